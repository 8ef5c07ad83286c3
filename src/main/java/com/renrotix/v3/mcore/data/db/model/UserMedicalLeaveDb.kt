/*
 * Room entity pairing a dni with a description and path, stored in table userleave.
 */
package com.renrotix.v3.mcore.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userleave")
data class UserMedicalLeaveDb(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var dni: String,
    var description: String,
    var path: String
){
    /**
     * Builds an empty row whose null id Room assigns on insert.
     */
    constructor():this(null, "","","")
}
