/*
 * Loads lists of providers near a coordinate through one shared ProviderRestInteractor, by plan,
 * rate, service or text query, and maps each callback onto caller-supplied UI lambdas. Every
 * method shows loading first and hides it on success or error. On success it passes a non-empty
 * list to renderProviders or calls emptyProviders for an empty one. The plan, service and query
 * variants wrap the request in try/catch, so an exception thrown while starting it goes to
 * mHideLoading and mError like an error callback. The query variant also tracks runningQuery and
 * uses an MHealthDataCallback, which adds a cancel hook.
 */
package com.renrotix.v3.modules.mmedicalcenters.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.modules.mmedicalcenters.data.callback.MHealthDataCallback
import com.renrotix.v3.modules.mmedicalcenters.data.remote.ProviderRestInteractor

class MMedicalCentersPresenter {

    /**
     * All four request methods and cancelOperation use this one instance, so cancelOperation acts
     * on the same interactor that started the request.
     */
    private val interactor = ProviderRestInteractor()

    /**
     * Only retrieveProvidersByQuery sets it: true when the request starts, false on success or error.
     */
    var runningQuery = false

    fun retrieveProviders(lat: Double,
                          lng: Double,
                          mShowLoading: () -> Unit,
                          mHideLoading: () -> Unit,
                          mError: (String?) -> Unit,
                          renderProviders: (List<MProvider>) -> Unit,
                          emptyProviders: () -> Unit
    ) {

        mShowLoading.invoke()

        try {
        // The first argument is 0 here, as it is in every request this class makes.
        interactor.providersByPlan(0, lat, lng, object : MDataCallBack {

            /*
             * Success case
             */
            override fun onDataSuccess(obj: Any?) {

                mHideLoading.invoke()

                // A null result hides loading but calls neither renderProviders nor
                // emptyProviders, and the same holds in the other three success handlers.
                obj?.let { data ->

                    val providers = data as List<MProvider>
                    if (providers.isEmpty()) {
                        emptyProviders.invoke()
                    } else {
                        renderProviders.invoke(providers)
                    }
                }
            }

            /*
             * Error case
             */
            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                mError.invoke(e.message)
            }
        })
        } catch (e: Exception) {
            // This reaches mHideLoading and mError in the same order as onDataError does, so the
            // caller sees one error path whether the failure is thrown or reported.
            mHideLoading.invoke()
            mError.invoke(e.message)
        }
    }

    fun retrieveProvidersByRate(idRate: Int,
                                lat: Double,
                                lng: Double,
                                mShowLoading: () -> Unit,
                                mHideLoading: () -> Unit,
                                mError: (String?) -> Unit,
                                renderProviders: (List<MProvider>) -> Unit,
                                emptyProviders: () -> Unit
    ) {

        mShowLoading.invoke()

        // idRate comes after the coordinates in the interactor's argument list, where the by-plan
        // call takes no filter id.
        interactor.providersByRate(0, lat, lng, idRate, object : MDataCallBack {

            /*
            * Success case
             */
            override fun onDataSuccess(obj: Any?) {

                mHideLoading.invoke()

                obj?.let { data ->

                    val providers = data as List<MProvider>
                    if (providers.isEmpty()) {
                        emptyProviders.invoke()
                    } else {
                        renderProviders.invoke(providers)
                    }
                }
            }

            /*
             * Error case
             */
            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                mError.invoke(e.message)
            }
        })
    }

    fun retrieveProvidersByService(idService: Int,
                                   lat: Double,
                                   lng: Double,
                                   mShowLoading: () -> Unit,
                                   mHideLoading: () -> Unit,
                                   mError: (String?) -> Unit,
                                   renderProviders: (List<MProvider>) -> Unit,
                                   emptyProviders: () -> Unit
    ) {

        mShowLoading.invoke()

        try {
        // idService takes the same position after the coordinates that idRate takes in the rate
        // request.
        interactor.providersByService(0, lat, lng, idService, object : MDataCallBack {

            /*
             * Success case
             */
            override fun onDataSuccess(obj: Any?) {

                mHideLoading.invoke()
                obj?.let { data ->

                    val providers = data as List<MProvider>
                    if (providers.isEmpty()) {
                        emptyProviders.invoke()
                    } else {
                        renderProviders.invoke(providers)
                    }
                }
            }

            /*
             * Error
             */
            override fun onDataError(e: Exception) {
                mHideLoading.invoke()
                mError.invoke(e.message)
            }
        })
        } catch (e: Exception) {
            mHideLoading.invoke()
            mError.invoke(e.message)
        }
    }

    /**
     * Both coordinates are nullable and default to 0.0, and a null is replaced with 0.0 before the
     * call, so passing lat = null, lng = 5.0 sends 0.0 and 5.0.
     */
    fun retrieveProvidersByQuery(query: String,
                                 lat: Double? = 0.0,
                                 lng: Double? = 0.0,
                                 mShowLoading: () -> Unit,
                                 mHideLoading: () -> Unit,
                                 mError: (String?) -> Unit,
                                 renderProviders: (List<MProvider>) -> Unit,
                                 emptyProviders: () -> Unit
    ) {

        runningQuery = true
        mShowLoading.invoke()

        try {
        interactor.providersByQuery(0, lat ?: 0.0, lng ?: 0.0, query,
            object : MHealthDataCallback {

                /*
                 * Success case
                 */
                override fun onDataSuccess(obj: Any?) {

                    mHideLoading.invoke()
                    // runningQuery is cleared here and in onDataError, so after onCancelCall it
                    // stays true.
                    runningQuery = false

                    obj?.let { data ->

                        val providers = data as List<MProvider>
                        if (providers.isEmpty()) {
                            emptyProviders.invoke()
                        } else {
                            renderProviders.invoke(providers)
                        }
                    }
                }

                /*
                 * Error
                 */
                override fun onDataError(e: Exception) {
                    mHideLoading.invoke()
                    // This is cleared before mError runs, so an error handler that reads
                    // runningQuery already sees false.
                    runningQuery = false
                    mError.invoke(e.message)
                }

                // Takes no action, so a cancelled query triggers neither mHideLoading nor any
                // result lambda.
                override fun onCancelCall() {
                    /* EMPTY */
                }
            }
        )
        } catch (e: Exception) {
            mHideLoading.invoke()
            // A throw before any callback would otherwise leave runningQuery true, because only
            // the callbacks clear it on the normal path.
            runningQuery = false
            mError.invoke(e.message)
        }
    }

    /*
       * Cancel operation
       */
    fun cancelOperation() = interactor.cancelOperation()
}
