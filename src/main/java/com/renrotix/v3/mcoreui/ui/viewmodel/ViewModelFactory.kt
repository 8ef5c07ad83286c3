package com.renrotix.v3.mcoreui.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A factory that hands the given, already built, view model to ViewModelProvider.
 */
fun createFactory(viewModel: ViewModel): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }
}

@JvmName("createFactoryOf")
fun ViewModel.createFactory(): ViewModelProvider.Factory = createFactory(this)
