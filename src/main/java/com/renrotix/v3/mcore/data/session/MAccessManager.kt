/*
 * Holds session start and teardown, which are persisted through MSharedPreferences. Starting a
 * session always clears the stored session first, then saves the user and, when one is given, the
 * user plan.
 */
package com.renrotix.v3.mcore.data.session

import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan

object MAccessManager {
    private var featuresMap = mutableMapOf<Int, MFunctionality>()

    fun startSession(
        mSharedPreferences: MSharedPreferences,
        user: MUser,
        userPlan: MUserPlan? = null
    ) {
        // Clearing first means a plan stored by an earlier session does not survive when userPlan
        // is null.
        removeSession(mSharedPreferences)
        mSharedPreferences.saveSession(user)
        if (userPlan != null) {
            mSharedPreferences.saveHealthPlan(userPlan)
        }
    }

    fun removeSession(spreferences: MSharedPreferences) {
        spreferences.clearSession()
    }
}
