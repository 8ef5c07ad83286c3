/*
 * Sends the avatar Int to the repository's update call on the IO dispatcher, then clears the
 * loading flag and publishes the returned data or the failure message.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OlympiadViewModelOnUpdateAvatar(
    private val viewModel: OlympiadViewModel,
    private val avatar: Int
)  {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.repository.onUpdateAvatar(avatar)
        }

        viewModel._isViewLoading.postValue(false)
        // A result other than MSuccess or MFailure changes only the loading flag.
        when (result) {
            is MDataResult.MSuccess -> {
                viewModel._updateAvatar.value = result.data
            }
            is MDataResult.MFailure -> {
                viewModel._onMessageError.postValue(result.e.message)
            }
            else -> {}
        }
    }
}
