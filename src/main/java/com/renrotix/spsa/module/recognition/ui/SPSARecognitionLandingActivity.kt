/*
 * Shows a paged feed of recognition cards and lets the user like, comment on, open or view the
 * image of each one. onCreate builds the view model and calls setupUI, which registers every
 * observer before requesting the bad-word list. When that list arrives, the first page of
 * recognitions is requested, and each page that comes back is appended as cards by loadData.
 * Scrolling to the bottom then requests further pages. The card last acted on is kept in
 * mSPSALayoutRecognition, so that like, comment and detail-screen results update that card.
 */
package com.renrotix.spsa.module.recognition.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.utils.SPSABadWordContent
import com.renrotix.spsa.module.recognition.utils.SPSALayoutRecognition
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSABadWord
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Recognition landing screen
 */
class SPSARecognitionLandingActivity :
    SPSABaseActivity<SPSARecognitionViewModel>() {

    /**
     * Becomes true only once the bad-word list has loaded, so the scroll listener cannot request
     * more pages before the first one has been requested.
     */
    private var isLoadRecognition = false
    /**
     * Stays empty until the view model delivers the list, and with an empty list validateBadWords
     * accepts every comment.
     */
    private var mListBadWords: List<SPSABadWord> = emptyList()

    /**
     * Holds only the card most recently liked, commented on or opened, and every like, comment or
     * detail result is applied to that card.
     */
    var mSPSALayoutRecognition : SPSALayoutRecognition? = null

    /**
     *
     * onCreate
     *
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setupUI runs, because every mViewModel?. call there
        // would otherwise be skipped without error.
        mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())
        setContentView(R.layout.activity_spsa_recognition_landing)
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Reconocimientos", "Ingresar", "Reconocimientos")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Clears the container so that it holds only the cards that loadData appends.
        findViewById<LinearLayout>(R.id.lyRecognition).removeAllViews()

        mViewModel?.retrieveBadWord?.observe(this, Observer { listEntity ->
            if(listEntity != null){
                mListBadWords = listEntity
                isLoadRecognition = true
                // true is passed here for the first load, while the scroll listener passes false
                // when it asks for the next page.
                mViewModel?.onGetRecognition(true)
            }
        })

        mViewModel?.retrieveRecognition?.observe(this, Observer { listEntity ->
            if(listEntity != null){
                // Each emitted page is added below the cards already shown rather than replacing
                // them.
                loadData(listEntity)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer { message ->
            if(message != null) showMessage(message)
        })

        mViewModel?.isViewLoading?.observe(this, Observer { isAny ->
            if (isAny == true) {
                // pb is a full-screen overlay whose click listener in setupEvents consumes taps
                // while it is visible.
                findViewById<RelativeLayout>(R.id.pb)?.visibility = View.VISIBLE
            } else if(isAny == false) {
                findViewById<RelativeLayout>(R.id.pb)?.visibility = View.GONE
            }
        })

        mViewModel?.isViewLoadingPager?.observe(this, Observer { isAny ->
            if (isAny == true) {
                findViewById<ProgressBar>(R.id.pbPager)?.visibility = View.VISIBLE
            } else if(isAny == false) {
                findViewById<ProgressBar>(R.id.pbPager)?.visibility = View.GONE
            }
        })

        mViewModel?.sendLike?.observe(this, Observer { message ->
            if(message != null){
                // The like response only toggles the state of the stored card, and nothing from
                // the response message is used.
                mSPSALayoutRecognition?.changeLikeState()
            }
        })

        mViewModel?.sendCommentary?.observe(this, Observer { response ->
            if(response != null){
                // The count comes from response.data and is applied to the card stored before the
                // comment was sent.
                mSPSALayoutRecognition?.changeNumberCommentary(response.data)
            }
        })

        // This must run after the observers above are attached, because its result starts the
        // chain that loads the recognitions.
        mViewModel?.onGetBadWords()
    }

    private fun setupEvents() {
        findViewById<MNestedScrollView>(R.id.nScroll).setOnScrollChangeListener( NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val view = v.getChildAt(0)

            // diff is the largest scroll offset: with content 3000 px tall in a 1800 px viewport,
            // the bottom is reached at scrollY 1200.
            val diff = view.measuredHeight - (v.measuredHeight)

            // Load the next page once the bottom of the list is reached
            if (scrollY == diff) {
                val pbPager = findViewById<ProgressBar>(R.id.pbPager)
                // A hidden pager spinner means no page request is running, which stops repeated
                // bottom events from firing duplicate requests.
                if (pbPager != null && pbPager.visibility == View.GONE && isLoadRecognition) {
                    mViewModel?.onGetRecognition(false)
                }
            }
        })

        findViewById<RelativeLayout>(R.id.pb).setOnClickListener {
            // Swallow clicks while the loading overlay is shown
        }
    }

    private fun loadData(listEntity : List<SPSARecognition>){

        for(data in listEntity){
            // One card is built per recognition, and each card's callbacks capture that card's own
            // data.
            val itemLayRecognition = SPSALayoutRecognition(this)
            itemLayRecognition.loadWidget(data)

            itemLayRecognition.likeRecognition {
                mSPSALayoutRecognition = itemLayRecognition
                mViewModel?.onSetLike(data.idreconocimiento.toString())
            }

            itemLayRecognition.sendCommentary {
                // The trimmed text is checked against the bad words, but the untrimmed text is
                // what gets sent.
                if(validateBadWords(it.trim())){
                    closeKeyBoard()
                    mSPSALayoutRecognition = itemLayRecognition
                    mViewModel?.onSetCommentary(data.idreconocimiento.toString(), it)
                } else {
                    showMessage("El lenguaje utilizado no est\u00e1 permitido en la familia de Contoso.")
                }
            }

            itemLayRecognition.goToDetailCommentary {
                mSPSALayoutRecognition = itemLayRecognition
                val intent = Intent(this, SPSARecognitionDetailActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(ARG_ITEM_RECOGNITION, data)
                // The bad words are wrapped so they can travel as one Serializable, letting the
                // detail screen check comments against the same list.
                bundle.putSerializable(ARG_BAD_WORDS, SPSABadWordContent(mListBadWords))
                intent.putExtras(bundle)
                // The updated recognition returns through onActivityResult under this request
                // code.
                startActivityForResult(intent, REQUEST_RECOGNITION_COMMENTARY)
            }

            itemLayRecognition.goToImageOnClickListener {
                mOpenWebPage(data.archivo)
            }

            findViewById<LinearLayout>(R.id.lyRecognition).addView(itemLayRecognition)
        }
    }

    /**
     * Rejects the comment if any space-separated token contains a bad word. For example, with bad
     * word "abcde", "xabcdex" is rejected and "bcd" passes. Empty tokens from repeated spaces are
     * skipped, and an empty comment passes.
     */
    internal fun validateBadWords(commentary : String) : Boolean{
        // Only the space character separates tokens, so text joined by tabs or newlines is checked
        // as a single token.
        val textSplit = commentary.split(" ")
        for (badWord in mListBadWords){
            for (text in textSplit){
                if (text.isNotEmpty()) {
                    if (text.contains("${badWord.lisuras}", ignoreCase = true)) {
                        return false
                    }
                }
            }
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.spsa_recognition_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    internal fun showMessage(message : String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true, and any other item falls through to the base class.
        return when (item.itemId) {
            R.id.itemPillars -> {
                goToActivity(SPSAPillarsActivity::class.java)
                return true
            }
            R.id.itemMyAwards -> {
                goToActivity(MyAwardsActivity::class.java)
                return true
            }
            R.id.itemRecognize -> {
                goToActivity(SPSARecognizeActivity::class.java)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun goToActivity(viewClass : Class<*>, bundle: Bundle? = null){
        // Exceptions thrown during navigation are printed and swallowed, so a failed navigation
        // leaves the user on this screen.
        try {
            val navigation = navigation()
            navigation?.goToActivity(this, bundle, viewClass, false)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The stored card is updated only for RESULT_OK on the commentary request with non-null
        // data, and a cancelled result changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if(requestCode == REQUEST_RECOGNITION_COMMENTARY && data != null){
                    val recognition = data.getSerializableExtra(ARG_ITEM_RECOGNITION_RETURN) as SPSARecognition
                    mSPSALayoutRecognition?.updateData(recognition)
                }
            }
            Activity.RESULT_CANCELED -> { }
        }
    }

    internal fun closeKeyBoard() {
        // If no view has focus, nothing is hidden.
        this.currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     *
     * Retrieve Name view of SPSA Base Activity
     */

    override fun viewName(): String {
        // This value also sets the action bar title in setupUI.
        return "Reconocimientos"
    }

    /**
     * These keys must match the ones the detail screen reads from and writes to its intents.
     */
    companion object {
        /**
         * Request Activity
         */
        const val REQUEST_RECOGNITION_COMMENTARY = 778

        /**
         * Parameters
         */
        const val ARG_ITEM_RECOGNITION = "recognition_item_arg"
        /**
         * onActivityResult reads the updated recognition from the result intent under this key.
         */
        const val ARG_ITEM_RECOGNITION_RETURN = "return_recognition_item_arg"
        const val ARG_BAD_WORDS = "bad_words_arg"
    }
}
