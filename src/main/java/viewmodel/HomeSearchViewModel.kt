package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvero.obvitec.entities.SearchResultQuestionItem
import com.zalveno.obvitec.core.model.SearchHistories
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import search.SearchEngineV2
import session.AppSession

/**
 * Search page of the home tab: the questions found for the typed keyword, and the search history
 * (SearchHistories rows, one per opened result, cleared from the settings).
 */
class HomeSearchViewModel : LiveDataViewModel() {

    private val searchQuestionLiveData = MutableLiveData<SearchResultQuestionItem?>()

    val searchQuestionData: LiveData<SearchResultQuestionItem?> get() = searchQuestionLiveData

    private var searchJob: Job? = null

    /**
     * Every edit of the search field calls this; only the newest keyword's answer is shown. A
     * blank keyword shows no result.
     */
    fun loadSearchQuestion(keyword: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchQuestionLiveData.value = if (keyword.isBlank()) null else SearchEngineV2.searchQuestion(keyword)
        }
    }

    /**
     * Records an opened result: its row is created on the first open, later opens count up and
     * refresh its title.
     */
    fun recordSearchHistory(searchText: String, targetId: String, searchType: Int, title: String) {
        val realm = AppSession.getInstance().realm.getRealmForClass(SearchHistories::class.java, null)
        realm.executeTransaction { r ->
            val history = r.where(SearchHistories::class.java).equalTo("targetId", targetId).findFirst()
                ?: r.copyToRealmOrUpdate(SearchHistories(targetId))
            history.targetType = searchType
            history.title = title
            history.count = history.count + 1
        }
    }
}
