/*
 * Runs the screen where a user registers a recognition for the recipients passed in the launching
 * intent. The user picks exactly one kind of recognition: a pillar from the spinner, one
 * predetermined option, or personalized text. They can also attach an image from the gallery, and
 * the result is sent through SPSARecognitionViewModel. onCreate builds the view model, then calls
 * verifyExtras before setupUI, because loadEntity inside setupUI reads the extras; setupEvents
 * runs last. All three pickers write the shared field mSPSACategory, and activateType shows
 * overlays that lock the pickers not in use.
 */
package com.renrotix.spsa.module.recognition.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.utils.DataRegisterRecognition
import com.renrotix.spsa.module.recognition.utils.MessageDefaultListener
import com.renrotix.spsa.module.recognition.utils.RecognitionTypeEnum
import com.renrotix.spsa.module.recognition.utils.SPSALayoutEntityRecognition
import com.renrotix.spsa.module.recognition.utils.SPSALayoutRPredetermined
import com.renrotix.spsa.module.recognition.utils.SPSAMessageDefaultDialog
import com.renrotix.spsa.module.recognition.utils.TypeSearchEnum
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcoreui.commons.camera.FilePathUtils
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mCapitalize
import com.renrotix.v3.tomas.mcommons.model.SPSACategory
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_spsa_register_recognition.*

import java.io.File

/**
 * Implements MessageDefaultListener through onAcceptMessage, which leaves this screen for the
 * landing activity's flow.
 */
class SPSARegisterRecognitionActivity : SPSABaseActivity<SPSARecognitionViewModel>(), MessageDefaultListener {


    companion object {
        /**
         * Request code passed to EasyPermissions when asking for storage and camera access.
         */
        const val RQ_PERMISSIONS_REQUEST = 777
        /**
         * Extra keys read in verifyExtras; the type extra selects how loadEntity builds recipient
         * rows.
         */
        const val TYPE_REGISTER_ARG = "arg_type_register"
        const val DATA_REGISTER_ARG = "arg_data_register"
        /**
         * Request code matched in onActivityResult to recognise the gallery pick.
         */
        const val REQUEST_GALLERY = 24
    }

    /**
     * Category that stands for personalized text, taken from the first personalizado entry.
     * Equality with mSPSACategory decides whether etPersonalized or etCommentary supplies the
     * comment.
     */
    private var mSPSACategoryPersonalized: SPSACategory? = null
    /**
     * Pillars backing the spinner; spinner position p maps to index p - 1 because of the
     * placeholder entry.
     */
    private var mListSPSAPillar = listOf<SPSACategory>()
    /**
     * Predetermined row that is currently checked, so checking another row can uncheck it.
     */
    internal var mSPSALayoutRPredetermined: SPSALayoutRPredetermined? = null
    private var mDataRegisterRecognition: DataRegisterRecognition = DataRegisterRecognition()
    /**
     * Overlays placed over the three pickers; activateType toggles them.
     */
    private var mListView: List<View> = listOf()
    /**
     * Currently chosen recognition category; null means nothing is chosen, and validateFields
     * rejects submission.
     */
    internal var mSPSACategory: SPSACategory? = null
    private lateinit var adapterPillar: ArrayAdapter<String>
    /**
     * Stays -1 only when the intent carries no extras; Bundle.getInt returns 0 for a missing key.
     */
    private var mTypeSearch: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())
        setContentView(R.layout.activity_spsa_register_recognition)
        verifyExtras()
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Reconocimientos","Ingresar","Registrar Reconocimiento")
    }

    private fun verifyExtras() {
        // The serialized data extra is required, since the non-nullable cast fails when it is
        // absent.
        mDataRegisterRecognition = intent?.extras?.getSerializable(DATA_REGISTER_ARG) as DataRegisterRecognition
        mTypeSearch = intent?.extras?.getInt(TYPE_REGISTER_ARG) ?: -1
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        if (!hasPermission()) {
            mRequestPermissions()
        }

        // Starts empty; loadDataSpinnerPillar fills it once categories arrive.
        adapterPillar = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item)
        mListView = listOf(viewDisablePillars,
            viewDisablePredetermined,
            viewDisablePersonalizedRecognition)

        spPillar.adapter = adapterPillar
        // One categories result fills all three pickers at once, with null lists treated as empty.
        mViewModel?.retrieveCategories?.observe(this, Observer {
            it?.let {
                loadDataSpinnerPillar(it.pilares ?: listOf())
                loadDataPredetermined(it.saludos ?: listOf())
                loadDataPersonalized(it.personalizado ?: listOf())
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })

        mViewModel?.isViewLoading?.observe(this, Observer { flag ->
            flag?.let {
                if (it) {
                    pb.visibility = View.VISIBLE
                } else if (!it) {
                    pb.visibility = View.GONE
                }
            }
        })

        // A non-null save result is shown in a dialog, with the returned text as its message.
        mViewModel?.saveRecognition?.observe(this, Observer {
            it?.let {
                SPSAMessageDefaultDialog().newInstance("", it).show(supportFragmentManager,
                    SPSAMessageDefaultDialog.TAG)
            }
        })

        // Categories are requested only after every observer is registered, so the result reaches
        // them.
        mViewModel?.onGetCategories()


        loadEntity()
    }

    /**
     * Rebuilds the recipient rows from the extras. Clearing first keeps repeated calls from
     * stacking rows. Collaborators get one row each, while stores and addresses get a single row
     * whose remove callback does nothing.
     */
    private fun loadEntity() {
        lyContent.removeAllViews()

        if (mTypeSearch == TypeSearchEnum.COLLABORATORS.value) {
            mDataRegisterRecognition.colaborador?.let {
                // Shared by every row's remove callback, so removals are counted across rows. For
                // example, with 3 rows, two removals succeed and the third is refused.
                var countItem = it.size
                it.forEach {
                    val colaboradores = SPSALayoutEntityRecognition(this)


                    colaboradores.loadWidget("${it.nombres?.mCapitalize()} ${it.apellidos?.mCapitalize()} de: ${it.puesto?.mCapitalize()}",
                        "${it.dni}") {
                        // At least one recipient must remain in the list
                        if (countItem > 1) {
                            countItem--
                            lyContent.removeView(colaboradores)
                        }
                    }
                    lyContent.addView(colaboradores)
                }
            }
        } else if (mTypeSearch == TypeSearchEnum.STORES.value) {
            mDataRegisterRecognition.tienda?.let {
                val tiendas = SPSALayoutEntityRecognition(this)
                tiendas.loadWidget("${it.puesto?.mCapitalize()} ",
                    "${it.idformato}") {

                }
                lyContent.addView(tiendas)
            }
        } else if (mTypeSearch == TypeSearchEnum.ADDRESSES.value) {
            mDataRegisterRecognition.direccionArea?.let {
                val areas = SPSALayoutEntityRecognition(this)

                areas.loadWidget("${it.area?.mCapitalize()} de: ${it.tienda?.mCapitalize()}",
                    "${it.idarea}") {

                }

                lyContent.addView(areas)
            }
        }
    }

    private fun setupEvents() {
        // Tapping the attachment opens the gallery only when all permissions are held; otherwise
        // it asks for them again.
        SPSALayoutAdjunct.setOnClickListener {
            if (hasPermission()) {
                mGoToGallery()
            } else {
                mRequestPermissions()
            }
        }

        spPillar.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parentView: AdapterView<*>,
                selectedItemView: View?, position: Int, l: Long) {
                // Position 0 is the "Seleccionar" placeholder
                if (position != 0) {
                    // Position 2 selects mListSPSAPillar[1].
                    mSPSACategory = mListSPSAPillar[position - 1]
                    // Hides the pillar overlay and shows the other two, so predetermined and
                    // personalized input are locked while a pillar is chosen.
                    activateType(viewDisablePillars, false)
                    closeKeyBoard()
                    isShowCommentary(true)
                } else {
                    mSPSACategory = null
                    // Hides all overlays, so every picker is usable again.
                    activateType(null, true)
                }
            }
        }

        etPersonalized.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                // Whitespace-only text counts as empty and releases the lock.
                if (charSequence.toString().trim().isNotEmpty()) {
                    mSPSACategory = mSPSACategoryPersonalized
                    activateType(viewDisablePersonalizedRecognition, false)
                    // The comment box is hidden because the personalized text itself becomes the
                    // comment.
                    isShowCommentary(false)
                } else {
                    mSPSACategory = null
                    activateType(null, true)
                }

            }

        })

        // An empty listener makes the view clickable, so it absorbs taps instead of passing them
        // to the controls beneath; the three overlays below rely on the same effect.
        pb.setOnClickListener {

        }

        viewDisablePillars.setOnClickListener {

        }

        viewDisablePredetermined.setOnClickListener {

        }

        viewDisablePersonalizedRecognition.setOnClickListener {

        }


        btRegister.setOnClickListener {

            if (validateFields()) {
                // Collaborators with more than one remaining row become GROUP, and a single row
                // becomes PERSONAL; for example, 2 rows give GROUP. An unknown search type sends
                // -1.
                val typeRecognition: Int = if (mTypeSearch == TypeSearchEnum.COLLABORATORS.value) {
                    if (lyContent.childCount > 1) RecognitionTypeEnum.GROUP.value else RecognitionTypeEnum.PERSONAL.value
                } else if (mTypeSearch == TypeSearchEnum.STORES.value) {
                    RecognitionTypeEnum.STORE.value
                } else if (mTypeSearch == TypeSearchEnum.ADDRESSES.value) {
                    RecognitionTypeEnum.AREA.value
                } else {
                    -1
                }
                // The personalized field supplies the comment when its category is chosen;
                // otherwise the comment box does.
                val comentario = if (mSPSACategory == mSPSACategoryPersonalized) {
                    getPersonalized()
                } else {
                    getCommentary()
                }
                // validateFields has already ensured the category is non-null, so this let only
                // unwraps it.
                mSPSACategory?.let {
                    mViewModel?.sendRecognition(
                        typeRecognition,
                        getTo(),
                        comentario,
                        it,
                        SPSALayoutAdjunct.getFile())
                }
            }
        }
    }

    /**
     * Checks run in order, and only the first failure is shown: recipients, then category, then
     * the text that matches the category.
     */
    private fun validateFields(): Boolean {
        if (getTo().isEmpty()) {
            showMessage("Ingrese a quien va a reconocer")
            return false
        }

        if (mSPSACategory == null) {
            showMessage("Ingrese tipo reconocimento")
            return false
        } else {
            if (mSPSACategory == mSPSACategoryPersonalized) {
                if (getPersonalized().isEmpty()) {
                    showMessage("Ingrese reconocimiento personalizado")
                    return false
                }
            } else {
                if (getCommentary().isEmpty()) {
                    showMessage("Ingrese comentario")
                    return false
                }
            }
        }

        return true
    }

    private fun getCommentary(): String {
        // Text is not trimmed, so a comment made only of spaces passes validation.
        return if (etCommentary.text.isNullOrEmpty()) "" else etCommentary.text.toString()
    }

    private fun getPersonalized(): String {
        return if (etPersonalized.text.isNullOrEmpty()) "" else etPersonalized.text.toString()
    }

    /** Comma-separated id keys of every recipient shown in the list. */
    private fun getTo(): String {
        // Joins the idKey of each entity row and drops the trailing comma. For example, ids 10 and
        // 20 give "10,20,", then "10,20"; with no rows the result is "".
        var dnis = ""
        for (i in 0 until lyContent.childCount) {
            val colaboradores = lyContent.getChildAt(i)

            if (colaboradores is SPSALayoutEntityRecognition) {
                dnis += "${colaboradores.idKey},"
            }
        }

        if (dnis.isNotEmpty()) {
            dnis = dnis.dropLast(1)
        }

        return dnis
    }

    /**
     * With status true, all overlays are hidden. Otherwise only the given view is hidden and the
     * rest are shown; for example, passing viewDisablePredetermined covers the pillar and
     * personalized pickers.
     */
    private fun activateType(view: View?, status: Boolean) {
        mListView.forEach {
            if (status) {
                it.visibility = View.GONE
            } else {
                if (view == it) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    internal fun closeKeyBoard() {
        // Does nothing when no view has focus, since there is no window token to hide the keyboard
        // from.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * True only when all three permissions are granted.
     */
    private fun hasPermission(): Boolean {
        return EasyPermissions.hasPermissions(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }

    private fun mRequestPermissions() {
        EasyPermissions.requestPermissions(this,
            "Acepte los permisos, para que el aplicativo funcione de manera óptima porfavor",
            RQ_PERMISSIONS_REQUEST,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
    }

    private fun mGoToGallery() {
        // ACTION_OPEN_DOCUMENT is used from KitKat on; older versions fall back to
        // ACTION_GET_CONTENT.
        val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adds one row per predetermined category. Tapping a checked row unchecks it and clears the
     * choice. Tapping another row locks the other pickers, unchecks the previous row and makes the
     * tapped row the current choice.
     */
    private fun loadDataPredetermined(listCategory: List<SPSACategory>) {
        lyRPredetermined.removeAllViews()
        listCategory.forEach {
            val layout = SPSALayoutRPredetermined(this)
            layout.loadWidget(it)
            layout.getWidgetCheck {
                if (layout.check) {
                    mSPSALayoutRPredetermined = null
                    mSPSACategory = null
                    layout.check = false
                    activateType(null, true)
                } else {
                    activateType(viewDisablePredetermined, false)
                    isShowCommentary(true)
                    closeKeyBoard()
                    // Only one predetermined option may be checked at a time
                    if (mSPSALayoutRPredetermined == null) {
                        mSPSALayoutRPredetermined = layout
                        layout.check = true
                    } else {
                        mSPSALayoutRPredetermined?.check = false
                        mSPSALayoutRPredetermined = layout
                        layout.check = true
                    }

                    // The category comes from the row that is now checked.
                    mSPSACategory = mSPSALayoutRPredetermined?.widget
                }
            }

            lyRPredetermined.addView(layout)
        }
    }

    internal fun isShowCommentary(status: Boolean) {
        lyCommentary.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * The "Seleccionar" placeholder at position 0 gives the spinner's index offset of one against
     * mListSPSAPillar.
     */
    private fun loadDataSpinnerPillar(listPillar: List<SPSACategory>) {
        mListSPSAPillar = listPillar
        adapterPillar.clear()

        adapterPillar.add("Seleccionar")
        mListSPSAPillar.forEach {
            adapterPillar.add(it.categoria)
        }

        adapterPillar.notifyDataSetChanged()
    }

    private fun loadDataPersonalized(listCategory: List<SPSACategory>) {
        // Only the first entry is used. With an empty list, the field keeps its layout visibility
        // and mSPSACategoryPersonalized stays null.
        if (listCategory.isNotEmpty()) {
            etPersonalized.visibility = View.VISIBLE
            mSPSACategoryPersonalized = listCategory.first()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GALLERY && data != null) {
                try {
                    data.data?.let {
                        // Converts the returned content URI to a file path; an unresolved path shows
                        // a message, any failure is caught, and the attachment stays as it was.
                        FilePathUtils.getRealPath(this, it)?.run {
                            val file = File(this)
                            SPSALayoutAdjunct.setFile(file)
                        } ?: showMessage("No se pudo cargar la imagen")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onAcceptMessage() {
        try {
            // A navigation failure is caught and logged, leaving the user on this screen.
            navigation()?.goToClearActivityFlow(this, null, SPSARecognitionLandingActivity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also used as the action bar title in setupUI.
     */
    override fun viewName(): String = "Quiero reconocer"
}
