/*
 * Wraps an MSpecialty as an MType search result whose flags report a specialty, not a doctor.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.domain.model.MSpecialty

class MSearchSpecialty(data: MSpecialty):MType(data) {
    override fun isDoctor(): Boolean {
        return false
    }

    override fun isSpecialty(): Boolean {
        return true
    }
}
