/*
 * A base ViewModel that pairs each mutable LiveData with a read-only LiveData view for observers,
 * covering error messages, empty-list state, loading state, completion and logout.
 */
package com.renrotix.v3.tomas.mcommons.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Clase para un ViewModel base de RENROTIX
 *
 * @see ViewModel
 */

open class SPSAViewModel : ViewModel() {
    /**
     * Unlike the protected fields below, this field and _isViewLoading are public, so code outside
     * subclasses can also post values to them.
     */
    val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError
    protected val _isEmptyList = MutableLiveData<Boolean>()
    val isEmptyList: LiveData<Boolean> = _isEmptyList
    val _isViewLoading = MutableLiveData<Boolean>()
    val isViewLoading: LiveData<Boolean> = _isViewLoading
    protected val _operationComplete = MutableLiveData<Any>()
    val operationComplete: LiveData<Any> = _operationComplete
    protected val _onLogout = MutableLiveData<String>()
    val onLogout: LiveData<String> = _onLogout
}
