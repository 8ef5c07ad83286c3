/*
 * Records a medical rest from a description and a photo taken with the system camera. Tapping the
 * image runs cameraTask, which calls goToCamera once the CAMERA permission is held and otherwise
 * requests it under the same code tagged on cameraTask. goToCamera creates an empty file through
 * createImageFile, which stores it in mPendingPhotoPath, and passes a FileProvider URI for it to
 * the camera. A successful result copies that path to mCurrentPhotoPath, sets photoTake and shows
 * a compressed thumbnail. Save requires both a description and a photo; then it stores the record
 * and shows a dialog that finishes the activity.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.renrotix.v3.mcoreui.commons.camera.ImageCompression
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.permissions.AfterPermissionGranted
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.modules.mmedicalrest.data.local.MedicalRestLocalInteractor

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MAddMedicalRestActivity : RenrotixActivity() {

    companion object {
        const val TAKE_IMAGE: Int = 1
        const val REQUEST_CAMERA_PERMISSION = 667
    }

    private var mCurrentPhotoPath: String? = null
    /**
     * Set as soon as the target file exists, before the camera runs. It is only promoted to
     * mCurrentPhotoPath on a successful result, so after a cancelled retake the earlier photo
     * stays current.
     */
    private var mPendingPhotoPath: String? = null
    private lateinit var medicalRestLocalInteractor: MedicalRestLocalInteractor
    private var name: String? = null
    /**
     * Only onActivityResult sets this, and validateForm refuses to save while it is false.
     */
    private var photoTake: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_madd_medical_rest)
        enableBackButton()
        setUpUI()
        medicalRestLocalInteractor = MedicalRestLocalInteractor()
    }

    private fun setUpUI(){
        findViewById<MButton>(R.id.buttonSave)?.setOnClickListener{
            if(validateForm()) saveMedicalRest()
        }
        findViewById<MImageView>(R.id.imageViewPhoto)?.setOnClickListener{cameraTask()}
    }

    private fun validateForm(): Boolean {
        name = findViewById<EditText>(R.id.editTextName)?.text.toString().trim()
        return when {
            // name comes from toString and is never null, so this branch tests emptiness. It is
            // checked before the photo, so only one toast shows per press.
            name?.isEmpty() ?: false -> {
                Toast.makeText(applicationContext, "Ingrese una descripción de la imagen", Toast.LENGTH_SHORT).show()
                false
            }
            !photoTake -> {
                Toast.makeText(applicationContext, "Tome una imagen", Toast.LENGTH_SHORT).show()
                false
            }
            else ->{
                true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TAKE_IMAGE && resultCode == RESULT_OK){
            if (mPendingPhotoPath != null) {
                mCurrentPhotoPath = mPendingPhotoPath
                photoTake = true
                //mostrar imagen
                findViewById<MImageView>(R.id.imageViewPhoto)?.let{
                    // The compressed copy is only used for the thumbnail; mCurrentPhotoPath keeps
                    // the full camera file, and that is the path that gets saved.
                    val thumbnailPath: String = ImageCompression(applicationContext).compressImage(mCurrentPhotoPath!!)
                    findViewById<MImageView>(R.id.imageViewPhoto)?.setImageBitmap(BitmapFactory.decodeFile(thumbnailPath))
                }
            } else {
                // Reached when the camera reports success but no target file was recorded.
                Toast.makeText(this, "No haz tomado ninguna imagen", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun saveMedicalRest() {
        // Both fallbacks are reached only if validation was skipped, since validateForm demands a
        // name and a taken photo.
        medicalRestLocalInteractor.addMedicalRest(name ?: "default", mCurrentPhotoPath ?: "",
                object : MedicalRestLocalInteractor.MedicalRestCallback {
                    override fun onFailure(e: Exception) {
                    }

                    override fun onSuccess(obj: Any?) {
                        showRestConfirmationDialog()
                    }

                })
    }

    private fun showRestConfirmationDialog() {
        val dialogView = layoutInflater.inflate(R.layout.layout_confirm_dialog, null)
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        val dialog = builder.create()
        // Without a cancel, pressing Aceptar and finishing the activity is the only way to dismiss
        // it.
        dialog.setCancelable(false)
        val txtLabel = dialogView.findViewById<View>(R.id.tviTitle) as TextView
        txtLabel.text = "Su descanso médico se ha guardado en la aplicación correctamente"
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar") { _, _ ->
            finish()
        }
        dialog.setView(dialogView)
        dialog.show()
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private fun cameraTask() {
        if (hasCameraPermission()) {
            // Have permission, do the thing!
            goToCamera()
        } else {
            // Ask for one permission
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_string), REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA)
        }

    }

    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)
    }

    private fun goToCamera() {
        // The authority is "<appId>.provider". FileProvider.getUriForFile throws
        // IllegalArgumentException unless a provider with that authority is declared and covers
        // the pictures directory.
        val app_id = renrotixApplication.appInfo.appId
        val intentImage = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // With no camera app able to handle the intent, nothing happens and no message is shown.
        if (intentImage.resolveActivity(applicationContext.packageManager) != null) {
            // Create the File where the photo should go

            var imageFile: File? = null

            try {
                imageFile = createImageFile()
            } catch (e: java.io.IOException) {
                mLog()?.d("goToCamera $e")
            }

            // If createImageFile threw, the error is only logged and the camera is not started.
            if (imageFile != null) {
                val authority = "$app_id.provider"
                Log.d("CONSOLE", "authority $authority")
                intentImage.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(applicationContext, "$app_id.provider", imageFile))

                startActivityForResult(intentImage, TAKE_IMAGE)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Gives a prefix such as "JPEG_<yyyyMMdd_HHmmss>_"; createTempFile adds random digits and
        // ".jpg", so two shots in the same second still get distinct files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // If getExternalFilesDir returns null, createTempFile falls back to the default temporary
        // directory.
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        // Keep the path to show the photo once it has been taken
        mPendingPhotoPath = image.absolutePath

        return image
    }
}
