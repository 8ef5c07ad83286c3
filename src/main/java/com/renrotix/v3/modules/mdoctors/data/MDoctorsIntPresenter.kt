/*
 * Loads one doctor's detail and schedule through a REST interactor and reports the result through
 * the five view functions passed to the constructor. retrieveDoctorDetail shows the loading
 * indicator, then hands the three ids and the shared callback to the interactor. The callback
 * hides the indicator on either outcome, then forwards the doctor and its date list with its type,
 * or passes the exception message to the error function.
 */
package com.renrotix.v3.modules.mdoctors.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.modules.mdoctors.data.model.MDate
import com.renrotix.v3.modules.mdoctors.data.model.MDoctorSchedules
import com.renrotix.v3.modules.mdoctors.data.remote.DoctorDetailsIntRestInteractor

/**
 * PRESENTER
 **/
class MDoctorsIntPresenter (val mShowLoading: () -> Unit,
                            val mHideLoading: () -> Unit,
                            val mError: (String?) -> Unit,
                            val updateDoctorInfo: (MDoctor?) -> Unit,
                            val renderSchedules: (List<MDate>?, Int?) -> Unit
){

    private val interactorInt = DoctorDetailsIntRestInteractor()

    private val doctorsIntCallBack = object : MDataCallBack {
        override fun onDataSuccess(obj: Any?) {
            mHideLoading()
            // A null payload still hides the indicator but leaves the doctor and schedule views
            // untouched.
            if(obj != null) {
                // Any other payload type throws ClassCastException here, after the indicator is
                // already hidden.
                val doctorSchedule = obj as MDoctorSchedules
                updateDoctorInfo.invoke(doctorSchedule.doctor)
                renderSchedules.invoke(doctorSchedule.dateList, doctorSchedule.type)
            }
        }

        override fun onDataError(e: Exception) {
            mHideLoading()
            mError.invoke(e.message)
        }
    }

    /**
     * CUSTOM APP LOGIC
     */
    fun retrieveDoctorDetail(idDoctor: String, idProvider: String, idSpecialty: String) {
        mShowLoading.invoke()
        interactorInt.doctorDetailsInt(idDoctor, idProvider, idSpecialty, doctorsIntCallBack)
    }

}
