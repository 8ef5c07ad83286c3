/*
 * Runs the launch splash. onCreate fades in the logos and posts a 2000 ms callback, which hands
 * validateSession two lambdas. The goToHome lambda opens the dashboard and passes any numeric
 * action extras. The hideLogos lambda animates the logos out and then opens the store chooser. The
 * splashHandler and splashPending fields let onPause cancel the pending callback and let onResume
 * post it again, and every AnimationViewBehavior override forwards to the AnimationView created in
 * onCreate.
 */
package com.renrotix.v3.tomas

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.renrotix.v3.mcoreui.ui.RenrotixBootActivity
import com.renrotix.v3.mcoreui.ui.behaviors.AnimationView
import com.renrotix.v3.mcoreui.ui.behaviors.AnimationViewBehavior

class MainActivity : RenrotixBootActivity(), AnimationViewBehavior {

    companion object {
        /**
         * This is the delay in milliseconds between startSplash and the call to validateSession.
         */
        const val SPLASH_DURATION = 2000L
    }

    /**
     * This is created in onCreate, and every behavior override below delegates to it, so those
     * overrides do nothing while it is null.
     */
    private var animationView: AnimationView? = null
    /**
     * This is non-null only between startSplash and stopThreads, and onResume uses null here to
     * decide whether to post the splash again.
     */
    private var splashHandler: Handler? = null
    /**
     * This stays true across a pause, so a splash cut short by onPause is restarted on resume.
     */
    private var splashPending = false
    var action : Int? = null
    var idfuncionalidad: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        animationView = AnimationView(this)
        addBehavior(animationView!!)
        setUpBase()
        showLogos()
        startSplash()
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending splash callback so leaving during the splash does not trigger session
        // validation while away; onResume posts it again.
        stopThreads()
    }

    override fun onResume() {
        super.onResume()
        // For example, if the user leaves 1 s into the splash, onPause nulls the handler while
        // splashPending stays true, and on return the full 2000 ms delay starts over.
        if (splashPending && splashHandler == null) {
            startSplash()
        }
    }

    private fun startSplash() {
        // Handler() binds to the calling thread's Looper, which here is the main thread, so the
        // delayed block runs on the UI thread.
        splashHandler = Handler()
        splashPending = true
        splashHandler?.postDelayed({
            // This is cleared before validateSession, so a pause and resume after this point does
            // not post the splash a second time.
            splashPending = false
            // Calling goToHome() and hideLogos() here only builds the lambdas, and nothing
            // navigates until validateSession invokes one of them.
            validateSession(goToHome(), hideLogos())
        }, SPLASH_DURATION)
    }

    private fun hideLogos(): () -> Unit {
        return {
            val ivObject = findViewById<ImageView>(R.id.iviSplashLogo)
            moveFullUp(ivObject)

            val llObject = findViewById<LinearLayout>(R.id.llaSplashMiniLogos)
            // goToLogin is triggered only by the end of this downward animation, not by the logo
            // moving up.
            moveFullDown(this, llObject, object: Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    goToLogin()
                }

                override fun onAnimationStart(animation: Animation?) {}
            })
        }
    }

    private fun goToHome(): () -> Unit {
        return {
            val handle = Handler()
            // Navigation waits 150 ms after the lambda is invoked.
            handle.postDelayed({
                try {
                    // The extras are read as strings and converted with toInt. A non-numeric value
                    // throws, skips navigation and shows the toast below.
                    action = intent.extras?.getString("action")?.toInt()
                    idfuncionalidad = intent.extras?.getString("idfuncionalidad")?.toInt()
                    if (action != null) {
                        val params = Bundle()
                        params.putInt("ACTION", action ?: 0)
                        // If idfuncionalidad is missing, it defaults to 0, so an action of "3"
                        // with no idfuncionalidad sends ACTION=3 and IDFUNCIONALIDAD=0.
                        params.putInt("IDFUNCIONALIDAD", idfuncionalidad ?: 0)
                        navigation()?.goToActivity(this, params,
                            "tomas.dashboard", true)
                    } else {
                        navigation()?.goToActivity(this, null,
                            "tomas.dashboard", true)
                    }
                } catch (exception: Exception) {
                    Toast.makeText(this, "Error ${exception.message}", Toast.LENGTH_SHORT).show()
                }

                // Passing 0 for both animations suppresses the transition, and this runs even when
                // navigation threw.
                overridePendingTransition(0, 0)
            }, 150)
        }
    }

    private fun goToLogin() {
        val handle = Handler()
        handle.postDelayed({
            // This clears any splash callback still queued before leaving for the store chooser.
            stopThreads()
            navigation()?.goToActivity(this, null, "tomas.choosestore", true)
            overridePendingTransition(0, 0)
        }, 150)
    }

    private fun stopThreads() {
        // Only the splash handler is cleared here, because the 150 ms handlers in goToHome and
        // goToLogin are separate instances.
        splashHandler?.removeCallbacksAndMessages(null)
        splashHandler = null
    }

    private fun showLogos () {
        showAlpha(findViewById<LinearLayout>(R.id.llaSplashContainer))
    }

    /**
     * This override and the ones after it forward unchanged to animationView.
     */
    override fun showAlpha(view: View) {
        animationView?.showAlpha(view)
    }

    override fun moveDown(view: View, distance: Float) {
        animationView?.moveDown(view, distance)
    }

    override fun moveUp(view: View, distance: Float) {
        animationView?.moveUp(view, distance)
    }

    override fun moveUp(view: View, distance: Float, endAction: Runnable) {
        animationView?.moveUp(view, distance, endAction)
    }

    override fun showAlpha(view: View, endAction: Runnable) {
        animationView?.showAlpha(view, endAction)
    }

    override fun moveFullUp(view: View) {
        animationView?.moveFullUp(view)
    }

    override fun moveFullUp(view: View, listener: Animation.AnimationListener?) {
        animationView?.moveFullUp(view, listener)
    }

    override fun moveFullDown(context: Context, view: View) {
        animationView?.moveFullDown(context, view)
    }

    override fun moveFullDown(context: Context, view: View, listener: Animation.AnimationListener?) {
        animationView?.moveFullDown(context, view, listener)
    }

    override fun appearFromCenter(context: Context, view: View, anim: Int, listener: Animation.AnimationListener) {
        animationView?.appearFromCenter(context, view, anim, listener)
    }
}
