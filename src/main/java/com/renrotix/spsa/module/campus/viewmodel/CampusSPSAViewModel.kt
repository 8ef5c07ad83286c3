/*
 * Exposes campus, Weconnect, Capamania and mesh data from a REST repository to the UI as read-only
 * LiveData, and sends mesh comments and access logs. Each fetch or send method sets the inherited
 * loading flag, runs one repository call on the IO dispatcher inside viewModelScope, clears the
 * flag, then publishes either the success data to its own LiveData or the failure's message to the
 * inherited error LiveData. The methods share no state besides those two inherited LiveData
 * objects, so they can be called in any order. Pending calls are cancelled with viewModelScope
 * when the ViewModel is cleared.
 */
package com.renrotix.spsa.module.campus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.CampusSPSARestRepository
import com.renrotix.v3.tomas.mcommons.data.LogSPSARestRepository
import com.renrotix.v3.tomas.mcommons.model.CampusSPSA
import com.renrotix.v3.tomas.mcommons.model.SPSACapamania
import com.renrotix.v3.tomas.mcommons.model.SPSAMesh
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshDetail
import com.renrotix.v3.tomas.mcommons.model.SPSAWeconnect
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes two repositories: the campus repository serves every fetch and sendMesh, while the log
 * repository is used only by saveLogSPSA.
 */
class CampusSPSAViewModel(
    private val repository: CampusSPSARestRepository,
    private val repositoryLog: LogSPSARestRepository
): SPSAViewModel() {

    /**
     * Get Campus.
     */
    private val _retrieveCampus = MutableLiveData<CampusSPSA>()
    /** Get Campus **/
    val retrieveCampus: LiveData<CampusSPSA>
        get() = _retrieveCampus

    /**
     * Get Weconnect.
     */
    private val _retrieveWeconnect = MutableLiveData<SPSAWeconnect>()
    /** Get Weconnect **/
    val retrieveWeconnect: LiveData<SPSAWeconnect>
        get() = _retrieveWeconnect

    /**
     * Get Capamania.
     */
    private val _retrieveCapamania = MutableLiveData<SPSACapamania>()
    /** Get Capamania **/
    val retrieveCapamania: LiveData<SPSACapamania>
        get() = _retrieveCapamania

    /** Get Mesh values */
    private val _retrieveMesh = MutableLiveData<SPSAMesh>()
    /**
     * Read-only view of the mesh list, set only by getMesh on success.
     */
    val retrieveMesh: LiveData<SPSAMesh>
        get() = _retrieveMesh

    /** Get Mesh Detail value */
    private val _retrieveMeshDetail = MutableLiveData<SPSAMeshDetail>()
    /**
     * Read-only view of the mesh detail, set only by getMeshDetail on success.
     */
    val retrieveMeshDetail: LiveData<SPSAMeshDetail>
        get() = _retrieveMeshDetail

    /** Send Mesh result */
    private val _retrieveSetMesh = MutableLiveData<String>()
    /**
     * Holds the string that sendMesh's repository call returns on success.
     */
    val retrieveSetMesh: LiveData<String>
        get() = _retrieveSetMesh

    /**
     * Get Campus values.
     */
    fun getCampus() {
        // postValue works from any thread, but observers only see the change once it is dispatched
        // to the main thread, not at once.
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            // withContext suspends this coroutine while the blocking repository call runs on an IO
            // thread, then resumes in viewModelScope's main-thread context, which is why the
            // success branch below can assign value directly.
            val deffered = withContext(Dispatchers.IO) {
                repository.getCampus()
            }
            // The flag is cleared before the result is inspected, so it is reset on both success
            // and failure.
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            // On MFailure whose exception message is "timeout", the error LiveData receives
            // "timeout" and _retrieveCampus keeps its previous value; any other result kind
            // changes nothing except the loading flag.
            when (deffered) {
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveCampus.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /**
     * Get Weconnect.
     */
    fun getWeconnect() {
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            val deffered = withContext(Dispatchers.IO) {
                repository.getWeconnect()
            }
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            when (deffered) {
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveWeconnect.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /**
     * Get Capamania values.
     */
    fun getCapamania() {
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            val deffered = withContext(Dispatchers.IO){
                repository.getCapamania()
            }
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            when(deffered){
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveCapamania.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /** Get Mesh */
    fun getMesh(){
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            val deffered = withContext(Dispatchers.IO) {
                repository.getMesh()
            }
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            when (deffered) {
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveMesh.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /** Get Mesh Detail */
    fun getMeshDetail(){
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            val deffered = withContext(Dispatchers.IO) {
                repository.getMeshDetail()
            }
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            when (deffered) {
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveMeshDetail.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /** Send Mesh */
    fun sendMesh(email: String, commentary: String) {
        // Email and commentary go to the repository unchanged; the same loading, success and error
        // handling as the fetch methods applies.
        this._isViewLoading.postValue(true)
        viewModelScope.launch {
            val deffered = withContext(Dispatchers.IO) {
                repository.sendMesh(email, commentary)
            }
            this@CampusSPSAViewModel._isViewLoading.postValue(false)
            when (deffered) {
                is MDataResult.MSuccess -> this@CampusSPSAViewModel._retrieveSetMesh.value = deffered.data
                is MDataResult.MFailure -> this@CampusSPSAViewModel._onMessageError.postValue(deffered.e.message)
                else -> {}
            }
        }
    }

    /**
     * Save SPSA Log's accesses.
     */
    fun saveLogSPSA(idLog: Int){
        // Unlike the other methods, this sets no loading flag and ignores the repository result,
        // so a failed log save is never shown to the UI.
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                repositoryLog.saveLogSPSA(idLog)
            }
        }
    }
}
