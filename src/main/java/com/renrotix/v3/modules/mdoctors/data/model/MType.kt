/*
 * Base search item holding untyped data, with both kind flags false by default.
 */
package com.renrotix.v3.modules.mdoctors.data.model

open class MType(var data : Any) {
    open fun isDoctor():Boolean{
        return false
    }

    open fun isSpecialty():Boolean{
        return false
    }
}
