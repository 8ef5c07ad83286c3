/*
 * Shows one kids-club entry received through the launching Intent: a header image, an age label
 * tinted with its own color, a description and a list of sub-programs. verifyExtras must run
 * before setupUI and the analytics event, since both read mKidsClubData. Tapping a program row
 * opens KidsClubSubDetailActivity with that row serialized under ARG_KIDS_CLUB_DETAIL.
 */
package com.renrotix.spsa.module.mkidsclub.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mkidsclub.R
import com.renrotix.spsa.module.mkidsclub.ui.adapter.ProgramsAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.KidsClubData
import com.renrotix.v3.tomas.mcommons.model.KidsClubSubDetail
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class KidsClubDetailActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var adapter: MFormListAdapter<KidsClubSubDetail>
    /**
     * Replaced by the Intent extra in verifyExtras; the empty default only exists until then.
     */
    private var mKidsClubData: KidsClubData = KidsClubData()

    companion object {
        // Key under which goToDetail stores the chosen sub-detail; KidsClubSubDetailActivity reads
        // the same literal string.
        const val ARG_KIDS_CLUB_DETAIL: String = "detail_kids_club_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kids_club_detail)
        verifyExtras()
        setupUI()

        analytics()?.sendEvent("Club niños", "Ingresar", mKidsClubData.titulo)
    }

    private fun verifyExtras() {
        // The cast is non-null, so the Intent must carry a KidsClubData under this key.
        mKidsClubData = intent?.extras?.getSerializable("age_kids_club_arg") as KidsClubData
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // Each row click hands that row's KidsClubSubDetail to goToDetail.
        adapter = ProgramsAdapter().getAdapter(action = {
            goToDetail(it)
        })
        findViewById<MRecyclerView>(R.id.rvPrograms).adapter = adapter

        DefaultImageLoader().loadImageLoading(
                findViewById(R.id.ivHeaderDetail),
                findViewById(R.id.pbImg),
                mKidsClubData.detalle?.imagen)

        findViewById<MTextView>(R.id.tvAge).text = mKidsClubData.detalle?.edad
        // The age color applies only when both the detail and its color_edad exist; otherwise the
        // label keeps its layout color.
        mKidsClubData.detalle?.let { detail ->
            detail.color_edad?.let { color ->
                findViewById<MTextView>(R.id.tvAge).setTextColor(
                        mValidColor(color, this@KidsClubDetailActivity)
                );
            }
        }

        findViewById<MTextView>(R.id.tvDescription).text = mKidsClubData.detalle?.subTitulo;

        // With no sub_detalle the adapter is never updated, so the list stays as the adapter was
        // created.
        mKidsClubData.detalle?.let { detail ->
            detail.sub_detalle?.let { adapter.update(it) }
        }

    }

    private fun goToDetail(kidsClubSubDetail: KidsClubSubDetail) {
        // Any exception while building the bundle or navigating is printed, and the user stays on
        // this screen.
        try {
            Bundle().apply {
                putSerializable(ARG_KIDS_CLUB_DETAIL, kidsClubSubDetail)
            }.let { bundle ->
                navigation()?.goToActivity(this@KidsClubDetailActivity, bundle,
                        KidsClubSubDetailActivity::class.java, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used both as the analytics-free screen title and for styling the action bar; falls back to
     * the fixed text when the entry has no titulo.
     */
    override fun viewName(): String = mKidsClubData.titulo ?: "Club niños"

}
