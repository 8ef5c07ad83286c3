/*
 * Shows a three-column grid of LABORAL-group functionalities with a favourite flag on each.
 * onCreate builds the toolbar and grid, then hands FunctionalityPresenter callbacks for loading,
 * messages, the empty case, rendering and logout. Rendered items gather in mLitsfavorites, which
 * is pushed to the adapter, and DataSuccessFavorities can set flags on that list from a
 * comma-separated id string. Presenter work is cancelled in onDestroy.
 */
package com.renrotix.v3.tomas.mhome.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.recyclerview.GridItemDecoration
import com.renrotix.v3.tomas.mcommons.data.presenter.FunctionalityPresenter
import com.renrotix.v3.tomas.mcommons.util.EnumFunctionality
import com.renrotix.v3.tomas.mhome.R
import com.renrotix.v3.tomas.mhome.models.MFunctionalityFavorites
import com.renrotix.v3.tomas.mhome.ui.adapters.TFavoriteAdapter
import kotlinx.android.synthetic.main.activity_tmy_favourites.*

class TMyFavouritesActivity : RenrotixVMActivity<ViewModel>() {
    private lateinit var funcPresenter: FunctionalityPresenter
    private lateinit var adapter: TFavoriteAdapter
    // The list passed to adapter.update, so flag changes made here reach the adapter on the next
    // update call.
    private var mLitsfavorites: MutableList<MFunctionalityFavorites> = mutableListOf()
    private var mStringFavorites: MutableList<String> = mutableListOf()

    companion object {
        private var ITEM_MARGIN = 1
    }

    override fun viewName(): String {
        return "Favoritos"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tmy_favourites)

        funcPresenter = FunctionalityPresenter()

        // Must come before getFunctionalities, because renderDataFunc calls adapter.update, and
        // adapter is a lateinit set only in setupUI.
        setupUI()

        // The presenter receives the callbacks by position: show loading, hide loading, message,
        // empty, render, logout.
        funcPresenter.getFunctionalities(showLoadingFunc(), hideLoadingFunc(), showMessage(), emptyFeatures(), renderDataFunc(), logout())
        analytics()?.sendEvent("Secciones favorito","Ingresar","Secciones favorito")
    }

    private fun setupUI() {
        setActionBarTitle(this.viewName())
        enableBackButton()
        supportActionBar?.setBackgroundDrawable(mDrawable(this,R.drawable.background_toolbar))

        rvFavorite.setMRecyclerGrid(3)
        // The span count of 3 matches setMRecyclerGrid(3), so the spacing lines up with the
        // columns.
        rvFavorite.addItemDecoration(GridItemDecoration(ITEM_MARGIN, 3))
        rvFavorite.isNestedScrollingEnabled = false

        // Starts empty with a click handler that does nothing. Items arrive only through update.
        adapter = TFavoriteAdapter(mutableListOf(), { })
        rvFavorite.adapter = adapter
    }

    private fun setUpEvents() {
        btAddFavorite.setOnClickListener {
        }
    }

    private fun showLoadingFunc(): () -> Unit {
        return {
            pb?.visibility = View.VISIBLE
        }
    }

    private fun hideLoadingFunc(): () -> Unit {
        return {
            pb?.visibility = View.GONE
        }
    }

    private fun emptyFeatures(): () -> Unit {
        return {
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun renderDataFunc(): (List<MFunctionality>) -> Unit {
        return {
            // Only functionalities of the LABORAL group are listed
            val filteredList = it.filter { it.idgroup == EnumFunctionality.LABORAL.idGroup  }
            // Each entry is appended to mLitsfavorites with its favourite flag false. For example,
            // five functionalities of which two are LABORAL add two entries.
            filteredList.forEach {
                mLitsfavorites.add(MFunctionalityFavorites(it, false))
            }

            adapter.update(mLitsfavorites)
        }
    }

    private fun DataSuccessFavorities(): (String?) -> Unit {
        return {
            it?.let { favoritos ->
                if (favoritos.isNotEmpty()){
                    // For example, "12,40" gives ["12","40"], and the entry whose idfuncionalidad
                    // is 40 is flagged. Ids are compared as strings, so " 40" with a space would
                    // not match.
                    mStringFavorites = favoritos.split(",").toMutableList()
                    mLitsfavorites.forEachIndexed { index, mFunctionality ->
                        mStringFavorites.forEach{ favId ->
                            if (mFunctionality.mFunctionality.idfuncionalidad.toString() == favId) { mLitsfavorites[index].isfavorito = true }
                        }
                    }
                }
            }

            // Runs even when the string is null or empty, and then re-sends the unchanged list.
            loadData()
        }
    }

    fun loadData() {
        adapter.update(mLitsfavorites)
    }

    override fun onDestroy() {
        funcPresenter.cancelOperation()
        super.onDestroy()
    }

    private fun logout(): () -> Unit {
        return {
            // The cast throws if the manager is not an MDefaultSharedPref.
            val sharedPref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
            MAccessManager.removeSession(sharedPref)
            navigation()?.goToActivity(this, null, "tomas.choosestore", true)
        }
    }
}
