/*
 * Runs a search screen in which text typed into a field becomes a trimmed query that is handed to
 * TSearchPresenter along with callbacks for loading, errors, results and logout. Input filters
 * drop any inserted chunk that holds characters other than letters, digits or spaces. Results are
 * copied into contentItems and into the adapter, and a tap looks up its position in contentItems
 * and passes that item to the presenter with a navigation callback. The spinner, the list and the
 * no-data layout are switched so that at most one of them is visible.
 */
package com.renrotix.v3.tomas.msearch.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.MarginDecoration
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.msearch.R
import com.renrotix.v3.tomas.msearch.model.ListItem
import com.renrotix.v3.tomas.msearch.storage.TSearchPresenter
import com.renrotix.v3.tomas.msearch.ui.adapter.TSearchAdapter
import java.io.Serializable

class TSearchFragment : RenrotixVMFragment<ViewModel>() {

    companion object {
        val TAG: String = TSearchFragment::class.java.simpleName

        fun newInstance(): TSearchFragment {
            return TSearchFragment()
        }
        /**
         * With the value 1, every non-empty trimmed query starts a search.
         */
        const val MIN_CHARACTERS = 1
    }

    private lateinit var searchContentPresenter: TSearchPresenter
    private lateinit var searchContentAdapter: TSearchAdapter
    /**
     * Holds the last trimmed query acted on, so text changes that leave the trimmed text the same,
     * such as typing a trailing space after "abc", start no new search.
     */
    private var currentQuery: String = ""
    /**
     * Mirrors the last non-empty result list, so a tapped position can be mapped back to its item.
     */
    private lateinit var contentItems: ArrayList<ListItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tsearch, container, false)
    }

    /**
     * The order matters: contentItems and the filters come first, and the presenter and adapter
     * must exist before setupEvents adds listeners that call them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupUI()
        setupPresenter()
        setupRecycler()
        setupEvents()
    }

    /**
     * currentQuery is cleared before the field is emptied, so the text watcher fired by
     * setText("") sees an unchanged query and does nothing.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        currentQuery = ""
        emptySearch()
    }

    override fun viewFragmentName(): String {
        return "Buscador"
    }

    private fun setupUI() {
        contentItems = arrayListOf()

        // Returning "" discards the whole inserted chunk, while null keeps it as typed; pasting
        // "ab" plus an emoji drops all three, since the emoji's surrogate halves match.
        val emojiFilter = object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                for (index in start until end) {
                    val type = Character.getType(source[index])
                    if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return ""
                    }
                }
                return null
            }
        }

        // Runs after the emoji filter and rejects a chunk holding anything else: "cafe 2" passes,
        // but in "a-b" the dash causes the whole chunk to be dropped.
        val specialCharsFilter = object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                for (i in start until end) {
                    if (!Character.isLetter(source[i]) && !Character.isDigit(source[i]) && !Character.isSpaceChar(source[i])) {
                        return ""
                    }
                }
                return null
            }
        }

        requireView().findViewById<EditText>(R.id.eteSearchContent).filters = arrayOf(emojiFilter, specialCharsFilter)

    }

    private fun setupPresenter() {
        searchContentPresenter = TSearchPresenter()
        registerOperation(searchContentPresenter)
    }

    private fun setupRecycler() {
        val spacingMarginAd = resources.getDimensionPixelOffset(R.dimen.dimen4)
        // The adapter starts empty and is filled only through update in renderData.
        searchContentAdapter = TSearchAdapter(mColor(R.color.colorPrimary), arrayListOf())
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent).setHasFixedSize(true)
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent).addItemDecoration(
            MarginDecoration(
                spacingMarginAd
            )
        )
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent).setLayoutManager(
            LinearLayoutManager(
                requireActivity()
            )
        )
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent).setAdapter(searchContentAdapter)
    }

    private fun setupEvents() {
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent).addOnItemTouchListener(
                RecyclerTouchListener(
                    requireActivity(),
                    requireView().findViewById<MRecyclerView>(R.id.rviSearchContent),
                    object : RecyclerClickListener {
                        override fun onClick(view: View, position: Int) {
                            // This guard skips taps when no results have been stored; otherwise
                            // the position indexes contentItems, which matches the adapter's last
                            // update.
                            if (contentItems.size > 0) {
                                searchContentPresenter.elementClicked(contentItems[position], goToDetailActivity())
                            }
                        }

                        override fun onLongClick(view: View, position: Int) {
                            // No se requiere por ahora.
                        }
                    }
                )
            )

        requireView().findViewById<EditText>(R.id.eteSearchContent).addTextChangedListener(
            object : TextWatcher {
                // The text is trimmed before comparing, so a search runs only when the meaningful
                // text changes.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val query = charSequence.toString().trim()
                    if (query != currentQuery) {
                        currentQuery = query
                        // A new query first resets the adapter and the presenter's tasks, so old
                        // results are cleared before the new search begins.
                        if (query.isNotEmpty() && query.length >= MIN_CHARACTERS) {
                            resetSearch()
                            searchContent(query)
                        } else {
                            // An empty query hides the spinner, clears the list and stores "" so
                            // that the next non-empty text starts a search.
                            myHideLoading()
                            resetSearch()
                            currentQuery = ""
                        }
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    // No se requiere implementar
                }

                override fun afterTextChanged(editable: Editable) {
                    // No se requiere implementar
                }
            }
        )

        requireView().findViewById<EditText>(R.id.eteSearchContent).setOnEditorActionListener { view, actionId, event ->
            if ((event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
            }
            false
        }
    }

    private fun searchContent(query: String) {
        // Every UI reaction is passed as a lambda that the presenter invokes as the search
        // proceeds.
        searchContentPresenter.searchContent(query, showLoading(), hideLoading(), showError(), renderData(), logout())
    }

    /**
     * Removes the stored session first and then navigates to the "tomas.choosestore" key with the
     * final flag set to true.
     */
    private fun logout(): () -> Unit = {
        MAccessManager.removeSession(MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref)
        mSecurityActivity {
            navigation()?.goToActivity(it, null, "tomas.choosestore", true)
        }
    }

    /**
     * Used while a search is pending: the spinner is shown, and both the list and the no-data view
     * are hidden.
     */
    private fun showLoading(): () -> Unit = {
        requireView().findViewById<ProgressBar>(R.id.pbarSearchContent)?.visibility = View.VISIBLE
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.layNoDataFound)?.visibility = View.GONE
    }

    private fun showData() {
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pbarSearchContent)?.visibility = View.GONE
        requireView().findViewById<View>(R.id.layNoDataFound)?.visibility = View.GONE
    }

    private fun showNoDataFound() {
        requireView().findViewById<View>(R.id.layNoDataFound)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pbarSearchContent)?.visibility = View.GONE
        requireView().findViewById<MRecyclerView>(R.id.rviSearchContent)?.visibility = View.GONE
    }

    /**
     * Has the same effect as hideLoading but is called directly, whereas hideLoading is handed to
     * the presenter as a callback.
     */
    private fun myHideLoading() {
        requireView().findViewById<ProgressBar>(R.id.pbarSearchContent)?.visibility = View.GONE
    }

    private fun hideLoading(): () -> Unit = {
        requireView().findViewById<ProgressBar>(R.id.pbarSearchContent)?.visibility = View.GONE
    }

    /**
     * Shows the exception's message in a short toast, resolving the activity through
     * mSecurityActivity.
     */
    private fun showError(): (Exception) -> Unit = { e ->
        mSecurityActivity {
            Toast.makeText(it, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An empty result shows the no-data view and leaves contentItems and the adapter as they are;
     * a non-empty one replaces both.
     */
    private fun renderData(): (ArrayList<ListItem>) -> Unit = {
        if (it.size > 0) {
            showData()
            contentItems.clear()
            contentItems.addAll(it)
            searchContentAdapter.update(it)
        } else {
            showNoDataFound()
        }
    }

    /**
     * The presenter supplies the extra, its key and the activity key; the extra must be
     * Serializable, or the cast throws.
     */
    private fun goToDetailActivity(): (Any, String, String) -> Unit = { extraData, extraDataName, activityKey ->
        val bundle = Bundle()
        bundle.putSerializable(extraDataName, extraData as Serializable)

        mSecurityActivity {
            navigation()?.goToActivity(it, bundle, activityKey, false)
        }
    }

    /**
     * Called before each new search and whenever the query becomes empty.
     */
    private fun resetSearch() {
        searchContentAdapter.reset()
        searchContentPresenter.cancelTasks()
    }

    private fun hideKeyboard() {
        mSecurityActivity {
            // The keyboard is hidden only when some view has focus, because the window token is
            // taken from that view.
            val view = it.getCurrentFocus()
            if (view != null) {
                val manager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun emptySearch() {
        // Clearing the field fires the text watcher registered in setupEvents.
        requireView().findViewById<EditText>(R.id.eteSearchContent)?.setText("")
    }
}
