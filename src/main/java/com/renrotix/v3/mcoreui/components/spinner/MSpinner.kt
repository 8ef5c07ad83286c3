/*
 * Compound view that wraps an AppCompatSpinner, a text label and a loading ProgressBar, all
 * inflated from mspinner_layout. Entries arrive through renderData into the inner MSpinnerAdapter,
 * and rows are drawn with MSpinnerViewHolder. When the user picks an entry it is copied to the
 * label and passed to the listener set by build. The first selection callback is swallowed through
 * nothingSelected.
 */
package com.renrotix.v3.mcoreui.components.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SpinnerAdapter

import androidx.appcompat.widget.AppCompatSpinner

import com.renrotix.v3.mcoreui.components.R
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class MSpinner: FrameLayout {

    private lateinit var mAdapter: MSpinnerAdapter
    /**
     * The first onItemSelected callback only clears this flag, so it neither fills the label nor
     * reaches the listener; later callbacks do both.
     */
    private var nothingSelected = true
    /**
     * Set by build. While it is null, selections only update the label.
     */
    private var listener: OnItemSelectedListener? = null

    constructor(context: Context): super(context, null) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        setUp()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp()
    }

    private fun setUp(){
        this.addView(
                View.inflate(context,
                        R.layout.mspinner_layout,
                        null))
        // Starts with an empty list, which renderData later replaces.
        mAdapter = MSpinnerAdapter(context, R.layout.mspinner_row, ArrayList<MSpinnerEntity>())
        findViewById<AppCompatSpinner>(R.id.mSpinner).adapter = mAdapter
        // The label stays blank until a selection after the first callback.
        findViewById<MTextView>(R.id.mTextView).text = ""
        nothingSelected = true
        findViewById<AppCompatSpinner>(R.id.mSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!nothingSelected){
                    // The label shows the entity's value, while the listener gets the whole
                    // entity, key included.
                    findViewById<MTextView>(R.id.mTextView).text = mAdapter.getItem(position).value
                    listener?.onItemSelected(mAdapter.getItem(position))
                }else{
                    nothingSelected = false
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}

        }

    }

    fun build(listener : OnItemSelectedListener){
        this.listener = listener
    }

    fun renderData(data : List<MSpinnerEntity>){
        mAdapter.update(data)
    }

    /**
     * Only the loading ProgressBar's visibility changes here; the spinner stays visible.
     */
    fun showViewLoading(){
        findViewById<ProgressBar>(R.id.mLoadingView).visibility = View.VISIBLE
    }

    fun hideViewLoading(){
        findViewById<ProgressBar>(R.id.mLoadingView).visibility = View.GONE
    }

    /**
     * Serves the same row view for the closed spinner and its drop-down, and item ids are simply
     * positions.
     */
    inner class MSpinnerAdapter(context: Context, val resource: Int, var objects: List<MSpinnerEntity>) : BaseAdapter(), SpinnerAdapter {

        private val inflater = LayoutInflater.from(context)

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItem(position: Int): MSpinnerEntity {
            return objects[position]
        }

        override fun getCount(): Int {
            return objects.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, convertView, parent)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return createItemView(position, convertView, parent)
        }

        private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {

            val newView: View
            val holder: MSpinnerViewHolder?

            if (convertView == null){
                // For a new row, the holder is stored in the view's tag so a recycled row can
                // reuse it without looking up its views again.
                newView = inflater.inflate(resource, parent, false)
                holder = MSpinnerViewHolder(newView)
                newView.tag = holder
            }else{
                newView = convertView
                // A recycled view whose tag is not a holder is returned without rebinding.
                holder = newView.tag as? MSpinnerViewHolder
            }

            holder?.let {
                holder.bind(objects[position])
            }

            return newView

        }

        fun update(data : List<MSpinnerEntity>){
            // Keeps a reference to the given list, not a copy, then redraws the spinner.
            objects = data
            notifyDataSetChanged()
        }

    }

    interface OnItemSelectedListener{
        fun onItemSelected(entity : MSpinnerEntity)
    }
}
