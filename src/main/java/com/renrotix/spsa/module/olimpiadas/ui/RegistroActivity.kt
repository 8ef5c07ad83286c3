/*
 * Registration screen that collects a full name, a pseudonym, a store and an area, then hands them
 * to the presenter and moves on to EtapaActivity. Stores load on every resume, and picking a store
 * loads that store's areas. Every spinner keeps a placeholder at position 0, so entry n in an
 * adapter matches element n-1 of tiendas or areas. The presenter gets lambdas from the factory
 * methods below and calls them to show loading, render data, report messages or navigate.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Area
import com.renrotix.spsa.module.olimpiadas.model.Tienda
import com.renrotix.spsa.module.olimpiadas.presenter.RegistroPresenter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import kotlinx.android.synthetic.main.activity_registro.*

class RegistroActivity : RenrotixActivity() {

    private lateinit var presenter: RegistroPresenter
    private lateinit var adapterArea: ArrayAdapter<String>
    private lateinit var adapterTienda: ArrayAdapter<String>

    // Kept parallel to adapterTienda minus its placeholder, so a spinner position maps to an id
    // via tiendas[position - 1].
    private var tiendas: MutableList<Tienda> = mutableListOf()
    // Parallel to adapterArea minus its placeholder; it is emptied whenever the store changes, so
    // areas from an earlier store cannot be submitted.
    private var areas: MutableList<Area> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registro)

        enableBackButton()
        setActionBarTitle(viewName())

        presenter = RegistroPresenter()

        adapterTienda = ArrayAdapter(applicationContext, android.R.layout.simple_spinner_dropdown_item)
        adapterArea = ArrayAdapter(applicationContext, android.R.layout.simple_spinner_dropdown_item)

        spTienda.adapter = adapterTienda
        spArea.adapter = adapterArea

        // checkEditText rejects position 0 for both spinners before any indexing, so the offsets
        // below never reach -1.
        btSiguiente.setOnClickListener {
            // Position 0 of each spinner is the placeholder entry, hence the -1 offset
            if (checkEditText()) presenter.retrieveRegistroDatos(
                tvNombreCompleto.text.toString(),
                tvPseudonimo.text.toString(),
                tiendas[spTienda.selectedItemPosition - 1].idtienda,
                areas[spArea.selectedItemPosition - 1].idarea,
                showLoadingSiguiente(),
                hideLoadingSiguiente(),
                showMessage(),
                goToQuiz()
            )
        }

        spTienda.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // For example, position 3 requests areas for tiendas[2]. Position 0 leaves only the
            // "Seleccione la Tienda Primero" prompt in the area spinner.
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long ) {
                // Areas are cleared before the request, so until renderDataArea runs, adapterArea
                // holds no entries.
                areas.clear()
                adapterArea.clear()
                if (position != 0){
                    adapterArea.notifyDataSetChanged()
                    presenter.retrieveAreasData(
                        tiendas[position - 1].idtienda,
                        showLoadingArea(),
                        hideLoadingArea(),
                        showMessage(),
                        renderDataArea()
                    )
                }
                else {
                    adapterArea.add("Seleccione la Tienda Primero")
                    adapterArea.notifyDataSetChanged()
                    spArea.setSelection(0)
                }
            }
        }

    }

    // Runs on every resume, and renderDataTienda resets both spinners to their placeholders, so
    // earlier selections do not survive a return to this screen.
    override fun onResume() {
        super.onResume()
        presenter.retrieveTiendasData(showLoadingTienda(), hideLoadingTienda(), showMessage(), renderDataTienda())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending requests are cancelled so their callbacks do not touch the views after the
        // activity is destroyed.
        presenter.cancelOperation()
    }

    // Also used as the action bar title in onCreate.
    override fun viewName(): String {
        return "Olimpiadas de Tomas"
    }


    // Checks run in a fixed order and stop at the first failure with one toast: name, pseudonym,
    // store, then area. A field that is null, empty or only whitespace fails.
    private fun checkEditText(): Boolean {
        if (tvNombreCompleto.text == null || tvNombreCompleto.text?.isEmpty()!! || tvNombreCompleto.text?.isBlank()!!) {
            focusEditText(tvNombreCompleto)
            Toast.makeText(applicationContext, "Ingrese su nombre completo", Toast.LENGTH_SHORT).show()
            return false
        }
        else if (tvPseudonimo.text == null || tvPseudonimo.text?.isEmpty()!! || tvPseudonimo.text?.isBlank()!!) {
            focusEditText(tvPseudonimo)
            Toast.makeText(applicationContext, "Ingrese un pseudónimo de su elección", Toast.LENGTH_SHORT).show()
            return false
        }
        else {
            if (spTienda.selectedItemPosition == 0) {
                Toast.makeText(applicationContext, "Seleccione su tienda", Toast.LENGTH_SHORT).show()
                return false
            }
            else if (spArea.selectedItemPosition == 0) {
                Toast.makeText(applicationContext, "Seleccione su área", Toast.LENGTH_SHORT).show()
                return false
            }
            else if (adapterArea.isEmpty) {
                Toast.makeText(applicationContext, "Seleccione su área", Toast.LENGTH_SHORT).show()
                return false
            }
            else return true
        }
    }

    // Only asks the input method to show the keyboard for the given view.
    private fun focusEditText(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // Each loading helper returns a lambda that the presenter runs later. It swaps the control for
    // its progress bar, and the matching hide lambda swaps them back.
    private fun showLoadingTienda(): () -> Unit = {
        spTienda.isVisible = false
        if (pbTienda!=null)pbTienda.isVisible = true
    }

    private fun showLoadingArea(): () -> Unit = {
        spArea.isVisible = false
        if (pbArea!=null)pbArea.isVisible = true
    }

    private fun showLoadingSiguiente(): () -> Unit = {
        tvSiguiente.isVisible = false
        if (pbSiguiente!=null)pbSiguiente.isVisible = true
    }

    private fun hideLoadingTienda(): () -> Unit = {
        spTienda.isVisible = true
        if (pbTienda!=null)pbTienda.isVisible = false
    }

    private fun hideLoadingArea(): () -> Unit = {
        spArea.isVisible = true
        if (pbArea!=null)pbArea.isVisible = false
    }

    private fun hideLoadingSiguiente(): () -> Unit = {
        tvSiguiente.isVisible = true
        if (pbSiguiente!=null)pbSiguiente.isVisible = false
    }

    // Any message the presenter reports is shown as a toast and then closes this screen through
    // onBackPressed.
    private fun showMessage(): (String?) -> Unit = {
        Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
        onBackPressed()
    }

    // Rebuilds the store spinner with the prompt at 0 and stores at 1..n in list order. It also
    // resets the area spinner to "Seleccione la Tienda Primero", because no store is selected
    // anymore.
    private fun renderDataTienda(): (List<Tienda>) -> Unit = {
        tiendas.clear()
        tiendas.addAll(it)

        adapterTienda.clear()
        adapterTienda.add("Seleccione la Tienda")
        for (tienda in tiendas) adapterTienda.add(tienda.tienda)
        adapterTienda.notifyDataSetChanged()
        spTienda.setSelection(0)
        areas.clear()
        adapterArea.clear()
        adapterArea.add("Seleccione la Tienda Primero")
        adapterArea.notifyDataSetChanged()
        spArea.setSelection(0)
    }

    // Same layout as the store spinner: "Seleccione el Area" at 0, then each area's name at 1..n,
    // with the selection set back to the prompt.
    private fun renderDataArea(): (List<Area>) -> Unit = {
        areas.clear()
        areas.addAll(it)

        adapterArea.clear()
        adapterArea.add("Seleccione el Area")
        for (area in areas) adapterArea.add(area.area)
        adapterArea.notifyDataSetChanged()
        spArea.setSelection(0)
    }

    // Called by the presenter after registration to open EtapaActivity.
    private fun goToQuiz(): () -> Unit = {
        navigation()?.goToActivity(this, null, EtapaActivity::class.java, true)
    }

}
