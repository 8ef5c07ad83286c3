/*
 * Extension helpers give the project's activities, fragments, dialog fragments and RecyclerView
 * adapters and holders one small toolkit: resolving colors and drawables from resource ids, hiding
 * the soft keyboard, showing toasts, and launching other apps through intents for a web page, a
 * WhatsApp chat, the dialer and email. The functions share no state; each reads the context of its
 * receiver or a context argument and returns or fires at once. Fragment variants check for an
 * attached context first and fall back to 0 or null, while activity variants use the activity
 * itself. The web, chat and call launchers wrap startActivity in try/catch and toast a
 * caller-supplied message on failure, whereas the email helpers check for a handling app
 * beforehand and do nothing when none exists.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixBaseFragment
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment

/**
 * Hides the keyboard by handing the given view's window token to InputMethodManager; a null view
 * passes a null token, and flag 0 asks for no extra hide flags.
 */
fun RenrotixVMActivity<*>.mHideKeyboard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Sends an ACTION_VIEW intent for the URL to whichever app handles its scheme; when no app can,
 * startActivity throws ActivityNotFoundException and the catch shows message as a short toast.
 */
fun RenrotixVMActivity<*>.mOpenWebPage(url: String?, message: String = "Próximamente") {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this@mOpenWebPage, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Starts the intent through the host activity; while the fragment is detached, activity is null,
 * so nothing is launched and no toast appears. The toast in the catch needs an attached activity.
 */
fun RenrotixVMFragment<*>.mOpenWebPage(url: String?, message: String = "Próximamente") {
    try {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Resolves the color resource against this activity's resources and theme.
 */
fun RenrotixVMActivity<*>.mColor(@ColorRes colorResource: Int = 0): Int {
    return ContextCompat.getColor(this@mColor, colorResource)
}

fun RenrotixVMActivity<*>.mDrawable(drawableResource: Int = 0): Drawable? {
    return ContextCompat.getDrawable(this, drawableResource)
}

/**
 * API levels up to and including M (23) inflate the vector through VectorDrawableCompat, which can
 * return null; later levels load it through ContextCompat. A device on API 23 takes the first
 * branch, one on API 24 the second.
 */
fun RenrotixVMActivity<*>.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        VectorDrawableCompat.create(resources, drawableResource, theme)
    } else {
        ContextCompat.getDrawable(this, drawableResource)
    }
}

fun RenrotixVMFragment<*>.mColor(@ColorRes colorResource: Int = 0): Int {
    // A detached fragment has no context, so 0 is returned instead of a color; read as ARGB, 0 is
    // fully transparent black.
    return if (context != null) ContextCompat.getColor(context!!, colorResource) else 0
}

fun RenrotixVMFragment<*>.mDrawable(drawableResource: Int = 0): Drawable? {
    // Returns null instead of a drawable while the fragment is detached.
    return if (context != null) ContextCompat.getDrawable(context!!, drawableResource) else null
}

fun RenrotixVMFragment<*>.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    // Same version split as the activity variant, guarded by the attached check, with the theme
    // taken from the fragment's context.
    return if (context != null){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            VectorDrawableCompat.create(resources, drawableResource, context!!.theme)
        } else {
            ContextCompat.getDrawable(context!!, drawableResource)
        }
    } else{
        null
    }
}

/**
 * Same detached fallback of 0 as the other fragment color helpers.
 */
fun RenrotixBaseFragment.mColor(@ColorRes colorResource: Int = 0): Int {
    return if (context != null) ContextCompat.getColor(context!!, colorResource) else 0
}

fun RenrotixActivity.hideKeyboard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * Behaves like mOpenWebPage for RenrotixVMActivity, exposed under a name without the m prefix.
 */
fun RenrotixActivity.openWebPage(url: String?, message: String = "Próximamente") {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Toast.makeText(this@openWebPage, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A detached fragment launches nothing; the catch's toast requires an attached activity.
 */
fun RenrotixFragment.openWebPage(url: String?, message: String = "Próximamente") {
    try {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
    }
}

fun RenrotixActivity.mColor(@ColorRes colorResource: Int = 0): Int {
    return ContextCompat.getColor(this@mColor, colorResource)
}

fun RenrotixActivity.mDrawable(drawableResource: Int = 0): Drawable? {
    return ContextCompat.getDrawable(this, drawableResource)
}

fun RenrotixActivity.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        VectorDrawableCompat.create(resources, drawableResource, theme)
    } else {
        ContextCompat.getDrawable(this, drawableResource)
    }
}

// True when the fragment is attached and its host activity is neither destroyed nor finishing.
fun Fragment.mIsActive(): Boolean {
    // A null context, meaning a detached fragment, yields false before the activity cast is
    // attempted.
    return context != null && (context as Activity?)?.let {!it.isDestroyed && !it.isFinishing} ?: true
}

fun RenrotixFragment.mColor(@ColorRes colorResource: Int = 0): Int {
    return if (context != null) ContextCompat.getColor(context!!, colorResource) else 0
}

fun RenrotixFragment.mDrawable(drawableResource: Int = 0): Drawable? {
    return if (context != null) ContextCompat.getDrawable(context!!, drawableResource) else null
}

fun RenrotixFragment.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    return if (context != null){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            VectorDrawableCompat.create(resources, drawableResource, context!!.theme)
        } else {
            ContextCompat.getDrawable(context!!, drawableResource)
        }
    } else{
        null
    }
}


/**
 * Applies to every androidx DialogFragment, not only project types, and returns null while
 * detached.
 */
fun androidx.fragment.app.DialogFragment.mDrawable(drawableResource: Int = 0): Drawable? {
    return if (context != null) ContextCompat.getDrawable(context!!, drawableResource) else null
}

fun androidx.fragment.app.DialogFragment.mVectorDrawable(drawableResource: Int = 0): Drawable? {
    return if (context != null){
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            VectorDrawableCompat.create(resources, drawableResource, context!!.theme)
        } else {
            ContextCompat.getDrawable(context!!, drawableResource)
        }
    } else{
        null
    }
}

fun androidx.fragment.app.DialogFragment.mColor(@ColorRes colorResource: Int = 0): Int {
    return if (context != null) ContextCompat.getColor(context!!, colorResource) else 0
}

/**
 * Adapters have no context of their own, so the caller supplies one; the adapter receiver only
 * scopes the call.
 */
fun RecyclerView.Adapter<*>.mColor(context: Context, @ColorRes colorResource: Int = 0): Int {
    return ContextCompat.getColor(context, colorResource)
}

fun RecyclerView.Adapter<*>.mDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    return ContextCompat.getDrawable(context, drawableResource)
}

fun RecyclerView.Adapter<*>.mVectorDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        VectorDrawableCompat.create(context.resources, drawableResource, context.theme)
    } else {
        ContextCompat.getDrawable(context, drawableResource)
    }
}

/**
 * The ViewHolder helpers mirror the adapter helpers, taking the context as an argument.
 */
fun RecyclerView.ViewHolder.mColor(context: Context, @ColorRes colorResource: Int = 0): Int {
    return ContextCompat.getColor(context, colorResource)
}

fun RecyclerView.ViewHolder.mDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    return ContextCompat.getDrawable(context, drawableResource)
}

fun RecyclerView.ViewHolder.mVectorDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        VectorDrawableCompat.create(context.resources, drawableResource, context.theme)
    } else {
        ContextCompat.getDrawable(context, drawableResource)
    }
}

// Opens a WhatsApp conversation with the number formed by the country code and the phone.
fun RenrotixVMActivity<*>.mOpenWhatsapp(errorMessage: String = "Próximamente", code: String = "51", phone: Int) {
    try {
        // The intent is built with MAIN but its action is switched to ACTION_SEND below; the
        // explicit component plus setPackage pin delivery to com.whatsapp, so when that package is
        // absent startActivity throws and the catch shows errorMessage.
        val sendIntent = Intent("android.intent.action.MAIN")
        sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        sendIntent.putExtra("jid", "$code$phone@s.whatsapp.net")
        sendIntent.setPackage("com.whatsapp")
        startActivity(sendIntent)
    } catch (e: Exception) {
        Toast.makeText(this@mOpenWhatsapp, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun RenrotixBaseFragment.mOpenWhatsapp(errorMessage: String = "Próximamente", code: String = "51", phone: Int) {
    try {
        val sendIntent = Intent("android.intent.action.MAIN")
        sendIntent.component = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        sendIntent.putExtra("jid", "$code$phone@s.whatsapp.net")
        sendIntent.setPackage("com.whatsapp")
        // Unlike the activity version, startActivity is called on the fragment itself, which needs
        // the fragment attached to a host.
        startActivity(sendIntent)
    } catch (e: Exception) {
        Toast.makeText(activity!!, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun RenrotixVMActivity<*>.mOpenCall(errorMessage: String = "Próximamente", number: String) {
    // An empty number skips the intent and shows errorMessage right away.
    if (number.isNotEmpty()) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, without placing the
            // call; number "555" becomes the URI tel:555.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this@mOpenCall, errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(this@mOpenCall, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun RenrotixVMActivity<*>.mOpenEmail(addresses: Array<String>,
                                     subject: String) {
    // SENDTO with a bare mailto: URI matches only apps that handle email; recipients and subject
    // travel as extras.
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, addresses)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // When no app resolves the intent the function returns without launching or showing feedback.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun RenrotixBaseFragment.mOpenCall(errorMessage: String = "Próximamente", number: String) {
    if (number.isNotEmpty()) {
        try {
            // A detached fragment has a null activity, so no dialer opens.
            activity?.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            e.printStackTrace()
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // fallback needs an attached fragment.
            Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(requireActivity(), errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun RenrotixBaseFragment.mOpenEmail(addresses: Array<String>,
                                     subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, addresses)
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // A detached fragment skips both the resolve check and the launch.
    activity?.let { activity ->
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}

fun RenrotixBaseFragment.mToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only while attached.
    Toast.makeText(requireContext(), message, duration).show()
}

fun RenrotixVMActivity<*>.mToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Receiver-free forms for any code holding a context; they behave like the adapter and holder
 * variants.
 */
fun mColor(context: Context, @ColorRes colorResource: Int = 0): Int {
    return ContextCompat.getColor(context, colorResource)
}

fun mDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    return ContextCompat.getDrawable(context, drawableResource)
}

fun mVectorDrawable(context: Context, drawableResource: Int = 0): Drawable? {
    // Same split at API level M as the other vector helpers, using the given context's resources
    // and theme.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        VectorDrawableCompat.create(context.resources, drawableResource, context.theme)
    } else {
        ContextCompat.getDrawable(context, drawableResource)
    }
}
