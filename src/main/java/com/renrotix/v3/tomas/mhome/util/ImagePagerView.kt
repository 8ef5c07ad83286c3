/*
 * Shows news images as a horizontally swiping carousel with a circle indicator, where the pages
 * beside the current one peek in at both edges. The constructors inflate the layout and set up the
 * pager. setupImages then binds an adapter built from the news list and links the indicator.
 * nextNew steps to the next page and wraps to the first. currentPage is the shared position. Both
 * the page-change listener and these two methods write it, so automatic stepping continues from
 * whatever page the user last swiped to.
 */
package com.renrotix.v3.tomas.mhome.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.modules.mnews.data.SNewEntity
import com.renrotix.v3.tomas.mhome.R

class ImagePagerView : RelativeLayout {

    private lateinit var vpag : androidx.viewpager.widget.ViewPager
    private lateinit var indicator : CircleIndicator
    private var currentPage : Int = 0

    constructor(context: Context) : super(context) {
        this.inflateView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.inflateView()
    }

    private fun inflateView() {

        inflate(context, R.layout.layout_news_pager, this)

        vpag = findViewById(R.id.vpaItems)
        indicator = findViewById(R.id.cinItems)

        val dm = resources.displayMetrics
        // Example at density 2.0: pageMarginPx = 16 and offsetPx = 32 + 16 = 48.
        val pageMarginPx = (8 * dm.density).toInt() //8dp
        val offsetPx = (16 * dm.density).toInt() + pageMarginPx //16dp

        // The negative margin pulls neighbouring pages 8dp closer. The side padding, with
        // clipToPadding off, leaves room where the previous and next pages stay visible.
        vpag.pageMargin = -pageMarginPx
        vpag.setPadding(offsetPx, 0, offsetPx, 0)
        vpag.clipToPadding = false

        vpag.addOnPageChangeListener(object: androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // This keeps currentPage in step with manual swipes, so nextNew advances from the
                // page actually shown.
                currentPage = position

            }
        })

    }

    fun setupImages(context: Context, news: List<SNewEntity>, mGoToDetail: (SNewEntity) -> Unit) {

        val adapter = VPImageAdapter(context, news, mGoToDetail)
        // A new adapter starts at item 0, so the counter is reset to match.
        currentPage = 0

        vpag.adapter = adapter
        // The indicator is linked only after the adapter is set, so it has the new page count.
        indicator.setViewPager(vpag)
    }

    fun nextNew() {

        currentPage++

        if (currentPage >= (vpag.adapter?.count ?: 0)) {
            currentPage = 0
        }

        vpag.currentItem = currentPage
    }

    private class VPImageAdapter(context: Context, val images: List<SNewEntity>, val mGoToDetail: (SNewEntity) -> Unit) : androidx.viewpager.widget.PagerAdapter() {

        private val inflater = LayoutInflater.from(context)
        private val imageLoader = DefaultImageLoader()

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // The page key is the inflated view itself: instantiateItem returns it and destroyItem
            // removes it.
            return view == obj
        }

        override fun getCount(): Int {
            return this.images.size
        }

        override fun instantiateItem(view: ViewGroup, position: Int): Any {
            val itemView = inflater.inflate(R.layout.layout_image, view, false)
            val iviImage = itemView.findViewById<ImageView>(R.id.iviPagerImage)
            val pbarImage = itemView.findViewById<View>(R.id.pbarPagerImage)

            imageLoader.loadImageLoading(iviImage, pbarImage, images[position].imagen)

            iviImage.setOnClickListener {
                // Each page's listener captures its own position, so a tap opens the entity shown
                // on that page.
                mGoToDetail(images[position])
            }

            view.addView(itemView, 0)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
