/*
 * Shows the kids club landing screen: a header image, a description and a list of age groups,
 * filled from a view model that reads from a REST repository. onCreate must create the view model
 * and set the layout before setupUI, which registers the three observers and then asks for the
 * data. Emitted club data goes to loadData, which fills the header and the adapter. Tapping a row
 * serializes that row's KidsClubData into a bundle and opens KidsClubDetailActivity.
 */
package com.renrotix.spsa.module.mkidsclub.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.mkidsclub.R
import com.renrotix.spsa.module.mkidsclub.ui.adapter.KidsClubAdapter
import com.renrotix.spsa.module.mkidsclub.viewmodel.KidsClubViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.KidsClub
import com.renrotix.v3.tomas.mcommons.model.KidsClubData
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_spsa_kids_club_landing.*

class SPSAKidsClubLandingActivity : SPSABaseActivity<KidsClubViewModel>() {

    companion object {
        /**
         * goToDetail stores the tapped KidsClubData under this key in the bundle it passes to the
         * detail screen.
         */
        const val ARG_KIDS_CLUB_AGE = "age_kids_club_arg"
    }

    // Assigned in setupUI before the observers are registered, so loadData never reaches it
    // uninitialized.
    private lateinit var adapter : MFormListAdapter<KidsClubData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupUI: if mViewModel were null there, no observer would be registered
        // and getKidsClub would never be called.
        mViewModel = KidsClubViewModel(SPSAInjector.provideKidsClubRestRepository())

        // Set before setupUI because the synthetic references rvAges and pb resolve against this
        // layout.
        setContentView(R.layout.activity_spsa_kids_club_landing)

        setupUI()

        analytics()?.sendEvent("Club niños", "Ingresar", "Club niños")
    }

    private fun setupUI(){

        enableBackButton()

        setActionBarTitleColor(viewName())

        // Each row tap hands that row's KidsClubData to goToDetail.
        adapter = KidsClubAdapter().getAdapter {
            goToDetail(it)
        }

        rvAges.adapter = adapter

        mViewModel?.let {
            it.retrieveData?.observe(this, Observer { kidsClub ->
                kidsClub?.let { loadData(it) }
            })

            it.onMessageError?.observe(this, Observer { error ->
                error?.let{ mToast(error) }
            })

            it.isViewLoading?.observe(this, Observer { isLoading->
                when(isLoading){
                    true -> pb?.visibility = View.VISIBLE
                    false -> pb?.visibility = View.GONE
                }
            })

            // Requested last, after all three observers are in place.
            it.getKidsClub()
        }
    }

    private fun loadData(kidsClub : KidsClub) {

        DefaultImageLoader().loadImageLoading(ivHeader, pbHeader, kidsClub.imagen)

        tvDescription.text = kidsClub.subTitulo

        // A null data list leaves the rows already shown unchanged.
        kidsClub.data?.let { adapter.update(it) }
    }

    private fun goToDetail(kidsClubData: KidsClubData){
        // Any exception while building the bundle or navigating is only printed, and the user
        // stays on this screen.
        try {
            val bundle = Bundle()
            bundle.putSerializable(ARG_KIDS_CLUB_AGE, kidsClubData)

            navigation()?.goToActivity(this, bundle, KidsClubDetailActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Region Options
    override fun viewName(): String = "Club niños"
    //EndRegion
}
