/*
 * Holds an in-memory list of comments for one target, fills it page by page from the comment
 * repository, and updates it locally after a comment is posted or deleted. Each method launches a
 * coroutine in viewModelScope, calls the repository, changes the shared `comments` list in place,
 * and then posts that same list to mutableCommentsLiveData. The page counter from getPage/setPage
 * moves forward only after a successful load, so repeated calls to loadMoreComments fetch pages in
 * order. Both posting methods check for blank text and for a network connection first, and report
 * either problem through messageLive without calling the repository.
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
import com.alvero.obvitec.entities.Attribute
import com.alvero.obvitec.entities.Comment
import country.Result
import kotlinx.coroutines.launch

/**
 * pageSize is the page size for every request for comments, and the size argument when a top-level
 * comment is added.
 */
open class CommentViewModel2(
    private val commentRepository: CommentRepository,
    private val socialRepository: SocialRepository,
    val pageSize: Int
): CommentViewModel(commentRepository, socialRepository) {

    private val attachmentLiveData = MutableLiveData<Attribute?>()
    val commentsLiveData: LiveData<List<Comment>> get() = mutableCommentsLiveData
    /**
     * Observers read it through the read-only commentsLiveData above.
     */
    protected val mutableCommentsLiveData = MutableLiveData<List<Comment>>()
    private val loadingLiveData = MutableLiveData<Boolean?>()
    private val submittingLiveData = MutableLiveData<Boolean?>()
    /**
     * Every method changes this one list and posts the same list object, so observers get the same
     * instance after each change.
     */
    val comments = mutableListOf<Comment>()

    fun loadMoreComments(targetId: String) {
        viewModelScope.launch {
            // Requests pageSize items for the current page index.
            val requestComments = commentRepository.requestComments(targetId, pageSize, getPage())
            when (requestComments) {
                is Result.Success -> {
                    requestComments.cacheResult?.let {
                        comments.addAll(it)
                    }
                    // The page moves forward only on success, so after an error the next call asks
                    // for the same page again.
                    setPage(getPage() + 1)
                    mutableCommentsLiveData.postValue(comments)
                    // Set to true once the response reports no further pages: if hasMore() returns
                    // false, true is posted.
                    likeStateLive.postValue(!requestComments.response.hasMore())
                    liked.postValue(false)
                }
                is Result.Error -> {

                }
            }
        }
    }

    fun addCommentToTarget(targetId: String, content: String, attachment: Comment.Attachment? = null) {
        viewModelScope.launch {
            if (content.isBlank()) {
                messageLive.postValue(CoreApplication.getAppContext().getString(R.string.comment_can_not_blank))
                return@launch
            }
            if (!NetworkMonitor.getInstance().isConnected()) {
                messageLive.postValue(CoreApplication.getAppContext().getString(R.string.network_tip_no_network))
                return@launch
            }
            // On success the new comment goes to index 0, so it appears ahead of all paged
            // comments.
            when (val result = commentRepository.addComment(targetId, pageSize, content, attachment = attachment)) {
                is Result.Success -> {
                    result.cacheResult?.let {
                        comments.add(0, it)
                    }
                    mutableCommentsLiveData.postValue(comments)
                    // This sets value directly instead of calling postValue, which depends on
                    // viewModelScope resuming on the main thread after the suspending repository
                    // call.
                    commentLive.value = result.cacheResult
                    resultLive.value = result.response.toResponseMessage()
                }

                is Result.Error -> resultLive.value = result.response?.toResponseMessage()
            }
        }
    }

    fun addCommentToComment(comment: Comment, content: String, replyToId: String?, attachment: Comment.Attachment? = null) {
        viewModelScope.launch {
            if (content.isBlank()) {
                messageLive.postValue(CoreApplication.getAppContext().getString(R.string.comment_can_not_blank))
                return@launch
            }
            if (!NetworkMonitor.getInstance().isConnected()) {
                messageLive.postValue(CoreApplication.getAppContext().getString(R.string.network_tip_no_network))
                return@launch
            }
            when (val result = commentRepository.addComment(comment.objectId, 430, content, replyToId, attachment = attachment)) {
                is Result.Success -> {
                    // When replyToId is null, the new comment goes to the head of the top-level
                    // list. Otherwise it goes to the head of the parent's nested list, and nothing
                    // is added if secondComment or its list is null.
                    if (null == replyToId) {
                        result.cacheResult?.let {
                            comments.add(0, it)
                            commentLive.value = it
                        }
                    } else {
                        result.cacheResult?.let {
                            comment.secondComment?.comments?.add(0, it)
                            commentLive.value = it
                        }
                    }
                    // The list is posted for nested replies too, because the parent object inside
                    // comments was changed in place.
                    mutableCommentsLiveData.postValue(comments)
                    resultLive.value = result.response.toResponseMessage()
                }
                is Result.Error -> {
                    resultLive.value = result.response?.toResponseMessage()
                }
            }
        }
    }

    open fun deleteComment(comment: Comment) {
        viewModelScope.launch {
            val deleteComment = commentRepository.deleteComment(comment.objectId)
            // If the delete fails, the list is not changed and nothing is posted.
            if (deleteComment.isSuccess) {
                // a comment that still has replies stays in the list, only marked as deleted
                val commentCount = comment.secondComment?.comments?.size ?: 0
                // A missing secondComment counts as zero replies, so such a comment is removed
                // from the list.
                if (commentCount == 0) {
                    comments.remove(comment)
                } else {
                    comment.status = "deleted"
                }
                mutableCommentsLiveData.postValue(comments)
                // replyLive receives the comment whether it was removed or marked as deleted.
                replyLive.postValue(comment)
            }
        }
    }
}
