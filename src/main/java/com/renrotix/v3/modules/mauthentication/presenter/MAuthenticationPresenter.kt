package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.mcore.core.external.WLEcuador
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.MFirebaseException
import com.renrotix.v3.mcore.data.exception.MUserHealthPlansException
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import com.renrotix.v3.modules.mauthentication.storage.LogInResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unlike MAuthenticationPPresenter, the UI functions are passed to each call rather than to the
 * constructor.
 */
class MAuthenticationPresenter : MBaseAuthenticationPresenter() {
    // Llamada
    var call: Call<LogInResponse>? = null

    // Llamada a los Planes de Salud
    private var callPlans: MAonPlansRestProvider = MAonPlansRestProvider("https://app.example/clientes/data_mobile/demo/ecuador/json/")

    /**
     * Funcion para obtener los planes de salud
     */
    @Throws(ServiceException::class)
    fun getPlans(
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (Exception) -> Unit,
        sucess: () -> Unit
    ) {
        // Mostrar el Loading
        mShowLoading.invoke()
        // Iniciar la petición
        callPlans.plans(object : MDataCallBack {
            // The cast is unchecked because of generic erasure, so element types are not verified.
            // If obj is not a list, the loading is hidden and neither sucess nor mError runs.
            override fun onDataSuccess(obj: Any?) {
                // Ocultar el Loading
                mHideLoading.invoke()
                // Parsear los datos
                val plans = obj as? ArrayList<Int>
                // The plans are stored in WLEcuador before sucess runs, so the caller can read
                // them right away.
                if (plans != null) {
                    // Instanciando lista de planes
                    WLEcuador.setPlans(plans)
                    // Llamar al callback
                    sucess.invoke()
                }
            }

            override fun onDataError(e: Exception) {
                // Ocultar el Loading
                mHideLoading.invoke()
                // The loading is hidden first, then the data-layer exception is passed on
                // unchanged.
                mError.invoke(e)
            }

        })

    }

    /**
     * Funcion para logearse con el dni del usuario
     * Al realizarse con el dni se obtendrá todos los
     * planes de salud
     */
    fun logIn(
        mDni: String,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (Exception) -> Unit,
        mGoToMain: (String, String, String, String?, String?, String) -> Unit,
        mGoToUserHealthPlans: () -> Unit
    ) {
        // Mostrar el Loading
        mShowLoading.invoke()
        // Parámetros por defecto de la petición
        val map = defaultParameters()
        // Validates the token first. On failure, the loading is hidden and the cause is wrapped in
        // MFirebaseException; a null e gives a null cause.
        validateToken({ token ->
            // Iniciar y enviar la llamada a la API
            call = endPoint?.logIn(
                mDni,
                token,
                map
            )
            // A new callback per request captures this call's lambdas, so concurrent logins report
            // to their own callers.
            call?.enqueue(object : Callback<LogInResponse> {
                // Al ocurrir un error o al no tener internet
                override fun onFailure(call: Call<LogInResponse>, t: Throwable?) {
                    mHideLoading.invoke()
                    mError.invoke(Exception(t?.message))
                }

                // Al recibir una respuesta del servico
                override fun onResponse(call: Call<LogInResponse>, response: Response<LogInResponse>?) {
                    // Ocultar el Loading
                    mHideLoading.invoke()
                    // This covers only HTTP 2xx. Body-level failure is checked through
                    // isSuccessful below.
                    if (response != null && response.isSuccessful) {
                        // Valirlo
                        if(response.body() != null) {
                            if(response.body()!!.isSuccessful()) {
                                // Only the first entry of data is taken as the user.
                                val user : MUser = response.body()!!.data?.firstOrNull()
                                    ?: return mError.invoke(Exception("Ocurrió un error"))
                                var idplan : String? = null
                                val dni     = user.num_doc
                                val token   = user.token
                                // Joins the first names and the paternal surname with one space,
                                // e.g. "Ana" and "Ruiz" give "Ana Ruiz".
                                val name    = user.nombres + " " + user.ape_paterno
                                val plans = user.planes
                                // Unlike logInPassword, this path never checks password_changed.
                                if(plans == null) {
                                    // Mostrar error de q no tiene planes de salud
                                    mError.invoke(Exception("Error : Este usuario no cuenta con planes de salud"))
                                } else {
                                    // Si tenemos datos
                                    if (plans.isEmpty()) {
                                        mError.invoke(Exception("Error : Este usuario no cuenta con planes de salud"))
                                    } else {
                                        // Si no esta vacio
                                        if (!plans.isEmpty()) {
                                            // Si hay un solo plan
                                            if (plans.size <= 1) {
                                                // The list is non-empty here, so this branch means
                                                // exactly one plan.
                                                val plan: MUserPlan? = plans[0]
                                                if (plan != null) {
                                                    // Verificar q tipo es el
                                                    plan.wlEcuador = WLEcuador.checkIfWLIsEcuador(plan.idplan ?: 0)

                                                    // Hacer iniciar la sesion con el usuario y el plan
                                                    MAccessManager.startSession(
                                                        sp,
                                                        user,
                                                        plan
                                                    )
                                                    // Stays null when the plan has no idplan. The
                                                    // ecuador check above treats a missing idplan as 0.
                                                    idplan = plan.idplan?.toString()

                                                    // Redirigirlo al Main Activity usando la función
                                                    mGoToMain.invoke(
                                                        token,
                                                        dni,
                                                        name,
                                                        idplan,
                                                        plan.plan,
                                                        plan?.idempresa.toString()
                                                    )
                                                }
                                                // Only this branch raises MUserHealthPlansException;
                                                // the other no-plans cases use a plain Exception.
                                                if (plan == null)
                                                    mError.invoke(
                                                        MUserHealthPlansException("Error : Este usuario no cuenta con planes de salud")
                                                    )
                                            }
                                            // Si hay mas de un plan entrar a la vista de selección de plan
                                            else {
                                                // Hacer Iniciar la sesión solo con el user
                                                MAccessManager.startSession(sp, user)
                                                // The session holds the user without a plan until
                                                // one is picked in the plans view.
                                                mGoToUserHealthPlans.invoke()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Mensaje de error
                                mError.invoke(Exception(response.body()?.mensaje))
                            }
                        } else {
                            // A 2xx response with an empty body.
                            mError.invoke(Exception("Ocurrió un error"))
                        }
                    } else {
                        if(response != null)
                            // The HTTP reason phrase of a non-2xx response.
                            mError.invoke(Exception(response.message()))
                        else
                            mError.invoke(Exception("Ocurrió un error"))
                    }
                }
            })
        }, { e ->
            mHideLoading.invoke()
            mError.invoke(MFirebaseException(null, e))
        })
    }
}
