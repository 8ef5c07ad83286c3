/*
 * Connects the activity to WelcomeRestInteractor by turning data callbacks into UI lambdas.
 * retrieveFiles shows loading and starts the request. On either outcome it hides loading first,
 * then reports the error message, an empty list or the files.
 */
package com.renrotix.spsa.module.welcome.presenter

import com.renrotix.spsa.module.welcome.data.WelcomeRestInteractor
import com.renrotix.spsa.module.welcome.model.WelcomeFile
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class WelcomePresenter {

    private val interactor =
        WelcomeRestInteractor("https://api.example/clientes/data_mobile/client/json/")

    fun retrieveFiles(mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (String?) -> Unit,
        renderFiles: (List<WelcomeFile>) -> Unit, emptyFiles: () -> Unit) {
        mShowLoading()
        interactor.getWelcomeFiles(object: MDataCallBack {
            override fun onDataError(exception: Exception) {
                mHideLoading()
                mError(exception.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                // A null result only hides the loading indicator; no other lambda runs.
                if (result != null) {
                    // The result is cast to a list of WelcomeFile, which is what the interactor
                    // passes from body.data.
                    val files = result as List<WelcomeFile>
                    if (files.isEmpty()) {
                        emptyFiles()
                    } else {
                        renderFiles(files)
                    }
                }
            }
        })
    }

    fun cancelOperation() {
        interactor.cancelOperation()
    }
}
