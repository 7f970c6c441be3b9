package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.qa.UserNotifyRepository
import com.alvero.obvitec.entities.LikeNotifyEntity
import com.zalveno.obvitec.core.model.User
import country.Result
import kotlinx.coroutines.launch

/**
 * Like and favourite notifications, and the users who liked one target. Each page is delivered
 * with true when it replaces the list (first page) and false when it is appended.
 */
class UserNotifyCenterViewModel : LiveDataViewModel() {
    private val repository = UserNotifyRepository()

    private val likeNotifyLiveData = MutableLiveData<Pair<LikeNotifyEntity?, Boolean>>()

    private val likeUsersLiveData = MutableLiveData<Pair<List<User>, Boolean>>()

    private val refreshFinished = MutableLiveData<Unit>()

    // The last page loaded of each list; load-more asks for the next one.
    private var likeNotifyPage = 1

    private var likeUsersPage = 1

    fun getLikeNotifyLiveData(): LiveData<Pair<LikeNotifyEntity?, Boolean>> = likeNotifyLiveData

    fun getLikeUsersLiveData(): LiveData<Pair<List<User>, Boolean>> = likeUsersLiveData

    fun getRefreshFinished(): LiveData<Unit> = refreshFinished

    /**
     * pageType is the activity type: 31 likes, 61 favourites.
     */
    @JvmOverloads
    fun fetchLikeNotifyList(pageType: Int, page: Int = 1, loadMore: Boolean = false) {
        viewModelScope.launch {
            val result = repository.getLikeNotifyList(pageType, page, PAGE_SIZE)
            if (result is Result.Success) {
                likeNotifyPage = page
                likeNotifyLiveData.value = Pair(result.cacheResult, !loadMore)
            }
            // Sent on failure too, so the refresh indicator always stops.
            refreshFinished.value = Unit
        }
    }

    fun loadMoreLikeNotify(pageType: Int) {
        fetchLikeNotifyList(pageType, likeNotifyPage + 1, true)
    }

    @JvmOverloads
    fun loadLikeUsers(activityType: Int, targetId: String, targetType: Int, page: Int = 1, loadMore: Boolean = false) {
        viewModelScope.launch {
            val result = repository.getLikeUserList(activityType, targetId, targetType, page, PAGE_SIZE)
            if (result is Result.Success) {
                likeUsersPage = page
                likeUsersLiveData.value = Pair(result.cacheResult ?: emptyList(), !loadMore)
            }
            // Ends the list's refresh and load-more indicators, on failure too.
            mutableLoading.value = false
        }
    }

    fun loadMoreLikeUsers(activityType: Int, targetId: String, targetType: Int) {
        loadLikeUsers(activityType, targetId, targetType, likeUsersPage + 1, true)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
