/*
 * Base for view-model fragments that load the same stored color mask in onCreate. It exposes
 * getters that resolve each mask color, falling back to the colorPrimary resource when the mask or
 * the field is null. Unlike the activity base, it styles nothing itself. Every getter takes a
 * Context because a Fragment is not one.
 */
package com.renrotix.v3.tomas.mcommons.ui

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.tomas.mcommons.R
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor

abstract class SPSABaseFragment<T : ViewModel> : RenrotixVMFragment<T>() {

    var sp = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
    /**
     * Before onCreate the getters read this default instance; afterwards they read whatever
     * dynamicProperty returned, and the ?. chains treat null as absent.
     */
    var mSPSAMaskColor: SPSAMaskColor? = SPSAMaskColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSPSAMaskColor = sp.dynamicProperty("spsa.commons.mask.color", SPSAMaskColor::class.java)
    }

    /**
     * Example: if the mask's textColorPrimary is null, this returns
     * ContextCompat.getColor(context, R.color.colorPrimary).
     */
    fun getTextColorPrimary(context: Context): Int {
        return mSPSAMaskColor?.textColorPrimary?.let {
            mValidColor(it, context)
        } ?: kotlin.run { ContextCompat.getColor(context,R.color.colorPrimary) }
    }

    fun getColorPrimary(context: Context): Int {
        return mSPSAMaskColor?.colorPrimary?.let {
            mValidColor(it, context)
        } ?: kotlin.run { ContextCompat.getColor(context,R.color.colorPrimary) }
    }

    fun getColorPrimaryDark(context: Context): Int {
        return mSPSAMaskColor?.colorPrimaryDark?.let {
            mValidColor(it, context)
        } ?: kotlin.run { ContextCompat.getColor(context,R.color.colorPrimary) }
    }

    fun getColorSecondary(context: Context): Int {
        return mSPSAMaskColor?.colorSecondary?.let {
            mValidColor(it, context)
        } ?: kotlin.run { ContextCompat.getColor(context,R.color.colorPrimary) }
    }
}
