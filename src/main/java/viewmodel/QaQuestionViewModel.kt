/*
 * Loads Q&A data through a repository in coroutines on the view model's scope and publishes each
 * outcome on its own LiveData. Question lists from two sources share one page counter: loadFirst
 * resets it to 1, and it moves on only after a non-empty successful page. The list loaders set
 * mutableResult when they finish, except when a success carries no data. loadCanBeAsked and
 * setCanBeAsked set mutableLoading before and after their requests.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvero.obvitec.entities.HomeQaHeaderEntity
import com.alvero.obvitec.entities.QADailyAnswerRank
import com.alvero.obvitec.entities.QaCountEntity
import com.alvero.obvitec.entities.QaQuestionEntity
import country.Result
import app.qa.QaQuestionRepository
import kotlinx.coroutines.launch

class QaQuestionViewModel : LiveDataViewModel() {
    private val repository = QaQuestionRepository()

    private val headerLiveData = MutableLiveData<HomeQaHeaderEntity>()

    private val questionsLiveData = MutableLiveData<Pair<Boolean, List<QaQuestionEntity>>>()

    private val canBeAskedLiveData = MutableLiveData<Boolean?>()

    private val dailyRankLiveData = MutableLiveData<QADailyAnswerRank?>()

    private val qaCountLiveData = MutableLiveData<QaCountEntity?>()

    /**
     * Shared by loadMineTagPage and loadQaList, so switching between them without loadFirst
     * carries one list's page number into the other.
     */
    private var page = 1

    val canBeAsked: LiveData<Boolean?> get() = canBeAskedLiveData

    val dailyRank: LiveData<QADailyAnswerRank?> get() = dailyRankLiveData

    val qaCount: LiveData<QaCountEntity?> get()  = qaCountLiveData

    /**
     * Unlike the read-only properties, this returns the mutable holder, so callers can write the
     * header themselves.
     */
    fun getHeaderLiveDataMutable() = headerLiveData

    val questions: LiveData<Pair<Boolean, List<QaQuestionEntity>>>
        get() = questionsLiveData

    fun loadDailyRank() {
        viewModelScope.launch {
            val result = repository.getAnswerDailyRank(1, 10)
            if (result is Result.Success) {
                dailyRankLiveData.value = result.cacheResult
            } else {
                dailyRankLiveData.value = null
            }
        }
    }

    fun loadCanBeAsked() {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = repository.getQaConfig()
            mutableLoading.value = false
            if (result is Result.Success) {
                // A success with no config map or no such key counts as false, while a failure
                // posts null so observers can tell an unknown state from a refusal.
                val canBeAskedValue = result.cacheResult?.get("canBeAsked") ?: false
                canBeAskedLiveData.value = canBeAskedValue
            } else {
                canBeAskedLiveData.value = null
            }
        }
    }

    fun loadMineTagPage(tag: String, loadFirst: Boolean) {
        viewModelScope.launch {
            if (loadFirst) {
                page = 1
            }
            // Example: page 1 returns 10 items and page becomes 2, and the next call asks for page
            // 2. If page 3 comes back empty, page stays 3, so a later call asks for it again.
            val result = repository.questionListMine(tag, page, 10)
            if (result is Result.Success) {
                (result.cacheResult ?: return@launch).run {
                    val userList = userList
                    // Resolve follower ids to the user entries delivered with the page
                    questions.forEach { question ->
                        question.followerUserList = question.followers.mapNotNull { followerId ->
                            userList.find { user -> user.objectId == followerId }
                        }.toMutableList()
                    }
                    // Here questions is the page entity's list, not the view model property of the
                    // same name.
                    questionsLiveData.value = Pair(loadFirst, questions)
                    if( questions.isNotEmpty() ) page++
                }
            }
            // Also reached when the request fails, but not when a success holds null data, since
            // return@launch leaves the coroutine first.
            mutableResult.value = Unit
        }
    }

    fun loadQaList(type: Int, loadFirst: Boolean) {
        viewModelScope.launch {
            if (loadFirst) {
                page = 1
            }
            val result = repository.questionList(type, page, 10)
            if (result is Result.Success) {
                (result.cacheResult ?: return@launch).run {
                    val list = list
                    // The check is on page, not loadFirst, so the header is also set when earlier
                    // calls got only empty pages and page is still 1.
                    if (page == 1) {
                        headerLiveData.value = header
                    }
                    questionsLiveData.value = Pair(loadFirst, list)
                    if( list.isNotEmpty() ) page++
                }
            }
            mutableResult.value = Unit
        }
    }

    fun loadQaCount() {
        viewModelScope.launch {
            // A failure leaves the last published count as it was.
            when (val result = repository.getQaCount()) {
                is Result.Success -> {
                    qaCountLiveData.value = result.cacheResult
                }
                else -> {}
            }
        }
    }

    fun setCanBeAsked(canBeAsked: Boolean) {
        viewModelScope.launch {
            mutableLoading.value = true
            val result = repository.updateQaConfig(mapOf("canBeAsked" to canBeAsked))
            mutableLoading.value = false
            // A failure, or any answer other than true, posts the opposite of the requested value,
            // so observers see the setting as unchanged.
            if (result is Result.Success && result.cacheResult == true) {
                canBeAskedLiveData.value = canBeAsked
            } else {
                canBeAskedLiveData.value = !canBeAsked
            }
        }
    }

    companion object
}
