/*
 * Routed activity that hosts the reset-password fragment and forwards the autowired username to it
 * under the same extra key. It stays registered as an account listener for its lifetime.
 */
package com.alvero.hcbase.ui

import account.CurrentUserManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.shell.ThemeManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
@Route(path = "/HCAccount/ForgetPassword")
class ForgetPasswordActivity : AccountStateActivity() {
    /**
     * JvmField exposes the property as a plain field, which the generated ARouter injector assigns
     * directly.
     */
    @JvmField
    @Autowired(name = "com.alvero.hcbase.USERNAME")
    var username: String? = ""
    override fun isImmerseBarEnable(): Boolean =
        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultContentView(true)
        setRootBackground(ThemeManager.getThemeDrawable())
        // Paired with the removal in onDestroy, so the listener does not outlive the activity.
        CurrentUserManager.addAccountListener(this)
        val resetPasswordFragment = ARouter.getInstance()
            .build("/HCAccount/ResetPasswordFragment")
            .withString("com.alvero.hcbase.USERNAME", username)
            .navigation() as Fragment
        // Unlike commit, commitAllowingStateLoss does not throw if state was already saved, but
        // this transaction can then be lost on restore.
        supportFragmentManager?.beginTransaction()?.replace(getDefaultContainerId(), resetPasswordFragment)?.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        CurrentUserManager.removeAccountListener(this)
    }
}
