/*
 * Supplies a ViewPager with a list of fragments and keeps a row of indicator images in step with
 * the selected page. addFragment must run first. It stores the context and the indicator row,
 * registers this adapter as the pager's page listener, appends the fragments and builds one
 * indicator per page. After that, onPageSelected moves the selected image from the previous page
 * to the new one using lastPageSelected.
 */
package com.renrotix.spsa.module.raymi.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.renrotix.spsa.module.raymi.R

class VPDetailViewAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1),
    ViewPager.OnPageChangeListener {
    private val mFragmentList = mutableListOf<Fragment>()
    private var llIndicator: LinearLayout? = null
    private var lastPageSelected = 0
    private var mContext: Context? = null

    fun addFragment(
        listFragment: List<Fragment>, context: Context, viewPager: ViewPager,
        llIndicator: LinearLayout
    ) {
        mContext = context
        this.llIndicator = llIndicator
        viewPager.addOnPageChangeListener(this)
        // Fragments are appended, so a second call keeps the earlier pages, and the indicators are
        // rebuilt for the combined count.
        mFragmentList.addAll(listFragment)
        lastPageSelected = 0
        createIndicators()
        notifyDataSetChanged()
    }

    private fun createIndicators() {
        llIndicator?.removeAllViews()
        // Only the first indicator starts selected, which matches lastPageSelected being reset to
        // 0.
        for (i in 0 until count) {
            val pageIndicatorView = LayoutInflater.from(mContext).inflate(
                R.layout.view_pager_indicator, this.llIndicator, false) as ImageView
            if (i == 0) {
                pageIndicatorView.setImageResource(R.drawable.ic_spsa_indicator_start_selected)
            } else {
                pageIndicatorView.setImageResource(R.drawable.ic_spsa_indicator_start_unselected)
            }
            llIndicator?.addView(pageIndicatorView)
        }
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // On a move from page 0 to page 2, child 0 is set unselected, child 2 is set selected and
        // lastPageSelected becomes 2. Selecting the same page again skips the unselect step.
        if (position != lastPageSelected) {
            val unSelectedIndicator = llIndicator?.getChildAt(lastPageSelected) as ImageView
            unSelectedIndicator.setImageResource(R.drawable.ic_spsa_indicator_start_unselected)
        }
        val selectedIndicator = llIndicator?.getChildAt(position) as ImageView
        selectedIndicator.setImageResource(R.drawable.ic_spsa_indicator_start_selected)
        lastPageSelected = position
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * POSITION_NONE makes the pager discard and recreate its pages on every notifyDataSetChanged,
     * so newly added fragments appear.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
