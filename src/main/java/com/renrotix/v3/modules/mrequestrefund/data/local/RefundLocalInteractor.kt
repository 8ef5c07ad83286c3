/*
 * Saves and reads user bill rows through userBillDao on AsyncTask background threads, then reports
 * results through RefundCallback.onSuccess from onPostExecute on the main thread. addBill builds a
 * row from the current session's num_doc and queues an insert. bills queues a query and maps each
 * row to MUserBill. Callers receive null after an insert and a list after a query.
 */
package com.renrotix.v3.modules.mrequestrefund.data.local

import android.os.AsyncTask
import com.renrotix.v3.mcore.data.db.MLocalInteractor
import com.renrotix.v3.mcore.data.db.model.UserBillDb
import com.renrotix.v3.modules.mrequestrefund.data.model.MUserBill

class RefundLocalInteractor : MLocalInteractor() {

    /**
     * If currentSession() returns null, no task starts and the callback is never called.
     */
    fun addBill(billName: String, billPath: String, callback: RefundCallback) {
        val session = currentSession()
        session?.let {
            val dni = it.num_doc
            AddTask(callback).execute(UserBillDb(null, dni, billName, billPath))
        }
    }

    fun bills(callback: RefundCallback) {
        QueryTask(callback).execute()
    }

    private inner class QueryTask(val callback: RefundCallback?) : AsyncTask<Void, Void, List<UserBillDb>?>() {

        override fun doInBackground(vararg params: Void?): List<UserBillDb>? {
            return userBillDao().getAll()
        }

        override fun onPostExecute(result: List<UserBillDb>?) {
            super.onPostExecute(result)
            val list = ArrayList<MUserBill>()
            result?.forEach {
                // The numeric id becomes a string, description becomes imageName, path becomes
                // image, and date is left null.
                list.add(MUserBill(it.id.toString(), it.dni, it.description, it.path, null))
            }
            callback?.onSuccess(list.toList())
        }
    }


    private inner class AddTask(val callback: RefundCallback?) : AsyncTask<UserBillDb, Void, Void?>() {

        /**
         * Only params[0] is inserted; addBill passes exactly one row.
         */
        override fun doInBackground(vararg params: UserBillDb): Void? {
            userBillDao().insert(params[0])
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            callback?.onSuccess(null)
        }
    }

    interface RefundCallback {
        fun onSuccess(response: Any?)
        fun onFailure(e: Exception?)
    }
}
