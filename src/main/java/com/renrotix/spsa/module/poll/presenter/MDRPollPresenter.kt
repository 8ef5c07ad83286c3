/*
 * Wraps two interactors, one that requests a poll code for an email and one that validates a code,
 * behind callback-style methods. Each method shows loading before the request, then hides it in
 * the interactor's callback before routing the result. cancelOperation forwards to both
 * interactors.
 */
package com.renrotix.spsa.module.poll.presenter

import com.renrotix.spsa.module.poll.data.GetCodePollInteractor
import com.renrotix.spsa.module.poll.data.ValidateCodePollInteractor
import com.renrotix.v3.mcore.data.callback.MDataResult

class MDRPollPresenter {
    private val mGetCodePollInteractor = GetCodePollInteractor("https://app.example/")
    private val mValidateCodePollInteractor = ValidateCodePollInteractor("https://app.example/")

    /**
     * Success passes the result's data to dataSuccess. A failure passes only the exception
     * message, which may be null. Any other result kind is ignored once loading is hidden.
     */
    fun getCodigoPoll(email: String, showLoading:()->Unit, hideLoading:()->Unit, showMessage:(String?)->Unit, dataSuccess:(String)->Unit) {
        showLoading()
        mGetCodePollInteractor.getCodigoPoll(email) {
            hideLoading()
            when (it) {
                is MDataResult.MSuccess -> dataSuccess(it.data)
                is MDataResult.MFailure -> showMessage(it.e.message)
                else -> {}
            }
        }
    }

    fun validateCodigoPoll(code: String, showLoading:()->Unit, hideLoading:()->Unit, showMessage:(String?)->Unit, dataSuccess:(String)->Unit) {
        showLoading()
        mValidateCodePollInteractor.validateCodigoPoll(code) {
            hideLoading()
            when (it) {
                is MDataResult.MSuccess -> dataSuccess(it.data)
                is MDataResult.MFailure -> showMessage(it.e.message)
                else -> {}
            }
        }
    }

    fun cancelOperation() {
        mGetCodePollInteractor.cancelOperation()
        mValidateCodePollInteractor.cancelOperation()
    }

}
