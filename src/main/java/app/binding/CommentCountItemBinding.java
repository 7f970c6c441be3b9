/*
 * Wraps an inflated item_comment_count layout and exposes its count text and split view as typed
 * fields, so callers avoid repeated lookups. Either inflate method builds the view tree and hands
 * it to bind. bind looks up each required child, fails fast if one is absent, and casts the root
 * to RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class CommentCountItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView countText;

  public final View splitView;

  private CommentCountItemBinding(RelativeLayout rootView, TextView countText,
      View splitView) {
    this.rootView = rootView;
    this.countText = countText;
    this.splitView = splitView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  public static CommentCountItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommentCountItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params. Attaching happens below, so a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentCountItemBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.view_split;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      return new CommentCountItemBinding((RelativeLayout) rootView, countText, splitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
