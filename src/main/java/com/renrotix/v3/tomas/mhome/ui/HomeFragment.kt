/*
 * Builds the home screen: a greeting taken from the session, a news carousel that advances on its
 * own, a three-column grid of sections and a horizontal list of benefits. onCreate creates the
 * news view model, and onActivityCreated then styles the views, registers the observers, creates
 * the presenter and the grid adapter, and wires the click events. Each onResume asks the presenter
 * for the link and the functionalities and asks the view model for news, passing callbacks that
 * fill the views. onPause stops the carousel timer and cancels the presenter's work. The host
 * activity must implement HomeListener, which onAttach checks.
 */
package com.renrotix.v3.tomas.mhome.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mnews.data.NewInjector
import com.renrotix.v3.modules.mnews.data.SNewEntity
import com.renrotix.v3.modules.mnews.data.viewmodel.MNewAdminViewModel
import com.renrotix.v3.tomas.mcommons.data.Link
import com.renrotix.v3.tomas.mcommons.data.presenter.FunctionalityPresenter
import com.renrotix.v3.tomas.mcommons.enums.DomainUrl
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseFragment
import com.renrotix.v3.tomas.mcommons.util.BenefitsHelper
import com.renrotix.v3.tomas.mcommons.util.EnumFunctionality
import com.renrotix.v3.tomas.mhome.R
import com.renrotix.v3.tomas.mhome.ui.adapters.HomeBenefitsAdapter
import com.renrotix.v3.tomas.mhome.ui.adapters.HomeSectionsAdapter
import com.renrotix.v3.tomas.mhome.util.ImagePagerView
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class HomeFragment : SPSABaseFragment<MNewAdminViewModel>() {

    /**
     * Ids and keys shared by the navigation and carousel code below.
     */
    companion object {
        val TAG: String = HomeFragment::class.java.simpleName

        //Constants members
        const val MACEDONIA_ID = 70
        const val ITEM_MARGIN = 10

        /**
         * Functionality id whose tap opens the link loaded by getLink, not a URL from
         * BenefitsHelper.
         */
        const val LINK_ID = 197
        /**
         * Functionality id whose screen receives the tapped functionality serialized under
         * "FUNCIONALITY".
         */
        const val MY_BENEFITS_ID=334
        /**
         * Bundle key under which a tapped news entity is passed to the news detail screen.
         */
        const val ENTITY_ID = "ENTITY"
        fun newInstance() = HomeFragment()
        /**
         * Delay in milliseconds between two carousel advances, so 3000 moves one page every three
         * seconds.
         */
        const val NEWS_INTERVAL = 3000L

    }

    private lateinit var funcPresenter: FunctionalityPresenter
    private var imageLoader: DefaultImageLoader? = null
    private lateinit var sectionsAdapter: HomeSectionsAdapter
    /**
     * Holds the first link returned by getLink and keeps its old value when that list is empty.
     */
    private var link: String = ""
    /**
     * Replaced on each startNewsMovement call and cleared in onPause, so at most the latest
     * handler has pending runs.
     */
    private var newsHandler: Handler? = null
    private lateinit var newsPager: ImagePagerView
    /**
     * Assigned in onAttach from the host context and used when the sections text is tapped.
     */
    private lateinit var homeListener: HomeListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Casting during attach makes a host without HomeListener fail at once, not on the first
        // tap.
        castOrThrowException(context)
    }

    /** With this method ensures the Activity implement [HomeListener] */
    private fun castOrThrowException(context: Context?) {
        try {
            homeListener = context as HomeListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                StringBuilder().append(context.toString()).append(
                    " must implement HomeListener"
                ).toString()
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly with a news repository on each onCreate, so it is not
        // shared with other screens.
        val factory = NewInjector.provideMNewAdminRepository(DomainUrl.URL_DOMAIN_NEW.url)
        val viewModel = MNewAdminViewModel(factory)
        mViewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        imageLoader = DefaultImageLoader()
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Kept in a field because the observers, renderDataNews and the timer all use the pager.
        newsPager = view.findViewById(R.id.ipavNews)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setUpUi must run first because it registers observers on viewLifecycleOwner, and
        // setupRecyclers must create sectionsAdapter before onResume delivers data to
        // renderDataFunc.
        setUpUi()
        setupPresenters()
        setupRecyclers()
        setupEvents()
    }

    private fun setUpUi() {
        //Added bold style to greeting message
        val boldGreeting = SpannableString("Hola, ${sp.session()?.nombres?.toLowerCase()?.capitalize()}")
        // Characters 0 to 6 cover "Hola, ", so only the salutation is bold and the name stays
        // regular.
        boldGreeting.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<MTextView>(R.id.tvGreeting).text = boldGreeting
        val underSectionsText = SpannableString("Ver más")
        // Underlines the whole "Ver más" text so it reads as a link.
        underSectionsText.setSpan(UnderlineSpan(), 0, underSectionsText.length, 0)
        requireView().findViewById<MTextView>(R.id.tvSecciones).text = underSectionsText
        //Changing color
        mSecurityActivity{
            // Theme colors are applied to the greeting, the news title, the store icon and the
            // divider view.
            val primaryColor = getTextColorPrimary(it)
            requireView().findViewById<MTextView>(R.id.tvGreeting).setTextColor(primaryColor)
            requireView().findViewById<TextView>(R.id.tvNews).setTextColor(primaryColor)
            requireView().findViewById<ImageView>(R.id.ivStore).setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            requireView().findViewById<View>(R.id.view2).setBackgroundColor(getColorPrimary(it))
        }

        // Null emissions are ignored, and the observers stop with the view because they use
        // viewLifecycleOwner.
        mViewModel?.retrieveNew?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                renderDataNews(it)
            }
        })

        mViewModel?.onMessageError?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showMessage().invoke(it)
            }
        })

        // While loading, the pager is hidden and the spinner is shown; the end of loading only
        // hides the spinner, and renderDataNews shows the pager again.
        mViewModel?.onViewLoading?.observe(viewLifecycleOwner, Observer { loading ->
            if (loading != null) {
                if (loading) {
                    newsPager.visibility = View.GONE
                    requireView().findViewById<ProgressBar>(R.id.pbarNewsLoading)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.pbarNewsLoading)?.visibility = View.GONE
                }
            }
        })


    }

    private fun setupPresenters() {
        funcPresenter = FunctionalityPresenter()
        registerOperation(funcPresenter)
    }

    private fun setupRecyclers() {
        setupSectionsRecycler()
        setupBenefitRecycler()
    }

    private fun setupSectionsRecycler() {
        // The grid has three columns, and renderDataFunc caps it at six items, so it holds at most
        // two rows.
        requireView().findViewById<MRecyclerView>(R.id.rviHomeSections).setMRecyclerGrid(3)
        val functionalityList = ArrayList<MFunctionality>()
        // The grid starts empty until renderDataFunc calls update.
        sectionsAdapter = HomeSectionsAdapter(functionalityList, mSPSAMaskColor)
        requireView().findViewById<MRecyclerView>(R.id.rviHomeSections).setAdapter(sectionsAdapter)
        requireView().findViewById<MRecyclerView>(R.id.rviHomeSections).addOnItemTouchListener(
            RecyclerTouchListener(
                activity,
                requireView().findViewById<MRecyclerView>(R.id.rviHomeSections),
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // The touch position is checked against the adapter's current list before
                        // use.
                        val benefit = getBenefit(position)
                        if (benefit != null) {
                            goToBenefitSections(benefit)
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {}
                })
        )
    }

    /** This function take item from recyclerview */
    private fun getBenefit(position: Int): MFunctionality? {
        val functionList = sectionsAdapter.functionalities
        // Out-of-range positions, such as -1 for a touch outside any item, return null, so no
        // navigation happens.
        return if (position >= 0 && functionList.size > 0 && position < functionList.size)
            functionList[position]
        else
            null
    }

    /** This function initialices the  recyclerview */
    private fun setupBenefitRecycler() {
        requireView().findViewById<MRecyclerView>(R.id.rvBenefits).setMRecyclerLinearHorizontal()
    }

    /**
     * Order of choice: LINK_ID opens the stored link, then a BenefitsHelper URL opens in a viewer,
     * and otherwise the id is opened as a functionality. For example, id 334 with no URL gets a
     * bundle holding the functionality, MACEDONIA_ID gets user data, and any other id gets a null
     * bundle.
     */
    private fun goToBenefitSections(functionality: MFunctionality) {
        val idfuncional = functionality.idfuncionalidad
        val url = BenefitsHelper.getBenefitUrl(idfuncional)
        // Analytics is sent before branching, so every tap is recorded whichever path follows.
        analytics()?.sendModule(idfuncional.toString())
        if (idfuncional == LINK_ID) {
            gotoActions(link)
        }else{
            if(url != null){
                gotoActions(url)
            }else {
                val bundle = when(idfuncional) {
                    MACEDONIA_ID -> setupMacedoniaBundle()
                    MY_BENEFITS_ID-> Bundle().also{
                        it.putSerializable("FUNCIONALITY", functionality)
                    }
                    else -> null
                }
                goToFunctionality(
                    functionality.idfuncionalidad,
                    bundle
                )
            }
        }
    }

    /**
     * Bundles the document number, first names and paternal last name from the session; with no
     * session each value is put as null.
     */
    private fun setupMacedoniaBundle() = Bundle().also {
        val user = sp.session()
        it.putString("USER_DOCUMENT", user?.num_doc)
        it.putString("USER_FIRSTNAME", user?.nombres)
        it.putString("USER_LASTNAME", user?.ape_paterno)
        Log.v("MACEDONIAAAA", it.toString())
    }

    /**
     * Opens the URL with ACTION_VIEW; any exception, such as no app handling the Uri, shows
     * "Próximamente" instead.
     */
    private fun gotoActions(url: String) {
        try {
            val action = Intent(Intent.ACTION_VIEW)
            action.data = Uri.parse(url)
            startActivity(action)
        }catch (e : Exception){
            mSecurityActivity {
                Toast.makeText(it, "Próximamente", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupEvents() {
        requireView().findViewById<MTextView>(R.id.tvSecciones).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    mSecurityActivity {
                        navigation()?.goToActivity(it, null, TMyFavouritesActivity::class.java, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showMessage().invoke("Próximamente")
                }
            }
        })
        // The news title opens the news landing screen by its route string.
        requireView().findViewById<TextView>(R.id.tvNews).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {

                mSecurityActivity{
                    navigation()?.goToActivity(it, null, "tomas.news.news.landing", false)
                }

            }
        })

        // A view holds one click listener, so this one replaces the listener set on tvSecciones
        // above, and taps call the host's selectBenefits.
        requireView().findViewById<MTextView>(R.id.tvSecciones).setOnClickListener{
            homeListener.selectBenefits()
        }

    }

    /**
     * Navigates by route string; any failure is logged and shown as "Próximamente".
     */
    private fun goToActivityString(view: String, bundle: Bundle?) {

        try {
            mSecurityContext{
                navigation()?.goToActivity(it, bundle, view, false)
            }
        } catch (e: Exception) {
            mLog()?.d("goToActivityString exception $e")
            showMessage().invoke("Próximamente")
        }
    }


    /**
     * Data that arrives while the fragment is not visible is dropped until the next onResume
     * reloads it; otherwise the pager is filled with goToNew as the tap action and the timer
     * starts.
     */
    private fun renderDataNews(itData: List<SNewEntity>) {
        if(isVisible) {
            newsPager.visibility = View.VISIBLE
            mSecurityContext{
                newsPager.setupImages(it, itData, goToNew())
            }
            startNewsMovement()
        }
    }

    /**
     * Builds the presenter's success callback. LABORAL items fill the grid, capped at six, so nine
     * items become the first six; SALUD items fill the horizontal list. The grid items are copied
     * into a new ArrayList before update.
     */
    private fun renderDataFunc(): (List<MFunctionality>) -> Unit {
        return {
            if (isVisible) {
                val secFunctionality = it.filter {
                    it.idgroup == EnumFunctionality.LABORAL.idGroup
                }
                val othFunctionality = it.filter {
                    it.idgroup == EnumFunctionality.SALUD.idGroup
                }
                val functionalities = if (secFunctionality.size > 6) {
                    secFunctionality.subList(0, 6)
                } else {
                    secFunctionality
                }

                val functionalityList = ArrayList<MFunctionality>()
                functionalityList.addAll(functionalities)
                sectionsAdapter.update(functionalityList)

                //Setup other sectios Adapter
                requireView().findViewById<MRecyclerView>(R.id.rvBenefits)?.let {
                    // Each benefit tap records analytics and opens its functionality with the item
                    // serialized in the bundle.
                    val adapter = HomeBenefitsAdapter(othFunctionality) { MF ->
                        val bundle = Bundle()
                        bundle.putSerializable("FUNCIONALITY", MF)
                        analytics()?.sendModule(MF.idfuncionalidad.toString())
                        goToFunctionality(MF.idfuncionalidad, bundle)
                    }
                    it.setAdapter(adapter)
                }
            }
        }
    }

    /**
     * Opens a screen by functionality id; any failure shows "Próximamente" and is logged.
     */
    fun goToFunctionality(functionality: Int, bundle: Bundle?) {
        try {
            mSecurityContext{
                navigation()?.goToActivity(it, bundle, functionality, false)
            }
        } catch (e: Exception) {
            showMessage().invoke("Próximamente")
            mLog()?.d("goToFunctionality exception $e")
        }
    }

    /**
     * Returns a toast callback shared by the presenter calls and the error observer.
     */
    fun showMessage(): (String?) -> Unit {
        return { message ->
            mSecurityContext{
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * No-op callbacks that fill presenter slots this screen does not react to.
     */
    private fun showLoadingLink(): () -> Unit {
        return {}
    }

    private fun hideLoadingLink(): () -> Unit {
        return {}
    }

    /**
     * Shows the spinner of the sections grid while functionalities load.
     */
    private fun showLoadingFunc(): () -> Unit {
        return {
            requireView().findViewById<ProgressBar>(R.id.pbarFuncLoading)?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides that spinner when the presenter reports the load is done.
     */
    private fun hideLoadingFunc(): () -> Unit {
        return {
            requireView().findViewById<ProgressBar>(R.id.pbarFuncLoading)?.visibility = View.GONE
        }
    }

    private fun emptyFeatures(): () -> Unit {
        return {}
    }


    private fun empty(): () -> Unit {
        return {}
    }

    /**
     * Each run moves the pager one page and schedules the next run. Clearing the previous handler
     * first keeps a single chain, so repeated news emissions do not speed up the carousel.
     */
    private fun startNewsMovement() {
        val runnable = Runnable {
            newsPager.nextNew()
            startNewsMovement()
        }
        newsHandler?.removeCallbacksAndMessages(null)
        // Handler() with no argument uses the looper of the calling thread.
        newsHandler = Handler()
        newsHandler?.postDelayed(runnable, NEWS_INTERVAL)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the carousel and the presenter's requests; onResume starts them again from
        // scratch.
        newsHandler?.removeCallbacksAndMessages(null)
        funcPresenter.cancelOperation()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the link, the functionalities and the news, so data stays current
        // after returning from another screen.
        funcPresenter.getLink(showLoadingLink(), hideLoadingLink(), showMessage(), empty(), dataSuccessLink(), logout() )
        funcPresenter.getFunctionalities(
            showLoadingFunc(), hideLoadingFunc(), showMessage(), emptyFeatures(),
            renderDataFunc(), logout()
        )
      mViewModel?.retrieveNew(-1, DomainUrl.URL_NEW.url)
    }

    /**
     * Keeps only the first link of a non-empty result.
     */
    private fun dataSuccessLink(): (List<Link>)-> Unit{
        return { itData ->
            if(itData.isNotEmpty()) {
                link = itData[0].link
            }
        }
    }

    /**
     * Logout callback for the presenter: it removes the stored session, then navigates to the
     * store-choice route.
     */
    private fun logout(): () -> Unit {
        return {
            val prefManager = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
            MAccessManager.removeSession(prefManager)
            mSecurityActivity{
                navigation()?.goToActivity(it, null, "tomas.choosestore", true)
            }
        }
    }

    /**
     * Carousel tap action: it serializes the tapped news under ENTITY_ID and opens the detail
     * route.
     */
    private fun goToNew(): (SNewEntity) -> Unit {
        return {
            val bundle = Bundle()
            bundle.putSerializable(ENTITY_ID,it)
            goToActivityString("tomas.news.news.detail", bundle)
        }
    }

}
