/*
 * Shows a list of contacts. onCreateView inflates the layout and sets up the RecyclerView, then
 * onActivityCreated reads the WhatsApp flag from the arguments, creates a ContactPresenter and
 * hands it five callbacks built by the methods below. When the presenter delivers contacts, the
 * render callback builds a new adapter whose ContactRenderer takes isPlanAON and whatsAppEnable as
 * they are at that moment. So both flags affect the rows only if they are set before that callback
 * runs.
 */
package com.renrotix.v3.modules.mcontacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MDividerItemDecoration
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mcontacts.data.ContactPresenter
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mcontacts.ui.adapter.ContactRenderer

class MContactsFragment: RenrotixFragment() {

    /**
     * Set from the stored health plan in onActivityCreated; it stays false when no plan is stored.
     */
    private var isPlanAON: Boolean = false

    private var whatsAppEnable: Boolean = false

    private lateinit var recyclerViewContacts: RecyclerView

    private var contactList: List<Contact> = listOf()

    private lateinit var contactPresenter: ContactPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_mcontacts, container, false)

        setUpUI(rootView)

        return rootView
    }

    private fun setUpUI(rootView: View) {
        recyclerViewContacts = rootView.findViewById(R.id.recyclerViewContacts)

        recyclerViewContacts.layoutManager = LinearLayoutManager(this.activity)

        // activity!! throws if the fragment is not attached; onCreateView runs while it is
        // attached.
        recyclerViewContacts.addItemDecoration(MDividerItemDecoration(this.activity!!, DividerItemDecoration.VERTICAL, R.drawable.mdefault_divider))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        extras()

        contactPresenter = ContactPresenter()

        // Each argument is a new function value returned by the factory methods below, for the
        // presenter to call back with loading state, messages or results.
        contactPresenter.retrieveContacts(showLoading(), hideLoading(), showMessage(), renderContacts(), emptyContacts())

        simpleTracking()

        analytics()?.sendEvent("Contáctos", "Ingresar", "Ingresar contáctos")

        // The cast throws ClassCastException if the injected manager is of another type.
        val sharedPref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref

        val healthPlan = sharedPref.healthPlan()

        isPlanAON = healthPlan?.isWLEcuador() ?: false
    }

    private fun extras() {
        whatsAppEnable = arguments?.getBoolean("MWHATSAPP_ENABLE") ?: false
    }

    /**
     * Returns a function instead of acting now. Each call of that function replaces the adapter,
     * so a second delivery of contacts rebuilds the list from scratch.
     */
    fun renderContacts() = fun (mContactList: List<Contact>) {
        contactList = mContactList

        val contactRenderer = ContactRenderer(isPlanAON, whatsAppEnable)

        val builder = RendererBuilder<Contact>()
                .withPrototype(contactRenderer)
                .bind(Contact::class.java, ContactRenderer::class.java);

        recyclerViewContacts.adapter = RVRendererAdapter(builder, contactList)
    }

    private fun showMessage() = fun (message: String?) {
        // If the fragment is detached, the message is dropped instead of shown.
        val context = this.activity ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun emptyContacts() = fun () {

    }

    private fun showLoading() = fun() {

    }

    private fun hideLoading() = fun() {

    }

    override fun viewFragmentName() = "Contactos"
}
