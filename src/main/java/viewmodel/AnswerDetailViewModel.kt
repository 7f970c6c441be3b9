/*
 * Holds answer detail screen state: loadAnswerDetail puts the fetched AnswerDetail on answerDetail
 * and then triggers a stats cache refresh for the same id. Like, report and share each launch one
 * request in viewModelScope and publish only a success flag on their own LiveData. Comment
 * handling is inherited from the superclass, which gets both repositories and the same 432 that
 * the refresh uses.
 */
package viewmodel

import account.login.ShareMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cloud.CloudApiManager
import app.qa.AnswerDetailRepository
import app.qa.CommentRepository
import app.qa.SocialRepository
import country.Result
import com.alvero.obvitec.entities.AnswerDetail
import com.alvero.obvitec.entities.Comment
import kotlinx.coroutines.launch

class AnswerDetailViewModel(
    private val repository: AnswerDetailRepository,
    private val commentRepository: CommentRepository,
    private val socialRepository: SocialRepository
) : CommentViewModel2(commentRepository, socialRepository, 432) {

    private val answerDetailLive = MutableLiveData<AnswerDetail>()

    private val reportedLive = MutableLiveData<Boolean>()
    val reported: LiveData<Boolean>
        get() = reportedLive

    private val likedLive = MutableLiveData<Boolean>()
    val likeResult: LiveData<Boolean>
        get() = likedLive

    private val sharedLive = MutableLiveData<Boolean>()
    val shared: LiveData<Boolean>
        get() = sharedLive


    val answerDetail: LiveData<AnswerDetail>
        get() = answerDetailLive

    /**
     * 获取问答详情
     */
    fun loadAnswerDetail(targetId: String) {
        viewModelScope.launch {
            val result = repository.getAnswerDetail(targetId)
            if (result is Result.Success) {
                // Only a Success updates the detail, and the !! assumes that its cacheResult is
                // set. An error leaves the previous value in place.
                answerDetailLive.value = result.cacheResult!!
            }

            // Runs whether or not the load succeeded.
            updateAnswerCache(targetId)
        }
    }

    fun likeTarget(objectId: String, type: Int, isLike: Boolean) {
        viewModelScope.launch {
            val result = socialRepository.likeTarget(objectId, type, isLike)
            likedLive.value = result.isSuccess
        }
    }

    fun reportAnswer(targetId: String) {
        viewModelScope.launch {
            val result = repository.requestAnswerDetail(targetId)
            if (result.isSuccess) {
                // postValue, unlike the direct value set in likeTarget, hands the update to the
                // main thread, so two quick reports may be merged into the last one.
                reportedLive.postValue(true)
            } else {
                reportedLive.postValue(false)
            }
        }
    }

    fun requestShareAnswer(shareMessage: ShareMessage) {
        viewModelScope.launch {
            val result = socialRepository.shareMessage(shareMessage)
            sharedLive.value = result.isSuccess
        }
    }

    private fun updateAnswerCache(targetId: String) {
        val statsService = CloudApiManager.instance.statsApi
        statsService.refreshCache(targetId, 432, 50, null)
    }

}
