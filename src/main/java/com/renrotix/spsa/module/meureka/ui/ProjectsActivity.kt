/*
 * Lists the projects of one category, passed in through the launching intent, and opens a
 * project's detail screen on tap. onCreate builds the view model, reads the category from the
 * extras and then wires the observers, so the category and view model exist before anything uses
 * them. Each onResume asks the view model for the category's projects again. Each delivered list
 * updates the voted flag and refills the adapter. Each row's holder binds one project and passes
 * that flag on when it navigates.
 */
package com.renrotix.spsa.module.meureka.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.model.SPSEUProject
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class ProjectsActivity: SPSABaseActivity<EurekaViewModel>() {

    private var mIsVoted: Boolean = false // false no ha votado, true si ha votado
    private var mSPSEUCategory: SPSEUCategory = SPSEUCategory()

    private val adapter = object : MRecyclerViewAdapter<SPSEUProject>(listOf()) {
        override fun getLayoutId(viewType: Int) = R.layout.row_spsa_eureka_project
        override fun getViewHolder(view: View, viewType: Int) = ProjectViewHolder(view)
    }

    companion object {
        const val ARG_CATEGORY = "category_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupUI. The observers there go through mViewModel?, so a missing view
        // model would quietly attach none of them.
        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        setContentView(R.layout.activity_projects)
        verifyExtras()
        setupUI()
        // Sent after verifyExtras, so the event carries the category name read from the intent.
        analytics()?.sendEvent("Eureka", "Ingresar", mSPSEUCategory.nombre)
    }

    private fun verifyExtras() {
        // The launching intent must carry an SPSEUCategory under ARG_CATEGORY. Casting a missing
        // extra to this non-null type throws and stops onCreate.
        mSPSEUCategory = intent?.extras?.getSerializable(ARG_CATEGORY) as SPSEUCategory
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        findViewById<MRecyclerView>(R.id.rvProject).adapter = adapter
        mViewModel?.retrieveProject?.observe(this, Observer { list ->
            list?.let { retrieveProject(it) }
        })
        mViewModel?.onMessageError?.observe(this, Observer { message ->
            message?.let {
                showMessage(it)
            }
        })
        // A null value matches neither branch and leaves the overlay as it is.
        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                findViewById<RelativeLayout>(R.id.pb)?.visibility = View.VISIBLE
            } else if (isLoading == false) {
                findViewById<RelativeLayout>(R.id.pb)?.visibility = View.GONE
            }
        })
        // empty listener so taps on the loading overlay are consumed
        findViewById<RelativeLayout>(R.id.pb).setOnClickListener {  }
    }

    /**
     * The flag is only ever set to true, never cleared. Once any delivered project has
     * voto_afiliado == 1, it stays true for the rest of this activity's life.
     */
    private fun retrieveProject(listProject: List<SPSEUProject>) {
        listProject.forEach {
            if (it.voto_afiliado == 1) {
                mIsVoted = true
           }
        }
        adapter.update(listProject)
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@ProjectsActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after onCreate, so returning from the
        // detail screen shows fresh vote counts.
        mViewModel?.onGetProject(mSPSEUCategory.idcategoria.toString())
    }

    inner class ProjectViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<SPSEUProject> {

        private val ivImg: ImageView = view.findViewById(R.id.ivImg)
        private val tvNameGroup: TextView = view.findViewById(R.id.tvNameGroup)
        private val tvMembers: TextView = view.findViewById(R.id.tvMembers)
        private val ivLike: ImageView = view.findViewById(R.id.ivLike)
        private val tvNroLikes: TextView = view.findViewById(R.id.tvNroLikes)
        private val ivProject: ImageView = view.findViewById(R.id.ivProject)
        private val pbImgProject: ProgressBar = view.findViewById(R.id.pbImgProject)
        private val tvProjectName: TextView = view.findViewById(R.id.tvProjectName)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        private val goToProject: TextView = view.findViewById(R.id.goToProject)

        /**
         * Only delegates to the base class; the row content is filled by the one-argument bind
         * below.
         */
        override fun bind(entity: SPSEUProject, position: Int) {
            super.bind(entity, position)
        }

        override fun bind(entity: SPSEUProject) {
            // A project with a null or empty member list gets the single-person image; otherwise
            // it gets the group image.
            ivImg.setImageResource(if (entity.integrantes.isNullOrEmpty()) R.drawable.img_tomas_alone else R.drawable.img_tomas_group)
            tvNameGroup.text = entity.nombre_equipo
            tvProjectName.text = entity.nombre_proyecto

            // Each name is capitalized and followed by ", ". For example, members "ana" and "luis"
            // build "Ana, Luis, ", which is 11 characters, so last is 9.
            var members = ""
            entity.integrantes?.forEach {
                members = "$members${it.nombres?.capitalize()}, "
            }

            // With no members, the string is empty and last is -2, so the check below keeps the
            // empty string.
            val last = members.length.minus(2)

            // drop the trailing ", " when there is one
            val cleanMembers = if (last >= 0) members.substring(0, last) else members
            tvMembers.text = cleanMembers
            // Only the value 1 counts as this user's vote; any other value shows the grey icon.
            when (entity.voto_afiliado) {
                1 -> ivLike.setImageResource(R.drawable.ic_spsa_like_green)
                else -> ivLike.setImageResource(R.drawable.ic_spsa_like_grey)
            }
            tvNroLikes.text = entity.cantidad.toString()
            // A new loader is made on every bind. It shows pbImgProject while the project image
            // loads into ivProject.
            val imageLoader = DefaultImageLoader()
            imageLoader.loadImageLoading(ivProject, pbImgProject, entity.imagen)
            tvDescription.text = entity.descripcion
            goToProject.setOnClickListener {
                goToDetailProject(entity)
            }
        }

    }

    /**
     * Sends the project together with the screen-wide voted flag, not the row's own vote. Any
     * exception during navigation is printed and swallowed, so the tap then does nothing.
     */
    private fun goToDetailProject(entity: SPSEUProject) {
        try {
            val bundle = Bundle()
            bundle.putSerializable("project_arg", entity)
            bundle.putBoolean("is_visible_vote_arg", mIsVoted)
            navigation()?.goToActivity(this@ProjectsActivity, bundle, ProjectsDetailActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used as the action bar title in setupUI. Falls back to "Eureka" when the category has no
     * name.
     */
    override fun viewName(): String = mSPSEUCategory.nombre ?: "Eureka"
}
