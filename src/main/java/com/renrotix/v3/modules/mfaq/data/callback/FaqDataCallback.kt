package com.renrotix.v3.modules.mfaq.data.callback

import com.renrotix.v3.mcore.data.callback.MDataCallBack

/**
 * Callback de consulta de preguntas frecuentes
 */
interface FaqDataCallback : MDataCallBack
