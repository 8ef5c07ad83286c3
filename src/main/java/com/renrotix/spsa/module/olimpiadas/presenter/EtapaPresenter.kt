/*
 * Bridges a screen's callbacks to two REST interactors: each public fetch shows loading, starts
 * one interactor request with an MDataCallBack, and on either outcome hides loading before
 * reporting the exception message or passing a non-null result on. retrieveData only signals that
 * some non-null result arrived, while getEncuestasData hands the result over as a list of
 * Encuesta. The presenter holds no state beyond its two interactors, and cancelOperation cancels
 * both together.
 */
package com.renrotix.spsa.module.olimpiadas.presenter

import com.renrotix.spsa.module.olimpiadas.data.GetEncuestasRestInteractor
import com.renrotix.spsa.module.olimpiadas.data.IntroRestInteractor
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class EtapaPresenter {

    private val introRestInteractor = IntroRestInteractor("https://app.service.example/clientes/cliente/")

    private val getEncuestasRestInteractor = GetEncuestasRestInteractor("https://app.service.example/clientes/cliente/")

    fun retrieveData(
        idjuego: Int,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        goToRegister: () -> Unit
    ) {
        mShowLoading()
        introRestInteractor.getCheckGamerData(idjuego, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // A null success result leaves loading hidden and navigates nowhere; any non-null
                // object, whatever it holds, triggers goToRegister.
                if (obj != null) {
                    goToRegister()
                }
            }
        })
    }

    fun getEncuestasData(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        goToRegister: (ArrayList<Encuesta>) -> Unit
    ) {
        mShowLoading()
        getEncuestasRestInteractor.getEncuestasData(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                if (obj != null) {
                    goToRegister(obj as ArrayList<Encuesta>)
                }
            }
        })
    }

    /**
     * Cancel operation
     */
    fun cancelOperation() {
        introRestInteractor.cancelOperation()
        getEncuestasRestInteractor.cancelOperation()
    }

}
