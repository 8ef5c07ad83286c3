/*
 * Span-size lookup that returns 2 or 3 for each position. Items that fill complete rows get 2; the
 * trailing remainder items, or all items when the list is smaller than spanCount, get 3.
 */
package com.renrotix.v3.mcoreui.components

import androidx.recyclerview.widget.GridLayoutManager

class MFormListSpanSize(private val spanCount: Int = 2, private val totalSize: Int) : GridLayoutManager.SpanSizeLookup() {

	override fun getSpanSize(position: Int): Int {
		return when (totalSize % spanCount) {
			0 -> {
				if (totalSize >= spanCount) {
					2
				} else {
					3
				}
			}
			else -> {
				// With spanCount 2 and totalSize 5: 5 % 2 = 1, so positions 0 to 3 (<= 5-1-1) get
				// 2 and position 4 gets 3. A spanCount of 0 throws ArithmeticException.
				if (totalSize >= spanCount && position <= totalSize - 1 - totalSize % spanCount) {
					2
				} else {
					3
				}
			}
		}
	}
}
