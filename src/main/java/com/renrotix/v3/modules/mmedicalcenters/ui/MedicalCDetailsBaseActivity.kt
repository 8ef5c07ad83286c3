/*
 * Shared base for the medical center detail screens. setUp creates the presenters and image loader
 * and reads the health plan into wlEcuador. extras reads the MProvider passed under
 * "MEDICAL_CENTER", and buildFbMenu picks the floating button icons from wlEcuador and wires them
 * to the three overridable actions. setUp must run before buildFbMenu, or wlEcuador stays false
 * and the default icons appear. The lambda factories give subclasses callbacks for messages and
 * the progress bar.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.domain.model.MProvider
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.floating.CircularFloatingHelper
import com.renrotix.v3.modules.mhealth.commons.data.LikePresenter
import com.renrotix.v3.modules.mmedicalcenters.data.MMedicalCenterPresenter

// Base class for the medical center detail screens

open class MedicalCDetailsBaseActivity : RenrotixActivity() {

  protected lateinit var presenter: MMedicalCenterPresenter
  protected lateinit var imageLoader: DefaultImageLoader
  protected lateinit var likePresenter: LikePresenter

  protected var provider: MProvider? = null

  protected var wlEcuador = false

  protected var providerPhone: String? = null

  protected var providerName: String? = null

  protected fun setUp() {
    presenter = MMedicalCenterPresenter()
    likePresenter = LikePresenter()
    imageLoader = DefaultImageLoader()
    val plan =
      (MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref).healthPlan()
    // A missing plan counts as not Ecuador, so the non-Ecuador icons are used.
    wlEcuador = plan?.isWLEcuador() ?: false
  }

  protected fun extras() {
    // Only reads when the intent carries extras; otherwise provider keeps its previous value, null
    // by default.
    if (intent != null && intent!!.extras != null) {
      provider = intent?.extras?.getSerializable("MEDICAL_CENTER") as MProvider
    }
  }

  protected fun buildFbMenu() {
    val fab1 = findViewById<FloatingActionButton>(R.id.fab_1)
    val fab2 = findViewById<FloatingActionButton>(R.id.fab_2)
    val fab3 = findViewById<FloatingActionButton>(R.id.fab_3)
    val mFlayFabs = findViewById<View>(R.id.mFlayFabs)
    // Only fab2's icon differs between the two branches.
    if (wlEcuador) {
      fab1.setImageResource(R.drawable.ic_coberturas)
      fab2.setImageResource(R.drawable.ic_ecuador_servicios)
      fab3.setImageResource(R.drawable.ic_fb_specialties)
    } else {
      fab1.setImageResource(R.drawable.ic_coberturas)
      fab2.setImageResource(R.drawable.ic_medicamentos)
      fab3.setImageResource(R.drawable.ic_fb_specialties)
    }
    val fabProvider = findViewById<FloatingActionButton>(R.id.fabProvider)
    // The three actions are fetched once here, so the lambdas the overrides return at this moment
    // are the ones the buttons keep.
    CircularFloatingHelper.setUp(fabProvider, mFlayFabs, fab1, fab2, fab3, fbAction1(), fbAction2(),
        fbAction3(), this)
  }

  /**
   * The defaults do nothing; subclasses override these to give each button its behaviour.
   */
  open fun fbAction1(): () -> Unit = {}

  open fun fbAction2(): () -> Unit = {}

  open fun fbAction3(): () -> Unit = {}

  protected fun showMessage(): (String?) -> Unit = {
    Toast.makeText(this@MedicalCDetailsBaseActivity, it, Toast.LENGTH_SHORT).show()
  }

  protected fun emptyProvider(): () -> Unit = {}


  /**
   * The bar is looked up on every call, so the layout in use must contain R.id.progressBar.
   */
  protected fun showLoading(): () -> Unit = { findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE }

  protected fun hideLoading(): () -> Unit = { findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE }

  override fun viewName() = "Centro Médico Detalle"

}
