/*
 * Base fragment whose default view is a red 20dp TextView showing the concrete class name, for
 * subclasses that do not supply their own view.
 */
package com.alvero.obvitec.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvero.hcbase.ui.fragment.BaseCompatFragment;

public abstract class BaseMainFragment extends BaseCompatFragment {
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is read for its context, so this default view expects a non-null parent.
        Context context = container.getContext();
        TextView textView = new TextView(context);
        textView.setTextColor(Color.RED);
        textView.setText(getClass().getName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
        return textView;
    }
}
