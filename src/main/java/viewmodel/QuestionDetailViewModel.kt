/*
 * Holds the state of a question detail screen. It loads the question and the first page of
 * answers, pages through more answers, and sends like, follow, report, share and AI-answer
 * feedback requests. Each action starts a coroutine in viewModelScope, awaits a repository call
 * and writes the outcome into a private MutableLiveData that the screen reads through a read-only
 * LiveData getter. loadQuestionDetail has to run before loadMoreAnswers, because it sets the page
 * counter and the has-more flag that paging depends on.
 */
package viewmodel

import account.login.ShareMessage
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cloud.CloudApiManager
import app.parse.CloudCallback
import app.parse.CloudResponse
import app.qa.QaEditAskRepository
import app.qa.QuestionDetailRepository
import app.qa.SocialRepository
import com.alvero.obvitec.entities.AnswerList
import com.alvero.obvitec.entities.QuestionDetail
import com.parse.ParseException
import country.Result
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * 提问详情
 */
class QuestionDetailViewModel(
        private val repository: QuestionDetailRepository,
        private val socialRepository: SocialRepository,
        private val qaEditAskRepository: QaEditAskRepository
) : LiveDataViewModel() {

    private val _questionDetail = MutableLiveData<QuestionDetail>()
    private val _answerList = MutableLiveData<AnswerList>()
    private val _reported = MutableLiveData<Boolean>()
    private val _loading2 = MutableLiveData<Boolean>()
    private val _followed = MutableLiveData<Boolean>()
    private val _targetId = MutableLiveData<String>()
    private val _shareResult = MutableLiveData<Boolean>()
    private val _aiConfig = MutableLiveData<Boolean>()
    private val _loadEnabled = MutableLiveData<Boolean>()
    private val _doneSignal = MutableLiveData<Unit>()
    private val _chatGPTStatus = MutableLiveData<Int?>()

    fun getLoadFinished(): LiveData<Unit> = _doneSignal
    private var page = 1

    fun getQuestionDetail(): LiveData<QuestionDetail> = _questionDetail
    fun getLikeResult(): LiveData<String> = _targetId
    fun getFollowResult(): LiveData<Boolean> = _followed
    fun getReportResult(): LiveData<Boolean> = _reported

    fun likeTargetForAnswer(targetId: String, targetType: Int, isLike: Boolean) {
        viewModelScope.launch {
            // post like or dislike
            val resource = socialRepository.likeAnswer(targetId, targetType, isLike)
            if (resource.isSuccess()) {
                // Only a successful like or dislike posts the target id. A failure posts nothing,
                // so observers see only confirmed changes.
                _targetId.value = targetId
            }
        }
    }

    private fun requestAiConfig(questionId: String) {
        CloudApiManager.getInstance().statsApi.fetchAiConfig(questionId, 431, 50, object :CloudCallback<HashMap<String,Any>>{
            override fun onStart() {

            }

            override fun onComplete(response: CloudResponse<HashMap<String, Any>>, error: ParseException?) {
                // The error argument is ignored, and the flag is true only when the cloud response
                // reports success.
                _aiConfig.value = response.isSuccess()
            }
        })
    }


    /*
    问题详情、回复
     */
    fun loadQuestionDetail(targetId: String) {
        viewModelScope.launch {
            val result = repository.questionDetailUI(targetId)
            if (result is Result.Success) {
                result.cacheResult!!.run {
                    _questionDetail.value = questionDetails
                    _answerList.value = answerList
                    // There are more answers while the rows already loaded stay below the total.
                    // For example, page 1 with limit 20 and count 45 gives 20 < 45, so loading
                    // stays on, while page 3 gives 60 < 45, so it turns off.
                    _loadEnabled.value = answerList.page * answerList.limit < answerList.count
                    // Keeps the last loaded page so that loadMoreAnswers asks for the one after it.
                    page = answerList.page
                }
            }
            // This runs whether or not the detail load succeeded. It only starts the callback
            // request and does not wait for the AI config to arrive.
            requestAiConfig(targetId)
            // The done signal fires after every load attempt, so observers can stop a refresh
            // indicator even when loading fails.
            _doneSignal.value = Unit
        }
    }


    /*
    问题举报
     */
    fun reportQuestion(targetId: String) {
        viewModelScope.launch {
            val resource = repository.reportAct(targetId)
            // Posts false on failure, so the screen can tell a failed report from one that went
            // through.
            _reported.value = resource.isSuccess()
        }
    }

    fun requestShare(shareMessage: ShareMessage) {
        viewModelScope.launch {
            val resource = socialRepository.share(shareMessage)
            _shareResult.value = resource.isSuccess()
        }
    }

    fun feedbackAiAnswer(targetId: String, used: Int) {
        viewModelScope.launch {
            // The shared loading flag brackets the edit call, which sends only the used value and
            // null for the other fields.
            mutableLoading.value = true
            val result =
                qaEditAskRepository.editQuestion(targetId, null, null, null, null, used)
            mutableLoading.value = false
            // A success posts the sent value, and any failure posts null, so observers can tell
            // the outcome apart.
            if (result is Result.Success) {
                _chatGPTStatus.value = used
            } else {
                _chatGPTStatus.value = null
            }
        }
    }

    /*
    关注、取消关注
     */
    //关注  取关
    fun followQuestion(questionId: String, follow: Boolean) {
        viewModelScope.launch {
            val result = repository.likeQuestion(questionId, follow)
            _followed.value = result.isSuccess()
        }
    }

    fun getHasMore(): LiveData<Boolean> = _loadEnabled

    fun getAnswerList(): LiveData<AnswerList> = _answerList

    fun getFeedbackResult(): LiveData<Int?> = _chatGPTStatus

    /**
     * 回复列表翻页
     */
    fun loadMoreAnswers(
            targetId: String
    ) {
        // Before the first successful detail load this value is null, so no request is made until
        // loadQuestionDetail has set it.
        if (_loadEnabled.value == true) {
            viewModelScope.launch {
                // Asks for the page after the last one loaded, which is stored in page.
                val result = repository.getAnswerList(
                        targetId,
                        page + 1
                )
                if (result is Result.Success) {
                    val answers = result.cacheResult!!
                    // Replaces the list with only the newly fetched page, so observers must append
                    // it to what they already show.
                    _answerList.value = answers
                    _loadEnabled.value = answers.page * answers.limit < answers.count
                    page = answers.page
                }
            }
        }
    }
}
