/*
 * Fetches caravan data and a poll, and sends a JSON payload to save a poll, publishing each
 * outcome as LiveData. Every call sets the inherited loading flag, runs its repository call on the
 * IO dispatcher within viewModelScope, clears the flag, then routes success into its own LiveData
 * and failure messages into the shared error stream. All three calls share that loading flag and
 * error stream.
 */
package com.renrotix.spsa.module.healthcaravan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.CaravanRepository
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.SPSACaravan
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CaravanViewModel(private val repository: CaravanRepository): SPSAViewModel() {

    /**
     * Only this class writes these mutable holders; observers see the read-only views declared
     * below each one.
     */
    private val _retrieveCaravan = MutableLiveData<SPSACaravan>()
    val retrieveCaravan: LiveData<SPSACaravan> = _retrieveCaravan

    private val _retrievePoll = MutableLiveData<PollDetail>()
    val retrievePoll: LiveData<PollDetail> = _retrievePoll

    private val _savePoll = MutableLiveData<String>()
    val savePoll: LiveData<String> = _savePoll

    fun getCaravan(){
        this._isViewLoading.postValue(true)

        viewModelScope.launch {

            // The coroutine suspends here while the repository runs off the main thread, then
            // resumes on viewModelScope's main dispatcher.
            val result = withContext(Dispatchers.IO) {
                repository.getCaravan()
            }

            // Cleared before the result is checked, so the flag drops whatever the outcome.
            this@CaravanViewModel._isViewLoading.postValue(false)

            // Assigning value directly works because execution is back on the main thread; failure
            // posts only the exception message, and other result kinds change nothing.
            when (result) {
                is MDataResult.MSuccess -> _retrieveCaravan.value = result.data
                is MDataResult.MFailure -> _onMessageError.postValue(result.e.message)
                else -> {}
            }
        }
    }

    fun getCaravanPoll(idPoll: Int){
        this._isViewLoading.postValue(true)

        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                // idPoll is passed through unchanged, with no check here.
                repository.getCaravanPoll(idPoll)
            }

            this@CaravanViewModel._isViewLoading.postValue(false)

            when (result) {
                is MDataResult.MSuccess -> _retrievePoll.value = result.data
                is MDataResult.MFailure -> _onMessageError.postValue(result.e.message)
                else -> {}
            }
        }
    }

    fun saveCaravanPoll(jsonObject: JSONObject){
        this._isViewLoading.postValue(true)

        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                repository.saveCaravanPoll(jsonObject)
            }

            this@CaravanViewModel._isViewLoading.postValue(false)

            when (result) {
                is MDataResult.MSuccess -> _savePoll.value = result.data
                is MDataResult.MFailure -> _onMessageError.postValue(result.e.message)
                else -> {}
            }
        }
    }

}
