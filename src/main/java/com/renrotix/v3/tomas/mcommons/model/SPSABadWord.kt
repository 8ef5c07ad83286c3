/*
 * Serializable holder for one mutable lisuras string, defaulting to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSABadWord(
    var lisuras:String?="",
): Serializable
