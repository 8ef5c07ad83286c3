/*
 * Runs three poll repository calls (validate the code, fetch questions, save answers) off the main
 * thread and publishes each outcome to its own LiveData. Each method follows the same path: raise
 * the loading flag, await the repository on Dispatchers.IO, lower the flag, then set either the
 * matching result stream or the shared error message.
 */
package com.renrotix.spsa.module.poll.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.module.poll.data.PollRepository
import com.renrotix.spsa.module.poll.model.DataAnswersPoll
import com.renrotix.spsa.module.poll.model.QuestionsData
import com.renrotix.spsa.module.poll.model.ValidateData
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class exposes the results of validating, getting and saving a poll.
 */
class PollViewModel(private val repository: PollRepository) : SPSAViewModel() {
    /**
     * Only this class writes the backing stream; views observe the read-only retrieveValidatePoll.
     */
    private val _retrieveValidatePoll = MutableLiveData<SPSARemoteResponse<ValidateData>>()
    val retrieveValidatePoll: LiveData<SPSARemoteResponse<ValidateData>> = _retrieveValidatePoll

    /**
     * A success whose data is null still sets null here.
     */
    private val _retrievePoll = MutableLiveData<QuestionsData>()
    val retrievePoll: LiveData<QuestionsData> = _retrievePoll

    /**
     * Holds the string the repository returns after saving, unchanged.
     */
    private val _retrieveSavePoll = MutableLiveData<String>()
    val retrieveSavePoll: LiveData<String> = _retrieveSavePoll

    /**
     * onValidatePoll validates the poll code
     */
    fun onValidatePoll() {
        // Raised before the coroutine starts so the view can show loading while the request is
        // pending; it is lowered again after either outcome.
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            // withContext suspends this coroutine until the repository call returns on the IO
            // pool, keeping blocking work off the main thread.
            val result: MDataResult<SPSARemoteResponse<ValidateData>?> = withContext(Dispatchers.IO) {
                repository.onValidatePoll()
            }
            _isViewLoading.postValue(false)
            if (result is MDataResult.MSuccess<SPSARemoteResponse<ValidateData>?>) {
                // Set directly through value because viewModelScope resumes on the main thread.
                _retrieveValidatePoll.value = result.data
            } else if (result is MDataResult.MFailure) {
                // Only the exception message is forwarded, and it may be null; a result of any
                // other type only clears loading.
                _onMessageError.postValue(result.e.message)
            }
        }
    }

    /**
     * onGetDataPoll gets data poll.
     */
    fun onGetDataPoll() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result: MDataResult<QuestionsData?> = withContext(Dispatchers.IO) {
                repository.getDataPoll()
            }
            _isViewLoading.postValue(false)
            if (result is MDataResult.MSuccess<QuestionsData?>) {
                _retrievePoll.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }
        }
    }

    /**
     * onSavePoll saves poll data.
     */
    fun onSavePoll(list: List<DataAnswersPoll>) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result: MDataResult<String?> = withContext(Dispatchers.IO) {
                repository.onSavePoll(list)
            }
            _isViewLoading.postValue(false)
            if (result is MDataResult.MSuccess<String?>) {
                _retrieveSavePoll.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }
        }
    }
}
