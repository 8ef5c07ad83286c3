/*
 * Shows the title and content of one compensation notice passed in under the COMPENSATION extra.
 * onCreate reads the extra before building the UI, because ui() fills the text views from that
 * entity, and only then logs a detail-view analytics event using the notice name.
 */
package com.renrotix.spsa.start.compensations.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.compensations.R
import com.renrotix.spsa.start.compensations.data.CompensantionsEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_compensation_details.*

class CompensationDetailsActivity : SPSABaseActivity<ViewModel>() {
    private var mCompensantionsEntity = CompensantionsEntity()

    override fun viewName(): String = "Compensaciones"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compensation_details)
        verifyExtras()
        ui()

        analytics()?.sendEvent(
            "Compensaciones"
            , "Ver Detalle"
            , mCompensantionsEntity.compensacion
            , "1"
        )
    }

    private fun verifyExtras(){
        // The key must match the one CompensationsActivity puts in its Bundle.
        mCompensantionsEntity = intent?.extras?.getSerializable("COMPENSATION")
                             as CompensantionsEntity
    }

    private fun ui(){
        enableBackButton()

        setActionBarTitleColor(viewName())

        tviQuestion.text = mCompensantionsEntity.detalle?.titulo
        tviContent.text = mCompensantionsEntity.detalle?.contenido
    }


}
