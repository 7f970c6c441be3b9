/*
 * Provides a bottom-sheet dialog for writing an answer to a question, identified by an object id,
 * in a rich-text web view editor. When the dialog opens, initData restores a draft from
 * CachePreferences before initView loads it into the editor, which is why that order matters.
 * Every dismissal writes the editor HTML back as a JSON draft. Submitting reads the HTML, checks
 * it against the blank and length limits, and calls the view model. The result observer then
 * either clears the draft and reports true through finishListener, or shows the sheet again with a
 * toast. The sheet sits at 248dp, can switch to 444dp, and is snapped back to collapsed whenever
 * the user drags it.
 */
package com.alvero.obvitec.ui.fragment.qa

import account.LoginGuard
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.AnswerInputDialogBinding
import app.dialog2.SheetFragment
import app.prefs2.CachePreferences
import app.qa.QaEditAskRepository
import app.qa.WordListRepository
import app.shell.ThemeResources
import app.theme.QaTheme
import app.theme.ThemeUtils
import app.ui.DisplayUtils
import app.util.ProgressHelperKt.showProgressWithAutoDismiss
import app.util.HtmlTextKt.stripHtmlPreview
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alvero.hcbase.ui.BaseActivity
import com.alvero.obvitec.widget.QuestionWebView
import com.obvitec.qa.R
import viewmodel.QaEditViewModel
import viewmodel.WordListViewModelFactory
import java.util.HashMap
import java.util.Locale

class AnswerInputDialogFragment : SheetFragment(), QuestionWebView.TextChangeListener {

    companion object {

        const val OBJECT_ID_KEY = "object_id"
        const val KEY_CONTENT = "content"
        const val MAX_CONTENT_LENGTH = 500

        /**
         * Only the object id goes into the arguments. The listener is assigned straight to the
         * field; it receives false after a dismissal saves the draft and true after a successful
         * submit.
         */
        @JvmStatic
        fun showAnswerInputDialog(objectId: String, supportFragmentManager: FragmentManager, listener: ((Boolean) -> Unit)?) {
            val fragment = AnswerInputDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(OBJECT_ID_KEY, objectId)
            }
            fragment.finishListener = listener
            fragment.show(supportFragmentManager, AnswerInputDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Assigned in onCreateView. The dialog's dismiss override, onDestroy and all listeners read
     * it, so none of them may run before the view is inflated.
     */
    lateinit var binding: AnswerInputDialogBinding
    private var extraObjectId: String? = null
    private var extraContent: String? = null
    private val qaTheme = QaTheme()
    /**
     * Stays false until the restored draft has finished loading into the editor, so onTextChange
     * ignores callbacks fired during that load. initView sets it at once when there is no content
     * to load.
     */
    private var hasSetHtml = false

    /**
     * Scoped to this fragment, so the result LiveData lives only as long as the dialog.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, WordListViewModelFactory(QaEditAskRepository(), WordListRepository())).get(
            QaEditViewModel::class.java)
    }

    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        // Forcing STATE_COLLAPSED on every drag keeps the sheet at its peek height. Together with
        // isHideable = false, this means a swipe can never resize or hide it.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // 禁止拖动，拖动时恢复为折叠状态
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * False means the 248dp height; resizeDialog flips it after choosing the new height.
     */
    private var isExpand = false
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var finishListener: ((Boolean) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit)
    }

    override fun getTheme(): Int {
        return R.style.AnswerInputDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Blurs the web editor before the dialog closes, so editor focus is released on every
        // dismiss path, including the fragment's own dismiss calls.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun dismiss() {
                binding.supplementWebView.blurEditor()
                super.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnswerInputDialogBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Undoes the toolbar registration and text listener added in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.richTextToolbar.unregisterToolbar()
        binding.supplementWebView.removeTextChangeListener(this)
    }

    override fun onStart() {
        super.onStart()
        // The same 248dp is used as both the container height and the peek height, so the
        // collapsed sheet is exactly filled.
        val peekHeight = DisplayUtils.dp2px(context, 248f)
        val bottomSheetDialog = dialog
        // 设置dialog的高度
        if (null != bottomSheetDialog) {
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet.layoutParams.height = peekHeight
            // Every way of closing the dialog goes through save, so unsent text is kept as a draft
            // for this object id.
            bottomSheetDialog.setOnDismissListener {
                this@AnswerInputDialogFragment.save()
                dismiss()
            }
        }
        view?.let { v ->
            v.post {
                val parent = v.parent as View
                parent.setBackgroundResource(qaTheme.getTopCornerDrawableRes())
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>?
                bottomSheetBehavior?.isHideable = false
                bottomSheetBehavior?.addBottomSheetCallback(bottomSheetBehaviorCallback)
                bottomSheetBehavior?.peekHeight = peekHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 获取数据
        extraObjectId = arguments?.getString(OBJECT_ID_KEY) ?: extraObjectId
        if (extraObjectId.isNullOrEmpty()) {
            dismiss()
        }

        initData()
        initView()
        initObserver()
    }

    private fun initData() {
        // A draft is the JSON that save writes, for example {"content":"<p>abc</p>"}; an empty
        // string means there is no draft.
        val tmpData = CachePreferences.getInstance().getNewAnswerTempData(extraObjectId)
        if (tmpData.isNullOrEmpty()) {
            extraContent = ""
        } else {
            try {
                // If parsing or the cast fails, extraContent stays null, and initView then marks
                // the HTML as set without loading anything.
                val tmpDataMap = GsonUtils.fromJson(tmpData, HashMap::class.java) as HashMap<String, Any>
                extraContent = tmpDataMap["content"] as String
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initObserver() {
        // On success, the draft is cleared and the dialog closed, and finishListener(true) fires
        // after the 3000 ms progress display. On failure, the sheet hidden by the send button is
        // shown again with the server message.
        viewModel.getQuestionAnswerResult().observe(this) {
            val activity = requireActivity() as BaseActivity
            activity.hiddenProgress()
            if (it.isSuccess) {
                CachePreferences.getInstance().setNewAnswerTempData(extraObjectId, "")
                dismiss()
                showProgressWithAutoDismiss(activity, true, it.message, 3, 3000) {
                    finishListener?.invoke(true)
                }
            } else {
                dialog?.show()
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(it.message)
            }
        }
    }

    private fun initView() {
        binding.expandIcon.setOnClickListener {
            resizeDialog()
        }
        val webView = binding.supplementWebView
        // This listener supplies a plain length for the counter and send button, separate from the
        // HTML-based onTextChange below.
        webView.setTextInputListener(object : QuestionWebView.TextInputListener {
            override fun onTextChanged(length: Int) {
                updateHintView(length)
            }
        })
        // Focusing and enabling editing only after the page has loaded, and one more post, keeps
        // these calls from reaching an editor that is not ready.
        webView.runWhenLoaded {
            webView.post {
                binding.supplementWebView.focusEditor()
                binding.supplementWebView.setContenteditable(true)
            }
        }
        webView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.richTextToolbarLayout.visibility = View.VISIBLE
            } else {
                binding.richTextToolbarLayout.visibility = View.GONE
            }
        }
        binding.richTextToolbar.setQuestionWebView(binding.supplementWebView)
        binding.richTextToolbar.registerToolbar()
        binding.supplementWebView.addTextChangeListener(this)
        binding.hiddenInput.setImageResource(

            ThemeUtils.pickByTheme(R.drawable.icon_hide_keyboard, R.drawable.icon_hide_keyboard_night)
        )
        binding.hiddenInput.setOnClickListener {
            binding.supplementWebView.clearFocus()
            binding.supplementWebView.blurEditor()
        }
        binding.divider.setBackgroundColor(ThemeResources.getThemeColor(R.color.color_ececec))
        extraContent?.let { content ->
            binding.supplementWebView.setHtmlInternal(content, null) {
                hasSetHtml = true
            }
            // The initial counter uses the length of the text with tags stripped, not the raw HTML
            // length.
            val pureLength = (stripHtmlPreview(content, false))?.length ?: 0
            updateHintView(pureLength)
        } ?: run {
            hasSetHtml = true
        }
        binding.releaseText.setOnClickListener {
            val activity = requireActivity() as BaseActivity
            // The HTML callback is posted to the main looper before the code touches the dialog,
            // the progress view or the editor.
            LoginGuard.getInstance().checkSessionThen(requireActivity()) {
                webView.getHtml { html ->
                    Handler(Looper.getMainLooper()).post {
                        // The limit is checked against the raw HTML, tags included. For example,
                        // "<p>abc</p>" counts as 10 characters even though the counter shows 3.
                        if (checkAskLimit(html)) {
                            dialog?.hide()
                            activity.showProgress()
                            binding.supplementWebView.blurEditor()
                            viewModel.questionAnswer(extraObjectId, html)
                        } else {
                            activity.hiddenProgress()
                            dialog?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only for non-blank content of at most MAX_CONTENT_LENGTH characters: 500 passes
     * and 501 fails. Each rejection shows a centered toast.
     */
    private fun checkAskLimit(content: String): Boolean {
        return if (content.isBlank()) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(getString(R.string.qa_edit_page_blank_content))
            false
        } else if (content.length > MAX_CONTENT_LENGTH) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .show(String.format(Locale.US, getString(R.string.note_text_max_hint), MAX_CONTENT_LENGTH))
            false
        } else {
            true
        }
    }

    /**
     * Switches between 248dp and 444dp. On the first tap, isExpand is false, so the height becomes
     * 444dp and the flag turns true. The container, the root view and the peek height are all
     * updated, because the drag callback snaps the sheet back to its peek height.
     */
    private fun resizeDialog() {

        val newHeight: Int
        if (isExpand) {
            newHeight = DisplayUtils.dp2px(context, 248f)
            binding.expandIcon.setImageResource(R.drawable.ic_input_screen_off)
        } else {
            newHeight = DisplayUtils.dp2px(context, 444f)
            binding.expandIcon.setImageResource(R.drawable.ic_input_screen_full)
        }
        isExpand = !isExpand
        dialog?.let { it.findViewById<View>(R.id.design_bottom_sheet).layoutParams.height = newHeight }
        val layoutParams = binding.root.layoutParams
        layoutParams.height = newHeight
        binding.root.layoutParams = layoutParams
        this.bottomSheetBehavior?.peekHeight = newHeight

    }

    /**
     * getHtml is asynchronous, so the draft is stored and finishListener(false) is posted from
     * inside its callback. If the call throws synchronously, the draft is cleared and the listener
     * is called directly instead.
     */
    private fun save() {
        try {
            binding.supplementWebView.getHtml {
                val hashMap = HashMap<String, String>()
                hashMap["content"] = it
                val jsonString = GsonUtils.toJson(hashMap)
                CachePreferences.getInstance().setNewAnswerTempData(extraObjectId, jsonString)
                Handler(Looper.getMainLooper()).post { finishListener?.invoke(false) }
            }
        } catch (e: Exception) {
            CachePreferences.getInstance().setNewAnswerTempData(extraObjectId, "")
            finishListener?.invoke(false)
        }
    }

    /**
     * Any length above zero enables sending. A length over the limit only turns the counter red,
     * for example "520/500"; checkAskLimit is what actually blocks sending.
     */
    private fun updateHintView(textLength: Int) {

        if (textLength > 0) {
            binding.webViewHintText.visibility = View.GONE
            binding.releaseText.isEnabled = true
            binding.releaseText.setTextColor(
                ContextCompat.getColor(requireContext(), com.obvitec.qa.R.color.Basic_Primary_Color))
        } else {
            binding.webViewHintText.visibility = View.VISIBLE
            // This colour applies only while the send button is disabled, that is, at length 0.
            binding.releaseText.setTextColor(Color.parseColor("#6643ba58"))
            binding.releaseText.isEnabled = false
        }
        val countColor: Int
        countColor =
            if (textLength > MAX_CONTENT_LENGTH) com.obvitec.qa.R.color.text_red_color else com.obvitec.qa.R.color.Basic_Secondary_Instructions
        binding.countHintText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                countColor
            )
        )
        binding.countHintText.text = textLength.toString() + "/" + MAX_CONTENT_LENGTH
    }

    /**
     * The html argument is ignored. Fresh HTML is fetched from the editor and used only to toggle
     * the empty-content hint.
     */
    override fun onTextChange(webview: QuestionWebView, html: String?, editorState: QuestionWebView.EditorState) {
        if (!hasSetHtml) {
            return
        }
        binding.supplementWebView.getHtml {
            binding.supplementWebView.post {
                binding.webViewHintText.visibility = if (QuestionWebView.isEmptyHtml(it)) View.VISIBLE else View.GONE
            }
        }
    }
}
