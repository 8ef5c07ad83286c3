/*
 * Saves one question answer through the repository on the IO dispatcher, passing the eight
 * constructor values in order, then clears the loading flag and either signals success or posts
 * the error message.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OlympiadViewModelOnSaveQuestion(
    private val viewModel: OlympiadViewModel,
    private val dni: String,
    private val idsede: Int,
    private val idjuego: Int,
    private val idpregunta: Int,
    private val idrespuesta: Int,
    private val correcta: Int,
    private val tiempo: Int,
    private val puntaje: Int
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.onSaveQuestion(
                dni,
                idsede,
                idjuego, idpregunta, idrespuesta, correcta, tiempo, puntaje)
        }

        viewModel._isViewLoading.postValue(false)
        when (result) {
            is MDataResult.MSuccess -> {
                // The repository's data is discarded, and observers only learn that the save
                // succeeded, through an empty string.
                viewModel._saveQuestion.value = ""
            }
            is MDataResult.MFailure -> {
                // Throwable.message can be null, so observers may receive null.
                viewModel._onMessageError.postValue(result.e.message)
            }
            else -> {}
        }
    }
}
