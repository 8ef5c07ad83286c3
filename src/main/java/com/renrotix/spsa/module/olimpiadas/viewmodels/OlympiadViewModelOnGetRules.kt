/*
 * Loads the olympiad rules through the view model's repository on the IO dispatcher, then clears
 * the loading flag and hands the rules or the error message to the view model.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OlympiadViewModelOnGetRules (private val viewModel: OlympiadViewModel) {
     suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.onGetRules()
        }

        viewModel._isViewLoading.postValue(false)
        when (result) {
            is MDataResult.MSuccess -> {
                // Assigned directly rather than posted, so it runs on the context that called run.
                viewModel._retrieveRules.value = result.data
            }
            is MDataResult.MFailure -> {
                viewModel._onMessageError.postValue(result.e.message)
            }
            else -> {}
        }
    }
}
