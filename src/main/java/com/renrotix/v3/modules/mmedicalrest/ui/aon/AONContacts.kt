/*
 * Maps a plan id to a list of MEmailEntity contacts. Each provider-id array in aonProviders pairs
 * by index with the contact array at the same index in aonContacts, so both outer arrays must keep
 * the same order.
 */
package com.renrotix.v3.modules.mmedicalrest.ui.aon

import com.renrotix.v3.modules.mmedicalrest.data.MEmailEntity

object AONContacts {

    val condorProviders = arrayOf("2334", "2335", "2336")
    val condorContacts = arrayOf("contacto1@empresa-a.example", "contacto2@empresa-a.example", "contacto3@empresa-a.example")

    val halliburtonProviders = arrayOf("2332", "2333")
    val halliburtonContacts = arrayOf("contacto1@empresa-b.example")

    val zaimellaProviders = arrayOf("2337", "2338")
    val zaimellaContacts= arrayOf("contacto1@empresa-c.example", "contacto2@empresa-c.example", "contacto3@empresa-d.example")

    val aonProviders = arrayOf(condorProviders, halliburtonProviders, zaimellaProviders)
    val aonContacts = arrayOf(condorContacts, halliburtonContacts, zaimellaContacts)

    fun contacts(idPlan: String): List<MEmailEntity> {
        var response = arrayListOf<MEmailEntity>()
        var i = 0
        for (array in aonProviders) {
            // Every group that holds idPlan adds all its contacts, so "2333" yields one entry and
            // an unknown id yields an empty list.
            if (array.contains(idPlan)) {
                for (s in aonContacts[i]) {
                    response.add(MEmailEntity("", s))
                }
            }
            i += 1
        }
        return response
    }
}
