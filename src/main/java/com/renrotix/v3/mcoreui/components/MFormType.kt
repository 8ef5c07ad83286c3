/*
 * Layout choices for MFormListView; configUI maps each one to a layout manager.
 */
package com.renrotix.v3.mcoreui.components

enum class MFormType {
	LINEAR,
	HORIZONTAL,
	GRID,
	GRID_HCENTER
}
