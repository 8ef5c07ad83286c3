/*
 * Binds one recognition row from an SPSARecognition and keeps that object in mSPSARecognition,
 * which all later clicks and updates read. Its layout is inflated once in init. loadWidget then
 * fills the title, image, members, body image, points, the author line and the counts. The
 * listener methods only connect view clicks to caller lambdas. changeLikeState,
 * changeNumberCommentary and updateData change the held object and refresh the counters in place,
 * so they act on whatever loadWidget or updateData last stored.
 */
package com.renrotix.spsa.module.recognition.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import com.renrotix.v3.tomas.mcommons.ext.mCapitalize
import com.renrotix.v3.tomas.mcommons.model.SPSAComment
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import kotlinx.android.synthetic.main.spsa_row_recognition_item.view.*

class SPSALayoutRecognition @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Starts as a default SPSARecognition, so clicks and updates before the first bind work on an
    // empty object rather than failing.
    private var mSPSARecognition: SPSARecognition = SPSARecognition()

    init {
        // Inflates into this FrameLayout itself, which is why synthetic references like tvTitle
        // resolve directly on this view.
        View.inflate(context, R.layout.spsa_row_recognition_item, this)
    }

    fun loadWidget(entity: SPSARecognition) {
        mSPSARecognition = entity
        // A tipo that matches none of the four RecognitionTypeEnum values leaves the title and
        // image unchanged.
        when (entity.tipo) {
            RecognitionTypeEnum.PERSONAL.value -> {
                entity.datos?.let { datos ->
                    if (datos.isNotEmpty()) {
                        // Only the first entry of datos is shown; null or empty datos leaves the
                        // title and image unchanged.
                        val itemData = datos.first()
                        tvTitle.text = "${itemData.nombres} ${itemData.apellidos}"
                        // sexo 1 selects img_tomasa_alone; any other value, including null,
                        // selects img_tomas_alone.
                        if (itemData.sexo == 1) {
                            ivRecognition.setImageDrawable(mDrawable(R.drawable.img_tomasa_alone))
                        } else {
                            ivRecognition.setImageDrawable(mDrawable(R.drawable.img_tomas_alone))
                        }
                    }
                }
            }
            RecognitionTypeEnum.GROUP.value -> {
                tvTitle.text = "Reconocimento Grupal"
                ivRecognition.setImageDrawable(mDrawable(R.drawable.img_tomas_group))
                // Collects one line per member: capitalized nombres and apellidos separated by a
                // space, each line ending in a newline.
                var datosGroup = ""
                entity.datos?.let { datos ->
                    for (datoGroup in datos) {
                        datosGroup = "$datosGroup${datoGroup.nombres?.mCapitalize()} " +
                                "${datoGroup.apellidos?.mCapitalize()}\n"
                    }
                }
                // Set even when datos is null, in which case tvMembers becomes empty.
                tvMembers.text = datosGroup
            }
            // AREA and STORE render the same way: the first entry's puesto becomes the title and
            // its img is loaded into the icon.
            RecognitionTypeEnum.AREA.value -> {
                entity.datos?.let { datos ->
                    if (datos.isNotEmpty()) {
                        val itemData = datos.first()
                        tvTitle.text = itemData.puesto
                        DefaultImageLoader().loadImage(ivRecognition, itemData.img)
                    }
                }
            }
            RecognitionTypeEnum.STORE.value -> {
                entity.datos?.let { datos ->
                    if (datos.isNotEmpty()) {
                        val itemData = datos.first()
                        tvTitle.text = itemData.puesto
                        DefaultImageLoader().loadImage(ivRecognition, itemData.img)
                    }
                }
            }
        }

        // A null or empty archivo hides the body image; otherwise the loader also receives
        // pbImgBody along with ivBody.
        if ((mSPSARecognition.archivo ?: "").isNotEmpty()) {
            DefaultImageLoader().loadImageLoading(
                    ivBody,
                    pbImgBody,
                    mSPSARecognition.archivo
            )
        } else {
            ivBody.visibility = View.GONE
        }

        tvArea.text = mSPSARecognition.categoria
        // A puntaje of 10 shows as "+10".
        tvPoints.text = "+${mSPSARecognition.puntaje}"
        // With nombre_from_ "ana" and apellidos_from_ "ruiz", capitalize gives "Por Ana Ruiz: ",
        // which is 14 characters long.
        val nameBy =
                "Por ${mSPSARecognition.nombre_from_?.capitalize()} " +
                        "${mSPSARecognition.apellidos_from_?.capitalize()}: "

        // Both spans end at nameBy.length, so only the author prefix is colored and bolded. In the
        // 14-character example, indices 0 to 13 are styled and the comment after the extra space
        // stays plain.
        val spanned = SpannableString("$nameBy ${mSPSARecognition.comentario}")
        spanned.setSpan(
            ForegroundColorSpan(Color.parseColor("#ed5565")),
            0,
            nameBy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing over text inserted at their edges.
        spanned.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            0,
            nameBy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvBy.text = spanned

        // Shares the count and heart logic with updateData.
        updateLikeAndCommentary()
    }

    private fun updateLikeAndCommentary() {
        // Shows the size of comentarios; three entries give "3 Comentarios".
        tvNumberComments.text = "${mSPSARecognition.comentarios?.size} Comentarios"
        tvNumberLike.text = "${mSPSARecognition.likes} Likes"
        // Only like_afiliado 1 shows the pink heart; 0 or null shows the gray one.
        if (mSPSARecognition.like_afiliado == 1) {
            tvNumberLike.setCompoundDrawablesWithIntrinsicBounds(
                    mDrawable(R.drawable.ic_spsa_love_medium_pink),
                    null,
                    null,
                    null
            )
        } else {
            tvNumberLike.setCompoundDrawablesWithIntrinsicBounds(
                    mDrawable(R.drawable.ic_spsa_love_gray),
                    null,
                    null,
                    null
            )
        }
    }

    fun goToImageOnClickListener(action: () -> Unit) {
        ivBody.setOnClickListener {
            action()
        }
    }

    // Passes the object held at click time, so after updateData the callback receives the new
    // entity.
    fun likeRecognition(action: (SPSARecognition) -> Unit) {
        tvNumberLike.setOnClickListener {
            action(mSPSARecognition)
        }
    }

    fun goToDetailCommentary(action: () -> Unit) {
        tvNumberComments.setOnClickListener {
            action()
        }
    }

    // Empty input is ignored, so action is never called with an empty string.
    fun sendCommentary(action: (commentary: String) -> Unit) {
        ibSend.setOnClickListener {
            if (getCommentary().isNotEmpty()) {
                action(getCommentary())
            }
        }
    }

    private fun getCommentary(): String {
        // A null or empty editable text yields "".
        return if (etCommentary.text?.isNotEmpty() == true) {
            etCommentary.text.toString()
        } else {
            ""
        }
    }

    // Toggles locally. Only like_afiliado 1 counts as liked. With 5 likes, unlike shows 4 and like
    // shows 6; a null count becomes 0 on unlike and 1 on like.
    fun changeLikeState() {
        if (mSPSARecognition.like_afiliado == 1) {
            mSPSARecognition.like_afiliado = 0
            mSPSARecognition.likes = if (mSPSARecognition.likes != null) mSPSARecognition.likes!! - 1 else 0
            tvNumberLike.text = "${mSPSARecognition.likes} Likes"
            tvNumberLike.setCompoundDrawablesWithIntrinsicBounds(
                    mDrawable(R.drawable.ic_spsa_love_gray),
                    null,
                    null,
                    null
            )
        } else {
            mSPSARecognition.like_afiliado = 1
            mSPSARecognition.likes = if (mSPSARecognition.likes != null) mSPSARecognition.likes!! + 1 else 1
            tvNumberLike.text = "${mSPSARecognition.likes} Likes"
            tvNumberLike.setCompoundDrawablesWithIntrinsicBounds(
                    mDrawable(R.drawable.ic_spsa_love_medium_pink),
                    null,
                    null,
                    null
            )
        }
    }

    // Appends a comment built locally from data and the session user, then updates only the count
    // text.
    fun changeNumberCommentary(data: SPSAComment?) {
        // The cast succeeds only when the manager is null or an MDefaultSharedPref; a null session
        // leaves the user fields null.
        val user = (MDataInjection.sharedPreferenceManager() as MDefaultSharedPref?)?.session()
        val itemComment = SPSAComment(
            data?.idcomentario,
            mSPSARecognition.idreconocimiento,
            data?.comentario,
            user?.nombres,
            "${user?.ape_paterno} ${user?.ape_materno}",
            user?.num_doc,
            -1,
            0
        )

        // Clears the input after the comment has been taken, so the text box is empty for the next
        // entry.
        etCommentary.text?.clear()
        // When comentarios is null nothing is added.
        mSPSARecognition.comentarios?.add(itemComment)
        tvNumberComments.text = "${mSPSARecognition.comentarios?.size} Comentarios"
    }

    // Replaces the held entity but refreshes only the counts and heart icon; title, images and
    // text need loadWidget.
    fun updateData(entity: SPSARecognition) {
        mSPSARecognition = entity
        updateLikeAndCommentary()
    }
}
