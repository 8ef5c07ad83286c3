/*
 * Lists places in a three-column grid and opens the detail screen for the tapped one. onCreate
 * builds the presenter, the recycler with an empty adapter, and the action bar. Data is requested
 * on each onResume, and the operation is cancelled in onPause. The presenter receives four
 * callbacks: show the progress bar, hide it, show a toast for errors, and pass the retrieved list
 * to the adapter.
 */
package com.renrotix.v3.tomas.mnews.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.v3.tomas.mnews.R
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.presenter.PlacesPresenter
import com.renrotix.v3.tomas.mcommons.decorations.TomasGridDecoration
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity
import com.renrotix.v3.tomas.mnews.ui.adapter.PlacesAdapter

class PlacesLandingActivity : RenrotixActivity() {

    companion object {
        const val ENTITY_ID = "ENTITY"
        const val GRID_ELEMENTS = 3
        const val ITEM_MARGIN = 5
    }

    private lateinit var adapter: PlacesAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var presenter: PlacesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_places_landing)

        setupPresenter()
        setupRecycler()
        setupUI()

        analytics()?.sendEvent("Novedades", "Ingresar", "Ingresar conoce tu tienda")
    }

    private fun setupPresenter() {
        presenter = PlacesPresenter()
    }

    private fun setupRecycler() {

        // GRID_ELEMENTS (3) columns, the same count TomasGridDecoration spaces.
        gridLayoutManager = GridLayoutManager(this, GRID_ELEMENTS)
        with(findViewById<MRecyclerView>(R.id.rviPlaces)) {
            layoutManager = gridLayoutManager
            // Inside with, adapter refers to the RecyclerView's own property, so the activity
            // field is set through the qualified this first and then handed to the recycler.
            this@PlacesLandingActivity.adapter = PlacesAdapter(ArrayList())
            adapter = this@PlacesLandingActivity.adapter
            addItemDecoration(TomasGridDecoration(ITEM_MARGIN, GRID_ELEMENTS))
            addOnItemTouchListener(
                    RecyclerTouchListener(
                            this@PlacesLandingActivity,
                            findViewById(R.id.rviPlaces),
                            object : RecyclerClickListener {
                                override fun onClick(v: View, position: Int) {
                                    // Indexes the adapter's current places list, so the position
                                    // must match what the adapter shows at the moment of the tap.
                                    goToPlaceDetail(this@PlacesLandingActivity.adapter.places[position])
                                }

                                override fun onLongClick(v: View?, position: Int) {}
                            }
                    )
            )
        }

    }

    private fun setupUI() {
        setupActionBar(R.drawable.background_toolbar)
        enableBackButton()
        simpleTracking()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume: each resume starts a retrieval and each pause cancels it.
        presenter.cancelOperation()
    }

    override fun onResume() {
        super.onResume()
        // Resets the adapter before every new retrieval, because the data is fetched again on each
        // resume.
        adapter.reset()
        presenter.retrieveData(
                mShowLoading = showLoading(),
                mHideLoading = hideLoading(),
                mError = showMessage(),
                renderData = renderData()
        )
    }

    private fun renderData(): ((ArrayList<PlaceEntity>) -> Unit) {
        // The bound reference is created inside the lambda, so each call reads the adapter field
        // as it is at that moment.
        return { (adapter::update)(it) }
    }

    private fun showMessage(): ((String?) -> Unit) {
        return { msg -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    private fun showLoading(): (() -> Unit) {
        return {
            // The ?. skips the change if the layout has no such progress bar.
            findViewById<ProgressBar>(R.id.pbarPlacesLoading)?.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): (() -> Unit) {
        return {
            findViewById<ProgressBar>(R.id.pbarPlacesLoading)?.visibility = View.GONE
        }
    }

    private fun goToPlaceDetail(place: PlaceEntity) {
        val bundle = Bundle()
        bundle.putSerializable(ENTITY_ID, place)
        // The string is the navigation route to the detail screen, which reads the place back
        // under the same ENTITY_ID key.
        navigation()?.goToActivity(this, bundle, "tomas.news.places.detail", false)
    }

    override fun viewName(): String {
        return "Conoce tu tienda"
    }
}
