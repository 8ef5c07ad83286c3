/*
 * Shows the details of one project passed in the intent and lets the user vote for it. onCreate
 * must read the extras before building the UI, because every view and the action bar title come
 * from the project. The vote button calls onVoteProject on the view model. The voteIdea,
 * onMessageError and isViewLoading observers then hide the button and show a thank-you dialog,
 * show a toast, or toggle the loading overlay.
 */
package com.renrotix.spsa.module.meureka.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.utils.SPSAMessageDefaultDialog
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEUProject
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class ProjectsDetailActivity : SPSABaseActivity<EurekaViewModel>() {
    companion object {
        const val ARG_PROJECT = "project_arg"
        const val ARG_IS_VISIBLE_VOTE = "is_visible_vote_arg"
    }

    /**
     * Placeholder that verifyExtras replaces before setUpUI or viewName reads it.
     */
    private var mSPSEUProject: SPSEUProject = SPSEUProject()

    private var mIsVoted: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        setContentView(R.layout.activity_projects_detail)
        verifyExtras()
        setUpUI()
        setUpEvents()
        // Runs after verifyExtras, so the event carries the received project's name.
        analytics()?.sendEvent("Eureka", "Ingresar", mSPSEUProject.nombre_proyecto)
    }

    private fun verifyExtras() {
        // The caller must put an SPSEUProject under ARG_PROJECT, because the cast to a non-null
        // type accepts no missing extra.
        mSPSEUProject = intent?.extras?.getSerializable(ARG_PROJECT) as SPSEUProject
        // When this is true, setUpUI leaves the vote button hidden, whatever voto_afiliado says.
        mIsVoted = intent?.extras?.getBoolean(ARG_IS_VISIBLE_VOTE, false) ?: false
    }

    private fun setUpUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        findViewById<MTextView>(R.id.tvName).text = mSPSEUProject.nombre_equipo

        val header = findViewById<MImageView>(R.id.ivHeader)
        // A null or empty integrantes list gives the single-person header; any members give the
        // group one.
        header.setImageResource(
            if (mSPSEUProject.integrantes.isNullOrEmpty())
                R.drawable.img_tomas_alone
            else
                R.drawable.img_tomas_group
        )

        var membersName = ""
        // For members "ana" and "luis" this builds "Ana, Luis, " and the trim below leaves "Ana,
        // Luis"; with no members coerceAtLeast keeps the substring end at 0.
        mSPSEUProject.integrantes?.forEach { members ->
            membersName += "${members.nombres?.capitalize()}, "
        }
        // Drop the trailing ", " separator
        membersName = membersName.substring(0, (membersName.length - 2).coerceAtLeast(0))
        findViewById<MTextView>(R.id.tvMembersName).text = membersName

        findViewById<MTextView>(R.id.tvStoreCategory).text =
            "Tienda: ${mSPSEUProject.nombre_tienda}\nCategoria: ${mSPSEUProject.nombre_categoria}"
        findViewById<MTextView>(R.id.tvDescription).text = mSPSEUProject.descripcion
        DefaultImageLoader().loadImageLoading(
            findViewById<MImageView>(R.id.ivProject),
            findViewById<ProgressBar>(R.id.pbImgProject),
            mSPSEUProject.imagen
        )
        // The button starts hidden and is shown only if the caller did not flag the vote and
        // voto_afiliado is 0.
        findViewById<MButton>(R.id.btVote).visibility = View.GONE
        if (!mIsVoted && mSPSEUProject.voto_afiliado == 0) {
            findViewById<MButton>(R.id.btVote).visibility = View.VISIBLE
        }

        mViewModel?.voteIdea?.observe(this, Observer { message ->
            message?.let {
                // After a vote message, the button is hidden so the same screen cannot send a
                // second vote.
                findViewById<MButton>(R.id.btVote)?.visibility = View.GONE
                SPSAMessageDefaultDialog().newInstance("Gracias por tu voto", it)
                    .show(supportFragmentManager, SPSAMessageDefaultDialog.TAG)

            }
        })

        mViewModel?.onMessageError?.observe(this, Observer { message ->
            message?.let { showMessage(it) }
        })

        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            isLoading?.let {
                if (it) {
                    findViewById<RelativeLayout>(R.id.pb)?.visibility = View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.pb)?.visibility = View.GONE
                }
            }
        })
    }

    private fun setUpEvents() {
        // Consume clicks on the loading overlay
        findViewById<RelativeLayout>(R.id.pb).setOnClickListener { }
        findViewById<MButton>(R.id.btVote).setOnClickListener {
            // The view model takes the idea id as a string, so ididea is converted here.
            mViewModel?.onVoteProject(mSPSEUProject.ididea.toString())
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun viewName(): String {
        // Also used as the action bar title in setUpUI, with "Eureka" when the project has no
        // name.
        return mSPSEUProject.nombre_proyecto ?: "Eureka"
    }


}
