/*
 * Turns an intent into a view request for a URL and starts it. If starting throws, for example
 * because no app handles the URL, it shows a toast with the given message. Both functions behave
 * identically.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Intent.openWebPage(url: String?, context: Context?, message: String = "Próximamente") {
    try {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
        context?.startActivity(this)
    } catch (e : Exception) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun Intent.mOpenWebPage(url: String?, context: Context?, message: String = "Próximamente") {
    try {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
        context?.startActivity(this)
    } catch (e : Exception) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
