/*
 * Carries an expanded flag through a Parcel as one int, writing 1 or 0 and reading any nonzero
 * value back as true.
 */
package com.renrotix.v3.mcoreui.ui.model

import android.os.Parcel
import android.os.Parcelable

open class MExpandableItem(var expanded: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only expanded is written here, so a subclass's own fields are not included.
        parcel.writeInt(if (expanded) 1 else 0)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MExpandableItem> {
            override fun createFromParcel(parcel: Parcel): MExpandableItem {
                return MExpandableItem(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MExpandableItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
