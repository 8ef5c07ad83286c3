/*
 * Carries one titled chart row made of three value, text and colour groups, and is held in the
 * grafico list of SPSAMeshDetail.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Every field is nullable, each Int defaults to 0 and each String to empty.
 */
class SPSAMeshGraphic(
        var titulo: String? = "",
        var tecnica_value: Int? = 0,
        var tecnica_text: String? = "",
        var color_tecnica: String? = "",
        var mandela_value: Int? = 0,
        var mandela_text: String? = "",
        var color_mandela: String? = "",
        var conocimiento_value: Int? = 0,
        var conocimiento_text: String? = "",
        var color_conocimiento: String? = ""
): Serializable
