package com.renrotix.spsa.module.olimpiadas.ui.dialogs

interface SPSAMessageDialogListener {
    /**
     * Dialog accepted, can close
     */
    fun onAccept(requestCode: Int)
}
