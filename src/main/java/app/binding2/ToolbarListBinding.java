/*
 * Binds toolbar_list, a LinearLayout with a title text, a RecyclerView and a MojiToolbar. inflate
 * always inflates detached, adds the root to the parent only on request, and passes it to bind.
 * bind checks the three children by id and either returns a fully filled binding or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.hcbase.widget.MojiToolbar;

import com.obvitec.qa.R;


public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MojiToolbar toolbar;

  private ToolbarListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView itemList, @NonNull MojiToolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // The toolbar itself uses the toolbar id that edit_form also uses. Lookups are scoped to
      // this root, so the two layouts do not clash.
      id = R.id.list_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the three lookups, so a missing child is reported
      // before a wrong root type would be.
      return new ToolbarListBinding((LinearLayout) rootView, titleText, itemList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
