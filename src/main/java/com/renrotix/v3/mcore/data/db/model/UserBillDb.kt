package com.renrotix.v3.mcore.data.db.model

/**
 * Equality includes the nullable id, so a copy with null id never equals one whose id is set.
 */
data class UserBillDb(
    var id: Long?,
    var dni: String,
    var description: String,
    var path: String
){
    /**
     * No-argument form leaves id null and every string empty; the fields are filled in afterwards
     * through the var properties.
     */
    constructor():this(null,"","","")
}
