package com.renrotix.spsa.start.otherbenefits.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;

import com.renrotix.spsa.start.otherbenefits.R;
import com.renrotix.spsa.start.otherbenefits.model.OtherBenefit;
import com.renrotix.v3.mcore.core.RenrotixApplication;
import com.renrotix.v3.mcore.core.analytics.MAnalytics;
import com.renrotix.v3.mcoreui.commons.ui.DetailWebViewActivity;

/**
 * Esta clase renderiza el detalle del Beneficio solicitado en una UI
 *
 */
public class OtherBenefitActivity extends DetailWebViewActivity {

    private String  pathHTML;
    private final String DETAIL_PATH = "spsa/mobile/otrosBeneficios/detalle/";
    private OtherBenefit otherBenefit;
    private String title = "Otros beneficios";

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_toolbar));
            actionBar.setTitle(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the null check below, which reads otherBenefit.
        extras();
        setupActionBar();

        if (otherBenefit != null) {
            // Carga el path del HTML
            pathHTML = DETAIL_PATH + otherBenefit.getHtml();
            Log.v("STUDYCENTER", "path " + pathHTML);

            // Carga el HTML
            renderInfo(pathHTML);
        }

        //Envio de evento de analitica
        MAnalytics mAnalytics = ((RenrotixApplication) getApplication()).getMAnalytics();
        // The event is sent even when no benefit arrived, with an empty label. The cast fails if
        // the application class is not a RenrotixApplication.
        mAnalytics.sendEvent("Otros Beneficios", "Ver Detalle", otherBenefit != null ? otherBenefit.getId():"", "1");
    }

    private void extras() {
        // Get intent
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The key must match the sender's. If the key is missing, otherBenefit stays null and
            // nothing is rendered. A value of another type throws ClassCastException.
            otherBenefit = (OtherBenefit) getIntent().getExtras().getSerializable("OTHERBENEFIT");
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up behaves like Back and returns to the previous screen.
        onBackPressed();
        return true;
    }
}
