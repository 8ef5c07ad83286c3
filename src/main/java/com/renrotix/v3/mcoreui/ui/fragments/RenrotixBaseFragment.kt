/*
 * Supplies a shared base for fragments. It holds the application object that subclasses install,
 * and the lazy wl, navigation() and analytics() reach app services through it. It passes the
 * fragment's pause, resume and detach callbacks on to registered lifecycle operations. One
 * AlertDialog.Builder is created in onViewCreated and reused by every mShowBaseDialog call, so
 * dialogs can only be shown once the view exists. Further helpers guard activity and context
 * access, fade views in, show snackbars and build gradient drawables.
 */
package com.renrotix.v3.mcoreui.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.navigation.Navigation
import com.renrotix.v3.mcore.core.wl.WL
import com.renrotix.v3.mcoreui.ui.logging.MWrapperLog
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport

abstract class RenrotixBaseFragment : Fragment() {

    /**
     * Stays null until a subclass calls setFragmentApplication, and every accessor that reads it
     * returns null until then.
     */
    private var fragmentApplication: RenrotixApplication? = null
    /**
     * Assigned in onViewCreated. Reading it earlier, as mShowBaseDialog would, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDialogBuilder: AlertDialog.Builder

    /**
     * Evaluated once on first access and then cached, so reading it before the application is set
     * keeps null for the fragment's whole life.
     */
    protected val wl: WL? by lazy {
        fragmentApplication?.mWL
    }

    /**
     * Returned by viewFragmentName unless a subclass overrides that method or calls
     * setFragmentName.
     */
    private var mFragmentName: String = DEFAULT_VIEW_FRAG_NAME
    private val mLifecycleOperations = mutableListOf<MLifecycleOperation>()

    protected var mFragmentTag: String = "MFragment"
    /**
     * Starts as an empty Bundle. Both subclasses here overwrite it with arguments in onCreate,
     * which may be null.
     */
    protected var mArguments: Bundle? = Bundle()

    protected open fun showCustomHeader() {}

    protected open fun showCustomHeaderImage(headerImage: Int) {}

    companion object {
        private const val DEFAULT_VIEW_FRAG_NAME = "Renrotix Fragment View"
        /**
         * Argument keys the subclasses read to decide whether to call showCustomHeader or
         * showCustomHeaderImage.
         */
        const val MARG_HEADER = "MHEADER"
        const val MARG_COLOR = "MCOLOR"
        const val MARG_HEADER_IMAGE = "MHEADER_IMAGE"
    }

    protected open fun viewFragmentName(): String = mFragmentName
    fun setFragmentTag(fragTag: String) {
        mFragmentTag = fragTag
    }

    fun fragmentTag() = mFragmentTag

    protected fun getFragmentApplication(): RenrotixApplication? = fragmentApplication

    protected fun setFragmentApplication(fragmentApplication: RenrotixApplication?) {
        this.fragmentApplication = fragmentApplication
    }

    protected fun setFragmentName(fragmentName: String) {
        this.mFragmentName = fragmentName
    }

    protected fun setCustomTitle(mTitle: String?) {
        (activity as? AppCompatActivity)?.title = mTitle
    }

    fun navigation(): Navigation? = fragmentApplication?.navigation
    fun analytics(): MAnalytics? = fragmentApplication?.mAnalytics

    protected fun mLog(): MLog? = MWrapperLog.getInstance()

    /**
     * True only while the fragment is added and an activity is attached.
     */
    protected fun mIsActive() = isAdded && activity != null


    /**
     * Runs action only when an activity is attached. Otherwise requireActivity throws
     * IllegalStateException, which is logged and dropped. An IllegalStateException thrown by
     * action itself is caught and logged the same way.
     */
    fun mSecurityActivity(action: (FragmentActivity) -> Unit) {
        try {
            action(requireActivity())
        } catch (e: IllegalStateException) {
            mLog()?.d("SecurityActivity Error $e")
        }
    }

    /**
     * Same guard as mSecurityActivity, but for the context.
     */
    protected fun mSecurityContext(action: (Context) -> Unit) {
        try {
            action(requireContext())
        } catch (e: IllegalStateException) {
            mLog()?.d("SecurityContext Error $e")
        }
    }

    /**
     * Animates each view to full opacity over 500 ms. A view already at alpha 1 shows no change.
     */
    protected fun mFadeInChildrenView(views: Array<View>) {
        for (view in views) {
            val aa: ViewPropertyAnimator = view.animate().alpha(1f)
            aa.setDuration(500).start()
        }
    }

    /**
     * Fades every direct child except those found in excludeViews, compared with equals. A null or
     * empty list excludes nothing; with three children and one excluded, two animations start.
     */
    protected fun mFadeInChildrenView(container: ViewGroup, excludeViews: List<View>? = emptyList()) {
        if (container.childCount > 0) { // ITERATE HELPER
            for (i in 0..container.childCount-1) {
                if (excludeViews?.contains(container.getChildAt(i)) == true){
                    continue
                }
                val aa: ViewPropertyAnimator = container.getChildAt(i).animate().alpha(1f)
                aa.setDuration(500).start()
            }
        }
    }


    /* LifeCycle View */
    protected fun registerOperation(operation: MLifecycleOperation) {
        // Duplicates are allowed, so an operation added twice receives each callback twice.
        mLifecycleOperations.add(operation)
    }

    protected fun unRegisterOperation(operation: MLifecycleOperation) {
        // Removes only the first matching entry.
        if (mLifecycleOperations.contains(operation))
            mLifecycleOperations.remove(operation)
    }

    override fun onPause() {
        super.onPause()
        for (l in mLifecycleOperations) {
            l.onPauseView()
        }
    }

    override fun onResume() {
        super.onResume()
        for (l in mLifecycleOperations) {
            l.onResumeView()
        }
    }

    /**
     * Forwards detach as onDestroyView. The list is not cleared, so the operations stay
     * registered.
     */
    override fun onDetach() {
        super.onDetach()
        for (l in mLifecycleOperations) {
            l.onDestroyView()
        }
    }

    /*Show Base OPERATIONS VIEW*/
    protected fun mShowBaseDialog(title: String?,
                            message: String?,
                            positiveName: String?,
                            okListener: DialogInterface.OnClickListener?,
                            negativeName: String?,
                            cancelListener: DialogInterface.OnClickListener?,
                            cancelable: Boolean = false,
                            messageHtmlFormat: Boolean = false) {
        // Returns early only when the fragment is detached. In every other state the call goes on
        // to use the builder.
        if (isDetached) {
            return
        }
        // The builder is shared, so a null title or positive button name keeps what an earlier call
        // set.
        title?.let {
            mDialogBuilder.setTitle(title)
        }
        // With messageHtmlFormat set, the message goes through mToHtmlSupport. A null message
        // stays null either way.
        val mMessageFormat = if (messageHtmlFormat) message?.mToHtmlSupport() else message
        mDialogBuilder.setMessage(mMessageFormat)
        mDialogBuilder.setCancelable(cancelable)
        // A null negative name clears the negative button, unlike the title and positive button,
        // which keep earlier values.
        negativeName?.let {
            mDialogBuilder.setNegativeButton(negativeName, cancelListener)
        } ?: mDialogBuilder.setNegativeButton(null as CharSequence?, null)
        positiveName?.let {
            mDialogBuilder.setPositiveButton(positiveName, okListener)
        }
        // Shows a dialog built from all settings the builder has gathered so far.
        mDialogBuilder.show()
    }

    protected fun mShowBaseError(error: String, snackContainer: View? = null, duration: Int = Snackbar.LENGTH_SHORT) {
        // Falls back to the fragment's root view. If both are null, no snackbar is shown.
        val mView = if (snackContainer != null) snackContainer else view
        mView?.let {
            Snackbar.make(mView, error, duration).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new builder is made for each new view, which drops any title or buttons kept from
        // earlier dialogs.
        mDialogBuilder = AlertDialog.Builder(requireContext(), com.renrotix.v3.mcoreui.ui.R.style.MAlertDialogTheme)
    }


    // EXT
    // Creating gradient programmatically
    protected fun mGradientDrawable(pairColor: Pair<Int, Int>, orientation: GradientDrawable.Orientation) =
            GradientDrawable(orientation, intArrayOf(pairColor.first, pairColor.second))

    /**
     * Builds a radial gradient of colorArray with the given radius. Orientation is applied only
     * when passed; otherwise GradientDrawable's default stays.
     */
    protected fun mRadialGradientDrawable(colorArray: IntArray, radius: Float, orientation: GradientDrawable.Orientation? = null) =
            GradientDrawable().apply {
                gradientType = GradientDrawable.RADIAL_GRADIENT
                orientation?.let { this.orientation = it }
                colors = colorArray
                gradientRadius = radius
            }

}
