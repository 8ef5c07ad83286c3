/*
 * Fetches one provider's detail by id through a ProviderDetailRestInteractor and reports the
 * outcome through caller-supplied UI lambdas. Loading is shown before the request and hidden on
 * success or error. On success, the first provider in the returned list is rendered, or the empty
 * handler runs if the list is empty. cancelOperation forwards to the same interactor.
 */
package com.renrotix.v3.modules.mmedicalcenters.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.modules.mmedicalcenters.data.remote.ProviderDetailRestInteractor

class MMedicalCenterPresenter {

    private val interactor = ProviderDetailRestInteractor()

    fun retrieveProvider(idProvider: String,
                         mShowLoading: () -> Unit,
                         mHideLoading: () -> Unit,
                         mError: (String?) -> Unit,
                         renderProvider: (MProvider) -> Unit,
                         emptyProvider: () -> Unit
    ) {

        mShowLoading.invoke()

        interactor.providerDetail(idProvider, object : MDataCallBack {

            /*
             * Success case
             */
            override fun onDataSuccess(obj: Any?) {

                mHideLoading.invoke()

                // A null result hides loading but then calls neither renderProvider nor
                // emptyProvider.
                obj?.let { data ->

                    val providers = data as List<MProvider>
                    if (providers.isEmpty()) {
                        emptyProvider.invoke()
                    } else {
                        // The result arrives as a list, and only its first element is used: for a
                        // list of three providers, only providers[0] reaches renderProvider.
                        val provider = providers[0]
                        renderProvider.invoke(provider)
                    }
                }
            }

            /*
             * Error case
             */
            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                // Exception.message can be null, which is why mError takes a String?.
                mError.invoke(e.message)
            }
        })
    }

    /*
     * Cancel opeeration
     */
    fun cancelOperation() = interactor.cancelOperation()
}
