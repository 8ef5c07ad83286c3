package com.renrotix.v3.modules.mcontacts.ui

import android.util.Patterns
import com.renrotix.v3.modules.mcontacts.ui.model.MPhoneModel

/**
 * Checks and splits the contact fields that the contact list and detail show.
 */
object MContactsHelper {

    /**
     * True for an address of the form name@domain; null, blank or malformed text gives false.
     */
    fun emailValid(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * One phone per entry that holds digits: the entry as written is the text shown ("Celular:
     * 099 123 4567"), its digits are the number dialled ("0991234567").
     */
    fun setupPhones(phones: List<String>): List<MPhoneModel> =
        phones.map { it.trim() }
            .filter { entry -> entry.any { it.isDigit() } }
            .map { entry -> MPhoneModel(entry, entry.filter { it.isDigit() }) }
}
