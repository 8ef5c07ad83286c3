/*
 * Builds the profile screen. It reads the health plan and session from shared preferences, then
 * fills the header texts, the company, insurer and broker logos, and the saved avatar. Tapping the
 * avatar checks camera and storage permissions, then offers a camera-or-gallery choice. Each
 * source's result is sent to a crop activity, and the cropped image is reduced, shown and saved as
 * the new avatar. Dependents and menu entries come from the presenter through callback lambdas
 * that toggle progress bars, show toasts and rebuild the row containers. onActivityCreated must
 * initialise sp and imageLoader before extras and populate read them.
 */
package com.renrotix.v3.modules.mprofile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mmedia.crop.CropImage
import com.renrotix.v3.mmedia.crop.CropImageView
import com.renrotix.v3.mmedia.utils.MMediaHelper
import com.renrotix.v3.modules.mprofile.data.MDependent
import com.renrotix.v3.modules.mprofile.data.MProfileMenu
import com.renrotix.v3.modules.mprofile.data.MProfilePresenter
import com.renrotix.v3.modules.mprofile.util.DialogHelper
import com.renrotix.v3.modules.mprofile.util.PermissionHelper
import android.content.Intent
import androidx.lifecycle.ViewModel
import kotlinx.android.synthetic.main.fragment_profile.*
import java.io.File
import java.io.IOException

class ProfileFragment : RenrotixVMFragment<ViewModel>() {

    // Lateinit
    private lateinit var imageLoader: ImageLoader
    private lateinit var profilePresenter: MProfilePresenter
    private lateinit var sp: MDefaultSharedPref

    // Profile data
    private var userName: String? = null
    private var companyName: String? = null
    private var insuranceName: String? = null
    private var planName: String? = null
    private var companyImage: String? = null
    private var insuranceImage: String? = null
    private var brokerImage: String? = null
    /**
     * Default text colour, fed to Color.parseColor in populate; extras replaces it once a health
     * plan exists.
     */
    private var companyColor: String = "#484848"

    // Menu Events
    private val menuClickListener = View.OnClickListener {
        // The tag is set in buildItemMenu, so this cast only holds for rows built there.
        val mProfileMenu = it.tag as MProfileMenu
        goToProfileActivity(mProfileMenu.idfuncionalidad)
    }

    // Whatsapp
    private var whatsAppEnable = false

    // Image
    private var photoFile: File? = null
    /**
     * Set when the camera is launched and again after each result, so it follows the latest file
     * used.
     */
    private var profilePicturePath: String? = null

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
        val TAG: String = ProfileFragment::class.java.simpleName
        /**
         * Request codes matched in onActivityResult; RQ_PERMISSIONS_REQUEST is only passed to
         * requestPermissions.
         */
        const val RQ_CAMERA = 23
        const val RQ_GALLERY = 24
        const val RQ_PERMISSIONS_REQUEST = 25
    }

    /**
     * RenrotixFragment Impl
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * Order matters: sp and imageLoader are assigned before extras and populate use them, and the
     * presenter exists before the two retrieve calls hand it callbacks.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Shared preferences
        sp = MDataInjection.sharedPreferenceManager() as MDefaultSharedPref

        // ImageLoader
        imageLoader = DefaultImageLoader()

        // Presenter
        profilePresenter = MProfilePresenter().apply({
            registerOperation(this)
        })

        extras()
        setupEvents()
        populate()
        retrieveDependents()
        retrieveMenu()
    }



    /**
     * Fills the profile fields from arguments and preferences; with no saved health plan the plan
     * fields stay null and companyName stays the empty string set here.
     */
    private fun extras() {
        // Reads info passed via construct
        whatsAppEnable = arguments?.getBoolean("MWHATSAPP_ENABLE") ?: false
        companyName = ""

        sp.healthPlan()?.let {
            planName = it.plan
            insuranceName = it.aseguradora
            companyImage = it.empresa_img
            insuranceImage = it.img
            brokerImage = it.broker_img
            // An ownerId of 2 takes the company name from a string resource and a fixed colour;
            // any other owner uses the plan's upper-cased company name and the default colour.
            if (getFragmentApplication()?.appInfo?.ownerId == 2) {
                companyName = getString(R.string.company_name)
                companyColor = "#e52012"
            } else {
                companyName = it.empresa?.toUpperCase()
                companyColor = "#484848"
            }
        }

        sp.session()?.let {
            // Joins paternal surname, maternal surname and given names, all upper-cased, with two
            // spaces before the given names, e.g. "PEREZ LOPEZ  ANA".
            userName = it.ape_paterno.toUpperCase()+ " " +it.ape_materno.toUpperCase()+ "  " +it.nombres.toUpperCase();
        }
    }

    private fun setupEvents() {

        rlayAvatar.setOnClickListener {
            checkPermissions()
        }
    }

    /**
     * Must run after extras, since it only copies the fields extras filled into the views.
     */
    private fun populate() {
        tviProfileCompanyName.text = companyName
        tviProfilePlanName.text = planName
        tviProfileCompanyName.setTextColor(Color.parseColor(companyColor))
        tviProfileInsureName.text = insuranceName

        // Restores the avatar saved by onActivityResult so it survives restarts of the fragment.
        photoFile = sp.getAvatar()
        if (photoFile != null) {
            updateAvatar(photoFile!!)
        }

        val loader: ImageLoader = DefaultImageLoader()
        // Each logo loads only when its URL is non-empty and passes validUrlFormat; otherwise its
        // frame is hidden. The broker logo also requires getIdOwner() to return 0.
        if (!companyImage.isNullOrEmpty()) {
            if(validUrlFormat(companyImage!!))
                loader.loadImage(imageViewCompany, companyImage!!)
            else
                flayCompany.visibility = View.GONE
        } else {
            flayCompany.visibility = View.GONE
        }

        if (!insuranceImage.isNullOrEmpty()) {

            if(validUrlFormat(insuranceImage!!))
                loader.loadImage(imageViewInsurance, insuranceImage!!)
            else
                flayInsurance.visibility = View.GONE
        } else {
            flayInsurance.visibility = View.GONE
        }

        if (!brokerImage.isNullOrEmpty()) {

            if(validUrlFormat(brokerImage!!) && profilePresenter.getIdOwner() == 0)
                loader.loadImage(imageViewBroker, brokerImage!!)
            else
                flayBroker.visibility = View.GONE

        } else {
            flayBroker.visibility = View.GONE
        }

    }

    private fun validUrlFormat(url: String): Boolean {
        return url.contains("http:") || url.contains("https:")
    }

    /**
     * Requests both permissions only when neither shows a rationale; if either does, it shows an
     * information dialog and makes no request. With both granted it opens the picker.
     */
    private fun checkPermissions() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!PermissionHelper.checkPermissions(requireActivity(), permissions)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(requireActivity(), permissions, ProfileFragment.RQ_PERMISSIONS_REQUEST)
            } else {
                DialogHelper.createInformationDialog(
                        activity = requireActivity(),
                        title = getString(R.string.app_name),
                        message = getAppName() + getString(R.string.permission_profile),
                        positiveListener = null
                ).show()
            }
        } else {
            startPicker()
        }
    }

    /**
     * Shows a two-item list dialog; the tapped index looks up the label, which is compared against
     * the resources to pick camera or gallery.
     */
    private fun startPicker() {
        val choiceList: List<String> = listOf(getString(R.string.photo_option), getString(R.string.gallery_option))
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, choiceList)

        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.select_photo_title)
        builder.setAdapter(adapter) { dialog, which ->
            when {
                // If both option strings were equal ignoring case, this first branch would always
                // win.
                choiceList[which].toString().equals(getString(R.string.photo_option), ignoreCase = true) -> showPhotoPicker()
                choiceList[which].toString().equals(getString(R.string.gallery_option), ignoreCase = true) -> showGalleryPicker()
            }
        }

        builder.create().show()
    }

    /**
     * Wraps the pick intent in a chooser; the chosen image URI returns under RQ_GALLERY.
     */
    private fun showGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"

        startActivityForResult(Intent.createChooser(intent, activity?.getString(R.string.m_select_image_title)),
                RQ_GALLERY
        )
    }

    /**
     * Launches the camera only if some activity handles ACTION_IMAGE_CAPTURE and the target file
     * is created; an IOException leaves photoFile null and nothing starts.
     */
    private fun showPhotoPicker() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val activity = requireActivity()
        if (intent.resolveActivity(activity.packageManager) != null) {
            val fileUri: Uri
            try {
                photoFile = MMediaHelper.createLocalProfilePicture()
            } catch (e: IOException) {
                e.printStackTrace()
                photoFile = null
            }

            if (photoFile != null) {
                // The authority is the app package name plus ".provider", so it must match a
                // FileProvider declared with that authority.
                fileUri = FileProvider.getUriForFile(requireContext(), activity?.applicationContext?.packageName + ".provider", photoFile ?: File(""))
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // Below API 23 (M), read and write access to the output URI is granted explicitly
                // to every activity that can handle the capture intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val resInfoList = activity?.packageManager?.
                            queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    resInfoList?.map { it.activityInfo.packageName }?.forEach {
                        activity?.grantUriPermission(
                            it, fileUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                }
                profilePicturePath = if (photoFile != null) photoFile!!.absolutePath else ""
                startActivityForResult(intent, RQ_CAMERA)
            }
        }
    }
    
    /**
     * Gallery and camera results both lead to the crop activity. The crop result is reduced, shown
     * and saved. Results that are not OK for gallery or camera are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == RQ_GALLERY) {
            data?.let {
                initCropImageActivity(it.data)
            }
        } else if (resultCode == RESULT_OK && requestCode == RQ_CAMERA) {
            // Depends on photoFile still holding the file created in showPhotoPicker when the
            // camera returns.
            profilePicturePath = if (photoFile != null) photoFile!!.absolutePath else ""
            initCropImageActivity(Uri.fromFile(File(profilePicturePath.orEmpty())))
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Result of the crop activity
            val result = CropImage.getActivityResult(data)
            // The crop result is read before this check, but only an OK result changes the avatar.
            if (resultCode == RESULT_OK) {
                val uri = result.uri
                profilePicturePath = uri.path ?: ""

                // The reduced file replaces photoFile and is saved, so populate loads it next
                // time.
                photoFile = MMediaHelper.getReducedBitmapFile(uri)
                photoFile?.let {
                    updateAvatar(it)
                    sp.saveAvatar(it)
                }
            }
        }
    }

    /**
     * Asks the crop activity for a fixed-ratio rectangle of at least 500x500 with guidelines
     * shown; its result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun initCropImageActivity(data: Uri?) {
        startActivityForResult(CropImage.activity(data)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMinCropResultSize(500, 500)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setFixAspectRatio(true)
                .getIntent(requireActivity()),
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
        )
    }

    /**
     * Skips loading when the synthetic view lookup returns null, as it can when no view is
     * attached.
     */
    private fun updateAvatar(file: File) {
        if (iviProfileAvatar != null)
            imageLoader.loadImageLoading(iviProfileAvatar, pbarProfileAvatar, file)
    }

    /**
     * The presenter receives four callbacks in order: show loading, hide loading, show message,
     * render list.
     */
    private fun retrieveDependents() {
        profilePresenter.dependents(showFamilyLoading(), hideFamilyLoading(), showMessage(), renderFamily())
    }

    private fun retrieveMenu() {
        profilePresenter.menu(showMenuLoading(), hideMenuLoading(), showMessage(), renderMenu())
    }

    /**
     * An empty list changes nothing, so the family container is not made visible. removeAllViews
     * runs before adding so repeated callbacks don't duplicate rows, and one LayoutParams object
     * is shared by all rows.
     */
    private fun renderFamily(): (MutableList<MDependent>) -> Unit {
        return { mDependents: MutableList<MDependent> ->
            if (mDependents.isNotEmpty()) {
                showFamilyContainer()
                if (llayDependents != null) {
                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    llayDependents.removeAllViews()
                    for (mDependent in mDependents) {
                        val view = buildItemDependent(mDependent)
                        view.layoutParams = params
                        llayDependents.addView(view)
                    }
                }
            }

        }
    }

    /**
     * Same pattern as renderFamily, but an empty list leaves the menu divider unchanged.
     */
    private fun renderMenu(): (MutableList<MProfileMenu>) -> Unit {
        return { mMenuProfiles: MutableList<MProfileMenu> ->
            if (mMenuProfiles.isNotEmpty()) {
                showMenuDivider()
                if (llayProfileMenu != null) {

                    val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    llayProfileMenu.removeAllViews()
                    for (mMenuProfile in mMenuProfiles) {
                        val view = buildItemMenu(mMenuProfile)
                        view.layoutParams = params
                        llayProfileMenu.addView(view)
                    }
                }
            }

        }
    }

    private fun showFamilyContainer() {
        if (llayFamilyContainer != null) {
            llayFamilyContainer.visibility = View.VISIBLE
        }
    }

    private fun showMenuDivider() {
        if (viewMenuDivider != null) {
            viewMenuDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates without a parent, so the caller must set layoutParams before adding the row.
     */
    private fun buildItemDependent(mDependent: MDependent): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.mrow_dependents, null, false)
        view.findViewById<TextView>(R.id.textViewNickname).text = dependentNick(mDependent)
        view.findViewById<TextView>(R.id.textViewName).text = dependentName(mDependent)


        return view
    }

    /**
     * Sends the id to analytics, then navigates with the WhatsApp flag forwarded. Any exception
     * from either step ends in a short fixed-text toast instead.
     */
    private fun goToProfileActivity(id: Int) {
        try {
            analytics()?.sendModule(id.toString())
            mSecurityActivity {
                val param = Bundle()
                param.putBoolean("MWHATSAPP_ENABLE", whatsAppEnable)
                navigation()?.goToActivity(it, param, id, false)
            }
        }catch (ex : Exception){
            mSecurityActivity {
                Toast.makeText(it, "Próximamente", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Loads the icon from mMenu.img and tags the row with its menu item for menuClickListener.
     */
    private fun buildItemMenu(mMenu: MProfileMenu): View {
        val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.mrow_menu, null, false)
        val iconResource: ImageView = view.findViewById(R.id.iviProfileMenuIcon)
        val mTextView: TextView = view.findViewById(R.id.tviProfileMenuTitle)

        // Fetched again for every row through MDataInjection.instance(), not from the sp field.
        var dataStoreManager= MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref

        // The label is replaced only when isWLEcuador() returns true and the id is 21; otherwise
        // the item's own name shows.
        if (dataStoreManager.healthPlan()?.isWLEcuador() == true){
            if (mMenu.idfuncionalidad == 21){
                mTextView.text = "Red de Prestadores"
            }else{
                mTextView.text = mMenu.nombre
            }
        }else{
            mTextView.text = mMenu.nombre
        }

        imageLoader.loadImage(iconResource, mMenu.img)
        view.tag = mMenu
        view.setOnClickListener(menuClickListener)
        return view
    }

    /**
     * Title-cases each given name and both surnames: nombres "ANA MARIA", ape_paterno "PEREZ",
     * ape_materno "LOPEZ" build " Ana Maria ", which is trimmed to "Ana Maria " and returned as
     * "Ana Maria Perez Lopez".
     */
    private fun dependentName(mDependent: MDependent): String {
        val paternalLower = mDependent.ape_paterno.toLowerCase()
        val paternal = paternalLower.capitalize()
        val maternalLower = mDependent.ape_materno.toLowerCase()
        val maternal = maternalLower.capitalize()
        var names = " "
        for (name in mDependent.nombres.split(" ")) {
            val nameLower = name.toLowerCase()
            names += nameLower.capitalize()+ " "
        }
        names = names.trim().plus(" ")
        return names + paternal + " " + maternal
    }

    /**
     * Returns the first two characters only when the text is at least three long, e.g. "HIJO"
     * gives "HI" but "ab" gives "".
     */
    private fun dependentNick(mDependent: MDependent): String? {
        var nick: String? = ""
        val lenCad: Int = mDependent.parentesco.length
        if (lenCad >= 3) {
            nick = mDependent.parentesco.subSequence(0, 2).toString()
        }
        return nick
    }

    /**
     * Toasts only while mIsActive() is true, so messages arriving after the fragment stops are
     * dropped; a null message is passed through to makeText.
     */
    private fun showMessage(): (message: String?) -> Unit {
        return { message: String? ->
            if (mIsActive())
                mSecurityActivity {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * The loading lambdas use safe calls, so a callback arriving without a view does nothing.
     */
    private fun showFamilyLoading(): () -> Unit {
        return { pbarProfileFamily?.visibility = View.VISIBLE }
    }

    private fun hideFamilyLoading(): () -> Unit {
        return { pbarProfileFamily?.visibility = View.GONE }
    }

    private fun showMenuLoading(): () -> Unit {
        return { pbarProfileMenu?.visibility = View.VISIBLE }
    }

    private fun hideMenuLoading(): () -> Unit {
        return { pbarProfileMenu?.visibility = View.GONE }
    }




    private fun getAppName(): String {
        return getString(R.string.app_name)
    }

    override fun viewFragmentName(): String {
        return "Perfil"
    }

    /**
     * Falls back to the fragment name when no session provided a user name.
     */
    override fun showCustomHeader() {
        frameLayoutProfileHeader.visibility = View.VISIBLE
        textViewProfileTitle.text = userName ?: viewFragmentName()
    }

}
