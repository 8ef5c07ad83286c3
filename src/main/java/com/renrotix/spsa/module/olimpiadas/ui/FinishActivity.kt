/*
 * Shows the final score passed in the "puntaje" extra and a button that opens IntroActivity; it
 * also reads the "encuesta" extra and creates a FinishPresenter and a FinishAdapter. showMessage
 * and renderData build callbacks for a message string and a result list.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.spsa.module.olimpiadas.model.Result
import com.renrotix.spsa.module.olimpiadas.presenter.FinishPresenter
import com.renrotix.spsa.module.olimpiadas.ui.adapter.FinishAdapter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.widget.MRoundedButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class FinishActivity: RenrotixActivity() {
    private lateinit var encuesta: Encuesta
    private lateinit var presenter: FinishPresenter
    private lateinit var adapter: FinishAdapter

    override fun viewName() = "Olimpiadas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finish)
        enableBackButton()
        setActionBarTitle(viewName())

        // If the intent, its extras or the "puntaje" string is absent, the text becomes null
        // instead of throwing.
        findViewById<MTextView>(R.id.tvPuntaje).text = intent?.extras?.getString("puntaje")

        findViewById<MRoundedButton>(R.id.bFinalizar).setOnClickListener { navigation()?.goToActivity(this, null, IntroActivity::class.java, true) }

        presenter = FinishPresenter()

        setupAnswersRecycler()

        // The "encuesta" extra is required: missing extras make !! throw, and a value of another
        // type fails the cast.
        encuesta = intent.extras!!.getSerializable("encuesta") as Encuesta
    }


    /**
     * OBSERVERS
     * ---------
     */

    private fun showMessage(): (String) -> Unit = { mensaje -> Toast.makeText(applicationContext, mensaje, Toast.LENGTH_SHORT).show() }

    /**
     * The returned callback calls adapter.update, so it only works once setupAnswersRecycler has
     * assigned the lateinit adapter; earlier use throws.
     */
    private fun renderData(): (ArrayList<Result>) -> Unit = {
        adapter.update(it)
    }


    /**
     * Starts the adapter with an empty list; results arrive later through renderData.
     */
    private fun setupAnswersRecycler() {
        LinearLayoutManager(this).orientation = LinearLayoutManager.VERTICAL
        adapter =
                FinishAdapter(arrayListOf())
    }


    override fun onResume() {
        super.onResume()
    }
}
