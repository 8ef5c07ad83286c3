/*
 * Loads the specialty list, either all specialties or those of one provider, and hands it to the
 * view callbacks given in the constructor. Each retrieve method first asks SpecialtyCacheProvider
 * whether it holds a list under the same provider key, and if so renders that list at once.
 * Otherwise it records the key, shows loading and starts a SpecialtyRestInteractor request. The
 * shared specialtiesCallBack hides loading on any answer, then caches and renders a non-empty
 * list, or reports an empty list or an error.
 */
package com.renrotix.v3.modules.mspecialties.data

import android.util.Log

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyCacheProvider
import com.renrotix.v3.modules.mspecialties.data.remote.SpecialtyRestInteractor

class MSpecialtiesPresenter(val mShowLoading: () -> Unit, val mHideLoading: () -> Unit,
                            val mError: (error: String?) -> Unit,
                            val emptySpecialties: () -> Unit,
                            val renderSpecialties: (data: List<MSpecialty>) -> Unit) {

    private val interactor = SpecialtyRestInteractor()
    // The provider of the request in flight, under which its answer is cached.
    private var idProvider: Int? = null

    private val specialtiesCallBack = object : MDataCallBack {

        @Suppress("UNCHECKED_CAST")
        override fun onDataSuccess(obj: Any?) {
            mHideLoading()
            // An answer that is not a List is ignored: loading is already hidden and no other
            // callback runs. The cast does not check the elements.
            if (obj is List<*>) {
                val casting = obj as? List<MSpecialty>
                casting?.apply {
                    // An empty list goes to emptySpecialties and is never cached, so the next call
                    // asks the server again.
                    if (this.isEmpty()) emptySpecialties() else {
                        SpecialtyCacheProvider.addSpecialties(this, idProvider)
                        renderSpecialties(this)
                    }
                }
            }
        }

        override fun onDataError(e: Exception) {
            mHideLoading()
            mError(e.message)
        }

    }

    fun retrieveSpecialties() {
        if (SpecialtyCacheProvider.isCacheEnable()) {
            renderSpecialties(SpecialtyCacheProvider.specialities())
        } else {
            // Null is the key that isCacheEnable() checks above, so the full list is cached apart
            // from any provider's list.
            this.idProvider = null
            // Without a session the interactor throws, and loading is hidden and the error shown.
            mShowLoading()
            try {
            interactor.specialties(specialtiesCallBack)
            } catch (e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        }
    }

    fun retrieveSpecialtiesByProvider(idProvider: Int) {
        if (SpecialtyCacheProvider.isCacheEnable(idProvider)) {
            renderSpecialties(SpecialtyCacheProvider.specialities())
        } else {
            this.idProvider = idProvider
            mShowLoading()
            try {
            interactor.specialtiesByProvider(idProvider, specialtiesCallBack)
            } catch (e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        }
    }

    fun retrieveSpecialtiesByProvInt(idProvider: Int) {
        Log.v("CONSOLE", "retrieveSpecialtiesByProvInt "+idProvider)
        if (SpecialtyCacheProvider.isCacheEnable(idProvider)) {
            renderSpecialties(SpecialtyCacheProvider.specialities())
        } else {
            // Uses the same cache key as retrieveSpecialtiesByProvider, so a list cached by either
            // method for this provider is served to both.
            this.idProvider = idProvider
            mShowLoading()
            try {
            interactor.specialtiesByProviderInt(idProvider, specialtiesCallBack)
            } catch (e: Exception) {
                mHideLoading()
                mError(e.message)
            }
        }
    }

    fun cancelOperation() {
        interactor.cancelOperation()
    }

    fun clearCache() {
        SpecialtyCacheProvider.clear()
    }

}
