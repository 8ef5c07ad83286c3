/*
 * Fetches the firm document off the main thread and publishes it to observers. The loading flag
 * goes up before the request and comes down once it returns, whatever the outcome. On failure,
 * only the exception message goes out as an error, and the document LiveData keeps its previous
 * value.
 */
package com.renrotix.spsa.module.mfirmdocuments.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.FirmDocumentRepository
import com.renrotix.v3.tomas.mcommons.model.SPSAFirmDocument
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirmDocumentsViewModel constructor(
    private val repository: FirmDocumentRepository
) : SPSAViewModel() {

    private val _retrieveFirmDocument = MutableLiveData<SPSAFirmDocument>()
    val retrieveFirmDocument: LiveData<SPSAFirmDocument> get() = _retrieveFirmDocument

    fun onGetFirmDocument() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, then execution returns to
            // viewModelScope's main dispatcher, so the success branch can assign value directly
            // instead of posting it.
            val result = withContext(Dispatchers.IO) { repository.getFirmDocument() }
            _isViewLoading.postValue(false)
            // Any result other than success or failure only clears the loading flag.
            when (result) {
                is MDataResult.MSuccess -> {
                    _retrieveFirmDocument.value = result.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }

}
