/*
 * Loads growing data from the repository off the main thread and publishes it through LiveData.
 * The inherited loading flag is raised before the request and cleared once any result arrives. A
 * success emits the data, while a failure posts its exception message to the inherited error
 * LiveData.
 */
package com.renrotix.spsa.start.growingwiththomas.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.GrowingRestRepository
import com.renrotix.v3.tomas.mcommons.model.DataGrowing
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GrowingViewModel(
    private val repository: GrowingRestRepository
) : SPSAViewModel() {

    private val _retrieveGrowingTomas = MutableLiveData<DataGrowing>()
    val retrieveGrowingTomas: LiveData<DataGrowing>
        get() = this._retrieveGrowingTomas

    fun getGrowingTomas() {
        this._isViewLoading.postValue(true)

        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the coroutine then resumes on
            // viewModelScope's main dispatcher. It is cancelled when the ViewModel is cleared.
            val result = withContext(Dispatchers.IO) {
                repository.getGrowingTomas()
            }
            this@GrowingViewModel._isViewLoading.postValue(false)
            when (result) {
                is MDataResult.MSuccess -> {
                    // Set synchronously with value because this runs on the main thread.
                    this@GrowingViewModel._retrieveGrowingTomas.value = result.data
                }
                is MDataResult.MFailure -> {
                    this@GrowingViewModel._onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }

}
