/*
 * Lets the user attach a photo and a name and store them as a medical rest record. Tapping the
 * image opens MCameraActivity, which returns the picture path in the "PATH" extra.
 * onActivityResult then decodes that picture downsampled, rewrites it as a JPEG copy, remembers
 * the copy's path and shows it. Pressing save checks the name, which fills the name field, and
 * then saveMedicalRest passes name and path to MedicalRestLocalInteractor. On success a dialog
 * finishes the host. The interactor is only assigned in onActivityCreated, so saving needs that
 * step to have run first.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.renrotix.v3.mcoreui.commons.camera.ImageHelper
import com.renrotix.v3.mcoreui.commons.ui.MCameraActivity
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.modules.mmedicalrest.data.local.MedicalRestLocalInteractor

import java.io.File
import java.io.FileOutputStream

import kotlin.math.min

class AddMedicalRestFragment : RenrotixFragment() {

    /**
     * Request code that ties chooseImage's startActivityForResult to the check in
     * onActivityResult.
     */
    private val REQUEST_CAMERA = 1
    private var imageViewPhoto: ImageView? = null
    private var editTextName: EditText? = null
    private var buttonSave: View? = null
    /**
     * Stays null until a photo has been processed, and becomes null again if writing the copy
     * fails; saving then passes an empty path.
     */
    private var currentPhotoPath: String? = null
    /**
     * Accessing this before onActivityCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var medicalRestLocalInteractor: MedicalRestLocalInteractor
    /**
     * Written by validateForm and read afterwards by saveMedicalRest, so validation must run
     * before saving.
     */
    private var name: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewRoot = inflater.inflate(R.layout.fragment_add_medical_rest, container, false)
        setUpUI(viewRoot)
        return viewRoot
    }

    private fun setUpUI(viewRoot: View?) {
        imageViewPhoto = viewRoot?.findViewById(R.id.imageViewPhoto)
        editTextName = viewRoot?.findViewById(R.id.editTextName)
        buttonSave = viewRoot?.findViewById(R.id.buttonSave)
        buttonSave?.setOnClickListener {
            if (validateForm()) {
                saveMedicalRest()
            } else {
                mSecurityActivity { Toast.makeText(it, "Ingrese un nombre para la imagen", Toast.LENGTH_SHORT).show() }
            }
        }
        imageViewPhoto?.setOnClickListener { chooseImage() }
    }

    private fun validateForm(): Boolean {
        name = editTextName?.text.toString().trim()
        // A name of only spaces is empty after trim, so it fails. A photo is not required here.
        return name?.isNotEmpty() == true
    }

    private fun chooseImage() {
        startActivityForResult(Intent(activity, MCameraActivity::class.java), REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            data?.let {
                it.extras?.let { extras ->
                    val pathImage = extras.getString("PATH")
                    val file = File(pathImage)
                    // The picked file's name becomes the base of the copy's name, so "IMG_1.jpg"
                    // is written as "IMG_1.jpg_resized.jpg".
                    val fileImage = getReducedBitmapFile(pathImage ?: "", file.name)
                    currentPhotoPath = fileImage?.absolutePath
                    renderPhoto()
                }
            }
        }
    }

    private fun getReducedBitmapFile(imagePath: String, fileName: String): File? {
        return createFileFromBitmap(getResizedBitmap(imagePath), fileName)
    }

    private fun getResizedBitmap(imagePath: String): Bitmap {
        // read the image size first, then decode it downsampled relative to 800px
        val bmpFactoryOptions = BitmapFactory.Options()
        bmpFactoryOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, bmpFactoryOptions)
        // Integer division: a 4000x3000 picture gives ratios 5 and 3, and the smaller one, 3,
        // becomes the sample size. Pictures under 800px on a side give 0, which the decoder treats
        // as 1, so they are not downsampled.
        val widthRatio = bmpFactoryOptions.outWidth / 800
        val heightRatio = bmpFactoryOptions.outHeight / 800

        bmpFactoryOptions.inJustDecodeBounds = false
        bmpFactoryOptions.inSampleSize = min(widthRatio, heightRatio)
        // Turns off density scaling so the decoded size depends only on inSampleSize.
        bmpFactoryOptions.inScaled = false

        return BitmapFactory.decodeFile(imagePath, bmpFactoryOptions)
    }

    private fun createFileFromBitmap(bmp: Bitmap, imageName: String?): File? {
        return try {
            // Saved as "<name>_resized.jpg" in the app's pictures directory, so picking the same
            // source again overwrites it. The cast needs a RenrotixActivity host.
            val file = File((activity as RenrotixActivity).getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${imageName}_resized.jpg");
            val fOut: FileOutputStream? = FileOutputStream(file);
            // use closes the stream even if compress throws. The catch below then turns that
            // failure into a null result.
            fOut?.use {
                bmp.compress(Bitmap.CompressFormat.JPEG, 75, it);
                it.flush();
            }
            file
        }catch (e: Exception){
            null
        }

    }

    private fun renderPhoto() {
        imageViewPhoto?.let {
            val imageHelper = ImageHelper()
            it.setImageBitmap(imageHelper.bitmapByPath(it.width, it.height, currentPhotoPath))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        medicalRestLocalInteractor = MedicalRestLocalInteractor()
    }

    private fun saveMedicalRest() {
        // The "default" name only applies if name is still null. An empty path is stored when no
        // photo was processed.
        medicalRestLocalInteractor.addMedicalRest(name ?: "default", currentPhotoPath ?: "",
                object : MedicalRestLocalInteractor.MedicalRestCallback {
                    override fun onFailure(e: Exception) {
                    }

                    override fun onSuccess(obj: Any?) {
                        showRestConfirmationDialog()
                    }

                })
    }

    private fun showRestConfirmationDialog() {
        mSecurityActivity {
            val dialogView = layoutInflater.inflate(R.layout.layout_confirm_dialog, null)
            val builder = androidx.appcompat.app.AlertDialog.Builder(it)
            val dialog = builder.create()
            // Not cancelable, so the positive button, which finishes the host, is the only way
            // out.
            dialog.setCancelable(false)
            val txtLabel = dialogView.findViewById<View>(R.id.tviTitle) as TextView
            txtLabel.text = "Su descanso médico se ha guardado en la aplicación correctamente"
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Aceptar") { _, _ ->
                it.finish()
            }
            dialog.setView(dialogView)
            dialog.show()
        }
    }
}
