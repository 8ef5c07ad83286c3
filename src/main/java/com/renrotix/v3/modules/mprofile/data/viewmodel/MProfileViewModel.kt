/*
 * Loads the profile menu and dependents and uploads a profile photo through the repository,
 * handing the outcomes to observers as LiveData. Each public call sets the shared loading flag,
 * runs the repository call on Dispatchers.IO inside viewModelScope, clears the flag, and then
 * branches on the MDataResult type. A failure posts its exception message to the shared error
 * stream, and the expected success shape updates the matching data stream.
 */
package com.renrotix.v3.modules.mprofile.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.modules.mprofile.data.MDependent
import com.renrotix.v3.modules.mprofile.data.MProfileMenu
import com.renrotix.v3.modules.mprofile.data.MProfileRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MProfileViewModel(private val repository: MProfileRepository) : ViewModel() {

    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError

    private val _onViewLoading = MutableLiveData<Boolean>()
    val onViewLoading: LiveData<Boolean> = _onViewLoading

    private val _profileMenu = MutableLiveData<List<MProfileMenu>>()
    val profileMenu: LiveData<List<MProfileMenu>> = _profileMenu

    private val _dependent = MutableLiveData<List<MDependent>>()
    val dependent: LiveData<List<MDependent>> = _dependent

    private val _updatePhotoCompleted = MutableLiveData<Boolean>()
    val updatePhotoCompleted: LiveData<Boolean> = _updatePhotoCompleted

    fun retrieveProfileMenu() {
        // postValue can be called from any thread, but observers see the change only after it is
        // delivered on the main thread.
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.menu()
            }

            // The flag is cleared before branching, so loading ends whatever the result type.
            _onViewLoading.postValue(false)
            // Only MListSuccess updates the menu, while MSuccess and any other result are dropped
            // without notice.
            when (result) {
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                is MDataResult.MSuccess -> {}
                is MDataResult.MListSuccess -> _profileMenu.postValue(result.data)
                else -> {}
            }
        }
    }

    fun retrieveDependent() {
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.dependents()
            }

            _onViewLoading.postValue(false)
            // Dependents follow the same rule: only a list result is published.
            when (result) {
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                is MDataResult.MSuccess -> {}
                is MDataResult.MListSuccess -> _dependent.postValue(result.data)
                else -> {}
            }
        }
    }

    fun updatePhoto(url: String, file: File) {
        // setValue takes effect at once but must run on the main thread, so callers of updatePhoto
        // must be on it.
        _onViewLoading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.updatePhoto(url, file)
            }
            // viewModelScope resumes on the main dispatcher after withContext, which makes
            // setValue valid here.
            _onViewLoading.value = false
            when (result) {
                is MDataResult.MListSuccess<*> -> {}
                is MDataResult.MSuccess -> {
                    // Only MSuccess marks the upload complete, and a list result is ignored.
                    _updatePhotoCompleted.value = true
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }
}
