/*
 * Builds the Triunfo home: a FAQ card plus one card per bonus, each opening its own detail
 * activity. onCreate runs setupUI first, because setupUI converts the 20dp and 10dp margins to
 * pixels that buildCard later applies. setupEvents wires the FAQ card. populate inflates a card
 * for each CardModel from mockCards and appends the cards to the container in list order. A card
 * tap navigates and logs an analytics event with the card's name.
 */
package com.renrotix.spsa.module.triumph

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.triumph.model.CardModel
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.mcoreui.ui.widget.MCardView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.ColorHelper

/**
 * Español: Clase del Home de Triunfo
 * English: Activity of the Triunfo home
 */

class TriumphLandingActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Set to pixel values in setupUI. They would still be 0 if buildCard ran before it, giving
     * cards no margins.
     */
    private var horizontalMargin: Int = 0
    private var verticalMargin: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_landing)
        setupUI()
        setupEvents()
        populate()
        analytics()?.sendEvent("Operación Triunfo", "Ingresar", "Ingresar operación triunfo", "1")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        horizontalMargin = screenHelper.dpToPx(20)
        verticalMargin = screenHelper.dpToPx(10)

    }

    private fun setupEvents() {
        // A null navigation() skips the call, and any exception thrown while navigating is
        // discarded.
        findViewById<MCardView>(R.id.cviFaqs).setOnClickListener {
            try {
                navigation()?.goToActivity(this, null, TriumphFaqsActivity::class.java, false)
            } catch (e: Exception) {
            }
        }
    }

    private fun populate(){
        // Cards are appended in the order mockCards returns them, so that list's order is the
        // order of the cards in llayCards.
        val cards = mockCards().map { buildCard(it) }
        cards.forEach { findViewById<LinearLayout>(R.id.llayCards).addView(it) }
    }

    /**
     * Returns five fixed cards. Each pairs a title, a hex color for the title text, a star
     * drawable and the activity class opened on tap.
     */
    private fun mockCards() : ArrayList<CardModel>{
        val list: ArrayList<CardModel> = arrayListOf()
        list.add(CardModel("Bono de Productividad Base","#5892cc",R.drawable.ic_star_productivity,TriumphProductivityActivity::class.java))
        list.add(CardModel("Bono Estrella Plateada","#929292",R.drawable.ic_star_plate,TriumphPlateActivity::class.java))
        list.add(CardModel("Bono Estrella Dorada","#ffc124",R.drawable.ic_star_gold,TriumphGoldActivity::class.java))
        list.add(CardModel("Bono Multifuncional","#f99837",R.drawable.ic_star_multifunction,TriumphMultifunctionActivity::class.java))
        list.add(CardModel("Bono Multifuncional Top","#81b846",R.drawable.ic_star_multifunction_top,TriumphMultifunctionTopActivity::class.java))

        return list
    }

    private fun buildCard(card: CardModel) : View {
        // With a null parent, the layout's root params are not applied, so explicit LinearLayout
        // params are set next.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_triumph_card, null, false)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // With 20dp and 10dp, neighbouring cards sit 20dp apart vertically (10dp bottom plus 10dp
        // top) and are inset 20dp on each side.
        layoutParams.setMargins(horizontalMargin,verticalMargin,horizontalMargin,verticalMargin)
        view.layoutParams = layoutParams
        val title = view.findViewById(R.id.tviTriumphCard) as TextView
        val image = view.findViewById(R.id.iviTriumphCard) as ImageView
        title.text = card.name
        title.setTextColor(ColorHelper.parseColor(card.color))
        image.setImageDrawable(mVectorDrawable(card.star))
        // Unlike the FAQ card, navigation here is not wrapped in try/catch. The analytics event is
        // sent after navigation, with the card name as its label.
        view.setOnClickListener {
            navigation()?.goToActivity(this, null, card.view, false)
            analytics()?.sendEvent("Operación Triunfo", "Ver Detalle", card.name, "1")
        }
        return view
    }

    override fun viewName(): String {
        return "Operación Triunfo"
    }
}
