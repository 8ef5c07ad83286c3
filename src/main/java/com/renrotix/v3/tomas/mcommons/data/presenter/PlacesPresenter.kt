/*
 * Follows the same flow for place entries: show loading, then hide it and either render or report
 * the error. There is no lifecycle hook, so the owner must call cancelOperation itself to stop a
 * pending request.
 */
package com.renrotix.v3.tomas.mcommons.data.presenter

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.tomas.mcommons.data.PlacesRestInteractor
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity

class PlacesPresenter {

    private val interactor = PlacesRestInteractor()

    /**
     * A null success payload hides loading without rendering, and an empty list is passed to
     * renderData unchanged.
     */
    fun retrieveData(mShowLoading: () -> Unit,
                     mHideLoading: () -> Unit,
                     mError: (msg: String?) -> Unit,
                     renderData: (ArrayList<PlaceEntity>) -> Unit){
        mShowLoading()
        interactor.getPlacesData(object :MDataCallBack{
            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                if (obj != null) {
                    // Only the ArrayList type is checked by this cast, because element types are
                    // erased.
                    val data = obj as ArrayList<PlaceEntity>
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
}
