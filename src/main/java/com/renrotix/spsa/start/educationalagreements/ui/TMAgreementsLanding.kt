/*
 * Shows the educational agreements landing screen, which loads its data through
 * AgreementsViewModel and opens the full list from a button. setupUI registers observers for the
 * agreements payload, error messages and a loading flag before asking the view model to fetch.
 * Each payload rewrites the header text and contact list and replaces the cached data. The list
 * button forwards the cached payload, so it does nothing until data has arrived.
 */
package com.renrotix.spsa.start.educationalagreements.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsData
import com.renrotix.spsa.start.educationalagreements.data.Injector
import com.renrotix.spsa.start.educationalagreements.ui.adapter.AGContactAdapter
import com.renrotix.spsa.start.educationalagreements.viewmodel.AgreementsViewModel
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_tmeagreements_landing.*

class TMAgreementsLanding : SPSABaseActivity<AgreementsViewModel>() {

    // Holds the latest payload. It is null until the first emission, so goToAgreementsList does
    // nothing before then.
    private var mAgreementsData: AgreementsData? = null

    // Life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setupUI. Its observers and fetch call all go through mViewModel,
        // and the safe calls would skip them if it were null.
        mViewModel = AgreementsViewModel(Injector.provideAgreementRepository())
        setContentView(R.layout.activity_tmeagreements_landing)
        setupUI()
        setupEvents()

        analytics()?.sendEvent(
                "Convenios Educativos",
                "Ingresar",
                "Ingresar convenios educativos")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // LiveData Observing
        mViewModel?.retrieveAgreements?.observe(this, Observer { res ->
            if (res != null) {
                loadDataAgreement(res)
            }
        })
        // showing toasts
        mViewModel?.onMessageError?.observe(this, Observer { message ->
            if (message != null) {
                showMessage(message)
            }
        })

        // view observer for progress bar
        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            if (isLoading == true) {
                // A null value leaves the bar unchanged; only an explicit true or false shows or
                // hides it.
                pb.visibility = View.VISIBLE
            } else if (isLoading == false) {
                pb.visibility = View.GONE
            }
        })

        // getting agreements data
        mViewModel?.onGetAgreementsCategories()
    }

    private fun loadDataAgreement(entity: AgreementsData) {
        this.mAgreementsData = entity
        tvTitle.text = this.mAgreementsData?.header?.titulo
        tvDescription.text = this.mAgreementsData?.header?.descripcion
        // A header without contacts gets an empty list, so the list is reset on every payload.
        rvContact.adapter = AGContactAdapter(entity.header?.contactos ?: emptyList())
        // Phone numbers inside the description become tel: links, and the movement method set next
        // makes them tappable.
        Linkify.addLinks(tvDescription, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
        tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@TMAgreementsLanding, message, Toast.LENGTH_SHORT).show()
    }

    private fun setupEvents() {
        butAgreements.setOnClickListener {
            goToAgreementsList()
        }
    }

    private fun goToAgreementsList() {
        try {
            mAgreementsData?.let {
                val args = Bundle()
                // The payload is stored under "data_agreement_arg" for EAgreementsActivity.
                args.putSerializable("data_agreement_arg", it)
                navigation()?.goToActivity(this, args, EAgreementsActivity::class.java, false)
            }
        } catch (e: Exception) {
            // Any failure while building the bundle or navigating is printed and swallowed, so the
            // screen stays where it is.
            e.printStackTrace()
        }
    }

    override fun viewName(): String = "Convenios Educativos"
}
