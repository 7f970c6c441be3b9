/*
 * Shows one question, looked up by targetId, with its asker, tags, HTML body, first attachment
 * image, follow state, an AI-answer card with feedback buttons, and a paged list of answers.
 * onCreate wires the LiveData observers first, then the views, resolves targetId and asks the view
 * model to load the detail. The detail observer rebuilds questionDetail, sets isOwner, rebuilds
 * the more menu, binds the header and the AI card. The shared refreshing flag decides whether an
 * incoming AnswerList replaces the list through showAnswers (false) or is appended as a load-more
 * page (true). shareParams collects share-image fields as the question binds, getBundle hands it
 * to the share dialog, and every WebView in webViews is destroyed in onDestroy.
 */
package com.alvero.obvitec.ui.qa

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListPopupWindow

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import account.CurrentUser
import account.CurrentUserManager
import account.LoginGuard

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.obvitec.entities.AnswerInfoEntity
import com.alvero.obvitec.entities.AnswerList
import com.alvero.obvitec.entities.MessageUserEntity
import com.alvero.obvitec.entities.QaDetailContentEntity
import com.alvero.obvitec.entities.QaReplyTitleEntity
import com.alvero.obvitec.entities.QaTagsSelectedEntity
import com.alvero.obvitec.entities.QuestionDetailAnswerEntity
import com.alvero.obvitec.ui.ViolatingContentActivity
import com.alvero.obvitec.ui.fragment.qa.AnswerInputDialogFragment
import com.alvero.obvitec.widget.AdsorbedEmptyAppBarBehavior

import account.login.ShareMessage

import app.ui.DisplayUtils
import app.ui.ColorUtils
import app.ui.ActivityTransitionUtils
import app.ui.DateFormats

import app.theme.FavPageTheme
import app.theme.QaTheme
import app.theme.ThemeUtils

import app.base.BaseMojiActivity

import viewmodel.QuestionDetailViewModel
import viewmodel.QaEditViewModelFactory

import app.qa.QuestionDetailRepository
import app.qa.SocialRepository
import app.qa.QaEditAskRepository

import app.qa.dialog.ShareDialog2
import app.qa.dialog.ImagePreviewDialog

import app.binding.QuestionDetailBinding

import app.language.ChineseConverter

import app.util.HtmlTextKt.stripHtmlPreview
import app.util.TextViewKt.setLeftDrawable

import app.prefs2.AppSettings
import app.prefs2.CachePreferences
import app.prefs2.FollowHintPrefs

import app.dialog.CommonDialog

import app.mine.QaMoreSettingsAdapter

import app.widget.AspectCropTransformation

import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType

import answer.sync.AnswerSaver
import answer.sync.QuestionSaver

import app.shell.ThemeManager
import app.shell.ThemeResources

import app.qa.adapter.QaAnswerAdapter
import app.qa.adapter.QaTagsAdapter

import app.analytics.track.EventTracker

import app.helper.UiUtilsKt

import session.AppSession

import common.NotifyUtils

import kotlin.math.abs

@Route(path = "/qa/QuestionDetailActivity")
class QuestionDetailActivity : BaseMojiActivity(), ShareDialog2.ShareBundleProvider {

    /**
     * Assigned in onCreate before initObserver and initView run, so every other method may assume
     * it is set; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : QuestionDetailBinding
    /**
     * Holds the LastItemSpacing that showAnswers adds when the list has no decoration yet;
     * openAnswerInput removes it so the next showAnswers can add a fresh one built from the new
     * AnswerList.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    //问题
    var questionDetail: QaDetailContentEntity? = null

    /**
     * Rebuilt on every detail load with answeredNum as its count. showAnswers checks isInitialized
     * and then the count to choose between the answer list and the empty layout, and bindQuestion
     * prints the count in the all-answers heading.
     */
    private lateinit var questionDetailReplyTitleEntity: QaReplyTitleEntity

    /**
     * False means the next AnswerList replaces the whole list through showAnswers. showAnswers
     * sets it true, so later lists are appended as pages until a refresh, a new answer or a
     * full-update result resets it.
     */
    private var refreshing = false

    //是否是题主
    private var isOwner = false

    //chatgpt ui状态
    private var feedbackState = 0

    /**
     * Lazy, so the view model is first created in initObserver, after onCreate has set the content
     * view; the factory gets one question-detail, one social and one ask repository.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, QaEditViewModelFactory(
                QuestionDetailRepository(),
                SocialRepository(),
                QaEditAskRepository()
            )
        )[QuestionDetailViewModel::class.java]
    }

    /**
     * Single source of colors, backgrounds and icons applied across the header, the AI card, the
     * feedback buttons and the more menu.
     */
    private val themeColors = QaTheme()

    /**
     * Multi-type adapter for the answer list; showAnswers registers QuestionDetailAnswerEntity
     * against QaAnswerAdapter and points items at the answers list itself, so appends and field
     * edits made elsewhere show up after a notify call.
     */
    private val answerAdapter = com.drakeet.multitype.MultiTypeAdapter()
    /**
     * Created on first use; buildMoreMenu reconfigures this same window on each detail load, and
     * the report observer dismisses it after a successful report.
     */
    private val popupWindow by lazy {
        ListPopupWindow(this)
    }

    /**
     * Id of the question being shown; navigateTo passes it under the route key targetId, onCreate
     * replaces it with the intent extra when that extra is non-empty, and an empty value makes
     * onCreate finish without loading.
     */
    @JvmField
    @Autowired(name = "targetId")
    var targetId = ""

    //问题的答案
    private val answers = mutableListOf<QuestionDetailAnswerEntity>()

    /**
     * Every WebView that receives question HTML is added once here so onDestroy can destroy it.
     */
    val webViews = mutableListOf<WebView>()

    //ai答案的内容
    private var aiAnswer = ""
    /**
     * One Bundle for the whole screen: shareQuestion, the detail observer and bindQuestion put
     * keys into it, and getBundle adds the title and returns the same instance, so later puts
     * overwrite earlier values under the same key.
     */
    val shareParams by lazy { Bundle() }

    /**
     * Wires pull-to-refresh and load-more, the collapsing-toolbar title, theme backgrounds, the
     * toolbar more icon and the flexbox tag list; called once from initView.
     */
    private fun setupViews() {
        binding.srlQuestionDetail.setOnRefreshListener {
            // Resetting the flag makes the first AnswerList after the reload go through
            // showAnswers and replace the list instead of being appended to the old one.
            refreshing = false
            viewModel.loadQuestionDetail(targetId)
        }

        binding.srlQuestionDetail.setOnLoadMoreListener {
            // The next page arrives through the getAnswerList observer, where refreshing is
            // already true after the first full list, so it is appended.
            viewModel.loadMoreAnswers(targetId)
        }

        binding.tbQuestionDetail.getTitleView().isFocusable = false

        // verticalOffset is zero when the app bar is fully expanded and grows negative as it
        // collapses, hence abs. The question title appears in the toolbar only after more than
        // 60dp of scrolling; for example at a density of 3, an offset of -200px exceeds 180px and
        // shows the title, while -150px clears it.
        binding.questionAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset)
            val maxOffset =
                DisplayUtils.dpToPx(baseContext, 60f)
            if (offset > maxOffset) {
                binding.tbQuestionDetail.setTitleText(questionDetail?.title)
            } else {
                binding.tbQuestionDetail.setTitleText("")
            }
        })

        // The page background comes from the fallbackDrawable of the theme stored under
        // fav_page_theme.
        setRootBackground(
            ThemeManager.getTheme(
                "fav_page_theme",
                FavPageTheme::class.java
            ).fallbackDrawable
        )
        binding.content.setBackgroundColor(themeColors.inputBoxColor)
        binding.rvQuestionDetailAnswerList.setBackgroundColor(themeColors.itemBackgroundColor)
        binding.llQuestionDetailAnswerTitle.background = themeColors.topCornerBackground
        binding.tbQuestionDetail.getRightImageView().visibility = View.VISIBLE
        binding.tbQuestionDetail.getRightImageView()
            .setImageResource(themeColors.moreIconRes)
        initMojiToolbar(binding.tbQuestionDetail)

        // Flexbox lets the tag chips wrap onto several rows. Turning off change animations stops
        // item changes from cross-fading; the cast expects the default item animator, which is a
        // SimpleItemAnimator.
        binding.questionContent.rvQuestionDetailQuestionTag.apply {
            val manager = FlexboxLayoutManager(this@QuestionDetailActivity)
            layoutManager = manager
            addItemDecoration(ItemSpacingDecoration(this))
            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * Does nothing until a question has loaded. Snapshots the asker avatar into shareParams, opens
     * ShareDialog2 for this question and reports the share through the view model with a
     * ShareMessage.
     */
    private fun shareQuestion() {
        EventTracker.logClick("QAdetail_shareQuestion")
        questionDetail?.let {
            // view2Bitmap renders the avatar view as it is currently drawn, so the shared image
            // carries whatever avatar or placeholder is showing at tap time.
            val byte = ConvertUtils.bitmap2Bytes(
                ConvertUtils.view2Bitmap(binding.questionContent.clvQuestionDetailQuestionerAvatar)
            )
            val b = shareParams
            b.putString(
                "share_image_object_id", targetId
            )
            b.putByteArray("share_image_avatar_bitmap", byte)
            ShareDialog2(this, it.objectId, 431, it.title).show()
            val share = ShareMessage(2, it.objectId, 431)
            viewModel.requestShare(share)
        }
    }

    /**
     * Opens the answer dialog for this question. When an answer was posted, the decoration is
     * dropped and the question reloaded with refreshing reset so the list is rebuilt; otherwise
     * only the draft bar is re-read from the cache.
     */
    private fun openAnswerInput() {
        AnswerInputDialogFragment.showAnswerInputDialog(
            objectId = targetId,
            supportFragmentManager = supportFragmentManager
        ) { isAnswered ->
            if (isAnswered) {
                // Removing it brings itemDecorationCount back to zero, which is what lets
                // showAnswers attach a new LastItemSpacing for the reloaded list.
                itemDecoration?.let {
                    binding.rvQuestionDetailAnswerList.removeItemDecoration(it)
                }
                refreshing = false
                viewModel.loadQuestionDetail(targetId)
            } else {
                restoreCachedContent()
            }
        }
    }

    /**
     * Paints the two owner feedback buttons from feedbackState: 1 highlights the useful button, 2
     * highlights the useless button, 0 leaves both outlined. Called after showChatGptAnswer stores
     * the state and after each feedback result arrives.
     */
    private fun bindChatGptFeedback() {
        val questionTv = binding.questionContent.tvChatGPTUseful
        questionTv.text = getString(R.string.qa_chatGPT_useful)
        val isState1 = feedbackState == 1
        val drawableRes =
            if (isState1) R.drawable.ic_help_sel
            else R.drawable.ic_help_def
         // The unselected icon is tinted with the basic primary color; the selected icon keeps its
         // own colors.
         questionTv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, drawableRes)
                ?.apply { if (!isState1) setTint(getColor(R.color.Basic_Primary_Color)) },
            null,
            null,
            null
        )
        questionTv.setTextColor(
            if (isState1) ColorUtils.parseColor("#fafafa")
            else themeColors.primaryColor
        )
        questionTv.background =
            if (isState1) themeColors.greenFillBackground
            else themeColors.greenStrokeBackground
        
        // The useless button changes only text color and background; it never gets an icon here.
        val uselessTv = binding.questionContent.tvChatGPTUseless
        uselessTv.text = getString(R.string.qa_chatGPT_useless)
        val isState2 = feedbackState == 2
        uselessTv.setTextColor(ColorUtils.parseColor(if (isState2) "#fafafa" else "#8b8787"))
        uselessTv.background =
            if (isState2) themeColors.greyFillBackground
            else themeColors.greyStrokeBackground
        
    }

    /**
     * Sets the follow label from isFollowed and writes the onlooker and read counts into one
     * formatted line, using viewedNum from questionDetail or 0 when none is loaded. Called from
     * bindQuestion and again after each successful follow toggle.
     */
    private fun updateFollowButton(
        questionerId: String,
        isFollowed: Boolean,
        followCount: Int
    ) {
        val followView = binding.questionContent.tvQuestionDetailFollow
        followView.text = getString(
            if (isFollowed) R.string.qa_question_followed
            else R.string.qa_question_follow_question
        )
        followView.setTextColor(
            ThemeResources.getTintColor(followView.context)
        )
        // 自己的问题不显示关注按钮
        followView.layoutParams = followView.layoutParams.apply {
            // For the asker's own question the width is set to 0 so the button takes no space; any
            // other user gets a 116dp button.
            val isSelfFollowed = CurrentUserManager.getCurrentUserId() == questionerId
            width = if (isSelfFollowed) 0 else UiUtilsKt.dpToPx(116)
        }
        // The format string receives the follow count first and the read count second, both
        // already turned into strings.
        binding.questionContent.tvQuestionDetailFollowCountAndReadCount.text = String.format(
            getString(R.string.qa_question_onlooker_and_read_count),
            followCount.toString(),
            (questionDetail?.viewedNum ?: 0).toString()
        )
    }
    
    /**
     * Toggles the AI card. isShowContent true collapses it: the answer text moves into the title
     * at 16dp and the body, divider and buttons hide. False expands it: the title becomes the
     * label, the body shows, and buttons follow ownership and feedback.
     */
    private fun updateChatGptAnswer(isShowContent: Boolean, isChatGPT: Boolean = false) {
        // A hidden arrow means showChatGptAnswer put the card into its limit-message state, which
        // must not be toggled.
        if (binding.questionContent.ivChatGPTArrow.visibility != View.VISIBLE) {
            return
        }
        
        if (isShowContent) {
            binding.questionContent.apply {
                tvChatGPTTitle.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    text = aiAnswer
                }

                ivChatGPTArrow.setImageResource(R.drawable.ic_common_next)
                dividerView.visibility = View.GONE
                tvChatGPTUseful.visibility = View.GONE
                tvChatGPTAnswer.visibility = View.GONE
                tvChatGPTUseless.visibility = View.GONE
            }
        } else {
            // isChatGPT is true only for a user tap from initView, so only tapped expansions are
            // logged, not expansions triggered by showAnswers.
            if (isChatGPT) {
                EventTracker.logClick("QAdetail_gptAnswer")
            }
            binding.questionContent.apply {
                tvChatGPTTitle.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    text = getString(R.string.qa_chatGPT)
                }
                ivChatGPTArrow.setImageResource(R.drawable.ic_common_next_down)
                dividerView.visibility = View.VISIBLE
                tvChatGPTUseful.visibility = if (isOwner) View.VISIBLE else View.GONE
                tvChatGPTAnswer.visibility = View.VISIBLE
                // The owner always sees the useless button; other users see it only when a verdict
                // exists, where showChatGptAnswer has turned it into a read-only badge.
                tvChatGPTUseless.visibility = if (isOwner || feedbackState != 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Replaces the whole answer list from one AnswerList. With a non-zero answer count it shows
     * the list, collapses the AI card and uses the standard app-bar behavior; with zero it hides
     * the list, shows either the empty placeholder or the expanded AI answer, and switches to
     * AdsorbedEmptyAppBarBehavior.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAnswers(answers: AnswerList) {
        // From here on every AnswerList is treated as a load-more page until something resets the
        // flag.
        refreshing = true
        // If no detail has been bound yet, the property is uninitialized and the empty branch runs
        // regardless of the AnswerList contents.
        if (::questionDetailReplyTitleEntity.isInitialized && questionDetailReplyTitleEntity.count != 0) {
            // When real answers exist, the AI answer starts collapsed to its one-line preview
            // above them.
            updateChatGptAnswer(isShowContent = true, isChatGPT = false)
            binding.flQuestionDetailAnswerList.visibility = View.VISIBLE
            binding.llQuestionDetailAnswerTitle.visibility = View.VISIBLE
            binding.questionContent.flNoAnswer.visibility = View.GONE
            binding.questionAppBar.layoutParams =
                (binding.questionAppBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = AppBarLayout.Behavior()
                }

            // The list holds only QuestionDetailAnswerEntity, so this clears every previous entry
            // before the new page is added.
            if (this.answers.isNotEmpty()) {
                this.answers.removeAll {
                    it is QuestionDetailAnswerEntity
                }
            }
            // The raw results are stored in the local data source before being mapped for display.
            AnswerSaver.INSTANCE.syncAnswers(
                AppSession.getInstance().getDataSource(),
                answers.result
            )
            // Each result is paired with the author entry whose objectId equals its createdBy;
            // content and author name are converted with ChineseConverter.toTraditional, and null
            // becomes an empty string. For example, a result created by u1 takes name, vTag, brief
            // and answerInfo from the u1 entry; with no such entry they are empty or a default
            // AnswerInfoEntity and hasCreatedInfo is false.
            this.answers.addAll(answers.result.map { answerListResultX ->
                val answerListX = answers.answers?.firstOrNull { it.objectId == answerListResultX.createdBy }
                QuestionDetailAnswerEntity(
                    convertContent = ChineseConverter.toTraditional(answerListResultX.content)
                        ?: "",
                    contentUpdatedAt = answerListResultX.contentUpdatedAt,
                    createdAt = answerListResultX.createdAt,
                    createdBy = answerListResultX.createdBy,
                    likedNum = answerListResultX.likedNum,
                    objectId = answerListResultX.objectId,
                    status = answerListResultX.status,
                    targetId = answerListResultX.targetId,
                    targetType = answerListResultX.targetType,
                    updatedAt = answerListResultX.updatedAt,
                    viewedNum = answerListResultX.viewedNum,
                    convertedName = ChineseConverter.toTraditional(answerListX?.name) ?: "",
                    liked = answerListResultX.isLiked,
                    commentedNum = answerListResultX.commentedNum,
                    excerpt = answerListResultX.excerpt,
                    vTag = answerListX?.vTag ?: "",
                    brief = answerListX?.brief ?: "",
                    answerInfo = answerListX?.answerInfo
                        ?: AnswerInfoEntity(),
                    hasCreatedInfo = answerListX != null
                )
            })

            // Registration runs on every full refresh, each time with a new QaAnswerAdapter bound
            // to this activity and view model.
            answerAdapter.register(
                QuestionDetailAnswerEntity::class.java,
                QaAnswerAdapter(this, viewModel)
            )
            // The adapter keeps a reference to this same mutable list, which is why the load-more,
            // like and activity-result paths can edit answers directly and then notify.
            answerAdapter.items = this.answers
        } else {
            binding.flQuestionDetailAnswerList.visibility = View.GONE
            binding.llQuestionDetailAnswerTitle.visibility = View.GONE
            // With no answers, an empty AI answer leaves the placeholder; otherwise the
            // placeholder hides and the AI answer is shown expanded instead.
            if (aiAnswer.isEmpty()) {
                binding.questionContent.flNoAnswer.visibility = View.VISIBLE
            } else {
                binding.questionContent.flNoAnswer.visibility = View.GONE
                updateChatGptAnswer(isShowContent = false, isChatGPT = false)
            }
            binding.questionAppBar.layoutParams =
                (binding.questionAppBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = AdsorbedEmptyAppBarBehavior()
                }
        }
        // A new LinearLayoutManager is installed on every full refresh, while the decoration is
        // attached only when none is present, so repeated refreshes do not stack spacing.
        binding.rvQuestionDetailAnswerList.apply {
            layoutManager = LinearLayoutManager(this@QuestionDetailActivity)
            adapter = answerAdapter
            if (itemDecorationCount == 0) {
                itemDecoration = LastItemSpacing(answers, this@QuestionDetailActivity)
                addItemDecoration(itemDecoration!!)
            }
        }
        // Full rebind, since the whole list contents were replaced above.
        answerAdapter.notifyDataSetChanged()
    }
    
    /**
     * limit is the question's aiAnswerNum, content the AI answer text and feedbackState the stored
     * verdict. An owner with no AI answer and a limit of 3 or more, e.g. aiAnswerNum 3 and empty
     * content, sees the limit message with the arrow hidden; a non-empty answer shows the card
     * expanded; an empty answer otherwise hides the card.
     */
    private fun showChatGptAnswer(limit: Int, content: String, feedbackState: Int) {
        if (isOwner && content.isEmpty() && limit >= 3) {
            binding.questionContent.apply {
                clChatGPT.visibility = View.VISIBLE
                tvChatGPTTitle.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    text = getString(R.string.qa_chatGPT_limit)
                }
                ivChatGPTArrow.visibility = View.GONE
                dividerView.visibility = View.GONE
                tvChatGPTUseful.visibility = View.GONE
                tvChatGPTAnswer.visibility = View.GONE
                tvChatGPTUseless.visibility = View.GONE
            }
            // Returning here skips the two assignments below, so aiAnswer and the feedback field
            // keep whatever the previous load stored.
            return
        }
        
        aiAnswer = content
        this.feedbackState = feedbackState
        if (content.isEmpty()) {
            binding.questionContent.clChatGPT.visibility = View.GONE
            return
        }
        
        binding.questionContent.apply {
            clChatGPT.visibility = View.VISIBLE
            tvChatGPTTitle.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                text = getString(R.string.qa_chatGPT)
            }
            dividerView.visibility = View.VISIBLE
            ivChatGPTArrow.setImageResource(R.drawable.ic_common_next_down)
            tvChatGPTAnswer.apply {
                visibility = View.VISIBLE
                text = content
            }
            
            if (isOwner) {
                bindChatGptFeedback()
                // Tapping a selected button sends 0 to clear the verdict; tapping the other state
                // sends 1 or 2. The new state comes back through getFeedbackResult, which repaints
                // both buttons.
                tvChatGPTUseful.setOnClickListener {
                    viewModel.feedbackAiAnswer(targetId, if (this@QuestionDetailActivity.feedbackState == 1) 0 else 1)
                }
                tvChatGPTUseless.setOnClickListener {
                    viewModel.feedbackAiAnswer(targetId, if (this@QuestionDetailActivity.feedbackState == 2) 0 else 2)
                }
            } else {
                // Non-owners see no buttons, only a badge with the asker's verdict: state 1 shows
                // the useful text on a green fill with the help icon and 2dp icon padding, state 2
                // shows the useless text on a grey fill with no icon, and state 0 hides the badge.
                tvChatGPTUseful.visibility = View.GONE
                if (this@QuestionDetailActivity.feedbackState != 0) {
                    tvChatGPTUseless.apply {
                        val padding = DisplayUtils.dpToPx(baseContext, 10f)
                        setPadding(padding, 0, padding, 0)
                        setTextColor(ColorUtils.parseColor("#fafafa"))
                        val isHelpful = this@QuestionDetailActivity.feedbackState == 1
                        text = getString(
                            if (isHelpful) R.string.qa_chatGPT_questioner_useful
                            else R.string.qa_chatGPT_questioner_useless
                        )
                        background =
                            if (isHelpful) themeColors.greenFillBackground
                            else themeColors.greyFillBackground
                        compoundDrawablePadding = if (isHelpful) DisplayUtils.dpToPx(baseContext, 2f) else 0
                        setLeftDrawable(this, if (isHelpful) R.drawable.ic_help_sel else 0)
                    }
                } else {
                    tvChatGPTUseless.visibility = View.GONE
                }
            }
        }
    }
    
    // 有草稿时显示草稿，否则显示写回答
    private fun restoreCachedContent() {
        // Drafts are cached per question id as JSON. An empty or missing entry, a content that
        // strips to an empty preview, or any parse failure shows the write-answer bar; otherwise
        // the draft bar shows the plain-text preview.
        val data = CachePreferences.getInstance().getNewAnswerTempData(targetId)
        if (data.isNullOrEmpty()) {
            binding.apply {
                llAnswerDraft.visibility = View.GONE
                flWriteAnswer.visibility = View.VISIBLE
            }
            return
        }
        
        try {
            // A missing or non-string content value fails this cast and falls into the catch
            // below, which shows the write-answer bar.
            val answerMap = GsonUtils.fromJson(data, HashMap::class.java) as HashMap<String, Any>
            val answer = stripHtmlPreview(answerMap["content"] as String, false) ?: ""
            if (answer.isEmpty()) {
                binding.apply {
                    llAnswerDraft.visibility = View.GONE
                    flWriteAnswer.visibility = View.VISIBLE
                }
            } else {
                binding.apply {
                    llAnswerDraft.visibility = View.VISIBLE
                    flWriteAnswer.visibility = View.GONE
                    tvAnswerDraft.text = answer
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.apply {
                llAnswerDraft.visibility = View.GONE
                flWriteAnswer.visibility = View.VISIBLE
            }
        }
    }

    private fun initObserver() {
        // Emitted when a load ends, so the progress indicator also hides on paths that deliver no
        // detail.
        viewModel.getLoadFinished().observe(this) {
            hiddenProgress()
        }

        //获取当个问题详情
        viewModel.getQuestionDetail().observe(this) { questionDetail ->
            hiddenProgress()
            // Every detail emission ends a pull-to-refresh in progress.
            binding.srlQuestionDetail.finishRefresh()

            //如果违规则不显示
            if (questionDetail.result.status == "block") {
                // A blocked question sends anyone but its author to ViolatingContentActivity and
                // finishes this screen, returning before anything is bound; the author gets a
                // toast asking to re-edit and the page binds normally.
                if (questionDetail.result.createdBy != CurrentUserManager.getCurrentUserId()) {
                    val intent = Intent(this, ViolatingContentActivity::class.java)
                    startActivity(intent)
                    finish()
                    return@observe
                } else {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(getString(R.string.content_violation_need_re_edit))
                }
            }
            
            // The draft bar is refreshed on every load, and the three draft listeners below are
            // re-set each time, replacing the previous ones.
            restoreCachedContent()
            
            // 添加点击事件
            binding.ivCloseDraft.setOnClickListener {
                CommonDialog(
                    this,
                    getString(R.string.qa_is_sure_delete_draft),
                    "",
                    getString(R.string.qa_is_sure),
                    getString(R.string.qa_is_cancel),
                    {
                        // Storing an empty string clears the draft, so the following
                        // restoreCachedContent shows the write-answer bar.
                        CachePreferences.getInstance().setNewAnswerTempData(targetId, "")
                        restoreCachedContent()
                    },
                    null, null, null, false
                ).showDialog()
            }
            binding.tvAnswerDraft.setOnClickListener { openAnswerInput() }
            binding.ivEditDraft.setOnClickListener { openAnswerInput() }
            
            // Asker and ask-to user are looked up in userList by csObjectId; either is null when
            // absent, and the rest of the code falls back to empty strings.
            val createdUser =
                questionDetail.userList.firstOrNull { it.csObjectId == questionDetail.result.createdBy }
            val askToUser =
                questionDetail.userList.firstOrNull { it.csObjectId == questionDetail.result.askTo }

            // The share image shows the content update time in relative form.
            shareParams.putString(
                "share_image_date",
                DateFormats.formatRelativeDate(this, questionDetail.result.contentUpdatedAt)
            )
            // Rebuilds the screen's question from the raw result; title, content and asker name go
            // through ChineseConverter.toTraditional with null becoming an empty string.
            this.questionDetail =
                QaDetailContentEntity(
                    viewedNum = questionDetail.result.viewedNum,
                    liked = questionDetail.result.isLiked,
                    convertedTitle = ChineseConverter.toTraditional(questionDetail.result.title)
                        ?: "",
                    convertedContent = ChineseConverter.toTraditional(questionDetail.result.content)
                        ?: "",
                    createdAt = questionDetail.result.createdAt,
                    answeredNum = questionDetail.result.answeredNum,
                    createdBy = questionDetail.result.createdBy,
                    likedNum = questionDetail.result.likedNum,
                    objectId = questionDetail.result.objectId,
                    reported = questionDetail.result.isReported,
                    status = questionDetail.result.status,
                    tags = questionDetail.result.tags,
                    contentUpdatedAt = questionDetail.result.contentUpdatedAt,
                    convertCsName = ChineseConverter.toTraditional(createdUser?.csName) ?: "",
                    outSharedNum = questionDetail.result.outSharedNum,
                    collectedNum = questionDetail.result.collectedNum,
                    createdVTag = createdUser?.csVTag ?: "",
                    attachments = questionDetail.result.attachments,
                    followedNum = questionDetail.result.followedNum,
                    isFollowed = questionDetail.result.isFollowed,
                )
            // The reply-title count is the question's answeredNum, which showAnswers and the
            // all-answers heading read later.
            questionDetailReplyTitleEntity = QaReplyTitleEntity("", questionDetail.result.answeredNum, false, true)
            // The mapped question is saved to the local data source, so the non-null assertion
            // relies on the assignment just above.
            QuestionSaver.INSTANCE.saveQaDetail(AppSession.getInstance().getDataSource(), this.questionDetail!!)
            // isOwner must be set before buildMoreMenu and showChatGptAnswer, since both branch on
            // it.
            isOwner = questionDetail?.result?.createdBy == CurrentUserManager.getCurrentUserId()
            buildMoreMenu()
            bindQuestion(askToUser)
            showChatGptAnswer(
                questionDetail.result.aiAnswerNum,
                questionDetail.result.aiAnswer,
                questionDetail.result.aiAnswerStatus
            )
        }

        // Only a successful report reacts: a review toast is shown and the more menu is closed.
        viewModel.getReportResult().observe(this) {
            if (it) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.waiting_for_review))
                popupWindow.dismiss()
            }
        }

        //加载更多
        viewModel.getHasMore().observe(this) {
            // hasMore enables the load-more gesture and, when false, shows the no-more-data
            // footer.
            binding.srlQuestionDetail.setEnableLoadMore(it)
            binding.srlQuestionDetail.setNoMoreData(!it)
        }

        //回答列表
        viewModel.getAnswerList().observe(this) {
            // Before the first full list, refreshing is false and the list is rebuilt; after that
            // each emission is a page to append to the existing answers.
            if (!refreshing) {
                showAnswers(it)
            } else {
                binding.srlQuestionDetail.finishLoadMore()
                // Pages are stored with syncAnswerList, while the full-list path in showAnswers
                // uses syncAnswers.
                AnswerSaver.INSTANCE.syncAnswerList(AppSession.getInstance().getDataSource(), it.result)
                // pos is the index of the previous last row. For example, with 10 answers pos is
                // 9; a page of 10 with one blocked adds 9 rows, size becomes 19, added is 19 - 9 -
                // 1 = 9, rows 10 to 18 are inserted, and 9 rows from index 9 are rebound.
                val pos = answers.size - 1
                // Unlike the full refresh, pages drop answers whose status is block before mapping
                // them the same way.
                answers.addAll(it.result.filter { result -> result.status != "block" }.map { answerListResultX ->
                    val answerListX = it.answers?.firstOrNull { it.objectId == answerListResultX.createdBy }
                    QuestionDetailAnswerEntity(
                        convertContent = ChineseConverter.toTraditional(answerListResultX.content)
                            ?: "",
                        contentUpdatedAt = answerListResultX.contentUpdatedAt,
                        createdAt = answerListResultX.createdAt,
                        createdBy = answerListResultX.createdBy,
                        likedNum = answerListResultX.likedNum,
                        objectId = answerListResultX.objectId,
                        status = answerListResultX.status,
                        targetId = answerListResultX.targetId,
                        targetType = answerListResultX.targetType,
                        updatedAt = answerListResultX.updatedAt,
                        viewedNum = answerListResultX.viewedNum,
                        convertedName = ChineseConverter.toTraditional(answerListX?.name) ?: "",
                        liked = answerListResultX.isLiked,
                        commentedNum = answerListResultX.commentedNum,
                        excerpt = answerListResultX.excerpt,
                        vTag = answerListX?.vTag ?: "",
                        brief = answerListX?.brief ?: "",
                        answerInfo = answerListX?.answerInfo
                            ?: AnswerInfoEntity(),
                        hasCreatedInfo = answerListX != null
                    )
                })
                val added = answers.size - pos - 1
                answerAdapter.notifyItemRangeInserted(pos + 1, added)
                answerAdapter.notifyItemRangeChanged(pos, added)
            }
        }

        //关注
        viewModel.getFollowResult().observe(this) {
            // A successful follow flips the local state instead of reloading: followed with 5
            // followers becomes unfollowed with 4, and unfollowed with 5 becomes followed with 6;
            // the button is then repainted.
            if (it) {
                questionDetail?.apply {
                    if (isFollowed) {
                        followedNum -= 1
                    } else {
                        followedNum += 1
                    }
                    isFollowed = !isFollowed
                    updateFollowButton(createdBy, isFollowed, followedNum)
                }
            }
        }

        //点赞
        viewModel.getLikeResult().observe(this) {
            // The emitted value is the answer's objectId. The matching answer flips isLiked and
            // moves likedNum by one, then only its like part rebinds through the Like payload; an
            // unknown id changes nothing.
            answers.firstOrNull { answer -> answer.objectId == it }.let { questionAnswer ->
                val pos = answers.indexOf(questionAnswer)
                questionAnswer?.let { entity ->
                    entity.isLiked = !entity.isLiked
                    if (entity.isLiked) {
                        entity.likedNum += 1
                    } else {
                        entity.likedNum -= 1
                    }
                    answerAdapter.notifyItemChanged(pos, QaAnswerAdapter.AnswerPayload.Like)
                }
            }
        }

        // The indicator follows the view model's loading flag in both directions.
        viewModel.getLoading().observe(this) {
            if (it) {
                showProgress()
            } else {
                hiddenProgress()
            }
        }
        
        // 监听反馈更新
        viewModel.getFeedbackResult().observe(this) { newFeedbackState ->
            if (newFeedbackState == null) {
                ToastUtils.showShort(R.string.toast_network_error)
            } else {
                feedbackState = newFeedbackState
                bindChatGptFeedback()
            }
        }
    }

    /**
     * Runs setupViews, then applies theme colors to the write-answer bar, draft bar and AI card
     * and sets the card's expand and collapse tap. Called once from onCreate after the observers
     * are registered.
     */
    private fun initView() {
        setupViews()
        // 应用主题颜色和背景
        binding.flWriteAnswer.setBackgroundColor(themeColors.cardColor)
        binding.llAnswerDraft.background = themeColors.roundedBackground19
        
        binding.questionContent.tvChatGptLabel.setTextColor(themeColors.titleColor)
        
        // 应用分割线颜色
        binding.writeAnswerDividerView.setBackgroundColor(themeColors.dividerColor)
        binding.questionContent.ivChatGPT.setImageDrawable(themeColors.gptIcon)
        binding.questionContent.tvChatGPTTitle.setTextColor(themeColors.titleColor)
        binding.questionContent.tvChatGPTAnswer.setTextColor(themeColors.titleColor)
        binding.questionContent.dividerView.setBackgroundColor(themeColors.dividerColor)
        binding.questionContent.clChatGPT.apply {
            background = themeColors.roundedCardBackground
            // 点击展开或收起ai答案
            setOnClickListener {
                // Passing whether the body is currently visible turns the call into a toggle:
                // visible collapses, hidden expands; true marks it as a tap so expansion is
                // logged.
                updateChatGptAnswer(
                    binding.questionContent.tvChatGPTAnswer.visibility == View.VISIBLE,
                    true
                )
            }
        }
        // pickByTheme chooses between two border drawables depending on the current theme.
        binding.questionContent.questionBorderView.setBackgroundResource(
            ThemeUtils.pickByTheme(R.drawable.shape_radius_16_stroke_ececec_1, 
                                   R.drawable.shape_radius_16_stroke_3b3b3b_1)
        )
    }

    //初始化更多视图
    private fun buildMoreMenu() {
        // Rebuilt after every detail load so the items match isOwner: owners get the owner actions
        // and everyone else the reader actions. The adapter receives the view model for its
        // actions and a callback into shareQuestion.
        val anchor = binding.tbQuestionDetail.rightImageView
        val window = popupWindow
        window.setBackgroundDrawable(themeColors.moreBackground)

        val actions = if (isOwner) {
            QaMoreSettingsAdapter.questionOwnerItems()
        } else {
            QaMoreSettingsAdapter.questionReaderItems()
        }

        window.setAdapter(
            QaMoreSettingsAdapter(
                activity = this,
                layoutRes = R.layout.item_question_detail_more,
                data = actions,
                viewModel = viewModel,
                onShareClick = { shareQuestion() }
            )
        )
        // The window drops below the toolbar's right icon, aligned to its end edge, 140dp wide and
        // shifted 8dp toward the start; being modal, it takes touches until dismissed.
        window.setAnchorView(
            binding.tbQuestionDetail.rightImageView
        )
        window.setDropDownGravity(Gravity.END)
        window.width = ConvertUtils.dp2px(140f)
        window.horizontalOffset = ConvertUtils.dp2px(-8f)
        window.isModal = true
        // The click listener is re-set on each rebuild and shows the single shared window.
        anchor.setOnClickListener {
            popupWindow.show()
        }
    }

    /**
     * Binds the question header from questionDetail and asker, and returns at once when no
     * question is loaded. The local questionDetail shadows the field and is captured by the follow
     * click, which still sees follow flips because the observer edits the same object.
     */
    private fun bindQuestion(asker: MessageUserEntity?) {
        binding.questionContent.apply {
            val questionDetail = questionDetail ?: return


            // A new tag adapter is made on every bind, with each tag wrapped in an unselected
            // entry with both flags false.
            val tagAdapter = com.drakeet.multitype.MultiTypeAdapter().apply {
                register(QaTagsSelectedEntity::class.java, QaTagsAdapter())
            }
            rvQuestionDetailQuestionTag.adapter = tagAdapter
            tagAdapter.items = questionDetail.tagList.map {
                QaTagsSelectedEntity(
                    false,
                    it, false
                )
            }
            //问题标题
            tvQuestionDetailQuestionTitle.apply {
                text = questionDetail.title
                setTextColor(themeColors.primaryTitleColor)
            }
            //被提问的人
            tvConsultQuestion.apply {
                // The consult line appears only when the ask-to user exists with a non-empty id
                // and name; in every other case it is hidden.
                if (asker != null && asker.csObjectId.isNotEmpty())
                    if (asker.csName.isNotEmpty()) {
                        setTextColor(themeColors.titleColor)
                        visibility = View.VISIBLE
                        val colorText = String.format(
                            context.getString(
                                R.string.qa_consult_question,
                                asker.csName
                            )
                        )
                        val spanString = SpannableString(colorText)
                        // The clickable part starts at index 2 and runs to the end; tapping it
                        // opens that user through NotifyUtils.showMessage. Overriding
                        // updateDrawState without calling super sets only the color, so the text
                        // gets no underline.
                        spanString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                val userInfoItem = UserInfoItem(asker.csObjectId)
                                NotifyUtils.showMessage(
                                    this@QuestionDetailActivity,
                                    userInfoItem.userId
                                )
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = themeColors.primaryColor
                            }
                        }, 2, spanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

                        text = spanString
                        // Without LinkMovementMethod, taps on the ClickableSpan would not be
                        // delivered.
                        movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        visibility = View.GONE
                    }
                else {
                    visibility = View.GONE
                }
            }
            //提问人头像
            ImageLoader.getInstance().loadWithPlaceholder(
                baseContext,
                clvQuestionDetailQuestionerAvatar,
                ImageTargetItem.factory.create(
                    ImageType.AVATAR,
                    questionDetail.createdBy,
                    1,
                    questionDetail.vTag
                ),
                null
            )
            // The asker's avatar and name both open that user's page through
            // NotifyUtils.showMessage.
            val questionUserInfo = UserInfoItem(questionDetail.createdBy)
            clvQuestionDetailQuestionerAvatar.setOnClickListener {
                NotifyUtils.showMessage(this@QuestionDetailActivity, questionUserInfo.userId)
            }

            tvQuestionDetailQuestionerName.apply {
                text = questionDetail.createdName
                // The asker name is also stored for the share image.
                shareParams.putString(
                    "share_image_author", questionDetail.createdName
                )
                setTextColor(themeColors.titleColor)
                setOnClickListener {
                    NotifyUtils.showMessage(this@QuestionDetailActivity, questionUserInfo.userId)
                }
            }

            //内容
            if (!webViews.contains(wvQuestionDetail)) {
                // The check keeps the same WebView from being registered twice when the question
                // reloads.
                webViews.add(wvQuestionDetail)
            }
            // The body hides when the raw string is blank or when its HTML renders to blank text;
            // for example "<p></p>" has no visible text and hides the view.
            if (questionDetail.content.isBlank() || Html.fromHtml(
                    questionDetail.content,
                    Html.FROM_HTML_MODE_LEGACY
                ).toString().isBlank()
            ) {
                wvQuestionDetail.visibility = View.GONE
            } else {
                wvQuestionDetail.apply {
                    visibility = View.VISIBLE
                    setContenteditable(false)
                }

                val convertedContent =
                    ChineseConverter.toTraditional(questionDetail.content)


                // The converted HTML is also stored for the share image before it is loaded into
                // the view.
                shareParams.putString(
                    "share_image_detail", convertedContent
                )
                //加载原题问题
                wvQuestionDetail.setHtmlInternal(convertedContent, null, DisableEditAction(this))
            }
            //附件
            questionDetail?.apply {
                // Only the first attachment is shown. Once fetchImage resolves its GlideUrl, Glide
                // loads it at 324dp width through AspectCropTransformation then FitCenter, and a
                // tap opens a preview of that single URL; onFail leaves the image view untouched.
                if (attachments.isNotEmpty()) {
                    val imgResult = ImageTargetItem.factory.create(
                        ImageType.QA,
                        attachments[0],
                        431,
                        null
                    )
                    ImageLoader.getInstance()
                        .fetchImage(this@QuestionDetailActivity,
                            imgResult,
                            object : ImageLoader.ImageFetchCallback {
                                override fun onResult(result: GlideUrl) {

                                    val width =
                                        DisplayUtils.dpToPx(baseContext, 324f)
                                    Glide.with(rivQuestionDetailImage).load(result)
                                        .override(width)
                                        .transform(
                                            MultiTransformation(
                                                AspectCropTransformation(),
                                                FitCenter()
                                            )
                                        )
                                        .into(rivQuestionDetailImage)
                                    rivQuestionDetailImage.setOnClickListener {
                                        val imagePreview =
                                            ImagePreviewDialog(
                                                this@QuestionDetailActivity
                                            )
                                        imagePreview.showImages(
                                            0,
                                            arrayOf(
                                                result.toString()
                                            )
                                        )
                                        imagePreview.show()
                                    }
                                }

                                override fun onFail() {
                                }
                            })
                }
            }

            //关注按钮和数量
            updateFollowButton(
                questionerId = questionDetail.createdBy,
                isFollowed = questionDetail.isFollowed,
                followCount = questionDetail.followedNum
            )
            // Following requires login. The tap hides the follow hint and records it as no longer
            // to be shown, logs only when following rather than unfollowing, and asks the view
            // model for the opposite of the current state; getFollowResult then flips the local
            // count and label.
            arlQuestionDetailQuestionFollow.apply {
                setBackground(themeColors.similarBorderBackground)
                setOnClickListener {
                    LoginGuard.getInstance2().requireLogin(this@QuestionDetailActivity) {
                        clQuestionDetailFollowHint.visibility = View.GONE
                        FollowHintPrefs.setShown(AppSettings.getInstance(), false)
                        if (!questionDetail.isFollowed) {
                            EventTracker.logClick("QAdetail_goodQuestion")
                        }
                        viewModel.followQuestion(targetId, !questionDetail.isFollowed)
                    }
                }
            }
            //全部回答
            val span = SpannableStringBuilder().apply {
                // The heading has two styled ranges: characters 0 to 3 are 18dp, bold and in the
                // title color, and index 5 to the end is 12dp and grey, while index 4 stays
                // unstyled. The formatted text must be at least five characters long or setSpan
                // throws.
                val text = getString(
                    R.string.question_detail_page_all_answer,
                    questionDetailReplyTitleEntity.count
                )
                append(
                    String.format(
                        text
                    )
                )
                // The single-argument AbsoluteSizeSpan takes pixels, so the dp values are
                // converted first.
                setSpan(
                    AbsoluteSizeSpan(DisplayUtils.dpToPx(baseContext, 18f)),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(themeColors.titleColor),
                    0,
                    4,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(DisplayUtils.dpToPx(baseContext, 12f)),
                    5,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ColorUtils.parseColor("8b8787")),
                    5,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            binding.tvQuestionDetailAllAnswer.text = span
            // The write-answer bar opens the same answer dialog as the draft bar, logging the tap
            // first.
            binding.flWriteAnswer.setOnClickListener {
                EventTracker.logClick("QAdetail_writeAnswer")
                openAnswerInput()
            }
        }
        // 关注提示
        binding.questionContent.clQuestionDetailFollowHint.visibility =
            if (FollowHintPrefs.isShown(AppSettings.getInstance())) View.VISIBLE else View.GONE
        // Closing the hint also records it as not to be shown, so later loads keep it hidden.
        binding.questionContent.ivQuestionDetailFollowHintClose.setOnClickListener {
            binding.questionContent.clQuestionDetailFollowHint.apply {
                visibility = View.GONE
                FollowHintPrefs.setShown(AppSettings.getInstance(), false)
            }
        }
    }

    companion object {
        /**
         * Opens this screen through ARouter with the question id under targetId, the key the
         * targetId field is bound to, using the shared enter and exit animations.
         */
        fun navigateTo(targetId: String, context: Context) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/qa/QuestionDetailActivity")
                .withString("targetId", targetId).withTransition(
                    ActivityTransitionUtils.enterAnim,
                    ActivityTransitionUtils.exitAnim
                )
                .navigation(context)
        }
    }

    /**
     * Called through ShareBundleProvider; adds the question title, or an empty string when nothing
     * is loaded, and returns the shared Bundle itself rather than a copy.
     */
    override fun getBundle(): Bundle {
        val b = shareParams
        b.putString(
            "share_image_title",
            questionDetail?.title.orEmpty()
        )
        return b
    }

    override fun isImmerseBarEnable(): Boolean {
        return true
    }

    override fun isSupportRemoveAllFragment(): Boolean {
        return true
    }

    /**
     * Request 1 finishes this screen on RESULT_OK. Request 2 on RESULT_OK either reloads
     * everything when return_question_update_all is true, or patches one answer found by the
     * returned answer id, where -1 in any extra means no change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {

                if (resultCode == RESULT_OK) {
                    finish()
                }
            }

            2 -> {
                if (resultCode == RESULT_OK) {
                    data?.apply {
                        //更新问题
                        if (getBooleanExtra(
                                "return_question_update_all", false
                            )
                        ) {
                            // Resetting the flag makes the reloaded answer list replace the
                            // current one.
                            refreshing = false
                            viewModel.loadQuestionDetail(targetId)
                            return
                        }

                        // This local targetId is the answer id and shadows the question id field
                        // for the rest of the block.
                        val targetId =
                            getStringExtra("intent_clicked_answer_id_key")
                        val info =
                            answers.firstOrNull { answer -> answer.objectId == targetId }
                        val pos = answers.indexOf(info)
                        // An unknown or missing answer id leaves the list unchanged.
                        if (info == null) return
                        val isLiked = getIntExtra(
                            "return_question_is_liked", -1
                        )

                        val likeNum = getIntExtra(
                            "return_question_like_num", -1
                        )

                        val commentNum = getIntExtra(
                            "return_question_comment_num", -1
                        )

                        // Example: is_liked 1 and like_num 12 set isLiked true and likedNum 12;
                        // is_liked 0 with like_num -1 clears the like but keeps the count; any
                        // other liked value keeps the old flag.
                        if (isLiked != -1) {

                            info.isLiked = when (isLiked) {
                                1 -> true
                                0 -> false
                                else -> info.isLiked
                            }

                            info.likedNum = if (likeNum < 0) info.likedNum else likeNum
                            answerAdapter.notifyItemChanged(pos, QaAnswerAdapter.AnswerPayload.Like)
                        }
                        // The comment count rebinds only when it was returned and actually
                        // differs, using the Comment payload.
                        if (commentNum != -1 && info.commentedNum != commentNum) {
                            info.commentedNum = commentNum
                            answerAdapter.notifyItemChanged(
                                pos,
                                QaAnswerAdapter.AnswerPayload.Comment
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated against the content container without attaching, then set as the
     * content view. Observers and views are set up before targetId is resolved, and a non-empty
     * intent extra takes priority over the routed value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QuestionDetailBinding.inflate(
            layoutInflater,
            findViewById<ViewGroup>(R.id.content),
            false,
        )
        setDefaultContentView(binding.root, false)
        initObserver()
        initView()
        if (!intent.getStringExtra("question_detail_activity_intent_extra_key")
                .isNullOrEmpty()
        ) {
            targetId =
                intent.getStringExtra("question_detail_activity_intent_extra_key")!!
        }
        // An empty id finishes the screen before any load or progress indicator starts.
        if (targetId.isEmpty()) {
            finish()
            return
        }
        showProgress()
        viewModel.loadQuestionDetail(targetId)
    }

    /**
     * Each registered WebView is destroyed before the base class tears down.
     */
    override fun onDestroy() {
        webViews.forEach {
            it.destroy()
        }
        super.onDestroy()
    }

    /**
     * When the current user changes, the asker avatar is reloaded; nothing happens once the
     * activity is destroyed or before a question has loaded.
     */
    override fun onUserChange(
        mojiUser: CurrentUser, type: Int, isChanged: Boolean
    ) {
        if (isDestroyed) return
        val questioner = questionDetail ?: return

        ImageLoader.getInstance().loadWithPlaceholder(
            this, binding.questionContent.clvQuestionDetailQuestionerAvatar,
            ImageTargetItem.factory.create(
                ImageType.AVATAR,
                questioner.createdBy,
                1,
                questioner.vTag
            ),
            null
        )
    }
}
