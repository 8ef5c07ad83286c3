/*
 * Room entity storing weight, height, sex and imc for a dni, with a Long regDate.
 */
package com.renrotix.v3.mcore.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userNutrition")
data class UserNutritionDiagDb(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    var dni: String,
    var weight: Double,
    var height: Double,
    var sex: Int,
    var imc: String,
    var regDate: Long
)
