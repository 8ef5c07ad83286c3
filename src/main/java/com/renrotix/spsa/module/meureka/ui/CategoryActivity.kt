/*
 * Shows a list of categories from the view model and opens a detail screen for the one tapped.
 * onCreate builds the view model first. setupUI then wires the adapter and subscribes to the
 * category list, error messages and loading flag. Only after that does it ask the view model to
 * fetch categories, so the observers are in place before any result arrives. Each row's view
 * holder binds the name and color and routes clicks to goToDetail, which passes the category to
 * ProjectsActivity in a Bundle.
 */
package com.renrotix.spsa.module.meureka.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CategoryActivity : SPSABaseActivity<EurekaViewModel>() {

    /**
     * Starts with an empty list; rows appear once the category observer passes data to update.
     */
    private val adapter: MRecyclerViewAdapter<SPSEUCategory> = object : MRecyclerViewAdapter<SPSEUCategory>(emptyList()) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.row_spsa_eureka_category
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return CategoryViewHolder(view)
        }
    }

    /**
     * Inner so that its click handler can reach the activity's goToDetail.
     */
    inner class CategoryViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<SPSEUCategory> {

        private val cvCategory: CardView = view.findViewById(R.id.cvCategory)
        /**
         * Captured once when the holder is made, before any bind changes it, so a row can later be
         * reset to this color.
         */
        private val defaultCardColor = cvCategory.cardBackgroundColor
        private val tvCategory: TextView = view.findViewById(R.id.tvCategory)

        override fun bind(entity: SPSEUCategory, position: Int) {
            super.bind(entity, position)
        }

        override fun bind(entity: SPSEUCategory) {
            tvCategory.text = entity.nombre

            entity.color?.let {
                val colorCard = mValidColor(it, cvCategory.context)
                cvCategory.setCardBackgroundColor(colorCard)
            } ?: cvCategory.setCardBackgroundColor(defaultCardColor)

            // The listener is replaced on every bind, so a click always refers to the entity
            // currently shown in this row.
            cvCategory.setOnClickListener {
                goToDetail(entity)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //INIT_VIEW_MODEL
        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        //END

        setContentView(R.layout.activity_category)

        setupUI()

        analytics()?.sendEvent("Eureka", "Ingresar", viewName())
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        findViewById<MRecyclerView>(R.id.rvCategory).adapter = adapter

        //DATOS
        mViewModel?.retrieveCategory?.observe(this, Observer<List<SPSEUCategory>?> { t ->
            t?.let {
                adapter.update(it)
            }
        })
        //END

        //ERROR
        mViewModel?.onMessageError?.observe(this, Observer<String?> { t ->
            t?.let {
                showMessage(it)
            }
        })
        //END

        //PB
        mViewModel?.isViewLoading?.observe(this, Observer<Boolean?> { t ->
            if (t == true) {
                val layoutPB = findViewById<RelativeLayout>(R.id.pb)

                layoutPB?.visibility = View.VISIBLE
            } else if (t == false) {
                val layoutPB = findViewById<RelativeLayout>(R.id.pb)

                layoutPB?.visibility = View.GONE
            }
        })

        // Swallows touches so the views behind the loading overlay stay inactive
        findViewById<RelativeLayout>(R.id.pb).setOnClickListener { }
        //END

        mViewModel?.onGetCategory()
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@CategoryActivity, message, Toast.LENGTH_SHORT).show()
    }

    private fun goToDetail(entity: SPSEUCategory) {
        try {
            val bundle = Bundle()
            // The key "category_arg" must match the one ProjectsActivity reads, and the category
            // travels as a Serializable.
            bundle.putSerializable("category_arg", entity)
            navigation()?.goToActivity(this, bundle, ProjectsActivity::class.java, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Also used as the action bar title and as the analytics label in onCreate.
     */
    override fun viewName(): String {
        return "Vota aquí por tu proyecto favorito"
    }
}
