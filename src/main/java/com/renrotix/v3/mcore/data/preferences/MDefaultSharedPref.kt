/*
 * Stores the user session, health plan, avatar, invited user, WL user and arbitrary keyed values
 * as JSON strings in one private SharedPreferences file named after the app id. It is a single
 * lazily created instance, and build must run before any other call because it sets the context
 * and app id that every read and write uses. Writes go through GsonHelper.generateJSONObject and
 * are applied asynchronously. Reads take the stored string, or "" when absent, and pass it to
 * GsonHelper.convertJsonToClass.
 */
package com.renrotix.v3.mcore.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.data.helpers.GsonHelper
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserInvited
import com.renrotix.v3.mcore.domain.model.MUserPlan
import java.io.File

class MDefaultSharedPref private constructor() : MSharedPreferences {

    companion object {
        const val SESSION = ".session.user"
        const val HEALTH_PLAN = ".session.healthplan"
        const val AVATAR = ".session.avatar"
        const val SESSION_INVITED = ".session.user.invited"
        const val SESSION_WL = ".session.user.wl"

        /**
         * The constructor is private, so this Holder object is the only instance.
         */
        val instance: MDefaultSharedPref by lazy { Holder.INSTANCE }
    }

    /**
     * These are lateinit and set only by build, so any other call made before build throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var appId: String

    /**
     * Permite realizar la parametrizacion necesaria y obligatoria para una correcta configuración.
     * */
    override fun build(application: RenrotixApplication) {
        // The application context is kept rather than the application itself.
        context = application.applicationContext
        appId = application.appInfo.appId
    }

    /**
     * Both keys must be present, so a saved user without a saved health plan does not count as an
     * active session.
     */
    override fun isActiveSession(): Boolean {
        return isSession() && isHealthPlanSession()
    }

    override fun saveSession(user: MUser) {
        getEditor(context = context).putString(keySession(), GsonHelper.generateJSONObject(user).toString()).apply()
    }

    /**
     * This checks only that the key exists and does not parse the stored value.
     */
    override fun isSession(): Boolean {
        return getSharedPreferences(context).contains(keySession())
    }

    override fun session(): MUser? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(keySession(), "") ?: "", MUser::class.java)
    }

    override fun saveHealthPlan(healthPlan: MUserPlan) {
        getEditor(context = context).putString(keyHealthPlan(), GsonHelper.generateJSONObject(healthPlan).toString()).apply()
    }

    override fun healthPlan(): MUserPlan? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(keyHealthPlan(), "") ?: "", MUserPlan::class.java)
    }

    override fun isHealthPlanSession(): Boolean {
        return getSharedPreferences(context).contains(keyHealthPlan())
    }

    override fun saveAvatar(file: File) {
        getEditor(context = context).putString(keyAvatar(), GsonHelper.generateJSONObject(file).toString()).apply()
    }

    override fun getAvatar(): File? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(keyAvatar(), "") ?: "", File::class.java)
    }

    override fun saveSessionInvited(invited: MUserInvited) {
        getEditor(context = context).putString(keySessionInvited(), GsonHelper.generateJSONObject(invited).toString()).apply()
    }

    override fun sessionInvited(): MUserInvited? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(keySessionInvited(), "") ?: "", MUserInvited::class.java)
    }

    override fun isSessionInvited(): Boolean {
        // Every write stores a string, so a non-null result here means the key was saved.
        return getSharedPreferences(context).getString(keySessionInvited(), null) != null
    }

    override fun saveSessionWL(userWl: Any) {
        getEditor(context = context).putString(keySessionWl(), GsonHelper.generateJSONObject(userWl).toString()).apply()
    }

    override fun <T> sessionWL(cls: Class<T>): T? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(keySessionWl(), "") ?: "", cls)
    }

    /**
     * The key is used as given, without the appId prefix, but it still lands in the same
     * app-id-named file.
     */
    override fun saveDynamicProperty(key: String, value: Any) {
        getEditor(context = context).putString(key, GsonHelper.generateJSONObject(value).toString()).apply()
    }

    override fun <T> dynamicProperty(key: String, value: Class<T>): T? {
        return GsonHelper.convertJsonToClass(getSharedPreferences(context).getString(key, "") ?: "", value)
    }

    /**
     * This clears every entry in the file, including the avatar, WL user and dynamic properties,
     * not only the user session.
     */
    override fun clearSession() {
        getEditor(context = context).clear().apply()
    }

    /**
     * With appId "demo", this gives "demo.session.user". The other key builders below follow the
     * same pattern.
     */
    private fun keySession(): String {
        return "$appId$SESSION"
    }

    private fun keyHealthPlan(): String {
        return "$appId$HEALTH_PLAN"
    }

    private fun keyAvatar(): String {
        return "$appId$AVATAR"
    }

    private fun keySessionInvited(): String {
        return "$appId$SESSION_INVITED"
    }

    private fun keySessionWl(): String {
        return "$appId$SESSION_WL"
    }

    /**
     * The file name is the bare appId, so apps with different app ids keep separate stores.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(appId, Context.MODE_PRIVATE)
    }

    private fun getEditor(context: Context): SharedPreferences.Editor {
        return getSharedPreferences(context).edit()
    }

    // Patron de Creacion SINGLETON Desacoplado...
    private object Holder {
        /**
         * The instance is created on first access to Holder, and JVM class initialisation makes
         * that creation happen once.
         */
        val INSTANCE = MDefaultSharedPref()
    }

}
