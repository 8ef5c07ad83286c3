/*
 * Lets the user pick up to five collaborators, or a store or address area, and hands that choice
 * to SPSARegisterRecognitionActivity. onCreate creates the view model, then setupUI wires the
 * three lists and the LiveData observers and fires one combined search with an empty query, type
 * ALL and page 1. setupEvents then wires the tab switches, the search box, the register button and
 * the scroll-driven paging of addresses. The flag isLoadAll, the current typeSearch, the page
 * counters and listCollaboratorSelected are shared by the observers and the event handlers, and
 * they decide which list each response or loading signal reaches.
 */
package com.renrotix.spsa.module.recognition.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.ui.adapters.SPSAAreaAdapter
import com.renrotix.spsa.module.recognition.utils.DataRegisterRecognition
import com.renrotix.spsa.module.recognition.utils.TypeSearchEnum
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSAAffiliateData
import com.renrotix.v3.tomas.mcommons.model.SPSAAreas
import com.renrotix.v3.tomas.mcommons.model.SPSAStores
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_spsa_recognize.*

class SPSARecognizeActivity : SPSABaseActivity<SPSARecognitionViewModel>() {

    // Tabs
    private var arrTabViews: List<TextView> = listOf()
    // Sections in the same order as arrTabViews, so tab i shows section i; selectedView hides
    // every section and then shows one.
    private var arrSection: List<View> = listOf()
    private lateinit var mFormListViewCollaborators: MFormListView<SPSAAffiliateData>
    private lateinit var mFormListViewStores: MFormListView<SPSAStores>
    private lateinit var adapterTab3: SPSAAreaAdapter

    // Current tab: it routes each later response and loading signal in the observers, and it is
    // sent as arg_type_register when navigating.
    private var typeSearch = TypeSearchEnum.COLLABORATORS.value
    // Next page numbers for each list: each starts at 1, and the first combined response moves all
    // three to 2.
    private var pagerArea = 1
    private var pagerCollaborator = 1
    private var pagerStore = 1
    // Stays true until the first loading-off signal or error arrives; while it is true, responses
    // fill all three tabs and loading shows pbAll instead of a per-tab indicator.
    private var isLoadAll = true
    // Set once an address response has arrived; it gates scroll paging so no further page is asked
    // for before page 1 exists.
    private var isLoadArea = false
    // True when the pending address request is a next page, so the result is appended and
    // pbAreaScroll is used; false for a fresh search, which replaces the list.
    private var isPagerArea = false
    // Last address query, reused for scroll paging: after searching "lima", reaching the bottom
    // requests ("lima", ADDRESSES, pagerArea).
    private var queryArea = ""

    // Toggled by selectedCollaborator from row taps and passed into DataRegisterRecognition; the
    // row handler caps it at five entries.
    var listCollaboratorSelected: MutableList<SPSAAffiliateData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setupUI, because the observers and the first search there go through
        // mViewModel.
        mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())
        setContentView(R.layout.activity_spsa_recognize)
        setupUI()
        setupEvents()
        analytics()?.sendEvent("Reconocimientos", "Ingresar", "Quiero reconocer")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // Both lists must keep the same order of collaborators, stores and addresses so that
        // selectedView pairs each tab with its section.
        arrTabViews = listOf(tvCollaborators, tvStores, tvAddresses)
        arrSection = listOf(lyCollaborators, lyStores, lyAddresses)

        // Configurar listas
        mFormListViewCollaborators = findViewById(R.id.mFormListCollaborators)
        mFormListViewStores = findViewById(R.id.mFormListStores)

        // Tapping an address row goes straight to registration with that area, with the store left
        // at its default.
        adapterTab3 = SPSAAreaAdapter(ArrayList()) {
            goToRegister(addressArea = it)
        }
        findViewById<MRecyclerView>(R.id.rvAddresses).adapter = adapterTab3

        // The collaborator row handler is empty because selection is handled by the click listener
        // set in SPSACollaboratorsViewHolder.bind; a store tap navigates with that store.
        mFormListViewCollaborators.build(adapterTab1,  {  }, { mFormListViewCollaborators.hideSwipe() })
        mFormListViewStores.build(adapterTab2,  {  goToRegister(store = it) }, { mFormListViewStores.hideSwipe() })

        // Observers
        mViewModel?.retrieveStoresAreasCollaborator?.observe(this, { sac ->
            if (sac != null) {
                // The first response fills all three tabs at once. Every pager moves to 2 because
                // page 1 is already shown, and address paging is allowed from here on.
                if (isLoadAll) {
                    pagerArea += 1
                    pagerCollaborator += 1
                    pagerStore += 1
                    isLoadArea = true
                    // A null list in the response is rendered as an empty list.
                    mFormListViewCollaborators.renderData(sac.colaborador?: emptyList())
                    mFormListViewStores.renderData(sac.tiendas?: emptyList())
                    adapterTab3.updateData(sac.direcciones?: emptyList())
                } else {
                    // Later responses go only to the active tab; collaborator results pass through
                    // filterCollaborator so rows already picked keep their check mark.
                    if (typeSearch == TypeSearchEnum.COLLABORATORS.value) {
                        filterCollaborator(sac.colaborador?: emptyList())
                    } else if (typeSearch == TypeSearchEnum.STORES.value) {
                        mFormListViewStores.renderData(sac.tiendas?: emptyList())
                    } else if (typeSearch == TypeSearchEnum.ADDRESSES.value) {
                        // Each address response moves pagerArea on: a search sets it to 1, the
                        // response makes it 2, scroll paging then requests page 2, and that
                        // response makes it 3.
                        pagerArea += 1
                        isLoadArea = true
                        if (isPagerArea) {
                            adapterTab3.addList(sac.direcciones?: emptyList())
                        } else {
                            adapterTab3.updateData(sac.direcciones?: emptyList())
                        }
                    }
                }
            }
        })

        // An error shows a toast and ends the initial-load mode, so that later loading signals are
        // routed to each tab.
        mViewModel?.onMessageError?.observe(this, { message ->
            if (message != null) {
                showMessage(message)
                if (isLoadAll) {
                    isLoadAll = false
                }
            }
        })

        // During the initial load only pbAll toggles, and its hiding ends that mode; after that
        // the indicator of the active tab is used, with ALL handled like collaborators.
        mViewModel?.isViewLoadingSearch?.observe(this, { show ->
            if (show != null) {
                if (isLoadAll) {
                    if (show) {
                        pbAll.visibility = View.VISIBLE
                    } else if (!show) {
                        pbAll.visibility = View.GONE
                        isLoadAll = false
                    }
                } else {
                    if (typeSearch == TypeSearchEnum.COLLABORATORS.value || typeSearch == TypeSearchEnum.ALL.value) {
                        if (show) {
                            mFormListViewCollaborators.showViewLoading()
                        } else if (!show) {
                            mFormListViewCollaborators.hideViewLoading()
                        }
                    } else if (typeSearch == TypeSearchEnum.STORES.value) {
                        if (show) {
                            mFormListViewStores.showViewLoading()
                        } else if (!show) {
                            mFormListViewStores.hideViewLoading()
                        }
                    } else if (typeSearch == TypeSearchEnum.ADDRESSES.value) {
                        if (show) {
                            if (isPagerArea) {
                                findViewById<ProgressBar>(R.id.pbAreaScroll).visibility = View.VISIBLE
                            } else {
                                pbArea.visibility = View.VISIBLE
                            }
                        } else if (!show) {
                            // Hiding clears both address indicators, since it is not recorded
                            // which one was shown.
                            findViewById<ProgressBar>(R.id.pbAreaScroll).visibility = View.GONE
                            pbArea.visibility = View.GONE
                        }
                    }
                }
            }
        })
        // Observers End

        mViewModel?.cancelOperationSearchStoresAreas()
        mViewModel?.onSearchStoresAreasCollaborator("", TypeSearchEnum.ALL.value, 1)
    }

    private fun setupEvents() {
        // Tabs
        tvCollaborators.setOnClickListener {
            // After the initial load, a tab switch cancels the pending search and hides the
            // per-tab indicators; during the initial load the combined request keeps running.
            if (!isLoadAll) {
                mViewModel?.cancelOperationSearchStoresAreas()
                goneProgress()
            }
            // Clearing the text fires onTextChanged with an empty input, which is under the length
            // limit, so the clear triggers no search.
            etSearch.text?.clear()
            typeSearch = TypeSearchEnum.COLLABORATORS.value
            selectedView(tvCollaborators, lyCollaborators)
        }
        tvStores.setOnClickListener {
            if (!isLoadAll) {
                mViewModel?.cancelOperationSearchStoresAreas()
                goneProgress()
            }
            etSearch.text?.clear()
            typeSearch = TypeSearchEnum.STORES.value
            selectedView(tvStores, lyStores)
        }
        tvAddresses.setOnClickListener {
            if (!isLoadAll) {
                mViewModel?.cancelOperationSearchStoresAreas()
                goneProgress()
            }
            etSearch.text?.clear()
            typeSearch = TypeSearchEnum.ADDRESSES.value
            selectedView(tvAddresses, lyAddresses)
        }

        // Search
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val input = charSequence.toString().trim()
                // Only trimmed input of three or more characters searches: " ab " trims to "ab"
                // and is skipped, while "abc" searches; each further keystroke cancels and
                // restarts the request.
                if (input.length > 2) {
                    searchQuery(input)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        // Register button
        btRegister.setOnClickListener {
            // Registration needs at least one collaborator; store and area stay at their empty
            // defaults.
            if (listCollaboratorSelected.isNotEmpty()) {
                goToRegister()
            } else {
                showMessage("seleccione colaborador")
            }
        }


        // Giving the progress bars a click listener makes them clickable, so taps on them do not
        // reach the views underneath.
        pbArea.setOnClickListener { }
        pbAll.setOnClickListener { }
        nScrollSearch.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0) as View
            // The bottom is detected by exact equality: with a content height of 2000 and a
            // viewport of 800, only scrollY 1200 triggers.
            val diff = scrollY == (view.measuredHeight - v.measuredHeight)
            if (diff) {
                if (typeSearch == TypeSearchEnum.ADDRESSES.value) {
                    findViewById<ProgressBar>(R.id.pbAreaScroll)?.apply {
                        // A visible pbAreaScroll means a page request is already in flight, so no
                        // second request is sent.
                        if (visibility == View.GONE) {
                            // isLoadArea is set only after an address list has loaded, so no
                            // address page is requested before page 1 exists.
                            if (isLoadArea) {
                                isPagerArea = true
                                mViewModel?.onSearchStoresAreasCollaborator(
                                    queryArea,
                                    TypeSearchEnum.ADDRESSES.value,
                                    pagerArea
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    private fun getSearch(): String {
        val editable: Editable? = etSearch.text
        // Returns "" when the text is null or empty.
        return if (editable.isNullOrEmpty()) "" else editable.toString()
    }

    // Hides every per-tab indicator but leaves pbAll as it is.
    private fun goneProgress() {
        mFormListViewCollaborators.hideViewLoading()
        mFormListViewStores.hideViewLoading()
        findViewById<ProgressBar>(R.id.pbAreaScroll).visibility = View.GONE
        pbArea.visibility = View.GONE
    }

    // Fresh results are new objects, so earlier picks are matched by idafiliadoinfo and those rows
    // are flagged as selected before rendering; the check costs selected count times result count.
    private fun filterCollaborator(listCollaborator: List<SPSAAffiliateData>) {
        for (collaboratorSelected in listCollaboratorSelected) {
            for ((index, collaborator) in listCollaborator.withIndex()) {
                if (collaboratorSelected.idafiliadoinfo == collaborator.idafiliadoinfo) {
                    listCollaborator[index].isSelected = true
                }
            }
        }
        mFormListViewCollaborators.renderData(listCollaborator)
    }

    // Empty SPSAAreas and SPSAStores defaults stand in for whatever was not picked, and typeSearch
    // tells the next screen which tab started it. Any exception while building the bundle or
    // navigating is printed and swallowed, so the user stays on this screen.
    private fun goToRegister(addressArea: SPSAAreas = SPSAAreas(), store: SPSAStores = SPSAStores()) {
        try {
            val recognition = DataRegisterRecognition().apply {
                colaborador = listCollaboratorSelected
                direccionArea = addressArea
                tienda = store
            }
            val bundle = Bundle().apply {
                putSerializable("arg_data_register", recognition)
                putInt("arg_type_register", typeSearch)
            }
            navigation()?.goToActivity(this, bundle, SPSARegisterRecognitionActivity::class.java, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Tabs Functions
    private fun selectedView(textView: TextView, view: View) {
        arrTabViews.forEach {
            it.setBackgroundResource(R.drawable.bg_spsa_light_silver_20)
        }
        arrSection.forEach {
            it.visibility = View.GONE
        }
        textView.setBackgroundResource(R.drawable.bg_spsa_medium_pink_20)
        view.visibility = View.VISIBLE
    }

    // Each branch cancels the in-flight search and restarts at page 1; the address branch also
    // clears isPagerArea so the result replaces the list, and stores the query for later paging.
    private fun searchQuery(query: String) {
        when (typeSearch) {
            TypeSearchEnum.COLLABORATORS.value -> {
                mViewModel?.cancelOperationSearchStoresAreas()
                pagerCollaborator = 1
                mViewModel?.onSearchStoresAreasCollaborator(query, TypeSearchEnum.COLLABORATORS.value, pagerCollaborator)
            }
            TypeSearchEnum.STORES.value -> {
                mViewModel?.cancelOperationSearchStoresAreas()
                pagerStore = 1
                mViewModel?.onSearchStoresAreasCollaborator(query, TypeSearchEnum.STORES.value, pagerStore)
            }
            TypeSearchEnum.ADDRESSES.value -> {
                mViewModel?.cancelOperationSearchStoresAreas()
                isPagerArea = false
                pagerArea = 1
                queryArea = query
                mViewModel?.onSearchStoresAreasCollaborator(query, TypeSearchEnum.ADDRESSES.value, pagerArea)
            }
        }
    }

    // This property initializer runs when the activity is constructed, so the adapter exists
    // before setupUI passes it to build.
    private val adapterTab1: MFormListAdapter<SPSAAffiliateData> =
        object : MFormListAdapter<SPSAAffiliateData>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.spsa_row_collaborator_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return SPSACollaboratorsViewHolder(view)
            }
        }

    // An inner class, so that taps can read and change listCollaboratorSelected and call
    // showMessage on the activity.
    inner class SPSACollaboratorsViewHolder(view: View) : MFormListViewHolder(view),
        MFormListViewHolder.Binder<SPSAAffiliateData> {
        private var content: View = view
        private val tvArea: TextView = view.findViewById(R.id.tvArea)
        private val tvName: TextView = view.findViewById(R.id.tvName)
        val ivPlus: ImageView = view.findViewById(R.id.ivPlus)
        private val ivCollaborator: ImageView = view.findViewById(R.id.ivCollaborator)

        @SuppressLint("SetTextI18n")
        override fun bind(entity: SPSAAffiliateData) {
            tvName.text = entity.nombres + " " + entity.apellidos
            tvArea.text = entity.puesto

            // Sex
            if (entity.sexo == 1) {
                ivCollaborator.setImageResource(R.drawable.img_tomasa_alone)
            } else {
                ivCollaborator.setImageResource(R.drawable.img_tomas_alone)
            }

            // isSelected is nullable, and only true shows the check icon.
            if (entity.isSelected == true) {
                ivPlus.setImageResource(R.drawable.ic_spsa_check_green_blue)
            } else {
                ivPlus.setImageResource(R.drawable.ic_spsa_plus)
            }

            content.setOnClickListener {
                // A tap on a picked row always deselects it; adding is refused once five are
                // picked, since size < 5 still lets the fifth in.
                if (entity.isSelected == true) {
                    ivPlus.setImageResource(R.drawable.ic_spsa_plus)
                    entity.isSelected = false
                    selectedCollaborator(entity)
                } else {
                    if (listCollaboratorSelected.size < 5) {
                        ivPlus.setImageResource(R.drawable.ic_spsa_check_green_blue)
                        entity.isSelected = true
                        selectedCollaborator(entity)
                    } else {
                        showMessage("súpero la cantidad máxima de 5")
                    }
                }
            }
        }
    }

    private val adapterTab2: MFormListAdapter<SPSAStores> =
        object : MFormListAdapter<SPSAStores>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.spsa_row_stores_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return SPSAStoresViewHolder(view)
            }
        }

    inner class SPSAStoresViewHolder(view: View) : MFormListViewHolder(view),
        MFormListViewHolder.Binder<SPSAStores> {
        /**
         * The store name is taken from puesto.
         */
        private val tvNameStore: TextView = view.findViewById(R.id.tvNameStore)
        private val ivStore: ImageView = view.findViewById(R.id.ivStore)

        override fun bind(entity: SPSAStores) {
            tvNameStore.text = entity.puesto
            // A new DefaultImageLoader is created on each bind to load img into the row.
            DefaultImageLoader().loadImage(ivStore, entity.img)
        }
    }

    /************ Functions *************/
    fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Toggles membership by equality: the collaborator is removed if the list already contains it,
    // and added otherwise.
    fun selectedCollaborator(collaborator: SPSAAffiliateData) {
        if (listCollaboratorSelected.contains(collaborator)) {
            listCollaboratorSelected.remove(collaborator)
        } else {
            listCollaboratorSelected.add(collaborator)
        }
    }

    // Also used as the action bar title in setupUI.
    override fun viewName(): String = "Quiero reconocer"
}
