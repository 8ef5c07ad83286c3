package com.renrotix.v3.mcore.data.db.model

/**
 * imc is stored as text; nothing here keeps it in step with weight and height.
 */
data class UserNutritionDiagDb(
    var id: Long?,
    var dni: String,
    var weight: Double,
    var height: Double,
    var sex: Int,
    var imc: String,
    var regDate: Long
)
