/*
 * Binds the main layout: a ConstraintLayout root with a ViewPager2 content area, a guideline, a
 * round button and a tab host. inflate creates the layout from R.layout.activity_main and hands it
 * to bind. bind resolves the four children in declaration order, then either returns a fully
 * populated binding or throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvitec.qa.R;
import com.alvero.hcbase.widget.MojiTabHost;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContent;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final QMUIRoundButton messageDot;

  @NonNull
  public final MojiTabHost tbMainBottomBar;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fragmentContent, @NonNull Guideline glCenter,
      @NonNull QMUIRoundButton messageDot, @NonNull MojiTabHost tbMainBottomBar) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.glCenter = glCenter;
    this.messageDot = messageDot;
    this.tbMainBottomBar = tbMainBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout parameters from a parent and is
   * never attached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand keeps one path for both values of attachToParent.
    // The parent, when given, only shapes the layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragmentContent;
      ViewPager2 fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.messageDot;
      QMUIRoundButton messageDot = ViewBindings.findChildViewById(rootView, id);
      if (messageDot == null) {
        break missingId;
      }

      id = R.id.tb_main_bottom_bar;
      MojiTabHost tbMainBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (tbMainBottomBar == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a missing child is reported before
      // a wrong root type would cause a ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, fragmentContent, glCenter,
          messageDot, tbMainBottomBar);
    }
    // id holds the value set just before the failed lookup, so a missing tab host, for instance,
    // is reported by its tb_main_bottom_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
