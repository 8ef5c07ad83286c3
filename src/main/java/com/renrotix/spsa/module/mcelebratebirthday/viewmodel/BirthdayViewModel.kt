/*
 * Loads birthday entries and sends a birthday email through the repository, publishing results to
 * observers as LiveData. Each call raises the inherited loading flag and runs the repository call
 * on the IO dispatcher inside viewModelScope. It then clears the flag and routes success data to
 * its own LiveData and failure messages to the inherited error LiveData.
 */
package com.renrotix.spsa.module.mcelebratebirthday.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.tomas.mcommons.data.CelebrateBirthdayRestRepository
import com.renrotix.v3.tomas.mcommons.model.CelebrateBirthday
import com.renrotix.v3.tomas.mcommons.viewmodel.SPSAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BirthdayViewModel(private val repository: CelebrateBirthdayRestRepository) : SPSAViewModel() {
    private val _retrieveBirthday = MutableLiveData<List<CelebrateBirthday>>()
    val retrieveBirthday: LiveData<List<CelebrateBirthday>> = _retrieveBirthday

    private val _sentEmailBirthday = MutableLiveData<String>()
    val sentEmailBirthday: LiveData<String> = _sentEmailBirthday

    fun getBirthday(){
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO){repository.getBirthday()}
            // The flag is cleared for every result kind, including ones that neither branch
            // handles.
            _isViewLoading.postValue(false)
            if(result is MDataResult.MListSuccess){
                // Direct assignment works because the coroutine resumes on viewModelScope's main
                // dispatcher once withContext returns.
                _retrieveBirthday.value = result.data
            }else if(result is MDataResult.MFailure){
                _onMessageError.postValue(result.e.message)
            }
        }
    }

    fun setEmailBirthday(email:String){
        _isViewLoading.postValue(true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO){repository.setEmailBirthday(email)}
            _isViewLoading.postValue(false)
            // Only MSuccess counts here, whereas getBirthday expects MListSuccess, so any other
            // result kind updates nothing.
            if(result is MDataResult.MSuccess){
                _sentEmailBirthday.value = result.data
            }else if(result is MDataResult.MFailure){
                _onMessageError.postValue(result.e.message)
            }
        }
    }
}
