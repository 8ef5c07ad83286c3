package com.renrotix.v3.modules.mspecialties.data.remote

import com.renrotix.v3.mcore.domain.model.MSpecialty

/**
 * One process-wide cache; any presenter's clear or add affects every caller.
 */
object SpecialtyCacheProvider {

    private val data = ArrayList<MSpecialty>()
    // The provider the list was loaded for; null for the list of all specialties.
    private var provider: Int? = null

    fun addSpecialties(specialties: List<MSpecialty>, provider: Int? = null) {
        data.clear()
        data.addAll(specialties)
        this.provider = provider
    }

    fun specialities() : List<MSpecialty> {
        return data
    }

    /**
     * Empty means disabled, so an empty result can never be served from cache. A list loaded for
     * another provider (or for all) is not served either.
     */
    fun isCacheEnable(provider: Int? = null) : Boolean {
        return data.size > 0 && this.provider == provider
    }

    fun clear() {
        data.clear()
    }

}
