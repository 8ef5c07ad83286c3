/*
 * Base activity that links each screen to the RenrotixApplication. onCreate caches the
 * application, a ScreenHelper and one shared dialog builder, and the rest of the class reaches
 * navigation, tracking, analytics and logging through that cached application. Subclasses add
 * Behavior objects, which setUpBase applies and removeBehaviors exits. They also register
 * MLifecycleOperation objects, which are told of each pause, resume and destroy. Anything that
 * touches renrotixApplication or dialogBuilder must wait until onCreate has run.
 */
package com.renrotix.v3.mcoreui.ui

import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.helpers.ScreenHelper
import com.renrotix.v3.mcore.core.lifecycle.MLifecycleOperation
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.wl.WL
import com.renrotix.v3.mcoreui.ui.behaviors.Behavior
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

@Deprecated("Usar la clase @RenrotixVMActivity", level = DeprecationLevel.WARNING)
abstract class RenrotixActivity : AppCompatActivity(){

    lateinit var renrotixApplication: RenrotixApplication
    /**
     * Kept in insertion order. removeBehaviors calls exit on each one but leaves the list intact,
     * so a later setUpBase applies them all again.
     */
    public val behaviors : MutableList<Behavior> = mutableListOf()

    /**
     * Lazy, so the first read fixes the value. A read before onCreate assigns renrotixApplication
     * yields null for the rest of the activity's life.
     */
    protected val wl : WL? by lazy {
        if (::renrotixApplication.isInitialized) {
            renrotixApplication.mWL
        } else {
            null
        }
    }

    /**
     * One builder is reused by every showBaseDialog call, so a positive button set by an earlier
     * call stays unless a later call sets it again.
     */
    lateinit var dialogBuilder:AlertDialog.Builder
    lateinit var screenHelper: ScreenHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the app's Application to be a RenrotixApplication; the cast throws in onCreate
        // otherwise.
        renrotixApplication = application as RenrotixApplication
        screenHelper=ScreenHelper()
        dialogBuilder = AlertDialog.Builder(this)
    }

    /**
     * Feeds the action bar title in setupActionBar and the screen name in simpleTracking;
     * subclasses override it.
     */
    protected open fun viewName()=  DEFAULT_VIEW_NAME

    protected fun setUpBase() {
        // Only behaviors added before this call are applied; any added later wait for the next
        // call.
        behaviors?.forEach {
            it.apply()
        }
    }

    protected fun addBehavior(behavior: Behavior) {
        behaviors?.add(behavior)
    }

    protected fun addBehaviors(mBehaviors: List<Behavior>) {
        behaviors?.addAll(mBehaviors)
    }

    protected fun removeBehaviors() {
        behaviors?.forEach {
            it.exit()
        }
    }

    /**
     * Unlike setActionBarBackground, this also sets the title from viewName.
     */
    protected fun setupActionBar(resBG: Int) {
        supportActionBar?.setBackgroundDrawable(mDrawable(this, resBG))
        supportActionBar?.title = viewName()
    }

    protected fun enableBackButton(){
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    protected fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    protected fun setActionBarBackground(resBG: Int) {
        supportActionBar?.setBackgroundDrawable(mDrawable(this, resBG))
    }

    protected fun hideToolbar() {
        supportActionBar?.hide()
    }

    /**
     * The up arrow shown by enableBackButton goes through normal back handling; returning true
     * marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun navigation() = renrotixApplication.navigation

    protected fun tracker() = renrotixApplication.mTracker

    protected fun analytics() = renrotixApplication.mAnalytics

    protected fun showBaseDialog( title:String,
                                  message:String?,
                                  positiveName:String?,
                                  okListener: DialogInterface.OnClickListener?,
                                  negativeName:String?,
                                  cancelListener: DialogInterface.OnClickListener?,
                                  cancelable:Boolean=false){
        // A finishing activity gets no dialog, and the builder is left as it was.
        if (isFinishing) {
            return
        }
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(cancelable)
        // A null negativeName clears any negative button left on the shared builder by an earlier
        // call.
        negativeName?.let {
            dialogBuilder.setNegativeButton(it, cancelListener)
        } ?: dialogBuilder.setNegativeButton(null as CharSequence?, null)
        positiveName?.let {
            dialogBuilder.setPositiveButton(it,okListener)
        }
        // Each call builds and shows a new dialog from the builder's current settings.
        dialogBuilder.show()
    }

    protected fun simpleTracking() {
        // Nothing is tracked when the application has no tracker.
        tracker()?.currentScreen(this, viewName())
    }

    companion object {
        private const val DEFAULT_VIEW_NAME = "Renrotix View"
    }

    private var mLifecycleOperations: MutableList<MLifecycleOperation> = mutableListOf()

    protected fun registerOperation(operation: MLifecycleOperation) {
        mLifecycleOperations.add(operation)
    }
    protected fun unRegisterOperation(operation: MLifecycleOperation) {
        // remove drops only one matching entry, so an operation registered twice stays registered
        // once.
        if (mLifecycleOperations.contains(operation))
            mLifecycleOperations.remove(operation)
    }

    override fun onPause() {
        super.onPause()
        // Operations run after the framework's own pause, in registration order.
        mLifecycleOperations.forEach { it.onPauseView() }
    }

    override fun onResume() {
        super.onResume()
        mLifecycleOperations.forEach { it.onResumeView() }
    }

    protected fun mLog(): MLog {
        return renrotixApplication.mLog
    }

    override fun onDestroy() {
        super.onDestroy()
        mLog().d("RenrotixActivity onDestroy")
        // Operations hear of destruction after super.onDestroy and the log line; the list is not
        // cleared afterwards.
        mLifecycleOperations.forEach { it.onDestroyView() }
    }

}
