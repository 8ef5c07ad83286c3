/*
 * Lists two fixed medical rest options and opens the screen that matches the tapped one. onCreate
 * sets up the recycler's layout, spacing and touch listener before loadOptions fills options and
 * attaches the adapter. Taps are then resolved against that same list by position. goToOption puts
 * the chosen option in the extras and picks the target activity from its id.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mmedicalrest.data.MROption
import com.renrotix.v3.modules.mmedicalrest.ui.adapter.MROptionRenderer
import kotlinx.android.synthetic.main.activity_amedical_landing_rest.*

class AMedicalRestLandingActivity : RenrotixActivity() {
    // Stays null until loadOptions runs, and the click handler checks for that.
    private var options: MutableList<MROption>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amedical_landing_rest)
        enableBackButton()

        // Pixel offset of the dimen8 resource, passed to MarginDecoration as the item spacing.
        val spacingInPixels = resources.getDimensionPixelOffset(R.dimen.dimen8)
        recyclerView.layoutManager= LinearLayoutManager(this)
        recyclerView.addItemDecoration(MarginDecoration(spacingInPixels))
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnItemTouchListener(RecyclerTouchListener(this,recyclerView, object : RecyclerClickListener{
            override fun onClick(view: View?, position: Int) {
                // The position indexes options directly, because the adapter is built from this
                // same list in the same order.
                if (options!=null) {
                    goToOption(options?.get(position))
                }
            }
            override fun onLongClick(view: View?, position: Int) {}
        }))
        loadOptions()
    }

    private fun loadOptions(){
        options = mutableListOf()
        // Insertion order sets the rows: adding (id 1) comes first and viewing (id 0) second, so
        // ids don't match positions.
        options!!.add(MROption(1, "Agregar descanso médico"))
        options!!.add(MROption(0, "Ver descansos médicos"))

        val rend = MROptionRenderer()
        val builder: RendererBuilder<MROption> = RendererBuilder<MROption>()
                .withPrototype(rend)
                .bind(MROption::class.java, MROptionRenderer::class.java)

        recyclerView.setAdapter(RVRendererAdapter<MROption>(builder, options))
    }

    private fun goToOption(category:MROption?){
        val extras = Bundle().apply { putSerializable("MROPTION",category) }

        // 0 lists the existing medical rests, 1 adds a new one
        var clase : Class<*> = MMedicalRestListActivity::class.java
        when(category?.id) {
            0 -> {
                clase = MMedicalRestListActivity::class.java
            }
            1 -> {
                clase = MAddMedicalRestActivity::class.java
            }
        }

        try {
            navigation()?.goToActivity(this, extras, clase, false)
        } catch (e: Exception) {
            // Navigation failures are only logged, and the user stays on this screen.
            mLog().v("error ${e.message}")
        }
    }

    override fun viewName(): String {
        return "Descanso médico"
    }
}
