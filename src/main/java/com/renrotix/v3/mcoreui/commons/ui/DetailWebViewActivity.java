/*
 * Shows a bundled static page in a WebView: onCreate inflates the layout, clears the path prefix
 * and finds the WebView, and after that renderInfo loads a file by name, so renderInfo needs
 * onCreate to have run first.
 */
package com.renrotix.v3.mcoreui.commons.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrotix.v3.mcoreui.commons.R;

public class DetailWebViewActivity extends AppCompatActivity {

    protected final String STATIC_DATA_PATH = "static_data/";

    protected String whiteLabelPath;

    protected WebView webViewDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_web_view);
        this.whiteLabelPath = "";
        setUpDetfaultUI();
    }

    protected void renderInfo(String fileName) {
        // With whiteLabelPath empty and fileName "a.html", the URL is "static_data/a.html".
        String url =  this.whiteLabelPath + STATIC_DATA_PATH + fileName;
        this.webViewDetail.loadUrl(url);
    }


    private void setUpDetfaultUI() {
        this.webViewDetail = (WebView) findViewById(R.id.webViewDetail);
    }
}
