/*
 * Loads agreement categories for a screen. onGetAgreementsCategories raises the loading flag and
 * fetches from the repository on the IO dispatcher. It then clears the flag and publishes either
 * the data through retrieveAgreements or the failure message through _onMessageError.
 */
package com.renrotix.spsa.start.educationalagreements.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.start.educationalagreements.data.AgreementRepository
import com.renrotix.spsa.start.educationalagreements.data.AgreementsData
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgreementsViewModel(
        private val repository: AgreementRepository
) : SPSAViewModel() {

    private val _retrieveAgreements = MutableLiveData<AgreementsData>()
    val retrieveAgreements: LiveData<AgreementsData> = _retrieveAgreements

    fun onGetAgreementsCategories() {
        _isViewLoading.postValue(true)

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.onGetAgreementsCategories()
            }.let {
                _isViewLoading.postValue(false)

                when (it) {
                    is MDataResult.MSuccess -> {
                        // The value is set directly rather than posted because, after withContext
                        // returns, the coroutine resumes on viewModelScope's main dispatcher.
                        _retrieveAgreements.value = it.data
                    }

                    is MDataResult.MFailure -> {
                        // A failure whose exception has no message posts null.
                        _onMessageError.postValue(it.e.message)
                    }
                    else -> {}
                }
            }
        }
    }
}
