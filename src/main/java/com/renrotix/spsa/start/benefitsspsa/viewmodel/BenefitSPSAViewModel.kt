/*
 * Loads the benefit company list away from the main thread and publishes it as LiveData, along
 * with a loading flag and error messages. onGetBenefitsSPSA raises the flag and runs the
 * repository call on the IO dispatcher inside viewModelScope. It then lowers the flag and routes a
 * list success or a failure message to its LiveData.
 */
package com.renrotix.spsa.start.benefitsspsa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.start.benefitsspsa.data.BenefitCompany
import com.renrotix.spsa.start.benefitsspsa.data.BenefitSPSARepository
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BenefitSPSAViewModel(private val repository: BenefitSPSARepository) : SPSAViewModel() {

    private val _retrieveBenefitSPSA : MutableLiveData<List<BenefitCompany>> = MutableLiveData()
    val retrieveBenefitSPSA : LiveData<List<BenefitCompany>>
        get() = _retrieveBenefitSPSA

    fun onGetBenefitsSPSA() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) { repository.onGetBenefitsSPSA() }

            _isViewLoading.postValue(false)
            // value is set directly because viewModelScope resumes on the main thread after
            // withContext. Result kinds other than these two are ignored, so the last list stays
            // in place.
            when(result) {
                is MDataResult.MListSuccess -> _retrieveBenefitSPSA.value = result.data
                is MDataResult.MFailure -> _onMessageError.postValue(result.e.message)
                else -> {}
            }
        }
    }
}
