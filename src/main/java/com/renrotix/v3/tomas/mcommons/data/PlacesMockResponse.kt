/*
 * Holds the PlaceEntity list that PlacesRestInteractor hands to its callback.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.tomas.mcommons.model.PlaceEntity

class PlacesMockResponse(val data: ArrayList<PlaceEntity>) {
    override fun toString(): String = "HomeMockResponse(data=$data)"
}
