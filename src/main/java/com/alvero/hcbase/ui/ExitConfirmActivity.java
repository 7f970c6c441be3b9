/*
 * Makes leaving a screen take two back presses. onCreate passes the shared ThemeManager to the
 * subclass's initContent, which builds the content.
 */
package com.alvero.hcbase.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.obvitec.qa.R;

import app.shell.ThemeManager;

public abstract class ExitConfirmActivity extends SimpleBaseActivity {
    private long lastBackPressTime;

    protected abstract void initContent(ThemeManager themeManager);

    // a second back press within 5 seconds leaves the screen
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always shows the toast. A press 3000
        // ms later exits, while one 6000 ms later shows the toast again and restarts the window.
        if (currentTimeMillis - this.lastBackPressTime > 5000L) {
            Toast.makeText(this, R.string.press_again_to_exit, 0).show();
            this.lastBackPressTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initContent(ThemeManager.INSTANCE);
    }
}
