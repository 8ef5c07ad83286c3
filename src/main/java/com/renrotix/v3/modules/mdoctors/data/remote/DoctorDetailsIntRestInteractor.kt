/*
 * Fetches a doctor's detail and shifts and turns the reply into MDoctorSchedules for an
 * MDataCallBack. doctorDetailsInt stores the callback, reads the session's document number, builds
 * the call and enqueues it. The shared doctorCallback reads the stored callback only when the
 * reply arrives. Every reply ends in onDataSuccess or onDataError, except failures of a cancelled
 * call.
 */
package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mdoctors.data.model.DoctorDetailsIntResponse
import com.renrotix.v3.modules.mdoctors.data.model.MDate
import com.renrotix.v3.modules.mdoctors.data.model.MDoctorSchedules
import com.renrotix.v3.modules.mdoctors.data.model.MScheduleId
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DoctorDetailsIntRestInteractor: MRestInteractor<DoctorDetailsIntResponse, DoctorDetailsIntEndPoint>() {

    /**
     * Read only when a reply arrives, so a later doctorDetailsInt call sends the replies of any
     * request still running to the newer callback.
     */
    private var dataCallback: MDataCallBack? = null
    private var filterParameters: Map<String, String> = LinkedHashMap()
    private val doctorCallback = object : Callback<DoctorDetailsIntResponse> {
        override fun onResponse(call: Call<DoctorDetailsIntResponse>?, response: Response<DoctorDetailsIntResponse>?) {
            if (response == null) dataCallback?.onDataError(ServiceException())

            response?.run {
                if (isSuccessful) {
                    val responseBody = body()
                    // Success needs both a 2xx HTTP status and the body's own success flag; a
                    // body-level failure forwards the server's mensaje.
                    if (responseBody != null && responseBody.isSuccessful()) {
                        val data = responseBody.data
                        val doctor = data?.medico
                        val doctorTurnoList: Map<String, List<MScheduleId>>? = data?.turnos

                        val scheduleList = arrayListOf<MDate>()

                        if (data != null && doctorTurnoList != null) {
                            // Each map entry becomes one MDate, e.g. turnos {"k": [s1, s2]} gives
                            // MDate("k", [s1, s2]) holding a mutable copy of the list.
                            for ((key, value) in doctorTurnoList.entries) {
                                scheduleList.add(MDate(key, value.toMutableList()))
                            }
                        }

                        // Reached even when data or the doctor is null, which gives a null doctor
                        // and an empty schedule list.
                        dataCallback?.onDataSuccess(MDoctorSchedules(doctor, scheduleList, data?.tipo_turno))

                    } else dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                } else dataCallback?.onDataError(ServiceException())
            }
        }

        override fun onFailure(call: Call<DoctorDetailsIntResponse>?, t: Throwable?) {
            if (call != null) {
                // A failure of a call that was cancelled reaches no callback.
                if (!call.isCanceled) {
                    dataCallback?.onDataError(ServiceException(t?.message))
                }
            }
        }
    }

    init {
        endPoint = remoteClient.createService(DoctorDetailsIntEndPoint::class.java)
    }

    fun cancelOperation() {
        cancelTask()
    }

    @Throws(ServiceException::class)
    fun doctorDetailsInt(idProvider: String, idSpecialty: String, idDoctor: String, callback: MDataCallBack?) {
        dataCallback = callback

        // With no session, a ServiceException is thrown and no request is made.
        val session = spreferences.session() ?: throw ServiceException("Error interno : parámetros de sesión.")

        call = endPoint?.doctorDetailInt(session.num_doc, idProvider, idSpecialty, idDoctor, securityParameters())

        call?.enqueue(doctorCallback)
    }
}
