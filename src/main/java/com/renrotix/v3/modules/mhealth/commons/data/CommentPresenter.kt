/*
 * Drives comment screens through lambdas. Each method shows loading, then asks an interactor to
 * read or post comments for a provider or doctor. The asynchronous MDataCallBack reply is routed
 * back to the caller's hide-loading, error, render, empty or success lambdas. Reads go through
 * CommentRestInteractor and posts through AddCommentRestInteractor; both are created once and
 * reused. In every success callback, error callback and synchronous catch, loading is hidden
 * before any other lambda runs.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MComment

/**
 * Presenter for listing and adding provider and doctor comments
 */
class CommentPresenter {

    /**
     * CommentRestInteractor keeps only the latest MDataCallBack. If a doctor read starts while a
     * provider read is pending, both replies reach the doctor handlers.
     */
    private val interactor = CommentRestInteractor()
    private val addCommentInteractor = AddCommentRestInteractor()

    fun retrieveProviderComments(idProvider: String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                                 mError: (msg: String?) -> Unit, renderComments: (providers: List<MComment>) -> Unit,
                                 emptyComments: () -> Unit) {

        mShowLoading()
        // The try only covers the synchronous part, such as the ServiceException thrown when no
        // session or health plan is stored. Anything thrown later inside the callback is not
        // caught here.
        try {
        interactor.providerComments(idProvider, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                // A null result hides loading but calls neither emptyComments nor renderComments.
                result?.let {
                    // Because of erasure, this cast only checks that the result is a List. A wrong
                    // element type surfaces later, when the caller reads an MComment.
                    val comments = it as List<MComment>
                    if (it.isEmpty()) {
                        emptyComments()
                    } else {
                        renderComments(comments)
                    }
                }
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }


    fun retrieveDoctorComments(idDoctor: String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                               mError: (msg: String?) -> Unit, renderComments: (providers: List<MComment>) -> Unit,
                               emptyComments: () -> Unit) {

        mShowLoading()
        try {
        // Same flow as retrieveProviderComments; only the requested id differs.
        interactor.doctorComments(idDoctor, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                result?.let {
                    val comments = it as List<MComment>
                    if (it.isEmpty()) {
                        emptyComments()
                    } else {
                        renderComments(comments)
                    }
                }
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }



    fun addProviderComment(idProvider: String, comment : String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                           mError: (msg: String?) -> Unit, actionSuccess: (any: Any?) -> Unit) {

        mShowLoading()
        try {
        addCommentInteractor.addCommentProvider(idProvider, comment, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                // The result is passed on as received, including null, whereas the read methods
                // drop a null result.
                actionSuccess(result)
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }


    fun addDoctorComment(idDoctor: String, comment: String, mShowLoading: () -> Unit, mHideLoading: () -> Unit,
                         mError: (msg: String?) -> Unit, actionSuccess: (any: Any?) -> Unit) {

        mShowLoading()
        try {
        addCommentInteractor.addCommentDoctor(idDoctor, comment, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(result: Any?) {
                mHideLoading()
                actionSuccess(result)
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }

}
