/*
 * Fetches the functionality list for one functionality id through the EndPoints service and
 * delivers the outcome as an MDataResult callback. The constructor builds the service from the
 * base URL and loads the shared-preferences store. Each request reads the stored session and
 * health plan, enqueues the call asynchronously, and maps the reply to success or failure.
 * Cancellation is delegated to the base class task handling.
 */
package com.renrotix.spsa.module.mmybenefits.data

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MRemoteModel
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.mcore.domain.model.MFunctionality
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyBenefitInteractor(url: String) :
    MExternalRestInteractor<MRemoteModel.MFunctionalityResponse?, EndPoints>(url) {

    /**
     * Holds the latest callback, which each request replaces; the enqueued callback uses the
     * captured result parameter instead.
     */
    private var mResult: (MDataResult<List<MFunctionality>>) -> Unit = { }
    private lateinit var spreferences: MSharedPreferences

    init {
        endPoint = remoteClient.createService(EndPoints::class.java)
        spreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences
    }


    fun getMenuSecunadrio(
        functionality: String,
        result: (MDataResult<List<MFunctionality>>) -> Unit
    ) {
        this.mResult = result

        val user = spreferences.session()
        val plan = spreferences.healthPlan()

        // Both session and plan must exist before a request is built; if either is missing, the
        // method throws synchronously to the caller instead of reporting through the callback.
        if (user == null || plan == null)
            throw ServiceException("Error interno : parámetros de sesión.")

        mCall = endPoint?.getMenuSecunadrio(
            user.num_doc,
            user.token,
            plan.idempresa.toString(),
            plan.idplan.toString(),
            functionality,
            "0",
            "2"
        )

        mCall?.enqueue(object : Callback<MRemoteModel.MFunctionalityResponse?> {
            override fun onFailure(call: Call<MRemoteModel.MFunctionalityResponse?>, t: Throwable) {
                // A cancelled call reports nothing, so the caller's callback never fires for it.
                if (!call.isCanceled) {
                    result.invoke(MDataResult.MFailure(ServiceException(t.message)))
                }

            }

            override fun onResponse(
                call: Call<MRemoteModel.MFunctionalityResponse?>,
                response: Response<MRemoteModel.MFunctionalityResponse?>
            ) {
                // An HTTP success with a body is judged again by the body's own status code. HTTP
                // errors or a missing body become a failure with a bare ServiceException.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { func ->
                        when (func.getStatusCode()) {
                            MResponseStatus.SUCCESS -> {
                                result.invoke(MDataResult.MSuccess(func.data))
                            }
                            else -> {
                                result.invoke(MDataResult.MFailure(ServiceException(func.mensaje)))
                            }
                        }
                    }
                } else {
                    result.invoke(MDataResult.MFailure(ServiceException()))
                }

            }

        })
    }

    fun cancelOperation() {
        cancelTask()
    }

}
