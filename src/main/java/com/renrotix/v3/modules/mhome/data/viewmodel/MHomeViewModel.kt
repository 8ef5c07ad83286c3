/*
 * Fetches the home feature list and publishes loading, session, list and error state as LiveData.
 * retrieveFeatures turns loading on, calls the repository on the IO dispatcher, then turns loading
 * off. After that it updates at most one stream according to the result type, and any other result
 * type changes nothing else.
 */
package com.renrotix.v3.modules.mhome.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.modules.mhome.data.MHomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The repository is a public property here, so code holding the ViewModel can reach it directly.
 */
class MHomeViewModel(val repository: MHomeRepository) : ViewModel() {

    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError

    private val _onViewLoading = MutableLiveData<Boolean>()
    val onViewLoading: LiveData<Boolean> = _onViewLoading

    private val _sessionExpired = MutableLiveData<Boolean>()
    val sessionExpired: LiveData<Boolean> = _sessionExpired

    private val _featureList = MutableLiveData<List<MFunctionality>>()
    val featureList: LiveData<List<MFunctionality>> = _featureList

    fun retrieveFeatures() {
        // postValue queues the value for the main thread, and a newer post replaces an undelivered
        // one. Observers may therefore miss the true value if false follows very quickly.
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                repository.features()
            }
            _onViewLoading.postValue(false)
            when (response) {
                is MDataResult.MUnAuthorized -> {
                    // Signals an unauthorized result. Nothing in this class sets the flag back to
                    // false.
                    _sessionExpired.postValue(true)
                }
                is MDataResult.MListSuccess -> {
                    _featureList.postValue(response.data)
                }
                is MDataResult.MFailure -> {
                    // Observers get only the exception's message text, and no other part of the
                    // failure is kept.
                    _onMessageError.postValue(response.e.message)
                }
                else -> {}
            }
        }
    }
}
