/*
 * Loads the FAQ list through FaqMRestInteractor and reports the outcome through lambdas supplied
 * on each call. retrieveFAQ shows loading and starts the request, and the interactor's callback
 * later hides loading and routes to mError, emptyFAQ or renderFAQ. Exceptions thrown synchronously
 * before the request is queued take the catch path instead. onDestroyView cancels the pending
 * request through the same interactor.
 */
package com.renrotix.v3.modules.mfaq.data

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.modules.mfaq.data.callback.FaqDataCallback
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.mfaq.data.remote.FaqMRestInteractor

/**
 * Clase para ejecutar la carga de la lista de preguntas frecuentes.
 */

class FAQPresenter : MLifecycleOperation {

    /**
     * Kept for the presenter's lifetime so cancelOperation reaches the request that retrieveFAQ
     * started.
     */
    private val interactor : FaqMRestInteractor = FaqMRestInteractor()

    /**
     * Loading is shown first and hidden on either result. A missing session hides it and goes to
     * mError.
     */
    fun retrieveFAQ( mShowLoading : () ->Unit,
                     mHideLoading : () ->Unit,
                     mError : (error : String?) ->Unit,
                     renderFAQ : (List<MFQuestion>) -> Unit,
                     emptyFAQ : () -> Unit) {

        mShowLoading.invoke()

        try {
        interactor.frequentQuestions( object : FaqDataCallback {

            override fun onDataError(e : Exception) {
                mHideLoading.invoke()
                mError.invoke(e.message)
            }

            override fun onDataSuccess(obj : Any?) {
                mHideLoading.invoke()

                // A null or non-list result calls neither emptyFAQ nor renderFAQ; only the loading
                // indicator is hidden.
                obj?.apply {
                    if(this is List<*>){
                        val faq = this as? List<MFQuestion> ?: listOf()
                        if(faq.isNullOrEmpty()) emptyFAQ.invoke()
                        else renderFAQ.invoke(faq)
                    }
                }
            }

        })
        } catch (e: Exception) {
            mHideLoading.invoke()
            mError.invoke(e.message)
        }

    }

    fun cancelOperation() {
        interactor.cancelOperation()
    }

    override fun onDestroyView() {
        cancelOperation()
    }

}
