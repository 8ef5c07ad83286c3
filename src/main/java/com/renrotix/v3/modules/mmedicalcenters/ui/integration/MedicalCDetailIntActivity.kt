/*
 * Shows the detail screen for one medical provider. On creation it prepares the screen and, if a
 * provider is present, asks the presenter to fetch the full record; the render callback then fills
 * in phone, address, comment and like counts and loads the coverages fragment. The floating menu
 * actions swap coverages, services or specialties fragments into the same container. The map menu
 * item, phone row, comments row and likes row start the map, the dialer, the comments screen and a
 * like request. The provider object is shared mutable state: renderProvider replaces it and
 * actionSuccess changes its like counts in place.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.integration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.modules.mhealth.commons.ui.MCommentActivity
import com.renrotix.v3.modules.mmedicalcenters.ui.MedicalCDetailsBaseActivity
import com.renrotix.v3.modules.mmedicalcenters.ui.R
import com.renrotix.v3.modules.mmedicalcenters.ui.details.MCoveragesFragment
import com.renrotix.v3.modules.mmedicalcenters.ui.details.MServicesFragment
import com.renrotix.v3.modules.mspecialties.ui.integration.SpecialtiesIntFragment
import kotlinx.android.synthetic.main.activity_medical_cdetail.*

class MedicalCDetailIntActivity : MedicalCDetailsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_medical_cdetail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // ui() reads provider for the title and click handlers, so it runs after extras() and
        // setUp(); the fetch below starts only after all three.
        extras()
        setUp()
        ui()

        if (provider != null) {
            // Name and phone are captured from the starting provider before the fetch replaces it;
            // addViewSpecialtiesInt passes these captured values on.
            providerName = provider?.proveedor
            providerPhone = provider?.telefono
            // renderProvider() replaces provider with the fetched record and then loads the first
            // fragment.
            presenter.retrieveProvider(provider!!.idproveedor, showLoading(), hideLoading(),
                showMessage(), renderProvider(), emptyProvider())
        }

        mLog().v("MedicalCDetailIntActivity")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_map, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menuMap) {
            goToMap()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun ui() {
        simpleTracking()
        buildFbMenu()

        if (provider != null) {
            title = provider?.proveedor
        }

        // Events Telf
        llTelf.setOnClickListener{
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + provider?.telefono)
            startActivity(intent)
        }

        // Events for Comments
        rlayComments.setOnClickListener{
            goToComments()
        }

        // Events for Likes
        rlayLikes.setOnClickListener{
            actionLike()
        }

        analytics()?.sendEvent(getString(R.string.medicalcenters_title_toolbar), "Ver Detalle", provider?.proveedor)
    }

    // ----------------------------------------------------
    //  Load Fragments According to Menu Option
    // ----------------------------------------------------
    private fun addViewCoverages(){
        supportFragmentManager.beginTransaction().apply {
            // replace keeps a single detail fragment in flayContainer; provider!! requires a
            // loaded provider.
            replace(R.id.flayContainer, MCoveragesFragment.newInstance(provider!!))
            commit()
        }
    }

    private fun addViewServices() {
        provider?.idproveedor
            .let {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.flayContainer, MServicesFragment.newInstance(it))
                    commit()
                }
            }
    }

    private fun addViewSpecialtiesInt() {
        mLog().v("addViewSpecialtiesInt $provider")

        provider?.apply {
            // The string id is parsed to Int, e.g. "42" becomes 42; a null id becomes 0, and a
            // non-numeric id throws NumberFormatException.
            val idProvider = idproveedor?.let { Integer.parseInt(it) } ?: 0
            val fragSpecialties: Fragment = SpecialtiesIntFragment.newInstance(idProvider, true, true, providerName, providerPhone, stateIntegrated())
            mLog().v("addViewSpecialtiesInt idProvider $idProvider")
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.flayContainer, fragSpecialties)
                commit()
            }
        }
    }

    private fun goToComments() {
        if (provider != null) {
            val extras = Bundle().apply {
                // MCommentActivity receives the provider id under "PROVIDER" and 1 under "OPTION".
                putString("PROVIDER", provider?.idproveedor)
                putInt("OPTION",1)
            }
            try {
                // Any exception from navigation is swallowed, leaving the user on this screen.
                navigation()?.goToActivity(this, extras, MCommentActivity::class.java, false)
            } catch (e: Exception) { }
        }
    }

    private fun goToMap() {
        if (provider == null) return

        val latitud = provider!!.latitud
        val longitud = provider!!.longitud
        val clinica = provider!!.clinica

        // A null or empty coordinate or clinic name returns silently, with no map shown.
        if (latitud.isNullOrEmpty() || longitud.isNullOrEmpty()) return
        if (clinica.isNullOrEmpty()) return

        // E.g. latitud 1.5, longitud 2.5 and clinica "Centro A" give geo:1.5,2.5?q=Centro%20A;
        // encoding keeps spaces and symbols in the name from breaking the query.
        val uri = "geo:$latitud,$longitud?q=" + Uri.encode(clinica)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can show this location.
        }
    }

    private fun actionLike() {
        // Local like state changes only in actionSuccess(), after the request reports success.
        likePresenter.providerLike(provider!!.idproveedor, showLoading(),
            hideLoading(), showMessage(), actionSuccess())
    }

    private fun actionSuccess(): (Any?) -> Unit {
        return { response: Any? ->
            var countLikes = provider!!.calificaciones!!
            var current: Int?
            // Toggle the user's like and adjust the total accordingly
            if (provider!!.calificacion_afiliado == 0) {
                countLikes++
                current = 1
            } else {
                countLikes--
                current = 0
            }
            // Writing back into provider makes the next tap toggle from the updated state.
            provider!!.calificaciones = countLikes
            provider!!.calificacion_afiliado = current
            updateLikes(provider!!)
        }
    }

    // ----------------------------------------------------
    //  Style utils
    // ----------------------------------------------------
    private fun checkTitle(item: String?): String? {
        return if (!item.isNullOrEmpty()) {
            // E.g. "clinica" becomes "CLINICA"; null and empty input are returned unchanged.
            item.toUpperCase()
        } else item
    }

    private fun checkSubTitle(item: String?): String? {
        return if (!item.isNullOrEmpty()) {
            // E.g. "CENTRO MEDICO" becomes "Centro medico": only the first character is raised.
            item.toLowerCase().capitalize()
        } else item
    }

    override fun fbAction1(): () -> Unit {
        return {
            addViewCoverages()
        }
    }

    override fun fbAction2(): () -> Unit {
        return {
            // When wlEcuador is false this action does nothing.
            if (wlEcuador){
                // Services
                addViewServices()
            }
        }
    }

    override fun fbAction3(): () -> Unit {
        return {
            // Specialties Int
            addViewSpecialtiesInt()
        }
    }

    private fun renderProvider(): (MProvider) -> Unit {
        return { item: MProvider ->
            provider =  item
            if (provider!=null) {

                checkImage(item.imagen)
                updateLikes(provider!!)

                textViewPhone.text = provider?.telefono
                textViewAddress.text = provider?.direccion
                // cantidad_comentarios!! throws if the comment count is null.
                tviComments.text = checkRateStrings(provider!!.cantidad_comentarios!!, "Comentario")

                // Load first fragment
                addViewCoverages()
            }
        }
    }

    private fun updateLikes(provider: MProvider) {
        tviLikes.text = checkRateStrings(provider!!.calificaciones!!, "Like")
        // Any nonzero calificacion_afiliado counts as liked, and MULTIPLY tints the icon with the
        // chosen color.
        if (provider.calificacion_afiliado != 0) {
            iviLikes.setColorFilter(ContextCompat.getColor(this,R.color.colorLikeEnabled), PorterDuff.Mode.MULTIPLY)
            tviLikes.setTextColor(mColor(this, R.color.colorLikeEnabled))
        } else {
            iviLikes.setColorFilter(ContextCompat.getColor(this,R.color.colorLikeDisabled), PorterDuff.Mode.MULTIPLY)
            tviLikes.setTextColor(mColor(this, R.color.colorLikeDisabled))
        }
    }

    private fun checkImage(imageUrl:String?){
        if(!imageUrl.isNullOrEmpty()) {
            // The literal text "null" is treated as missing, along with null and empty.
            if (imageUrl != "null") {
                imageLoader.loadImage(imageViewHeader, imageUrl)
            }
        }
    }

    private fun checkRateStrings(rate:Int, label:String):String{
        // Plural for zero and for counts above one: 0 gives "0 Likes", 1 gives "1 Like", 3 gives
        // "3 Comentarios"; a negative count stays singular.
        return if (rate == 0 || rate > 1) {
            "$rate $label"+"s"
        } else {
            "$rate $label"
        }
    }
}
