package com.renrotix.v3.mcore.data.db.model

/**
 * Equality compares both fields, so a null id differs from any set id.
 */
data class UserDb (
    var id: Long?,
    var dni: String
)
