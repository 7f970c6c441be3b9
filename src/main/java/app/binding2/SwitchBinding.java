/*
 * Wraps a view that is itself a Switch. bind checks for null, casts the root and stores it twice,
 * so getRoot and switchView return the same object.
 */
package app.binding2;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
  @NonNull
  private final Switch rootView;

  @NonNull
  public final Switch switchView;

  private SwitchBinding(@NonNull Switch rootView, @NonNull Switch switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public Switch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the root is any widget other than a Switch, because
    // no child lookup takes place.
    Switch switchView = (Switch) rootView;

    return new SwitchBinding((Switch) rootView, switchView);
  }
}
