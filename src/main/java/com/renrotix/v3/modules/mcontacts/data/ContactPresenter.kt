/*
 * Fetches contacts through ContactRestInteractor and reports the result through five caller
 * lambdas. Loading is shown first and hidden on success, on an asynchronous error, or if the call
 * itself throws. A non-null result is cast to a list of contacts and sent to either the empty or
 * the render callback.
 */
package com.renrotix.v3.modules.mcontacts.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.modules.mcontacts.data.model.Contact
import com.renrotix.v3.modules.mfaq.data.remote.ContactRestInteractor

class ContactPresenter {

  private val interactor: ContactRestInteractor = ContactRestInteractor()

  fun retrieveContacts(mShowLoading: () -> Unit, mHideLoading: () -> Unit, mError: (error: String?) -> Unit, renderContacts: (List<Contact>) -> Unit, emptyContacts: () -> Unit) {
    mShowLoading()
    try {
    interactor.contacts(object : MDataCallBack {
      override fun onDataError(e: Exception) {
        mHideLoading()
        mError(e.message)
      }

      override fun onDataSuccess(obj: Any?) {
        mHideLoading()
        // A null success payload hides the loading but calls neither the empty nor the render
        // callback.
        obj?.let {
          val contacts = it as List<Contact>
          if (contacts.isNullOrEmpty()) {
            emptyContacts()
          } else {
            renderContacts(contacts)
          }
        }
      }
    })
    } catch (e: Exception) {
      mHideLoading()
      mError(e.message)
    }
  }

  fun cancelOperation() {
    interactor.cancelOperation()
  }
}
