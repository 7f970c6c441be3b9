/*
 * Turns the tree of R.layout.list_panle_layout into one object with sixteen typed child views and
 * its LinearLayout root. inflate builds the tree and passes the root to bind. bind resolves each
 * ID in the order the fields are declared, stops at the first it cannot find and throws, and
 * otherwise passes all sixteen views to the private constructor. Each lookup is assigned to a
 * typed local, so the found views must also match those types, such as CheckBox for
 * R.id.b_select_all and RecyclerView for R.id.t1_list.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


/**
 * Typed holder for the views of list_panle_layout. IDs are resolved only within this binding's own
 * tree, so one ID can back different fields across bindings. For example, R.id.z_password is
 * searchInput here but passwordInput in AccountFormBinding.
 */
public final class ListPanelBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final CheckBox selectAllCheck;

  public final EditText searchInput;

  public final View headerDivider;

  public final View footerDivider;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconImage;

  /**
   * This class sets nothing on the RecyclerView, so its adapter and layout manager come from the
   * layout or the caller.
   */
  public final RecyclerView listView;

  public final RelativeLayout emptyLayout;

  public final TextView countText;

  public final TextView timeText;

  public final TextView statusText;

  /**
   * Fields receive arguments in the same order; bind is the only caller and passes only non-null
   * views.
   */
  private ListPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CheckBox selectAllCheck, @NonNull EditText searchInput,
      @NonNull View headerDivider, @NonNull View footerDivider,
      @NonNull LinearLayout topBar, @NonNull LinearLayout bottomBar,
      @NonNull Button actionButton, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView iconImage, @NonNull RecyclerView listView,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView countText, @NonNull TextView timeText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.selectAllCheck = selectAllCheck;
    this.searchInput = searchInput;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated detached and then added by hand, so bind always receives the layout's
   * own root. parent may be null only when attachToParent is false, since addView is called on it
   * otherwise.
   */
  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_panle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // Last ID attempted; read only on the failure path.
    int id;
    // Sixteen lookups, each exiting the block on null. Example: with R.id.o_container and
    // R.id.b_select_all present but R.id.z_password absent, the third lookup breaks and the
    // message names R.id.z_password.
    missingId: {
      id = R.id.o_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.b_select_all;
      CheckBox selectAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheck == null) {
        break missingId;
      }

      id = R.id.z_password;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.c0_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.e0_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.i0_search;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.n0_delete;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.p0_confirm;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // R.id.q0_cancel is read as a TextView here and as rightLabel in ProfileEditBinding.
      id = R.id.q0_cancel;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.r0_clear;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.o1_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.t1_list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.x1_items_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.b2_img_bottom_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // R.id.l2_input_hint feeds timeText here, hintText in AccountFormBinding and
      // PhoneInputBinding, labelText in CodeInputBinding and titleText in ProfileEditBinding.
      id = R.id.l2_input_hint;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.k2_input;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only after all sixteen views were found; the root cast to LinearLayout happens
      // here.
      return new ListPanelBinding((LinearLayout) rootView, container, selectAllCheck, searchInput,
          headerDivider, footerDivider, topBar, bottomBar, actionButton, titleText, subtitleText,
          iconImage, listView, emptyLayout, countText, timeText, statusText);
    }
    // The full resource name of the failing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
