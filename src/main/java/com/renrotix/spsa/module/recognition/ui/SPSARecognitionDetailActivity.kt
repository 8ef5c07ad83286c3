/*
 * Shows one recognition with its comments and lets the signed-in user like it, add comments and
 * delete their own. onCreate builds the view model, reads the recognition and the bad-word list
 * from the launching intent, fills the header and comment list, then wires the like and send
 * buttons. User actions go to the view model. Its LiveData results come back through observers,
 * which update the local recognition, the adapter and the counters in place instead of reloading.
 * The edited recognition is the shared state, and it is handed back to the caller as the result
 * when back is pressed.
 */
package com.renrotix.spsa.module.recognition.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.ui.adapters.SPSACommentaryAdapter
import com.renrotix.spsa.module.recognition.utils.SPSABadWordContent
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.widget.MEditText
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSAComment
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class SPSARecognitionDetailActivity : SPSABaseActivity<SPSARecognitionViewModel>() {


  /**
   * Replaced in verifyExtras. Later like and comment changes mutate this object, which
   * onBackPressed returns.
   */
  private var mSPSARecognition: SPSARecognition = SPSARecognition()
  /**
   * Its session's num_doc identifies the current user, both for the delete check and for filling
   * in new comments.
   */
  private val mSharedPreferences: MDefaultSharedPref? = MDataInjection.sharedPreferenceManager() as MDefaultSharedPref?
  private lateinit var mAdapter: SPSACommentaryAdapter
  private var mSPSABadWordContent: SPSABadWordContent = SPSABadWordContent()
  /**
   * Set in deleteDialog and kept until deleteCommentary emits, so changeDeleteCommentary knows
   * what to remove. Opening a second dialog overwrites it.
   */
  private var mSPSAComment: SPSAComment? = null


  override fun viewName(): String {
    return "Comentarios"
  }

  @SuppressLint("SetTextI18n")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model must exist before setupUI, because setupUI observes its LiveData.
    mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())
    setContentView(R.layout.spsa_recognition_detail_activity)
    // verifyExtras must run before setupUI, since the adapter and the header read the recognition
    // it sets.
    verifyExtras()
    setupUI()
    setupEvents()
    analytics()?.sendEvent("Reconocimientos", "Ingresar", "Comentarios")
  }

  private fun verifyExtras(){
    // Both extras are required: if one is missing, the non-null cast throws and onCreate fails.
    mSPSARecognition = intent?.extras?.getSerializable("recognition_item_arg") as SPSARecognition
    mSPSABadWordContent = intent?.extras?.getSerializable("bad_words_arg") as SPSABadWordContent
  }

  @SuppressLint("SetTextI18n")
  private fun setupUI() {
    enableBackButton()
    setActionBarTitle(viewName())

    mViewModel?.onMessageError?.observe(this, Observer {
      if (it != null)
        showMessage(it)
    })

    // A null value leaves the overlay as it is.
    mViewModel?.isViewLoading?.observe(this, Observer {
      if (it == true) {
        val cpb = findViewById<RelativeLayout>(R.id.pb)
        cpb?.visibility = View.VISIBLE
      } else if (it == false) {
        val cpb = findViewById<RelativeLayout>(R.id.pb)
        cpb?.visibility = View.GONE
      }
    })

    // The toggle runs only on a non-null response, so the local count changes after the server
    // call and not on the tap.
    mViewModel?.sendLike?.observe(this, Observer {
      if (it != null)
        changeLikeState()
    })

    mViewModel?.sendCommentary?.observe(this, Observer {
      if (it != null)
        changeNumberCommentary(it.data)
    })

    mViewModel?.deleteCommentary?.observe(this, Observer {
      if (it != null) {
        changeDeleteCommentary()
      }
    })

    // Only the author of a comment may delete it
    mAdapter = SPSACommentaryAdapter(listItems = mSPSARecognition.comentarios ?: arrayListOf(), action = {
      if (it.idafiliado == mSharedPreferences?.session()?.num_doc) {
        deleteDialog(it)
      }
    })
    findViewById<MRecyclerView>(R.id.rvComments).setHasFixedSize(true)
    findViewById<MRecyclerView>(R.id.rvComments).adapter = mAdapter


    findViewById<MTextView>(R.id.tvTitle).text = mSPSARecognition.nombre_from_ + " " + mSPSARecognition.apellidos_from_
    findViewById<MTextView>(R.id.tvArea).text = mSPSARecognition.categoria
    findViewById<MTextView>(R.id.tvPoints).text = "+" + mSPSARecognition.puntaje
    // The red bold spans cover only this prefix. For names "ana" and "ruiz" it is "Por Ana Ruiz:
    // ", 14 characters, so the spans run from 0 to 14 and the comment starts after an extra space.
    val byString = "Por " + mSPSARecognition.nombre_from_?.capitalize() + " " + mSPSARecognition.apellidos_from_?.capitalize() + ": "
    val spannableString = SpannableString("$byString ${mSPSARecognition.comentario}")
    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ed5565")), 0, byString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, byString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    findViewById<MTextView>(R.id.tvBy).text = spannableString
    findViewById<MTextView>(R.id.tvMembers).text = ""
    findViewById<MTextView>(R.id.tvNumberComments).text = "${mSPSARecognition.comentarios?.size} Comentarios"
    findViewById<MTextView>(R.id.tvNumberLike).text = "${mSPSARecognition.likes} Likes"
    // Only a value of 1 means the user liked it; null, 0 or any other value shows the gray icon.
    if (mSPSARecognition.like_afiliado != null && mSPSARecognition.like_afiliado == 1)
      findViewById<MTextView>(R.id.tvNumberLike).setCompoundDrawablesWithIntrinsicBounds(mDrawable(R.drawable.ic_spsa_love_medium_pink), null, null, null)
    else
      findViewById<MTextView>(R.id.tvNumberLike).setCompoundDrawablesWithIntrinsicBounds(mDrawable(R.drawable.ic_spsa_love_gray), null, null, null)
  }

  private fun deleteDialog(entity: SPSAComment) {
    mSPSAComment = entity
    // Confirming only sends the delete request. The list changes later, when deleteCommentary
    // emits.
    showBaseDialog("Tomas", "¿Deseas eliminar tu comentario?", "Eliminar", DialogInterface.OnClickListener { di, which ->
      mViewModel?.onDeleteCommentary("" + entity.idcomentario)
    }, "Cancelar", null, true)
  }

  private fun setupEvents() {
    findViewById<MTextView>(R.id.tvNumberLike).setOnClickListener(View.OnClickListener {
      mViewModel?.onSetLike("" + mSPSARecognition.idreconocimiento)
    })

    findViewById<ImageButton>(R.id.ibSend).setOnClickListener(View.OnClickListener {
      // The empty check uses the raw text, the bad-word check uses the trimmed text, and the raw
      // text is what gets sent.
      if (getCommentary().isNotEmpty()) {
        if (validateBadWords(getCommentary().trim())) {
          closeKeyBoard()
          mViewModel?.onSetCommentary("" + mSPSARecognition.idreconocimiento, getCommentary())
        } else {
          showMessage("El lenguaje utilizado no está permitido en la familia de SPSA.")
        }
      }
    })

    // Consumes clicks so the loading overlay blocks the views beneath it
    findViewById<RelativeLayout>(R.id.pb).setOnClickListener {
    }
  }

  private fun validateBadWords(commentary: String): Boolean {
    // Because the text is split on single spaces, a term that contains a space never matches any
    // word.
    val wordsList = commentary.split(" ")
    mSPSABadWordContent.listWord.forEach {
      wordsList.forEach { word ->
        if (word.isNotEmpty()) {
          // Matching ignores case: a word is rejected if it contains a listed term. For example,
          // "xabyz" is rejected against the term "xaby", and "ab" passes.
          if (word.contains(it.lisuras.toString(), true)) {
            return false
          }

        }
      }
    }
    // Reached when no word contains any term, including when the term list is empty.
    return true
  }

  private fun closeKeyBoard() {
    // Without a focused view there is no window token, so the keyboard is left alone.
    val view = this.currentFocus
    if (view != null) {
      val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

  }

  private fun changeLikeState() {
    // Toggles locally once the server confirms. A null count becomes 1 on a like and 0 on an
    // unlike instead of being incremented or decremented.
    if (mSPSARecognition.like_afiliado == null || mSPSARecognition.like_afiliado != 1) {
      mSPSARecognition.like_afiliado = 1
      // For example, with likes 4 and like_afiliado 0, the state becomes 1 and the label shows 5
      // Likes.
      mSPSARecognition.likes = mSPSARecognition.likes?.plus(1) ?: 1
      findViewById<MTextView>(R.id.tvNumberLike).text = "${mSPSARecognition.likes} Likes"
      findViewById<MTextView>(R.id.tvNumberLike).setCompoundDrawablesWithIntrinsicBounds(mDrawable(R.drawable.ic_spsa_love_medium_pink), null, null, null)
    } else {
      mSPSARecognition.like_afiliado = 0
      mSPSARecognition.likes = mSPSARecognition.likes?.minus(1) ?: 0
      findViewById<MTextView>(R.id.tvNumberLike).text = "${mSPSARecognition.likes} Likes"
      findViewById<MTextView>(R.id.tvNumberLike).setCompoundDrawablesWithIntrinsicBounds(mDrawable(R.drawable.ic_spsa_love_gray), null, null, null)
    }
  }

  private fun changeNumberCommentary(data: SPSAComment?) {
    val user = mSharedPreferences?.session()
    // Builds the new comment from the server's id and text plus the session user's names and
    // num_doc. The adapter's author check therefore lets the user delete it right away.
    val comment = SPSAComment(data?.idcomentario,
           mSPSARecognition.idreconocimiento,
           data?.comentario,
           user?.nombres,
           user?.ape_paterno + " " + user?.ape_materno,
           user?.num_doc,
           -1,
           0)

    // The input is cleared only here, after success, so the text stays in place if sending fails.
    findViewById<MEditText>(R.id.etCommentary).text?.clear()
    // The recognition's list is updated for the counter and the returned result, and the adapter
    // is updated for the screen.
    mSPSARecognition.comentarios?.add(comment)
    mAdapter.addItem(comment)
    findViewById<MTextView>(R.id.tvNumberComments).text = "${mSPSARecognition.comentarios?.size} Comentarios"
  }

  private fun changeDeleteCommentary() {
    // Does nothing if no comment was chosen in deleteDialog.
    mSPSAComment?.let { comment ->
      mSPSARecognition.comentarios?.remove(comment)
      mAdapter.removeItem()
      findViewById<MTextView>(R.id.tvNumberComments).text = "${mSPSARecognition.comentarios?.size} Comentarios"
    }
  }

  /**
   * Returns an empty string when the field has no text, never null.
   */
  private fun getCommentary(): String = if (findViewById<MEditText>(R.id.etCommentary).text.isNullOrEmpty()) "" else findViewById<MEditText>(R.id.etCommentary).text.toString()

  private fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  /**
   * Always reports RESULT_OK with the current recognition, so the caller receives the like and
   * comment changes made here. super.onBackPressed is not called; finish closes the screen.
   */
  override fun onBackPressed() {
    val returnBundle = Bundle()
    returnBundle.putSerializable("return_recognition_item_arg", mSPSARecognition)
    val returnIntent = Intent()
    returnIntent.putExtras(returnBundle)
    setResult(Activity.RESULT_OK, returnIntent)
    finish()
  }
}
