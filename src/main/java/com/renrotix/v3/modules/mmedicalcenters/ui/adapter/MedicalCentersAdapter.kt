/*
 * Shows a list of providers, each with a check icon, and tracks which ones are selected, up to
 * maxSelected at a time. The constructor turns the given id list into MProvider objects.
 * onBindViewHolder asks isSelected, by numeric id, whether to draw the enabled or disabled check.
 * addProvider toggles a provider in or out of selectedProviders and notifies only the changed row.
 * providers is the list passed in and is cleared and refilled in place by reset and update.
 * selectedProviders is kept apart from it, so neither of those calls drops the selection.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.modules.mmedicalcenters.ui.R

class MedicalCentersAdapter(private val providers: ArrayList<MProvider>, selected: ArrayList<Int>) :
    RecyclerView.Adapter<MedicalCentersAdapter.ProvidersHolder>() {

    /**
     * Built once at construction. It follows the order of selected, and ids that match no provider
     * are dropped. maxSelected is not checked here.
     */
    var selectedProviders = setupSelectedProviders(providers, selected)
    private var maxSelected = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvidersHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.mrow_check_provider, parent, false)
        return ProvidersHolder(v)
    }

    override fun onBindViewHolder(holder: ProvidersHolder, position: Int) {
        val provider = providers[position]
        holder.bindProvider(provider, isSelected(provider.idproveedor.toInt()))
    }

    override fun getItemCount() = providers.size

    private fun isSelected(idSpecialty: Int): Boolean {
        selectedProviders.iterator().forEach { provider ->
            if (provider.idproveedor.toInt() == idSpecialty) {
                return true
            }
        }
        return false
    }

    private fun setupSelectedProviders(
        mProviders: ArrayList<MProvider>,
        selected: ArrayList<Int>
    ): ArrayList<MProvider> {
        val mSelected = ArrayList<MProvider>()
        selected.forEach {
            val idProvider = it
            for (mProvider in mProviders) {
                if (idProvider != null && mProvider.idproveedor.toInt() == idProvider) {
                    mSelected.add(mProvider)
                    break
                }
            }
        }
        return mSelected
    }

    /**
     * Looks up the provider by idproveedor and ignores it if it is not in providers. If it is
     * already selected, it is removed. Otherwise it is added only while fewer than maxSelected are
     * selected: with three selected, a fourth does nothing and no row is redrawn. A null argument
     * throws at the !!.
     */
    fun addProvider(provider: MProvider?) {
        val providerIndex = exists(providers, provider!!)
        if (providerIndex == -1) {
            return
        }

        val selectedIndex = exists(selectedProviders, provider)
        // removeAndUpdate gets the row index from providers, not from selectedProviders, so the
        // row that was unchecked is the one redrawn.
        if (selectedIndex != -1) {
            removeAndUpdate(selectedIndex, providerIndex)
        } else if (selectedProviders.size < maxSelected) {
            selectedProviders.add(provider)
            val providerIndexToUpdate = providers.indexOf(provider)
            notifyItemChanged(providerIndexToUpdate)
        }
    }

    private fun removeAndUpdate(selectedIndex: Int, specialtyIndex: Int) {
        selectedProviders.removeAt(selectedIndex)
        notifyItemChanged(specialtyIndex)
    }

    /**
     * Redraws every row, since any of them may have shown a check.
     */
    fun clearSelected() {
        selectedProviders.clear()
        notifyDataSetChanged()
    }

    fun reset() {
        providers.clear()
        notifyDataSetChanged()
    }

    fun update(list: List<MProvider>) {
        providers.clear()
        providers.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the index of the first entry whose idproveedor equals the provider's, or -1 if there
     * is none. The raw ids are compared, without toInt.
     */
    private fun exists(list: List<MProvider>, provider: MProvider): Int {
        val length = list.size
        for (i in 0 until length) {
            if (list[i].idproveedor == provider.idproveedor) {
                return i
            }
        }
        return -1
    }

    class ProvidersHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var name: TextView = v.findViewById(R.id.tviProviderName)
        private var iconCheck: ImageView = v.findViewById(R.id.iviProviderCheck)

        /**
         * A background is set in both branches, so a reused holder never keeps the check state of
         * the row it showed before.
         */
        fun bindProvider(mProvider: MProvider, isSelected: Boolean) {
            name.text = mProvider.proveedor
            if (isSelected) {
                iconCheck.setBackgroundResource(R.drawable.background_check_enabled)
            } else {
                iconCheck.setBackgroundResource(R.drawable.background_check_disabled)
            }
        }
    }
}
