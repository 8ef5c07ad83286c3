/*
 * Shows a searchable list of Makro stores loaded through BestMonthViewModel and opens a detail
 * screen for a tapped store. onCreate assigns the view model before setupUI, which registers
 * observers and then starts the load; each non-null store list is cached in mListStore and
 * rendered. The search field filters that cached list locally by store name, without another
 * request. Every render is capped at the first 30 stores, and a tap passes the chosen store to
 * BestMonthDetailMakroActivity as a Serializable extra.
 */
package com.renrotix.spsa.module.mbestmonth.ui.makro

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.data.Injector
import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.spsa.module.mbestmonth.ui.adapters.StoreMakroAdapter
import com.renrotix.spsa.module.mbestmonth.viewmodels.BestMonthViewModel
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * @profile  Activity
 * @description Vista de listado de tiendas especificas de Makro
 */
class BestMonthMakroActivity : SPSABaseActivity<BestMonthViewModel>() {
    private lateinit var mFormListView: MFormListView<SPSAMakroStore>
    private lateinit var adapter: MFormListAdapter<SPSAMakroStore>
    /**
     * Holds the full list from the last non-null emission. It stays empty until data arrives, so
     * searching before then renders an empty list.
     */
    private var mListStore = listOf<SPSAMakroStore>()

    // ======================================== [ Init methods ]  ==================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupUI, because every observer and the load call go through
        // mViewModel?. and would quietly do nothing if it were still null.
        mViewModel = BestMonthViewModel(Injector.provideBestMonthRepositoryRepository())
        setContentView(R.layout.activity_best_month_makro)

        // Inicia las variables para pintar la informacion que se requiere
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Mis tiendas Makro", "Ingresar", "Mis tiendas Makro")
    }

    private fun setupUI() {
        // Enable back button
        enableBackButton()
        setActionBarTitleColor(viewName())

        adapter = StoreMakroAdapter().getAdapter()
        mFormListView = findViewById(R.id.mFormListView)
        // Item taps go to goToDetail. The second callback only hides the swipe indicator.
        mFormListView.build(adapter, { goToDetail(it) }, {
            mFormListView.hideSwipe()
        })

        // Se validan las respuestas de cada observable que se crea en el viewmodel
        mViewModel?.retrieveStoreMakro?.observe(this, Observer {
            // Null emissions are skipped, so the cached list and the rows on screen stay as they
            // were.
            if (it != null) {
                mListStore = it
                loadData(it)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            if (null != it)
                mShowBaseError(it, findViewById<MNestedScrollView>(R.id.nsContainer))
        })
        // A null value matches neither branch, so the loading state is left unchanged.
        mViewModel?.isViewLoading?.observe(this, Observer {
            when (it) {
                true -> mFormListView.showViewLoading()
                false -> mFormListView.hideViewLoading()
            }
        })
        // Only starts the request. The list, errors and loading state all arrive through the
        // observers registered above.
        mViewModel?.onGetStoreMakro()
    }

    private fun setupEvents() {
        findViewById<MEditText>(R.id.etBuscar).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val query = charSequence.toString().trim()
                // Only queries longer than two characters after trimming filter the list; shorter
                // ones, including clearing the field, show the full store list again.
                if (query.length > 2) {
                    searchQuery(query)
                } else {
                    loadData(mListStore)
                }
            }
        })

    }

    private fun searchQuery(query: String) {
        // Case-insensitive substring match on Tienda. For example, "nor" matches "Norte" and
        // "NORTE Sur". Stores whose Tienda is null never match.
        val mainStoreList: List<SPSAMakroStore> = mListStore.filter {
            it.Tienda?.contains(query, ignoreCase = true) ?: false
        }

        // Carga la informacion generada
        loadData(mainStoreList)
    }

    private fun loadData(it: List<SPSAMakroStore>) {
        // Modifica el listado antes de mandar la informacion al adapter (maximo 30 tiendas)
        val mainStoreList: List<SPSAMakroStore> = if(it.size > 30){
            it.subList(0, 30)
        } else {
            it
        }

        // Carga la informacion generada
        mFormListView.renderData(mainStoreList)
    }

    // ======================================== [ Listener ]  ==================================
    private fun goToDetail(data: SPSAMakroStore) {
        // Any exception while building the bundle or navigating is caught and logged. The user
        // then sees a "Próximamente" toast, and the activity does not crash.
        try {
            val bundle = Bundle()
            bundle.putSerializable(BestMonthDetailMakroActivity.ARG_STORE_MAKRO, data)
            navigation()?.goToActivity(
                this,
                bundle,
                BestMonthDetailMakroActivity::class.java,
                false
            )
        } catch (e: Exception) {
            e.printStackTrace()
            mToast("Próximamente")
        }
    }

    /**
     * This fixed title is also what setupUI passes to setActionBarTitleColor.
     */
    override fun viewName(): String {
        return "Mis tiendas"
    }
}
