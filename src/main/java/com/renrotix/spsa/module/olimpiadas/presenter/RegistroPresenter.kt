/*
 * Wraps three REST interactors so a screen can load stores, load the areas of one store, and
 * submit a registration, with all UI reactions passed in as lambdas instead of a view interface.
 * Each call runs mShowLoading first. On either callback outcome it runs mHideLoading before mError
 * or the success lambda, so the loader is cleared on both paths. cancelOperation forwards to all
 * three interactors together.
 */
package com.renrotix.spsa.module.olimpiadas.presenter

import com.renrotix.spsa.module.olimpiadas.data.GetAreasRestInteractor
import com.renrotix.spsa.module.olimpiadas.data.GetTiendasRestInteractor
import com.renrotix.spsa.module.olimpiadas.data.RegistroDatosRestInteractor
import com.renrotix.spsa.module.olimpiadas.model.Area
import com.renrotix.spsa.module.olimpiadas.model.Tienda
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class RegistroPresenter {

    /**
     * All three interactors are built with the same base address, so pointing at another server
     * means changing each of these three lines.
     */
    private val getTiendasRestInteractor = GetTiendasRestInteractor("https://app.example/clientes/demo/")
    private val getAreasRestInteractor = GetAreasRestInteractor("https://app.example/clientes/demo/")
    private val registroDatosRestInteractor = RegistroDatosRestInteractor("https://app.example/clientes/demo/")

    fun retrieveTiendasData(mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (String?) -> Unit, renderData: (List<Tienda>) -> Unit) {

        mShowLoading()

        getTiendasRestInteractor.getTiendasData(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(`object`: Any?) {
                mHideLoading()
                // A null success result hides the loader but renders nothing and reports no error,
                // so the screen stays as it was.
                `object`?.let {
                    // At runtime only the list type is checked, because the element type is
                    // erased. Wrong elements would only fail later, when read as Tienda.
                    renderData(it as MutableList<Tienda>)
                }
            }
        })

    }

    fun retrieveAreasData(idTienda:Int,mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (String?) -> Unit, renderData: (List<Area>) -> Unit) {

        mShowLoading()

        // The areas interactor's method is named getTiendasData, but it takes the store id, and
        // its result is handled below as a list of Area.
        getAreasRestInteractor.getTiendasData(idTienda,object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(`object`: Any?) {
                mHideLoading()
                `object`?.let {
                    renderData(it as MutableList<Area>)
                }
            }
        })
    }

    fun retrieveRegistroDatos(nombres:String,nickname:String,idTienda:Int,idArea:Int,mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (String?) -> Unit, goToRules: () -> Unit){
        mShowLoading()

        registroDatosRestInteractor.registroData(nombres,nickname,idTienda,idArea,object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(`object`: Any?) {
                mHideLoading()
                // The success value itself is ignored: any non-null result counts as a completed
                // registration and triggers goToRules.
                `object`?.let {
                    goToRules()
                }
            }
        })
    }

    fun cancelOperation() {
        getTiendasRestInteractor.cancelOperation()
        getAreasRestInteractor.cancelOperation()
        registroDatosRestInteractor.cancelOperation()
    }
}
