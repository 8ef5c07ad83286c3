/*
 * Holds the title, image and url of one entry; it is Serializable, so it can travel in a Bundle.
 */
package com.renrotix.spsa.module.raymi.model

import java.io.Serializable

class Detail(
    var titulo: String? = "",
    var imagen: String? = "",
    var url: String? = "") : Serializable
