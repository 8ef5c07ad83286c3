/*
 * Lists Encuesta items in a vertical RecyclerView and reloads them through EtapaPresenter on every
 * resume. Tapping an item stores it and asks the presenter for data on its idjuegop. The presenter
 * then calls goToRules, which opens EtapaDetailActivity with that item. UI reactions are built as
 * lambdas by small factory methods and passed to the presenter. The list load toggles rv and pb,
 * while the per-item request shows the clCargando overlay instead.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.spsa.module.olimpiadas.presenter.EtapaPresenter
import com.renrotix.spsa.module.olimpiadas.ui.adapter.EncuestaAdapter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_etapa.*

class EtapaActivity : RenrotixActivity() {
    override fun viewName(): String {
        return "Olimpiadas de Tomas"
    }
    private lateinit var adapter: EncuestaAdapter
    private lateinit var presenter: EtapaPresenter
    // Set only by an adapter tap. goToRules reads it, so if that lambda ran before any tap,
    // lateinit access would throw.
    private lateinit var encuesta: Encuesta

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etapa)
        enableBackButton()
        setActionBarTitle(viewName())

        presenter = EtapaPresenter()

        setupAnswersRecycler()
    }

    private fun setupAnswersRecycler() {
        val linearLayout = LinearLayoutManager(this)
        linearLayout.orientation = RecyclerView.VERTICAL
        // The adapter starts empty; rows arrive through renderData once onResume's load succeeds.
        adapter = EncuestaAdapter(arrayListOf()){
            // Stored before retrieveData, so goToRules, which reads the field only when the
            // presenter invokes it, serializes this same item.
            encuesta = it

            presenter.retrieveData(
                encuesta.idjuegop,
                showLoadingJuegop(),
                hideLoadingJuegop(),
                showMessage(),
                goToRules()
            )
        }
        rv.layoutManager = linearLayout
        rv.adapter = adapter
    }

    // These factories return lambdas rather than running the code, and each call builds a new
    // closure for the presenter to invoke later.
    private fun showLoading() = {
        rv.visibility = View.GONE
        if(pb != null)
            pb.visibility = View.VISIBLE
    }

    private fun showLoadingJuegop() = {
        clCargando.visibility = View.VISIBLE
    }

    private fun hideLoading() = {
        rv.visibility = View.VISIBLE
        if(pb != null)
            pb.visibility = View.GONE
    }
    private fun hideLoadingJuegop() = {
        clCargando.visibility = View.GONE
    }

    private fun showMessage() = { msg:String? ->
        Toast.makeText(applicationContext,msg, Toast.LENGTH_SHORT).show()
    }

    // The bundle is built only when the lambda is invoked, capturing whatever encuesta holds at
    // that moment.
    private fun goToRules(): () -> Unit = {
        val bundle = Bundle()
        bundle.putSerializable("encuesta",encuesta)

        navigation()?.goToActivity(
            this,
            bundle,
            EtapaDetailActivity::class.java,
            true
        )
    }

    // Takes ArrayList rather than List, matching the type getEncuestasData passes to it.
    private fun renderData() = { list:ArrayList<Encuesta> ->
        adapter.update(list)
    }

    // The list reloads on every resume, so returning from the detail screen refreshes it. onDestroy
    // cancels through the presenter.
    override fun onResume() {
        super.onResume()
        presenter.getEncuestasData(
            showLoading(),
            hideLoading(),
            showMessage(),
            renderData()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cancelOperation()
    }
}
