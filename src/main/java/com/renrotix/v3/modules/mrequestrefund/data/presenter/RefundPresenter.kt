/*
 * Connects UI lambdas to the two REST providers. Each request method shows loading, then starts an
 * asynchronous call, and hides loading before it calls the error or result lambda, whether the
 * call fails to start or answers later through MDataCallBack. refundFormat passes a download path
 * to launchDownload, sendEmail passes the server's message to mFinish, and cancelOperation cancels
 * only the email request.
 */
package com.renrotix.v3.modules.mrequestrefund.data.presenter

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.modules.mrequestrefund.data.model.RefundPath
import com.renrotix.v3.modules.mrequestrefund.data.remote.RefundRestProvider
import com.renrotix.v3.modules.mrequestrefund.data.remote.SendBillRestProvider
import java.io.File

class RefundPresenter {

    private val sendBillRestProvider = SendBillRestProvider()
    private val refundRestProvider = RefundRestProvider()

    fun refundFormat(mShowLoading: () -> Unit,
                     mHideLoading: () -> Unit,
                     mError: (String?) -> Unit,
                     launchDownload: (String)->Unit){

        mShowLoading()
        try {
        // The try catches only exceptions thrown while the call starts, such as the
        // ServiceException for a missing session or plan.
        refundRestProvider.refundFormat(object: MDataCallBack {

            override fun onDataError(ex: Exception) {
                mHideLoading()
                mError(ex.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()

                if ( obj != null ) {
                    // Only the first element's path is used, so an empty list or a null path ends
                    // with loading hidden and neither lambda called.
                    if ( obj is List<*> && !obj.isEmpty() ) {
                        (obj[0] as RefundPath).path?.let(launchDownload)
                    }
                } else {
                    mError("Ocurrió un error")
                }

            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    fun sendEmail(mShowLoading: ()-> Unit,
                  mHideLoading: ()-> Unit,
                  mError: (String?) -> Unit,
                  mFinish: (String) -> Unit,
                  emailFrom: String,
                  emailTo: String,
                  message: String,
                  subject: String,
                  file: File) {

        mShowLoading()
        try {
        sendBillRestProvider.sendEmail(object: MDataCallBack {
            override fun onDataError(ex: Exception) {
                mHideLoading()
                mError(ex.message)
                return
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // A null result on success calls neither mFinish nor mError.
                if ( obj != null ) {
                    mFinish(obj as String)
                }
            }
        }, emailFrom, emailTo, message, subject, file)
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }

    fun cancelOperation() {
        sendBillRestProvider.cancelOperation()
    }

}
