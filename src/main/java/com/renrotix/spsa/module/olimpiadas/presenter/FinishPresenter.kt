/*
 * Fetches result rows for a given idjuego through one REST interactor and hands them to the screen
 * through callbacks. Loading is shown before the request and hidden first in both the error and
 * the success branch, so the loading indicator clears whatever the outcome.
 */
package com.renrotix.spsa.module.olimpiadas.presenter

import com.renrotix.spsa.module.olimpiadas.data.GetResultsRestInteractor
import com.renrotix.spsa.module.olimpiadas.model.Result
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException

class FinishPresenter {

    private val introRestInteractor = GetResultsRestInteractor("https://app.service.example/clientes/cliente/")

    @Throws(ServiceException::class)
    fun retrieveData(
        idjuego: Int,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (ArrayList<Result>) -> Unit
    ) {
        mShowLoading()
        introRestInteractor.getResultData(idjuego, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // A null result ends the call with loading hidden and renderData never invoked.
                if (obj != null) {
                    renderData(obj as ArrayList<Result>)
                }
            }
        })
    }

    /**
     * Cancel operation
     */
    fun cancelOperation() {
        introRestInteractor.cancelOperation()
    }

}
