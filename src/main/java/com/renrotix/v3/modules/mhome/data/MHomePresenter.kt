/*
 * Drives loading of the main menu for a view. It shows a loader, asks the interactor for the
 * features and routes the callback outcome to the caller's lambdas. The interactor is cancelled
 * when the view is destroyed.
 */
package com.renrotix.v3.modules.mhome.data

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.domain.model.MFunctionality

class MHomePresenter : MLifecycleOperation {

    private val interactor = MHomeRestInteractor()

    fun cancelOperation() {
        interactor.cancelOperation()
    }

    /**
     * Each path hides the loader first. A null success result then calls no other lambda.
     */
    fun getFunctionalities(mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (String?) -> Unit, mEmpty: () -> Unit, renderData: (List<MFunctionality>) -> Unit, mLogout: () -> Unit) {
        mShowLoading()
        try {
        interactor.features(object: MSessionDataCallback {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                obj?.let {
                    // Assumes the interactor hands back a list of MFunctionality; a value that is
                    // not a List throws here.
                    val _data = it as List<MFunctionality>
                    if(_data.isNotEmpty()) {
                        renderData(_data)
                    } else {
                        mEmpty()
                    }
                }
            }

            // An unauthorized reply ends in mLogout instead of an error message.
            override fun onUnAuthorizedError(e: Exception) {
                mHideLoading()
                mLogout()
            }

        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    override fun onDestroyView() {
        interactor.cancelOperation()
    }
}
