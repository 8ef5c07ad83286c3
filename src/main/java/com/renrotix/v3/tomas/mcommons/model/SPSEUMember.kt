/*
 * Serializable member record holding a name and a dni, both nullable strings.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEUMember (
    var nombres: String? = "",
    var dni: String? = ""
) : Serializable
