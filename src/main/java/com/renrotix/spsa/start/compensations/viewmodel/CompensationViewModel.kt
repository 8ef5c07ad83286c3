/*
 * Loads the compensation list for the screen. onGetCompensation raises the loading flag and calls
 * the repository on the IO dispatcher. It then lowers the flag and publishes either the list or
 * the failure's message. Any other result kind is dropped silently.
 */
package com.renrotix.spsa.start.compensations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.start.compensations.data.CompensationCompany
import com.renrotix.spsa.start.compensations.data.CompensationRepository
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompensationViewModel(private val repository: CompensationRepository) : SPSAViewModel() {

    private val _retrieveCompensation = MutableLiveData<List<CompensationCompany>>()
    val retrieveCompensation: LiveData<List<CompensationCompany>> = _retrieveCompensation

    fun onGetCompensation() {
        this._isViewLoading.postValue(true)

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.onGetCompensation()
            }
            // The flag is lowered before the result is checked, so it turns off on every outcome,
            // including ignored ones.
            this@CompensationViewModel._isViewLoading.postValue(false)
            when (result) {
                is MDataResult.MListSuccess -> {
                    // withContext has returned to viewModelScope's main dispatcher, so assigning
                    // value directly is allowed here.
                    _retrieveCompensation.value = result.data
                }

                is MDataResult.MFailure -> {
                    this@CompensationViewModel._onMessageError.postValue(result.e.message)
                }

                else -> {
                }
            }
        }
    }

}
