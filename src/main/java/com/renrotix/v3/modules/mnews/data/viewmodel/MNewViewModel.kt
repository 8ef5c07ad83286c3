package com.renrotix.v3.modules.mnews.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.modules.mnews.data.MNewRepository
import com.renrotix.v3.modules.mnews.data.SNewEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for manage action and start event
 * @param repository for use data from this
 */
class MNewViewModel(val repository: MNewRepository) : ViewModel() {

    //Notify when ocurred a messageEntity error(Duplicate with source LiveData )
    private val _onMessageError = MutableLiveData<String>()
    val onMessageError: LiveData<String>
        get() = _onMessageError

    //Using this for loading in view (Duplicate with source LiveData)
    private val _onViewLoading = MutableLiveData<Boolean>()
    val onViewLoading: LiveData<Boolean>
        get() = _onViewLoading

    //Obtain data from entity using livedata(single source)
    private val _newList = MutableLiveData<List<SNewEntity>>()
    val newList: LiveData<List<SNewEntity>>
        get() = _newList


    /**
     * Retrieve the news list
     */
    fun retrieveNews() {
        // Loading is raised before the coroutine starts, so observers see it even when the
        // repository answers at once.
        _onViewLoading.postValue(true)
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher and the rest resumes on the launching
            // context; viewModelScope cancels it when the ViewModel is cleared.
            val result = withContext(Dispatchers.IO) { repository.news() }
            // Loading is cleared before either outcome is posted, so an error or a list never
            // arrives while loading still reads true.
            _onViewLoading.postValue(false)
            // Only these two result kinds post anything; any other result leaves only the loading
            // flag changed.
            when (result) {
                is MDataResult.MFailure -> _onMessageError.postValue(result.e.message)
                is MDataResult.MListSuccess -> {
                    _newList.postValue(result.data as List<SNewEntity>)
                }
                else -> {}
            }

        }
    }
}
