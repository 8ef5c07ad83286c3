/*
 * Supplies a base activity that holds an optional ViewModel, the application object cast to
 * RenrotixApplication, a ScreenHelper and one AlertDialog builder reused by every dialog call.
 * onCreate fills these fields, so the dialog, analytics and navigation helpers need it to have
 * run. Registered MLifecycleOperation objects are told of pause, resume and destroy after the
 * superclass handler, in registration order. The remaining methods offer action bar, snackbar,
 * logging and gradient helpers.
 */
package com.renrotix.v3.mcoreui.ui

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.helpers.ScreenHelper
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.navigation.Navigation
import com.renrotix.v3.mcore.core.wl.WL
import com.renrotix.v3.mcoreui.ui.logging.MWrapperLog
import com.renrotix.v3.mcoreui.ui.viewmodel.createFactory
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport

abstract class RenrotixVMActivity<T : ViewModel> : AppCompatActivity() {

    companion object {
        private const val DEFAULT_VIEW_NAME = "Renrotix View"
    }

    lateinit var renrotixApplication: RenrotixApplication
    lateinit var screenHelper: ScreenHelper

    var mViewModel: T? = null
        protected set

    /**
     * One builder serves all dialogs, so any setting a call does not overwrite carries over from
     * earlier calls.
     */
    lateinit var dialogBuilder: AlertDialog.Builder

    /**
     * Computed once, on first read. A read before onCreate sets the application caches null for
     * good, while a later read returns the application's mWL.
     */
    protected val wl: WL? by lazy {
        when {
            this::renrotixApplication.isInitialized -> renrotixApplication.mWL
            else -> null
        }
    }

    private val mLifecycleOperations: MutableList<MLifecycleOperation> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass sets mViewModel before super.onCreate. Here it is swapped for the instance
        // ViewModelProvider keeps for this activity under the same class, and a stored one is
        // reused if present. A null value stays null.
        mViewModel = mViewModel?.let {
            ViewModelProvider(this@RenrotixVMActivity, createFactory(it))
                .get(it.javaClass)
        }
        renrotixApplication = application as RenrotixApplication
        screenHelper = ScreenHelper()
        dialogBuilder =
            AlertDialog.Builder(this, R.style.MAlertDialogTheme)
    }

    protected fun showBaseDialog(
        title: String?,
        message: String?,
        positiveName: String?,
        okListener: DialogInterface.OnClickListener?,
        negativeName: String?,
        cancelListener: DialogInterface.OnClickListener?,
        cancelable: Boolean = false,
        messageHtmlFormat: Boolean = false
    ) {
        if (this.isFinishing) return
        // A null title or positive button name leaves whatever a previous call set on the shared
        // builder.
        title?.let {
            dialogBuilder.setTitle(it)
        }
        var dialogMessage: CharSequence?
        dialogMessage =
            when {
                // HTML conversion runs only when the flag is set and a message exists. Otherwise
                // the raw text, or null, becomes the message.
                messageHtmlFormat && message != null -> {
                    message.mToHtmlSupport()
                }
                else -> message
            }

        dialogBuilder.setMessage(dialogMessage)
        dialogBuilder.setCancelable(cancelable)
        negativeName?.let {
            dialogBuilder.setNegativeButton(it, cancelListener)
        } ?: dialogBuilder.setNegativeButton(null as CharSequence?, null)
        positiveName?.let {
            dialogBuilder.setPositiveButton(it, okListener)
        }
        dialogBuilder.show()
    }

    protected fun mShowBaseError(
        error: String,
        snackContainer: View? = null,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        var customContainer = snackContainer
        // With no container given, the snackbar attaches to the root view of the window's decor
        // view.
        if (customContainer == null) customContainer = window.decorView.rootView

        customContainer?.also {
            Snackbar.make(it, error, duration).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the action bar up arrow to the same back handling and reports the event as
        // handled.
        onBackPressed()
        return true
    }

    protected fun enableBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    protected fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    protected fun hideToolbar() {
        supportActionBar?.hide()
    }

    /**
     * Reads renrotixApplication, so a call before onCreate throws because the lateinit field is
     * still unset.
     */
    protected fun analytics(): MAnalytics? {
        return renrotixApplication.mAnalytics
    }

    fun navigation(): Navigation {
        return renrotixApplication.navigation
    }

    protected fun registerOperation(operation: MLifecycleOperation) {
        mLifecycleOperations.add(operation)
    }

    protected fun unRegisterOperation(operation: MLifecycleOperation) {
        if (mLifecycleOperations.contains(operation)) {
            mLifecycleOperations.remove(operation)
        }
    }

    override fun onPause() {
        super.onPause()
        mLifecycleOperations.forEach {
            it.onPauseView()
        }
    }

    override fun onResume() {
        super.onResume()
        mLifecycleOperations.forEach {
            it.onResumeView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mLifecycleOperations.forEach {
            it.onDestroyView()
        }
    }

    /**
     * The cast fails at runtime if the wrapper instance does not implement MLog.
     */
    protected fun mLog(): MLog =
        MWrapperLog.getInstance() as MLog

    protected fun mGradientDrawable(
        pairColor: Pair<Int, Int>,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        // The first color of the pair is the start color for the given orientation, and the second
        // is the end color.
        return GradientDrawable(
            orientation, intArrayOf(
                pairColor.first,
                pairColor.second
            )
        )
    }

    protected fun mRadialGradientDrawable(
        colorArray: IntArray,
        radius: Float,
        orientation: GradientDrawable.Orientation? = null
    ): GradientDrawable {
        val gradient = GradientDrawable()
        // The orientation is applied only when one is passed, so otherwise the drawable keeps its
        // default. The radius is in pixels.
        gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
        orientation?.let {
            gradient.orientation = it
        }
        gradient.colors = colorArray
        gradient.gradientRadius = radius
        return gradient
    }

    /**
     * Subclasses override this to name the screen; the default is "Renrotix View".
     */
    protected open fun viewName(): String = DEFAULT_VIEW_NAME

}
