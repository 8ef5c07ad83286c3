/*
 * Sends an olympiad registration built from the eight constructor strings to the repository on the
 * IO dispatcher, then clears the loading flag and publishes the returned data or the failure
 * message.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OlympiadViewModelOnRegisterOlympiad(
    private val viewModel: OlympiadViewModel,
    private val dni: String,
    private val names: String,
    private val format: String,
    private val store: String,
    private val section: String,
    private val position: String,
    private val telephone: String,
    private val mail: String
){
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            // All arguments are Strings in the constructor's order, so swapping two still
            // compiles.
            viewModel.repository.onRegistryOlympiad(dni, names, format, store, section, position, telephone, mail)
        }

        // Cleared before branching, so it resets on both success and failure.
        viewModel._isViewLoading.postValue(false)
        when (result) {
            is MDataResult.MSuccess -> {
                viewModel._registerOlympiad.value = result.data
            }
            is MDataResult.MFailure -> {
                viewModel._onMessageError.postValue(result.e.message)
            }
            else -> {}
        }
    }
}
