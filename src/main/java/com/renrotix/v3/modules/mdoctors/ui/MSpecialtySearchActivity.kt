/*
 * Shows a search screen for specialties and doctors. Typing in the search view asks a presenter to
 * search, and the presenter reports back through the lambdas this activity hands it: loading,
 * loaded, empty and results. Results fill a list, and each tap opens the right screen for that
 * item's type. The list, the adapter and mData are replaced together, so a tapped position always
 * points into the list being shown.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.v3.mcore.domain.model.MDoctor
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mdoctors.data.MSpecialtyDoctorsPresenter
import com.renrotix.v3.modules.mdoctors.data.model.MType
import com.renrotix.v3.modules.mdoctors.ui.adapter.MSpecialtyDoctorAdapter

import kotlinx.android.synthetic.main.activity_mspecialty_search.*
import kotlinx.android.synthetic.main.activity_mspecialty_search.view.*

class MSpecialtySearchActivity : RenrotixActivity() {
    // The last list passed to render; click handling looks up tapped rows here by position.
    private var mData: List<MType> = listOf()

    private fun setupAppBar() {
        setSupportActionBar(toolbarSearch)
        toolbarSearch.imageViewBack.setOnClickListener { finish() }
    }

    private fun setupUI() {
        setupAppBar()

        // This one pixel margin value is applied by MarginDecoration around every row.
        val margin = resources.getDimensionPixelOffset(R.dimen.dimen4)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(MarginDecoration(margin))
        recyclerView.setHasFixedSize(true)

        searchViewQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchViewQuery.clearFocus()
                // Returning false leaves the SearchView's own default submit handling in place;
                // search itself runs only from text changes.
                return false
            }

            // Searches only once more than three characters are typed, cancelling any running query
            override fun onQueryTextChange(query: String?): Boolean {
                query?.let {
                    // For example, "card" (4 characters) starts a search, while "car" (3) does
                    // nothing and leaves the current results in place.
                    if (it.length > 3) {
                        if (presenter.runningQuery) {
                            presenter.cancelOperation()
                        }
                        presenter.search(it)
                    }
                }
                return false
            }

        })

        recyclerView.addOnItemTouchListener(
            RecyclerTouchListener(
                this,
                recyclerView,
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Position comes from the touch listener and indexes mData. Items whose
                        // data is neither MSpecialty nor MDoctor are ignored.
                        val item = mData[position]
                        if (item.data is MSpecialty) {
                            goToDoctorsBySpecialty(item.data as MSpecialty)
                        } else if (item.data is MDoctor) {
                            goToDoctorDetails(item.data as MDoctor)
                        }
                    }

                    override fun onLongClick(view: View, position: Int) {}
                })
        )

        searchViewQuery.requestFocus()
    }

    private fun goToDoctorDetails(mDoctor: MDoctor?) {
        val bundle = Bundle()
        // The detail screen gets only the doctor's trimmed cmp string under "DOCTOR"; it is null
        // when the doctor or its cmp is null.
        bundle.putString("DOCTOR", mDoctor?.cmp?.trim())
        try {
            // If navigation() returns null, nothing happens. Any exception from the move is
            // caught, so the user stays on this screen.
            navigation()?.goToActivity(this, bundle, DoctorDetailActivity::class.java, true)
        } catch (ex: Exception) {
        }
    }

    private fun goToDoctorsBySpecialty(mSpecialty: MSpecialty) {
        val bundle = Bundle()
        // putSerializable accepts only Serializable values, so MSpecialty must implement
        // Serializable for this to compile.
        bundle.putSerializable("SPECIALTY", mSpecialty)
        try {
            navigation()?.goToActivity(this, bundle, DoctorsActivity::class.java, true)
        } catch (ex: Exception) {
        }
    }

    //region Presenter Fun Interfaces
    private fun showLoading(): () -> Unit {
        // Shows only the progress indicator and hides the error views and the list while a search
        // runs.
        return {
            imageViewError.visibility = View.GONE
            textViewError.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit {
        // Hides every view, progress included; empty or render must run afterwards to show
        // anything.
        return {
            imageViewError.visibility = View.GONE
            textViewError.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progress.visibility = View.GONE
        }
    }

    private fun empty(): () -> Unit {
        // Shows the error image and text in place of the list and leaves the progress indicator as
        // it is.
        return {
            recyclerView.visibility = View.GONE
            imageViewError.visibility = View.VISIBLE
            textViewError.visibility = View.VISIBLE
        }
    }

    private fun searchError(): (String?) -> Unit {
        return {
            imageViewError.visibility = View.VISIBLE
            textViewError.visibility = View.VISIBLE
        }
    }

    private fun showMessage(): (String?) -> Unit {
        return {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun render(): (List<MType>) -> Unit {
        return {
            // Stored before the adapter is built, so taps on the new rows resolve against the same
            // list.
            mData = it

            recyclerView.adapter = MSpecialtyDoctorAdapter(it)
            recyclerView.visibility = View.VISIBLE
        }
    }

    //endregion
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mspecialty_search)

        setupUI()

        // The presenter receives four of the callbacks, in the order loading, loaded, empty,
        // render.
        presenter = MSpecialtyDoctorsPresenter(
            showLoading(),
            hideLoading(),
            empty(),
            render()
        )
    }

    // Assigned in onCreate after setupUI; the search listener reads it only when the query text
    // changes.
    private lateinit var presenter: MSpecialtyDoctorsPresenter
}
