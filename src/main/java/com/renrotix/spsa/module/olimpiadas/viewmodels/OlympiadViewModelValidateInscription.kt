/*
 * Asks the repository to validate the inscription on the IO dispatcher, then stops the loading
 * indicator and publishes the result.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OlympiadViewModel.onValidateInscription() {
    val result = withContext(Dispatchers.IO) {
        repository.onValidateInscription()
    }
    _isViewLoading.postValue(false)
    when (result) {
        is MDataResult.MSuccess -> { _validateInscription.value = result.data }
        is MDataResult.MFailure -> {
            // The exception's message is posted as is, so a failure without a message posts null.
            _onMessageError.postValue(result.e.message)
        }
        else -> {}
    }
}
