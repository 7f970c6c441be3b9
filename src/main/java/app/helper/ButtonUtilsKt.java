/*
 * Keeps a button clickable and fully opaque only while every given EditText holds text, and
 * otherwise unclickable at 0.2 alpha. One watcher is attached per field, and all of them share a
 * snapshot array.
 */
package app.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonUtilsKt {
    public static final void enableWhenAllFilled(final View button, EditText... editTexts) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(editTexts, "editTexts");
        // A slot stays null until its field's text first changes. So the button is untouched at
        // call time, and a prefilled field that is never edited counts as empty.
        final Editable[] values = new Editable[editTexts.length];
        int length = editTexts.length;
        for (int i = 0; i < length; i++) {
            final int index = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    values[index] = s;
                    // Counts the non-empty slots and enables the button only when that count
                    // equals the number of fields; 2 of 3 filled keeps it dimmed. With no fields,
                    // no watcher is attached.
                    ArrayList arrayList = new ArrayList();
                    for (CharSequence charSequence : values) {
                        if (!(charSequence == null || charSequence.length() == 0)) {
                            arrayList.add(charSequence);
                        }
                    }
                    boolean allFilled = arrayList.size() == values.length;
                    button.setClickable(allFilled);
                    button.setAlpha(allFilled ? 1.0f : 0.2f);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Intrinsics.checkNotNullParameter(s, "s");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");
                }
            });
        }
    }
}
