/*
 * A Preference that holds its own summary text and writes it into the row's R.id.summary TextView
 * on each bind; setSummaryText stores new text and asks the preference screen to rebind the row.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.obvitec.qa.R;

import kotlin.jvm.internal.Intrinsics;
public final class TextViewPreference extends Preference {
    private CharSequence summary;
    private TextView summaryView;

    public TextViewPreference(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TextViewPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final void setSummaryText(CharSequence charSequence) {
        this.summary = charSequence;
        // notifyChanged triggers a rebind, and that is when the new text reaches the view.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        Intrinsics.checkNotNullParameter(preferenceViewHolder, "holder");
        super.onBindViewHolder(preferenceViewHolder);
        TextView textView = (TextView) preferenceViewHolder.itemView.findViewById(R.id.summary);
        this.summaryView = textView;
        // A layout without an R.id.summary view shows no summary, and a null summary shows as
        // empty text.
        if (textView != null) {
            textView.setText(this.summary);
        }
    }
}
