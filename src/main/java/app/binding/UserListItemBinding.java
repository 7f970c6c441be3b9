/*
 * Binds an already-inflated list item with a ConstraintLayout root and five required descendants:
 * a nested RecyclerView, three TextViews and a divider View. bind looks them up in field order and
 * throws naming the first id that is missing; otherwise the private constructor stores them all.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain View, so bind does no cast for it and accepts any view type under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private UserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvTargetTitle, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvUserList = rvUserList;
    this.tvTargetTitle = tvTargetTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If rv_user_list is absent, the break happens at once and the message names rv_user_list,
      // even when the other four views are also missing.
      id = R.id.rv_user_list;
      RecyclerView rvUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after all five children are found.
      return new UserListItemBinding((ConstraintLayout) rootView, rvUserList, tvTargetTitle, tvTime,
          tvUserName, viewDivider);
    }
    // Reached only by a break; id was set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
