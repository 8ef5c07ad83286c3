/*
 * Exposes news admin data to the UI as LiveData: news categories, news lists by category and news
 * detail, plus posting views and likes. Each request launches in viewModelScope and runs the
 * repository call on the IO dispatcher. When that call returns, the request publishes the data to
 * its own LiveData or sends the failure's exception message to the shared error stream. Loading is
 * one Boolean flag shared by most requests.
 */
package com.renrotix.v3.modules.mnews.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.modules.mnews.data.MNewAdminRepository
import com.renrotix.v3.modules.mnews.data.MNewCategory
import com.renrotix.v3.modules.mnews.data.SNewEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MNewAdminViewModel(private val repository: MNewAdminRepository) : ViewModel() {

    /**
     * Shared by every request except the Int sendViewNew, and carries only the exception's
     * message.
     */
    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String> = _onMessageError

    /**
     * Set true before a request and false once the repository call returns. Used by
     * retrieveNewCategory, retrieveNew, retrieveNewDetail and, when isProgress is true, sendLike.
     */
    private val _onViewLoading = MutableLiveData<Boolean>()
    val onViewLoading: LiveData<Boolean> = _onViewLoading

    private val _retrieveNew = MutableLiveData<List<SNewEntity>>()
    val retrieveNew: LiveData<List<SNewEntity>> = _retrieveNew

    private val _retrieveNewCategory = MutableLiveData<List<MNewCategory>>()
    val retrieveNewCategory: LiveData<List<MNewCategory>> = _retrieveNewCategory

    private val _sentViewNew = MutableLiveData<String>()
    val sentViewNew: LiveData<String> = _sentViewNew

    private val _retrieveNewDetail = MutableLiveData<SNewEntity>()
    val retrieveNewDetail: LiveData<SNewEntity> = _retrieveNewDetail

    private val _sentLikeNew = MutableLiveData<String>()
    val sentLikeNew: LiveData<String> = _sentLikeNew


    fun retrieveNewCategory(url: String = "adm_services/public/api/get_catnoticias") {

        _onViewLoading.postValue(true)
        viewModelScope.launch {
            // withContext suspends this coroutine until the IO call finishes, so the loading flag
            // is cleared only after the result exists.
            val result = withContext(Dispatchers.IO) { repository.getCategory(url) }
            _onViewLoading.postValue(false)
            // List requests expect MListSuccess. Any other non-failure result changes nothing
            // except the loading flag.
            if (result is MDataResult.MListSuccess) {
                // Setting value directly works because viewModelScope resumes on the main thread
                // after withContext.
                _retrieveNewCategory.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }
        }
    }



    fun retrieveNew(idCategory: Int, url: String = "adm_services/public/api/get_noticias") {

        _onViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.getNewAdmin(idCategory, url) }
            _onViewLoading.postValue(false)
            if (result is MDataResult.MListSuccess) {
                _retrieveNew.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }
        }
    }

    /**
     * This String overload publishes the server's reply to sentViewNew and does not touch the
     * loading flag.
     */
    fun sendViewNew(idNew: String, url: String = "adm_services/public/api/view_noticia") {

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.sendViewNew(idNew, url)
            }
            // Single-item requests expect MSuccess rather than MListSuccess.
            if (result is MDataResult.MSuccess) {
                _sentViewNew.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }
        }
    }

    fun retrieveNewDetail(idNew: String, url: String = "adm_services/public/api/detalle_noticias") {
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            val result =
                withContext(Dispatchers.IO) { repository.getDetailNew(idNew, url) }
            _onViewLoading.postValue(false)
            if (result is MDataResult.MSuccess) {
                _retrieveNewDetail.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }

        }
    }

    /**
     * Passing isProgress false sends the like without raising or clearing the shared loading flag.
     */
    fun sendLike(idNew: String, isProgress: Boolean = true,  url: String = "adm_services/public/api/like_noticia") {
        if (isProgress) {
            _onViewLoading.postValue(true)
        }
        viewModelScope.launch {
            val result =
                withContext(Dispatchers.IO) { repository.sendLikeNew(idNew, url) }
            if (isProgress) {
                _onViewLoading.postValue(false)
            }
            if (result is MDataResult.MSuccess) {
                _sentLikeNew.value = result.data
            } else if (result is MDataResult.MFailure) {
                _onMessageError.postValue(result.e.message)
            }

        }
    }

    /**
     * This Int overload converts the id to text and discards the result, so no LiveData changes
     * and failures are not reported.
     */
    fun sendViewNew(idNew : Int, url: String = "adm_services/public/api/view_noticia") {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.sendViewNew(idNew.toString(), url )
            }

        }
    }
}
