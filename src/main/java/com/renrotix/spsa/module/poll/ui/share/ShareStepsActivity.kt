/*
 * Runs a four-step share survey in a pager where the user cannot swipe between pages. On create it
 * asks MPollRestProvider to validate sharing, and only on success builds the pager and its four
 * step fragments. The steps drive the flow through the StepsListener methods, storing text answers
 * in the shared answers list and moving the page index. Advancing past the last page builds a
 * ShareRequest from the answers and the session document number, and hands it to MPollPresenter
 * along with loading, error and success callbacks.
 */
package com.renrotix.spsa.module.poll.ui.share

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.data.MPollRestProvider
import com.renrotix.spsa.module.poll.data.PreguntaShareEntity
import com.renrotix.spsa.module.poll.data.ShareEntity
import com.renrotix.spsa.module.poll.data.ShareRequest
import com.renrotix.spsa.module.poll.presenter.MPollPresenter
import com.renrotix.spsa.module.poll.ui.StepsListener
import com.renrotix.spsa.module.poll.util.NoSwipeViewPager
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.DialogHelper

class ShareStepsActivity : SPSABaseActivity<ViewModel>(), StepsListener {

    /**
     * Index of the visible page. nextStep and previousStep keep it equal to pager.currentItem,
     * starting at 0.
     */
    private var currentFragment = 0
    private lateinit var fragments: ArrayList<Fragment>
    /**
     * One entry per step index. setupRQ reads them in order as question ids 1 to 4.
     */
    private lateinit var answers: ArrayList<String?>
    private lateinit var presenter: MPollPresenter
    private lateinit var provider: MPollRestProvider

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poll_steps)
        presenter = MPollPresenter()
        provider = MPollRestProvider()
        setupUI()
        setupPoints()
        // fragments is only assigned once validation succeeds, so the steps and nextStep cannot
        // run before then.
        validateShare()
        analytics()?.sendEvent("Comparte tu experiencia", "Ingresar", "Ingresar comparte tu experiencia")
    }

    private fun showErrorMessage(message: String?){
        showBaseDialog("Tomas",
            "Error :\n${message}",
            "OK",
            DialogInterface.OnClickListener { _, _ ->
                finish()
            }, null, null, false)
    }

    /**
     * On success the pager is built. On a callback error, or if the call throws, a dialog shows
     * the message and closes the activity when OK is pressed.
     */
    private fun validateShare() {
        try{
            provider.validateShare(object : MDataCallBack {
                override fun onDataSuccess(obj: Any?) {
                    enableShare()
                }

                override fun onDataError(e: Exception) {
                    showErrorMessage(e.message)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorMessage(e.message)
        }
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }

    // One answer slot per step; the last one starts as an empty text.
    private fun setupPoints() {
        answers = arrayListOf()
        answers.add(null)
        answers.add(null)
        answers.add(null)
        answers.add("")
    }

    private fun setupFragments() {
        fragments = arrayListOf()
        fragments.add(ShareStepOneFragment())
        fragments.add(ShareStepTwoFragment())
        fragments.add(ShareStepThreeFragment())
        fragments.add(ShareStepFourFragment())
        val fm: FragmentManager = supportFragmentManager
        val pager = findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll)
        val adapter = VPStepsPollAdapter(fm, fragments)
        pager.adapter = adapter
    }

    override fun nextStep() {
        // With four fragments, indexes 0 to 2 move the pager forward one page, while at index 3
        // the survey is submitted instead.
        if (currentFragment < fragments.size-1) {
            currentFragment += 1
            val pager = findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll)
            pager.currentItem = currentFragment
        } else {
            registerShare()
        }
    }

    /**
     * There is no lower-bound check here; onBackPressed only calls this when the index is above 0.
     */
    override fun previousStep() {
        currentFragment -= 1
        val pager = findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll)
        pager.currentItem = currentFragment
    }

    override fun updateAnswer(index: Int, value: String?) {
        answers[index] = value
    }

    override fun getAnswer(index: Int): String? {
        return answers[index]
    }

    /**
     * The share steps only hold text answers, so numeric values are neither stored nor returned.
     */
    override fun getValue(index: Int): Int? {
        return null
    }

    override fun updateValue(index: Int, value: Int?) {}

    private fun registerShare() {
        // When no session is stored, nothing is sent and the last step stays on screen.
        sp.session()?.let {
            // The callbacks are passed in the order show loading, hide loading, error toast,
            // success dialog.
            presenter.registerShare(
                setupRQ(it.num_doc),
                showLoading(),
                hideLoading(),
                showError(),
                showDialog()
            )
        }
    }

    private fun setupRQ(dni:String): ShareRequest{
        val preguntas: MutableList<PreguntaShareEntity> = mutableListOf()
        // Each !! needs the matching step to have stored a non-null answer. The fourth slot starts
        // as an empty string, so it passes even if never updated, while the first three start as
        // null.
        preguntas.add(PreguntaShareEntity(1,  answers[0]!!))
        preguntas.add(PreguntaShareEntity(2, answers[1]!!))
        preguntas.add(PreguntaShareEntity(3, answers[2]!!))
        preguntas.add(PreguntaShareEntity(4, answers[3]!!))
        val share = ShareEntity(ArrayList(preguntas))
        return ShareRequest(dni, share)
    }

    private fun showLoading(): () -> Unit {
        return {
            // The null check skips the change when the layout has no rlaPollLoading view.
            if (findViewById<RelativeLayout>(R.id.rlaPollLoading) != null) {
                findViewById<RelativeLayout>(R.id.rlaPollLoading).visibility = View.VISIBLE
            }
        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            if (findViewById<RelativeLayout>(R.id.rlaPollLoading) != null) {
                findViewById<RelativeLayout>(R.id.rlaPollLoading).visibility = View.GONE
            }
        }
    }

    private fun showError(): (Exception) -> Unit {
        return { it ->
            Toast.makeText(this@ShareStepsActivity, it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showDialog(): () -> Unit {
        return {
            // Pressing Aceptar dismisses the dialog and finishes the activity, so a finished
            // submission leaves the screen. The second button has an empty label and does nothing.
            val dialog = DialogHelper.confirmationDialog(
                this, "",
                "¡Gracias por completar la encuesta!",
                "Aceptar", DialogInterface.OnClickListener { dialog, which ->
                    dialog!!.dismiss()
                    finish()
                }, "", DialogInterface.OnClickListener { dialog, whichButton ->
                }
            )
            dialog?.show()
        }
    }

    @Override
    override fun onBackPressed() {
        // Back on the first step leaves the survey, and on any later step it goes back one page.
        if(currentFragment == 0) finish() else previousStep()
    }

    override fun viewName(): String {
        return "Comparte tu experiencia!"
    }

    private fun enableShare(){
        setupFragments()
    }

    /**
     * Serves the prebuilt fragment instances by position, with the count taken from the list size.
     */
    private class VPStepsPollAdapter(fm: FragmentManager, val data:List<Fragment>): FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return data.size
        }
        override fun getItem(position: Int): Fragment {
            return data[position]
        }
    }

    companion object {
        /**
         * Starts this activity with no extras.
         */
        fun makeIntent(context: Context): Intent {
            return Intent(context, ShareStepsActivity::class.java)
        }
    }
}
