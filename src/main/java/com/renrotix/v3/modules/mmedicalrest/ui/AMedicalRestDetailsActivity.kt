/*
 * Shows one medical rest received through the intent and passes it on to the send screen. onCreate
 * reads the extra first, then fills the image and name from it, and the send button forwards the
 * same object.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.modules.mmedicalrest.data.MUserMedicalRest
import kotlinx.android.synthetic.main.activity_amedical_rest_details.*
import java.io.File

class AMedicalRestDetailsActivity : RenrotixActivity() {
    private var medicalRest: MUserMedicalRest? = null
    private val imageLoader: ImageLoader = DefaultImageLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amedical_rest_details)
        enableBackButton()

        verifyExtras()
        populate()

        buttonSend.setOnClickListener { sendMedicalRest() }
    }

    // The medical rest extra is required; a missing one fails the cast
    private fun verifyExtras() {
        medicalRest = intent?.extras?.getSerializable("MEDICAL_REST") as MUserMedicalRest
    }

    private fun populate() {
        medicalRest?.let {
            // The image field is wrapped in a File, so it is treated as a local path.
            imageLoader.loadImage(imageViewPhoto, File(it.image))
            textViewName.text = it.imageName
        }
    }

    private fun sendMedicalRest() {
        try{
            // Reuses the MEDICAL_REST key that verifyExtras reads on this screen.
            val extras = Bundle().apply { putSerializable("MEDICAL_REST",medicalRest)}
            navigation()?.goToActivity(this, extras, MMedicalRestSendActivity::class.java,false)
        }catch (e: Exception){

        }
    }
}
