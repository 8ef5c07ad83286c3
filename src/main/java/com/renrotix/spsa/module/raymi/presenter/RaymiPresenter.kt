/*
 * Fetches the Raymi list through a RaymiRestInteractor and reports back only through the lambdas
 * it receives, so it holds no view reference. retrieveData shows the loader first, and on either
 * callback hides it before passing on the list or the error message. cancelOperation forwards to
 * the same interactor that retrieveData uses.
 */
package com.renrotix.spsa.module.raymi.presenter

import com.renrotix.spsa.module.raymi.data.RaymiRestInteractor
import com.renrotix.spsa.module.raymi.model.Raymi
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class RaymiPresenter {

    private val introRestInteractor = RaymiRestInteractor("https://app.example/clientes/data_mobile/app/json/")

    fun retrieveData(mShowLoading: () -> Unit,
                     mHideLoading: () -> Unit,
                     mError: (String?) -> Unit,
                     showDocuments: (List<Raymi>) -> Unit) {
        mShowLoading()
        introRestInteractor.getRaymiData(object : MDataCallBack {
            @Suppress("UNCHECKED_CAST")
            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // A null result hides the loader but shows nothing and reports no error.
                if (obj != null) {
                    showDocuments(obj as MutableList<Raymi>)
                }
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        })
    }

    fun cancelOperation() {
        introRestInteractor.cancelOperation()
    }
}
