/*
 * Wraps an MDoctor as an MType search result whose flags report a doctor, never a specialty.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.domain.model.MDoctor

class MSearchDoctor(data: MDoctor):MType(data) {
    override fun isDoctor(): Boolean {
        return true
    }

    override fun isSpecialty(): Boolean {
        return false
    }
}
