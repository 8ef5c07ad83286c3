/*
 * Closed set of outcomes: success with a value or a list, or an unauthorized, message-only or
 * failure case.
 */
package com.renrotix.v3.mcore.data.callback

sealed class MDataResult<out T>{
    data class MSuccess<out T>(val data : T) : MDataResult<T>()
    data class MListSuccess<out T>(val data : List<T>) : MDataResult<List<T>>()
    /**
     * Typed Nothing, so it fits any MDataResult type.
     */
    data class MUnAuthorized(val e: Exception) : MDataResult<Nothing>()
    data class MOther(val message : String?) : MDataResult<Nothing>()
    data class MFailure(val e: Exception) : MDataResult<Nothing>()
}
