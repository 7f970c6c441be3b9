/*
 * Base comment view model that keeps a page counter and a set of protected LiveData for subclasses
 * to write to, exposing some of them through read-only getters. likeComment and reportComment each
 * launch one request and post only when it succeeds, so a failure leaves observers untouched.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import main.CoreApplication
import app.parse.CloudMessage
import app.qa.CommentRepository
import app.qa.SocialRepository
import com.obvitec.qa.R
import com.alvero.obvitec.entities.Comment
import kotlinx.coroutines.launch

open class CommentViewModel(
    private val commentRepository: CommentRepository,
    private val socialRepository: SocialRepository
) :
    LiveDataViewModel() {



    /**
     * Starts at 1, and nothing here advances it, so callers move it through setPage.
     */
    private var page = 1


    protected val messageLive = MutableLiveData<String>()
    protected val likeStateLive = MutableLiveData<Boolean>()
    protected val liked = MutableLiveData<Boolean>()
    protected val resultLive = MutableLiveData<CloudMessage>()
    val result2: LiveData<CloudMessage>
        get() = resultLive
    protected val commentLive = MutableLiveData<Comment>()
    protected val replyLive = MutableLiveData<Comment>()
    protected val reportLive = MutableLiveData<Boolean>()


    fun getPage(): Int {
        return page
    }

    fun getReplyLive(): LiveData<Comment> {
        return replyLive
    }

    fun getLiked(): LiveData<Boolean> {
        return liked
    }

    fun getMessage(): LiveData<String> {
        return messageLive
    }


    /**
     * 点赞状态
     */
    val likeState: LiveData<Boolean>
        get() = likeStateLive

    /**
     * 点赞评论
     */
    fun likeComment(commentId: String, isLike: Boolean) {
        viewModelScope.launch {

            // On success the isLike flag is posted to reportLive, which has no public getter here,
            // so only subclasses can observe it.
            val result = socialRepository.likeTarget(commentId, 430, isLike)
            if (result.isSuccess) {
                reportLive.postValue(isLike)
            }
        }
    }

    /**
     * 评论举报
     */
    fun reportComment(commentId: String) {
        viewModelScope.launch {

            val result = commentRepository.addReply(commentId)
            if (result.isSuccess)
                // The message is the localized review-pending string taken from the application
                // context.
                messageLive.postValue(CoreApplication.getAppContext().getString(R.string.waiting_for_review))
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }
}
