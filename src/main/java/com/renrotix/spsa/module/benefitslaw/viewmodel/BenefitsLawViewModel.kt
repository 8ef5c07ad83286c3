/*
 * Loads the benefits-law company list off the main thread and exposes it as LiveData for the UI.
 * onGetBenefitsLaw raises the loading flag, calls the repository on the IO dispatcher, then clears
 * the flag. It finishes by publishing either the list or the error message.
 */
package com.renrotix.spsa.module.benefitslaw.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawCompany
import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawRepository
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitsLawViewModel(
    private val repository: BenefitsLawRepository
) : SPSAViewModel() {

    fun onGetBenefitsLaw() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                repository.onGetBenefitsLaw()
            }
            _isViewLoading.postValue(false)
            // Any result other than a list success or a failure only clears the loading flag.
            when(response) {
                is MDataResult.MListSuccess -> {
                    // This runs back on viewModelScope's main dispatcher, so value can be set
                    // directly rather than posted.
                    _retrieveBenefitsLaw.value = response.data
                }

                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {}
            }

        }
    }

    private val _retrieveBenefitsLaw = MutableLiveData<List<BenefitsLawCompany>>()
    val retrieveBenefitsLaw : LiveData<List<BenefitsLawCompany>> = _retrieveBenefitsLaw

}
