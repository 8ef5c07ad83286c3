/*
 * Connects the Netviv repository to the UI through LiveData. It loads the Netviv list, loads one
 * poll, submits poll answers, and records a video view without reporting back. getNetviv,
 * getNetvivPoll and saveNetvivPoll each raise the inherited loading flag, run the repository call
 * on the IO dispatcher inside viewModelScope, and then lower the flag. After that, each one
 * publishes success data on its own LiveData or the failure message on the shared error LiveData.
 */
package com.renrotix.spsa.module.campus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.tomas.mcommons.data.NetvivRestRepository
import com.renrotix.v3.tomas.mcommons.model.NetvivInfo
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import com.renrotix.v3.mcore.data.callback.MDataResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class NetvivViewModel(
    private val repository: NetvivRestRepository
) : SPSAViewModel() {

    private val _retrieveNetviv = MutableLiveData<List<NetvivInfo>>()
    val retrieveNetviv: LiveData<List<NetvivInfo>> = _retrieveNetviv

    private val _retrievePoll = MutableLiveData<PollDetail>()
    val retrievePoll: LiveData<PollDetail> = _retrievePoll

    private val _savePoll = MutableLiveData<String>()
    val savePoll: LiveData<String> = _savePoll

    fun getNetviv() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getNetviv()
            }
            // The flag is lowered before the result is checked, so it goes back to false for
            // success, failure and unhandled result kinds alike.
            _isViewLoading.postValue(false)
            when (result) {
                is MDataResult.MListSuccess -> {
                    // withContext has returned to viewModelScope's main dispatcher here, so
                    // setting value directly is allowed and updates observers at once.
                    _retrieveNetviv.value = result.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }

    fun getNetvivPoll(idPoll: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getNetvivPoll(idPoll)
            }
            _isViewLoading.postValue(false)
            when (result) {
                is MDataResult.MSuccess -> {
                    _retrievePoll.value = result.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }

    fun saveNetvivPoll(list: List<PollDetailResponse>, idEncuesta: String?) {
        _isViewLoading.postValue(true)
        // The payload is built on the calling thread before the coroutine starts. With org.json on
        // Android, a null idEncuesta removes the "idencuesta" key instead of storing null.
        val jsonParams = JSONObject()
        jsonParams.put("idencuesta", idEncuesta)
        jsonParams.put("lat", 0)
        jsonParams.put("long", 0)
        jsonParams.put("respuestas", parseResponseToJson(list))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.saveNetvivPoll(jsonParams)
            }
            _isViewLoading.postValue(false)
            when (result) {
                is MDataResult.MSuccess -> {
                    _savePoll.value = result.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Turns each answer into one object with four fields, keeping the list order. An empty list
     * gives an empty array.
     */
    private fun parseResponseToJson(listResponses: List<PollDetailResponse>): JSONArray {
        val jsonArray = JSONArray()
        listResponses.forEach {
            val jsonObject = JSONObject()
            jsonObject.put("idgtpregunta", it.idgtpregunta)
            jsonObject.put("idgtrespuesta", it.idgtrespuesta)
            jsonObject.put("respuesta", it.respuesta)
            jsonObject.put("tipo", it.tipo)
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    /**
     * Does not use the loading flag and throws away the repository result, so neither success nor
     * failure reaches any LiveData.
     */
    fun saveNetvivViewVideo(idPoll: String, idVideo: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.saveNetvivViewVideo(idPoll, idVideo)
            }
        }
    }

}
