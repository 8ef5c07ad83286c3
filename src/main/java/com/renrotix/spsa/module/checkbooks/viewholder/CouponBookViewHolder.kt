/*
 * Binds one Coupon into a card layout. Text fields go straight to their views, the two color
 * strings tint the card and the content background, and the image is handed to an ImageLoader
 * together with a progress bar. View lookups happen once at construction, so bind can run
 * repeatedly as the holder is reused for different coupons.
 */
package com.renrotix.spsa.module.checkbooks.viewholder

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.renrotix.spsa.module.checkbooks.R
import com.renrotix.spsa.module.checkbooks.model.Coupon
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.components.MFormListViewHolder

class CouponBookViewHolder(view: View) : MFormListViewHolder(view), MFormListViewHolder.Binder<Coupon> {

    private val cvCoupon = view.findViewById<CardView>(R.id.cvCoupon)
    private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
    private val tvDescripcion = view.findViewById<TextView>(R.id.tvDescripcion)
    private val ivImg = view.findViewById<ImageView>(R.id.ivImg)
    private val pbIv = view.findViewById<ProgressBar>(R.id.pbIv)
    private val tvContent = view.findViewById<TextView>(R.id.tvContent)

    private val imageLoader: ImageLoader = DefaultImageLoader()

    /**
     * Turns a color string such as "#FF0000" into an int. A null value, or one that parseColor
     * rejects by throwing, falls back to colorPrimary resolved from the card's context.
     */
    private fun getColor(color: String?): Int {

        if (color != null) {
            try {
                return Color.parseColor(color)
            } catch (e: Exception) {
            }
        }
        // Color por defecto si no hay color o no es válido
        return ContextCompat.getColor(cvCoupon.context, R.color.colorPrimary)
    }

    override fun bind(entity: Coupon) {

        tvTitle.text = entity.titulo
        tvDescripcion.text = entity.subtitulo
        // color_1 tints the whole card, while color_2 below tints only the content background.
        cvCoupon.setCardBackgroundColor(getColor(entity.color_1))
        // SRC_IN repaints the background drawable's opaque areas in color_2 and keeps its shape.
        tvContent.background.setColorFilter(getColor(entity.color_2), PorterDuff.Mode.SRC_IN)
        tvContent.text = entity.descripcion

        imageLoader.loadImageLoading(ivImg, pbIv, entity.imagen)
    }
}
