/*
 * Lists news items in a RecyclerView and opens the detail screen when a row is tapped. onCreate
 * sets up the view model first, then the list and the observers. Each onResume resets the adapter
 * and asks the view model for the list again. The retrieveNew observer then pushes each non-null
 * list into the adapter. A tap looks up the entity at that row in the adapter's current list and
 * sends it to the detail activity in a bundle.
 */
package com.renrotix.v3.tomas.mnews.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mnews.data.NewInjector
import com.renrotix.v3.modules.mnews.data.SNewEntity
import com.renrotix.v3.modules.mnews.data.viewmodel.MNewAdminViewModel
import com.renrotix.v3.tomas.mcommons.data.presenter.NewsPresenter
import com.renrotix.v3.tomas.mcommons.decorations.TomasListDecoration
import com.renrotix.v3.tomas.mcommons.enums.DomainUrl
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mnews.R
import com.renrotix.v3.tomas.mnews.ui.adapter.NewsAdapter
import kotlinx.android.synthetic.main.activity_news_landing.*

class NewsLandingActivity: SPSABaseActivity<MNewAdminViewModel>() {

    companion object {
        /**
         * This is the spacing value passed to TomasListDecoration for each row.
         */
        const val ITEM_MARGIN = 10
        /**
         * The key must stay equal to NewsDetailActivity.ENTITY_ID ("ENTITY"), because the detail
         * screen reads the entity back with it.
         */
        const val ENTITY_ID = "ENTITY"
    }

    private var presenter: NewsPresenter? = null

    private lateinit var adapter: NewsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {

        // This is assigned before super.onCreate, so the base class's onCreate already sees a view
        // model.
        mViewModel = (
            MNewAdminViewModel(
                NewInjector.provideMNewAdminRepository(
                    DomainUrl.URL_DOMAIN_NEW.url
                )
            )
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_news_landing)

        setupPresenter()
        // setupRecycler must run before setupUI, because the retrieveNew observer writes into the
        // lateinit adapter created there.
        setupRecycler()
        setupUI()

        analytics()?.sendEvent("Noticias", "Ingresar", "Ingresar noticias")

    }

    private fun setupPresenter() {

        presenter =
            NewsPresenter()
    }

    private fun setupRecycler() {
        linearLayoutManager = LinearLayoutManager(this)
        rviNews.layoutManager = linearLayoutManager

        // The adapter starts with an empty list and is filled only through update calls from the
        // observer.
        adapter = NewsAdapter(ArrayList())
        rviNews.adapter = adapter

        val tomasDecoration =
            TomasListDecoration(
                ITEM_MARGIN,
                true
            )
        rviNews.addItemDecoration(tomasDecoration)

        rviNews.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                rviNews,
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The position indexes adapter.news, the list most recently passed to
                        // update.
                        goToNewDetail(adapter.news.get(position))
                    }

                    override fun onLongClick(view: View, position: Int) {

                    }
                })
        )
    }

    private fun setupUI() {

        setActionBarTitleColor(viewName())

        enableBackButton()

        mViewModel?.retrieveNew?.observe(this, object : Observer<List<SNewEntity>> {
            override fun onChanged(value: List<SNewEntity>?) {
                if (value != null) {
                    // A null list is ignored, and any non-null list, even an empty one, is handed
                    // to the adapter.
                    adapter.update(value)
                }
            }

        })

        mViewModel?.onMessageError?.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                if (value != null) {
                    this@NewsLandingActivity.mToast(value)
                }
            }

        })

        mViewModel?.onViewLoading?.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    if (value) {
                        // The pbarNewsLoading view follows the view model's loading flag and
                        // ignores null values.
                        pbarNewsLoading.visibility = View.VISIBLE
                    } else {
                        pbarNewsLoading.visibility = View.GONE
                    }
                }
            }

        })
    }

    // This runs on the first start right after onCreate and again on every return, such as coming
    // back from the detail screen. Because of that, the list is requested again each time.
    override fun onResume() {
        super.onResume()

        // The adapter is reset before each new request is sent.
        adapter.reset()

        mViewModel?.retrieveNew(-1, DomainUrl.URL_NEW.url)
    }

    private fun goToNewDetail(mNewEntity: SNewEntity) {

        val bundle = Bundle()
        // SNewEntity implements Serializable; the detail screen reads it back with getSerializable.
        bundle.putSerializable(ENTITY_ID, mNewEntity)

        // The bundle holding the tapped entity is passed to the navigation helper along with the
        // detail screen's route string.
        navigation()?.goToActivity(this, bundle, "tomas.news.news.detail", false)

    }

    override fun viewName(): String {
        return "Noticias"
    }

}
