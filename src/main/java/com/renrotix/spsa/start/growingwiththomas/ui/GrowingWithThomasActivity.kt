/*
 * Shows the items of a Growing received in the launching intent as a vertical list and opens a
 * detail screen for the tapped item. onCreate reads the extra first, then builds the list, so the
 * title and the rows come from that Growing. The list field backs both the adapter and the click
 * handler, which looks up the tapped item by position. The chosen item is forwarded in a Bundle
 * under GROWING_OPTIONS_ARG.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.GrowingItemAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.tomas.mcommons.model.Growing
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_growing_with_thomas.*

class GrowingWithThomasActivity : SPSABaseActivity<ViewModel>() {

    private var mGrowing: Growing? = null
    // Starts empty so the adapter can be built before the extras are applied; ui() replaces it
    // when the Growing has details.
    private var list : List<GrowingItem> =  emptyList()

    private lateinit var itemAdapter : GrowingItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_growing_with_thomas)
        // Must run before ui() and the analytics call, since both use viewName(), which falls back
        // to a fixed title while mGrowing is null.
        verifyExtras()
        ui()
        analytics()?.sendEvent("Creciendo con Tomas","Ingresar","Ingresar ".plus(viewName()))
    }

    private fun verifyExtras(){
        intent?.extras?.run {
            mGrowing = getSerializable("growing_arg") as? Growing
        }
    }

    override fun viewName() = mGrowing?.titulo ?: "Creciendo con Tomás"

    private fun ui(){
        enableBackButton()
        setActionBarTitleColor(viewName())

        itemAdapter = GrowingItemAdapter(list)
        rviOptions.setAdapter(itemAdapter)
        rviOptions.setLayoutManager(LinearLayoutManager(this))

        rviOptions?.addOnItemTouchListener(
            RecyclerTouchListener(this, rviOptions, object : RecyclerClickListener {
                override fun onClick(view: View, position: Int) {
                    // Reads the field, not the adapter, so this field must stay in step with what
                    // the adapter shows; a position maps to the right item only while both hold
                    // the same list.
                    val item = list[position]
                    gotoSubOptions(item)
                }

                override fun onLongClick(view: View, position: Int) {

                }
            })
        )

        mGrowing?.run {
            // Keeps the current empty list when detalle is null; the field is reassigned, not just
            // passed to the adapter, because the click handler reads it.
            list = detalle ?: list
            itemAdapter.update(list)
        }
    }

    private fun gotoSubOptions(thomasOptions:GrowingItem){
        try {
            analytics()?.sendEvent("Creciendo con Tomas","Ingresar", thomasOptions.titulo, "1")
            val bundle = Bundle()
            bundle.putSerializable(GROWING_OPTIONS_ARG, thomasOptions)
            // The option type selects the screen to open
            val clazz = when (thomasOptions.tipo) {
                0-> TypeImageActivity::class.java
                1-> FaqThomasActivity::class.java
                2-> BalotarySectionActivity::class.java
                3-> ApplyNowActivity::class.java
                else -> {
                    null
                }
            }
            navigation()?.goToActivity(this,bundle,clazz!!, false)
        } catch (ex :Exception){
            ex.printStackTrace()
            mToast("Próximamente")
        }
    }

    companion object {
        /**
         * The same key that PromotionActivity and TypeImageActivity read their item from.
         */
        const val GROWING_OPTIONS_ARG = "THOMASOPTIONS"
    }
}
