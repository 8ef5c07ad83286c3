/*
 * Holds one string constant used as a preferences key.
 */
package com.renrotix.v3.tomas.mcommons.util

object SPSANamesObject {

    const val KEY_PREFERENCES_MASK_COLOR: String = "spsa.commons.mask.color"
}
