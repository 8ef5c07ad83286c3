package com.renrotix.v3.mcore.data.disk

import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * application base storage repository for disk files
 * @property cacheDir cache directory
 */
open class MBaseDiskLocalRepository {
    /**
     * Read once when the repository is built, so the injection must already be set up by then.
     */
    private val cacheDir: File = MDataInjection.instance().renrotixApplication.cacheDir
    /**
     * These are unchecked casts, so a differently typed injected object throws ClassCastException
     * here.
     */
    protected val mAppInfo: MAppInfo = MDataInjection.appInfo() as MAppInfo
    protected val spreferences: MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences


    /**
     * save bytes in a timestamped temp file of the cache directory
     * @param fileName String
     * @param fileExtension String
     * @param byteArray ByteArray
     * @return [MDataResult] String
     */
    suspend fun saveFileInCache(fileName: String, fileExtension: String, byteArray: ByteArray): MDataResult<String> =
            try {
                // The timestamp keeps the prefix above the three-character minimum. Random digits
                // follow it, and the extension is appended as given, so ".pdf" needs its dot.
                val file = File.createTempFile("$fileName${SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date())}", fileExtension, cacheDir)
                try {
                    val fileOutputStream = FileOutputStream(file)
                    fileOutputStream.use {
                        it.write(byteArray)
                        it.flush()
                    }
                } catch (e: Exception) {
                    file.delete()
                    throw e
                }
                // Only the file name is returned, so callers must resolve it against the cache
                // directory.
                MDataResult.MSuccess(file.name)
            } catch (e: Exception) {
                // Any failure, including a write error, is returned as MFailure instead of being
                // thrown.
                MDataResult.MFailure(e)
            }

    /**
     * This method get current user loggen on this device
     * @return [MUser]
     */
    protected fun currentSession(): MUser? =
            if (spreferences.isSession()) spreferences.session() else null

    /**
     * This method get current plan on this device
     * @return [MUserPlan]
     */
    protected fun mCurrentPlan(): MUserPlan? =
            spreferences.healthPlan()

    /**
     * This method verify user session and plan local status
     * @return Boolean
     */
    protected fun mIsActiveSession(): Boolean =
            currentSession() != null && mCurrentPlan() != null
}
