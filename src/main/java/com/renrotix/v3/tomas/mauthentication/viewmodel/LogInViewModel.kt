/*
 * Loads mask colors for the login screen: getMasks raises the inherited loading flag, runs the
 * repository call on the IO dispatcher, then clears the flag and publishes either the color list
 * or the failure message.
 */
package com.renrotix.v3.tomas.mauthentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.MaskRepository
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogInViewModel(val repository: MaskRepository) : SPSAViewModel() {

    private val _retrieveMasks = MutableLiveData<List<SPSAMaskColor>>()
    val retrieveMasks: LiveData<List<SPSAMaskColor>>
        get() = _retrieveMasks

    fun getMasks() {
        _isViewLoading.postValue(true)

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getMasksColor()
            }

            // The flag is cleared before the result is checked, so loading ends for success,
            // failure and any other result alike.
            _isViewLoading.postValue(false)

            when (result) {
                is MDataResult.MListSuccess -> {
                    // A direct assignment works here because viewModelScope resumes on the main
                    // thread once withContext returns.
                    _retrieveMasks.value = result.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }
}
