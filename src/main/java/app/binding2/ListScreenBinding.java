/*
 * Inflates or binds a list screen rooted in a RelativeLayout, holding a title label, a
 * RecyclerView, a SideBar and a MojiToolbar. Both inflate overloads end in bind. bind resolves the
 * four children in order and throws naming the first missing id; otherwise it returns the binding
 * through the private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


import com.alvero.hcbase.widget.MojiToolbar;
import com.alvero.hcbase.widget.SideBar;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final MojiToolbar toolbar;

  private ListScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleLabel,
      @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar, @NonNull MojiToolbar toolbar) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and attaching happens only below. This keeps the root from
    // being added twice, and a parent passed with attachToParent true must be non-null.
    View root = inflater.inflate(R.layout.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleLabel is read from the listTitle id.
      id = R.id.listTitle;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sideBar and toolbar use their own widget classes, so the views found under these ids must
      // be of those types.
      id = R.id.sideBar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all four
      // children were found.
      return new ListScreenBinding((RelativeLayout) rootView, titleLabel, recyclerView, sideBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
