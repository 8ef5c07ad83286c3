/*
 * Fetches affiliate data from AffiliateRestRepository and exposes it through LiveData.
 * getAffiliate turns on the loading flag, runs the repository call on the IO dispatcher inside
 * viewModelScope, and then turns the flag off. It then publishes either the data to
 * retrieveAffiliate or the exception message to the error LiveData inherited from SPSAViewModel.
 */
package com.renrotix.spsa.module.affiliate.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.AffiliateRestRepository
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPS
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AffiliateViewModel(private val repository: AffiliateRestRepository) : SPSAViewModel() {

    private val _retrieveAffiliate = MutableLiveData<AffiliateEPS>()
    val retrieveAffiliate: LiveData<AffiliateEPS> = _retrieveAffiliate

    fun getAffiliate() {
        _isViewLoading.postValue(true)

        viewModelScope.launch {
            // withContext runs the call on the IO dispatcher. The coroutine then resumes on
            // viewModelScope's dispatcher, which is the main thread by default, so the later value
            // assignment is allowed.
            val response = withContext(Dispatchers.IO) {
                repository.getAffiliate()
            }

            // The flag is turned off before the branch, so loading ends for success, failure and
            // any other result.
            _isViewLoading.postValue(false)

            when (response) {
                is MDataResult.MSuccess -> {
                    // A direct value assignment updates observers at once, unlike postValue.
                    // Result types other than MSuccess and MFailure are ignored.
                    _retrieveAffiliate.value = response.data
                }
                is MDataResult.MFailure -> {
                    _onMessageError.postValue(response.e.message)
                }
                else -> {}
            }
        }
    }
}
