/*
 * Runs a form screen where a user registers a team idea with project and team names, member rows,
 * a store, an email, a category, an image and a description. onCreate assigns the view model
 * before setupUI, which registers LiveData observers and then asks for categories to fill the
 * spinner. The store and image come back from other activities through onActivityResult, which
 * stores them in mSPSEUStore and mFile. On register, validateFields checks each input in screen
 * order, showing one toast per failure, before registerIdea is called with the values read by the
 * getters.
 */
package com.renrotix.spsa.module.meureka.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.meureka.R
import com.renrotix.spsa.module.meureka.utils.MessageDefaultListener
import com.renrotix.spsa.module.meureka.utils.SPSALayoutMember
import com.renrotix.spsa.module.meureka.utils.SPSAMessageDefaultDialog
import com.renrotix.spsa.module.meureka.viewmodel.EurekaViewModel
import com.renrotix.v3.mcoreui.commons.camera.FilePathUtils
import com.renrotix.v3.mcoreui.ui.extensions.mIsValidEmail
import com.renrotix.v3.mcoreui.ui.permissions.EasyPermissions
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.model.SPSEUMember
import com.renrotix.v3.tomas.mcommons.model.SPSEUStore
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_register_idea.*
import java.io.File

class RegisterIdeaActivity : SPSABaseActivity<EurekaViewModel>(), MessageDefaultListener {
    companion object {
        /**
         * Request codes that tell onActivityResult which result arrived; the permission code goes
         * to EasyPermissions.
         */
        const val RQ_PERMISSIONS_REQUEST = 25
        const val REQUEST_GALLERY = 24
        const val REQUEST_STORE = 778
    }

    /**
     * Number of member rows currently in lyMembers: addMember increments it, each row's delete
     * action decrements it, and the add button stops at 5.
     */
    private var countMember: Int = 0
    /**
     * Set only by a successful gallery result; validateFields requires it and registerIdea
     * receives it.
     */
    private var mFile: File? = null
    /**
     * Indexed one below the spinner position, because position 0 of the spinner holds the
     * placeholder.
     */
    private var mListCategory: List<SPSEUCategory> = emptyList()
    private var mSPSEUStore: SPSEUStore? = null

    override fun viewName(): String = "Registra tu idea"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before setupUI, since every observer and the category request go
        // through mViewModel?, and a null view model would silently skip them.
        mViewModel = EurekaViewModel(SPSAInjector.provideEurekaRepository())
        setContentView(R.layout.activity_register_idea)
        setupUI()
        setUpEvent()
        analytics()?.sendEvent("Registra tu idea", "Ingresar", viewName())
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        if (!hasPermission()) {
            mRequestPermissions()
        }
        // The form starts with exactly one member row, so countMember becomes 1.
        lyMembers.removeAllViews()
        addMember()
        tvName.text = "Hola " + sp.session()?.nombres?.capitalize() + ". "
        val mSpannableString = SpannableString("¡Sabemos que tienes grandes ideas! Compártenos la mejor idea " +
            "de tu equipo y estarán automáticamente participando de Eureka.")
        // Indices 0 to 34 cover "¡Sabemos que tienes grandes ideas!", 34 characters, so only the
        // first sentence is bold.
        mSpannableString.setSpan(StyleSpan(Typeface.BOLD), 0, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = mSpannableString
        tvFormat.text = mSPSAMaskColor?.nombre
        mViewModel?.retrieveCategory?.observe(this, Observer { it?.let { loadDataSpinner(it) } })
        mViewModel?.saveIdea?.observe(this, Observer {
            it?.let {
                SPSAMessageDefaultDialog()
                    .newInstance("Felicidades", it)
                    .show(supportFragmentManager, SPSAMessageDefaultDialog.TAG)
            }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let {
                showMessage(it)
            }
        })
        // Only an explicit true or false changes the progress bar; a null value leaves it as it
        // was.
        mViewModel?.isViewLoading?.observe(this, Observer {
            if (it == true) {
                pb?.visibility = View.VISIBLE
            } else if (it == false) {
                pb?.visibility = View.GONE
            }
        })
        // Requested after the observers are registered, so the result reaches loadDataSpinner.
        mViewModel?.onGetCategory()
    }

    private fun setUpEvent() {
        tvAddMember.setOnClickListener {
            // With one starting row, up to four more can be added; deleting a row lowers the count
            // and allows adding again.
            if (countMember < 5)
                addMember()
        }
        tvStore.setOnClickListener {
            val mStore = Intent(this, SearchStoreFormatActivity::class.java)
            startActivityForResult(mStore, REQUEST_STORE)
        }
        // Swallows clicks so the views behind the loading overlay stay inactive
        pb.setOnClickListener {
        }
        tvUploadImage.setOnClickListener {
            if (hasPermission()) {
                mGoToGallery()
            } else {
                mRequestPermissions()
            }
        }
        btRegister.setOnClickListener {
            if (validateFields()) {
                // Copied to a local value so it can be passed without null checks; validateFields
                // has already rejected a null mFile.
                val mFileImage = mFile
                mFileImage?.let {
                    mViewModel?.registerIdea(
                        getNameProject(),
                        getNameTeam(),
                        getDataMembers(),
                        mSPSEUStore,
                        getEmail(),
                        getCategory(),
                        getDescription(),
                        mFileImage
                    )
                }
            }
        }
    }

    private fun addMember() {
        val mLayoutMember = SPSALayoutMember(this)
        mLayoutMember.actionDelete().setOnClickListener {
            // Deleting the row also decrements the counter, keeping it equal to the number of
            // rows.
            lyMembers.removeView(mLayoutMember)
            countMember--
        }
        countMember++
        lyMembers.addView(mLayoutMember)
    }

    private fun loadDataSpinner(lisCategory: List<SPSEUCategory>) {
        mListCategory = lisCategory
        val listNames = mutableListOf<String>()
        // Placeholder at position 0; for example, spinner position 2 maps to mListCategory[1] in
        // getCategory.
        listNames.add("Seleccionar")
        mListCategory.forEach {
            listNames.add(it.nombre.toString())
        }
        spCategory.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listNames.toTypedArray())
    }

    private fun validateFields(): Boolean {
        if (getNameProject().isEmpty()) {
            showMessage("Ingrese nombre del proyecto")
            return false
        }
        if (getNameTeam().isEmpty()) {
            showMessage("Ingrese nombre del equipo")
            return false
        }
        if (getDataMembers().isEmpty()) {
            showMessage("Ingrese integrantes del equipo")
            return false
        }
        // Members are read again from the current rows; index + 1 matches the row's position on
        // screen, so the second row is reported as integrante 2.
        getDataMembers().forEachIndexed { index, spseuMember ->
            if (spseuMember.nombres.isNullOrEmpty()) {
                showMessage("Ingrese nombres del integrante " + (index + 1))
                return false
            }
            if (spseuMember.dni.isNullOrEmpty()) {
                showMessage("Ingrese DNI del integrante ${index + 1}")
                return false
            }
        }
        if (mSPSEUStore == null) {
            showMessage("Ingrese tienda/CD")
            return false
        }
        if (getEmail().isEmpty()) {
            showMessage("Ingrese correo electrónico")
            return false
        }
        if (!getEmail().mIsValidEmail()) {
            showMessage("Correo electrónico incorrecto")
            return false
        }
        // Also -1 when the chosen category has a null idcategoria, so such a category fails this
        // check.
        if (getCategory() == -1) {
            showMessage("Ingrese categoría")
            return false
        }
        if (mFile == null) {
            showMessage("Ingrese imagen")
            return false
        }
        if (getDescription().isEmpty()) {
            showMessage("Ingrese descripción")
            return false
        }
        return true
    }

    private fun getNameProject(): String {
        // Trimming happens after the emptiness check, so input of only spaces becomes "" and fails
        // validation the same as empty input.
        return if (tvNameProject.text.isNullOrEmpty()) {
            ""
        } else {
            tvNameProject.text.toString().trim()
        }
    }

    private fun getNameTeam(): String {
        return if (tvNameTeam.text.isNullOrEmpty()) {
            ""
        } else {
            tvNameTeam.text.toString().trim()
        }
    }

    private fun getEmail(): String {
        return if (etEmail.text.isNullOrEmpty()) {
            ""
        } else {
            etEmail.text.toString().trim()
        }
    }

    /**
     * Positions above 0 are shifted down by one to skip the placeholder entry.
     */
    private fun getCategory(): Int {
        return if (spCategory.selectedItemPosition > 0) {
            mListCategory[spCategory.selectedItemPosition - 1].idcategoria ?: -1
        } else {
            -1
        }
    }

    private fun getDescription(): String {
        return if (etDescription.text.isNullOrEmpty()) {
            ""
        } else {
            etDescription.text.toString().trim()
        }
    }

    private fun getDataMembers(): MutableList<SPSEUMember> {
        val mList = mutableListOf<SPSEUMember>()
        // Rows are collected in layout order; any child that is not a SPSALayoutMember is skipped.
        for (i in 0 until lyMembers.childCount) {
            val mView = lyMembers.getChildAt(i)
            if (mView is SPSALayoutMember) {
                mList.add(mView.getData())
            }
        }
        return mList
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True only when all three permissions are granted; the image picker depends on this.
     */
    private fun hasPermission(): Boolean {
        return EasyPermissions.hasPermissions(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
    }

    private fun mRequestPermissions() {
        EasyPermissions.requestPermissions(
                this, "Acepte los permisos, para que el aplicativo funcione de manera óptima porfavor", RQ_PERMISSIONS_REQUEST,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    }

    private fun mGoToGallery() {
        // On API 19 and above the document picker is used; older versions fall back to
        // ACTION_GET_CONTENT.
        val mIntent: Intent = if (Build.VERSION.SDK_INT >= 19) {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
        } else {
            Intent(Intent.ACTION_GET_CONTENT)
        }
        mIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        mIntent.addCategory(Intent.CATEGORY_OPENABLE)
        mIntent.type = "image/*"
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(mIntent, REQUEST_GALLERY)
    }

    /**
     * Called through MessageDefaultListener when the user accepts a message dialog, such as the
     * one shown after a save; it leaves the screen by back navigation.
     */
    override fun onAcceptMessage() {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so any earlier store or image stays selected.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_GALLERY ->
                    if (data != null) {
                        try {
                            data.data?.let { uri ->
                                FilePathUtils.getRealPath(this, uri)?.run {
                                    mFile = File(this)
                                    tvUploadImage.text = mFile?.name
                                } ?: showMessage("No se pudo cargar la imagen")
                            }
                        } catch (e: Exception) {
                            // Failures while resolving the image are only printed; no message
                            // reaches the user.
                            e.printStackTrace()
                        }
                    }
                REQUEST_STORE ->
                    if (data != null) {
                        // Reads the store returned under "store_arg" and shows its name on the
                        // store field.
                        mSPSEUStore = data.getSerializableExtra("store_arg") as SPSEUStore
                        tvStore.text = mSPSEUStore?.nombre_tienda
                    }
            }
        }
    }
}
