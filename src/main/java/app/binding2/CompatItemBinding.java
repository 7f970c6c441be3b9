/*
 * Holds typed references to the views of the item_compat_sample layout so callers do not repeat id
 * lookups. inflate creates the layout and hands the new root to bind. bind looks up each required
 * child by id, stops at the first one it cannot find and reports that view's resource name in a
 * NullPointerException. A successful bind returns a holder whose final fields all point into the
 * same view tree that getRoot returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class CompatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView secondIconView;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final TextView labelView;

  private CompatItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayoutCompat leftContainer,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView secondIconView,
      @NonNull LinearLayoutCompat footerLayout, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.leftContainer = leftContainer;
    this.contentLayout = contentLayout;
    this.secondIconView = secondIconView;
    this.footerLayout = footerLayout;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent, and attaching is left to the explicit addView below. With attachToParent true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_compat_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so when a break leaves this block, id still names the
    // view that was not found. For example, if icon and left_container exist but second_icon does
    // not, the message names second_icon.
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayoutCompat leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      // The content layout is the root itself, not a child, so this field and getRoot return the
      // same object. A root that is not a LinearLayoutCompat throws ClassCastException here,
      // before the later ids are checked.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      id = R.id.second_icon;
      AppCompatImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new CompatItemBinding((LinearLayoutCompat) rootView, iconView, leftContainer, contentLayout, secondIconView, footerLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
