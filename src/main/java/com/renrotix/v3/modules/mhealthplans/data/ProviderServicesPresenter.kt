package com.renrotix.v3.modules.mhealthplans.data

import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.modules.mhealthplans.data.model.ProviderService
import com.renrotix.v3.modules.mhealthplans.data.remote.ProviderServicesRestInteractor

/**
 * Connects view callbacks to the REST interactor. onDestroyView cancels any pending request.
 */
class ProviderServicesPresenter : MLifecycleOperation {
    private val interactor = ProviderServicesRestInteractor()

    /**
     * Obtener los servicios que ofrece un prestador.
     * @param mShowLoading Callback llamado cuando el presenter comienza la operación.
     * @param mHideLoading Callback finalización de la operación exitosamente o con error.
     * @param mError Callback para indicar un error durante la ejecución.
     * @param renderProvServices Callback que retorna la lista de servicios de un prestador.
     * @param emptyProvServices Callback indicando que la lista de servicios está vacía.
     */
    fun retrieveServices(mShowLoading: () -> Unit,
                         mHideLoading: () -> Unit,
                         mError: (String?) -> Unit,
                         renderProvServices: (List<ProviderService>) -> Unit,
                         emptyProvServices: () -> Unit) {
        // Loading is shown before the request, and each callback path hides it before it reports
        // anything.
        mShowLoading()
        try {
        interactor.providerServices(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                // A payload that is not a List goes to neither render nor empty; only loading is
                // hidden.
                if (obj is List<*>) {
                    val list = obj as List<ProviderService>
                    // An empty list goes to emptyProvServices instead of rendering nothing.
                    if (list.isNullOrEmpty()) {
                        emptyProvServices!!.invoke()
                    } else {
                        renderProvServices(list)
                    }
                }
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            mError(e.message)
        }
    }


    fun cancelOperation() {
        interactor.cancelOperation()
    }

    override fun onDestroyView() {
        cancelOperation()
    }
}
