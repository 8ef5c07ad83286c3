/*
 * Shows a single kids-club program received as a serialized KidsClubSubDetail: header and content
 * images, category, title, age, description and a button that opens a web page. Each color field
 * that is present goes through mValidColor and is applied to its label, or to the button as an
 * SRC_IN filter on its background. verifyExtras has to run before setupUI and the analytics event,
 * because both read mKidsClubSubDetail.
 */
package com.renrotix.spsa.module.mkidsclub.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mkidsclub.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.KidsClubSubDetail
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class KidsClubSubDetailActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Overwritten from the Intent in verifyExtras; the empty default only exists until then.
     */
    private var mKidsClubSubDetail: KidsClubSubDetail = KidsClubSubDetail()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kids_club_sub_detail)
        verifyExtras()
        setupUI()

        analytics()?.sendEvent("Club niños", "Ingresar", mKidsClubSubDetail.titulo)
    }

    private fun verifyExtras() {
        // Reads the key KidsClubDetailActivity writes as ARG_KIDS_CLUB_DETAIL; the non-null cast
        // needs that extra to be present.
        mKidsClubSubDetail = intent?.extras?.getSerializable("detail_kids_club_arg") as KidsClubSubDetail
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // The header uses imagen_titulo with pbImg as its progress view; the content image further
        // down uses imagen_detalle with pbContent.
        DefaultImageLoader().loadImageLoading(
                findViewById(R.id.ivHeader),
                findViewById(R.id.pbImg),
                mKidsClubSubDetail.club_detalle?.imagen_titulo)

        findViewById<MTextView>(R.id.tvCategory).text = mKidsClubSubDetail.club_detalle?.categoria;
        // The category tint applies only when club_detalle and categoria_color both exist;
        // otherwise the layout color stays.
        mKidsClubSubDetail.club_detalle?.let { detail ->
            detail.categoria_color?.let { color ->
                findViewById<MTextView>(R.id.tvCategory).setTextColor(
                        mValidColor(color, this)
                );
            }
        }

        findViewById<MTextView>(R.id.tvTitle).text = mKidsClubSubDetail.club_detalle?.titulo

        findViewById<MTextView>(R.id.tvAge).text = mKidsClubSubDetail.club_detalle?.edad
        // Same rule for the age label: no color_edad means no tint.
        mKidsClubSubDetail.club_detalle?.let {
            it.color_edad?.let { color ->
                findViewById<MTextView>(R.id.tvAge).setTextColor(mValidColor(color, this))
            }
        }
        findViewById<MTextView>(R.id.tvDescription).text = mKidsClubSubDetail.club_detalle?.descripcion

        DefaultImageLoader().loadImageLoading(
                findViewById(R.id.ivContent),
                findViewById(R.id.pbContent),
                mKidsClubSubDetail.club_detalle?.imagen_detalle)

        findViewById<MButton>(R.id.btGoToLink).text = mKidsClubSubDetail.club_detalle?.boton_titulo
        // SRC_IN keeps the background drawable's shape but paints it in the resolved color, so the
        // button takes boton_color while keeping its outline.
        mKidsClubSubDetail.club_detalle?.let { detail ->
            detail.boton_color?.let { color ->
                mValidColor(color, this).let { colorLong ->
                    findViewById<MButton>(R.id.btGoToLink).background.colorFilter =
                            PorterDuffColorFilter(colorLong, PorterDuff.Mode.SRC_IN)
                }
            }
        }
        // Prefer the Android-specific link, falling back to the generic one
        findViewById<MButton>(R.id.btGoToLink).setOnClickListener {
            // The URL is resolved at click time from the current mKidsClubSubDetail; an empty
            // boton_link_android counts the same as a missing one, so for example an empty Android
            // link opens boton_link.
            mOpenWebPage(
                    url = if ((mKidsClubSubDetail.club_detalle?.boton_link_android).isNullOrEmpty())
                        mKidsClubSubDetail.club_detalle?.boton_link
                    else
                        mKidsClubSubDetail.club_detalle?.boton_link_android
            )
        }
    }

    /**
     * Also passed to setActionBarTitleColor in setupUI; falls back to the fixed text when the
     * program has no titulo.
     */
    override fun viewName(): String = mKidsClubSubDetail.titulo ?: "Club niños"

}
