/*
 * Shows the documents of a GrowingItem received under THOMASOPTIONS either as a single image or as
 * a list, chosen by the tipo_doc of the first document. verifyExtras runs before setupUI and the
 * analytics event, which both use the item's titulo and fall back to fixed texts. Tapping the
 * image or a row opens the related URL in a web page.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.DocumentAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_type_image.*

class TypeImageActivity : SPSABaseActivity<ViewModel>() {

    // Starts as an empty GrowingItem so the property holds an object before verifyExtras assigns
    // the one from the intent.
    private var mGrowing: GrowingItem = GrowingItem()
    private lateinit var adapter: DocumentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_type_image)
        verifyExtras()
        setupUI()
        analytics()?.sendEventParent("Creciendo con Tomas","Ingresar",mGrowing.titulo?: "Postular Ahora")
    }

    private fun verifyExtras(){
        mGrowing= intent?.extras?.getSerializable("THOMASOPTIONS") as GrowingItem
    }

    override fun viewName() = mGrowing.titulo ?: "Creciendo con Tomás"

    private fun setupUI(){
        enableBackButton()
        setActionBarTitleColor(viewName())

        mGrowing?.detalle?.documento?.run {
            // With no documents, neither view's visibility is changed, so both keep their layout
            // defaults.
            if(isNotEmpty()) {
                // The first document decides between an image or a list of downloads
                val document = this.first()
                // Example: a first document with tipo_doc 1 shows every document in the list,
                // including any with tipo_doc 0; any value other than 0 or 1 changes nothing and
                // leaves the adapter unset.
                when(document.tipo_doc){
                    0->{
                        rv.visibility=View.GONE
                        ivImg.visibility= View.VISIBLE
                        DefaultImageLoader().loadImageLoading(ivImg, pbImg, document.imagen)
                        // The click opens the same imagen URL that was loaded, not the document's
                        // urldescarga.
                        ivImg.setOnClickListener { mOpenWebPage(document.imagen) }
                    }
                    1->{
                        rv.visibility = View.VISIBLE
                        ivImg.visibility = View.GONE
                        // The whole documento list is passed, so the list also shows the first
                        // document.
                        adapter = DocumentAdapter(this) {
                            mOpenWebPage(it.urldescarga)
                        }

                        rv.setAdapter(adapter)
                    }
                }
            }
        }
    }
}
