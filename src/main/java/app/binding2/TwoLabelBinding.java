/*
 * Inflates or binds a RelativeLayout-rooted header with a title and a subtitle label. Both inflate
 * overloads end in bind. bind finds the title, then the subtitle, and throws naming the first id
 * missing. Otherwise it returns a binding whose two label fields are set once.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class TwoLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  private TwoLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleLabel,
      @NonNull TextView subtitleLabel) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent with a null parent would fail at addView, so a
    // parent is required whenever attaching is requested.
    View root = inflater.inflate(R.layout.twoLabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLabelBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up first, so when neither label exists the error names headerTitle.
    missingId: {
      id = R.id.headerTitle;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both labels were found.
      return new TwoLabelBinding((RelativeLayout) rootView, titleLabel, subtitleLabel);
    }
    // The NullPointerException message holds the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
