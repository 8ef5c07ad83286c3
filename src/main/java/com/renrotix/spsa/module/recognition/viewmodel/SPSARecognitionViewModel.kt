/*
 * Exposes recognition features (pillars, awards, a paged recognition feed, likes, comments, a
 * stores, areas and collaborator search, bad words, categories and sending a recognition) through
 * pairs of LiveData: a private mutable one written here and a read-only one for the view. Every
 * public method follows one path: it posts a loading flag, launches a coroutine in viewModelScope,
 * runs one RecognitionRepository call on Dispatchers.IO, posts the flag back to false and then
 * routes the MDataResult. A success is set on that method's own LiveData, an MFailure posts the
 * exception message to the inherited _onMessageError, and any other result updates nothing. The
 * general loading flag and the error channel come from SPSAViewModel and are shared by most
 * methods, while the feed pager and the search have their own flags.
 */
package com.renrotix.spsa.module.recognition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.RecognitionRepository
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import com.renrotix.v3.tomas.mcommons.ext.getExtensionDoc
import com.renrotix.v3.tomas.mcommons.ext.mEncodeB64
import com.renrotix.v3.tomas.mcommons.model.SPSABadWord
import com.renrotix.v3.tomas.mcommons.model.SPSACategories
import com.renrotix.v3.tomas.mcommons.model.SPSACategory
import com.renrotix.v3.tomas.mcommons.model.SPSAComment
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import com.renrotix.v3.tomas.mcommons.model.SPSASearchSAC
import com.renrotix.v3.tomas.mcommons.model.SPSMyAwardsData
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SPSARecognitionViewModel(private val repository: RecognitionRepository) : SPSAViewModel()  {

    private val _retrievePillars = MutableLiveData<List<SPSAPillar>>()
    val retrievePillars: LiveData<List<SPSAPillar>> = _retrievePillars

    private val _retrieveMyAwards = MutableLiveData<SPSMyAwardsData>()
    val retrieveMyAwards: LiveData<SPSMyAwardsData> = _retrieveMyAwards

    private val _retrieveRecognition = MutableLiveData<List<SPSARecognition>>()
    val retrieveRecognition: LiveData<List<SPSARecognition>> = _retrieveRecognition

    /**
     * Separate from the inherited _isViewLoading so that onGetRecognition can show a pager
     * indicator for later pages while the first load uses the general one.
     */
    private val _isViewLoadingPager = MutableLiveData<Boolean>()
    val isViewLoadingPager: LiveData<Boolean> = _isViewLoadingPager

    private val _sendLike = MutableLiveData<String>()
    val sendLike: LiveData<String> = _sendLike

    private val _sendCommentary = MutableLiveData<SPSARemoteResponse<SPSAComment>>()
    val sendCommentary: LiveData<SPSARemoteResponse<SPSAComment>> = _sendCommentary

    private val _deleteCommentary = MutableLiveData<String>()
    val deleteCommentary: LiveData<String> = _deleteCommentary

    private val _isViewLoadingSearch = MutableLiveData<Boolean>()
    val isViewLoadingSearch: LiveData<Boolean> = _isViewLoadingSearch

    private val _retrieveStoresAreasCollaborator = MutableLiveData<SPSASearchSAC>()
    val retrieveStoresAreasCollaborator: LiveData<SPSASearchSAC> = _retrieveStoresAreasCollaborator

    private val _retrieveBadWord = MutableLiveData<List<SPSABadWord>>()
    val retrieveBadWord: LiveData<List<SPSABadWord>> = _retrieveBadWord

    private val _retrieveCategories = MutableLiveData<SPSACategories>()
    val retrieveCategories: LiveData<SPSACategories> = _retrieveCategories

    private val _saveRecognition = MutableLiveData<String>()
    val saveRecognition: LiveData<String> = _saveRecognition

    /**
     * Next feed page to request, starting at 1; onGetRecognition reads it and only ever increments
     * it, and nothing in this class resets it, including a call with isFirst set to true.
     */
    var mNumberPage = 1
    /**
     * Holds only the most recent search coroutine; a new search overwrites this reference without
     * cancelling the earlier job, so both can still deliver results.
     */
    private var searchStoresAreasCollaboratorJob: Job? = null


    fun onGetPillars() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            // withContext suspends until the repository returns, so the lines after it run back on
            // viewModelScope's main dispatcher, which is why the results can be set with setValue.
            val result = withContext(Dispatchers.IO) {
                repository.getPillars()
            }
            // The flag is posted while the result below is set directly, so observers can receive
            // the data before the flag reads false.
            _isViewLoading.postValue(false)
            // Only MListSuccess is handled here; any other result, including a plain MSuccess,
            // falls to else and leaves every LiveData unchanged apart from the loading flag, which
            // is already cleared.
            when(result) {
                is MDataResult.MListSuccess -> { _retrievePillars.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    fun onGetMyAwards() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getMyAwards()
            }
            _isViewLoading.postValue(false)
            // Unlike onGetPillars, this expects an MSuccess that carries a single SPSMyAwardsData
            // object.
            when(result) {
                is MDataResult.MSuccess -> { _retrieveMyAwards.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * Loads the feed page numbered mNumberPage; isFirst only picks which loading flag is toggled
     * and does not reset the page.
     */
    fun onGetRecognition(isFirst: Boolean) {
        if(isFirst) _isViewLoading.postValue(true) else _isViewLoadingPager.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getRecognition(mNumberPage)
            }
            if(isFirst) _isViewLoading.postValue(false) else _isViewLoadingPager.postValue(false)
            // Each emission holds only the page just fetched, not the items gathered so far. For
            // example, page 1 with 10 items moves mNumberPage to 2, and a later empty page 2
            // leaves it at 2, so the next call asks for page 2 again.
            when(result) {
                is MDataResult.MListSuccess -> {
                    // Advance to the next page only when this one returned items
                    if (result.data.isNotEmpty()) mNumberPage++
                    _retrieveRecognition.value = result.data
                }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * The repository's String reply is forwarded unchanged on sendLike; the feed list is not
     * updated here.
     */
    fun onSetLike(idRecognition: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.setLikeRecognition(idRecognition)
            }
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _sendLike.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * sendCommentary carries the whole SPSARemoteResponse wrapper, not just the SPSAComment inside
     * it.
     */
    fun onSetCommentary(idRecognition: String, commentary: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.setCommentary(idRecognition, commentary)
            }
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _sendCommentary.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * Takes the comment's id rather than the recognition's id; the String reply goes to
     * deleteCommentary.
     */
    fun onDeleteCommentary(idCommentary: String) {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.deleteCommentary(idCommentary)
            }
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _deleteCommentary.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * Toggles only the search flag, so the general loading indicator stays free for other calls;
     * query, type and page go to the repository unchanged.
     */
    fun onSearchStoresAreasCollaborator(query: String, type: Int, page: Int) {
        _isViewLoadingSearch.postValue(true)
        searchStoresAreasCollaboratorJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.searchStoresAreasCollaborator(query,type,page)
            }
            _isViewLoadingSearch.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _retrieveStoresAreasCollaborator.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * Cancels the latest search only while it is still running. If it is cancelled inside
     * withContext, the coroutine stops there, so neither the search flag reset nor any result is
     * posted.
     */
    fun cancelOperationSearchStoresAreas() {
        if (searchStoresAreasCollaboratorJob?.isActive == true) searchStoresAreasCollaboratorJob?.cancel()
    }

    fun onGetBadWords() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getBadWords()
            }
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MListSuccess -> { _retrieveBadWord.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    fun onGetCategories() {
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.getCategories()
            }
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _retrieveCategories.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

    /**
     * Builds the request body on the calling thread, so reading and base64-encoding the file
     * happen before the coroutine starts, not on Dispatchers.IO.
     */
    fun sendRecognition(type: Int, to: String, commentary: String, category: SPSACategory, file: File?) {
        _isViewLoading.postValue(true)
        // tipo, idcategoria, to_ and comentario are put on every call, whatever the file argument
        // is.
        val json = JSONObject()
        json.put("tipo",type)
        json.put("idcategoria",category.idcategoria)
        json.put("to_",to)
        json.put("comentario",commentary)
        // With a file, archivo holds a data URI made of data:image/, the extension from
        // getExtensionDoc, ;base64, and the encoded file content.
        if (file != null) {
            json.put("nombre_archivo",file.name)
            // The image is sent inline as a base64 data URI
            val resultJson = json.put("archivo","data:image/${file.name.getExtensionDoc()};base64,${file.mEncodeB64()}")
            if (resultJson == null) {
                json.put("nombre_archivo","")
                json.put("archivo","")
            }
        } else {
            // Without a file, both file keys are still sent as empty strings, so the body always
            // carries the same six keys.
            json.put("nombre_archivo","")
            json.put("archivo","")
        }

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                repository.sendRecognition(json)
            }
            // Loading ends on every outcome; on success the server's String reply is exposed on
            // saveRecognition.
            _isViewLoading.postValue(false)
            when(result) {
                is MDataResult.MSuccess -> { _saveRecognition.value = result.data }
                is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
                else -> {}
            }
        }
    }

}
