/*
 * Collects a bill name and a photo path and passes them to RefundLocalInteractor.addBill. Tapping
 * the photo starts MCameraActivity for a result, and a RESULT_OK reply stores the "PATH" extra and
 * draws that image into the view. Tapping save runs validateForm, and saveBill runs only when both
 * the trimmed name and the photo path are non-empty. A successful save finishes the host activity.
 * refundLocalInteractor is created in onActivityCreated, so saving depends on that callback having
 * already run.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import com.renrotix.v3.mcoreui.commons.camera.ImageHelper
import com.renrotix.v3.mcoreui.commons.ui.MCameraActivity
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.modules.mrequestrefund.data.local.RefundLocalInteractor

class MAddBillFragment : RenrotixFragment() {

    /**
     * Request code that onActivityResult matches to recognise the reply from MCameraActivity.
     */
    private val REQUEST_CAMERA = 1

    private lateinit var refundLocalInteractor: RefundLocalInteractor

    private var imageViewPhoto: ImageView? = null
    private var editTextName: EditText? = null
    private var buttonSave: View? = null
    private var currentPhotoPath: String? = null

    private var name: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_madd_bill, container, false)
        setUpUI(view)

        return view
    }

    private fun setUpUI(view: View) {
        imageViewPhoto = view.findViewById(R.id.imageViewPhoto)
        editTextName = view.findViewById(R.id.editTextName)
        buttonSave = view.findViewById(R.id.buttonSave)

        buttonSave?.let {
            it.setOnClickListener {
                if (validateForm())
                saveBill()
            }
        }

        imageViewPhoto?.let {
            it.setOnClickListener {
                chooseImage()
            }
        }
    }

    private fun validateForm(): Boolean {
        // Stores the trimmed text in name as a side effect, and saveBill reads it from there, so
        // validation must run before each save.
        name = editTextName?.text.toString().trim()
        if (name.isNullOrEmpty()) {
            return false
        }

        if (currentPhotoPath.isNullOrEmpty()) {
            return false
        }

        return true
    }

    private fun chooseImage() {
        val intent = Intent(activity, MCameraActivity::class.java)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                // A reply without extras is ignored, and currentPhotoPath keeps any earlier value.
                val bundle = data?.extras ?: return
                currentPhotoPath = bundle.getString("PATH")
                renderPhoto()
            }
        }
    }

    private fun renderPhoto() {
        // The bitmap is decoded at the view's current width and height, so the image view must
        // already be laid out to get a useful size.
        imageViewPhoto?.let { imgView ->
            val bitmap = ImageHelper().bitmapByPath(imgView.width, imgView.height, currentPhotoPath)
            imgView.setImageBitmap(bitmap)
        }
    }

    private fun saveBill() {

        // After validation passes, both values are non-empty and the fallbacks are not used.
        // onFailure does nothing, so the screen stays open.
        refundLocalInteractor.addBill(name ?: "default", currentPhotoPath ?: "", object : RefundLocalInteractor.RefundCallback {

            override fun onSuccess(obj: Any?) {
                activity?.finish()
            }

            override fun onFailure(e: Exception?) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refundLocalInteractor = RefundLocalInteractor()
    }
}
