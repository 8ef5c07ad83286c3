package com.renrotix.v3.modules.mmedicalcenters.data.callback

import com.renrotix.v3.mcore.data.callback.MDataCallBack

/**
 * Extends the data callbacks with a notice for a call the user cancels.
 */
interface MHealthDataCallback : MDataCallBack
{
    /** Indica que el usuario cancelo el servicio */
    fun onCancelCall()
}
