/*
 * Sends a like for a provider or doctor through LikeRestInteractor and maps the outcome onto
 * caller lambdas. It shows loading first and hides it on each reply or synchronous failure.
 * cancelOperation forwards to the interactor.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack

/**
 * Presenter for liking providers and doctors
 */
class LikePresenter {

    private val interactor = LikeRestInteractor()

    fun providerLike(idProvider: String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                     mError: (msg: String?) -> Unit, actionSuccess: (any: Any?) -> Unit) {

        mShowLoading()
        try {
        interactor.providerLike(idProvider, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                // providerLike skips actionSuccess on a null result, while doctorLike calls it
                // regardless. Both pass null, so callers never see server data.
                result?.let {
                    actionSuccess(null)
                }
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }


    fun doctorLike(idDoctor: String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                     mError: (msg: String?) -> Unit, actionSuccess: (any: Any?) -> Unit) {

        mShowLoading()
        try {
        interactor.doctorLike(idDoctor, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                actionSuccess(null)
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }

    /**
     * If the pending call ends canceled, the interactor's onFailure still reports an Exception, so
     * mHideLoading and mError run.
     */
    fun cancelOperation(){
        interactor.cancelOperation()
    }

}
