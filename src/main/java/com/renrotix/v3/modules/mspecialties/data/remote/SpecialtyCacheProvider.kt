package com.renrotix.v3.modules.mspecialties.data.remote

import com.renrotix.v3.mcore.domain.model.MSpecialty

/**
 * One process-wide cache; any presenter's clear or add affects every caller.
 */
object SpecialtyCacheProvider {

    private val data = ArrayList<MSpecialty>()

    fun addSpecialties(specialties: List<MSpecialty>) {
        data.clear()
        data.addAll(specialties)
    }

    fun specialities() : List<MSpecialty> {
        return data
    }

    /**
     * Empty means disabled, so an empty result can never be served from cache.
     */
    fun isCacheEnable() : Boolean {
        return data.size > 0
    }

    fun clear() {
        data.clear()
    }

}
