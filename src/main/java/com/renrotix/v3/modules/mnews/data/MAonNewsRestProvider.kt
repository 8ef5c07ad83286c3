package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A rest provider contains all the logic to handle news between client and server.
 * Its especialization on REST is because uses MExternalRestInteractor which is specilized in REST
 * Messaging
 */

class MAonNewsRestProvider(url: String)
    : MExternalRestInteractor<SNewMockResponse, SNewsEndPoints>(url) {

    /**
     * Only the latest callback is kept, so a second news call before the first ends sends both
     * results to the newer one.
     */
    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(SNewsEndPoints::class.java)
    }

    private val newsCallBack = object : Callback<SNewMockResponse> {
        /*
        Almost every action has tow possible responses. Success or fails. Both cases has to
        notify to whom is interested
         */

        override fun onFailure(call: Call<SNewMockResponse>?, throwable: Throwable) {
            // A call stopped through cancelOperation reports nothing to the callback.
            if (call != null && !call.isCanceled)
                dataCallback?.onDataError(Exception(throwable))
        }

        override fun onResponse(call: Call<SNewMockResponse>?, response: Response<SNewMockResponse>?) {
            // A null response, a failed HTTP status and an empty body each end in onDataError.
            // Only a non-null body reaches onDataSuccess.
            if (response == null) dataCallback?.onDataError(ServiceException())
            if (response != null) {
                if (response.isSuccessful) {
                    val newsModel = response.body()
                    if (newsModel != null) {
                        dataCallback?.onDataSuccess(newsModel.data)
                    } else {
                        dataCallback?.onDataError(ServiceException(null))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }
    }

    /**
     * This operation is used to get News
     *
     * @param callback the callback for reporting result of this operation.
     */
    @Throws(ServiceException::class)
    fun news(callback: MDataCallBack) {
        this.dataCallback = callback
        val sharedPrefs = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        val healthPlan = sharedPrefs.healthPlan()
        // With no stored health plan or company id, 0 is sent as the company.
        val idCompany = healthPlan?.idempresa ?: 0

        // mCall keeps only the latest request, which is the one cancelOperation cancels.
        mCall = endPoint?.aonNews(10, idCompany)
        mCall?.enqueue(newsCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
