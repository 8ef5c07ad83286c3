package com.renrotix.v3.tomas.mcommons.decorations

import com.renrotix.v3.mcoreui.ui.recyclerview.GridItemDecoration

/** The grids' spacing: mcoreui's GridItemDecoration (margin, items per row). */
typealias TomasGridDecoration = GridItemDecoration
