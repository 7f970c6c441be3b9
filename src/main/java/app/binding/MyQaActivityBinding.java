/*
 * Binds the activity_my_qa screen: a ConstraintLayout root holding an avatar, a user name, a
 * toolbar, a tab layout and a ViewPager2. inflate builds the tree and passes it to bind, which
 * resolves each required child in a fixed order and throws naming the first absent one.
 * contentLayout and the root are the same object, so changes made through either field affect one
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyQaActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView avatarView;

  public final ConstraintLayout contentLayout;

  public final MojiToolbar toolbar;

  public final TabLayout tabLayout;

  public final TextView userNameText;

  public final ViewPager2 pager;

  private MyQaActivityBinding(ConstraintLayout rootView,
      CircleImageView avatarView, ConstraintLayout contentLayout,
      MojiToolbar toolbar, TabLayout tabLayout, TextView userNameText,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.userNameText = userNameText;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is offered. With attachToParent true the parent must not be null,
   * since addView is called on it after inflation.
   */
  public static MyQaActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyQaActivityBinding bind(View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      // Example: if the avatar is found but tv_my_qa_user_name is absent, id holds that name's id
      // when the block exits and the exception names it, even if vp_my_qa is also absent.
      id = R.id.civ_my_qa_user_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // contentLayout is taken from the root itself rather than looked up by id, so it can never
      // cause a missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the toolbar and later views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mtb_my_qa;
      MojiToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tl_my_qa;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_qa_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.vp_my_qa;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MyQaActivityBinding((ConstraintLayout) rootView, avatarView, contentLayout,
          toolbar, tabLayout, userNameText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
