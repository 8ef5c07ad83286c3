/*
 * Shows a level map screen: it reads level data passed in the launching intent, draws the path,
 * the score and the earned badges, and lets the user tap levels, badges and a finish image to open
 * dialogs or the next screen. onCreate does the wiring in order: view model, extras, badge info,
 * presenter, then the map and listeners. datalevels is the one shared state that getScore,
 * showNotificaion and goAction read. When every level of a school is completed and that school is
 * not yet in the comma-separated notification list, showAnimation shows a congratulation overlay,
 * and dismissing it sends the updated list through the presenter.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.CapamaniaData
import com.renrotix.spsa.module.campus.model.NotificationsCapamania
import com.renrotix.spsa.module.campus.model.PointInformation
import com.renrotix.spsa.module.campus.model.TiposEscuela
import com.renrotix.spsa.module.campus.presenter.CampusPresenter
import com.renrotix.spsa.module.campus.ui.dialog.InfoDialog
import com.renrotix.spsa.module.campus.ui.dialog.LeyendaDialog
import com.renrotix.spsa.module.campus.ui.dialog.PassedLevelDialog
import com.renrotix.spsa.module.campus.ui.dialog.PointInformationDialog
import com.renrotix.spsa.module.campus.ui.util.DefaultPaths
import com.renrotix.spsa.module.campus.ui.util.MapaView
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mSetBackgroundDrawable
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction

class CapamaniaActivity : SPSABaseActivity<CampusSPSAViewModel>() {

    /**
     * Created in onCreate before anything can call goAction or the continue button, both of which
     * use it.
     */
    private lateinit var presenter:CampusPresenter
    /**
     * These six are filled by loadData; they must be set before a badge row is clicked, or
     * lateinit access throws.
     */
    private lateinit var reporteroInfo:PointInformation
    private lateinit var ambientalInfo:PointInformation
    private lateinit var plateadaInfo:PointInformation
    private lateinit var doradaInfo:PointInformation
    private lateinit var mesInfo:PointInformation
    private lateinit var anioInfo:PointInformation

    /**
     * Stays null when the intent has no extras; every reader goes through safe calls, so the map,
     * score and notifications are then skipped.
     */
    private var datalevels:CapamaniaData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before saveLogSPSA at the end of onCreate, which goes through
        // mViewModel.
        mViewModel = CampusSPSAViewModel(SPSAInjector.provideCampusSPSARestRepository(), SPSAInjector.provideLogSPSARestRepository())

        setContentView(R.layout.activity_capamania)

        enableBackButton()
        setActionBarTitleColor(viewName())

        // Must run before the block below that reads datalevels.
        getExtras()

        loadData()

        presenter = CampusPresenter()

        // Tiles the shape bitmap on both axes so it fills the background of cl at any size.
        val shape = BitmapDrawable(resources, BitmapFactory.decodeResource(
                resources, R.drawable.shape))
        shape.tileModeX = Shader.TileMode.REPEAT
        shape.tileModeY = Shader.TileMode.REPEAT
        findViewById<View>(R.id.cl).mSetBackgroundDrawable(shape)

        // Captured by the finish-image listener below. It stays 0 when there are no levels, is the
        // first level's puesto when one is present, and is -1 when that value is null.
        var puesto = 0
        datalevels?.let { data ->

            data.niveles?.let {

                // The image, path, score and notification all come from a non-empty level list;
                // with an empty list tvScore keeps its layout text.
                if (!it.isNullOrEmpty()) {
                    DefaultImageLoader().loadImage(findViewById(R.id.ivPuestos), it[0].img_puesto)

                    findViewById<MapaView>(R.id.mvCamino).loadcamino(DefaultPaths(this).loadPath(data))

                    puesto = it[0]?.puesto ?: -1
                    getScore()
                    showNotificaion(data)
                }
            }
        }

        findViewById<MImageView>(R.id.ivAyuda).setOnClickListener {
            showLegendDialog()
        }

        findViewById<MapaView>(R.id.mvCamino).setOnTouchListener { view: View?, motionEvent: MotionEvent? ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                // Only ACTION_DOWN is examined; the string the map returns is matched in goAction
                // against "101", "102" and level numbers, and an empty string means nothing was
                // hit.
                val x = motionEvent.x
                val y = motionEvent.y
                val btname = findViewById<MapaView>(R.id.mvCamino).TouchListener(x,y)
                if (btname.isNotEmpty()) {
                    goAction(btname)
                }
            }
            // Returns the view's own handling of the event, or true when the view is null.
            view?.onTouchEvent(motionEvent) ?: true
        }

        findViewById<LinearLayout>(R.id.lyReportero).setOnClickListener {
            goToInfoPuntos(reporteroInfo)
        }
        findViewById<LinearLayout>(R.id.lyAmbiental).setOnClickListener {
            goToInfoPuntos(ambientalInfo)
        }
        findViewById<LinearLayout>(R.id.lyEstrellaPlateada).setOnClickListener {
            goToInfoPuntos(plateadaInfo)
        }
        findViewById<LinearLayout>(R.id.lyEstrellaDorada).setOnClickListener {
            goToInfoPuntos(doradaInfo)
        }
        findViewById<LinearLayout>(R.id.lyMejorMes).setOnClickListener {
            goToInfoPuntos(mesInfo)
        }
        findViewById<LinearLayout>(R.id.lyMejorAnio).setOnClickListener {
            goToInfoPuntos(anioInfo)
        }

        findViewById<ImageView>(R.id.ivFin).setOnClickListener {
            try{
                val bundle = Bundle()
                bundle.putInt("PUESTO", puesto)
                // Passes the captured puesto to the finished screen under the key "PUESTO"; any
                // navigation exception is printed and the user stays here.
                navigation()?.goToActivity(this, bundle, CapamaniaFinishedActivity::class.java, false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Runs on the first onCreate only; a recreated activity restores the shown dialog itself.
        if (savedInstanceState == null) {
            showLegendDialog()
        }
        // Setting a listener makes the view clickable, so taps on it are consumed instead of
        // passing to views behind it.
        findViewById<View>(R.id.view).setOnClickListener {

        }

        // Sends the analytics event and the entry log once for each onCreate, including
        // recreations.
        analytics()?.sendEvent("Campus SPSA / Capamania", "Capamania", "Niveles")
        mViewModel?.saveLogSPSA(SPSALogAction.ENTRY_PATH_CAPAMANIA.value)

    }

    /**
     * Shows at most one completion overlay per call. notificaciones holds school ids already
     * announced, for example "1,2". The method counts levels and completed levels for each school,
     * then picks the first fully completed school not in that list.
     */
    private fun showNotificaion(capadata:CapamaniaData) {

        // A null list becomes empty, so every fully completed school is a candidate.
        val lnotifications = capadata.notificaciones?.split(",") ?: listOf<String>()

        var mNotificaciones = lnotifications.toMutableList()
        var notifications = mutableListOf<NotificationsCapamania?>()

        // Adds one counter with total 0 and completado 0 for each distinct escuela value.
        datalevels?.niveles?.distinctBy { it.escuela }?.forEach {

            notifications.add(it?.escuela?.let { escuela -> NotificationsCapamania(escuela.toString(),0,0) })

        }
        // Get total
        for ((x,y) in notifications.withIndex()) {
            datalevels?.niveles?.forEach {
                if (it.escuela.toString() == y?.escuela) {
                    notifications[x]?.total = notifications[x]?.total?.plus(1)!!

                }
            }
        }
        // Get completados
        for ((x,y) in notifications.withIndex()) {
            // Any completados value other than the string "0" counts as completed.
            datalevels?.niveles?.filter{ it.completados != "0"}?.forEach {

                if (it.escuela.toString() == y?.escuela) {
                    notifications[x]?.completado = notifications[x]?.completado?.plus(1)!!

                }
            }
        }

        // Schools are checked in descending order of their id as a string. For example, with
        // schools "1" and "2" both complete and "2" already announced, only "1" is shown.
        notifications.sortedByDescending{ it?.escuela }.forEach {

            if (it?.total == it?.completado && !mNotificaciones.contains(it?.escuela)) {
                showAnimation(mNotificaciones, it)
                // Stops after the first match, so a second finished school waits for a later
                // visit.
                return
            }
        }

    }

    /**
     * The returned map string can open a PassedLevelDialog for "101" or "102", and then an
     * InfoDialog when it equals a level's nivel_nro. Both lookups run for every tap.
     */
    private fun goAction(btname: String) {

        when(btname) {
            "101" -> {
                PassedLevelDialog().newInstance(this, TiposEscuela.MANDELA.type).show(supportFragmentManager, PassedLevelDialog().TAG)
            }
            "102" -> {
                PassedLevelDialog().newInstance(this, TiposEscuela.CONOCIMIENTOS_SPSA.type).show(supportFragmentManager, PassedLevelDialog().TAG)
            }
            else -> null
        }

        datalevels?.niveles?.let { result ->
            result.firstOrNull { it.nivel_nro.toString() == btname }?.let { nivel ->
                presenter.saveLog(nivel.puesto.toString(), 1, nivel?.nivel_nro.toString())
                when(nivel.escuela) {
                    1 -> {
                        findViewById<MTextView>(R.id.tvCurso).text = "ESCUELA T\u00c9CNICA"
                        findViewById<LinearLayout>(R.id.lyCursoScore).setBackgroundColor(Color.parseColor("#f37820"))
                    }
                    2 -> {
                        findViewById<MTextView>(R.id.tvCurso).text = "ESCUELA MANDELA"
                        findViewById<LinearLayout>(R.id.lyCursoScore).setBackgroundColor(Color.parseColor("#11a646"))
                    }
                    3 -> {
                        findViewById<MTextView>(R.id.tvCurso).text = "CONOCIMIENTOS SPSA"
                        findViewById<LinearLayout>(R.id.lyCursoScore).setBackgroundColor(Color.parseColor("#f9b615"))
                    }
                }
                InfoDialog().newInstance(this, nivel).show(supportFragmentManager, InfoDialog().TAG)
            }
        }
    }

    private fun getExtras() {
        // Reads the serialized level data under "DATA"; when the intent has no extras, datalevels
        // is left unchanged.
        intent?.extras?.let { bundle ->
            datalevels = bundle.getSerializable("DATA") as CapamaniaData
        }
    }

    /**
     * Each completed level and each extra adds 100 to score. max is 100 per level plus a fixed
     * 600, which equals 100 for each of the six badge codes below. For example, 10 levels with 4
     * completed and 2 extras gives "600/1600".
     */
    private fun getScore() {

        val levels = datalevels?.niveles?.filter{ it.completados != "0" }?.size ?: 0
        val total = datalevels?.niveles?.size ?: 0
        var score = levels * 100
        var max = total * 100

        datalevels?.extras?.forEach { nivel ->

            when(nivel?.nivel_nro){
                // Codes 900 to 905 swap the badge row's image for its earned version. An extra
                // with another code still adds 100 but changes no image.
                900 -> {
                    findViewById<MImageView>(R.id.ivReportero).setImageDrawable(mDrawable(R.drawable.ic_soy_reportero))
                }
                901 -> {
                    findViewById<MImageView>(R.id.ivAmbiental).setImageDrawable(mDrawable(R.drawable.ic_lider_ambiental))
                }
                902 -> {
                    findViewById<MImageView>(R.id.ivEstrellaPlateada).setImageDrawable(mDrawable(R.drawable.ic_estrella_plateada))
                }
                903 -> {
                    findViewById<MImageView>(R.id.ivEstrellaDorada).setImageDrawable(mDrawable(R.drawable.ic_estrella_dorada))
                }
                904 -> {
                    findViewById<MImageView>(R.id.ivMejorMes).setImageDrawable(mDrawable(R.drawable.ic_mejor_mes))
                }
                905 -> {
                    findViewById<MImageView>(R.id.ivMejorAnio).setImageDrawable(mDrawable(R.drawable.ic_mejor_anio))
                }
            }
            score+=100
        }
        max += 600
        findViewById<MTextView>(R.id.tvScore).text = "$score/$max"
    }

    /**
     * Builds the six fixed badge descriptions that the badge rows open in PointInformationDialog,
     * each worth "100".
     */
    private fun loadData() {

        reporteroInfo = PointInformation("Soy Reportero", R.drawable.ic_reportero_info, R.string.Capamania_Reportero, "100")
        ambientalInfo = PointInformation("L\u00edder Ambiental", R.drawable.ic_lider_ambiental_info, R.string.Capamania_Ambiental, "100")
        plateadaInfo = PointInformation("Soy Estrella Plateada", R.drawable.ic_estrella_plateada_info, R.string.Capamania_Estrella_Plateada, "100")
        doradaInfo = PointInformation("Soy Estrella dorada", R.drawable.ic_estrella_dorada_info, R.string.Capamania_Estrella_dorada, "100")
        mesInfo = PointInformation("Mejor del Mes", R.drawable.ic_mejor_mes_info, R.string.Capamania_Mejor_Mes, "100")
        anioInfo = PointInformation("Mejor del a\u00f1o", R.drawable.ic_mejor_anio_info, R.string.Capamania_Mejor_Anio, "100")

    }

    private fun goToInfoPuntos(info:PointInformation) {
        PointInformationDialog().newInstance(this, info).show(supportFragmentManager, PointInformationDialog().TAG)
    }

    /**
     * Styles the overlay with the school's text and colors, records the school as shown, and
     * displays the overlay. A school id outside the three types keeps the current styling but is
     * still recorded.
     */
    fun showAnimation(notificationsShown:MutableList<String>, not:NotificationsCapamania?) {

        when(not?.escuela) {
            TiposEscuela.TECNICO.type.toString() -> {

                findViewById<TextView>(R.id.tvNameEscuela).text = "Escuela\nT\u00e9cnica"
                findViewById<MTextView>(R.id.tvHurra).setTextColor(Color.parseColor("#f37820"))
                findViewById<MTextView>(R.id.tvCompletaste).setTextColor(Color.parseColor("#f37820"))
                findViewById<TextView>(R.id.tvNameEscuela).setTextColor(Color.parseColor("#f37820"))
                findViewById<MButton>(R.id.btSeguir).background = mDrawable(R.drawable.background_corner_pumpkin)

            }
            TiposEscuela.MANDELA.type.toString() -> {
                findViewById<TextView>(R.id.tvNameEscuela).text = "Escuela\nMandela"
                findViewById<MTextView>(R.id.tvHurra).setTextColor(Color.parseColor("#11a646"))
                findViewById<MTextView>(R.id.tvCompletaste).setTextColor(Color.parseColor("#11a646"))
                findViewById<TextView>(R.id.tvNameEscuela).setTextColor(Color.parseColor("#11a646"))
                findViewById<MButton>(R.id.btSeguir).background = mDrawable(R.drawable.background_corner_green)
            }
            TiposEscuela.CONOCIMIENTOS_SPSA.type.toString() -> {
                findViewById<TextView>(R.id.tvNameEscuela).text = "Conocimientos\nSPSA"
                findViewById<MTextView>(R.id.tvHurra).setTextColor(Color.parseColor("#f9b615"))
                findViewById<MTextView>(R.id.tvCompletaste).setTextColor(Color.parseColor("#f9b615"))
                findViewById<TextView>(R.id.tvNameEscuela).setTextColor(Color.parseColor("#f9b615"))
                findViewById<MButton>(R.id.btSeguir).background = mDrawable(R.drawable.background_corner_yellow)
            }
        }

        // The school must be added before the string below is built, so the update sent on dismiss
        // includes it.
        not?.escuela?.let {
            notificationsShown?.add(it)
        }

        // Removes brackets and spaces from the list's toString to get the same comma-separated
        // form that showNotificaion splits. For example, ["1", "2"] prints as "[1, 2]" and becomes
        // "1,2".
        val mynotifications = listOf("[", "]", " ").fold(notificationsShown.toString()) { acc, s -> acc.replace(s, "")}

        findViewById<FrameLayout>(R.id.flNivelCompletado).visibility = View.VISIBLE
        animation(findViewById(R.id.flNivelCompletado))

        // The update is sent only when the user dismisses the overlay, so leaving the screen while
        // it is open sends nothing.
        findViewById<MButton>(R.id.btSeguir).setOnClickListener {
            findViewById<FrameLayout>(R.id.flNivelCompletado).visibility = View.GONE
            // Success does nothing; the second callback clears the session and leaves the screen.
            presenter.updateNotifications(mynotifications, dataSuccess(), logout())
        }
    }

    private fun animation(view: View) {
        view.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.anim_bottom_to_top))
    }

    /**
     * No-op success callback for updateNotifications.
     */
    private fun dataSuccess(): () -> Unit = {}

    private fun showLegendDialog(){

            LeyendaDialog().show(supportFragmentManager, LeyendaDialog.TAG)

    }

    /**
     * Removes the stored session when the shared-preference manager is an MDefaultSharedPref. It
     * then opens "tomas.choosestore" with the flag set to true; navigation exceptions are ignored.
     */
    private fun logout(): () -> Unit = {

        val pref = MDataInjection.sharedPreferenceManager() as MDefaultSharedPref?
        pref?.let {
            MAccessManager.removeSession(it)
        }

        try{
            navigation()?.goToActivity(this, null, "tomas.choosestore", true)
        }catch (e: Exception){
        }

    }

    /**
     * Also used in onCreate as the action bar title.
     */
    override fun viewName(): String = "Capaman\u00eda"
}
