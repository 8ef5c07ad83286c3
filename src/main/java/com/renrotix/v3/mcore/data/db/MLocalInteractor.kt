/*
 * Base for local interactors that need the Room database and preferences. It fetches both from
 * MDataInjection and takes every DAO eagerly when a subclass instance is built, then exposes them
 * through protected getters.
 */
package com.renrotix.v3.mcore.data.db

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.db.dao.UserBillDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponCarDao
import com.renrotix.v3.mcore.data.db.dao.UserCouponParameterDao
import com.renrotix.v3.mcore.data.db.dao.UserMedicalLeaveDao
import com.renrotix.v3.mcore.data.db.dao.UserNutritionDiagDao
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.domain.model.MUser

abstract class MLocalInteractor {

    /**
     * The DAO fields below read this in their initializers, and Kotlin runs property initializers
     * in declaration order, so it must stay above them.
     */
    protected val localDb = MDataInjection.storageClient() as RenrotixDb

    private val billDao = localDb.userBillDao()

    private val medicalLeaveDao = localDb.userMedicalLeaveDao()

    private val nutritionDiagDao = localDb.userNutritionDiagDao()

    private val couponCarDao = localDb.userCouponCarDao()

    private val couponCarParameterDao = localDb.couponCarParameterDao()

    protected val spreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences

    /**
     * Null unless isSession() is true, matching the session check in MBaseDbRepository.
     */
    protected fun currentSession(): MUser? {
        return if (spreferences.isSession()) spreferences.session() else null
    }

    /**
     * Each getter returns the instance captured at construction rather than asking localDb again.
     */
    protected fun userBillDao(): UserBillDao {
        return this.billDao
    }

    protected fun userMedicalLeaveDao(): UserMedicalLeaveDao{
        return this.medicalLeaveDao
    }
    protected fun userNutritionDiagDao(): UserNutritionDiagDao{
        return this.nutritionDiagDao
    }

    protected fun userCouponCarDao(): UserCouponCarDao{
        return this.couponCarDao
    }



    protected fun userCouponCaParameterDao(): UserCouponParameterDao {
        return this.couponCarParameterDao
    }

    protected fun cancelTask() { }
}
