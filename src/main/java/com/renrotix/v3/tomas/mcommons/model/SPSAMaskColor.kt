/*
 * Serializable color set for an idempresa; colors are plain Strings, and no format is checked
 * here.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAMaskColor(
        var idempresa: Int? = -1,
        var nombre: String? = "",
        var textColorPrimary: String? = "",
        var colorPrimary: String? = "",
        var colorPrimaryDark: String? = "",
        var colorSecondary: String? = ""
) : Serializable
