/*
 * Asks one REST interactor to check the user's data and turns the outcome into screen callbacks:
 * loading is shown first and hidden in either branch, then either an error message is reported or
 * an Int is passed to goToRegister.
 */
package com.renrotix.spsa.module.olimpiadas.presenter

import com.renrotix.spsa.module.olimpiadas.data.CheckUserDataRestInteractor
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class IntroPresenter {

    private val checkUserDataRestInteractor = CheckUserDataRestInteractor("https://app.service.example/clientes/cliente/")


    /**
     * Check user data
     *
     * @param mShowLoading
     * @param mHideLoading
     * @param mError
     * @param goToRegister
     */
    fun checkUserData(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        goToRegister: (Int) -> Unit
    ) {
        mShowLoading()
        checkUserDataRestInteractor.checkUserData(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // The non-null result is cast to Int and forwarded; on null no navigation happens,
                // though loading is still hidden.
                if (obj != null) {
                    goToRegister(obj as Int)
                }
            }
        })
    }


    /**
     * Cancel operation
     */
    fun cancelOperation() {
        checkUserDataRestInteractor.cancelOperation()
    }

}
