/*
 * Shows one medical provider's details and lets the user call it, open it on a map, like it or go
 * to its comments. onCreate sets up the screen, then asks the presenter to fetch the provider by
 * id; renderProvider fills the header, likes, phone, address and comment count and loads
 * coverages. The inherited provider field is the shared state every handler reads, and each
 * handler does nothing or falls back when it is null. The floating-menu actions swap the single
 * flayContainer between coverages and specialties, and a like only changes the counts after
 * likePresenter reports success.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.modules.mhealth.commons.ui.MCommentActivity
import com.renrotix.v3.modules.mmedicalcenters.ui.details.MCoveragesFragment
import com.renrotix.v3.modules.mspecialties.ui.SpecialtiesFragment

import kotlinx.android.synthetic.main.activity_medical_cdetail.*

class MedicalCDetailActivity : MedicalCDetailsBaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_medical_cdetail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        extras()
        setUp()
        ui()
        // The fetch runs only when provider is already non-null here, using its id; the loading,
        // message, render and empty callbacks are built by the factory methods and handed to the
        // presenter.
        provider?.let { p -> presenter.retrieveProvider(p.idproveedor, showLoading(), hideLoading(), showMessage(), renderProvider(), emptyProvider()) }
        mLog().v("MedicalCDetailActivity")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_map, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the map item is handled here; every other item, including home-up, goes to the base
        // class.
        return if (item.itemId==R.id.menuMap){
            goToMap()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun ui(){

        simpleTracking()

        buildFbMenu()

        provider?.let { setTitle(it.proveedor) }

        rlayComments.setOnClickListener{ goToComments() }

        rlayLikes.setOnClickListener{ actionLike() }

        llTelf.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${provider?.telefono}")
            startActivity(intent)
        }

        analytics()?.sendEvent(getString(R.string.medicalcenters_title_toolbar),"Ver Detalle",provider?.proveedor)
    }

    private fun addViewCoverages(){

        provider?.let {

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // replace rather than add, so the container holds at most one detail fragment at a
            // time.
            fragmentTransaction.replace(R.id.flayContainer, MCoveragesFragment.newInstance(it))
            fragmentTransaction.commit()
        }

    }

    private fun addViewSpecialties(){

        provider?.let {

            // toInt throws if idproveedor is not a decimal integer string.
            val idProvider=it.idproveedor.toInt()
            val specialties: Fragment = SpecialtiesFragment.newInstance(idProvider, true)
            mLog().v("idProvider $idProvider")

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.flayContainer, specialties)
            fragmentTransaction.commit()

        }

    }

    private fun goToComments() {

        if ( provider != null ){

            val bundle = Bundle()
            bundle.putString("PROVIDER", provider?.idproveedor)
            bundle.putInt("OPTION", 1)

            try {

                navigation()?.goToActivity(this, bundle, MCommentActivity::class.java,false)

            } catch (ex: Exception){

            }
        }

    }

    private fun goToMap(){

        provider?.let {

            // Missing coordinates default to "0", so a provider with no latitude still opens at
            // 0,0; a null clinica becomes "" and blocks the map entirely.
            val latitude = it.latitud ?: "0"
            val longitude = provider?.longitud ?: "0"
            val address = it.clinica ?: ""

            if (latitude.isNotEmpty() && longitude.isNotEmpty() && address.isNotEmpty()){

                // The clinic name is URI-encoded as the query, so spaces and accents survive in
                // the geo URI.
                val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(address)}")

                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                try {
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app can show this location.
                }

            }

        }

    }

    private fun actionLike(){

        // With no provider an empty id is sent.
        likePresenter.providerLike(provider?.idproveedor ?: "", showLoading(), hideLoading(), showMessage(), actionSuccess())

    }

    // Flips the like locally instead of refetching: with calificaciones 4 and
    // calificacion_afiliado 0 the result is count 5, like 1; with afiliado 1 it becomes count 3,
    // like 0. A null afiliado counts as 0 here.
    private fun actionSuccess (): (Any?) -> Unit = {

        var currentCount = provider?.calificaciones ?: 0
        var like = provider?.calificacion_afiliado ?: 0

        if ( like == 0 ){
            like = 1
            currentCount += 1
        } else {
            like = 0
            currentCount -= 1
        }

        provider?.apply { calificaciones = currentCount }
        provider?.apply { calificacion_afiliado = like }

        provider?.let { updateLikes(it) }
    }

    private fun checkTitle(title: String?): String?{
        return if ( !title.isNullOrEmpty()){
            title?.toUpperCase()
        } else {
            title
        }
    }

    private fun checkSubTitle(subTitle: String?): String?{
        return if ( !subTitle.isNullOrEmpty()){
            (subTitle.toLowerCase()).capitalize()
        } else {
            subTitle
        }
    }

    override fun fbAction1(): () -> Unit = {

        addViewCoverages()

    }

    override fun fbAction2(): () -> Unit = {

    }

    override fun fbAction3(): () -> Unit = {

        addViewSpecialties()

    }

    // The fetched provider replaces the current one, so later calls, dials, likes and map opens
    // use server data.
    private fun renderProvider(): (it: MProvider) -> Unit = {

        provider = it

        provider?.let {
            checkImage(it.imagen)
            updateLikes(it)

            textViewPhone.text = it.telefono
            textViewAddress.text = it.direccion
            // A null comment count is shown as "0 Comentarios".
            tviComments.text = checkRateStrings(it.cantidad_comentarios ?: 0, "Comentario")

            addViewCoverages()

        }

    }

    private fun updateLikes(it: MProvider){
        tviLikes.text = checkRateStrings(it.calificaciones, "Like")
        // A null or any nonzero calificacion_afiliado shows the enabled color; only exactly 0
        // shows disabled.
        if ( it.calificacion_afiliado == null || it.calificacion_afiliado != 0 ){
            iviLikes.setColorFilter(ContextCompat.getColor(this, R.color.colorLikeEnabled), android.graphics.PorterDuff.Mode.MULTIPLY)
            tviLikes.setTextColor(mColor(this,R.color.colorLikeEnabled))
        } else {
            iviLikes.setColorFilter(ContextCompat.getColor(this, R.color.colorLikeDisabled), android.graphics.PorterDuff.Mode.MULTIPLY)
            tviLikes.setTextColor(mColor(this,R.color.colorLikeDisabled))
        }
    }

    private fun checkImage(image: String?){

        // The literal text "null" is skipped too, so no load is attempted for it.
        if ( !image.isNullOrEmpty() && image != "null" ){
            imageLoader.loadImage(imageViewHeader, image)
        }

    }

    // Singular only for rates up to 1 except 0: 1 gives "1 Like", 0 gives "0 Likes", 3 gives "3
    // Likes", and -1 gives "-1 Like".
    private fun checkRateStrings(rate: Int, label: String) = if (rate != 0 && rate <= 1) "$rate $label" else "$rate ${label}s"
}
