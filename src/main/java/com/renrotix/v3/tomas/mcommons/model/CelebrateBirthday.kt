/*
 * Serializable holder for one nullable image string that defaults to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class CelebrateBirthday(
    val img: String? = ""
): Serializable
