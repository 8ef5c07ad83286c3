/*
 * Lists the SPSAStore entries from BestMonthViewModel and opens BestMonthDetailActivity for the
 * chosen one. setupUI subscribes to the retrieveStore, onMessageError and isViewLoading LiveData
 * and only then triggers onGetStoreSPSA. The received list is kept in mListStore, which the search
 * box filters by Tienda in memory, and every render, filtered or not, passes through loadData.
 */
package com.renrotix.spsa.module.mbestmonth.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.data.Injector
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.spsa.module.mbestmonth.ui.adapters.BestMonthAdapter
import com.renrotix.spsa.module.mbestmonth.viewmodels.BestMonthViewModel
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BestMonthLandingActivity: SPSABaseActivity<BestMonthViewModel>() {

    private lateinit var adapter: MFormListAdapter<SPSAStore>
    private lateinit var mFormListView: MFormListView<SPSAStore>
    /**
     * The last full list delivered by retrieveStore; it stays empty until then, so a search before
     * data arrives shows nothing.
     */
    private var mListStore = listOf<SPSAStore>()

    override fun viewName() = "Mis tiendas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before setupUI, because with mViewModel still null the safe calls there would
        // skip every observer and the load request.
        mViewModel = BestMonthViewModel(Injector.provideBestMonthRepositoryRepository())
        setContentView(R.layout.activity_best_month_landing)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Mis tiendas", "Ingresar", "Mis tiendas")
    }

    private fun setupUI(){
        enableBackButton()
        setActionBarTitleColor(viewName())

        adapter = BestMonthAdapter().getAdapter()
        mFormListView = findViewById(R.id.mFormListView)
        // Tapping a store opens its detail; the swipe callback only hides the swipe indicator and
        // does not reload.
        mFormListView.build(adapter, { goToDetail(it) }, { mFormListView.hideSwipe() })

        // Null emissions are ignored, so the previous list stays both on screen and in mListStore.
        mViewModel?.retrieveStore?.observe(this, Observer {
            if(it !=null){
                mListStore = it
                loadData(it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            if(it != null){
                showMessage(it)
            }
        })

        mViewModel?.isViewLoading?.observe(this, Observer {
            // A null value leaves the loading state unchanged.
            if(it == true){
                mFormListView.showViewLoading()
            }else if(it == false){
                mFormListView.hideViewLoading()
            }
        })
        mViewModel?.onGetStoreSPSA()
    }


    private fun setupEvents() {
        findViewById<MEditText>(R.id.etBuscar).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val query = charSequence.toString().trim()
                // Filtering starts at three trimmed characters; shorter input, including a cleared
                // box, shows the full store list again.
                if(query.length > 2){
                    searchQuery(query)
                }else{
                    loadData(mListStore)
                }
            }

        })
    }

    private fun searchQuery(query: String) {
        // This is a case-insensitive substring match, and stores with a null Tienda never match;
        // e.g. the query "nor" matches the Tienda "Plaza NORTE".
        val list = this.mListStore.filter { it.Tienda?.contains(query, true) == true }
        loadData(list)
    }

    // Shows at most the first 30 stores
    private fun loadData(list: List<SPSAStore>) {
        // E.g. 45 stores render entries 0 through 29, while 30 or fewer are passed on unchanged.
        val data = if (list.size > 30){
            list.subList(0, 30)
        }else{
            list
        }
        mFormListView.renderData(data)
    }

    private fun goToDetail(entity: SPSAStore) {
        // Any exception while bundling or navigating is printed, and the user sees a
        // "Próximamente" toast instead of a crash.
        try {
            val bundle = Bundle()
            bundle.putSerializable(BestMonthDetailActivity.ARG_STORE, entity)
            navigation()?.goToActivity(this, bundle, BestMonthDetailActivity::class.java, false)
        }catch (e: Exception){
            e.printStackTrace()
            showMessage("Próximamente")
        }
    }

    /**
     * A long toast serves both the view model's error messages and the navigation fallback.
     */
    private fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

}
