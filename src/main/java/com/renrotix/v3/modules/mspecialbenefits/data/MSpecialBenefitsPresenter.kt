/*
 * Requests the special benefits list from the REST interactor and routes the outcome to
 * caller-supplied lambdas. The loading indicator is shown first and hidden on each error or
 * success path, then an error message, an empty-list signal or the list itself is delivered.
 * onDestroyView cancels the pending request.
 */
package com.renrotix.v3.modules.mspecialbenefits.data

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.modules.mspecialbenefits.data.remote.MSpecialBenefitRestInteractor

class MSpecialBenefitsPresenter : MLifecycleOperation {

    private val interactor = MSpecialBenefitRestInteractor()

    fun retrieveSpecialBenefits(
            mShowLoading: () -> Unit,
            mHideLoading: () -> Unit,
            mError: (String?) -> Unit,
            renderBenefits: (List<MSpecialBenefit>) -> Unit,
            emptyBenefits: () -> Unit
    ) {
        mShowLoading()
        // The interactor throws ServiceException synchronously when session or plan data is
        // missing; this catch reports that message.
        try {
        interactor.specialBenefits(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(data: Any?) {
                mHideLoading()
                // A null or non-list payload hides the loading indicator but calls no other
                // lambda.
                if (data != null && data is List<*>) {
                    val result = data as List<MSpecialBenefit>
                    if (result.isEmpty()) {
                        emptyBenefits()
                    } else {
                        renderBenefits(result)
                    }
                }
            }

        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }

    //region: LifeCycle Operation

    override fun onDestroyView() {
        interactor.cancelOperation()
    }

    //endregion

}
