/*
 * On a fresh install the first-run flag starts false; launching from the splash and tapping
 * tv_agree ends on MainActivity, and the flag is then true.
 */
package com.alvero.obvitec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.prefs2.AppSettings;

import com.alvero.obvitec.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesFromTheSplashPastTheAgreementToMainActivity() {
        assertFalse(AppSettings.getInstance().isShowFirstIntoApp());
        Activity next = AppDriver.launch("tv_agree");
        assertTrue(next instanceof MainActivity);
        assertTrue(AppSettings.getInstance().isShowFirstIntoApp());
    }
}
