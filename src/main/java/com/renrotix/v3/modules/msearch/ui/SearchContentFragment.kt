/*
 * Runs a search screen where trimmed text from the filtered input field starts a search through
 * the presenter. The presenter's callbacks switch between the progress bar, the result list and
 * the no-data layout. Setup runs in a fixed order in onActivityCreated, because the event handlers
 * use the list, presenter and adapter created before them. Only a real change of the trimmed query
 * resets the adapter, cancels the presenter's tasks and starts a new search. Rendered results are
 * copied into contentItems, and an item click indexes into that list before the presenter handles
 * navigation.
 */
package com.renrotix.v3.modules.msearch.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixBaseFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.msearch.R
import com.renrotix.v3.modules.msearch.adapter.SearchContentAdapter
import com.renrotix.v3.modules.msearch.model.ListItem
import com.renrotix.v3.modules.msearch.presenter.MSearchPresenter
import kotlinx.android.synthetic.main.fragment_search_content.*
import java.io.Serializable

class SearchContentFragment : RenrotixBaseFragment() {

    companion object {
        /**
         * With a minimum of 1, any non-blank trimmed query searches, while an empty or
         * whitespace-only one shows the default message.
         */
        const val MIN_CHARACTERS = 1
        val TAG: String = SearchContentFragment::class.java.simpleName

        fun newInstance(): SearchContentFragment {
            val fragment = SearchContentFragment()
            return fragment
        }
    }

    /**
     * Created in setupPresenter; reading it before onActivityCreated throws because it is
     * lateinit.
     */
    private lateinit var searchContentPresenter: MSearchPresenter
    private lateinit var searchContentAdapter: SearchContentAdapter

    /**
     * Holds the rows last rendered by renderData; the click handler uses the adapter position as
     * an index into it.
     */
    private lateinit var contentItems: ArrayList<ListItem>
    /**
     * Last trimmed query acted on; an empty string means no search is active.
     */
    private var currentQuery: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_content, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setupEvents must run last, since its listeners read contentItems, the presenter and the
        // adapter.
        setupUI()
        setupPresenter()
        setupRecycler()
        setupEvents()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // currentQuery is cleared first, so the setText("") below reaches the watcher with aux
        // equal to currentQuery and skips both branches.
        currentQuery = ""
        emptySearch()
    }

    private fun setupUI() {
        contentItems = ArrayList()
        // An inserted chunk is kept only if both filters return null for it; either one returning
        // "" drops the whole chunk.
        eteSearchContent.filters = arrayOf<InputFilter>(EmojiFilter, SpecialCharsFilter)
    }

    private fun setupPresenter() {
        searchContentPresenter = MSearchPresenter()
    }

    private fun setupRecycler() {
        val dp = resources.getDimensionPixelOffset(R.dimen.dimen4)

        // The adapter starts empty and later receives results through update.
        searchContentAdapter = SearchContentAdapter(mColor(this, R.color.colorPrimary), ArrayList())
        rviSearchContent.setHasFixedSize(true)
        rviSearchContent.addItemDecoration(MarginDecoration(dp))
        rviSearchContent.layoutManager = LinearLayoutManager(activity)
        rviSearchContent.adapter = searchContentAdapter
    }

    private fun setupEvents() {
        //When an item of the recycler is touched
        rviSearchContent.addOnItemTouchListener(RecyclerTouchListener(
                activity,
                rviSearchContent,
                object : RecyclerClickListener {
                    override fun onLongClick(view: View, position: Int) {
                    }

                    override fun onClick(view: View, position: Int) {
                        // Guards against clicks before any results are rendered; the position goes
                        // straight in as an index into contentItems.
                        if (contentItems.size > 0)
                            searchContentPresenter.elementClicked(contentItems[position], goToDetailActivity())
                    }
                }))

        eteSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Trimming makes "ab " and "ab" the same query, so typing a trailing space does
                // not start a new search.
                val aux = charSequence.toString().trim()

                if (aux != currentQuery) {
                    currentQuery = aux

                    if (aux.length >= MIN_CHARACTERS) {
                        lyMenssageDefaul.visibility = View.GONE
                        // Old rows and the previous query's pending tasks are cleared before the
                        // new search starts.
                        resetSearch()
                        searchContent(aux)
                    } else {
                        // The trimmed text is empty here, so any running load is hidden, results
                        // are cleared and the default message shows again.
                        myHideLoading()
                        resetSearch()
                        currentQuery = ""
                        lyMenssageDefaul.visibility = View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        eteSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // && binds tighter than ||, so this matches an Enter key event, or the Done action
                // whether or not an event is present.
                if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                }

                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                return false
            }
        })
    }

    private fun searchContent(query: String) {
        // Each helper returns a new lambda and does not run it; the presenter decides when to call
        // each callback.
        searchContentPresenter.searchContent(query, showLoading(), hideLoading(), showError(), renderData(), logout())
    }

    //...........................PRESENTER'S CALLBACKS............................................//

    private fun logout(): () -> Unit = {
        val pref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        pref?.let {
            // The stored session is removed first, then the user is sent to the login activity
            // with isLogout set.
            MAccessManager.removeSession(it)

            activity?.let {
                navigation()?.goToActivity(it, null, "renrotix.login", isLogout = true)
            }
        }
    }

    private fun showLoading(): () -> Unit = {
        pbarSearchContent?.let {
            it.visibility = View.VISIBLE
        }
        rviSearchContent?.visibility = View.GONE
        layNoDataFound?.visibility = View.GONE
    }

    /**
     * showData and showNoDataFound each leave exactly one of the list, progress bar and no-data
     * layout visible.
     */
    private fun showData() {
        rviSearchContent?.visibility = View.VISIBLE
        pbarSearchContent?.visibility = View.GONE
        layNoDataFound?.visibility = View.GONE
    }

    private fun showNoDataFound() {
        layNoDataFound?.visibility = View.VISIBLE
        pbarSearchContent?.visibility = View.GONE
        rviSearchContent?.visibility = View.GONE
    }

    /**
     * Hides the progress bar immediately, while hideLoading only builds a lambda for the presenter
     * to call.
     */
    private fun myHideLoading() {
        pbarSearchContent?.visibility = View.GONE
    }

    private fun hideLoading(): () -> Unit = {
        pbarSearchContent?.visibility = View.GONE
    }

    private fun showError(): (Exception) -> Unit = {
        Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty result switches to the no-data layout and leaves contentItems and the adapter
     * untouched.
     */
    private fun renderData(): (contents: ArrayList<ListItem>) -> Unit = {
        if (it.size > 0) {
            showData()
            contentItems.clear()
            contentItems.addAll(it)
            searchContentAdapter.update(it)
        } else
            showNoDataFound()
    }

    /**
     * The presenter supplies the item, the bundle key and the action name; the cast to
     * Serializable throws outside the try below if the item is not serializable.
     */
    private fun goToDetailActivity(): (Any, String, String) -> Unit = { item, nameData, nameAction ->
        val bundle = Bundle()
        bundle.putSerializable(nameData, item as Serializable)
        activity?.let {
            try {
                navigation()?.goToActivity(it, bundle, nameAction, isLogout = false)
            } catch (e: Exception) {
                // Navigation failures are printed and swallowed, so the search screen stays open.
                e.printStackTrace()
            }
        }
    }

    private fun resetSearch() {
        // The adapter rows and the presenter's pending tasks are cleared together.
        searchContentAdapter.reset()
        searchContentPresenter.cancelTasks()
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when some view in the activity has focus.
        val view = activity?.currentFocus
        view?.let {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun emptySearch() {
        eteSearchContent?.setText("")
    }

    override fun viewFragmentName(): String {
        // Name of this screen, returned to the base fragment.
        return "Buscador"
    }

    override fun showCustomHeader() {
        frameLayoutSearchHeader.visibility = View.VISIBLE
    }

    override fun showCustomHeaderImage(headerImage: Int) {

        //Title
        textViewSearchTitle.visibility = View.VISIBLE

        //Image header
        imageViewHeader.visibility = View.VISIBLE
        imageViewHeader.setImageResource(headerImage)
        // A color of 0 is fully transparent ARGB, so the header image shows through the frame.
        frameLayoutSearchHeader.setBackgroundColor(0)
        frameLayoutSearchHeader.visibility = View.VISIBLE
    }

}
