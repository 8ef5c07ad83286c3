/*
 * Base for view-model activities that load a stored color mask in onCreate. It then uses that mask
 * to tint the action bar's up arrow and background, and on Lollipop and later the status bar. Each
 * getter passes the matching mask field through mValidColor. It falls back to the colorPrimary
 * resource when the mask or that field is null.
 */
package com.renrotix.v3.tomas.mcommons.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport
import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor

abstract class SPSABaseActivity<T : ViewModel>: RenrotixVMActivity<T>() {

    /**
     * The as cast throws ClassCastException if the injected manager is of any other type, so the
     * activity fails to construct.
     */
    var sp = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
    /**
     * Replaced in onCreate; until then the getters read this default-constructed instance.
     */
    var mSPSAMaskColor: SPSAMaskColor? = SPSAMaskColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the tinting below, because every color used there comes from getters
        // that read this field.
        mSPSAMaskColor = sp.dynamicProperty("spsa.commons.mask.color", SPSAMaskColor::class.java)

        // If the drawable can't be loaded, nothing is tinted or set. SRC_ATOP keeps the icon's
        // shape and fills its pixels with the text color.
        mVectorDrawable(this, R.drawable.ic_spsa_back_white)?.let {
            it.setColorFilter(
                getTextColorPrimary(),
                PorterDuff.Mode.SRC_ATOP
            )
            supportActionBar?.setHomeAsUpIndicator(it)
        }

        supportActionBar?.setBackgroundDrawable(ColorDrawable(getColorPrimary()))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // System bar backgrounds are only left undrawn when both the dark color and the navigation bar are black
            if (getColorPrimaryDark() == Color.BLACK.toInt()) {
                if (window.navigationBarColor == Color.BLACK.toInt()) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // The status bar color is only drawn while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set by
            // the branches above.
            window.statusBarColor = getColorPrimaryDark()

        }
    }

    fun setActionBarTitleColor(title: String) {
        // Embeds the color integer in a font tag around the space-padded title and converts it
        // with mToHtmlSupport. Call it after onCreate so the stored text color is used.
        supportActionBar?.title = "<font color='${getTextColorPrimary()}'> $title </font>".mToHtmlSupport()
    }

    fun getTextColorPrimary(): Int {
        return mSPSAMaskColor?.textColorPrimary?.let {
            mValidColor(it, this)
        } ?: kotlin.run { ContextCompat.getColor(this,R.color.colorPrimary) }
    }

    fun getColorPrimary(): Int {
        return mSPSAMaskColor?.colorPrimary?.let {
            mValidColor(it, this)
        } ?: kotlin.run { ContextCompat.getColor(this,R.color.colorPrimary) }
    }

    fun getColorPrimaryDark(): Int {
        return mSPSAMaskColor?.colorPrimaryDark?.let {
            mValidColor(it, this)
        } ?: kotlin.run { ContextCompat.getColor(this,R.color.colorPrimary) }
    }

    fun getColorSecondary(): Int {
        return mSPSAMaskColor?.colorSecondary?.let {
            mValidColor(it, this)
        } ?: kotlin.run { ContextCompat.getColor(this,R.color.colorPrimary) }
    }
}
