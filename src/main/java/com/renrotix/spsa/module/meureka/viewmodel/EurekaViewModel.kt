/*
 * A view model that loads Eureka data, stores, categories and projects, and submits and votes on
 * ideas through EurekaRepository, publishing each result to its own LiveData. Every public call
 * follows the same path: post the loading flag as true, launch on viewModelScope, run the
 * repository call on Dispatchers.IO, post the flag as false, then route the MDataResult. A success
 * fills the matching LiveData, a failure posts the exception message to the error LiveData, and
 * any other result is ignored. The calls share only the loading and error LiveData, and they need
 * no particular order.
 */
package com.renrotix.spsa.module.meureka.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.EurekaRepository
import com.renrotix.v3.tomas.mcommons.ext.getExtensionDoc
import com.renrotix.v3.tomas.mcommons.ext.mEncodeB64
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.model.SPSEUDataStore
import com.renrotix.v3.tomas.mcommons.model.SPSEUMember
import com.renrotix.v3.tomas.mcommons.model.SPSEUProject
import com.renrotix.v3.tomas.mcommons.model.SPSEUStore
import com.renrotix.v3.tomas.mcommons.model.SPSEureka
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class EurekaViewModel(private val repository: EurekaRepository): SPSAViewModel() {

    /**
     * Each private mutable holder is exposed as a read-only LiveData, so only this class can emit
     * values. Observers see the latest value only, so two fast calls of the same method may
     * surface just the second result.
     */
    private val _retrieveEureka = MutableLiveData<SPSEureka>()
    val retrieveEureka: LiveData<SPSEureka> = _retrieveEureka

    private val _retrieveStore = MutableLiveData<SPSEUDataStore>()
    val retrieveStore: LiveData<SPSEUDataStore> = _retrieveStore

    private val _retrieveCategory = MutableLiveData<List<SPSEUCategory>>()
    val retrieveCategory: LiveData<List<SPSEUCategory>> = _retrieveCategory

    private val _saveIdea = MutableLiveData<String>()
    val saveIdea: LiveData<String> = _saveIdea

    private val _retrieveProject = MutableLiveData<List<SPSEUProject>>()
    val retrieveProject: LiveData<List<SPSEUProject>> = _retrieveProject

    private val _voteIdea = MutableLiveData<String>()
    val voteIdea: LiveData<String> = _voteIdea

    fun onGetEureka(){
        // The loading flag is one boolean shared by every method, so when several requests
        // overlap, whichever finishes first turns it off.
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO){
                // Running the call inside withContext keeps blocking network or disk work off the
                // main thread, and the coroutine resumes on viewModelScope's main dispatcher.
                repository.getEureka()
            }
            // The flag is cleared before the result is examined, so it goes false on success, on
            // failure and in the ignored else case alike.
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MSuccess -> {
                    // Setting .value directly is valid here because the coroutine has returned to
                    // the main thread.
                    _retrieveEureka.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

    fun onGetStore(){
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO){
                repository.getStore()
            }
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MSuccess -> {
                    _retrieveStore.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

    fun onGetCategory(){
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO){
                repository.getCategory()
            }
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MListSuccess -> {
                    _retrieveCategory.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds the whole request body before launching, so file.mEncodeB64() runs on the calling
     * thread rather than on Dispatchers.IO.
     */
    fun registerIdea(nameProject: String, nameTeam: String, dataMembers: List<SPSEUMember>,
                     store: SPSEUStore?,
                     email:String,
                     category:Int,
                     description: String,
                     file: File) {
        _isViewLoading.postValue(true)
        val serverParams = JSONObject()
        serverParams.put("nombre_proyecto", nameProject)
        serverParams.put("nombre_equipo", nameTeam)
        serverParams.put("integrantes", getJsonArrayMember(dataMembers))
        // With Android's org.json, putting a null value removes the key, so a null store, or a
        // null field on it, leaves idformato or idtienda out of the body.
        serverParams.put("idformato", store?.idformato)
        serverParams.put("idtienda", store?.idtienda)
        serverParams.put("email", email)
        serverParams.put("idcategoria", category)
        serverParams.put("nombre_imagen", file.name)
        // The image is sent as a data URI: the prefix "data:image/" is followed by
        // getExtensionDoc() of the file name, then ";base64," and the encoded file contents.
        serverParams.put("imagen", "data:image/${file.name.getExtensionDoc()};base64,${file.mEncodeB64()}")
        serverParams.put("descripcion", description)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                repository.registerIdea(serverParams)
            }
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MSuccess -> {
                    _saveIdea.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Converts members to an array of {nombres, dni} objects in list order, keeping duplicates. An
     * empty list still yields [], so the integrantes key is always present.
     */
    private fun getJsonArrayMember(dataMembers: List<SPSEUMember>): JSONArray {
        val jsonArrayMember = JSONArray()
        for (member in dataMembers) {
            val serverParams = JSONObject()
            serverParams.put("nombres", member.nombres)
            serverParams.put("dni", member.dni)
            jsonArrayMember.put(serverParams)
        }
        return jsonArrayMember
    }

    /**
     * The category id is passed through unchanged as a string, and the matching project list
     * replaces any earlier one in retrieveProject.
     */
    fun onGetProject(idCategoria: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO){
                repository.getProjects(idCategoria)
            }
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MListSuccess -> {
                    _retrieveProject.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A successful vote publishes the repository's string result to voteIdea, while a failure goes
     * to the shared error LiveData like the other calls.
     */
    fun onVoteProject(idIdea: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO){
                repository.voteProjectEureka(idIdea)
            }
            _isViewLoading.postValue(false)
            when (response) {
                is MDataResult.MSuccess -> {
                    _voteIdea.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {
                }
            }
        }
    }

}
