/*
 * Shows one MUserBill received in the intent under "MUSER_BILL", loading its image file through
 * DefaultImageLoader and showing its imageName as text. onCreate reads the extra before populate,
 * because populate draws only from mUserBill. The send button packs the same bill under the same
 * key and opens MSendBillActivity.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mrequestrefund.data.model.MUserBill

import java.io.File

class MBillDetailsActivity : RenrotixActivity() {

    private var mUserBill: MUserBill? = null
    private val imageLoader: ImageLoader = DefaultImageLoader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mbill_details)
        enableBackButton()
        verifyExtras()
        populate()

        val buttonSend = findViewById<MButton>(R.id.buttonSend)
        buttonSend.setOnClickListener { sendUserBill() }
    }

    private fun verifyExtras() {
        // The cast is non-nullable, so a missing or null extra throws here instead of leaving
        // mUserBill null.
        mUserBill = intent?.extras?.getSerializable("MUSER_BILL") as MUserBill
    }

    private fun sendUserBill() {
        // Any exception from building the bundle or navigating is caught and dropped, so the tap
        // then has no effect.
        try {
            val bundle = Bundle()
            bundle.putSerializable("MUSER_BILL", mUserBill)
            navigation()?.goToActivity(this, bundle, MSendBillActivity::class.java, false)

        } catch (e: Exception) {
        }

    }

    private fun populate() {
        if (mUserBill != null) {
            val imageView = findViewById<MImageView>(R.id.imageViewPhoto)
            imageLoader.loadImage(imageView, File(mUserBill!!.image))

            val textView = findViewById<MTextView>(R.id.textViewName)
            textView.setText(mUserBill!!.imageName)
        }
    }
}
