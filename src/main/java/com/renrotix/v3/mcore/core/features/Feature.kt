package com.renrotix.v3.mcore.core.features

//Funcionalidad
data class Feature(
        val functionality: Int,
        val name: String,
        val color: String,
        val img: String,
        val subFunctionality: Int,
        val group: Int
)
