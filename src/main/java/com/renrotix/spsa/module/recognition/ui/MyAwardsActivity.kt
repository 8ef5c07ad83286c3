/*
 * Shows an affiliate's recognitions. onCreate builds the view model, then setupUI attaches the
 * list adapter and observers for the awards data, error messages and loading flag, and finally
 * asks the view model to fetch the awards. When data arrives, loadData fills the header with an
 * avatar, the name and the summed points, and hands the recognition list to the adapter.
 * SPSARecognizerViewHolder binds each row, choosing its icon, title and subtitle by recognition
 * type and showing its points and a relative time.
 */
package com.renrotix.spsa.module.recognition.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.utils.RecognitionTypeEnum
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mCalculateTime
import com.renrotix.v3.tomas.mcommons.ext.mCapitalize
import com.renrotix.v3.tomas.mcommons.model.SPSARecognizer
import com.renrotix.v3.tomas.mcommons.model.SPSMyAwardsData
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class MyAwardsActivity : SPSABaseActivity<SPSARecognitionViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here, ahead of setupUI, because every call there goes through mViewModel?. and
        // would be skipped while it is still null.
        mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())
        setContentView(R.layout.activity_my_awards)
        setupUI()

        // Sent only when analytics() returns a non-null tracker.
        analytics()?.sendEvent("Reconocimientos", "Ingresar", "Mis Reconocimientos")
    }


    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // adapter is declared further down, but property initializers run during construction, so
        // it already exists when onCreate reaches this line.
        findViewById<MRecyclerView>(R.id.rvRecognizer).adapter = adapter

        // Observers are attached before onGetMyAwards() at the end of this method starts the
        // fetch, and null values are ignored.
        mViewModel?.retrieveMyAwards?.observe(this@MyAwardsActivity, Observer { entity ->
            entity?.let { loadData(entity) }
        })

        mViewModel?.onMessageError?.observe(this@MyAwardsActivity, Observer { message ->
            message?.let { showMessage(message) }
        })

        // Only true and false change the overlay; a null value leaves its visibility as it is.
        mViewModel?.isViewLoading?.observe(this@MyAwardsActivity, Observer { boolean ->
            if (boolean == true) {
                findViewById<RelativeLayout>(R.id.pb)?.visibility = android.view.View.VISIBLE
            } else if (boolean == false) {
                findViewById<RelativeLayout>(R.id.pb)?.visibility = android.view.View.GONE
            }
        })

        mViewModel?.onGetMyAwards()
    }

    private fun loadData(entity: SPSMyAwardsData) {

        // Any value other than 1 takes the first branch, including a missing sexo or missing
        // datos_afiliado.
        if (entity.datos_afiliado?.sexo != 1) {
            //hombre
            findViewById<MImageView>(R.id.ivAvatarUser).setImageDrawable(mDrawable(R.drawable.img_tomas_alone))

        } else {
            //mujer
            findViewById<MImageView>(R.id.ivAvatarUser).setImageDrawable(mDrawable(R.drawable.img_tomasa_alone))
        }

        // Each missing part becomes an empty string, so with no apellidos the text is the
        // capitalized nombres followed by a trailing space.
        findViewById<MTextView>(R.id.tvUserName).text = "${entity.datos_afiliado?.nombres?.capitalize() ?: ""} ${entity.datos_afiliado?.apellidos?.capitalize() ?: ""}"
        findViewById<MTextView>(R.id.tvArea).text = ""

        // Nulls count as zero, so scores 10, null and 5 give 15.
        var totalPoints = 0
        entity.reconocimientos?.forEach {
            totalPoints += it.puntaje ?: 0
        }

        findViewById<MTextView>(R.id.tvScore).text = totalPoints.toString()

        // A null list is passed as an empty list.
        adapter.update(entity.reconocimientos ?: listOf())
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@MyAwardsActivity, message, Toast.LENGTH_SHORT).show()
    }

    // Adapter

    private val adapter = object : MRecyclerViewAdapter<SPSARecognizer>(listOf()) {
        // Every row uses the same layout, whatever viewType is.
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.spsa_row_recognizer_item
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return SPSARecognizerViewHolder(view)
        }
    }


    /**
     * Declared inner so that each holder keeps a reference to the enclosing activity.
     */
    inner class SPSARecognizerViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<SPSARecognizer> {

        private val ivRecognizer = view.findViewById<ImageView>(R.id.ivRecognizer)
        private val pbImg = view.findViewById<ProgressBar>(R.id.pbImg)
        private val tvNameRecognizer = view.findViewById<TextView>(R.id.tvNameRecognizer)
        private val tvArea = view.findViewById<TextView>(R.id.tvArea)
        private val tvTime = view.findViewById<TextView>(R.id.tvTime)
        private val tvExtraPoints = view.findViewById<TextView>(R.id.tvExtraPoints)
        private val tvPertain = view.findViewById<TextView>(R.id.tvPertain)

        override fun bind(entity: SPSARecognizer, position: Int) {
            // The qualified super call selects the default bind of MViewHolder.Binder for this
            // overload.
            super<MViewHolder.Binder>.bind(entity, position)
        }

        override fun bind(entity: SPSARecognizer) {

            // The first four branches each set the visibility of both tvArea and tvPertain,
            // because a recycled row may have been bound to an entry of another type.
            when {
                entity.tipo == RecognitionTypeEnum.PERSONAL.value -> {

                    // A null sexo_afiliado is not 1, so it gets the first image.
                    entity.sexo_afiliado.run {
                        if (this != 1) {
                            //hombre
                            ivRecognizer.setImageDrawable(mDrawable(R.drawable.img_tomas_alone))

                        } else {
                            //mujer
                            ivRecognizer.setImageDrawable(mDrawable(R.drawable.img_tomasa_alone))
                        }
                    }

                    tvNameRecognizer.text = entity.nombres_reconocedor?.mCapitalize()
                    tvArea.text = entity.area_afiliado
                    tvArea.visibility = android.view.View.VISIBLE
                    tvPertain.visibility = android.view.View.GONE
                }
                entity.tipo == RecognitionTypeEnum.GROUP.value -> {
                    tvNameRecognizer.text = "Reconocimento Grupal"
                    tvArea.text = entity.categoria
                    ivRecognizer.setImageDrawable(mDrawable(R.drawable.img_tomas_group))

                    tvArea.visibility = android.view.View.VISIBLE
                    tvPertain.visibility = android.view.View.GONE
                }
                entity.tipo == RecognitionTypeEnum.AREA.value -> {
                    tvNameRecognizer.text = entity.area_afiliado
                    tvPertain.text = "Usted pertenece a esta área"
                    tvArea.visibility = android.view.View.GONE
                    tvPertain.visibility = android.view.View.VISIBLE
                    // The area image is loaded from img_area into ivRecognizer, with pbImg passed
                    // as its progress indicator.
                    DefaultImageLoader().loadImageLoading(ivRecognizer, pbImg, entity.img_area)
                }
                entity.tipo == RecognitionTypeEnum.STORE.value -> {
                    DefaultImageLoader().loadImageLoading(ivRecognizer, pbImg, entity.img_tienda)
                    tvNameRecognizer.text = entity.tienda_afiliado
                    tvPertain.text = "Usted pertenece a esta tienda"
                    tvArea.visibility = android.view.View.GONE
                    tvPertain.visibility = android.view.View.VISIBLE
                }
                else -> {
                    // Any tipo outside the four known values gets only this image.
                    ivRecognizer.setImageDrawable(mDrawable(R.drawable.img_tomasa_alone))
                }
            }


            // A score of 25 shows as "+25", and a null score shows as "+0".
            tvExtraPoints.text = "+" + (entity.puntaje ?: 0)

            // A date that mCalculateTime() cannot handle is caught here so the row still binds; a
            // null or empty fecha leaves tvTime empty.
            tvTime.text = ""
            try {
                entity.fecha?.let {
                    if (it.isNotEmpty()) {
                        tvTime.text = it.mCalculateTime()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Used by setupUI as the action bar title.
     */
    override fun viewName(): String = "Mis Reconocimientos"
}
