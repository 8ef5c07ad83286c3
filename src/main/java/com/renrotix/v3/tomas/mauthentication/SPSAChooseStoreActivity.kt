/*
 * Lets the user pick one of six store formats by tapping its text view, and passes the chosen
 * format value under the "format" key to SPSAChooseStoreSelectedActivity when Accept is tapped.
 * Each tap listener stores the EnumTypeFormat value in selectedFormat and then calls the highlight
 * method, which walks listformt, so listformt must be filled before any tap arrives. The -1 start
 * value means nothing is chosen, and validateFields blocks navigation while it remains.
 */
package com.renrotix.v3.tomas.mauthentication

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.util.EnumTypeFormat

class SPSAChooseStoreActivity : RenrotixVMActivity<ViewModel>() {
    /**
     * Holds the six format views that the highlight method compares against; it is empty until
     * onCreate fills it, and highlighting against an empty list changes nothing.
     */
    private var listformt = listOf<MTextView>()
    /**
     * -1 means no format is chosen yet; otherwise it holds the EnumTypeFormat value of the last
     * tapped view.
     */
    private var selectedFormat = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spsa_choose_store)

        // Built after setContentView, because findViewById can only resolve views once the layout
        // is inflated.
        listformt = listOf(
            findViewById(R.id.tvPlazaVeaVivanda),
            findViewById(R.id.tvMass),
            findViewById(R.id.tvEconomax),
            findViewById(R.id.tvCentral),
            findViewById(R.id.tvCD),
            findViewById(R.id.tvMakro)
        )

        findViewById<MTextView>(R.id.tvPlazaVeaVivanda).setOnClickListener {
            // Tapping the already selected format is ignored, so tapping Mass twice repaints the
            // views only on the first tap.
            if (selectedFormat != EnumTypeFormat.PLAZA_VEA_VIVANDA.value) {
                selectedFormat = EnumTypeFormat.PLAZA_VEA_VIVANDA.value
                selectedFormat(findViewById(R.id.tvPlazaVeaVivanda))
            }
        }

        findViewById<MTextView>(R.id.tvMass).setOnClickListener {
            if (selectedFormat != EnumTypeFormat.MASS.value) {
                selectedFormat = EnumTypeFormat.MASS.value
                selectedFormat(findViewById(R.id.tvMass))
            }
        }

        findViewById<MTextView>(R.id.tvEconomax).setOnClickListener {
            if (selectedFormat != EnumTypeFormat.ECONOMAX.value) {
                selectedFormat = EnumTypeFormat.ECONOMAX.value
                selectedFormat(findViewById(R.id.tvEconomax))
            }
        }

        findViewById<MTextView>(R.id.tvCentral).setOnClickListener {
            if (selectedFormat != EnumTypeFormat.CENTRAL.value) {
                selectedFormat = EnumTypeFormat.CENTRAL.value
                selectedFormat(findViewById(R.id.tvCentral))
            }
        }

        findViewById<MTextView>(R.id.tvCD).setOnClickListener {
            // The tvCD view stands for the CENTRO_LOGISTICO format.
            if (selectedFormat != EnumTypeFormat.CENTRO_LOGISTICO.value) {
                selectedFormat = EnumTypeFormat.CENTRO_LOGISTICO.value
                selectedFormat(findViewById(R.id.tvCD))
            }
        }

        findViewById<MTextView>(R.id.tvMakro).setOnClickListener {
            if (selectedFormat != EnumTypeFormat.MAKRO.value) {
                selectedFormat = EnumTypeFormat.MAKRO.value
                selectedFormat(findViewById(R.id.tvMakro))
            }
        }

        findViewById<Button>(R.id.btToAccept).setOnClickListener {
            if (validateFields()) {
                try {
                    val bundle = Bundle().apply {
                        putInt("format", selectedFormat)
                    }
                    // navigation() may be null, in which case the tap does nothing and the user
                    // stays here.
                    navigation()?.goToActivity(
                        this,
                        bundle,
                        SPSAChooseStoreSelectedActivity::class.java,
                        false
                    )
                } catch (e: Exception) {
                    // Any exception from building the bundle or navigating is only printed, and
                    // the user stays on this screen.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun validateFields(): Boolean {
        // -1 is the only rejected value, and a short toast tells the user to pick a store.
        return if (selectedFormat == -1) {
            Toast.makeText(this, "Seleccione tienda", Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    private fun selectedFormat(textViewSelected: MTextView) {
        // Equality against each list entry gives exactly one view the gold border and makes the
        // other five transparent; a view not in listformt would leave all six transparent.
        listformt.forEach { textView ->
            if (textViewSelected == textView) {
                textView.setBackgroundResource(R.drawable.bg_border_light_gold_radius_4)
            } else {
                textView.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
