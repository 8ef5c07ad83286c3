/*
 * Shows a three-column grid of functionalities from the LABORAL group and opens the tapped one as
 * a web link or an in-app screen. onActivityCreated builds the presenter and grid, then
 * requestBenefits asks the presenter for a link and for the functionalities, passing lambdas for
 * loading, messages, empty results, data and logout. The link callback stores the first link in
 * the link field, which a later tap on LINK_ID reads. onPause cancels the presenter and raises a
 * flag so that onResume sends both requests again.
 */
package com.renrotix.v3.tomas.mbenefits.ui

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.tomas.mbenefits.R
import com.renrotix.v3.tomas.mbenefits.ui.adapter.BenefitsAdapter
import com.renrotix.v3.tomas.mcommons.data.Link
import com.renrotix.v3.tomas.mcommons.data.presenter.FunctionalityPresenter
import com.renrotix.v3.tomas.mcommons.decorations.TomasGridDecoration
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseFragment
import com.renrotix.v3.tomas.mcommons.util.BenefitsHelper
import com.renrotix.v3.tomas.mcommons.util.EnumFunctionality
import kotlinx.android.synthetic.main.fragment_benefits.*

class BenefitsFragment : SPSABaseFragment<ViewModel>() {

	// region: Variables
	private var link = ""

	// Set only in onPause, so the first onResume after onActivityCreated does not request the data
	// a second time.
	private var requestsCancelled = false

	private lateinit var presenter: FunctionalityPresenter

	private lateinit var adapter: BenefitsAdapter

	private lateinit var gridLayoutManager: GridLayoutManager
	// endregion

	companion object {

		val TAG: String = BenefitsFragment::class.java.simpleName

		const val LINK_ID = 197
		const val MACEDONIA_ID = 70
		const val MY_BENEFITS_ID = 334

		const val GRID_ELEMENTS = 3

		const val ITEM_MARGIN = 5

		fun newInstance() = BenefitsFragment()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflater.inflate(R.layout.fragment_benefits, container, false)

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Both setup calls must run before requestBenefits, because it uses the lateinit presenter
		// and adapter right away.
		setupPresenter()
		setupRecycler()
		analytics()?.sendEvent("Beneficios", "Ingresar", "Ingresar beneficios")
		requestBenefits()
	}

	private fun requestBenefits() {
		// Clears the items on screen before new requests, so a reload after resume does not show
		// the old grid while it waits.
		adapter.reset()
		presenter.getLink(showLoadingLink(),
			hideLoadingLink(),
			showMessage(),
			emptyLink(),
			dataSuccessLink(),
			logout())
		// Both requests go out back to back. link keeps its last value until dataSuccessLink runs,
		// so a LINK_ID tap before then opens that value.
		presenter.getFunctionalities(
			showLoading(), hideLoading(), showMessage(),
			emptyFeatures(), renderData(), logout()
		)
	}

	// region: Initialization UI Stuff
	private fun setupPresenter() {
		presenter = FunctionalityPresenter()
	}

	private fun setupRecycler() {
		gridLayoutManager = GridLayoutManager(activity, GRID_ELEMENTS)
		rviBenefits.layoutManager = gridLayoutManager
		adapter = BenefitsAdapter(ArrayList(), mSPSAMaskColor)
		rviBenefits.adapter = adapter
		// The decoration gets the same column count as the layout manager, so margins line up with
		// the three columns.
		rviBenefits.addItemDecoration(TomasGridDecoration(ITEM_MARGIN, GRID_ELEMENTS))
		rviBenefits.addOnItemTouchListener(RecyclerTouchListener(activity, rviBenefits,
			object : RecyclerClickListener {
				override fun onClick(view: View, position: Int) {
					// The tap position is used as an index into adapter.functionalities.
					// getBenefit gives null while that list is empty, so taps before data arrives
					// do nothing.
					getBenefit(position)?.let { goToBenefitSections(it) }
				}
				override fun onLongClick(view: View, position: Int) {
					// no-op
				}
			}))
	}
	// endregion

	// region: Lifecycle
	override fun onPause() {
		super.onPause()
		presenter.cancelOperation()
		requestsCancelled = true
	}

	override fun onResume() {
		super.onResume()
		if (requestsCancelled) {
			requestsCancelled = false
			requestBenefits()
		}
	}

	// endregion

	// region: CallBacks Link
	private fun showLoadingLink(): () -> Unit =
		{
			// no-op
		}


	private fun hideLoadingLink(): () -> Unit =
		{
			// no-op
		}

	private fun emptyLink(): () -> Unit =
		{
			// no-op
		}

	private fun dataSuccessLink(): (List<Link>) -> Unit =
		{
			if (it.isNotEmpty()) {
				// Only the first entry is kept. An empty list leaves the earlier link unchanged.
				link = it[0].link
			}
		}
	// endregion

	// region: CallBacks Functionalities
	private fun logout(): () -> Unit =
		{
			val pref: MDefaultSharedPref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
			MAccessManager.removeSession(pref)
			activity?.let { navigation()?.goToActivity(it, null, "tomas.choosestore", true) }
		}

	private fun renderData(): (List<MFunctionality>) -> Unit =
		{
			val data = mutableListOf<MFunctionality>()
			for (f: MFunctionality in it) {
				// Only entries in the LABORAL group are kept. For example, five entries with two
				// matching give the adapter two items.
				if (f.idgroup == EnumFunctionality.LABORAL.idGroup)
					data.add(f)
			}

			val auxList = ArrayList<MFunctionality>()
			auxList.addAll(data)
			adapter.update(auxList)
		}

	private fun emptyFeatures(): () -> Unit =
		{
			// no-op
		}

	private fun showMessage(): (String?) -> Unit =
		{
			Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
		}

	private fun showLoading(): () -> Unit =
		{
				if (pbarBenefitsLoading == null) {
					// no-op
				} else {
					// The null check lets a callback that arrives when the view is missing skip
					// the update instead of throwing.
					pbarBenefitsLoading.visibility = View.VISIBLE
				}
		}

	private fun hideLoading(): () -> Unit =
		{
				if (pbarBenefitsLoading == null) {
					// no-op
				} else {
					pbarBenefitsLoading.visibility = View.GONE
				}
		}

	private fun showLoadingLoading(): () -> Unit =
		{
			clCargando.visibility = View.VISIBLE
		}

	private fun hideLoadingLoading(): () -> Unit =
		{
			clCargando.visibility = View.GONE
		}

	// Returns null only when the list is empty; otherwise it calls get(position) directly.
	private fun getBenefit(position: Int) =
		adapter.functionalities.run {
			if (this.size > 0) {
				get(position)
			} else {
				null
			}
		}

	private fun goToBenefitSections(functionality: MFunctionality) {
		analytics()?.sendEvent("Beneficios", "Click", functionality.nombre)
		val idFuncionality = functionality.idfuncionalidad
		analytics()?.sendModule(idFuncionality.toString())
		val benefitUrl = BenefitsHelper.getBenefitUrl(idFuncionality)

		// The branches are checked in order. LINK_ID always opens the stored link, even if
		// BenefitsHelper also has a URL for it. Any other id with a helper URL opens that URL. All
		// remaining ids go to the navigation screen for that id.
		when {
			idFuncionality == LINK_ID -> gotoActions(link)
			benefitUrl != null -> gotoActions(benefitUrl)
			else -> {
				// Any exception while building the bundle or navigating shows a "Próximamente"
				// toast, and the fragment keeps running.
				try {
					val decision: Bundle?
					when (idFuncionality) {
						MACEDONIA_ID -> decision = setupMacedoniaBundle()
						MY_BENEFITS_ID -> {
							// MY_BENEFITS_ID passes the whole functionality under "FUNCIONALITY".
							// Ids other than MACEDONIA_ID get a null bundle.
							decision = Bundle().apply { putSerializable("FUNCIONALITY", functionality) }
						}
						else -> decision = null
					}

					activity?.let { navigation()?.goToActivity(it, decision, idFuncionality, false) }
				} catch (e: java.lang.Exception) {
					Toast.makeText(activity, "Próximamente", Toast.LENGTH_SHORT).show()
				}

			}
		}
	}

	private fun setupMacedoniaBundle(): Bundle {
		return Bundle().apply {
			// The !! throws when there is no session, and the catch in goToBenefitSections turns
			// that into the toast.
			val user: MUser = sp.session()!!
			putString("USER_DOCUMENT", user.num_doc)
			putString("USER_FIRSTNAME", user.nombres)
			putString("USER_LASTNAME", user.ape_paterno)
			Log.v("MACEDONIAAAA", this.toString())
		}
	}

	private fun gotoActions(url: String) {
		// If starting the view intent fails, for example when no app can handle the URI, the
		// exception message is shown as a toast.
		try {
			val openIntent = Intent(Intent.ACTION_VIEW)
			openIntent.data = Uri.parse(url)
			startActivity(openIntent)
		} catch (e: Exception) {
			Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
		}
	}

// endregion

}
