/*
 * Runs one benefits request for the screen. It shows loading, asks the interactor for the
 * functionality list, hides loading on each reported result, and routes success, failure message
 * or unauthorized to the matching callback.
 */
package com.renrotix.spsa.module.mmybenefits.presenter

import com.renrotix.spsa.module.mmybenefits.data.MyBenefitInteractor
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.domain.model.MFunctionality

class MyBenefitsPresenter {
    private val interactor = MyBenefitInteractor("https://wl.example/app/services/public/")

    fun cancelOperation() {
        interactor.cancelOperation()
    }

    fun getMyBenefits(
        funcionalidad: String,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (List<MFunctionality>) -> Unit,
        mLogout: () -> Unit
    ) {
        mShowLoading()
        // If the call is cancelled, the interactor skips this callback, so mHideLoading does not
        // run.
        interactor.getMenuSecunadrio(funcionalidad) {
            mHideLoading()
            when (it) {
                is MDataResult.MSuccess -> renderData(it.data)
                is MDataResult.MFailure -> mError(it.e.message)
                is MDataResult.MUnAuthorized -> mLogout()
                else -> {}
            }

        }
    }
}
