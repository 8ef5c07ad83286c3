/*
 * Gives repository subclasses shared access to the Room database, the preferences store and the
 * signed-in user's session and plan. Both stores come from MDataInjection at construction, and
 * each DAO is fetched from the database only on first use.
 */
package com.renrotix.v3.mcore.data.db

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.db.dao.UserBillDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponCarDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponParameterDao
import com.renrotix.v3.mcore.data.db.dao.UserDao
import com.renrotix.v3.mcore.data.db.dao.UserMedicalLeaveDao
import com.renrotix.v3.mcore.data.db.dao.UserNutritionDiagDao
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan

open class MBaseDbRepository {

    protected val sPreferences: MSharedPreferences

    protected val mLocalDb: RenrotixDb

    /**
     * Each cast throws ClassCastException if MDataInjection returns another implementation, and
     * both must succeed before any DAO below can be read.
     */
    init {
        sPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences

        mLocalDb = MDataInjection.storageClient() as RenrotixDb
    }

    /**
     * Lazy, so the DAO is created once, on first access, after init has set mLocalDb.
     */
    protected val mUserDao: UserDao by lazy { mLocalDb.userDataDao() }

    protected val mUserBillDao: UserBillDao by lazy { mLocalDb.userBillDao() }

    protected val mUserMedicalLeaveDao: UserMedicalLeaveDao by lazy { mLocalDb.userMedicalLeaveDao() }

    protected val mUserNutritionDiaDao: UserNutritionDiagDao by lazy { mLocalDb.userNutritionDiagDao() }

    protected val mUserCouponCarDao: UserCouponCarDao by lazy { mLocalDb.userCouponCarDao() }

    protected val mCouponCarParameterDao: UserCouponParameterDao by lazy { mLocalDb.couponCarParameterDao() }

    /**
     * Returns null whenever isSession() is false, so session() is read only while the flag is set.
     */
    protected fun currentSession(): MUser? {
        return if (sPreferences.isSession()) sPreferences.session() else null
    }

    protected fun mCurrentPlan(): MUserPlan? {
       return sPreferences.healthPlan()
    }

    /**
     * True only when both a session and a health plan exist; a stored plan without a session still
     * gives false.
     */
    protected fun mIsActiveSession(): Boolean {
       return (currentSession() != null && mCurrentPlan() != null)
    }

}
