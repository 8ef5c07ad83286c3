/*
 * Wraps two interactors behind callback-style methods: sendEmail passes the message and attached
 * file to MedicalRestInteractor, and getEmailContacts loads RestContact entries through
 * AonRestContactInteractor. Each call shows loading first, then hides it before handing either the
 * result or the exception message to the caller's lambdas. cancelOperation stops both interactors
 * together.
 */
package com.renrotix.v3.modules.mmedicalrest.data.presenter

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.modules.mmedicalrest.data.AonRestContactInteractor
import com.renrotix.v3.modules.mmedicalrest.data.MedicalRestInteractor
import com.renrotix.v3.modules.mmedicalrest.data.RestContact
import java.io.File

class MedicalRestPresenter() {
    private val suggestInteractor : MedicalRestInteractor = MedicalRestInteractor()
    private val getInteractor = AonRestContactInteractor("https://app.example/clientes/data_mobile/ecuador/json/")

    fun sendEmail(mShowLoading: () -> Unit,
              mHideLoading: () -> Unit,
              mError: (String?) -> Unit,
              mFinish: (String) -> Unit,
              emailFrom : String,
              emailTo : String,
              message : String,
              subject: String,
              file : File
    ) {
        mShowLoading()

        // The try covers exceptions thrown while starting the send; failures reported later arrive
        // through onDataError, and both paths hide loading before reporting.
        try {
        suggestInteractor.sendEmail(object : MDataCallBack {
            override fun onDataSuccess(data: Any?) {
                mHideLoading()
                // A null result hides loading without calling either mFinish or mError.
                data?.let { mFinish(it as String) }
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        } , emailFrom, emailTo, message, subject, file)
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    fun getEmailContacts(mShowLoading: () -> Unit,
              mHideLoading: () -> Unit,
              mError: (String?) -> Unit,
              mFinish: (List<RestContact>) -> Unit
    ) {
        mShowLoading()

        getInteractor.getAonRestContact(object : MDataCallBack {
            override fun onDataSuccess(data: Any?) {
                mHideLoading()
                // As in sendEmail, a null list ends with loading hidden and no finish callback.
                data?.let {mFinish(it as List<RestContact>)}
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        })
    }


    fun cancelOperation(){
        suggestInteractor.cancelOperation()
        getInteractor.cancelOperation()
    }
}
