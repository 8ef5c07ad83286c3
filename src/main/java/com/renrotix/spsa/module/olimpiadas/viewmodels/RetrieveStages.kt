/*
 * Loads the stage list for a document number on the IO dispatcher, clears the loading flag, then
 * publishes the outcome.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OlympiadViewModel.retrieveStages(dni: String) {
    val result = withContext(Dispatchers.IO) {
        repository.onGetStage(dni)
    }
    _isViewLoading.postValue(false)
    // Only the list-success kind fills the stages; any kind other than list success or failure is
    // ignored.
    when (result) {
        is MDataResult.MListSuccess -> { _retrieveStages.value = result.data }
        is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
        else -> {}
    }
}
