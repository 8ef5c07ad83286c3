package com.renrotix.v3.mcoreui.ui.helper

import android.widget.EditText
import com.renrotix.v3.mcoreui.ui.extensions.mIsValidEmail

object FormHelper {

    const val INVALID_EMAIL_MESSAGE = "Correo electrónico inválido"

    /**
     * Checks the field's trimmed text as an email address and marks the field with an error when it
     * is not one (clearing the mark when it is).
     */
    fun validateEmail(editText: EditText): Boolean {
        val isValid = editText.text.toString().trim().mIsValidEmail()
        editText.error = if (isValid) null else INVALID_EMAIL_MESSAGE
        return isValid
    }
}
