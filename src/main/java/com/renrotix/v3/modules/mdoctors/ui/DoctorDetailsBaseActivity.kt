/*
 * Base screen for doctor details: it reads launch extras into protected fields and provides
 * callback lambdas that subclasses can pass to presenters for success, messages and loading state.
 * The success callback flips the member's like on the cached mDoctor and redraws the like views
 * through updateLikes, so mDoctor must be loaded before it fires.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mdoctors.data.MDoctorsPresenter
import com.renrotix.v3.modules.mhealth.commons.data.LikePresenter

open class DoctorDetailsBaseActivity : RenrotixActivity(){
    protected var idDoctor : String? = null
    protected var mDoctor: MDoctor? = null
    protected var presenter: MDoctorsPresenter? = null
    protected lateinit var likePresenter: LikePresenter

    protected var idProvider = -1
    protected var providerName = ""
    protected var providerPhone = ""
    protected var stateIntegrate = false
    protected var specialty : MSpecialty? = null

    override fun viewName(): String = "Detalle Médico"

    /**
     * Missing extras leave the defaults: null doctor id, provider -1, empty name and phone, and
     * false.
     */
    protected fun extras() {
        val extras = intent?.extras
        idDoctor = extras?.getString("DOCTOR")
        idProvider = extras?.getInt("PROVIDER",-1) ?: -1
        providerName = extras?.getString("PROVIDER_NAME","") ?: ""
        providerPhone = extras?.getString("PROVIDER_PHONE","") ?: ""
        stateIntegrate = extras?.getBoolean("STATE_INTEGRATED",false) ?: false

        // The specialty is set only when the stored value really is an MSpecialty; otherwise it
        // keeps its previous value.
        if(extras != null && extras.containsKey("MSPECIALTY") &&
                extras.getSerializable("MSPECIALTY") is MSpecialty){
            specialty = (extras.getSerializable("MSPECIALTY") as MSpecialty)
        }
    }

    /**
     * The argument is ignored. A flag of 0 adds one like and sets the flag to 1; any other flag,
     * null included, removes one and sets it to 0. For example, 4 likes with flag 0 become 5 likes
     * with flag 1. A null count counts as 0, and mDoctor must be non-null here.
     */
    protected fun actionSuccess() : (Any?) -> Unit = {
        var likes = mDoctor?.calificaciones ?: 0
        val isDislike = mDoctor?.calificacion_afiliado == 0
        if (isDislike) {
            likes += 1
        } else {
            likes -= 1
        }
        mDoctor?.calificaciones = likes
        mDoctor?.calificacion_afiliado = if (isDislike) 1 else 0
        updateLikes(mDoctor!!)
    }

    /**
     * Adds an "s" for 0 and anything above 1: 0 gives "0 Likes", 1 gives "1 Like", 3 gives "3
     * Likes"; negative values get no suffix.
     */
    protected fun checkRateStrings(rate: Int, label : String): String{
        return if(rate == 0 || rate > 1){
            "$rate $label" + "s"
        } else {
            "$rate $label"
        }
    }

    protected fun updateLikes(doctor: MDoctor) {
        val tviLikes = findViewById<MTextView>(R.id.tviLikes)
        val iviLikes = findViewById<ImageView>(R.id.iviLikes)
        tviLikes.text = checkRateStrings(doctor.calificaciones ?: 0, "Like")
        // Only a flag of exactly 0 uses the disabled color; 1 or null shows as liked.
        if (doctor.calificacion_afiliado == 0) {
            iviLikes.setColorFilter(
                ContextCompat.getColor(this, R.color.colorLikeDisabled),
                PorterDuff.Mode.MULTIPLY
            )
            tviLikes.setTextColor(mColor(this, R.color.colorLikeDisabled))
        } else {
            iviLikes.setColorFilter(
                ContextCompat.getColor(this, R.color.colorLikeEnabled),
                PorterDuff.Mode.MULTIPLY
            )
            tviLikes.setTextColor(mColor(this, R.color.colorLikeEnabled))
        }
    }

    protected fun showMessage() : (String?) -> Unit = { message ->
        Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
    }

    protected fun emptyDoctor() : () -> Unit = {

    }

    /**
     * The layout must contain a ProgressBar with id progress; hiding uses GONE, so the bar also
     * stops taking space.
     */
    protected fun showLoading() : () -> Unit = {
        findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
    }

    protected fun hideLoading() : () -> Unit = {
        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

}
