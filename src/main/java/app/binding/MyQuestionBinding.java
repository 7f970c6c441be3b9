/*
 * Wraps the activity_my_qusetion layout: a LinearLayout root holding a FrameLayout container and a
 * SwitchCompat. inflate creates the views and delegates to bind, which requires both children and
 * throws naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class MyQuestionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout frameContainer;

  public final SwitchCompat canConsultSwitch;

  private MyQuestionBinding(LinearLayout rootView,
      FrameLayout frameContainer, SwitchCompat canConsultSwitch) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.canConsultSwitch = canConsultSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any
   * container and is left detached.
   */
  public static MyQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qusetion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyQuestionBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // The container is checked before the switch, so when both are absent the message names
      // fl_my_qa_content.
      id = R.id.fl_my_qa_content;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.switch_can_cansult;
      SwitchCompat canConsultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (canConsultSwitch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new MyQuestionBinding((LinearLayout) rootView, frameContainer, canConsultSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
