/*
 * Turns REST interactor callbacks for campus levels into calls on UI lambdas that the caller
 * supplies. The two loading requests call showLoading first, then hideLoading on every outcome
 * before they report data, an error message or a logout. Unauthorized replies always lead to
 * logout and never to showError. The four interactors are built once per presenter, and the
 * presenter holds no other state.
 */
package com.renrotix.spsa.module.campus.presenter

import com.renrotix.spsa.module.campus.data.CampusCapamaniaLevelRestInteractor
import com.renrotix.spsa.module.campus.data.CampusCapamaniaPastLevelRestInteractor
import com.renrotix.spsa.module.campus.data.CampusCapamaniaUpdateNotificationsRestInteractor
import com.renrotix.spsa.module.campus.data.SaveLogInteractor
import com.renrotix.spsa.module.campus.model.CapamaniaData
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException

class CampusPresenter {
    /**
     * The three level interactors share one base address; the log interactor uses a deeper public
     * services path.
     */
    private val capamaniaLevelInteractor = CampusCapamaniaLevelRestInteractor("https://app.campus.example/clientes/app/")
    private val capamaniaPastLevelInteractor = CampusCapamaniaPastLevelRestInteractor("https://app.campus.example/clientes/app/")
    private val capamaniaUpdateNotificationsInteractor = CampusCapamaniaUpdateNotificationsRestInteractor("https://app.campus.example/clientes/app/")
    private val mSaveLogInteractor = SaveLogInteractor("https://app.campus.example/clientes/app/services/public/")

    fun getCapamaniaLevel(
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        showError: (String?) -> Unit,
        dataSuccess: (CapamaniaData) -> Unit,
        logout: () -> Unit
    ) {
    showLoading()
        capamaniaLevelInteractor.capamaniaLevels(object : MSessionDataCallback {

            override fun onDataError(e: Exception) {
                hideLoading()
                showError(e.message)
            }

            // A null payload hides the loader but calls neither dataSuccess nor showError, so
            // nothing else happens on screen.
            override fun onDataSuccess(obj: Any?) {
                hideLoading()
                if (obj != null) {
                    // A non-null payload of any type other than CapamaniaData makes this cast
                    // throw ClassCastException inside the callback.
                    val data = obj as CapamaniaData
                    dataSuccess(data)
                }
            }

            override fun onUnAuthorizedError(e: Exception) {
                hideLoading()
                logout()
            }

        })
    }

    @Throws(ServiceException::class)
    fun getCapamaniaPastLevel(
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        showError: (String?) -> Unit,
        dataPastLevelSuccess: (CapamaniaData) -> Unit,
        logout: () -> Unit
    ) {
        showLoading()
        capamaniaPastLevelInteractor.capamaniaPastLevels(object : MSessionDataCallback {

            override fun onDataError(e: Exception) {
                hideLoading()
                showError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                hideLoading()
                if (obj != null) {
                    val data = obj as CapamaniaData
                    dataPastLevelSuccess(data)
                }
            }

            override fun onUnAuthorizedError(e: Exception) {
                hideLoading()
                logout()
            }

        })
    }

    /**
     * No loader is shown here, and success runs for any success reply, a null payload included,
     * because the payload is never read.
     */
    fun updateNotifications( levels:String, success: () -> Unit, logout: () -> Unit){
        capamaniaUpdateNotificationsInteractor.updateNotifications(object : MSessionDataCallback {

            override fun onDataError(e: Exception) {
            }

            override fun onDataSuccess(obj: Any?) {
                success()
            }

            override fun onUnAuthorizedError(e: Exception) {
                logout()
            }

        }, levels)
    }

    /**
     * The caller gets no result back, because the trailing lambda does nothing.
     */
    fun saveLog(puesto: String, action: Int, idnivel:String) {
        mSaveLogInteractor.saveLog(puesto,action, idnivel,){ }
    }
}
