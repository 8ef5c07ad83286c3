/*
 * Contract for a logger with four one-argument message methods, plus setUp taking the app and a
 * debug switch that defaults to false.
 */
package com.renrotix.v3.mcore.core.logging

import com.renrotix.v3.mcore.core.RenrotixApplication

interface MLog {

    fun setUp(app: RenrotixApplication, debug: Boolean = false)

    fun d(any: Any?)

    fun v(any: Any?)

    fun i(any: Any?)

    fun e(any: Any?)
}
