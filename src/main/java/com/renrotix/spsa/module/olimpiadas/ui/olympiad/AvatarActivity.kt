/*
 * Greets the user by name and plays their chosen avatar as a looping Lottie animation, then opens
 * StagesActivity when they accept. The name, format and avatar come from the shared
 * UserOlympiad.userOlympiad. onCreate sets the layout first, then sets up the views and the click
 * handler, and sends an analytics entry event.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.airbnb.lottie.LottieDrawable
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.utils.Utils
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import kotlinx.android.synthetic.main.activity_avatar.*

/**
 * Activity que muestra el avatar seleccionado
 */

class AvatarActivity : RenrotixVMActivity<ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before setupUI and setupEvents use the synthetic view
        // references.
        setContentView(R.layout.activity_avatar)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Olimpiadas", "Ingresar", viewName())
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitle(viewName())

        //Setea el avatar seleccionado
        val auxUserOlympiad = UserOlympiad.userOlympiad
        // If no user is stored, the string template prints null in place of the name.
        tvHeader.text = "Buena elección ${auxUserOlympiad?.nombres},"
        // A missing format or avatar is passed as -1, and the callback returns the animation file
        // and its image folder.
        Utils().getAvatarSelectedAnimate(auxUserOlympiad?.formato ?: -1, auxUserOlympiad?.avatar ?: -1) { file, path ->
            ltAvatarSelected.setImageAssetsFolder(path)
            ltAvatarSelected.setAnimation(file)
            ltAvatarSelected.repeatCount = LottieDrawable.INFINITE
            ltAvatarSelected.playAnimation()
        }
    }

    private fun setupEvents() {
        //Ingresa a la olimpiada
        btAccept.setOnClickListener {
            try {
                // If navigation() returns null nothing happens, and any exception is printed
                // instead of ending the activity.
                navigation()?.goToActivity(this, null, StagesActivity::class.java, true)
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }

        }
    }

    // Serves as both the action bar title and the analytics screen name.
    override fun viewName(): String = "Buena elección"

}
