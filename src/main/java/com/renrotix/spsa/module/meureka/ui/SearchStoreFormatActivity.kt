/*
 * Shows a pickable list of stores and returns the chosen one to the calling screen. onCreate sets
 * the view model before setupUI, which registers observers on loading, error and store data and
 * only then calls onGetStore, so no emission is missed. Incoming stores are cut down to the
 * current company's format and kept in mListStore. Typing filters that list by name. Every render
 * goes through loadData, which caps it at 25 rows. A row tap ends the activity with RESULT_OK and
 * the store under ARG_STORE.
 */
package com.renrotix.spsa.module.meureka.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.ui.adapter.SearchStoreAdapter
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEUDataStore
import com.renrotix.v3.tomas.mcommons.model.SPSEUStore
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class SearchStoreFormatActivity : SPSABaseActivity<EurekaViewModel>() {

    private lateinit var mFormListView: MFormListView<SPSEUStore>
    private lateinit var adapter: MFormListAdapter<SPSEUStore>

    /**
     * Store list for this format only, kept unfiltered by search so a cleared query can restore
     * it. It stays empty until the first store data arrives, so a search typed earlier shows no
     * rows.
     */
    private var mListStore: List<SPSEUStore> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupUI, because every observer and the fetch go through mViewModel?,
        // and a null model would silently skip all of them.
        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        setContentView(R.layout.activity_search_store_format)
        setupUI()
        setUpEvent()
        analytics()?.sendEvent("Registra tu idea", "Ingresar", "Buscar tienda")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        adapter = SearchStoreAdapter().getAdapter()
        mFormListView = findViewById(R.id.mFormListView)
        // Row taps go to returnStore. The second lambda only hides the swipe indicator and does
        // not fetch stores again.
        mFormListView.build(adapter, ::returnStore, {
            mFormListView.hideSwipe()
        })

        mViewModel?.retrieveStore?.observe(this, object : Observer<SPSEUDataStore> {
            override fun onChanged(store: SPSEUDataStore?) {
                if (store != null) {
                    // Matches idformato against the company id as text, ignoring case. A null
                    // tiendas list becomes an empty list rather than leaving old data.
                    mListStore = store.tiendas?.filter {
                        it.idformato.equals(
                            mSPSAMaskColor?.idempresa.toString(),
                            ignoreCase = true
                        )
                    } ?: emptyList()
                    loadData(mListStore)
                }
            }
        })

        mViewModel?.onMessageError?.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                if (s != null) showMessage(s)
            }
        })

        mViewModel?.isViewLoading?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                if (b == true) mFormListView.showViewLoading()
                else if (b == false) mFormListView.hideViewLoading()
            }
        })

        // Runs after the observers are attached so the loading state, error and store results all
        // reach the screen.
        mViewModel?.onGetStore()

    }

    private fun setUpEvent() {
        //buscar tienda
        findViewById<MEditText>(R.id.etBuscar).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                val search = charSequence.toString().trim()
                //inicia busqueda por texto escrito a partir de los 3 caracteres
                if (search.length > 2) {
                    searchQuery(search)
                } else if (search.isEmpty()) {
                    loadData(mListStore)
                }
            }

        })
    }

    private fun searchQuery(query: String) {
        loadData(mListStore.filter {
            // Case-insensitive substring match. A store with a null name never matches.
            it.nombre_tienda?.contains(query, true) ?: false
        })
    }

    private fun loadData(list: List<SPSEUStore>) {
        //limita la cantidad de tiendas que se muestran
        var data = list
        // A list of 40 matches renders only its first 25. subList returns a view of the list, not
        // a new list.
        if (data.size > 25) {
            data = data.subList(0, 25)
        }
        mFormListView.renderData(data)
    }

    private fun returnStore(entity: SPSEUStore) {
        val bundle = Bundle()
        // Callers read the chosen store from the result intent under ARG_STORE.
        bundle.putSerializable(ARG_STORE, entity)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun viewName(): String {
        return "Buscar tienda"
    }

    companion object {
        const val ARG_STORE = "store_arg"
    }
}
