/*
 * Fetches the checkbook coupon payload over HTTP and wraps the outcome in MDataResult. Callers
 * receive either the inner CheckbookCoupon or an exception, and never a thrown error.
 */
package com.renrotix.spsa.module.checkbooks.data

import com.renrotix.spsa.module.checkbooks.model.CheckbookCoupon
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository

class CouponRepository(url: String) : MBaseRemoteRepository() {

    /**
     * This block sits above apiClient so that urlExternal is set before the client is created,
     * because Kotlin runs initializers in declaration order.
     */
    init {
        urlExternal = url
    }

    private var apiClient: EndPoint =
            mRemoteClientExternal.createService(EndPoint::class.java)

    /**
     * Recuperar información de chequera.
     */
    suspend fun getCheckbookCoupons(): MDataResult<CheckbookCoupon?> {

        return try {
            val response = apiClient.getCheckbookCoupons()
            when (response.isSuccessful) {

                true -> {

                    // A successful status with no body still becomes a failure, and its exception
                    // carries no message. The success value can also be null when data is null.
                    response.body()?.let {
                        MDataResult.MSuccess(it.data)
                    } ?: MDataResult.MFailure(Exception())
                }
                false -> MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }
}
