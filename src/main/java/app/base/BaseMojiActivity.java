/*
 * Registers the activity with CurrentUserManager after super.onCreate and unregisters it before
 * super.onDestroy, so onUserChange can only fire between those two points.
 */
package app.base;

import android.os.Bundle;

import com.alvero.hcbase.ui.BaseActivity;

import account.CurrentUser;
import account.CurrentUserManager;

/**
 * A BaseActivity that hears of changes to the current user while it exists.
 */
public abstract class BaseMojiActivity extends BaseActivity implements CurrentUserManager.UserChangeListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CurrentUserManager.INSTANCE.addUserChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        CurrentUserManager.INSTANCE.removeUserChangeListener(this);
        super.onDestroy();
    }

    /**
     * Does nothing here; a subclass overrides it to react to a user change.
     */
    @Override
    public void onUserChange(CurrentUser user, int type, boolean fromCache) {
    }
}
