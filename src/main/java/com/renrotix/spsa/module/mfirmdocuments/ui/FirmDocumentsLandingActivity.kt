/*
 * Activity that loads one firm-document entry through FirmDocumentsViewModel and shows its header
 * and first data item. onCreate builds the view model from the injector's repository before
 * setupUI, because setupUI observes its LiveData and then triggers onGetFirmDocument. Results
 * arrive through three observers: document data renders the screen, error text becomes a toast,
 * and the loading flag toggles the progress bar. The download button is made visible only when the
 * data holds at least one item, and it opens that item's URL.
 */
package com.renrotix.spsa.module.mfirmdocuments.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.mfirmdocuments.R
import com.renrotix.spsa.module.mfirmdocuments.viewmodel.FirmDocumentsViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSAFirmDocument
import com.renrotix.v3.tomas.mcommons.model.SPSAFirmDocumentData
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_firm_documents_landing.*

class FirmDocumentsLandingActivity : SPSABaseActivity<FirmDocumentsViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before setupUI. Because every view model access there is
        // null-safe, a missing view model would silently register no observers and load nothing.
        mViewModel = FirmDocumentsViewModel(SPSAInjector.provideFirmDocumentRepository())
        setContentView(R.layout.activity_firm_documents_landing)

        setupUI()

        analytics()?.sendEvent("Firma de documentos", "Ingresar", "Firma de documentos")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        mViewModel?.retrieveFirmDocument?.observe(this, Observer {
            if (it != null) loadData(it)
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            if (it != null) showMessage(it)
        })

        // A null value leaves the progress bar as it is. Only true shows it and only false hides
        // it.
        mViewModel?.isViewLoading?.observe(this, Observer { isLoading ->
            if (isLoading == true) pb?.visibility = View.VISIBLE else if (isLoading == false) pb?.visibility = View.GONE
        })

        mViewModel?.onGetFirmDocument()
    }

    private fun showMessage(it: String) {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }

    private fun loadData(data: SPSAFirmDocument) {

        DefaultImageLoader().loadImageLoading(
            ivHeader,
            pbImageHeader,
            data.header?.imagen
        )

        tvTitle.text = data.header?.titulo
        tvDescription.text = data.header?.subtitulo

        // Only the first element of data is used. A null or empty list leaves the for-text, item
        // image and download button untouched.
        var image: SPSAFirmDocumentData? = null

        data.data?.let { list ->
            if (list.isNotEmpty()) {
                image = list.first()

                tvFor.text = image?.para
                DefaultImageLoader().loadImage(ivImg, image?.imagen)

                image?.boton_color?.let { color ->
                    val colorLions = color.mValidColor(this)
                    // SRC_IN replaces the background's visible pixels with this color, keeping the
                    // drawable's shape.
                    btDownload.background.colorFilter = PorterDuffColorFilter(colorLions, PorterDuff.Mode.SRC_IN)
                }

                btDownload.text = image?.boton_titulo
                btDownload.visibility = View.VISIBLE

                btDownload.setOnClickListener {
                    // The lambda reads the captured first item when clicked, and a null url is
                    // passed on to mOpenWebPage as is.
                    this.mOpenWebPage(image?.url)
                }
            }
        }

    }

    override fun viewName(): String = "Firma de documentos"

}
