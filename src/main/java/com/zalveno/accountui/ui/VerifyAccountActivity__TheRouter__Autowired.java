/*
 * Fills the from field of a VerifyAccountActivity by asking every registered AutowiredFieldSetter
 * to parse a String for it; any other object passed in is ignored. The account settings screen
 * navigates there with from set to change_phone, change_email or change_password.
 */
package com.zalveno.accountui.ui;

import router.RouterUtils;

import navigation.AutowiredFieldSetter;

import androidx.annotation.Keep;

import com.therouter.router.AutowiredItem;

import java.util.Iterator;

@Keep
public final class VerifyAccountActivity__TheRouter__Autowired {
    public static final VerifyAccountActivity__TheRouter__Autowired INSTANCE = new VerifyAccountActivity__TheRouter__Autowired();
    private static final String TAG = "Created by sample-dev, and KSP Version is 1.3.0.";
    private static final String THEROUTER_APT_VERSION = "1.3.0";

    private VerifyAccountActivity__TheRouter__Autowired() {
    }

    public static final void autowiredInject(Object obj) {
        Iterator iterator;
        if (obj instanceof VerifyAccountActivity) {
            VerifyAccountActivity verifyAccountActivity = (VerifyAccountActivity) obj;
            iterator = RouterUtils.getAutowiredFieldSetters().iterator();
            // Every setter is tried in turn, so a later non-null result overwrites an earlier one,
            // and a null result leaves the field as it was.
            while (iterator.hasNext()) {
                Object next = iterator.next();
                AutowiredFieldSetter autowiredFieldSetter = (AutowiredFieldSetter) next;
                try {
                    // The two parse attempts differ only in the second and last AutowiredItem
                    // arguments; the second one runs after the first, so its non-null value wins.
                    String str = (String) autowiredFieldSetter.parse("kotlin.String", verifyAccountActivity, new AutowiredItem("kotlin.String", "", 0, "", "com.zalveno.accountui.ui.VerifyAccountActivity", "from", false, ""));
                    if (str != null) {
                        verifyAccountActivity.from = str;
                    }
                } catch (Exception e) {
                    // Parse failures are swallowed so that injection never throws; the stack trace
                    // is printed only in debug mode.
                    if (RouterUtils.isDebugMode()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String str2 = (String) autowiredFieldSetter.parse("kotlin.String", verifyAccountActivity, new AutowiredItem("kotlin.String", "from", 0, "", "com.zalveno.accountui.ui.VerifyAccountActivity", "from", false, "No desc."));
                    if (str2 != null) {
                        verifyAccountActivity.from = str2;
                    }
                } catch (Exception e) {
                    if (RouterUtils.isDebugMode()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static final String getTAG() {
        return TAG;
    }

    public static void getTAG$annotations() {
    }

    public static final String getTHEROUTER_APT_VERSION() {
        return THEROUTER_APT_VERSION;
    }

    public static void getTHEROUTER_APT_VERSION$annotations() {
    }
}
