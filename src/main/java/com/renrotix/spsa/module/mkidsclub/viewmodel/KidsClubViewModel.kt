/*
 * Loads the kids club record from the repository and publishes it through retrieveData. The
 * inherited loading flag is raised before the call and lowered once the repository returns, and
 * failures go to the inherited error stream.
 */
package com.renrotix.spsa.module.mkidsclub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.KidsClubRestRepository
import com.renrotix.v3.tomas.mcommons.model.KidsClub
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KidsClubViewModel(private val repository: KidsClubRestRepository) : SPSAViewModel() {
    private val _retrieveData = MutableLiveData<KidsClub>()
    val retrieveData: LiveData<KidsClub>
        get() = _retrieveData

    public fun getKidsClub() {
        _isViewLoading.postValue(true);
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the coroutine resumes on
            // viewModelScope's main dispatcher once it returns.
            val response = withContext(Dispatchers.IO) {
                repository.getKidsClub()
            }
            // Loading is cleared before the result is checked, so it is turned off for success,
            // failure and any other result alike.
            _isViewLoading.postValue(false);
            // Result kinds other than success and failure are ignored, with no data or error
            // posted.
            when (response) {
                is MDataResult.MSuccess -> {
                    // Assigning value directly works here because this code runs on the main
                    // thread after withContext.
                    _retrieveData.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {}
            }
        }
    }
}
