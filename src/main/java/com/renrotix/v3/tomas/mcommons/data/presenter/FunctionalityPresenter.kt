/*
 * Loads functionality entries and links through two REST interactors and reports each outcome
 * through lambdas supplied by the caller. Every request shows loading first, then hides loading
 * before calling at most one of render, empty, error or logout. getFunctionalities passes the
 * fetched list through unchanged. getHealthOptions narrows it to the SALUD group, and getLink
 * fetches Link items from the second interactor. Both interactors are created with the presenter
 * and live as long as it does, and cancelOperation, also reached from onDestroyView, cancels both.
 */
package com.renrotix.v3.tomas.mcommons.data.presenter

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.tomas.mcommons.data.FunctionalityRestInteractor
import com.renrotix.v3.tomas.mcommons.data.Link
import com.renrotix.v3.tomas.mcommons.data.LinkRestInteractor
import com.renrotix.v3.tomas.mcommons.util.EnumFunctionality

class FunctionalityPresenter : MLifecycleOperation {

    /**
     * Shared by getFunctionalities and getHealthOptions, so both use the same features request and
     * are cancelled together.
     */
    private val interactor = FunctionalityRestInteractor()
    private val linkRestInteractor = LinkRestInteractor("https://app.health-service.example/")

    /**
     * Hiding the loading state always comes before render, empty, error or logout. A success with
     * a null payload hides loading and calls nothing else.
     */
    fun getFunctionalities(mShowLoading: () -> Unit,
                           mHideLoading: () -> Unit,
                           mError: (msg: String?) -> Unit,
                           mEmpty: () -> Unit,
                           renderData: (List<MFunctionality>) -> Unit,
                           mLogout: () -> Unit){
        mShowLoading()
        try {
            // The try only covers exceptions thrown by the features call itself. In that case
            // loading is hidden and the exception message goes to mError.
            interactor.features(object :MSessionDataCallback{
                override fun onUnAuthorizedError(e: Exception) {
                    mHideLoading()
                    mLogout()
                }

                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    if (obj != null) {
                        // This cast is unchecked. Generics are erased, so only the List type is
                        // checked here, and a wrong element type fails later where the elements
                        // are read.
                        val data = obj as List<MFunctionality>
                        if (data.isNotEmpty()){
                            renderData(data)
                        }else{
                            mEmpty()
                        }
                    }
                }

                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }
            })
        }catch (ex: Exception){
            ex.printStackTrace()
            mHideLoading()
            mError(ex.message)
        }
    }

    fun getHealthOptions(mShowLoading: () -> Unit,
                         mHideLoading: () -> Unit,
                         mError: (msg:String?) -> Unit,
                         mEmpty: () -> Unit,
                         renderData: (List<MFunctionality>) -> Unit,
                         mLogout: () -> Unit){
        mShowLoading()
        try {
            // This is the same request as in getFunctionalities, and only the success handling
            // differs.
            interactor.features(object :MSessionDataCallback{
                override fun onUnAuthorizedError(e: Exception) {
                    mHideLoading()
                    mLogout()
                }

                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    if (obj != null) {
                        val data = obj as List<MFunctionality>
                        // Emptiness is tested before filtering. A non-empty response with no SALUD
                        // entries, for example three items all in other groups, therefore reaches
                        // renderData as an empty list rather than triggering mEmpty.
                        if (data.isNotEmpty()){
                            renderData(processDataHealth(data))
                        }else{
                            mEmpty()
                        }
                    }
                }

                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }
            })
        }catch (ex: Exception){
            ex.printStackTrace()
            mHideLoading()
            mError(ex.message)
        }
    }

    fun getLink(mShowLoading: () -> Unit,
                mHideLoading: () -> Unit,
                mError: (msg: String?) -> Unit,
                mEmpty: () -> Unit,
                renderData: (List<Link>) -> Unit,
                mLogout: () -> Unit){
        mShowLoading()
        // Unlike the features calls, this request is not wrapped in a try. An exception thrown by
        // getLink itself propagates to the caller after mShowLoading has already run.
        linkRestInteractor.getLink(object :MSessionDataCallback{
            override fun onUnAuthorizedError(e: Exception) {
                mHideLoading()
                mLogout()
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                if (obj != null) {
                    val data = obj as List<Link>
                    if (data.isNotEmpty()) {
                        renderData(data)
                    } else {
                        mEmpty()
                    }
                }
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

        })
    }

    private fun processData(mFunctionality:List<MFunctionality>):List<MFunctionality>{
        return ArrayList<MFunctionality>().apply {
            mFunctionality.forEach {
                if (it.idgroup == EnumFunctionality.LABORAL.idGroup){
                    add(it)
                }
            }
        }
    }

    /**
     * Keeps only the SALUD group in input order and returns a new list, leaving the input
     * unchanged.
     */
    private fun processDataHealth(mFunctionality:List<MFunctionality>):List<MFunctionality>{
        return ArrayList<MFunctionality>().apply {
            mFunctionality.forEach {
                if (it.idgroup == EnumFunctionality.SALUD.idGroup){
                    add(it)
                }
            }
        }
    }

    /**
     * Cancels both interactors whichever request is pending.
     */
    fun cancelOperation() {
        interactor.cancelOperation()
        linkRestInteractor.cancelOperation()
    }

    /**
     * Ties cancellation of both interactors to view destruction through MLifecycleOperation.
     */
    override fun onDestroyView() {
        cancelOperation()
    }
}
