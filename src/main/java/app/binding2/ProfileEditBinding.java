/*
 * Binds fourteen required views of R.layout.account_profile_layout under a ConstraintLayout root.
 * inflate creates the layout, adds it to parent only when asked and passes the root to bind. bind
 * resolves each ID in a fixed order, throws naming the first missing one, and otherwise builds the
 * holder. The order of lookups decides which ID is reported when several are absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class ProfileEditBinding implements ViewBinding {
  /**
   * Cast from the bind argument after every child lookup has succeeded.
   */
  private final ConstraintLayout rootView;

  public final EditText nameInput;

  public final View topDivider;

  public final View bottomDivider;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public final ImageView avatarImage;

  public final RelativeLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView actionText;

  public final ImageView badgeImage;

  /**
   * Each argument is stored in the field of the same name; only bind calls this, with views
   * already checked for null.
   */
  private ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText nameInput,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull TextView leftLabel,
      @NonNull TextView rightLabel, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView actionText,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view returned by inflate is the layout root because attachToRoot is false; parent, if
   * given, only shapes its layout params until addView attaches it.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message.
    int id;
    // Exits on the first null. Example: if R.id.x_name and R.id.c0_divider exist but
    // R.id.d0_divider_2 does not, the third lookup breaks and that ID is named.
    missingId: {
      id = R.id.x_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.c0_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.d0_divider_2;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.j0_left;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      // R.id.n0_delete must be a LinearLayout here; the same ID is container in CodeInputBinding
      // and PhoneInputBinding and bottomBar in ListPanelBinding.
      id = R.id.n0_delete;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.p0_confirm;
      // R.id.p0_confirm must be a TextView in this layout. Elsewhere the same ID is bound as a
      // Button, and each binding checks only its own tree.
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      // R.id.q0_cancel is a TextView here and titleText in ListPanelBinding, so both layouts must
      // give it a TextView type.
      id = R.id.q0_cancel;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.n1_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.d1_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.l2_input_hint;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v2_input_hint;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.a2_input_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.q2_input_start;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Last lookup: if only R.id.g3_tag is absent, all thirteen earlier views are found before
      // the throw.
      id = R.id.g3_tag;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Runs only once every one of the fourteen views was found.
      return new ProfileEditBinding((ConstraintLayout) rootView, nameInput, topDivider,
          bottomDivider, leftPanel, rightPanel, leftLabel, rightLabel, avatarImage, headerLayout,
          titleText, subtitleText, valueText, actionText, badgeImage);
    }
    // Converts the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
