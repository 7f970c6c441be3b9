/*
 * Binds the fragment_add_security_email layout: a toolbar, a title, e-mail and code inputs, a
 * clear icon, a get-code view, a submit Button and three dividers. bind walks a fixed array of ids
 * and collects the matching children into a parallel View array. The private constructor unpacks
 * that array by position and casts each entry to its field type. inflate builds the tree and then
 * defers to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvero.hcbase.widget.MojiToolbar;
import com.obvitec.qa.R;

/**
 * Typed holder for the views of fragment_add_security_email: e-mail, e-mail code and submit.
 */
public final class FragmentAddSecurityEmailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MojiToolbar toolbar;

  public final TextView tvTitle;

  public final EditText etEmail;

  public final ImageView ivClear;

  public final EditText etCode;

  public final TextView tvGetCode;

  public final Button btnSubmit;

  public final View viewDivider1;

  public final View viewDivider2;

  public final View viewDivider3;

  /**
   * views[i] must hold the view found for ids[i] in bind. For example, swapping the title and
   * e-mail ids makes the EditText cast fine to tvTitle, but the title view then fails the EditText
   * cast for etEmail with a ClassCastException.
   */
  private FragmentAddSecurityEmailBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.toolbar = (MojiToolbar) views[0];
    this.tvTitle = (TextView) views[1];
    this.etEmail = (EditText) views[2];
    this.ivClear = (ImageView) views[3];
    this.etCode = (EditText) views[4];
    this.tvGetCode = (TextView) views[5];
    this.btnSubmit = (Button) views[6];
    this.viewDivider1 = views[7];
    this.viewDivider2 = views[8];
    this.viewDivider3 = views[9];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSecurityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_security_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static FragmentAddSecurityEmailBinding bind(@NonNull View rootView) {
    // This order sets both the search order, so the first absent id in the list is the one named
    // in the exception, and the array slots the constructor reads.
    int[] ids = {R.id.add_email_toolbar, R.id.add_email_title, R.id.add_email_email,
        R.id.add_email_clear, R.id.add_email_code, R.id.add_email_get_code, R.id.add_email_submit,
        R.id.add_email_divider1, R.id.add_email_divider2, R.id.add_email_divider3};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The check sits inside the loop, so it throws before any later id is searched; the
      // constructor therefore always receives ten non-null entries.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentAddSecurityEmailBinding((LinearLayout) rootView, views);
  }
}
