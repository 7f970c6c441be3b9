/*
 * Shows a single-field editor whose confirm action depends on the EDIT_TYPE argument. Type 1 or 2
 * updates the nickname or the personal brief through UserInfoRepository, after a length check and
 * a no-change shortcut. Any other type, including a missing argument, returns the text to the host
 * activity as a RESULT_OK result. The TITLE and TEXT arguments fill the toolbar and the field. The
 * confirm view, taken from the toolbar's subText, is dimmed and disabled whenever the field is
 * empty.
 */
package com.zalveno.accountui.ui.fragment

import com.obvitec.qa.R
import baseres.StringResources
import userinfo.UserInfoRepository
import core.ThemeManager
import themes.LoginThemeColors
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.zalveno.base.account.AccountManager
import com.alvero.hcbase.ui.fragment.BaseCompatFragment
import com.alvero.hcbase.widget.MojiToolbar
import kotlinx.coroutines.launch

open class EditTextFragment : BaseCompatFragment() {
    private lateinit var toolbar: MojiToolbar
    private lateinit var okView: TextView
    private lateinit var editText: EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val v = inflater.inflate(R.layout.fragment_edit_text, container, false)
        v.background = ThemeManager.getPageBackground()
        toolbar = v.findViewById<MojiToolbar>(R.id.toolbar).also { initMojiToolbar(it) }
        toolbar.d(getString(StringResources.done))
        // The toolbar's subText view acts as the confirm button, so its state is driven by
        // setOkViewIsEnabled.
        okView = toolbar.subText
        editText = v.findViewById(R.id.edit_text)
        editText.setTextColor(ThemeManager.getThemeColors("login_theme", LoginThemeColors::class.java).textColor)
        initView()
        return v
    }

    protected fun initView() {
        okView.setOnClickListener {
            // Skips the action once the activity is being destroyed, so no result or network
            // update starts on a dead screen.
            if (!isActivityDestroyed()) {
                val bundle = this.arguments
                // Without arguments the type defaults to 0, which takes the plain return-text
                // branch.
                val editType = bundle?.getInt("com.alvero.hcbase.EditTextFragment.EDIT_TYPE") ?: 0
                val str = editText.text.toString()
                if (editType == 1) {
                    processNickNameOrBrief(str, true)
                } else if (editType == 2) {
                    processNickNameOrBrief(str, false)
                } else {
                    val intent = Intent()
                    intent.putExtra("com.alvero.hcbase.EditTextFragment.TEXT", str)
                    // EDIT_TYPE is echoed back only when arguments exist, so the caller can tell
                    // which edit this result answers.
                    if (bundle != null) {
                        intent.putExtra("com.alvero.hcbase.EditTextFragment.EDIT_TYPE", editType)
                    }
                    val dictionaryCompatActivity = baseCompatActivity
                    dictionaryCompatActivity?.let {
                        it.setResult(
                            Activity.RESULT_OK,
                            intent
                        )
                        it.finish()
                    }
                }
            }
        }

        val title = arguments?.getString(KEY_TITLE) ?: ""
        val text = arguments?.getString(KEY_TEXT) ?: ""
        toolbar.e(title)
        editText.setText(text)
        editText.setSelection(text.length)
        // Initial state matches the prefilled text, because the watcher below reacts only to later
        // edits.
        setOkViewIsEnabled(text.isNotEmpty())
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Disabled views receive no clicks, so an empty value can never be submitted.
                setOkViewIsEnabled(p0 != null && p0.isNotEmpty())
            }

        })
    }

    /**
     * 如果是修改昵称和个人简介
     */
    private fun processNickNameOrBrief(text: String, isNickName: Boolean) {
        // For example, a 17-character nickname exceeds 16, shows the formatted "too long" toast
        // and keeps the screen open.
        val maxLimit = if (isNickName) NICK_NAME_LIMIT else PERSON_SIGNATURE_LIMIT
        val stringRes = if (isNickName) {
            StringResources.nickname_too_long
        } else {
            StringResources.signature_too_long
        }
        val userInfo = AccountManager.getUser()
        //原昵称或者简介，用于和现在的昵称或简介进行比较
        val oldStr = if (isNickName) {
            userInfo.getName2()
        } else {
            userInfo.getBrief2()
        }
        if (text.length > maxLimit) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(
                String.format(
                    getString(
                        stringRes
                    ), maxLimit
                )
            )
            return
        } else if (oldStr == text) {
            //相等的话直接finish
            baseCompatActivity?.let {
                if (!it.isDestroyed) {
                    it.finish()
                }
            }
            return
        }
        // The request runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
        // before it completes.
        lifecycleScope.launch {
            val resultDeferred = if (isNickName) {
                UserInfoRepository.updateNickName(text)
            } else {
                UserInfoRepository.updateBrief(text)
            }
            resultDeferred.onSuccess {
                processResponse("", true)
            }
            resultDeferred.onFailure {
                // A failure without a message shows an empty toast, and the screen stays open so
                // the user can retry.
                processResponse(it.message ?: "", false)
            }
        }
    }

    /**
     * On success the host activity finishes if it is still alive; otherwise the message is shown
     * in a centered toast.
     */
    private fun processResponse(responseMsg: String, isSuccess: Boolean) {
        if (isSuccess) {
            baseCompatActivity?.let { activity ->
                if (!activity.isDestroyed) {
                    activity.finish()
                }
            }
        } else {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(responseMsg)
        }
    }

    private fun setOkViewIsEnabled(isEnabled: Boolean) {
        okView.isEnabled = isEnabled
        // At 0.3 alpha the confirm view looks visibly inactive while it is disabled.
        okView.alpha = if (isEnabled) 1f else 0.3f
    }

    companion object {
        const val KEY_TEXT = "com.alvero.hcbase.EditTextFragment.TEXT"
        const val KEY_TITLE = "com.alvero.hcbase.EditTextFragment.TITLE"
        const val KEY_EDIT_TYPE = "com.alvero.hcbase.EditTextFragment.EDIT_TYPE"
        /**
         * These limits are compared with String.length, so they count UTF-16 units rather than
         * visible characters.
         */
        private const val NICK_NAME_LIMIT = 16
        private const val PERSON_SIGNATURE_LIMIT = 30
    }
}
