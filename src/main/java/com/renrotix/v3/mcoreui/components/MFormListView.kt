/*
 * Frame layout that wraps a RecyclerView, a swipe-refresh container, a progress bar and a message
 * view, all inflated from one layout. Construction inflates them and installs a linear layout
 * manager and a click listener. build or buildOptional then attaches an MFormListAdapter, stores
 * the callbacks and layout settings, and calls configUI to choose the layout manager. renderData
 * stores the items, pushes them to the adapter and reveals the list, which starts hidden. Clicks
 * are resolved against that same stored list.
 */
package com.renrotix.v3.mcoreui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renrotix.v3.mcoreui.components.layoutmanagers.MGridCenterHLayoutManager
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class MFormListView<T> : FrameLayout {

	protected var mFormListAdapter: MFormListAdapter<T>? = null
	private var mPaddingH = 0f
	/**
	 * Click positions index into this list, not into the adapter's data, so renderData keeps the
	 * two in step.
	 */
	@Suppress("PropertyName")
	private var mData: List<T> = emptyList()
	@Suppress("PropertyName")
	private var mItemCallback: (T) -> Unit = {}
	@Suppress("PropertyName")
	private var mItemPositionCallback: (T, Int) -> Unit = { _, _ -> }
	@Suppress("PropertyName")
	private var mSwipeCallback: () -> Unit = {}
	@Suppress("PropertyName")
	private var mType: MFormType = MFormType.LINEAR
	@Suppress("PropertyName")
	private var mSpanCount = 1
	/**
	 * build and buildOptional default this to 0, replacing the 100.
	 */
	@Suppress("PropertyName")
	private var mDeviceWidth = 100

	constructor(context: Context) : super(context, null) {
		setUp()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
		setUp()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setUp()
	}

	/**
	 * Every constructor runs this. The list stays GONE until renderData is called.
	 */
	private fun setUp() {
		addView(View.inflate(context, R.layout.mviewlist_layout, null))
		findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)
		findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)
		findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
		findViewById<RecyclerView>(R.id.mRecyclerView).addOnItemTouchListener(
			RecyclerTouchListener(
				context,
				findViewById<RecyclerView>(R.id.mRecyclerView),
				object : RecyclerClickListener {
					override fun onClick(view: View, position: Int) {
						// The bounds check ignores clicks that arrive before renderData has stored
						// matching items.
						if (position < mData.size) {
							mItemCallback(mData[position])
							// Both callbacks fire. build sets only the item callback and
							// buildOptional sets only the position callback, so the other one
							// stays a no-op unless an earlier call set it.
							mItemPositionCallback(mData[position], position)
						}
					}

					override fun onLongClick(view: View, position: Int) {

					}
				}
			))

		findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh)
			.setOnRefreshListener { mSwipeCallback() }
	}

	private fun configUI() {
		// Typed as LinearLayoutManager, so every branch must return one or a subclass;
		// GridLayoutManager is such a subclass.
		val layoutManager: LinearLayoutManager = when (mType) {
			MFormType.LINEAR -> {
				LinearLayoutManager(context)
			}
			MFormType.GRID -> {
				GridLayoutManager(context, mSpanCount)
			}
			MFormType.HORIZONTAL -> {
				LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			}
			MFormType.GRID_HCENTER -> {
				MGridCenterHLayoutManager(
					context,
					mSpanCount,
					mDeviceWidth,
					mPaddingH
				)
			}
		}

		// Replaces the linear manager that setUp installed.
		findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
		findViewById<RecyclerView>(R.id.mRecyclerView).setHasFixedSize(true)
		findViewById<RecyclerView>(R.id.mRecyclerView).requestLayout()
	}

	fun buildOptional(
		adapter: MFormListAdapter<T>,
		itemPositionCallback: (T, Int) -> Unit,
		swipeCallback: () -> Unit,
		type: MFormType = MFormType.LINEAR,
		spanCount: Int = 1,
		deviceWidth: Int = 0,
		paddingH: Float = 0f
	) {

		mType = type
		mFormListAdapter = adapter
		mItemPositionCallback = itemPositionCallback
		mSwipeCallback = swipeCallback

		// configUI reads the span, width and padding fields, so they are assigned before it is
		// called.
		findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mFormListAdapter
		mSpanCount = spanCount
		mDeviceWidth = deviceWidth
		mPaddingH = paddingH

		configUI()
	}

	fun build(
		adapter: MFormListAdapter<T>,
		itemCallback: (T) -> Unit,
		swipeCallback: () -> Unit,
		type: MFormType = MFormType.LINEAR,
		spanCount: Int = 1,
		deviceWidth: Int = 0,
		paddingH: Float = 0f
	) {

		mType = type
		mFormListAdapter = adapter
		mItemCallback = itemCallback
		mSwipeCallback = swipeCallback

		findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mFormListAdapter
		mSpanCount = spanCount
		mDeviceWidth = deviceWidth
		mPaddingH = paddingH

		configUI()

	}

	/**
	 * Call this after build or buildOptional. Otherwise mFormListAdapter is null, only the click
	 * list is updated, and an empty list is shown.
	 */
	fun renderData(data: List<T>) {
		mData = data
		mFormListAdapter?.update(data)
		findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.VISIBLE
	}

	fun showViewLoading() {
		findViewById<ProgressBar>(R.id.mLoadingView).visibility = View.VISIBLE
	}

	fun hideViewLoading() {
		findViewById<ProgressBar>(R.id.mLoadingView).visibility = View.GONE
	}

	/**
	 * renderData makes the list visible again but leaves this message showing.
	 */
	fun showMessage(message: String) {
		findViewById<MTextView>(R.id.mTextViewMessage).text = message
		findViewById<MTextView>(R.id.mTextViewMessage).visibility = View.VISIBLE
		findViewById<RecyclerView>(R.id.mRecyclerView).visibility = View.GONE
	}

	/**
	 * Stops the refresh spinner, which the swipe callback's owner must call once its reload is
	 * done.
	 */
	fun hideSwipe() {
		findViewById<SwipeRefreshLayout>(R.id.mSwipeRefresh).isRefreshing = false
	}
}
