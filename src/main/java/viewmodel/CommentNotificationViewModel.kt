/*
 * Adds liking and replying for comment notifications on top of CommentViewModel. requestLike
 * reports each outcome together with the id it concerns. addCommentToComment checks the input and
 * the connection before sending a reply. It then reports either a localized message through the
 * inherited messageLive or the server reply through resultLive.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config.NetworkMonitor
import main.CoreApplication
import app.qa.CommentRepository
import app.qa.SocialRepository
import com.obvitec.qa.R
import country.Result as HCResult
import com.alvero.obvitec.entities.Comment
import kotlinx.coroutines.launch

class CommentNotificationViewModel(
        private val commentRepository: CommentRepository,
        private val socialRepository: SocialRepository
) : CommentViewModel(commentRepository, socialRepository) {

    companion object

    /**
     * Pairs the success flag with the target id so an observer can tell which item in a list the
     * result belongs to.
     */
    private val likeResultLive = MutableLiveData<Pair<Boolean, String>>()
    val likeResult: LiveData<Pair<Boolean, String>>
        get() = likeResultLive

    /**
     * 评论点赞
     */
    fun requestLike(targetId: String, targetType: Int, isLike: Boolean) {
        viewModelScope.launch {

            val result = socialRepository.likeTarget(targetId, targetType, isLike)
            likeResultLive.value = Pair(result.isSuccess, targetId)
        }
    }

    /**
     * 添加评论
     */
    fun addCommentToComment(
            parentId: String,
            targetType: Int,
            content: String,
            extra1: String?,
            extra2: String?
    ) {
        viewModelScope.launch {
            // Whitespace-only text such as "  " counts as blank. Both checks post a message and
            // return before any request is made.
            if (content.isBlank()) {
                messageLive.postValue(
                        CoreApplication.getAppContext().getString(R.string.comment_can_not_blank)
                )
                return@launch
            }

            if (!NetworkMonitor.instance.isConnected()) {
                messageLive.postValue(
                        CoreApplication.getAppContext().getString(R.string.network_tip_no_network)
                )
                return@launch
            }

            val result = commentRepository.addComment(parentId, targetType, content, extra1, extra2)
            when (result) {
                is HCResult.Success -> {
                    resultLive.value = result.response.toResponseMessage()
                }
                else -> {
                    // Any result that is not a Success is read as an Error, and a null response
                    // sets resultLive to null.
                    resultLive.value = (result as HCResult.Error<HashMap<String, Any>, Comment>).response?.toResponseMessage()
                }
            }
        }
    }
}
