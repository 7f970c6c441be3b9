/*
 * Provides a search screen whose text field forwards every edit to a result fragment hosted in the
 * layout. The binding is inflated lazily on the first getBinding call, which onCreate makes when
 * it sets the content view. initView then themes the toolbar and input, focuses the field and
 * opens the keyboard, and wires the text watcher and cancel button. Searches are only delivered if
 * the container currently holds a HomeSearchQaResultFragment.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.obvitec.ui.fragment.HomeSearchQaResultFragment;

import app.binding.SearchBinding;
import app.shell.AppConfig;
import app.shell.ThemeManager;
import app.shell.ThemeResources;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.blankj.utilcode.util.KeyboardUtils;

public final class SearchActivity extends BaseActivity {
    private final Lazy bindingLazy = LazyKt.lazy(() -> SearchBinding.inflate(getLayoutInflater()));

    public final SearchBinding getBinding() {
        return (SearchBinding) this.bindingLazy.getValue();
    }

    private final void initView() {
        // The toolbar background follows the current dark or light theme at the time the view is
        // built; it is not updated later.
        getBinding().searchToolbar.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.shape_radius_8_solid_1c1c1e_click : R.drawable.shape_radius_8_solid_ffffff_click);
        final EditText editText = getBinding().etSearchInput;
        // Premium users see a different search hint.
        editText.setHint(AppConfig.getInstance().isPremium() ? R.string.google_qa_search_hint : R.string.qa_search_hint);
        // Posting defers focusing and showing the keyboard until the view is attached and laid
        // out, as the soft keyboard needs a focused, attached view.
        editText.post(new Runnable() {
            @Override
            public final void run() {
                SearchActivity.focusAndShowKeyboard(editText);
            }
        });
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = editText.getContext();
        editText.setTextColor(themeResources.getTintColor(context));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including deleting to an empty string, triggers a search with the
                // full current text.
                if (editable != null) {
                    SearchActivity.this.performSearch(editable.toString());
                }
            }
        });
        getBinding().tvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchActivity.onCancelClicked(SearchActivity.this, view);
            }
        });
    }

    private static final void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * Looks up the fragment in the search content container; if it is missing or of another type,
     * the query is dropped silently.
     */
    private final void performSearch(String str) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fcv_search_content);
        if (!(fragment instanceof HomeSearchQaResultFragment)) {
            fragment = null;
        }
        HomeSearchQaResultFragment homeSearchQaResultFragment = (HomeSearchQaResultFragment) fragment;
        if (homeSearchQaResultFragment != null) {
            homeSearchQaResultFragment.doSearch(str);
        }
    }

    /**
     * Cancel simply closes the activity; the view argument is unused.
     */
    private static final void onCancelClicked(SearchActivity searchActivity, View view) {
        searchActivity.finish();
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the first getBinding call, so the lazy binding is inflated here, before initView
        // reads its views.
        setDefaultContentView(getBinding().getRoot(), false);
        Window window = getWindow();
        if (window != null) {
            // getWindow can return null, so the themed background is only applied when a window
            // exists.
            window.setBackgroundDrawable(ThemeManager.INSTANCE.getThemeDrawable());
        }
        initView();
    }
}
