/*
 * Fetches affiliate information for a dni on the IO dispatcher, then clears the loading flag and
 * publishes either the data or the error message.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OlympiadViewModel.retrieveSelectStore(dni: String) {
    val result = withContext(Dispatchers.IO) {
        repository.getAffiliateInformation(dni)
    }
    // The loading flag is cleared for every result, including kinds that the else branch ignores.
    _isViewLoading.postValue(false)
    when (result) {
        is MDataResult.MSuccess -> { _infoOlympiad.value = result.data }
        is MDataResult.MFailure -> {
            _onMessageError.postValue(result.e.message)
        }
        else -> {}
    }
}
