/*
 * Runs one editor screen for writing a new question, editing a question, writing an answer or
 * editing an answer, chosen by the QuestionMode extra. onCreate reads the intent extras and
 * restores any draft for the two "new" modes. It then builds the views, wires the rich-text web
 * view and its toolbar, registers the LiveData observers and fills the fields, loading tags only
 * when a question is being edited. A submit goes from onSubmitClick through getPlainText and
 * validateInput, then through submitQuestion, getHtml and submitByMode into the view model, and
 * each result comes back through an observer to showResult. Leaving a "new" screen through
 * finish() can save a draft to CachePreferences, which restoreDraft reads on the next open; mode,
 * imageAction, imageFile, titleText, htmlLoaded and similarSearchRunnable are shared mutable state
 * that listeners write and the submit and exit paths read.
 */
package com.alvero.obvitec.ui.qa

import account.LoginGuard as AccountManager
import app.qa.adapter.CircleSearchResultAdapter
import app.qa.adapter.QaTagsAdapter
import app.dialog2.DialogBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import country.BindingCenterRepository
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.obvitec.qa.R
import com.alvero.hcbase.entities.UserInfoItem
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.obvitec.entities.CircleSearchResult
import com.alvero.obvitec.entities.QaTagsSelectedEntity
import com.alvero.obvitec.widget.QuestionWebView
import app.binding.QaEditBinding
import app.qa.dialog.ImagePreviewDialog
import app.qa.dialog.QaSpecificationDialog
import app.util.HtmlTextKt
import app.util.ProgressHelperKt
import app.image2.ImageLoadUtils
import app.image2.ImageLoader
import app.image2.ImageTargetItem
import app.image2.ImageType
import com.drakeet.multitype.MultiTypeAdapter
import app.picker.AvatarPicker
import app.prefs2.CachePreferences
import app.qa.QaEditAskRepository
import app.qa.WordListRepository
import common.NotifyUtils
import app.ui.StringFormatter
import app.shell.ThemeManager
import app.shell.ThemeResources
import app.theme.FavPageTheme
import app.theme.HandwritingTheme
import app.theme.QaTheme
import account.device.vm.BindThirdPartyViewModel
import account.device.vm.DataViewModelFactory
import app.analytics.track.EventTracker
import app.ui.DisplayUtils
import viewmodel.QaEditViewModel
import viewmodel.WordListViewModelFactory
import java.io.File
import java.util.Locale

/**
 * Also implements QuestionWebView.TextChangeListener so initToolbar can register the activity on
 * the editor and onDestroy can remove it; onTextChange uses it to toggle the empty-content hint.
 */
class QaEditActivity : BaseActivity(), QuestionWebView.TextChangeListener {

    companion object {
        /**
         * Builds the launch intent. Mode is always added; every other argument is added only when
         * it is non-null, so onCreate reads a missing key as null. Tags are stored as a String
         * array because onCreate reads them back with getStringArray.
         */
        fun createIntent(
            context: Context,
            mode: QuestionMode,
            objectId: String? = null,
            title: String? = null,
            tags: List<String>? = null,
            content: String? = null,
            attachments: String? = null,
            questionerName: String? = null,
            questionerUserId: String? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(context, QaEditActivity::class.java)
            intent.putExtra("mode", mode)
            objectId?.let { intent.putExtra("objectId", it) }
            title?.let { intent.putExtra("title", it) }
            tags?.let {
                intent.putExtra("tags", it.toTypedArray())
            }
            content?.let { intent.putExtra("content", it) }
            attachments?.let { intent.putExtra("attachments", it) }
            questionerName?.let { intent.putExtra("questioner_name", it) }
            questionerUserId?.let { intent.putExtra("questioner_user_id", it) }
            return intent
        }

        /**
         * NewQuestion and EditQuestion show the title, image and tag controls (canEditQuestion is
         * true). EditAnswer and NewAnswer hide them and edit only the body. Drafts are read and
         * written only for NewQuestion and NewAnswer.
         */
        enum class QuestionMode {
            NewQuestion, EditQuestion, EditAnswer, NewAnswer
        }

        /**
         * Records what the user did to the attachment since the screen opened. It starts as Keep,
         * becomes Delete after the delete icon is tapped and Add after a crop result arrives.
         * onSubmitClick uses it to decide whether to reuse, drop or upload the image.
         */
        enum class ImageAction { Keep, Delete, Add }
    }

    private lateinit var binding: QaEditBinding

    private var objectId: String? = null
    private var title: String? = null
    private var tags: Array<String>? = null
    private var content: String? = null
    private var attachments: String? = null
    private var questionerName: String? = null
    private var questionerUserId: String? = null
    /**
     * Set in onCreate before any init method reads it; true only for the two question modes.
     */
    private var canEditQuestion = false

    /**
     * Local file of a picked image or of one restored from a draft. When non-null it is what gets
     * previewed, uploaded and saved into the draft.
     */
    private var imageFile: File? = null
    /**
     * Set from the ask result. When it is true in NewQuestion mode, finish() skips the save-draft
     * dialog.
     */
    private var shouldFinish = false
    /**
     * Created in bindQuestionerInfo only for question modes, and nulled when the user closes the
     * similar list. While it is null, title edits schedule no search and incoming search results
     * are discarded.
     */
    private var similarSearchRunnable: Runnable? = null
    /**
     * Guards onTextChange until the initial HTML is in place. It is set by the loadHtml callback,
     * or set at once for NewQuestion with no content. The other modes never set it, so
     * onTextChange returns early there.
     */
    private var htmlLoaded = false

    private val qaTheme = QaTheme()

    private val handwritingTheme: HandwritingTheme =
        ThemeManager.getTheme("handwriting_theme", HandwritingTheme::class.java)

    /**
     * Mirrors the title field. It is seeded from the title extra or draft and cut to 50
     * characters. It is used as the similar-search query, to match search results, and in the
     * saved draft.
     */
    private var titleText: String = ""
    private var mode: QuestionMode = QuestionMode.NewQuestion
    private var imageAction: ImageAction = ImageAction.Keep

    private val tagAdapter = MultiTypeAdapter()
    private val similarAdapter = MultiTypeAdapter()
    /**
     * Full tag list from the view model. The tags observer uses it to keep only preset tags that
     * actually exist in it.
     */
    private var tagList: List<String> = emptyList()

    /**
     * Created lazily on first access, in initObserver during onCreate. Because it goes through
     * ViewModelProvider, the same instance is returned for this activity while its ViewModelStore
     * lives.
     */
    private val viewModel: QaEditViewModel by lazy {
        ViewModelProvider(
            this,
            WordListViewModelFactory(QaEditAskRepository(), WordListRepository())
        ).get(QaEditViewModel::class.java)
    }

    private val extraViewModel: BindThirdPartyViewModel by lazy {
        ViewModelProvider(this, DataViewModelFactory(BindingCenterRepository())).get(
            BindThirdPartyViewModel::class.java
        )
    }

    /**
     * Must run after the extras and restoreDraft have set title, attachments and imageFile,
     * because it reads all three to fill the title text and the attachment preview.
     */
    private fun initView() {
        window?.let {
            val favPageTheme =
                ThemeManager.getTheme("fav_page_theme", FavPageTheme::class.java)
            it.setBackgroundDrawable(favPageTheme.getFallbackDrawable())
        }
        title?.let {
            // Example: a 60-character title from an extra or a draft becomes its first 50
            // characters, matching the cap that limitInputLength enforces on typing.
            titleText = if (it.length > 50) it.substring(0, 50) else it
        }
        binding.contentContainer.setBackgroundColor(qaTheme.getCardColor())
        initMojiToolbar(binding.toolbar)
        binding.etQaEditQuestionTitle.setTextColor(qaTheme.getTitleColor())
        // Every edit to the title passes through limitInputLength. An edit that would break its
        // rules is dropped whole.
        binding.etQaEditQuestionTitle.filters =
            arrayOf<InputFilter>(InputFilter { source, start, end, dest, dstart, dend ->
                limitInputLength(source, start, end, dest, dstart, dend)
            })
        binding.etQaEditQuestionTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The instruction icon appears only while the title is empty and the screen edits
                // a question.
                binding.imQaEditInstruction.visibility =
                    if (s.isEmpty() && canEditQuestion) View.VISIBLE else View.GONE
                titleText = binding.etQaEditQuestionTitle.text.toString()
                // The title is checked after trimming, so a title of "   " counts as empty: the
                // button drops to half alpha and stops taking clicks.
                binding.tvSubmit.alpha = if (titleText.trim().isEmpty()) 0.5f else 1.0f
                binding.tvSubmit.isClickable = !titleText.trim().isEmpty()
                // Debounces the similar search. The pending runnable is removed before it is
                // reposted, so only the last edit inside a 500 ms window triggers
                // requestSimilarQuestions. Typing "a", "ab", "abc" quickly yields one search for
                // "abc". Nothing is scheduled while the runnable is null.
                similarSearchRunnable?.let {
                    mainHandler.removeCallbacks(it)
                    mainHandler.postDelayed(it, 500L)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.imQaEditInstruction.setOnClickListener {
            QaSpecificationDialog(this).apply {
                setOkClickListener { dismissDialog(this) }
            }.show()
        }
        binding.tvSubmit.run {
            setBackgroundResource(ThemeResources.getBackgroundThemeResId())
            setOnClickListener { onSubmitClick(this@QaEditActivity, it) }
        }
        binding.toolbarContainer.background = qaTheme.getAskToolbarBackground()
        // An attachments extra, passed when editing, is loaded through ImageLoader. If that load
        // fails, the callback falls back to the local imageFile if one exists; otherwise it shows
        // the add-photo icon and hides the delete icon.
        if (!attachments.isNullOrEmpty()) {
            binding.ivDeleteImage.visibility = View.VISIBLE
            ImageLoader.getInstance().loadInto(
                this, binding.ivAttachment, ImageTargetItem.Companion.create(
                    ImageType.QA,
                    attachments,
                    431,
                    null
                ), null,
                object : ImageLoader.ImageLoadCallback {
                    override fun onFail() {
                        imageFile?.let {
                            // BitmapFactory.decodeFile returns null for an unreadable file, in
                            // which case the view keeps whatever it already showed while the
                            // delete icon is still made visible.
                            val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                            bitmap?.let { bm ->
                                binding.ivAttachment.setImageBitmap(bm)
                            }
                            binding.ivDeleteImage.visibility = View.VISIBLE
                        } ?: run {
                            binding.ivAttachment.setImageDrawable(qaTheme.getPhotoAddIcon())
                            binding.ivDeleteImage.visibility = View.GONE
                        }
                    }

                    override fun onSuccess() {
                    }
                }
            )
        } else {
            // With no remote attachment, a local file (for example one restored from a draft) is
            // shown if it decodes. With no local file either, the add-photo placeholder is shown
            // and the delete icon is hidden.
            if (imageFile != null) {
                binding.ivDeleteImage.visibility = View.VISIBLE
                try {
                    val bitmap = BitmapFactory.decodeFile(imageFile?.getAbsolutePath())
                    if (bitmap != null) {
                        binding.ivAttachment.setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.ivAttachment.setImageDrawable(qaTheme.getPhotoAddIcon())
                binding.ivDeleteImage.visibility = View.GONE
            }
        }

        // Both handlers read imageFile at click time, not at setup time, so later picks and
        // deletions are seen.
        binding.ivAttachment.setOnClickListener { onImageClick(this, it) }
        binding.ivDeleteImage.setOnClickListener { onRemoveImageClick(this, it) }

        binding.rvTags.run {
            adapter = tagAdapter
            layoutManager = LinearLayoutManager(this@QaEditActivity, RecyclerView.HORIZONTAL, false)
            // Adds a fixed right-side gap after each tag chip; see HorizontalSpaceDecoration.
            addItemDecoration(HorizontalSpaceDecoration(this))
            // Click handler that limits selection to three tags. selectedItems counts the tags
            // selected before this click is applied, and the branches below decide the new state
            // from that count.
            tagAdapter.register(
                QaTagsSelectedEntity::class.java,
                QaTagsAdapter { tag: QaTagsSelectedEntity, position: Int ->
                    val selectedItems = ArrayList<Any>()
                    for (item in tagAdapter.items) {
                        if (item is QaTagsSelectedEntity && item.isSelected) {
                            selectedItems.add(item)
                        }
                    }
                    // Three or more are already selected. Clicking an unselected tag shows a toast
                    // and changes nothing; clicking a selected tag deselects it.
                    if (selectedItems.size >= 3) {
                        if (!tag.isSelected) {
                            ToastUtils
                                .make()
                                .setGravity(Gravity.CENTER, 0, 0)
                                .show(getString(R.string.qa_edit_page_at_most_select_3_labels))
                            return@QaTagsAdapter
                        }
                        // Going from exactly 3 to 2 clears isUnable on every tag, so the whole
                        // list is refreshed. With more than 3 (possible when preset tags were
                        // loaded), only the clicked row is refreshed.
                        if (selectedItems.size == 3) {
                            tag.isSelected = false
                            for (item in tagAdapter.items) {
                                if (item is QaTagsSelectedEntity) {
                                    item.isUnable = false
                                }
                            }
                            tagAdapter.notifyDataSetChanged()
                        } else {
                            tag.isSelected = false
                            tagAdapter.notifyItemChanged(position)
                        }
                    } else {
                        // Fewer than three are selected, so a selected tag is simply deselected
                        // and only its row is redrawn.
                        if (tag.isSelected) {
                            tag.isSelected = false
                            tagAdapter.notifyItemChanged(position)
                        } else if (selectedItems.size == 2) {
                            tag.isSelected = true
                            for (item in tagAdapter.items) {
                                if (item is QaTagsSelectedEntity) {
                                    item.isUnable = true
                                }
                            }
                            tagAdapter.notifyDataSetChanged()
                        } else {
                            tag.isSelected = true
                            tagAdapter.notifyItemChanged(position)
                        }
                    }
                })
        }
    }

    /**
     * Logs the click event and asks the view model to search for the current titleText. The
     * results arrive through the getSearchResults observer, which checks them against titleText
     * again.
     */
    private fun requestSimilarQuestions(activity: QaEditActivity) {
        EventTracker.logClick("QAask_similarQuestionList")
        activity.viewModel.searchQuestion(activity.titleText)
    }

    // Caps the title at 50 characters and rejects line breaks
    private fun limitInputLength(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // The length after the edit is the dest length, minus the replaced range (dend - dstart),
        // plus the source length. Example: 48 characters with nothing replaced and "abc" pasted
        // gives 48 - 0 + 3 = 51 > 50, so "" is returned and the whole paste is rejected, not
        // truncated. The newline test compares the entire inserted text to a single line break.
        return if (dest.toString().length - (dend - dstart) + source.toString().length > 50 || source.toString()
                .contentEquals("\n")
        ) {
            ""
        } else {
            source
        }
    }

    private fun dismissDialog(dialog: QaSpecificationDialog) {
        dialog.dismiss()
    }

    /**
     * Hides the keyboard, then passes the submission work to AccountManager.runAfterLogin. Inside,
     * the editor's plain text is read asynchronously and validated. The image path to send is then
     * chosen from mode and imageAction.
     */
    private fun onSubmitClick(activity: QaEditActivity, view: View) {
        activity.hideSoftKeyboard()
        AccountManager.getInstance().runAfterLogin(activity) {
            activity.binding.questionWebView.getPlainText { htmlContent ->
                if (activity.validateInput(htmlContent)) {
                    activity.showProgress()
                    // The path has three states. "" means the question is sent with an empty
                    // attachment list. A generated key means it is sent with that key and the
                    // local file is then uploaded to it. null (the answer modes) means no
                    // attachment list is passed at all.
                    var uploadImagePath: String? = ""
                    if (activity.mode == QuestionMode.NewQuestion) {
                        // For a new question, a key is generated when an image was added or a
                        // local file exists, for example one restored from a draft.
                        if (activity.imageAction == ImageAction.Add || activity.imageFile != null) {
                            uploadImagePath = StringFormatter.toObjectKey(StringFormatter.randomId())
                        }
                    } else if (activity.mode == QuestionMode.EditQuestion) {
                        // Keep resends the original attachments extra and returns before
                        // uploadImage, so nothing is uploaded.
                        if (activity.imageAction == ImageAction.Keep) {
                            activity.submitQuestion(activity.attachments)
                            return@getPlainText
                        } else {
                            // Add generates a fresh key for the upload. Delete leaves "", which
                            // submitByMode turns into an empty attachment list.
                            if (activity.imageAction == ImageAction.Add) {
                                uploadImagePath = StringFormatter.toObjectKey(StringFormatter.randomId())
                            } else if (activity.imageAction == ImageAction.Delete) {
                            }
                        }
                    } else {
                        uploadImagePath = null
                    }
                    // submitQuestion only posts its work to the main looper, so uploadImage below
                    // is started right after the submit is queued, not after it completes.
                    activity.submitQuestion(uploadImagePath)
                    if (uploadImagePath != null) {
                        activity.uploadImage(uploadImagePath)
                    }
                } else {
                    // Validation failed and validateInput has already shown its toast; this makes
                    // sure no progress indicator stays up.
                    activity.hiddenProgress()
                }
            }
        }
    }

    /**
     * With a local image, tapping previews it. Otherwise the picker is launched with request code
     * 2, which onActivityResult checks. An attachment that exists only remotely therefore leads to
     * the picker.
     */
    private fun onImageClick(activity: QaEditActivity, view: View) {
        val imagePath = activity.imageFile
        if (imagePath != null) {
            ImagePreviewDialog(activity).apply {
                showImages(0, arrayOf(imagePath.absolutePath))
                show()
            }
        } else {
            AvatarPicker.pickImage(
                activity,
                ImageType.QA,
                "SETTING_KEY_QA_EDIT1",
                2
            )
        }
    }

    /**
     * Marks Delete so an edited question is sent with no attachment. Clearing imageFile also
     * removes the image from the preview, from any saved draft and from the exit check in
     * confirmExitOrSave.
     */
    private fun onRemoveImageClick(activity: QaEditActivity, view: View) {
        activity.imageAction = ImageAction.Delete
        activity.imageFile = null
        activity.binding.ivAttachment.setImageDrawable(activity.qaTheme.getPhotoAddIcon())
        activity.binding.ivDeleteImage.visibility = View.GONE
    }

    /**
     * Edits are ignored until the initial HTML has loaded. After that the current HTML is fetched
     * asynchronously, and postHtmlChange updates the hint on the main thread whichever thread
     * delivers the callback.
     */
    override fun onTextChange(v: QuestionWebView, html: String?, state: QuestionWebView.EditorState) {
        if (!htmlLoaded) return

        binding.questionWebView.getHtml { t ->
            postHtmlChange(this, t)
        }
    }

    /**
     * The input listener drives the character counter. Once the editor is ready it becomes
     * editable; it takes focus itself only in the answer modes, since bindQuestionerInfo focuses
     * the title in the question modes. The rich-text toolbar is shown only while the editor has
     * focus.
     */
    private fun initWebView() {
        binding.questionWebView.run {
            setTextInputListener(object : QuestionWebView.TextInputListener {
                override fun onTextChanged(length: Int) {
                    updateCounter(length)
                }
            })
            onEditorReady {
                if (!canEditQuestion) {
                    focusEditor()
                }
                setContenteditable(true)
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.toolbarContainer.visibility = View.VISIBLE
                } else {
                    binding.toolbarContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Request code 2 matches the pickImage call in onImageClick. handleCropResult receives the
     * result data and calls onImagePicked with the cropped file. super is called for every request
     * code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2) {
            ImageLoadUtils.handleCropResult(this, ImageType.QA, data) { imageType, pickerActivity, file ->
                onImagePicked(imageType, pickerActivity, file)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Setting Add and storing the file makes the next submit generate an upload key and lets the
     * preview and the draft use this file. If decoding fails, the previous image stays on screen
     * while the delete icon is still shown.
     */
    private fun onImagePicked(imageType: ImageType, pickerActivity: Activity, file: File) {
        imageAction = ImageAction.Add
        imageFile = file
        binding.ivDeleteImage.visibility = View.VISIBLE
        try {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap != null) {
                binding.ivAttachment.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun postHtmlChange(activity: QaEditActivity, html: String) {
        activity.runOnUiThread(Runnable {
            activity.updateHintVisibility(html)
        })
    }

    /**
     * The placeholder hint is shown only while QuestionWebView.isEmptyHtml reports the editor HTML
     * as empty.
     */
    private fun updateHintVisibility(html: String) {
        binding.tvWebViewHint.visibility =
            if (QuestionWebView.isEmptyHtml(html)) View.VISIBLE else View.GONE
    }

    /**
     * On the main looper, this collects the texts of the selected tags in adapter order. It then
     * reads the editor's HTML (onSubmitClick validated the plain text) and hands both to
     * submitByMode.
     */
    private fun submitQuestion(uploadImagePath: String?) {
        val activity = this
        Handler(Looper.getMainLooper()).post {
            val selectedTagList = ArrayList<String>()
            for (item in tagAdapter.items) {
                if (item is QaTagsSelectedEntity && item.isSelected) {
                    selectedTagList.add(item.text)
                }
            }
            activity.binding.questionWebView.getHtml { html ->
                submitByMode(uploadImagePath, selectedTagList, html)
            }
        }
    }

    private fun submitByMode(
        uploadImagePath: String?,
        selectedTagList: List<String>,
        question: String
    ) {
        var questionText = question
        // HTML that isEmptyHtml reports as empty is sent as an empty string instead of the
        // editor's markup.
        if (QuestionWebView.isEmptyHtml(questionText)) {
            questionText = ""
        }
        if (mode == QuestionMode.NewQuestion) {
            val k = viewModel
            // Attachment argument: a null path gives null, "" gives an empty list (ifEmpty maps it
            // to null and listOfNotNull drops it), and a key gives a one-element list of that key.
            k.questionAsk(
                binding.etQaEditQuestionTitle.text.toString(),
                questionText,
                uploadImagePath?.let { listOfNotNull(it.ifEmpty { null }) },
                selectedTagList,
                questionerUserId
            )
        } else if (mode == QuestionMode.EditQuestion) {
            val k = viewModel
            val f1 = objectId
            // objectId comes from the intent and identifies the item being edited or answered. The
            // answer calls below use it the same way.
            k.editQuestion(
                f1,
                binding.etQaEditQuestionTitle.text.toString(),
                questionText,
                selectedTagList,
                uploadImagePath?.let { listOfNotNull(it.ifEmpty { null }) }
            )
        } else if (mode == QuestionMode.EditAnswer) {
            viewModel.editAnswer(objectId, questionText)
        } else if (mode == QuestionMode.NewAnswer) {
            viewModel.questionAnswer(objectId, questionText)
        }
    }

    /**
     * Only the two "new" modes keep drafts. With fromSave false the stored draft is overwritten
     * with "", which restoreDraft treats as no draft. With true, the HTML is read asynchronously
     * and written as JSON once it arrives.
     */
    private fun saveDraft(fromSave: Boolean) {
        if (mode == QuestionMode.NewQuestion) {
            if (!fromSave) {
                CachePreferences.getInstance().setNewQuestionTempData("")
                return
            }
            try {
                val activity = this
                binding.questionWebView.getHtml { html ->
                    val selectedTagList = ArrayList<String>()
                    for (item in tagAdapter.items) {
                        if (item is QaTagsSelectedEntity && item.isSelected) {
                            selectedTagList.add(item.text)
                        }
                    }
                    // These keys are the ones restoreDraft reads back. The attachment is stored as
                    // the file's path, or as "" when there is none, and restoreDraft maps "" back
                    // to a null imageFile.
                    val dataMap = mapOf(
                        "title" to activity.titleText,
                        "content" to html,
                        "tags" to selectedTagList,
                        "attachments" to if (activity.imageFile == null) "" else activity.imageFile.toString()
                    )
                    val jsonStr = GsonUtils.toJson(dataMap)
                    CachePreferences.getInstance().setNewQuestionTempData(jsonStr)
                }
            } catch (e: Exception) {
                CachePreferences.getInstance().setNewQuestionTempData("")
            }
        } else if (mode == QuestionMode.NewAnswer) {
            if (!fromSave) {
                // Answer drafts are stored per objectId, so each question keeps its own answer
                // draft.
                CachePreferences.getInstance().setNewAnswerTempData(objectId, "")
                return
            }
            try {
                val activity = this
                binding.questionWebView.getHtml { html ->
                    val dataMap: MutableMap<String, Any> = HashMap()
                    dataMap["content"] = html
                    val jsonStr = GsonUtils.toJson(dataMap)
                    CachePreferences.getInstance().setNewAnswerTempData(activity.objectId, jsonStr)
                }
            } catch (e: Exception) {
                CachePreferences.getInstance().setNewAnswerTempData(objectId, "")
            }
        }
    }

    /**
     * Example: a length of 520 shows "520/500" in the red colour; validateInput separately refuses
     * content longer than 500. A length of 0 also shows the empty-content hint.
     */
    private fun updateCounter(length: Int) {
        binding.tvWebViewHint.visibility = if (length == 0) View.VISIBLE else View.GONE
        val textColor =
            if (length > 500) R.color.text_red_color else R.color.Basic_Secondary_Instructions
        binding.tvContentCount.setTextColor(getColor(textColor))
        binding.tvContentCount.text = "$length/500"
    }

    /**
     * Binds the rich-text toolbar to the editor and registers this activity as a text-change
     * listener; onDestroy undoes both. The hide-keyboard button clears focus and blurs the editor,
     * and the focus listener from initWebView then hides the toolbar.
     */
    private fun initToolbar() {
        binding.questionWebViewToolbar.run {
            setQuestionWebView(binding.questionWebView)
            registerToolbar()
        }
        binding.questionWebView.addTextChangeListener(this)
        binding.ivHideKeyboard.setOnClickListener {
            binding.questionWebView.clearFocus()
            binding.questionWebView.blurEditor()
        }
    }

    /**
     * Uploads the current imageFile under the given key. The callback's methods are empty, so the
     * upload's outcome never reaches the screen.
     */
    private fun uploadImage(uploadImagePath: String) {
        val uploadCallback = UploadCallback()
        ImageLoadUtils.uploadImage(
            this,
            imageFile,
            ImageType.QA,
            uploadImagePath,
            uploadCallback
        )
    }

    /**
     * Checks run in this order: answers with blank content, then question titles shorter than 10
     * characters, then content over 500 characters. Example: a question whose title has 9
     * characters fails even with a body; an answer of "   " fails. A blank body is accepted for
     * questions.
     */
    private fun validateInput(html: String): Boolean {
        val isQuestion = mode == QuestionMode.EditQuestion || mode == QuestionMode.NewQuestion
        if (!isQuestion && html.isBlank()) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.qa_edit_page_blank_content))
            return false
        }
        if (binding.etQaEditQuestionTitle.text.length < 10 && isQuestion) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(getString(R.string.qa_title_count_not_enough))
            return false
        }
        if (html.length > 500) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(String.format(Locale.US, getString(R.string.note_text_max_hint), 500))
            return false
        }
        return true
    }

    /**
     * On failure, only a toast appears. On success, a progress message dismisses itself after 3000
     * ms. A new question with a non-empty last query then opens its detail page; otherwise
     * RESULT_OK is set. finishActivity then closes through superFinish, so no draft dialog
     * appears.
     */
    private fun showResult(success: Boolean, message: String, uploadImage: Boolean) {
        hiddenProgress()
        if (success) {
            ProgressHelperKt.showProgressWithAutoDismiss(this, true, message, 3, 3000) {
                if (viewModel.getLastQuery().isNotEmpty() && mode == QuestionMode.NewQuestion) {
                    QuestionDetailActivity.navigateTo(viewModel.getLastQuery(), this)
                } else {
                    setResult(Activity.RESULT_OK)
                }
                finishActivity()
            }
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(message)
        }
    }

    /**
     * The dialog is skipped, and the screen closes, only when the body is blank, the title is
     * blank, no tag is selected and there is no existing image file. Otherwise "not save" clears
     * the draft and "save" writes it. Both close through superFinish so that the overridden
     * finish() does not prompt again.
     */
    private fun confirmExitOrSave(activity: QaEditActivity, html: String) {
        var shouldSkipDialog = false
        val selectedTagList = ArrayList<String>()
        for (item in activity.tagAdapter.items) {
            if (item is QaTagsSelectedEntity && item.isSelected) {
                selectedTagList.add(item.text)
            }
        }
        if (html.isBlank()) {
            if (activity.binding.etQaEditQuestionTitle.text.isBlank() && selectedTagList.isEmpty() && (activity.imageFile == null || !activity.imageFile!!.exists())) {
                shouldSkipDialog = true
            }
        }
        if (shouldSkipDialog) {
            activity.superFinish()
        } else {
            DialogBuilder(activity).run {
                build()
                setMessage("\n" + activity.getString(R.string.qa_edit_page_is_save))
                setNegativeButton(
                    activity.getString(R.string.qa_edit_page_not_save)
                ) { _ ->
                    activity.saveDraft(false)
                    activity.superFinish()
                }
                setPositiveButton(activity.getString(R.string.qa_edit_page_save)) { _ ->
                    activity.saveDraft(true)
                    activity.superFinish()
                }
                show()
            }
        }
    }

    /**
     * Calls the base finish directly, bypassing this class's finish() override and its draft
     * prompt.
     */
    private fun superFinish() {
        super.finish()
    }

    /**
     * In the two "new" modes, a successful ask (shouldFinish) opens the created question when a
     * last query exists, then closes. Otherwise closing waits for the plain text and goes through
     * confirmExitOrSave. Edit modes close at once with no draft.
     */
    override fun finish() {
        if (mode == QuestionMode.NewAnswer || mode == QuestionMode.NewQuestion) {
            if (mode == QuestionMode.NewQuestion && shouldFinish) {
                if (viewModel.getLastQuery().isNotEmpty()) {
                    QuestionDetailActivity.navigateTo(viewModel.getLastQuery(), this)
                }
                super.finish()
            } else {
                binding.questionWebView.getPlainText { htmlContent ->
                    confirmExitOrSave(this, htmlContent)
                }
            }
        } else {
            super.finish()
        }
    }

    override fun isImmerseBarEnable(): Boolean {
        return true
    }

    private fun finishActivity() {
        superFinish()
    }

    /**
     * Applies the handwriting-theme hide-keyboard icon and the QA divider colour on top of the
     * base theme.
     */
    override fun loadTheme() {
        super.loadTheme()
        binding.ivHideKeyboard.setImageDrawable(handwritingTheme.getHideKeyboardIcon())
        binding.titleDivider.setBackgroundColor(qaTheme.getDividerColor())
    }

    /**
     * The order matters. The binding must exist before anything touches views. The extras must be
     * read before canEditQuestion is derived. restoreDraft must run before initView and
     * populateFields, because it replaces title, content, tags and imageFile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QaEditBinding.inflate(
            layoutInflater,
            findViewById<ViewGroup>(android.R.id.content),
            false
        )
        intent.extras?.let {
            // When extras exist they must include mode, which createIntent always adds; without
            // extras, mode stays NewQuestion.
            mode = it.getSerializable("mode") as QuestionMode
            objectId = it.getString("objectId")
            title = it.getString("title")
            tags = it.getStringArray("tags")
            content = it.getString("content")
            attachments = it.getString("attachments")
            questionerName = it.getString("questioner_name")
            questionerUserId = it.getString("questioner_user_id")
        }
        canEditQuestion = mode == QuestionMode.EditQuestion || mode == QuestionMode.NewQuestion
        // For the "new" modes, draft values replace any title, content and tags that came from the
        // extras.
        restoreDraft()
        setDefaultContentView(binding.root, false)
        initView()
        initWebView()
        initToolbar()
        initObserver()
        populateFields()
        bindQuestionerInfo()
        // Tags exist only for questions; the getTags observer registered in initObserver fills the
        // list when they arrive.
        if (canEditQuestion) {
            viewModel.loadTags()
        }
    }

    /**
     * NewQuestion loads through loadHtml, whose callback sets htmlLoaded; the other modes use
     * setHTML. In every mode, the counter starts from the length of the stripped preview of the
     * content, or 0.
     */
    private fun populateFields() {
        when (mode) {
            QuestionMode.NewQuestion -> {
                binding.etQaEditQuestionTitle.setText(titleText)
                content?.let { html ->
                    binding.questionWebView.loadHtml(html) { onHtmlLoaded(this, it) }
                    val plainText = HtmlTextKt.stripHtmlPreview(html, false)
                    updateCounter(plainText?.length ?: 0)
                }
                // With no content there is nothing to wait for, so hint updates are enabled at
                // once.
                if (content == null) {
                    htmlLoaded = true
                }
            }

            QuestionMode.EditQuestion -> {
                binding.tvSubmit.text = getString(R.string.fav_page_online_share_update)
                binding.etQaEditQuestionTitle.setText(titleText)
                content?.let { html ->
                    binding.questionWebView.setHTML(html)
                    val plainText = HtmlTextKt.stripHtmlPreview(html, false)
                    updateCounter(plainText?.length ?: 0)
                }
            }

            // Answer modes hide the title, divider and image controls and show only the body
            // editor. The toolbar title text is the same for both answer modes.
            QuestionMode.EditAnswer -> {
                binding.etQaEditQuestionTitle.visibility = View.GONE
                binding.titleDivider.visibility = View.GONE
                binding.ivAttachment.visibility = View.GONE
                binding.ivDeleteImage.visibility = View.GONE
                binding.imQaEditInstruction.visibility = View.GONE
                binding.toolbar.setTitleText(getString(R.string.question_detail_page_ask))
                binding.tvSubmit.text = getString(R.string.fav_page_online_share_update)
                content?.let { html ->
                    binding.questionWebView.setHTML(html)
                    val plainText = HtmlTextKt.stripHtmlPreview(html, false)
                    updateCounter(plainText?.length ?: 0)
                }
            }

            QuestionMode.NewAnswer -> {
                binding.etQaEditQuestionTitle.visibility = View.GONE
                binding.titleDivider.visibility = View.GONE
                binding.ivAttachment.visibility = View.GONE
                binding.ivDeleteImage.visibility = View.GONE
                binding.toolbar.setTitleText(getString(R.string.question_detail_page_ask))
                binding.tvSubmit.text = getString(R.string.qa_edit_page_release)
                content?.let { html ->
                    binding.questionWebView.setHTML(html)
                    val plainText = HtmlTextKt.stripHtmlPreview(html, false)
                    updateCounter(plainText?.length ?: 0)
                }
            }
        }
    }

    /**
     * Callback for loadHtml in NewQuestion mode; it enables onTextChange hint updates from then
     * on.
     */
    private fun onHtmlLoaded(activity: QaEditActivity, content: String) {
        activity.htmlLoaded = true
    }

    class UploadCallback : ImageLoader.ImageLoadCallback {
        override fun onSuccess() {}
        override fun onFail() {}
    }

    /**
     * Reads the JSON that saveDraft wrote. Any missing key makes a cast of null to String or List
     * throw; the exception is printed, and the fields assigned before the failure keep their draft
     * values. Example: a draft with title and content but no "tags" restores both, while tags and
     * imageFile keep their earlier values.
     */
    private fun restoreDraft() {
        if (mode == QuestionMode.NewQuestion) {
            val draftJson = CachePreferences.getInstance().getNewQuestionTempData()
            if (!draftJson.isNullOrEmpty()) {
                try {
                    val dataMap = GsonUtils.fromJson(draftJson, HashMap::class.java) as HashMap<*, *>
                    title = dataMap["title"] as String
                    content = dataMap["content"] as String
                    tags = (dataMap["tags"] as List<String>).toTypedArray()
                    val attachmentPath = dataMap["attachments"] as String
                    imageFile = if (attachmentPath.isEmpty()) null else File(attachmentPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (mode == QuestionMode.NewAnswer) {
            val draftJson = CachePreferences.getInstance().getNewAnswerTempData(objectId)
            if (!draftJson.isNullOrEmpty()) {
                try {
                    val dataMap = GsonUtils.fromJson(draftJson, HashMap::class.java) as HashMap<*, *>
                    content = dataMap["content"] as String
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Empty content becomes one paragraph holding a line break, so the editor receives a
        // non-empty document. A null content is left unchanged.
        if (content?.isEmpty() == true) {
            content = "<p><br/></p>"
        }
    }

    /**
     * Gives every item a right offset of 10 dp, converted to pixels with the owning RecyclerView's
     * context.
     */
    internal class HorizontalSpaceDecoration(private val recyclerView: RecyclerView) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = DisplayUtils.dpToPx(recyclerView.context, 10.0f)
        }
    }

    /**
     * Observers are tied to this activity's lifecycle. The ask result sets shouldFinish before
     * showResult, so the finish() reached later skips the draft prompt. The edit and answer
     * results go straight to showResult.
     */
    private fun initObserver() {
        viewModel.getLoading().observe(this) {
            if (it) showProgress() else hiddenProgress()
        }
        viewModel.getAskResult().observe(this) {
            shouldFinish = it.isSuccess()
            showResult(it.isSuccess(), it.getMessage(), true)
        }
        viewModel.getEditQuestionResult().observe(this) {
            showResult(it.isSuccess(), it.getMessage(), false)
        }
        viewModel.getEditAnswerResult().observe(this) {
            showResult(it.isSuccess(), it.getMessage(), false)
        }
        viewModel.getQuestionAnswerResult().observe(this) {
            showResult(it.isSuccess(), it.getMessage(), false)
        }
        // Results are kept only while the similar search is active and the first item's keyword
        // equals the current titleText, so a reply for an older title clears the list. An empty
        // result has no first item, so the list is cleared. The notifyDataSetChanged call reaches
        // the data observer set in bindQuestionerInfo, which toggles the close view.
        viewModel.getSearchResults().observe(this) {
            val filtered = ArrayList<CircleSearchResult>()
            if (similarSearchRunnable != null && it != null) {
                val firstItem = it.firstOrNull()
                if (firstItem?.keyword == titleText) {
                    filtered.addAll(it)
                }
            }
            similarAdapter.items = filtered
            similarAdapter.notifyDataSetChanged()
        }
        // A null tag list shows the no-network toast and leaves the tag list hidden.
        viewModel.getTags().observe(this) {
            if (it == null) {
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                    .show(getString(R.string.network_tip_no_network))
                return@observe
            }
            tagList = it
            binding.rvTags.visibility = View.VISIBLE
            val tagStringArray = tags
            // Only preset tags that exist in the loaded list are selected. Example: preset
            // ["a","x"] against loaded ["a","b"] selects only "a". If three or more match, every
            // tag is created with isUnable set, matching the state the click handler sets at
            // three.
            if (!tagStringArray.isNullOrEmpty()) {
                val selectedTags = ArrayList<String>()
                for (tag in tagStringArray) {
                    if (tagList.contains(tag)) {
                        selectedTags.add(tag)
                    }
                }
                val selectedList = ArrayList<QaTagsSelectedEntity>()
                for (tag in tagList) {
                    selectedList.add(
                        QaTagsSelectedEntity(
                            selectedTags.contains(tag),
                            tag,
                            selectedTags.size >= 3
                        )
                    )
                }
                tagAdapter.items = selectedList
            } else {
                val selectedList = ArrayList<QaTagsSelectedEntity>()
                for (tag in tagList) {
                    selectedList.add(QaTagsSelectedEntity(false, tag, false))
                }
                tagAdapter.items = selectedList
            }
        }
    }

    /**
     * Runs only for question modes. It focuses the title with the keyboard, hides the rich-text
     * toolbar, shows the questioner banner when both id and name are present, and sets up the
     * debounced similar-question list.
     */
    private fun bindQuestionerInfo() {
        if (!canEditQuestion) {
            return
        }
        showKeyboard(binding.etQaEditQuestionTitle)
        binding.toolbarContainer.visibility = View.GONE
        if (!questionerUserId.isNullOrEmpty() && !questionerName.isNullOrEmpty()) {
            binding.questionerContainer.run {
                visibility = View.VISIBLE
                setBackgroundColor(qaTheme.getTipBackgroundColor())
            }
            binding.tvQuestionerConsult.run {
                setTextColor(qaTheme.getTitleColor())
                // The clickable span runs from index 4 to length - 2 of the formatted string.
                // Example: a 20-character string gets a span over indices 4 to 17, with the last
                // two characters left plain.
                text = context.getString(R.string.qa_questioner_consult, questionerName).let { fullText ->
                    SpannableString(fullText).apply {
                        setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Uses the questioner id as it stands at click time, wrapped
                                    // in UserInfoItem.
                                    NotifyUtils.showMessage(
                                        this@QaEditActivity,
                                        UserInfoItem(questionerUserId).getUserId()
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    // Draws the span text in one fixed colour parsed from the hex
                                    // string.
                                    ds.color = Color.parseColor("#ff418EF4")
                                }
                            },
                            4,
                            length - 2,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                movementMethod = LinkMovementMethod.getInstance()
            }
            binding.ivCloseQuestioner.run {
                setImageResource(qaTheme.getCloseIconRes())
                // Clearing the questioner id means a later questionAsk in submitByMode receives
                // null for it.
                setOnClickListener {
                    binding.questionerContainer.visibility = View.GONE
                    questionerUserId = null
                    questionerName = null
                }
            }
        }
        // Posted by the title watcher after 500 ms of quiet; it is the only place that starts a
        // similar search.
        similarSearchRunnable = Runnable {
            requestSimilarQuestions(this)
        }
        similarAdapter.register(
            CircleSearchResult::class.java,
            CircleSearchResultAdapter()
        )
        // The close button shows only while searching is still active and the adapter holds
        // results.
        similarAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (similarSearchRunnable != null && !similarAdapter.items.isEmpty()) {
                    binding.similarCloseView.visibility = View.VISIBLE
                } else {
                    binding.similarCloseView.visibility = View.GONE
                }
            }
        })
        binding.rvSimilarQuestions.run {
            bringToFront()
            setBackgroundColor(qaTheme.getCardColor())
            visibility = View.VISIBLE
            adapter = similarAdapter
            layoutManager = LinearLayoutManager(this@QaEditActivity)
        }
        binding.similarCloseView.run {
            bringToFront()
            background = qaTheme.getSimilarCloseBackground()
            // Removes any pending search and nulls the runnable. After that, title edits schedule
            // nothing, and the results observer clears whatever arrives.
            setOnClickListener {
                similarSearchRunnable?.let {
                    mainHandler.removeCallbacks(it)
                    similarSearchRunnable = null
                }
                binding.similarCloseView.visibility = View.GONE
                binding.rvSimilarQuestions.visibility = View.GONE
            }
        }
    }

    /**
     * Dropping every pending callback stops a debounced search from running after destroy. The
     * toolbar and listener are unregistered and the web view destroyed before super.onDestroy.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
        binding.questionWebViewToolbar.unregisterToolbar()
        binding.questionWebView.removeTextChangeListener(this)
        binding.questionWebView.destroy()
        super.onDestroy()
    }
}

// The screen's names for the views of QaEditBinding.
private val QaEditBinding.contentContainer get() = contentLayout
/**
 * Each alias is a file-private extension property that reads the binding view on every access.
 */
private val QaEditBinding.toolbar get() = editToolbar
private val QaEditBinding.etQaEditQuestionTitle get() = titleEdit
private val QaEditBinding.titleDivider get() = divider
private val QaEditBinding.imQaEditInstruction get() = instructionIcon
private val QaEditBinding.tvSubmit get() = releaseText
private val QaEditBinding.toolbarContainer get() = richTextToolbarLayout
private val QaEditBinding.questionWebViewToolbar get() = richTextToolbar
private val QaEditBinding.ivHideKeyboard get() = hiddenInputView
private val QaEditBinding.ivAttachment get() = previewImage
private val QaEditBinding.ivDeleteImage get() = clearIcon
private val QaEditBinding.rvTags get() = tagsList
private val QaEditBinding.questionWebView get() = supplementWebView
private val QaEditBinding.tvWebViewHint get() = webViewHintText
private val QaEditBinding.tvContentCount get() = countHintText
private val QaEditBinding.questionerContainer get() = consultLayout
private val QaEditBinding.tvQuestionerConsult get() = questionerNameText
private val QaEditBinding.ivCloseQuestioner get() = closeConsultIcon
private val QaEditBinding.rvSimilarQuestions get() = similarQuestionList
private val QaEditBinding.similarCloseView get() = similarCloseText
