/*
 * Runs a combined specialty and doctor search and hands the merged results to the view callbacks
 * given at construction. search clears the shared dataList and shows loading, then chains two
 * steps. First, specialties are matched from SpecialtyCacheProvider, which is loaded remotely when
 * its cache is disabled. Then doctors are fetched through DoctorRestInteractor. Both steps append
 * to dataList, so specialty entries come before doctor entries. Each step calls its completion on
 * success, on error and on a thrown exception, so loading is hidden once the doctor step
 * completes.
 */
package com.renrotix.v3.modules.mdoctors.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.modules.mdoctors.data.callback.MHealthDataCallback
import com.renrotix.v3.modules.mdoctors.data.model.MSearchDoctor
import com.renrotix.v3.modules.mdoctors.data.model.MSearchSpecialty
import com.renrotix.v3.modules.mdoctors.data.model.MType
import com.renrotix.v3.modules.mdoctors.data.remote.DoctorRestInteractor
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyCacheProvider
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyRestInteractor

class MSpecialtyDoctorsPresenter(
    val mShowLoading : () -> Unit,
    val mHideLoading : () -> Unit,
    val empty : () -> Unit,
    val render: (List<MType>) -> Unit
) {

    private val interactor = DoctorRestInteractor()
    /**
     * True while a doctor request is pending; it is cleared on error, on success or on a thrown
     * exception.
     */
    var runningQuery = false
    private val specialtyInteractor = SpecialtyRestInteractor()
    /**
     * Both search steps append to this one list, and the same instance is handed to render.
     */
    private val dataList = arrayListOf<MType>()
    fun search(query: String) {

        dataList.clear()
        mShowLoading()
        // Specialties are collected first, then doctors; the combined list is shown once both are done
        searchSpecialities(query){
            retrieveDoctorsByQuery(query){
                mHideLoading()
                // When the list is empty, for example because no specialty and no doctor matched,
                // empty is called instead of render.
                if (dataList.isNullOrEmpty()){
                    empty()
                }else{
                    render(dataList)
                }
            }
        }


    }
    fun cancelOperation() {
        interactor.cancelOperation()
    }
    private fun searchLocalSpecialties(query: String) {
        SpecialtyCacheProvider.specialities().filter {
            // Both sides are lowercased, so the query "neuro" matches a specialty named
            // "Neurología".
            it.especialidad!!.toLowerCase().contains(query.toLowerCase())
        }.forEach {
            dataList.add(MSearchSpecialty(it))
        }
    }
    private fun searchSpecialities(query: String, onSearchSpecialtyComplete: ()-> Unit) {
        if (SpecialtyCacheProvider.isCacheEnable()) {
            searchLocalSpecialties(query)
            onSearchSpecialtyComplete.invoke()
        } else {
            // The cache is filtered after the remote load even if that load failed, so a failure
            // leaves only what the cache already holds.
            retrieveSpecialties {
                searchLocalSpecialties(query)
                onSearchSpecialtyComplete.invoke()
            }
        }

    }

    private fun retrieveSpecialties(onSpecialtyComplete: ()-> Unit) {
        try {
        specialtyInteractor.specialties(object : MDataCallBack {
            override fun onDataError(e: Exception) {
                onSpecialtyComplete.invoke()
            }

            override fun onDataSuccess(obj: Any?) {
                // A payload that is not a list is skipped, but completion still runs.
                if (obj is List<*>){
                    @Suppress("UNCHECKED_CAST")
                    val specialtyList = obj as List<MSpecialty>
                    SpecialtyCacheProvider.addSpecialties(specialtyList)
                }
                onSpecialtyComplete.invoke()

            }
        })
        } catch (e: Exception) {
            // An exception while starting the request still lets the search continue.
            onSpecialtyComplete.invoke()
        }

    }



    fun retrieveDoctorsByQuery(query: String, onDoctorComplete: ()-> Unit){
        runningQuery = true
        try {
            interactor.doctorsByQuery(0, "-1", "-1",
                query, object : MHealthDataCallback {

                    override fun onDataError(e: Exception) {
                        runningQuery = false
                        onDoctorComplete.invoke()
                    }

                    override fun onDataSuccess(obj: Any?) {
                        runningQuery = false
                        // A null payload adds no doctors but still completes the search.
                        obj?.apply {
                            @Suppress("UNCHECKED_CAST")
                            for (item in obj as List<MDoctor>) {
                                dataList.add(MSearchDoctor(item))
                            }
                        }
                        onDoctorComplete.invoke()
                    }

                    override fun onCancelCall() {

                    }

                })
        } catch (e: Exception) {
            runningQuery = false
            onDoctorComplete.invoke()
        }

    }


}
