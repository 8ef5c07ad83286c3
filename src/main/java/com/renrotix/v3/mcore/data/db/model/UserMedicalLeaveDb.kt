package com.renrotix.v3.mcore.data.db.model

/**
 * Equality includes the nullable id as well as the text fields.
 */
data class UserMedicalLeaveDb(
    var id: Long?,
    var dni: String,
    var description: String,
    var path: String
){
    /**
     * No-argument form leaves id null and all strings empty.
     */
    constructor():this(null, "","","")
}
