/*
 * Runs the repository's code validation off the main thread and exposes the outcome through
 * validateCode or the error stream.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OlympiadViewModel.onValidateCode(code: String) {
    // withContext resumes on the caller's dispatcher, so the direct value assignment below runs
    // there, not on IO.
    val result = withContext(Dispatchers.IO) {
        repository.onValidateCode(code)
    }
    _isViewLoading.postValue(false)
    when (result) {
        is MDataResult.MSuccess -> { _validateCode.value = result.data }
        is MDataResult.MFailure -> {
            _onMessageError.postValue(result.e.message)
        }
        else -> {}
    }
}
