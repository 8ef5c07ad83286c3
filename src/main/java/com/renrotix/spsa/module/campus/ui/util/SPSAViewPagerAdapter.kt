/*
 * Pager adapter that serves a list of fragments and keeps a row of dot indicators in step with the
 * current page. Call addFragment before use: it stores the context and indicator layout, registers
 * the adapter as the pager's page listener, adds the fragments and builds one dot per fragment
 * with the first highlighted. onPageSelected then highlights every dot up to and including the
 * current page, showing progress rather than a single position.
 */
package com.renrotix.spsa.module.campus.ui.util

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renrotix.spsa.module.campus.R

/**
 * With this behavior only the visible fragment reaches the resumed state; the others stop at
 * started.
 */
class SPSAViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ViewPager.OnPageChangeListener {

    private val mFragmentList = mutableListOf<Fragment>()
    private lateinit var mContext: Context
    private var llIndicator: LinearLayout? = null
    private var lastPageSelected = 0

    /**
     * Fragments are appended. A second call registers the listener again and rebuilds the dots
     * from the combined count.
     */
    fun addFragment(listFragment: MutableList<Fragment>, context: Context, viewPager: ViewPager, llIndicator: LinearLayout) {
        this.mContext = context
        this.llIndicator = llIndicator
        viewPager.addOnPageChangeListener(this)
        this.mFragmentList.addAll(listFragment)
        this.lastPageSelected = 0
        createIndicators()
        notifyDataSetChanged()
    }

    private fun createIndicators(){
        //Sacar todos los 'puntitos'
        llIndicator?.run {
            removeAllViews()
        }

        // count is mFragmentList.size, so the fragments must already be added; an empty list
        // produces no dots.
        for (i in 0 until count) { //Dejar anclados tantos puntitos como items en el adapter
            val image = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_pager_spsa_indicator, llIndicator as ViewGroup?, false) as ImageView
            if (i == 0) { // check for the seletion
                image.setImageResource(R.drawable.ic_spsa_circle_shamrock)
            } else {
                image.setImageResource(R.drawable.ic_spsa_circle_greyish_brown)
            }
            llIndicator?.addView(image)
        }
    }

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getCount(): Int = mFragmentList.size

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        //Pintar el ic_spsa_circle_shamrock hasta la position y del resto dejar en gris
        llIndicator?.run {
            for (i in 0 until this.childCount) {
                val container = this.getChildAt(i)
                if (container is ImageView) {
                    // With 4 pages and position 2, dots 0 to 2 turn shamrock and dot 3 turns grey.
                    if (i <= position) { // check for the seletion
                        container.setImageResource(R.drawable.ic_spsa_circle_shamrock)
                    } else {
                        container.setImageResource(R.drawable.ic_spsa_circle_greyish_brown)
                    }
                }
            }
        }
        lastPageSelected = position
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping
     * existing fragments.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
