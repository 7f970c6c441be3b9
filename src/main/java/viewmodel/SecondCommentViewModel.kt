/*
 * Keeps one flat list behind the reply screen of a top comment: a clone of the top comment, then
 * the shared CommentCount header, then replies. requestComments must run first, because addComment
 * and deleteComment only change the count when indexOf finds that header. loadMoreComments appends
 * later pages. Every change reposts the same mutable list, and feedback goes out through the
 * inherited messageLive, resultLive, likeStateLive and liked.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvero.obvitec.entities.Comment
import com.alvero.obvitec.entities.CommentCount
import app.qa.CommentRepository
import app.qa.SocialRepository
import app.config.NetworkMonitor
import main.CoreApplication
import country.Result
import com.obvitec.qa.R
import kotlinx.coroutines.launch

class SecondCommentViewModel(
    private val repository: CommentRepository,
    private val socialRepository: SocialRepository
) : CommentViewModel(repository, socialRepository) {
    /**
     * Always carries the commentItems instance itself, so observers receive the mutated list
     * rather than a snapshot.
     */
    private val commentsLiveData: MutableLiveData<MutableList<Any?>?> = MutableLiveData()
    private val commentItems = mutableListOf<Any?>()

   /**
    * requestComments places this object at index 1. It is mutated in place and never replaced.
    */
   private var commentCount = CommentCount(0)

    fun getComments(): LiveData<MutableList<Any?>?> {
        return commentsLiveData
    }

    /**
     * 发表评论
     * @param firstComment 顶楼评论
     * @param content 二楼评论内容
     */
    fun addComment(
        firstComment: Comment,
        content: String,
        userMojiCoinVisibleForMe: String?,
        mojiContentVisibleForMe: String?
    ) {
        viewModelScope.launch {
            // The blank check runs before the network check, and each failure returns before the
            // repository is called.
            if (content.isBlank()) {
                messageLive.postValue(
                    CoreApplication.getAppContext().getString(R.string.comment_can_not_blank)
                )
                return@launch
            }
            if (!NetworkMonitor.getInstance().isConnected) {
                messageLive.postValue(
                    CoreApplication.getAppContext().getString(R.string.network_tip_no_network)
                )
                return@launch
            }
            val result = repository.addComment(
                firstComment.objectId,
                430,
                content,
                userMojiCoinVisibleForMe,
                mojiContentVisibleForMe
            )
            if (result is Result.Success) {
                // The reply is only inserted when the header is found, that is, after
                // requestComments. Otherwise the list is reposted unchanged.
                val index = commentItems.indexOf(commentCount)
                if (index != -1) {
                    commentCount.count = commentCount.count + 1
                    val secondComment = result.cacheResult
                    secondComment!!.parentAuthor = firstComment.author
                    firstComment.secondComment?.comments?.add(0, secondComment)
                    firstComment.secondComment?.count = (firstComment.secondComment?.count ?: 0) + 1
                    // index + 1 puts the newest reply directly under the header. For example, with
                    // the header at 1 it lands at 2, ahead of older replies, matching position 0
                    // in the top comment's own list.
                    commentItems.add(index + 1, secondComment)
                }
                commentsLiveData.postValue(commentItems)
                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                resultLive.setValue(result.response.toResponseMessage())
            } else {
                // Any non-success result is treated as Result.Error, and a null response yields a
                // null message.
                resultLive.setValue((result as Result.Error).response?.toResponseMessage())
            }
        }
    }

    /**
     * 删除二级评论
     * @param firstComment 顶楼评论
     * @param comment 二级评论
     */
    fun deleteComment(firstComment: Comment, comment: Comment) {
        viewModelScope.launch {
            val response = repository.deleteComment(comment.objectId)
            if (response.isSuccess) {
                // The status is set on the passed object even when it is the top comment itself.
                comment.status = "deleted"

                // Deleting the top comment itself leaves the list untouched and only reposts it.
                if (comment.objectId != firstComment.objectId) {
                    commentItems.remove(comment)

                    // Rebuilds the top comment's replies from what is displayed. This takes every
                    // Comment in the list except those sharing the top comment's objectId, which
                    // excludes the head clone, so only the loaded pages are kept.
                    val secondComments: List<Comment> = commentItems
                            .filter { it is Comment && it.objectId != firstComment.objectId }
                            .map { it as Comment }

                    firstComment.secondComment?.comments?.clear()
                    firstComment.secondComment?.comments?.addAll(secondComments)

                    firstComment.secondComment?.count = (firstComment.secondComment?.count ?: 0) - 1

                    val index = commentItems.indexOf(commentCount)
                    if (index != -1) {
                        commentCount.count = commentCount.count - 1
                    }
                }

                commentsLiveData.postValue(commentItems)
            }
        }
    }

    /**
     * 请求更多的评论
     * @param firstComment 顶楼评论
     */
    fun loadMoreComments(firstComment: Comment) {
        viewModelScope.launch {
            // Uses the current page, which is 2 after the first load. A success here then advances
            // it to 3.
            val result = repository.requestComments(
                firstComment.objectId,
                430,
                getPage()
            )
            if (result is Result.Success) {
                for (comment in result.cacheResult!!) {
                    comment.parentAuthor = firstComment.author
                }
                // New pages go at the end, after any replies that addComment inserted.
                commentItems.addAll(result.cacheResult!!)
                setPage(getPage() + 1)
                commentsLiveData.postValue(commentItems)
                // liked is posted false here and true in requestComments, which lets observers
                // tell a page append from a fresh load.
                likeStateLive.postValue(result.response.hasMore())
                liked.postValue(false)
            }
        }
    }

    /**
     * 请求二级评论列表
     * @param firstComment 顶楼评论
     */
    fun requestComments(firstComment: Comment) {
        viewModelScope.launch {
            // The page is reset inside the coroutine, before the request.
            setPage(1)
            val result = repository.requestComments(
                firstComment.objectId,
                430,
                getPage()
            )
            if (result is Result.Success) {
                // The list is only cleared on success, so a failed request keeps the old content.
                commentItems.clear()
                // The head item is a clone with no reply list. The original keeps its replies,
                // which addComment and deleteComment update.
                val item = firstComment.clone()
                item.secondComment = null
                commentItems.add(item)
                // This is the server's total, not the number of replies loaded so far.
                commentCount.count = result.response.count
                commentItems.add(commentCount)
                val items = result.cacheResult
                if (items != null) {
                    for (comment in items) {
                        comment.parentAuthor = firstComment.author
                    }
                    commentItems.addAll(items)
                }
                // The page becomes 2, ready for loadMoreComments.
                setPage(getPage() + 1)
                commentsLiveData.postValue(commentItems)
                likeStateLive.postValue(result.response.hasMore())
                liked.postValue(true)
            }
        }
    }
}
