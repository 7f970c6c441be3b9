/*
 * Connects the question editing screen to its repositories through coroutines launched in
 * viewModelScope, each posting its outcome to a private MutableLiveData that a matching getter
 * exposes read-only. Asking, editing an answer, editing a question and answering first check
 * connectivity and convert the repository reply to a CloudMessage. Asking and editing a question
 * share a second step that links the chosen tags and records the question ID in lastQuery. Search
 * keeps at most one running job, and tag loading drives the inherited loading flag.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.NetworkMonitor
import app.parse.CloudMessage
import app.qa.QaEditAskRepository
import app.qa.WordListRepository
import com.alvero.obvitec.entities.CircleSearchResult
import country.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QaEditViewModel(private val repository: QaEditAskRepository,
                      private val wordListRepository: WordListRepository) : LiveDataViewModel() {
    private val askResult = MutableLiveData<CloudMessage>()
    private var editAnswerResult = MutableLiveData<CloudMessage>()
    private var editQuestionResult = MutableLiveData<CloudMessage>()
    private var questionAnswerResult = MutableLiveData<CloudMessage>()
    private val searchResults = MutableLiveData<List<CircleSearchResult>>()
    private val tags = MutableLiveData<List<String>>()

    /**
     * Stays empty until setTargetTagRels runs after a successful ask or question edit.
     */
    private var lastQuery = ""
    /**
     * Holds the latest search so the next call to searchQuestion can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * lastQuery 最近一次提问或编辑问题后返回的问题 ID
     */
    fun getLastQuery(): String {
        return lastQuery
    }

    /**
     * ask提问
     */
    fun questionAsk(title: String, content: String, userList: List<String>?, tags: List<String>, language: String?) {
        viewModelScope.launch {
            // Offline, the coroutine ends without posting, so observers of askResult get no value
            // at all rather than an error.
            if (!NetworkMonitor.instance.isConnected()) return@launch

            val result = repository.fetchQuestionAsk(title, content, userList, tags, language)
            // Error posts the converted error body, or null if it has none; Success chains the tag
            // request; any other Result state posts null.
            val response = when (result) {
                is Result.Error -> result.response?.toResponseMessage()
                is Result.Success -> setTargetTagRels(result, tags)
                else -> null
            }

            askResult.value = response
        }
    }

    fun getAskResult(): LiveData<CloudMessage> {
        return askResult
    }

    /**
     * 根据传参请求TargetTagRels
     */
    private suspend fun setTargetTagRels(result: Result.Success<HashMap<String, Any>, String>, tagList: List<String>): CloudMessage {
        // The Success payload's cacheResult is taken as the question ID and must be non-null here.
        val questionId = result.cacheResult!!
        val response = repository.requestTags(questionId, tagList)
        // Set before the tag response is checked, so lastQuery holds the new ID even when tag
        // linking fails.
        lastQuery = questionId

        // If the question saved but the tags were rejected, the caller sees the tag error; if both
        // succeed, it sees the original question response.
        return if (response.isSuccess()) result.response.toResponseMessage() else response.toResponseMessage()
    }

    /**
     * 编辑回答
     */
    fun editAnswer(questionId: String?, content: String) {
        // A null questionId returns before any coroutine starts, so editAnswerResult keeps its
        // previous value.
        questionId?: return
        viewModelScope.launch {
            if (!NetworkMonitor.instance.isConnected()) return@launch

            val response = repository.getQuestionWithCounter(questionId, content)
            editAnswerResult.value = response.toResponseMessage()
        }
    }

    fun getEditAnswerResult(): LiveData<CloudMessage> {
        return editAnswerResult
    }

    fun searchQuestion(text: String) {
        // Cancelling the earlier search keeps it from posting its results after a newer query has
        // started.
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        searchJob = viewModelScope.launch {
            val result = wordListRepository.getCircleSearchResult(text, listOf(431), 1, 20)

            // Only a Success with a non-null csResult updates searchResults; failures leave the
            // previous list in place.
            if (result is Result.Success
                    && result.cacheResult != null
                    && result.cacheResult!!.csResult != null) {
                // Each returned object is mutated to carry the query text in keyword, then the
                // list is sorted most-answered first.
                searchResults.value = result.cacheResult!!.csResult!!.map {
                    it.keyword = text
                    it
                }.sortedWith(AnsweredNumComparator())
            }
        }
    }

    fun getSearchResults(): LiveData<List<CircleSearchResult>> {
        return searchResults
    }

    /**
     *  编辑问题
     */
    fun editQuestion(questionId: String?, title: String, typeId: String?, tags: List<String>, removeList: List<String>?) {
        questionId?: return
        viewModelScope.launch {
            if (!NetworkMonitor.instance.isConnected()) return@launch

            // The repository takes removeList before tags, the reverse of this method's parameter
            // order.
            val result = repository.editQuestion(questionId, title, typeId, removeList, tags)

            val response = when (result) {
                is Result.Error -> result.response?.toResponseMessage()
                is Result.Success -> setTargetTagRels(result, tags)
                else -> null
            }

            editQuestionResult.value = response
        }
    }

    fun getEditQuestionResult(): LiveData<CloudMessage> {
        return editQuestionResult
    }

    fun questionAnswer(questionId : String?, content: String) {
        questionId?: return
        viewModelScope.launch {
            if (!NetworkMonitor.instance.isConnected()) return@launch

            // The reply is converted directly, with no branching on Error or Success.
            val response = repository.getQuestion(questionId, content)
            questionAnswerResult.value = response.toResponseMessage()
        }
    }

    fun getQuestionAnswerResult(): LiveData<CloudMessage> {
        return questionAnswerResult
    }

    fun loadTags() {
        viewModelScope.launch {
            // The loading flag is raised before the request and cleared on both branches below.
            getMutableLoading().value = true
            val response = repository.getTags(431, "1", "2")
            if (response is Result.Success) {
                tags.value = response.cacheResult
                getMutableLoading().value = false
            } else {
                // On failure observers receive null, not an empty list.
                tags.value = null
                getMutableLoading().value = false
            }
        }
    }

    fun getTags(): LiveData<List<String>> {
        return tags
    }

    companion object
}
