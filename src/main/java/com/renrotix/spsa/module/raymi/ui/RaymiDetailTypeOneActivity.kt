/*
 * Shows a Raymi's image and its contenido list, and routes each tapped Archivo by idTipo: types 1,
 * 3 and 6 start a detail screen, type 2 opens link_modulo, and every other value only shows a
 * toast. goToDetail passes the Archivo under ARG_RAYMI_DETAIL, which the three detail activities
 * import and read back, so the key must stay shared through this companion.
 */
package com.renrotix.spsa.module.raymi.ui

import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.spsa.module.raymi.model.Raymi
import com.renrotix.spsa.module.raymi.ui.adapter.RaymiDetailAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_raymi_detail_type_one.*

class RaymiDetailTypeOneActivity : SPSABaseActivity<ViewModel>() {

    // Placeholder until verifyExtras replaces it; the cast there throws when arg_raymi is absent.
    private var mRaymi: Raymi = Raymi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raymi_detail_type_one)
        verifyExtras()
        setupUI()
        analytics()?.sendEventParent("Raymi", "Ingresar", mRaymi.titulo ?: "Raymi")
    }

    private fun verifyExtras() {
        mRaymi = intent?.extras?.getSerializable("arg_raymi") as Raymi
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        DefaultImageLoader().loadImageLoading(ivDetail, pbDetail, mRaymi.imagen)
        rvDetail.adapter = RaymiDetailAdapter(
            mRaymi.contenido ?: emptyList(),
            {
                // For example, idTipo 4 or 5 has no branch and falls through to the toast.
                when(it.idTipo) {
                    1 -> { // Doc
                        goToDetail(it, RaymiDetailTypeDocActivity::class.java) }
                    2 -> { // Web
                        mOpenWebPage(it.link_modulo)
                    }
                    3 -> { // Imagen VP
                        goToDetail(it, TypeViewPagerImageActivity::class.java)
                    }
                    6 -> { // Imagen
                        goToDetail(it, RaymiDetailTypeImageActivity::class.java)
                    }
                    else -> {
                        Toast.makeText(this, "Pr\u00f3ximamente", Toast.LENGTH_LONG).show()
                    }
                }
            }
        )
    }

    // Wraps the item in a fresh Bundle and hands it with the target class to navigation(). When
    // navigation() returns null nothing happens, and any exception thrown while navigating shows
    // the same toast as an unknown type.
    private fun goToDetail(item: Archivo, viewClass: Class<*>) {
        try {
            val bundle = Bundle()
            bundle.putSerializable(ARG_RAYMI_DETAIL, item)
            navigation()?.goToActivity(this, bundle, viewClass, false)
        } catch (e: Exception){
            Toast.makeText(this, "Pr\u00f3ximamente", Toast.LENGTH_LONG).show()
        }
    }

    override fun viewName(): String {
        return "Raymi"
    }

    companion object {
        const val ARG_RAYMI_DETAIL = "arg_raymi_detail"
    }
}
