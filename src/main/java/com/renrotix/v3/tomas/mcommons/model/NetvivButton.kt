/*
 * Describes one button with title, color and link; type defaults to -1 when no value is given.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class NetvivButton(
    var boton_titulo: String? = "",
    var boton_color: String? = "",
    var link_encuesta: String? = "",
    var type: Int? = -1
): Serializable
