/*
 * Wraps an interactor built on one fixed JSON base URL and turns its single result callback into
 * separate loading, error and success callbacks, while cancelOperation passes a cancel on to that
 * same interactor.
 */
package com.renrotix.spsa.start.otherbenefits.presenter

import com.renrotix.spsa.start.otherbenefits.data.OtherBenefitInteractor
import com.renrotix.spsa.start.otherbenefits.model.BenefitCategory
import com.renrotix.v3.mcore.data.callback.MDataResult

class OtherBenefitPresenter {

    private val mOtherBenefitInteractor = OtherBenefitInteractor(
            "https://app.client-data.example/clientes/data_mobile/shop/json/"
    )

    fun getOtherBenefit(
            mShowLoading:() -> Unit,
            mHideLoading:() -> Unit,
            mError:(String?) -> Unit,
            dataSuccess:(List<BenefitCategory>) -> Unit
    ){
        mShowLoading()
        // mHideLoading runs before the result is checked, so loading ends for every result,
        // including kinds that are neither success nor failure and fire no other callback.
        mOtherBenefitInteractor.geOtherBenefit {
            mHideLoading()
            when(val apiResult = it){
                is MDataResult.MSuccess -> {
                    dataSuccess(apiResult.data)
                }
                is MDataResult.MFailure -> {
                    mError(apiResult.e.message)
                }
                else -> {}
            }
        }
    }

    fun cancelOperation() {
        mOtherBenefitInteractor.cancelOperation()
    }

}
