/*
 * Sends quick feedback of a given type and content to a repository and publishes the server
 * message as LiveData. The nested factory lets a ViewModelProvider build it with that repository.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.config.NetworkMonitor
import app.parse.CloudMessage
import app.qa.QuickFeedbackRepository
import kotlinx.coroutines.launch

class QuickFeedbackViewModel(val repository: QuickFeedbackRepository) : LiveDataViewModel() {

    private val _feedbackResult = MutableLiveData<CloudMessage>()

    val feedbackResultLiveData: LiveData<CloudMessage> = _feedbackResult

    class QuickFeedbackViewModelFactory(private val repository: QuickFeedbackRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a QuickFeedbackViewModel whatever modelClass is asked for.
            return QuickFeedbackViewModel(repository) as T
        }
    }

    fun postFeedback(type: Int, content: String) {
        viewModelScope.launch {
            // When offline, the coroutine returns without a request, and observers receive no
            // value.
            if(!NetworkMonitor.getInstance().isConnected) return@launch
            val resource = repository.submitFeedback(type,content)
            _feedbackResult.value = resource.toResponseMessage()
        }
    }
}
