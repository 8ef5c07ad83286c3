/*
 * Shows a themed confirmation screen for the store format received from the previous screen, then
 * forwards that format to the "renrotix.login" destination. onCreate reads the "format" extra and
 * then wires the Accept button. setUpExtras picks an image, a background color and a button color
 * for each format and passes them to changeColor. changeColor tints the scroll view and button
 * backgrounds and sets the status bar color. A missing or unmatched format leaves the layout's
 * default look.
 */
package com.renrotix.v3.tomas.mauthentication

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button

import androidx.lifecycle.ViewModel

import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView
import com.renrotix.v3.tomas.mcommons.util.EnumTypeFormat

class SPSAChooseStoreSelectedActivity : RenrotixVMActivity<ViewModel>() {
    /**
     * Set from the "format" extra, and it stays -1 when the extra is absent.
     */
    private var selectedFormat = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spsa_choose_store_selected)

        // Must run after setContentView, because changeColor looks up views in the inflated
        // layout.
        setUpExtras()
        setUpEvents()
    }

    private fun setUpExtras() {
        selectedFormat = intent.getIntExtra("format", -1)
        if (selectedFormat == EnumTypeFormat.PLAZA_VEA_VIVANDA.value) {
            changeColor(
                colorBackground = R.color.spsa_deep_red,
                imgTomas = R.drawable.img_tomas_plaza_vea_vivanda,
                colorButton = R.color.spsa_dark_sea_green
            )
        } else if (selectedFormat == EnumTypeFormat.MASS.value) {
            // Mass is the only branch that also sets the button text color, using the same royal
            // color as its background, while its button is tinted golden yellow.
            findViewById<Button>(R.id.btToAccept).setTextColor(mColor(this, R.color.spsa_royal))
            changeColor(
                colorBackground = R.color.spsa_royal,
                imgTomas = R.drawable.img_tomas_mass,
                colorButton = R.color.spsa_golden_yellow
            )
        } else if (selectedFormat == EnumTypeFormat.ECONOMAX.value) {
            changeColor(
                colorBackground = R.color.spsa_golden_yellow,
                imgTomas = R.drawable.img_tomas_economax,
                colorButton = R.color.spsa_royal
            )
        } else if (selectedFormat == EnumTypeFormat.CENTRAL.value) {
            changeColor(
                colorBackground = R.color.spsa_deep_red,
                imgTomas = R.drawable.img_tomas_central,
                colorButton = R.color.spsa_royal
            )
        } else if (selectedFormat == EnumTypeFormat.CENTRO_LOGISTICO.value) {
            changeColor(
                colorBackground = R.color.spsa_turquoise_blue,
                imgTomas = R.drawable.img_tomas_cd,
                colorButton = R.color.spsa_royal
            )
        } else if (selectedFormat == EnumTypeFormat.MAKRO.value) {
            changeColor(
                colorBackground = R.color.spsa_deep_red,
                imgTomas = R.drawable.img_tomas_makro,
                colorButton = R.color.spsa_royal
            )
        }
    }

    private fun setUpEvents() {
        findViewById<Button>(R.id.btToAccept).setOnClickListener {
            try {
                val bundle = Bundle().apply {
                    // Forwards the same format value, -1 included, to the "renrotix.login"
                    // destination.
                    putInt("format", selectedFormat)
                }
                navigation()?.goToActivity(
                    this,
                    bundle,
                    "renrotix.login", false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun changeColor(colorBackground: Int, imgTomas: Int, colorButton: Int) {
        findViewById<MImageView>(R.id.ivStoreSelected).setImageResource(imgTomas)
        // SRC_ATOP paints the color only over the drawable's existing pixels, so the tinted
        // background keeps its shape, such as rounded corners.
        findViewById<MNestedScrollView>(R.id.nsStoreSelected)
            .background
            .setColorFilter(
                PorterDuffColorFilter(
                    mColor(this, colorBackground),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        // The button background uses the same SRC_ATOP tint, so the button keeps its own shape
        // while taking the format's button color.
        findViewById<Button>(R.id.btToAccept).background.setColorFilter(
            PorterDuffColorFilter(
                mColor(this, colorButton),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        // statusBarColor and navigationBarColor are Window properties available only from API 21,
        // so older devices keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is cleared only when the background resolves to
            // pure black and the navigation bar is already black; in every other case it is added
            // so the status bar color takes effect.
            if (mColor(this, colorBackground) == Color.BLACK) {

                if (window.navigationBarColor == Color.BLACK) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // The status bar takes the format's background color, so Economax, for example, gets
            // golden yellow.
            window.statusBarColor = mColor(this, colorBackground)
        }
    }
}
