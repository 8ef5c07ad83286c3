/*
 * Loads the health feature list for one functionality value and publishes the outcome through four
 * LiveData streams. Each call to retrieveHealthFeatures turns the loading flag on and fetches from
 * the repository on the IO dispatcher inside viewModelScope. It then turns the flag off and
 * updates at most one of the session, list or error streams, depending on the result type.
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

class MHomeHealthViewModel(private val repository: MHomeRepository) : ViewModel() {

    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError

    private val _onViewLoading = MutableLiveData<Boolean>()
    val onViewLoading: LiveData<Boolean> = _onViewLoading

    private val _featureList = MutableLiveData<List<MFunctionality>>()
    val featureList: LiveData<List<MFunctionality>> = _featureList

    /**
     * Only ever posted as true in this class, so once set it stays set here.
     */
    private val _sessionExpired = MutableLiveData<Boolean>()
    val sessionExpired: LiveData<Boolean> = _sessionExpired

    /**
     * The functionality value goes to the repository unchanged, and calls are not merged, so two
     * quick calls start two fetches.
     */
    fun retrieveHealthFeatures(functionality: Int) {
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher. The coroutine is cancelled with
            // viewModelScope when the ViewModel is cleared.
            val response = withContext(Dispatchers.IO) {
                repository.healthFeatures(functionality)
            }
            _onViewLoading.postValue(false)
            // Result types other than these three fall into the empty else branch, where only the
            // loading flag has changed.
            when (response) {
                is MDataResult.MUnAuthorized -> {
                    _sessionExpired.postValue(true)
                }
                is MDataResult.MListSuccess -> {
                    _featureList.postValue(response.data)
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {}
            }
        }
    }
}
