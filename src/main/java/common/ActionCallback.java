/*
 * Callback interface that receives a BaseActivity to act on when invoked.
 */
package common;

import com.alvero.hcbase.ui.BaseActivity;

public interface ActionCallback {
    void invoke(BaseActivity baseActivity);
}
