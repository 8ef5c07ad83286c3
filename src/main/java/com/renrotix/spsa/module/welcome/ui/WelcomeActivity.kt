/*
 * Shows the list of welcome files and opens each one's link when tapped. onCreate inflates the
 * layout, then creates the presenter, image loader and margins before calling retrieveFiles, since
 * the lambdas it hands over use them; analytics is sent after the request starts. Each file
 * becomes an inflated row added to the container. The row is tagged with its WelcomeFile so the
 * shared click listener can read the URL back from the tapped view.
 */
package com.renrotix.spsa.module.welcome.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.welcome.R
import com.renrotix.spsa.module.welcome.model.WelcomeFile
import com.renrotix.spsa.module.welcome.presenter.WelcomePresenter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class WelcomeActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var imageLoader: ImageLoader
    private lateinit var presenter: WelcomePresenter
    /**
     * Row margins in pixels, set in setupUI from 10 dp and 30 dp through screenHelper.dpToPx; they
     * stay 0 until then.
     */
    private var verticalMargin: Int = 0
    private var horizontalMargin: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        setupPresenter()
        setupUI()

        presenter.retrieveFiles(showLoading(), hideLoading(), showMessage(), renderFiles(), emptyFiles())

        // Send Analytics
        analytics()?.sendEvent("Bienvenidos a Acme", "Ingresar", "Ingresar bienvenidos a acme", "1")
    }

    override fun viewName() = "Bienvenido a Acme"

    private fun setupPresenter() {
        presenter = WelcomePresenter()
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        imageLoader = DefaultImageLoader()
        verticalMargin = screenHelper.dpToPx(10)
        horizontalMargin = screenHelper.dpToPx(30)
    }

    private fun buildFileItem(itemFile: WelcomeFile): View {
        // Inflated with no parent, so layout params are set by hand below; the parent LinearLayout
        // then uses them for full width and wrapped height.
        val itemView = LayoutInflater.from(this).inflate(R.layout.item_file, null, false)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
        itemView.layoutParams = params

        val tviFileName = itemView.findViewById<TextView>(R.id.tviFileName)
        val tviFileDesc = itemView.findViewById<TextView>(R.id.tviFileDesc)
        val iviFileIcon = itemView.findViewById<ImageView>(R.id.iviFileIcon)

        // An empty name, text or icon leaves the row's default layout content in place instead of
        // being set.
        if (itemFile.nombre.isNotEmpty()) {
            tviFileName.text = itemFile.nombre.mToHtmlSupport()
        }
        if (itemFile.texto.isNotEmpty()) {
            tviFileDesc.text = itemFile.texto.mToHtmlSupport()
        }
        if (itemFile.icono.isNotEmpty()) {
            imageLoader.loadImage(iviFileIcon, itemFile.icono)
        }
        // The tag carries the file for fileItemOnClickListener, which casts it back to WelcomeFile
        // to read its url.
        itemView.tag = itemFile

        itemView.setOnClickListener(fileItemOnClickListener)
        return itemView
    }

    private fun gotoFileLink(link: String) {
        // startActivity throws ActivityNotFoundException when no installed app handles this URI;
        // the tap is then ignored.
        val uri = Uri.parse(link)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open this link.
        }
    }

    /**
     * One listener serves every row; it relies on the views being tagged in buildFileItem.
     */
    private val fileItemOnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val fileLink = (view.tag as WelcomeFile).url
            gotoFileLink(fileLink)
        }
    }

    private fun renderFiles(): (List<WelcomeFile>) -> Unit {
        // Clears the container first, so calling this again replaces the rows rather than
        // appending duplicates.
        return { fileList ->
            findViewById<LinearLayout>(R.id.llayPDFs).removeAllViews()

            for (file in fileList) {
                val itemFileView = this.buildFileItem(file)
                findViewById<LinearLayout>(R.id.llayPDFs).addView(itemFileView)
            }
        }
    }

    /**
     * Shows the error text as a short toast; the text may be null when the exception has no
     * message.
     */
    private fun showMessage(): (String?) -> Unit {
        return { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun emptyFiles(): () -> Unit {
        // An empty list leaves the container as it is.
        return {
            // Do Nothing
        }
    }

    private fun showLoading(): () -> Unit {
        return {
            // The safe call makes this a no-op when the layout has no progress bar with this id.
            findViewById<ProgressBar>(R.id.pbarWelcomeFiles)?.visibility = View.VISIBLE
        }
    }

    private fun hideLoading(): () -> Unit {
        return {
            findViewById<ProgressBar>(R.id.pbarWelcomeFiles)?.visibility = View.GONE
        }
    }
}
