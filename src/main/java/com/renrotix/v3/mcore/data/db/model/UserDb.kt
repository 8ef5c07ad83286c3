package com.renrotix.v3.mcore.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality compares both fields, so a null id differs from any set id.
 */
@Entity(tableName = "user")
data class UserDb (
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var dni: String
)
