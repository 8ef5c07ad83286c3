/*
 * Runs a login screen: onCreate builds the view model, themes the screen from the "format" intent
 * extra, subscribes to the view model's LiveData, and then plays a staged entrance animation that
 * ends by enabling the form. Submitting the form sends the trimmed document to
 * MAuthenticationPresenter along with lambdas for loading, error and the two success outcomes.
 * Both success lambdas call getMasks, and navigation to the dashboard happens only when
 * retrieveMasks later emits. On a view-model error the stored session is removed and the message
 * is shown. Every AnimationViewBehavior method is forwarded to an AnimationView instance.
 */
package com.renrotix.v3.tomas.mauthentication

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.exception.mProcess
import com.renrotix.v3.mcore.data.exception.MUserHealthPlansException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.behaviors.AnimationView
import com.renrotix.v3.mcoreui.ui.behaviors.AnimationViewBehavior
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.modules.mauthentication.presenter.MAuthenticationPresenter
import com.renrotix.v3.tomas.mauthentication.viewmodel.LogInViewModel
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.util.EnumTypeFormat

import kotlinx.android.synthetic.main.activity_log_in.*

class LogInActivity : RenrotixVMActivity<LogInViewModel>(), AnimationViewBehavior {

    // Used as the category of the analytics event sent at the end of onCreate.
    override fun viewName(): String = "LogIn"

    // Typed as MDefaultSharedPref for session(), healthPlan() and saveHealthPlan(), and cast back
    // to MSharedPreferences for MAccessManager.removeSession.
    private val mSharedPreferences = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
    private lateinit var mPresenter: MAuthenticationPresenter

    private var animationView: AnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so mViewModel is already set when the base class's
        // onCreate runs.
        mViewModel = LogInViewModel(SPSAInjector.provideMaskRepository())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_in)
        // Must follow setContentView, because the synthetic view properties used in changeColor
        // resolve through the inflated layout.
        setUpExtras()
        mPresenter = MAuthenticationPresenter()
        // Created before app() because every animation delegate calls animationView?.; while it is
        // null the animations silently do nothing.
        animationView = AnimationView(this)
        setupUI()
        app()
        analytics()?.sendEvent(viewName(), "Ingresar", "Ingresar login", "1")
    }

    private fun setUpExtras() {
        // The default of -1 means a missing extra or an unlisted value matches no branch, so the
        // layout's own colours and image stay in place.
        val format = intent.getIntExtra("format", -1)
        if (format == EnumTypeFormat.PLAZA_VEA_VIVANDA.value) {
            changeColor(R.color.spsa_deep_red, R.drawable.img_tomas_plaza_vea_vivanda, R.color.spsa_dark_sea_green)
        } else if (format == EnumTypeFormat.MASS.value) {
            // Only the MASS format also recolours the button text.
            butLogin.setTextColor(mColor(this, R.color.spsa_royal))
            changeColor(R.color.spsa_royal, R.drawable.img_tomas_mass, R.color.spsa_golden_yellow)
        } else if (format == EnumTypeFormat.ECONOMAX.value) {
            changeColor(R.color.spsa_golden_yellow, R.drawable.img_tomas_economax, R.color.spsa_royal)
        } else if (format == EnumTypeFormat.CENTRAL.value) {
            changeColor(R.color.spsa_deep_red, R.drawable.img_tomas_central, R.color.spsa_royal)
        } else if (format == EnumTypeFormat.CENTRO_LOGISTICO.value) {
            changeColor(R.color.spsa_turquoise_blue, R.drawable.img_tomas_cd, R.color.spsa_royal)
        } else if (format == EnumTypeFormat.MAKRO.value) {
            changeColor(R.color.spsa_deep_red, R.drawable.img_tomas_makro, R.color.spsa_royal)
        }
    }

    // SRC_ATOP tints the existing background drawables of the scroll container and the button
    // while keeping their shapes.
    private fun changeColor(colorBackground: Int, imgTomas: Int, colorButton: Int) {
        iviLoginTomas.setImageResource(imgTomas)
        nsLogin.background.setColorFilter(PorterDuffColorFilter(mColor(this, colorBackground), PorterDuff.Mode.SRC_ATOP))
        butLogin.background.setColorFilter(PorterDuffColorFilter(mColor(this, colorButton), PorterDuff.Mode.SRC_ATOP))
        // statusBarColor and navigationBarColor exist only from API 21, so older devices keep the
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The system-bar flag is cleared only when both the background colour and the
            // navigation bar are black; in every other case it is set, for example a black
            // background with a grey navigation bar.
            if (mColor(this, colorBackground) == Color.BLACK) {
                if (window.navigationBarColor == Color.BLACK) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            window.statusBarColor = mColor(this, colorBackground)
        }
    }

    private fun setupUI() {
        // Any non-null emission navigates; the value itself is not read.
        mViewModel?.retrieveMasks?.observe(this, Observer {
            it?.let {
                goToActivity()
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                // The session is cleared before the toast, so a failed mask load leaves no stored
                // session behind.
                MAccessManager.removeSession(mSharedPreferences as MSharedPreferences)
                showMessage(it)
            }
        })
        // Null values are ignored; true shows the loading overlay and false hides it.
        mViewModel?.isViewLoading?.observe(this, Observer {
            it?.let {
                if (it) {
                    // showLoading() only builds the lambda, so invoke() runs it immediately; the
                    // presenter receives the same kind of lambdas.
                    showLoading().invoke()
                } else {
                    hideLoading().invoke()
                }
            }
        })
    }

    private fun app() {
        waitForWelcome()
        events()
    }

    private fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    // After a 100 ms delay the shadow scales in from the centre; when that ends the logo fades in,
    // and showForm runs after the fade.
    private fun waitForWelcome() {
        Handler().postDelayed({
            appearFromCenter(this, ivshadow, R.anim.scale_from_center, object: Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    showAlpha(iviLoginTomas, Runnable {
                        showForm()
                    })
                }

                override fun onAnimationStart(animation: Animation?) {

                }
            })
        }, 100)
    }

    internal fun showForm() {
        showAlpha(ivLoginWelcome)
        showAlpha(ivshadow)
        // Free space between the bottom of the shadow and the top of the form, minus the welcome
        // image, e.g. form y 900, shadow y 400 with height 200, and welcome height 100 give 900 -
        // 600 - 100 = 200, a shift of 100.
        val formMoveUp = llaLoginFormContainer.y - (ivshadow.y + ivshadow.height) - ivLoginWelcome.height
        if (formMoveUp > 0) {
            // Shift the logo and its shadow up by half of the free space above the form
            moveUp(iviLoginTomas, formMoveUp/2)
            moveUp(ivshadow, formMoveUp/2)
        }
        // Place the form one height lower and slide it back up into place
        llaLoginFormContainer.y = llaLoginFormContainer.y + llaLoginFormContainer.height
        // Made visible only after the offset, so its first visible frame is at the lower position.
        llaLoginFormContainer.visibility = View.VISIBLE
        // The field and button are enabled only when the slide-up finishes.
        moveUp(llaLoginFormContainer, llaLoginFormContainer.height.toFloat(), Runnable { enableForm() })
    }

    private fun enableForm() {
        eteLoginDoc.isEnabled = true
        butLogin.isEnabled = true
    }

    private fun events() {
        // The click and the keyboard DONE action take the same path: validate, then call the
        // presenter with fresh callback lambdas.
        butLogin.setOnClickListener {
            if (validateForm())
                mPresenter.logIn(getDocument(), showLoading(), hideLoading(), showError(), goToDashboard(), goToUserHealthPlans())
        }

        eteLoginDoc.setOnEditorActionListener(LoginFormListener())
        // The empty listener makes the overlay consume taps, so nothing behind it reacts while
        // loading is shown.
        rlaLoading.setOnClickListener {}
    }

    private fun validateForm(): Boolean {
        var isValid = true
        // getDocument trims, so input made only of spaces also fails here.
        if (getDocument().isEmpty()) {
            isValid = false
            Toast.makeText(this, "Documento vacío", Toast.LENGTH_SHORT).show()
            return isValid
        }
        val message = ""
        if (message.isNotEmpty()) {
            isValid = false
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    private fun showLoading(): () -> Unit = {
        rlaLoading?.visibility = View.VISIBLE
    }

    private fun hideLoading(): () -> Unit = {
        rlaLoading?.visibility = View.GONE
    }

    // The message text comes from the exception's mProcess() extension.
    private fun showError(): (Exception) -> Unit = {
        Toast.makeText(this, it.mProcess(), Toast.LENGTH_SHORT).show()
    }

    // Only the second argument, the document, is used, as the analytics label; the dashboard opens
    // later via retrieveMasks.
    private fun goToDashboard(): (String, String, String, String?, String?, String) -> Unit = { _, document, _, _, _, _ ->
        analytics()?.sendEvent("Login", "Ingresar", document)
        mViewModel?.getMasks()
    }

    private fun goToUserHealthPlans(): () -> Unit = {
        val session = mSharedPreferences.session()
        var plan = mSharedPreferences.healthPlan()
        if (session != null && plan == null) {
            // With a session but no stored plan, the session's first plan is saved and used; e.g.
            // plans [A, B] store A, while null or empty plans leave plan null.
            session.planes?.firstOrNull()?.let { p ->
                plan = p
                mSharedPreferences.saveHealthPlan(p)
                analytics()?.sendEvent("Usuario Plan de Salud", "Ver Detalle", p.plan)
            }
        }
        if (session != null && plan != null) {
            // Reached only when both a session and a plan are present.
            mViewModel?.getMasks()
        } else {
            // Shown when there is no session, or when no plan could be found or saved.
            showError().invoke(MUserHealthPlansException("Error en planes del salud del usuario"))
        }
    }

    private fun goToActivity() {
        try {
            // Nothing happens if navigation() returns null, and exceptions are printed and
            // swallowed, so the login screen stays open.
            navigation()?.goToActivity(this, null, "tomas.dashboard", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns an empty string when the view is absent, so validateForm then rejects the
    // submission.
    private fun getDocument(): String = if (eteLoginDoc != null) eteLoginDoc.text.toString().trim() else ""
    private fun getEmail(): String = if (eteLoginEmail != null) eteLoginEmail.text.toString().trim() else ""

    // Reacts only to IME_ACTION_DONE on the document field and always returns false, leaving the
    // action unconsumed so the default editor handling still runs.
    private inner class LoginFormListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (v.id == R.id.eteLoginDoc) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (validateForm())
                        mPresenter.logIn(getDocument(), showLoading(), hideLoading(), showError(), goToDashboard(), goToUserHealthPlans())
                    return false
                }
            }
            return false
        }
    }

    // Each override forwards to animationView and becomes a no-op while it is null.
    override fun moveDown(view: View, distance: Float) {
        animationView?.moveDown(view, distance)
    }

    override fun moveFullDown(context: Context, view: View) {
        animationView?.moveFullDown(context, view)
    }

    override fun moveFullDown(context: Context, view: View, listener: Animation.AnimationListener?) {
        animationView?.moveFullDown(context, view, listener)
    }

    override fun moveFullUp(view: View) {
        animationView?.moveFullUp(view)
    }

    override fun moveFullUp(view: View, listener: Animation.AnimationListener?) {
        animationView?.moveFullUp(view, listener)
    }

    override fun moveUp(view: View, distance: Float) {
        animationView?.moveUp(view, distance)
    }

    override fun moveUp(view: View, distance: Float, endAction: Runnable) {
        animationView?.moveUp(view, distance, endAction)
    }

    override fun showAlpha(view: View) {
        animationView?.showAlpha(view)
    }

    override fun showAlpha(view: View, endAction: Runnable) {
        animationView?.showAlpha(view, endAction)
    }

    override fun appearFromCenter(context: Context, view: View, anim: Int, listener: Animation.AnimationListener) {
        animationView?.appearFromCenter(context, view, anim, listener)
    }
}
