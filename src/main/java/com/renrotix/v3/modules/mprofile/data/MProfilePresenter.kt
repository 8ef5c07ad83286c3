/*
 * Drives the profile screen's three loads (dependents, menu and affiliate) by calling a data
 * source with an MDataCallBack and reporting back through lambdas the caller passes in. Each load
 * calls mShowLoading first. It then calls mHideLoading when the callback succeeds or fails or when
 * starting the request throws, and only after that renders the result or passes the message to
 * mError. The two rest providers are created with the presenter, while the repository is built
 * lazily on the first affiliate call. Cancelling, by hand or from onDestroyView, goes to the two
 * providers only.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.domain.model.MAffiliate

class MProfilePresenter : MLifecycleOperation {

    private val mProfileRepository by lazy { MProfileRepository() }

    private val dependantsInteractor = MDependantsRestProvider()

    private val menuInteractor = MMenuRestProvider()

    fun dependents(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (message: String?) -> Unit,
        renderDependents: (MutableList<MDependent>) -> Unit
    ) {
        mShowLoading()
        try {
            dependantsInteractor.dependents(object : MDataCallBack {
                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    (obj as? MutableList<MDependent>)?.let {
                        renderDependents(it)
                    }
                }

                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }
            })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    fun menu(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (message: String?) -> Unit,
        renderMenu: (MutableList<MProfileMenu>) -> Unit
    ) {
        mShowLoading()
        try {
            menuInteractor.menu(object : MDataCallBack {
                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    (obj as? MutableList<MProfileMenu>)?.let {
                        renderMenu(it)
                    }
                }

                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }
            })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    fun affiliate(
        url: String,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (message: String?) -> Unit,
        affiliateData: (MAffiliate) -> Unit
    ) {
        mShowLoading()
        try {
            mProfileRepository.mAffiliate(url, object : MDataCallBack {
                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    (obj as? MAffiliate)?.let {
                        affiliateData(it)
                    }
                }

                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }
            })
        } catch (e: ServiceException) {
            // Only a ServiceException thrown while starting the request becomes mHideLoading plus
            // mError. Any other exception leaves this method.
            mHideLoading()
            mError(e.message)
        }
    }

    fun getIdOwner(): Int {
        return menuInteractor.idOwner
    }

    public fun cancelOperation() {
        dependantsInteractor.cancelOperation()
        menuInteractor.cancelOperation()
    }

    override fun onDestroyView() {
        cancelOperation()
    }
}
