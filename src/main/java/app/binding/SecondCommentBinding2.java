/*
 * Inflates or binds the activity_second_comment layout, whose root is a RelativeLayout, and
 * exposes nine required descendants as final fields. Both inflate overloads end in bind. bind
 * finds each view by id in field order and passes them all to the private constructor. A single
 * missing view aborts the whole binding with an exception that names its id. The root is kept
 * private and is reachable only through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MoJiLoadingLayout;
import com.alvero.hcbase.widget.MojiToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class SecondCommentBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final CircleImageView civIcon;

  @NonNull
  public final EditText commentEdit;

  /**
   * Looked up by R.id.progressBar, not by an id that matches this field's name.
   */
  @NonNull
  public final MoJiLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found among the root's descendants, so this is a separate RelativeLayout nested inside the
   * root and not the root itself.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MojiToolbar toolbar;

  @NonNull
  public final View viewShadow;

  private SecondCommentBinding2(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomBar, @NonNull CircleImageView civIcon,
      @NonNull EditText commentEdit, @NonNull MoJiLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRoot,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MojiToolbar toolbar,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.civIcon = civIcon;
    this.commentEdit = commentEdit;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.rlRoot = rlRoot;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondCommentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondCommentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With a non-null parent the root
    // still receives layout params from it, and inflate returns the layout root itself instead of
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_second_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because the inflater did not
      // attach the view and this call does so explicitly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondCommentBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.civ_icon;
      CircleImageView civIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civIcon == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      EditText commentEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MoJiLoadingLayout loadingLayout = (MoJiLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MojiToolbar toolbar = (MojiToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all nine lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new SecondCommentBinding2((RelativeLayout) rootView, bottomBar, civIcon, commentEdit,
          loadingLayout, recyclerView, rlRoot, smartRefreshLayout, toolbar, viewShadow);
    }
    // id names the lookup that failed. For example, if only the toolbar is absent, the first seven
    // lookups succeed, the eighth breaks out, and the message reports the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
