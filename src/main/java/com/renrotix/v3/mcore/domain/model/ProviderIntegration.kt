/*
 * Keeps one shared, fixed array of provider codes as a singleton.
 */
package com.renrotix.v3.mcore.domain.model

object ProviderIntegration{
    val providers = arrayOf("9052", "0000")
}
