/*
 * Checks registration for a dni through onValidateRegistry on IO, then sets validateOlympiad on
 * success or posts the error message.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OlympiadViewModel.onValidateRegister(dni: String) {
    val result = withContext(Dispatchers.IO) {
        repository.onValidateRegistry(dni)
    }
    _isViewLoading.postValue(false)
    // Result kinds other than success and failure fall to the empty else branch and leave both
    // data streams untouched.
    when (result) {
        is MDataResult.MSuccess -> { _validateOlympiad.value = result.data }
        is MDataResult.MFailure -> {
            _onMessageError.postValue(result.e.message)
        }
        else -> {}
    }
}
