/*
 * Maps API status integers to named outcomes, and UNKNOWN doubles as the fallback.
 */
package com.renrotix.v3.mcore.data.remote.response

enum class MResponseStatus(val code: Int) {

    SUCCESS(200),
    USERBLOCKED(102),
    UNAUTHORIZED(101),
    UNKNOWN(100)
}
