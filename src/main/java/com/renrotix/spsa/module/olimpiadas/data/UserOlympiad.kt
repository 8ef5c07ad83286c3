/*
 * Process-wide holder of the inscribed user; register replaces it and reset clears it to null.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser

object UserOlympiad {

    var userOlympiad:InscriptionUser? = null

    fun register(userOlympiad: InscriptionUser?){
        this.userOlympiad = userOlympiad
    }

    fun reset(){
        userOlympiad = null
    }
}
