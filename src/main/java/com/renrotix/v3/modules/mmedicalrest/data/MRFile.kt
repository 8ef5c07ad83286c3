/*
 * Serializable document reference made of a name, a numeric type and a URL, each nullable.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

data class MRFile(
    val nombre_documento: String?,
    val tipo_doc: Int?,
    val url_doc: String?
) : Serializable
