/*
 * Declares the contract for persisting a signed-in user, health plan, avatar, invited user, a WL
 * user of any type and arbitrary keyed values, with presence checks and a clear operation. In the
 * shown implementation, build must run first.
 */
package com.renrotix.v3.mcore.data.preferences

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserInvited
import com.renrotix.v3.mcore.domain.model.MUserPlan
import java.io.File

interface MSharedPreferences {

    fun build(application: RenrotixApplication)

    fun saveSession(user: MUser)

    fun isSession(): Boolean

    fun isActiveSession(): Boolean

    fun saveAvatar(file: File)

    fun saveHealthPlan(healthPlan: MUserPlan)

    fun getAvatar(): File?

    fun session(): MUser?

    fun healthPlan(): MUserPlan?

    fun isHealthPlanSession(): Boolean

    fun saveSessionInvited(invited: MUserInvited)

    fun sessionInvited(): MUserInvited?

    fun isSessionInvited(): Boolean

    /**
     * Since this takes Any, callers of sessionWL must pass the class the value was saved as.
     */
    fun saveSessionWL(userWl: Any)

    fun <T> sessionWL(cls: Class<T>): T?

    fun saveDynamicProperty(key: String, value: Any)

    fun <T> dynamicProperty(key: String, value: Class<T>): T?

    fun clearSession()

}
