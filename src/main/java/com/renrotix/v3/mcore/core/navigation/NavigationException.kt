/*
 * Exception for navigation failures, and Java callers also get a no-argument constructor that uses
 * the default message.
 */
package com.renrotix.v3.mcore.core.navigation

class NavigationException : Exception {

    @JvmOverloads
    constructor(message: String? = "NavigationEngine error"): super(message)
}
