/*
 * Serializable discount pairing a title with an optional Document. The documento argument has no
 * default.
 */
package com.renrotix.spsa.start.otherbenefits.model

import java.io.Serializable

class Discount(val titulo: String?="",
     val documento: Document?
):Serializable
