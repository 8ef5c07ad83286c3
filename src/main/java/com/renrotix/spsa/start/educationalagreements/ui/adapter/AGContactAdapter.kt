/*
 * Shows AgreementsContact items in a RecyclerView. Each row is inflated from row_contact_item. Its
 * holder fills in a name, an extension line and an email, then turns phone-like text in the
 * extension line into tap-to-dial links.
 */
package com.renrotix.spsa.start.educationalagreements.ui.adapter

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsContact
import com.renrotix.v3.mcoreui.ui.extensions.inflate

/**
 * The adapter reads listItems directly for the count and for each bind, so assigning a new list
 * appears only after the RecyclerView is told to rebind.
 */
class AGContactAdapter(var listItems: List<AgreementsContact>) :
        RecyclerView.Adapter<AGContactAdapter.AGContactHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AGContactHolder {
        val view = parent.inflate(R.layout.row_contact_item, false)
        return AGContactHolder(view)
    }

    override fun onBindViewHolder(holder: AGContactHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun getItemCount(): Int = listItems.size

    class AGContactHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val tvName: TextView = v.findViewById(R.id.tvName)
        private val tvAnnexed: TextView = v.findViewById(R.id.tvAnnexed)
        private val tvEmail: TextView = v.findViewById(R.id.tvEmail)

        fun bind(entity: AgreementsContact) {
            tvName.text = entity.nombre
            tvAnnexed.text = "Anexo: ${entity.anexo}"
            tvEmail.text = entity.correo
            // Linkify scans the text already in the view, so it must run after the text is set.
            // The phone filters drop matches with too few digits and strip formatting before the
            // tel: URI is built.
            Linkify.addLinks(tvAnnexed, Patterns.PHONE, "tel:",
                    Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
            // Without this movement method, taps on the link spans would not be delivered as
            // clicks.
            tvAnnexed.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
