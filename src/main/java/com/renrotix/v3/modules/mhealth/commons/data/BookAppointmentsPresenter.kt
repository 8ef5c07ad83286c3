/*
 * Wraps BookAppointmentsRestInteractor with UI lambdas. mShowLoading runs first. Then mHideLoading
 * runs, followed by mError or actionSuccess, whether the failure arrives later through the
 * callback or is thrown at once.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack

class BookAppointmentsPresenter {
    private val interactor: BookAppointmentsRestInteractor = BookAppointmentsRestInteractor()

    fun bookAppointments(
        dataExtra: String,
        idProvider: String,
        mShowLoading: (() -> Unit),
        mHideLoading: (() -> Unit),
        mError: ((message: String?) -> Unit),
        actionSuccess: (result: String?) -> Unit
    ) {
        mShowLoading.invoke()
        try {
            interactor.bookAppointments(dataExtra, idProvider, object : MDataCallBack {
                override fun onDataError(e: Exception) {
                    mHideLoading.invoke()
                    mError.invoke(e.message)
                }

                override fun onDataSuccess(response: Any?) {
                    mHideLoading.invoke()
                    // The string template turns the response into text, so a null result reaches
                    // actionSuccess as the string "null".
                    actionSuccess.invoke("$response")
                }
            })
        } catch (e: Exception) {
            // Catches the ServiceException that the interactor throws synchronously when session
            // data is missing, so loading is still hidden.
            mHideLoading.invoke()
            mError.invoke(e.message)
        }
    }

    fun cancelOperation() {
        interactor.cancelOperation()
    }
}
