/*
 * Base ViewModel that gives subclasses the shared MGlobalLog instance through mLog().
 */
package com.renrotix.v3.mcore.data.viewmodel

import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcore.core.logging.MGlobalLog

abstract class MBaseViewModel : ViewModel() {
    fun mLog(): MGlobalLog {
        return MGlobalLog.getInstance()
    }
}
