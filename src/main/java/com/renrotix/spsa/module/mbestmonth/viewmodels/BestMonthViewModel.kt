/*
 * Fetches two store lists from the repository on the IO dispatcher and publishes each to its own
 * read-only LiveData. The inherited loading flag is raised before each request and cleared when it
 * returns, and failures post their message to the inherited error stream.
 */
package com.renrotix.spsa.module.mbestmonth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.spsa.module.mbestmonth.data.BestMonthRepository
import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BestMonthViewModel(private val repository: BestMonthRepository) : SPSAViewModel() {

    private val _retrieveStore = MutableLiveData<List<SPSAStore>>()
    val retrieveStore: LiveData<List<SPSAStore>> = _retrieveStore


    private val _retrieveStoreMakro = MutableLiveData<List<SPSAMakroStore>>()
    val retrieveStoreMakro: LiveData<List<SPSAMakroStore>> = _retrieveStoreMakro


    fun onGetStoreSPSA() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            // The call runs on the IO dispatcher, but the block resumes on the main dispatcher of
            // viewModelScope, so the list can be set with value rather than postValue.
            val result = withContext(Dispatchers.IO) { repository.onGetStoreSPSA() }
            // Cleared before the result is inspected, so loading ends whatever the result type.
            _isViewLoading.postValue(false)

            when (result) {
                is MDataResult.MListSuccess -> {
                    _retrieveStore.value = result.data
                }

                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }

                else -> {}
            }


        }
    }


    fun onGetStoreMakro() {
        _isViewLoading.postValue(true)

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getMakroStore()
            }
            _isViewLoading.postValue(false)

            when (result) {
                is MDataResult.MListSuccess -> {
                    // Any result other than a list success leaves this list at its previous value.
                    _retrieveStoreMakro.value = result.data
                }

                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)

                }
                else -> {}
            }

        }
    }

}
