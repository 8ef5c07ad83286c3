package com.renrotix.v3.mcoreui.commons.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes a photo with the device's camera app into a new file of the app's pictures folder and
 * answers RESULT_OK with the file's path under the extra PATH; RESULT_CANCELED when no photo was
 * taken (camera permission refused, no camera app, or the user went back).
 */
class MCameraActivity : AppCompatActivity() {

    companion object {
        const val PATH = "PATH"
        private const val REQUEST_TAKE_PHOTO = 1
        private const val REQUEST_CAMERA_PERMISSION = 2
        private const val STATE_PATH = "mcamera.path"
    }

    private var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoPath = savedInstanceState?.getString(STATE_PATH)
        // After a restart the camera app is already open: only its answer is awaited.
        if (savedInstanceState == null) {
            // The app declares the camera permission, so the camera app may only be started once
            // it is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        } else {
            cancel()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PATH, photoPath)
    }

    private fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = try {
            createImageFile()
        } catch (e: IOException) {
            null
        }
        if (photoFile == null || intent.resolveActivity(packageManager) == null) {
            photoFile?.delete()
            cancel()
            return
        }
        photoPath = photoFile.absolutePath
        // The authority of the app's FileProvider, declared in the manifest.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(filesDir, Environment.DIRECTORY_PICTURES)
        storageDir.mkdirs()
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_TAKE_PHOTO) return
        val file = photoPath?.let { File(it) }
        if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(PATH, file.absolutePath))
            finish()
        } else {
            file?.delete()
            cancel()
        }
    }

    private fun cancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
