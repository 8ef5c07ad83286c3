/*
 * Extends the data callback with a hook for reporting a cancelled call.
 */
package com.renrotix.v3.modules.mdoctors.data.callback

import com.renrotix.v3.mcore.data.callback.MDataCallBack

interface MHealthDataCallback: MDataCallBack {
    fun onCancelCall()
}
