/*
 * Runs the home data request for a caller through lambdas. retrieveData shows loading and starts
 * the interactor request. When the callback fires, it hides loading and then passes on either the
 * error message or the data model.
 */
package com.renrotix.v3.tomas.mhome.presenter

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.tomas.mcommons.data.HomeMockModel
import com.renrotix.v3.tomas.mhome.data.HomeRestInteractor

class HomePresenter() {

    private val homeInteractor = HomeRestInteractor("https://app.healthportal.example/clientes/data_mobile/customer/json/")

    @Throws(ServiceException::class)
    fun retrieveData(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (HomeMockModel) -> Unit
    ) {
        mShowLoading.invoke()
        homeInteractor.getFTPData(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                mError.invoke(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading.invoke()
                // A null payload hides loading but neither renders nor reports an error; a
                // non-null payload that is not a HomeMockModel makes the cast throw.
                obj?.let {
                    val model = obj as HomeMockModel
                    renderData.invoke(model)
                }
            }
        })
    }

    fun cancelOperation(){
        homeInteractor.cancelOperation()
    }
}
