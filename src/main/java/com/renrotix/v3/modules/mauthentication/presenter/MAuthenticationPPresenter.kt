package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import com.renrotix.v3.modules.mauthentication.storage.LogInResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @param mShowLoading, -> Funcion para mostrar un loading
 * @param mHideLoading, -> Funcinon para ocultar el loading
 * @param mError, -> Funcion para mostrar un error (Exception)
 * @param mGoToUserHealthPlans, -> Funcion para q muestre la vista de planes de salud
 */

class MAuthenticationPPresenter(
    // Funciones Globales
    val mShowLoading: () -> Unit,
    val mHideLoading: () -> Unit,
    val mError: (Exception) -> Unit,
    val mGoToMain: (String) -> Unit,
    val mGoToUserHealthPlans: () -> Unit,
    val mGoToChangePassword : (mUser : MUser) -> Unit // Funcion para ir a la vista de cambio de password
) : MBaseAuthenticationPresenter() {

    /**
     * Holds the most recent login request. Each logInPassword call replaces it.
     */
    private var call: Call<LogInResponse>? = null

    /**
     * One shared callback handles every request sent by logInPassword, so all of them report
     * through the same constructor functions.
     */
    private val logInCallback : Callback<LogInResponse> = object : Callback<LogInResponse> {
        // Al ocurrir un error o al no tener internet
        override fun onFailure(call: Call<LogInResponse>, t: Throwable?) {
            // The loading is hidden before the error is shown. With a null throwable, the
            // exception carries a null message.
            mHideLoading.invoke()
            mError.invoke(Exception(t?.message))
        }

        // Al recibir una respuesta del servico
        override fun onResponse(call: Call<LogInResponse>, response: Response<LogInResponse>) {
            // Ocultar el Loading
            mHideLoading.invoke()
            // This covers only HTTP 2xx. A service-level failure comes back as 2xx with
            // isSuccessful false in the body.
            if (response != null && response.isSuccessful) {
                // Valirlo
                if(response.body() != null) {
                    if(response.body()?.isSuccessful()!!) {
                        // Only the first entry of data is used as the logged-in user.
                        val user : MUser? = response?.body()?.data?.getOrNull(0)
                        if(user != null) {
                            // Controlando los errores
                            // Verificar password (sin valor se toma como no cambiado)
                            if((user.password_changed ?: 0) == 0) {
                                // Hacer iniciar la sesion con el usuario
                                MAccessManager.startSession(sp, user)
                                // A null password_changed counts as 0. The session starts with the
                                // user only, and plans are not checked until the password has been
                                // changed.
                                mGoToChangePassword.invoke(user)
                            } else {
                                // Plans are read only for users whose password has already been
                                // changed.
                                val plans = user.planes
                                if(plans != null) {
                                    // Si tenemos datos
                                    if (plans.isEmpty()) {
                                        mError.invoke(Exception("Error : Este usuario no cuenta con planes de salud"))
                                    } else {
                                        // Si no esta vacio
                                        if (!plans.isEmpty()) {
                                            // Si hay un solo plan
                                            if (plans.size <= 1) {
                                                // The list is known to be non-empty here, so this
                                                // branch means exactly one plan.
                                                val plan: MUserPlan? = plans[0]
                                                if (plan != null) {
                                                    // Hacer iniciar la sesion con el usuario y el plan
                                                    MAccessManager.startSession(
                                                        sp,
                                                        user,
                                                        plan
                                                    )
                                                    // Redirigirlo al Main Activity usando la función
                                                    mGoToMain.invoke(
                                                        user.num_doc
                                                    )
                                                }
                                                // A null single entry is reported the same way as an
                                                // empty plan list.
                                                if (plan == null)
                                                    mError.invoke(
                                                        Exception("Error : Este usuario no cuenta con planes de salud")
                                                    )
                                            }
                                            // Si hay mas de un plan entrar a la vista de selección de plan
                                            else {
                                                // Hacer Iniciar la sesión solo con el user
                                                MAccessManager.startSession(sp, user)
                                                // With several plans, the session holds no plan yet;
                                                // one is chosen in the plans view.
                                                mGoToUserHealthPlans.invoke()
                                            }
                                        }
                                    }
                                } else {
                                    // Mostrar Error de que no tiene planes de salud
                                    mError.invoke(Exception("Error : Este usuario no cuenta con planes de salud"))
                                }
                            }
                        } else {
                            // A null first user gets the generic message, not the no-plans one.
                            mError.invoke(Exception("Ocurrió un error"))
                        }
                    } else {
                        // Mensaje de error
                        mError.invoke(Exception(response?.body()?.mensaje))
                    }
                } else {
                    mError.invoke(Exception("Ocurrió un error"))
                }
            } else {
                if(response != null)
                    // For a non-2xx response, this is the HTTP reason phrase, not the body's
                    // mensaje.
                    mError.invoke(Exception(response?.message()))
                else
                    mError.invoke(Exception("Ocurrió un error"))
            }
        }
    }

    /**
     * Logs in with document number and password. Every outcome hides the loading and then calls
     * exactly one constructor function.
     */
    fun logInPassword(mDni: String, mPassword: String) {
        // Mostrar el Loading
        mShowLoading.invoke()
        // Parámetros por defecto de la petición
        val map = defaultParameters()
        // The request is sent only after a token is obtained. The failure branch reports an error.
        validateToken({ token ->
            // Iniciar y enviar la llamada a la API
            call = endPoint?.logInPassword(
                mDni,
                mPassword,
                token,
                map
            )
            // Runs asynchronously; the result arrives in logInCallback.
            call?.enqueue(logInCallback)
        }, {
            // Error del token
            mHideLoading.invoke()
            mError.invoke(Exception("Ocurrió un error"))
        })
    }
}
