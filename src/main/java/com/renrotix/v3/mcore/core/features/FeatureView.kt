/*
 * Feature view record that Android can pass as a Parcel; the parcel constructor and writeToParcel
 * must handle the five fields in the same order.
 */
package com.renrotix.v3.mcore.core.features

import android.os.Parcel
import android.os.Parcelable

//Interfaz de propiedades
data class FeatureView(
        var name: String,
        var id: String,
        var functionality: Int,
        var path: String,
        var params: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string comes back as empty.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readInt(),
            source.readString() ?: "",
            source.readString() ?: ""

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(id)
        writeInt(functionality)
        writeString(path)
        writeString(params)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureView> = object : Parcelable.Creator<FeatureView> {
            override fun createFromParcel(source: Parcel): FeatureView = FeatureView(source)
            override fun newArray(size: Int): Array<FeatureView?> = arrayOfNulls(size)
        }
    }
}
