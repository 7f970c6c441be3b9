/*
 * Edits one line of text described by the arguments: a title, initial text and an integer edit
 * type. onCreateView inflates the layout, adopts the toolbar's sub-text view as the Done button,
 * finds the EditText and then calls initView, which fills the fields and wires the listeners. Done
 * is enabled only while the field is non-empty. Type 1 or 2 checks the text against a length limit
 * and sends it to the current user's nickname or brief update, finishing the activity on success
 * or when the text is unchanged. Any other type returns the text as a RESULT_OK activity result.
 */
package com.alvero.hcbase.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.obvitec.qa.R;


import app.parse.CloudMessage;
import app.parse.CloudResponse;

import app.shell.ThemeManager;

import theme.LoginThemeProvider;

import account.CurrentUser;
import account.CurrentUserManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;
import com.parse.ParseException;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/EditText/EditTextFragment")
public class EditTextFragment extends BaseCompatFragment {

    /**
     * Argument keys. KEY_TEXT and KEY_EDIT_TYPE are also used as extras in the result intent.
     */
    public static final String KEY_TITLE = "com.alvero.hcbase.EditTextFragment.TITLE";
    public static final String KEY_TEXT = "com.alvero.hcbase.EditTextFragment.TEXT";
    public static final String KEY_EDIT_TYPE = "com.alvero.hcbase.EditTextFragment.EDIT_TYPE";

    private EditText editText;
    private TextView okView;
    private MojiToolbar toolbar;

    /**
     * Character limit for the brief (type 2), also formatted into its toast.
     */
    private static final int PERSON_SIGNATURE_LIMIT = 30;
    /**
     * Character limit for the nickname (type 1).
     */
    private static final int NICK_NAME_LIMIT = 16;

    /**
     * Singleton of the member-less Companion class.
     */
    public static final EditTextFragment.Companion Companion = new EditTextFragment.Companion((DefaultConstructorMarker) null);

    /**
     * The checks run in order: length, then equality, then update. For example, a 17-character
     * nickname exceeds 16, so a centred toast with "16" formatted into the message is shown and
     * nothing is sent. Text equal to the user's current value finishes the activity without a
     * network call. Length counts UTF-16 chars, so some emoji count as two.
     */
    private final void processNickNameOrBrief(String text, boolean nickName) {

        // text limit
        int limitLength = 0;

        // string res id
        int toastText = 0;

        // current nick name or brief
        String nickNameOrBrief = "";

        // set limit length
        if (nickName) {
            limitLength = NICK_NAME_LIMIT;
        } else {
            limitLength = PERSON_SIGNATURE_LIMIT;
        }

        // set string res
        if (nickName) {
            toastText = R.string.toast_nick_name_limit;
        } else {
            toastText = R.string.toast_signature_limit;
        }

        // current mojiUser nick name or person signature
        CurrentUser user = CurrentUserManager.INSTANCE.getMojiUser();
        if (nickName) {
            // Compared below by value, so an unchanged name skips the update call.
            nickNameOrBrief = user.getName();
        } else {
            nickNameOrBrief = user.getBrief();
        }

        // process
        if (text.length() > limitLength) {
            // A centred toast; the string resource must take the limit as its format argument.
            ToastUtils toast = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
            toast.show(String.format(getString(toastText), limitLength));
            return;
        }

        // same then return
        if (Intrinsics.areEqual(nickNameOrBrief, text)) {
            // Finishes only when the host is an existing, non-destroyed BaseActivity; otherwise
            // the fragment stays open.
            BaseActivity baseCompatActivity = getBaseCompatActivity();
            if (baseCompatActivity != null) {
                if (!baseCompatActivity.isDestroyed()) {
                    baseCompatActivity.finish();
                }
            }
            return;
        }


        // update
        if (nickName) {


            // The ParseException argument is ignored, and the outcome is judged only by isSuccess
            // and the response.
            CurrentUserManager.INSTANCE.getMojiUser().updateName(text, new Function3<CloudResponse<HashMap<String, Object>>, ParseException, Boolean, Unit>() {
                @Override
                public Unit invoke(CloudResponse<HashMap<String, Object>> res, ParseException pe, Boolean isSuccess) {
                    processResponse(res, isSuccess);
                    return Unit.INSTANCE;
                }
            });
        } else {
            CurrentUserManager.INSTANCE.getMojiUser().updateBrief(text, new Function3<CloudResponse<HashMap<String, Object>>, ParseException, Boolean, Unit>() {
                @Override
                public Unit invoke(CloudResponse<HashMap<String, Object>> res, ParseException pe, Boolean isSuccess) {
                    processResponse(res, isSuccess);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Success finishes the usable host activity. Failure keeps the screen open and toasts the
     * message extracted from the cloud response, so the user can correct the text and press Done
     * again.
     */
    private final void processResponse(CloudResponse<HashMap<String, Object>> res, boolean b) {
        if (b) {
            BaseActivity baseCompatActivity = getBaseCompatActivity();
            if (baseCompatActivity != null) {
                if (!baseCompatActivity.isDestroyed()) {
                    baseCompatActivity.finish();
                }
            }

        } else {
            CloudMessage responseMessage = res.toResponseMessage();

            ToastUtils toast = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0);
            toast.show(responseMessage.getMessage());
        }
    }


    /**
     * A disabled Done stays at 30% opacity. A null okView raises the Kotlin uninitialized-property
     * exception instead of an NPE.
     */
    private final void setOkViewIsEnabled(boolean res) {
        if (this.okView==null){
            Intrinsics.throwUninitializedPropertyAccessException("okView");

        }
        else{
            this.okView.setEnabled(res);
            if (this.okView==null) {
                Intrinsics.throwUninitializedPropertyAccessException("okView");

            }
            if (res){
                this.okView.setAlpha(1f);
            }
            else{
                this.okView.setAlpha(0.3f);
            }
        }
    }



    /**
     * Must run after toolbar, okView and editText are assigned, as onCreateView does. The click
     * handler re-reads the edit type and text at click time, and type defaults to 0 when there are
     * no arguments.
     */
    protected final void initView() {

        if (okView==null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("okView");

        }
        okView.setOnClickListener(view -> {
            // Ignores clicks once the activity is gone or the fragment is no longer added.
            if (this.isActivityDestroyed()) return;

            // type
            int type = 0;
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                type = bundle.getInt(EditTextFragment.KEY_EDIT_TYPE);
            }

            // String text
            EditText res = editText;
            if (res == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }
            String text = res.getText().toString();


            // 1 -> nick name, 2 -> brief, other -> return the text as result
            if (type == 1) {
                processNickNameOrBrief(text, true);
            } else if (type == 2) {
                processNickNameOrBrief(text, false);
            } else {
                // Result for callers: the entered text, plus the type only when arguments exist.
                // -1 equals Activity.RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra(EditTextFragment.KEY_TEXT, text);
                if (bundle != null) {
                    intent.putExtra(EditTextFragment.KEY_EDIT_TYPE, type);
                }

                BaseActivity baseCompatActivity = getBaseCompatActivity();
                if (baseCompatActivity != null) {
                    baseCompatActivity.setResult(-1, intent);
                    baseCompatActivity.finish();
                }
            }
        });


            // bundle
            String title = "";
            // A missing title or text argument becomes an empty string, so the toolbar and the
            // field never receive null.
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                String res = bundle.getString(EditTextFragment.KEY_TITLE);
                if (res != null) {
                    title = res;
                }
            }

            // text
            String text = "";
            Bundle textBundle = this.getArguments();
            if (textBundle != null) {

                String res = textBundle.getString(EditTextFragment.KEY_TEXT);
                if (res != null) {
                    text = res;
                }
            }

            // set text
            if (toolbar == null){
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            }
            else{
                toolbar.setTitleText(title);
            }


            // set text
            if (editText==null){
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }
            else {
                editText.setText(text);
                // Places the cursor after the prefilled text.
                editText.setSelection(text.length());
            }


            // is enabled
            this.setOkViewIsEnabled(text.length() > 0);


            // set edit text
            if (editText == null){
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }
            else {
                // Re-evaluates Done after every edit, so clearing the field disables it and typing
                // re-enables it.
                editText.addTextChangedListener(new TextWatcher() {
                    public void onTextChanged(CharSequence s, int text, int length, int after) {
                    }

                    public void beforeTextChanged(CharSequence s, int text, int length, int after) {
                    }

                    public void afterTextChanged(@Nullable Editable s) {
                        setOkViewIsEnabled(s != null && s.length() > 0);
                    }
                });
            }

    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated against the container without attaching, as a fragment view must be.
        View view = inflater.inflate(R.layout.fragment_edit_text, container, false);
        ThemeManager themeManager = ThemeManager.INSTANCE;
        view.setBackground(themeManager.getThemeDrawable());
        View findViewById = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.toolbar)");
        toolbar=(MojiToolbar)findViewById;
        if (toolbar==null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");

        }
        else {
            // Toolbar setup runs before the sub text is set, so the Done label is applied to the
            // configured toolbar.
            this.initMojiToolbar((MojiToolbar) toolbar);

            if (toolbar==null){
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            }
            else{
                ((MojiToolbar) this.toolbar).setSubText(this.getString(R.string.label_done));
                if (toolbar==null){
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                }
                else{
                    // The toolbar's sub-text view serves as the Done button; initView attaches its
                    // click handler.
                    this.okView = ((MojiToolbar) this.toolbar).getSubText();
                    View findView = view.findViewById(R.id.editText);
                    Intrinsics.checkNotNullExpressionValue(findView, "view.findViewById(R.id.editText)");
                    this.editText = (EditText) findView;
                    // The input text colour follows the login theme's accent colour.
                    editText.setTextColor(ThemeManager.INSTANCE.getTheme("login_theme", LoginThemeProvider.class).getAccentColor());
                    this.initView();
                }
            }
        }
        return view;
    }



    /**
     * Carries no members; it only provides the Companion constant.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
