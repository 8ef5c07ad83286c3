/*
 * Emails a downscaled image attachment through the remote endpoint and reports the result to a
 * caller-supplied MDataCallBack. sendEmail reads the session's document number and token, wraps
 * every field as a multipart part, shrinks the image file through processImage, and enqueues the
 * request. emailCallback passes failures straight to the listener and hands responses to
 * onEmailResponse, which checks both the HTTP status and the body's own success flag. The listener
 * and the call are stored in fields, so a later sendEmail replaces the earlier listener, and
 * cancelOperation acts on the most recent call.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MedicalRestInteractor : MRestInteractor<MResponse, MedicalRestEndPoint>() {


    /**
     * Holds only the latest listener given to sendEmail; the shared emailCallback reads it when a
     * reply arrives.
     */
    private var callback : MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(MedicalRestEndPoint::class.java)
    }

    /**
     * Send email
     */
    fun sendEmail(mCallback: MDataCallBack, emailFrom : String, emailTo : String, message : String, subject: String, file : File) {
        this.callback = mCallback
        // With no stored session this throws to the caller before any request is built, and no
        // callback fires.
        val info = spreferences.session() ?: throw ServiceException("Error interno : parámetros de sesión.")
        val dni = info.num_doc
        val token = info.token
        call = endPoint?.sendEmail(
            mGetPartBody(dni),
            mGetPartBody(token),
            mGetPartBody(emailFrom),
            mGetPartBody(emailTo),
            mGetPartBody(message),
            mGetPartBody(subject),
            mGetPartBody(mAppInfo.ownerId.toString()),
            mGetMultiPartImage("imagen", file.name, processImage(file, 400))
        )
        // If endPoint is null, call stays null and nothing is enqueued.
        call?.enqueue(emailCallback)
    }


    private val emailCallback = object : Callback<MResponse?> {
        override fun onFailure(call: Call<MResponse?>?, t: Throwable?) {
            // A call stopped by cancelOperation also ends up in onFailure; returning here keeps a
            // cancellation from being reported as an error.
            if (call == null || call.isCanceled) {
                return
            }
            callback?.onDataError(Exception(t))
        }

        override fun onResponse(call: Call<MResponse?>?, response: Response<MResponse?>?) {
            if (response == null)
                callback?.onDataError(ServiceException())

            // The return only exits early; a null response was already reported above.
            response?.let { return onEmailResponse(it) }
        }
    }

    /**
     * Send email callback
     */
    private fun onEmailResponse(response: Response<MResponse?>) {
        if (!response.isSuccessful)
            callback?.onDataError(ServiceException())
        else {
            val body = response.body()
            // A 2xx reply can still fail: a null body or a body whose isSuccessful() is false
            // becomes a ServiceException carrying the body's mensaje, possibly null.
            if (body?.isSuccessful() == true)
                callback?.onDataSuccess(body.mensaje)
            else
                callback?.onDataError(ServiceException(body?.mensaje))
        }
    }


    /**
     * Bitmap to multipart
     */
    fun bitmapToMultipart(imageBitmap: Bitmap): MultipartBody.Part {
        val stream = ByteArrayOutputStream()
        // Unlike processImage, the bitmap is not downscaled first, so the upload size follows the
        // bitmap's own dimensions.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        val byteArray: ByteArray = stream.toByteArray()
        val requestBody = byteArray.toRequestBody("image/*".toMediaTypeOrNull())
        // send image file name with request body
        return MultipartBody.Part.createFormData("upload", "name", requestBody)
    }


    fun cancelOperation() {
        call?.cancel()
    }


    private fun processImage(file : File, size : Int) : ByteArray {
        val bitmap = decodeSampledBitmapFromFile(file, size, size)
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
        return stream.toByteArray()
    }


    private fun decodeSampledBitmapFromFile(
        imageFile: File, reqWidth: Int, reqHeight: Int
    ): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight without
            // allocating pixels; calculateInSampleSize reads those.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFile.absolutePath, this)
            inSampleSize = calculateInSampleSize(
                this, reqWidth, reqHeight
            )


            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false

            // This second decode returns the bitmap, reduced by inSampleSize in each dimension,
            // and becomes the value of run.
            BitmapFactory.decodeFile(imageFile.absolutePath, this)
        }
    }

    /**
     * Calculate image size to adjust upload image
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // An image already within both limits keeps sample size 1 and is decoded at full size.
        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

}
