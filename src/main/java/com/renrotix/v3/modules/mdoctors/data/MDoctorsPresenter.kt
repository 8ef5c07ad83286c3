/*
 * Drives a doctor list screen. Each retrieve method shows the loading indicator, calls one of
 * three REST interactors and routes the answer to a callback that hides the indicator, then
 * renders doctors, reports an empty result or passes on an error message. The list callbacks share
 * one rule: a non-empty list goes to render, an empty one to emptyDoctors, and a null payload to
 * neither. Filter updates and cancellation go straight to the plain list interactor, and
 * runningQuery marks a query search in progress.
 */
package com.renrotix.v3.modules.mdoctors.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.modules.mdoctors.data.callback.MHealthDataCallback
import com.renrotix.v3.modules.mdoctors.data.remote.DoctorDetailsIntRestInteractor
import com.renrotix.v3.modules.mdoctors.data.remote.DoctorIntRestInteractor
import com.renrotix.v3.modules.mdoctors.data.remote.DoctorRestInteractor

/**
 * PRESENTER
 **/
class MDoctorsPresenter (val mShowLoading: () -> Unit,
                         val mHideLoading: () -> Unit,
                         val mError: (String?) -> Unit,
                         val emptyDoctors: () -> Unit,
                         val render: (List<MDoctor>) -> Unit
){
    /**
     * Public flag for callers to read; only retrieveDoctorsByQuery sets or clears it.
     */
    var runningQuery: Boolean = false

    private val interactor = DoctorRestInteractor()
    private val doctorIntInteractor = DoctorIntRestInteractor()
    private val doctorDetailsIntInteractor = DoctorDetailsIntRestInteractor()

    /**
     * Shared by retrieveDoctors and retrieveDoctorDetail, so a detail request also answers through
     * render with a list, or through emptyDoctors.
     */
    private val doctorsCallBack = object : MDataCallBack{
        override fun onDataSuccess(obj: Any?) {
            mHideLoading()
            if (obj != null){
                val response = obj as List<MDoctor>
                if(response.isNotEmpty()){
                    render.invoke(response)
                } else {
                    emptyDoctors.invoke()
                }
            }
        }

        override fun onDataError(e: Exception) {
            mHideLoading()
            mError.invoke(e.message)
        }

    }

    private val doctorsIntCallBack = object : MDataCallBack {
        override fun onDataSuccess(obj: Any?) {
            mHideLoading()
            if (obj != null) {
                val response = obj as List<MDoctor>
                if (response.isNotEmpty()) {
                    render.invoke(response)
                } else {
                    emptyDoctors.invoke()
                }
            }
        }

        override fun onDataError(e: Exception) {
            mHideLoading()
            mError.invoke(e.message)
        }
    }

    /**
     * On success it only hides the indicator; the payload is passed to no view function.
     */
    private val doctorDetailsIntCallBack = object : MDataCallBack {
        override fun onDataSuccess(obj: Any?) {
            mHideLoading()
        }

        override fun onDataError(e: Exception) {
            mHideLoading()
            mError.invoke(e.message)
        }
    }

    fun retrieveDoctors() {
        mShowLoading.invoke()
        // An exception thrown while starting the call goes down the same path as a failed
        // response, so the indicator is hidden and the message shown.
        try {
            interactor.doctors(0, doctorsCallBack)
        } catch (e: Exception) {
            doctorsCallBack.onDataError(e)
        }
    }

    fun retrieveDoctorDetail(idDoctor: String) {
        mShowLoading.invoke()
        try {
            interactor.doctorDetail(idDoctor, doctorsCallBack)
        } catch (e: Exception) {
            doctorsCallBack.onDataError(e)
        }
    }

    /**
     * Passes the six filter values to the interactor unchanged, without showing the loading
     * indicator or starting a request here.
     */
    fun updateFilters(idSpecialty: String, startTime: String, endTime: String, day: String, specialties: String, providers: String) {
        interactor.updateFilters(idSpecialty, startTime, endTime, day, specialties, providers)
    }

    /**
     * Only the plain list interactor is told to cancel; the int and detail interactors are not
     * called here.
     */
    fun cancelOperation() {
        interactor.cancelOperation()
    }







    fun retrieveDoctorsInt(idProvider: String, idSpecialty: String) {
        mShowLoading.invoke()
        try {
            doctorIntInteractor.doctorsInt(idProvider, idSpecialty, doctorsIntCallBack)
        } catch (e: Exception) {
            doctorsIntCallBack.onDataError(e)
        }
    }

    /**
     * Unlike the other retrieve methods, there is no try block here. An exception from starting
     * the call reaches the caller, and the loading indicator stays shown.
     */
    @Throws(ServiceException::class)
    fun retrieveDoctorDetailInt(idProvider: String, idSpecialty: String, idDoctor: String) {
        mShowLoading.invoke()
        doctorDetailsIntInteractor.doctorDetailsInt(idProvider, idSpecialty, idDoctor, doctorDetailsIntCallBack)
    }


    /**
     * Set before the request starts, so callers can see that a query is in flight while they wait.
     * A successful or failed response clears it.
     */
    fun retrieveDoctorsByQuery(specialty: String, idproveedor: String, query: String) {
        runningQuery = true
        mShowLoading.invoke()
        try {
        interactor.doctorsByQuery(0,  specialty, idproveedor, query, object: MHealthDataCallback{
            // A cancelled call leaves runningQuery and the loading indicator as they were.
            override fun onCancelCall() {
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                runningQuery = false
                if (obj != null){
                    val response = obj as List<MDoctor>
                    if(response.isNotEmpty()){
                        render.invoke(response)
                    } else {
                        emptyDoctors.invoke()
                    }
                }
            }

            override fun onDataError(e: Exception) {
                mHideLoading()
                runningQuery = false
                mError.invoke(e.message)
            }
        })
        } catch (e: Exception) {
            mHideLoading()
            runningQuery = false
            mError.invoke(e.message)
        }
    }

}
