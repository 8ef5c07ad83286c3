/*
 * Declares three view callbacks: resume and pause default to doing nothing, and destroy must be
 * implemented.
 */
package com.renrotix.v3.mcore.core.lifecycle

interface MLifecycleOperation {

    fun onResumeView() {

    }

    fun onPauseView() {

    }

    fun onDestroyView()
}
