/*
 * Integer codes for white-label variants; no constant here uses 1 or 6.
 */
package com.renrotix.v3.mcore.core.config

object MAppWhiteLabel {
    const val RENROTIX = 0
    const val TOMAS = 2
    const val WILLIS = 3
    const val INRETAIL = 4
    const val SOMOSOH = 5
    const val ANTAMINA = 7
    const val PNP = 8
    const val INTERBANK = 9
}
