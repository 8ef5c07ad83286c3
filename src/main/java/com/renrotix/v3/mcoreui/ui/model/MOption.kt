/*
 * A parcelable id and name pair. Both strings are written and read in the same order, so the
 * writer and the reader must stay aligned.
 */
package com.renrotix.v3.mcoreui.ui.model

import android.os.Parcel
import android.os.Parcelable

data class MOption(
    var id: String,
    var name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MOption> {
            override fun createFromParcel(parcel: Parcel)
                = MOption(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<MOption?>
                = arrayOfNulls(size)
        }
    }

}
