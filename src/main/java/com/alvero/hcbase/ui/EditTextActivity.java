/*
 * Hosts the edit-text fragment. Callers build the launch intent with createIntent, which carries
 * the title, text and edit-type extras, and onCreate hands the whole extras bundle to the fragment
 * as its arguments.
 */
package com.alvero.hcbase.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.helper.AccountNavKt;
import app.shell.ThemeManager;

public class EditTextActivity extends BaseActivity {
    /**
     * The extras become the fragment's arguments unchanged, so these keys are the ones the
     * fragment sees.
     */
    public static Intent createIntent(Context context, String title, String text, int editType) {
        Intent intent = new Intent();
        intent.setClass(context, EditTextActivity.class);
        intent.putExtra("com.alvero.hcbase.EditTextFragment.TITLE", title);
        intent.putExtra("com.alvero.hcbase.EditTextFragment.TEXT", text);
        intent.putExtra("com.alvero.hcbase.EditTextFragment.EDIT_TYPE", editType);
        return intent;
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDefaultContentView(false);
        setRootBackground(ThemeManager.INSTANCE.getThemeDrawable());
        // On recreation the fragment manager restores the existing fragment. Adding another one
        // here would stack a duplicate in the container.
        if (bundle != null) {
            return;
        }
        Fragment editTextFragment = AccountNavKt.getEditTextFragment(this);
        editTextFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(getDefaultContainerId(), editTextFragment).commitAllowingStateLoss();
    }
}
