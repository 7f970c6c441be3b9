/*
 * Binds a comment action layout, a LinearLayout root holding four text views, either by inflating
 * the layout or by wrapping a view the caller has already inflated. Both inflate overloads end in
 * bind, which checks each child in turn and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class CommentOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView reportText;

  private CommentOperationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView copyText, @NonNull TextView deleteText, @NonNull TextView replyText,
      @NonNull TextView reportText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.copyText = copyText;
    this.deleteText = deleteText;
    this.replyText = replyText;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated without attaching, so parent only supplies layout parameters,
   * and attaching is then done by addView. parent must be non-null when attachToParent is true,
   * since addView is called on it.
   */
  @NonNull
  public static CommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOperationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tv_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      return new CommentOperationBinding(rootLayout, rootLayout, copyText, deleteText,
          replyText, reportText);
    }
    // This is only reached through a break, with id still naming the lookup that returned null.
    // For example, if copy and delete are found but reply is missing, the message carries the
    // tv_reply resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
