/*
 * Runs a two-step code check against the authentication endpoint: sendCode posts a document
 * number, and confirmCode posts that number with the code the user entered. Each request takes
 * default parameters from the base presenter, stores the Retrofit call in the shared codeCall slot
 * and enqueues it. Loading is shown before each request and hidden on every response or failure.
 * After that, either the matching success lambda or mError runs. Because both requests share one
 * slot, cancelTasks reaches only the most recent call.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.modules.mauthentication.storage.CodeResponse
import com.renrotix.v3.modules.mauthentication.storage.MAuthenticationEndPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MCodePresenter(
  val mShowLoading : () -> Unit,
  val mHideLoading : () -> Unit,
  val mError       : (error : Exception) -> Unit,
  val mFlowDocumentSuccess : (response : Any?) -> Unit,
  val mFlowCodeSuccess : (response : Any?) -> Unit
) : MBaseAuthenticationPresenter() {
  
  /**
   * Each request overwrites this, so a call started earlier can no longer be cancelled through it.
   */
  private var codeCall : Call <CodeResponse>? = null
  
  
  /**
   * Handles confirmCode results and reports success through mFlowCodeSuccess.
   */
  private val codeCallback : Callback <CodeResponse> =
    object : Callback <CodeResponse> {
      override fun onFailure(call : Call <CodeResponse>?, t : Throwable?) {
        this@MCodePresenter.mHideLoading()
        this@MCodePresenter.mError(Exception(t?.message))
      }
      
      override fun onResponse(
        call : Call <CodeResponse>?, response : Response <CodeResponse>?
      ) {
        this@MCodePresenter.mHideLoading()
        response?.let {
          // There are two checks: the HTTP status, then the body's own isSuccessful flag. A 200
          // whose body reports failure reaches mError with the server's mensaje.
          if (it.isSuccessful) {
            it?.body()?.let {
              if (it.isSuccessful()) {
                this@MCodePresenter.mFlowCodeSuccess(null)
              } else {
                this@MCodePresenter.mError(Exception(it.mensaje))
              }
            }
          } else {
            // When the response carries no usable mensaje, the generic message is used instead.
            this@MCodePresenter.mError(Exception(response?.body()?.mensaje
              ?: "Ocurrió un error"))
          }
        }
          ?: run {
            this@MCodePresenter.mError(Exception("Ocurrió un error"))
          }
      }
    }
  
  /**
   * Handles sendCode results with the same branching as codeCallback, but success goes to
   * mFlowDocumentSuccess.
   */
  private val documentCallback : Callback <CodeResponse> =
    object : Callback <CodeResponse> {
      override fun onFailure(call : Call <CodeResponse>?, t : Throwable?) {
        this@MCodePresenter.mHideLoading()
        this@MCodePresenter.mError(Exception(t?.message))
      }
      
      override fun onResponse(
        call : Call <CodeResponse>?, response : Response <CodeResponse>?
      ) {
        this@MCodePresenter.mHideLoading()
        response?.let {
          if (it.isSuccessful) {
            it?.body()?.let {
              if (it.isSuccessful()) {
                this@MCodePresenter.mFlowDocumentSuccess(null)
              } else {
                this@MCodePresenter.mError(Exception(it.mensaje))
              }
            }
          } else {
            this@MCodePresenter.mError(Exception(response?.body()?.mensaje
              ?: "Ocurrió un error"))
          }
        }
          ?: run {
            this@MCodePresenter.mError(Exception("Ocurrió un error"))
          }
      }
    }
  
  
  fun sendCode(dni : String) {
    this@MCodePresenter.mShowLoading()
    
    var mParameters = this.defaultParameters()
    
    // If endPoint is null, codeCall becomes null and the enqueue below is skipped.
    this.codeCall =
      this.endPoint?. sendCode(dni = dni, optionalParameters = mParameters)
    
    this.codeCall?.enqueue(this.documentCallback)
  }
  
  fun confirmCode(dni : String, code : String) {
    this@MCodePresenter.mShowLoading()
    
    var mParameters = this@MCodePresenter.defaultParameters()
    
    this.codeCall =
      this.endPoint?. confirmCode(dni = dni, code = code, optionalParameters = mParameters)
    
    this.codeCall?.enqueue(this.codeCallback)
  }
  
  
  /**
   * Retrofit reports a cancelled call through onFailure, so mHideLoading and mError still run.
   */
  fun cancelTasks() {
    this.codeCall?.cancel()
  }
}
