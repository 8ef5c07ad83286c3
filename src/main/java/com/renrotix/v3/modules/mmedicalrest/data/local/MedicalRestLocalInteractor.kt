/*
 * Saves, lists and deletes local medical-rest records for the current session's document number.
 * Each database step runs in an AsyncTask, and MedicalRestCallback.onSuccess is called when the
 * task finishes. Add and delete convert MUserMedicalRest data to UserMedicalLeaveDb rows and
 * report null. The query maps rows back to a List<MUserMedicalRest>. None of these tasks calls
 * onFailure.
 */
package com.renrotix.v3.modules.mmedicalrest.data.local

import android.os.AsyncTask

import com.renrotix.v3.mcore.data.db.MLocalInteractor
import com.renrotix.v3.mcore.data.db.model.UserMedicalLeaveDb
import com.renrotix.v3.modules.mmedicalrest.data.MUserMedicalRest

import java.util.Date

/**
 * Medical rest local interactor
 */
class MedicalRestLocalInteractor : MLocalInteractor() {


    fun addMedicalRest(mrName: String, mrPath : String, callback : MedicalRestCallback) {
        // With no session this returns silently, so the callback is never invoked.
        val dni = currentSession()?.num_doc ?: return
        AddTask(callback).execute(
            UserMedicalLeaveDb(
                null,
                dni,
                mrName,
                mrPath
            )
        )
    }



    fun medicalRestList(callback : MedicalRestCallback) {
        QueryTask(callback).execute()
    }


    fun deleteMedicalRest(list : List<MUserMedicalRest>, callback : MedicalRestCallback) {

        val toDelete = mutableListOf<UserMedicalLeaveDb>()
        list.forEach {
            // Only items whose interState is 1 are removed. An empty selection still runs
            // DeleteTask and reports success.
            if (it.interState != null && it.interState == 1)
                toDelete.add(
                    UserMedicalLeaveDb(it.id.toLong(), it.dni!!, it.imageName, it.image!!)
                )
        }

        DeleteTask(callback).execute(toDelete)
    }


    /**
     * Asynctask to add data
     */
    private inner class AddTask(val callback: MedicalRestCallback) : AsyncTask<UserMedicalLeaveDb, Void, Void>() {

        override fun doInBackground(vararg params: UserMedicalLeaveDb): Void? {
            // Only the first argument is inserted; addMedicalRest passes exactly one.
            val item = params[0]
            userMedicalLeaveDao().insert(item)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            callback.onSuccess(null)
        }
    }

    private inner class DeleteTask(val callback : MedicalRestCallback) : AsyncTask<List<UserMedicalLeaveDb>, Void, Void>() {
        override fun doInBackground(vararg params: List<UserMedicalLeaveDb>): Void? {
            // Rows are deleted one DAO call at a time.
            params[0].forEach {
                userMedicalLeaveDao().delete(it)
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            callback.onSuccess(null)
        }
    }


    private inner class QueryTask(val callback : MedicalRestCallback) : AsyncTask<Void, Void, List<UserMedicalLeaveDb>>() {
        override fun doInBackground(vararg params: Void?): List<UserMedicalLeaveDb> {
            return userMedicalLeaveDao().getAll()
        }

        override fun onPostExecute(result: List<UserMedicalLeaveDb>?) {
            super.onPostExecute(result)
            val list = mutableListOf<MUserMedicalRest>()
            result?.forEach {
                // The Date is created when the mapping runs and is not read from the stored row.
                list.add(MUserMedicalRest(it.id.toString(), it.dni, it.description, it.path, Date()))
            }

            callback.onSuccess(list.toList())
        }
    }


    /**
     * Medical Rest callback
     */
    interface MedicalRestCallback {
        /**
         * obj is null after an add or delete and a List<MUserMedicalRest> after a query.
         */
        fun onSuccess(obj : Any?)
        fun onFailure(e : Exception)
    }
}
