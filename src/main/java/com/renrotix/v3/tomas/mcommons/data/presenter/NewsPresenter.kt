/*
 * Fetches news entries through NewsRestInteractor and hands the result to the caller's lambdas.
 * Loading is shown, then hidden before the data is rendered or the error message is reported. A
 * pending request is cancelled either by a direct call to cancelOperation or from onDestroyView.
 */
package com.renrotix.v3.tomas.mcommons.data.presenter

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.tomas.mcommons.data.NewsRestInteractor
import com.renrotix.v3.tomas.mcommons.model.NewEntity

class NewsPresenter :MLifecycleOperation {

    private val interactor = NewsRestInteractor("https://app.health-service.example/")

    @Throws(ServiceException::class)
    fun retrieveData(mShowLoading: () -> Unit,
                     mHideLoading: () -> Unit,
                     mError: (msg: String?) -> Unit,
                     renderData: (ArrayList<NewEntity>) -> Unit){
        mShowLoading()
        interactor.getNewsData(object :MDataCallBack{
            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                if (obj != null) {
                    val data = obj as ArrayList<NewEntity>
                    renderData(data)
                }
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

        })
    }

    fun cancelOperation() {
        interactor.cancelOperation()
    }

    override fun onDestroyView() {
        cancelOperation()
    }
}
