/*
 * Backs the olympiad screens: each public method asks OlympiadRepository for one piece of data and
 * publishes the outcome to its LiveData pair. Every method takes the same path. It posts true to
 * the inherited loading flag, launches in viewModelScope, runs the repository call on
 * Dispatchers.IO, posts false to the flag, and then matches the result type. A success (MSuccess,
 * or MListSuccess for stages) is written to the matching LiveData, a failure's exception message
 * goes to the shared error LiveData, and any other result is dropped. Methods share only the
 * loading and error LiveData, so no call order is required.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renrotix.spsa.module.olimpiadas.data.OlympiadRepository
import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InfoUser
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.ResultStages
import com.renrotix.spsa.module.olimpiadas.model.RulesData
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.model.ValidateRegister
import com.renrotix.v3.mcore.data.callback.MDataResult.MFailure
import com.renrotix.v3.mcore.data.callback.MDataResult.MListSuccess
import com.renrotix.v3.mcore.data.callback.MDataResult.MSuccess
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each repository call has an internal MutableLiveData, which this class and its helpers in this
 * package publish to, and a read-only LiveData that screens observe. Work runs in viewModelScope,
 * which is cancelled when the ViewModel is cleared; after that nothing is published.
 */
class OlympiadViewModel(
    internal val repository: OlympiadRepository
):SPSAViewModel() {

    /**
     * Holds the whole remote response rather than only its data, so observers get the full
     * SPSARemoteResponse wrapper.
     */
    internal val _validateOlympiad = MutableLiveData<SPSARemoteResponse<ValidateRegister>>()
    val validateOlympiad : LiveData<SPSARemoteResponse<ValidateRegister>> = _validateOlympiad

    internal val _infoOlympiad = MutableLiveData<InfoUser>()
    val infoOlympiad : LiveData<InfoUser> = _infoOlympiad

    /**
     * Register, avatar, save-answer and code-validation calls each publish a bare String taken
     * from the repository result.
     */
    internal val _registerOlympiad = MutableLiveData<String>()
    val registerOlympiad : LiveData<String> = _registerOlympiad

    internal val _validateInscription = MutableLiveData<SPSARemoteResponse<InscriptionUser>>()
    val validateInscription : LiveData<SPSARemoteResponse<InscriptionUser>> = _validateInscription

    internal val _updateAvatar = MutableLiveData<String>()
    val updateAvatar : LiveData<String> = _updateAvatar

    internal val _retrieveStages = MutableLiveData<List<Stages>>()
    val retrieveStages : LiveData<List<Stages>> = _retrieveStages

    internal val _retrieveStageQuestion = MutableLiveData<DataStageQuestions>()
    val retrieveStageQuestion : LiveData<DataStageQuestions> = _retrieveStageQuestion

    internal val _saveQuestion = MutableLiveData<String>()
    val saveQuestion : LiveData<String> = _saveQuestion

    /**
     * Unlike most backing fields here, this one is private, so only this class can publish
     * results.
     */
    private val _retrieveResult = MutableLiveData<ResultStages>()
    val retrieveResult : LiveData<ResultStages> = _retrieveResult

    internal val _retrieveRules = MutableLiveData<RulesData>()
    val retrieveRules : LiveData<RulesData> = _retrieveRules

    /**
     * Private like the result field, so package helpers cannot write the retrieved code.
     */
    private val _retrieveCode = MutableLiveData<String>()
    val retrieveCode : LiveData<String> = _retrieveCode

    internal val _validateCode = MutableLiveData<String>()
    val validateCode : LiveData<String> = _validateCode

    /**
     * Takes the DNI and publishes the registration check to validateOlympiad; the other methods
     * below repeat these same steps.
     */
    fun onValidateRegister(dni:String){
        // postValue lets this be called from any thread; the flag reaches observers on the next
        // main-thread dispatch.
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            // withContext suspends the coroutine until the repository returns and then resumes on
            // viewModelScope's main dispatcher, so the lines after it run on the main thread.
            val data = withContext(Dispatchers.IO){
                 repository.onValidateRegistry(dni)
            }

            // Cleared before the result is published. postValue is delivered later, while the
            // success branch's setValue is delivered at once, so observers can see the data before
            // loading turns false. If two calls overlap, the first to finish clears the flag while
            // the other is still running.
            _isViewLoading.postValue(false)

            // setValue can be used because this code runs on the main thread after withContext. A
            // failure still uses postValue, and its message may be null. Any other result type
            // falls into else and publishes nothing, and the loading flag has already been
            // cleared.
            when(data){
                is MSuccess ->  _validateOlympiad.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * Despite the method name, it fetches affiliate information by DNI and publishes it to
     * infoOlympiad.
     */
    fun retrieveSelectStore(dni: String){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.getAffiliateInformation(dni)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _infoOlympiad.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * Passes all eight fields to the repository in the same order. No field is checked here, so
     * empty strings go through unchanged.
     */
    fun onRegisterOlympiad(
        dni: String,
        names: String,
        format: String,
        store: String,
        section: String,
        position: String,
        telephone: String,
        mail: String
    ){

        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onRegistryOlympiad(
                    dni,
                    names,
                    format,
                    store,
                    section,
                    position,
                    telephone,
                    mail)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _registerOlympiad.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * Takes no arguments and passes none to the repository.
     */
    fun onValidateInscription(){

        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onValidateInscription()
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _validateInscription.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * The avatar is passed as an Int and published as the String that the repository returns.
     */
    fun onUpdateAvatar(avatar:Int){

        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onUpdateAvatar(avatar)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _updateAvatar.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * The only method that matches MListSuccess instead of MSuccess.
     */
    fun retrieveStages(dni:String){

        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onGetStage(dni)
            }

            _isViewLoading.postValue(false)

            // Only MListSuccess publishes the stage list. An MSuccess returned by onGetStage would
            // land in else and be ignored.
            when(data){
                is MListSuccess ->  _retrieveStages.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * Loads the questions for one game, identified by idjuego, for the given DNI.
     */
    fun retrieveStageQuestion(dni:String, idjuego:Int){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onGetStageQuestions(dni, idjuego)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _retrieveStageQuestion.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }
    }

    /**
     * Sends one answer record with its ids, correctness flag, time and score exactly as given.
     * Each call launches its own coroutine, so the saves of two rapid answers may finish in either
     * order.
     */
    fun onSaveQuestion(
        dni:String,
        idsede:Int,
        idjuego:Int,
        idpregunta:Int,
        idrespuesta:Int,
        correcta:Int,
        tiempo:Int,
        puntaje:Int
    ){

        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onSaveQuestion(
                    dni,
                    idsede,
                    idjuego,
                    idpregunta,
                    idrespuesta,
                    correcta,
                    tiempo,
                    puntaje
                )
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _saveQuestion.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }

    }

    /**
     * Publishes the result for the given format id to the private result LiveData.
     */
    fun onGetResult(dni:String, idformato:Int){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onGetResult(dni, idformato)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _retrieveResult.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }
    }

    /**
     * Takes no arguments, like onGetCode, and publishes the rules to retrieveRules.
     */
    fun onGetRules(){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onGetRules()
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _retrieveRules.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }
    }

    /**
     * The code returned on success goes only to retrieveCode. onValidateCode does not read it, so
     * the caller has to pass a code in.
     */
    fun onGetCode(){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onGetCode()
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _retrieveCode.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }
    }

    /**
     * Publishes the repository's String reply to validateCode. A rejected code only reaches
     * onMessageError if the repository returns it as an MFailure.
     */
    fun onValidateCode(code:String){
        _isViewLoading.postValue(true)

        viewModelScope.launch {

            val data = withContext(Dispatchers.IO){
                repository.onValidateCode(code)
            }

            _isViewLoading.postValue(false)

            when(data){
                is MSuccess ->  _validateCode.value = data.data
                is MFailure ->  _onMessageError.postValue(data.e.message)
                else -> {}
            }

        }
    }


}
