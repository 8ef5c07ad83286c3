/*
 * Shows the files of one SST document passed in through the launching intent, lists them in a
 * RecyclerView, and hands a tapped file's path to any installed app that can view it. onCreate
 * runs checkExtras, ui and populate in that order, because populate and the click handler both
 * read option and files, which only checkExtras sets.
 */
package com.renrotix.spsa.module.msst.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.module.msst.R
import com.renrotix.spsa.module.msst.model.SSTDocument
import com.renrotix.spsa.module.msst.model.SSTFile
import com.renrotix.spsa.module.msst.ui.adapter.SSTFileRenderer
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_sstfile.*

class SSTFileActivity : SPSABaseActivity<ViewModel>() {

    // Set only from the intent extras; stays null when the activity is started without extras.
    private var option: SSTDocument? = null
    // The adapter and the click handler share this list, so a row position is also the index of
    // its file here.
    private var files: List<SSTFile>? = emptyList()

    override fun viewName(): String {
        return "SST"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sstfile)

        checkExtras()
        ui()
        populate()
    }

    private fun checkExtras(){
        // Runs only when extras exist; the value under SSTOPTION is cast to a non-null
        // SSTDocument, so a missing entry fails here instead of leaving option null.
        intent?.extras?.run {
            option = intent?.extras?.getSerializable("SSTOPTION") as SSTDocument
            files = option?.files
        }
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        imageView.background = mVectorDrawable(this@SSTFileActivity, R.drawable.ic_sst_barra)


        recyclerView?.setLayoutManager(LinearLayoutManager(this))

        recyclerView?.addOnItemTouchListener(
                RecyclerTouchListener(this, recyclerView, object : RecyclerClickListener {
                    override fun onClick(view: View?, position: Int) {
                        if (files != null) {
                            // The touched row's position matches an index in files because the
                            // adapter renders that same list in order.
                            downloadFile(files?.get(position))
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {

                    }
                })
        )
    }


    private fun populate() {
        textViewTitle?.setText(option?.name)


        val documentRendererBuilder = RendererBuilder<SSTFile>()
                .withPrototype(SSTFileRenderer())
                .bind(SSTFile::class.java, SSTFileRenderer::class.java)

        recyclerView?.adapter = RVRendererAdapter(documentRendererBuilder, files)
    }


    private fun downloadFile(sstFile: SSTFile?) {
        // A file without a path is ignored and nothing is launched.
        val path = sstFile?.path ?: return
        val url = Uri.parse(path)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = url
        try {
            // ACTION_VIEW with only a data URI lets the system pick any app that handles that URI;
            // if none exists, the tap does nothing.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can view this URI.
        }
    }
}
