/*
 * Loads the coupon checkbook for a screen and exposes three LiveData streams: the data, a loading
 * flag and error text. getCheckbookCoupons raises the loading flag and runs the repository call on
 * the IO dispatcher. It then clears the flag before publishing either the result or the failure
 * message.
 */
package com.renrotix.spsa.module.checkbooks.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.module.checkbooks.data.CouponRepository
import com.renrotix.spsa.module.checkbooks.model.CheckbookCoupon
import com.renrotix.v3.mcore.data.callback.MDataResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponBookViewModel(private val repository: CouponRepository) : ViewModel() {

    /**
     * Starts with an empty CheckbookCoupon so observers see a non-null value before the first load
     * finishes.
     */
    private val _couponbook = MutableLiveData<CheckbookCoupon>().apply { value = CheckbookCoupon() }
    val couponbook: LiveData<CheckbookCoupon> = _couponbook

    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError

    private val _onLoad = MutableLiveData<Boolean>()
    val onLoad: LiveData<Boolean> = _onLoad

    fun getCheckbookCoupons(){
        _onLoad.postValue(true)

        viewModelScope.launch {

            val result = withContext(Dispatchers.IO) {
                repository.getCheckbookCoupons()
            }
            _onLoad.postValue(false)

            when (result) {

                is MDataResult.MSuccess -> {
                    // This is set directly rather than posted, because the coroutine resumes on
                    // viewModelScope's main dispatcher. result.data may still be null here.
                    _couponbook.value = result.data
                }
                is MDataResult.MFailure -> {
                    // The message can be null, for example when the response body was missing and
                    // the repository created an Exception without text.
                    _onMessageError.postValue(result.e.message)
                }
                else -> {}
            }
        }
    }
}
