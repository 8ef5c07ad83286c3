/*
 * Base activity that lets a subclass pick a photo. After a permission check it offers camera or
 * gallery, sends the chosen image through a cropper, then shrinks the cropped result and stores it
 * in mPhotoFile before calling mSelectPhotoProcessCompleted. Each step starts another activity,
 * and onActivityResult routes the returned request code to the next step. mPhotoFile keeps the
 * last finished photo until mResetSelectPhotoProcess clears it.
 */
package com.renrotix.v3.modules.mprofile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcoreui.commons.ui.MCameraActivity
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions
import com.renrotix.v3.mmedia.crop.CropImage
import com.renrotix.v3.mmedia.crop.CropImageView
import com.renrotix.v3.mmedia.utils.MMediaHelper
import java.io.File

abstract class MBaseProfileActivity<T : ViewModel> : RenrotixVMActivity<T>() {

    abstract fun mSelectPhotoProcessCompleted(photoFile: File)

    abstract fun mSelectPhotoProcessError(error: String)

    /**
     * Set only when a crop finishes and the reduced file is non-null; subclasses can read it but
     * not assign it.
     */
    var mPhotoFile: File? = null
        private set

    private fun mHasPermission() : Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private fun mRequestPermissions(){
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.m_request_permission_message),
            MRQ_PERMISSIONS_REQUEST,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    protected fun mResetSelectPhotoProcess() {
        mPhotoFile = null
    }

    protected fun mIsPhotoSelected() : Boolean{
        return mPhotoFile != null
    }

    /**
     * Opens the cropper with guidelines, a fixed-ratio rectangle and a minimum result of cropWith
     * by cropHeight pixels, 500 by 500 by default; the result arrives under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    protected fun mCropImage(uri: Uri, cropWith: Int = 500, cropHeight: Int = 500){
        // 203 is the crop request code
        startActivityForResult(CropImage.activity(uri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setMinCropResultSize(cropWith,cropHeight)
            .setCropShape(CropImageView.CropShape.RECTANGLE)
            .setFixAspectRatio(true)
            .getIntent(this),CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    protected fun mStartPhotoPicker(){
        // Without all three permissions the dialog is not shown; a request with code
        // MRQ_PERMISSIONS_REQUEST is made instead.
        if (mHasPermission()){
            val choiceList = listOf(getString(R.string.m_photo_option), getString(R.string.m_gallery_option))
            val dialogOptions = ArrayAdapter(this, android.R.layout.simple_list_item_1, choiceList)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.m_select_photo_title)

            // The choice is matched by label text, ignoring case, so position 0 opens the camera
            // and position 1 the gallery.
            builder.setAdapter(dialogOptions) { _, position ->
                if (choiceList[position].equals(getString(R.string.m_photo_option), ignoreCase = true)) {
                    mChooseImage()
                } else if (choiceList[position].equals(getString(R.string.m_gallery_option), ignoreCase = true)) {
                    mGoToGallery()
                }
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }else{
            mRequestPermissions()
        }
    }

    protected fun mChooseImage() {
        startActivityForResult(
            Intent(this, MCameraActivity::class.java),
            MREQUEST_TAKE_IMAGE)
    }

    protected fun mGoToGallery(){
        // The document picker is limited to local, openable images, and the grant flags give read
        // and write access to the returned Uri.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, MREQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code, so no callback runs.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                MREQUEST_GALLERY -> {
                    if (data != null) {
                        try {
                            val uri = data.data
                            if (uri != null) {
                                mCropImage(uri)
                            }
                        } catch (e: Exception) {
                            // Only this gallery branch reports failures through
                            // mSelectPhotoProcessError.
                            mSelectPhotoProcessError(e.toString())
                        }
                    }
                }
                MREQUEST_TAKE_IMAGE -> if (data != null) {
                    val bundle = data.extras
                    if (bundle != null) {
                        // The path is read from the MPATH extra of the camera result and turned
                        // into a file Uri for the cropper.
                        val path = bundle.getString(MPATH)
                        mCropImage(Uri.fromFile(File(path!!)))
                    }
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    val resultFile = MMediaHelper.getReducedBitmapFile(result.uri)
                    // If the reduced file is null, mPhotoFile keeps its old value and neither
                    // callback runs.
                    if (resultFile != null){
                        mPhotoFile = resultFile
                        mSelectPhotoProcessCompleted(resultFile)
                    }
                }
            }
        }
    }

    /**
     * The when in onActivityResult tells the steps apart by these codes, so they must stay
     * distinct from each other and from the crop code.
     */
    companion object{
        const val MPATH = "PATH"
        const val MREQUEST_TAKE_IMAGE = 25
        const val MREQUEST_GALLERY = 24
        const val MRQ_PERMISSIONS_REQUEST : Int = 777
    }
}
