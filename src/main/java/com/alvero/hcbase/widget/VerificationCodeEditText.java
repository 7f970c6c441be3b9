/*
 * A numeric, single-line EditText that an input filter caps at CODE_LENGTH characters. A
 * TextWatcher set up in the constructor passes each edit to notifyListener. notifyListener reports
 * the text and its length and, when the length reaches CODE_LENGTH, the whole code.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.shell.ThemeResources;

/**
 * The field for an SMS or e-mail code: digits only, at most CODE_LENGTH of them. Its listener
 * hears every change and, once all digits are in, the whole code.
 */
public class VerificationCodeEditText extends AppCompatEditText {
    /**
     * Both the length filter and the completion check use this value, so input can never skip past
     * the length that fires completion.
     */
    public static final int CODE_LENGTH = 6;

    public interface TextInputListener {
        void onTextInputChanged(String text, int length);

        void onTextInputCompleted(String code);
    }

    private TextInputListener textInputListener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
        // setFilters replaces the whole filter array, so a maxLength set in XML does not survive.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyListener(s.toString());
            }
        });
    }

    public void setTextInputListener(TextInputListener listener) {
        this.textInputListener = listener;
    }

    private void notifyListener(String text) {
        TextInputListener listener = textInputListener;
        if (listener == null) {
            return;
        }
        listener.onTextInputChanged(text, text.length());
        // Typing 12345 then 6 gives onTextInputChanged("123456", 6) and then
        // onTextInputCompleted("123456"). Deleting the last digit and typing it again fires
        // completion again.
        if (text.length() == CODE_LENGTH) {
            listener.onTextInputCompleted(text);
        }
    }

    /**
     * Text in the theme's tint colour, hint in its hint colour.
     */
    public void applyTheme() {
        // Colours are read once per call, so a theme change needs another call.
        setTextColor(ThemeResources.INSTANCE.getTintColor(getContext()));
        setHintTextColor(ThemeResources.INSTANCE.getHintColor(getContext()));
    }
}
