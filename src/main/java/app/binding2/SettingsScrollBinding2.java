/*
 * Binds settings_scroll, a ScrollView whose content holds two ConstraintLayout panels, two
 * LinearLayout sections, two check boxes, several text views, dividers and two included
 * sub-layouts. inflate produces the detached view tree, optionally adds it to the parent, and
 * passes it to bind. bind resolves the fifteen children in a fixed sequence. For each included
 * sub-layout it first finds the include's view by id, then wraps it with SwitchBinding.bind and
 * stores that nested binding in place of the raw view. Any lookup that returns null ends the
 * sequence and becomes a NullPointerException naming that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;


public final class SettingsScrollBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final TextView footerText;

  /**
   * Holds the SwitchBinding built from the footer_include view, not the view itself.
   */
  @NonNull
  public final SwitchBinding footerInclude;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox notifyCheckBox;

  @NonNull
  public final SwitchBinding headerInclude;

  @NonNull
  public final TextView valueText;

  private SettingsScrollBinding2(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull ConstraintLayout topPanel,
      @NonNull TextView footerText, @NonNull SwitchBinding footerInclude,
      @NonNull TextView labelText, @NonNull CheckBox enableCheckBox, @NonNull View separator,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo, @NonNull View divider,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull CheckBox notifyCheckBox, @NonNull SwitchBinding headerInclude,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.topPanel = topPanel;
    this.footerText = footerText;
    this.footerInclude = footerInclude;
    this.labelText = labelText;
    this.enableCheckBox = enableCheckBox;
    this.separator = separator;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.notifyCheckBox = notifyCheckBox;
    this.headerInclude = headerInclude;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScrollBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScrollBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the ScrollView root itself, which bind later
    // casts. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.settings_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScrollBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      // The fifteen lookups run in the constructor's argument order. For example, if footer_text
      // and value_text are both missing, bind stops at footer_text and never checks value_text.
      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.top_panel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_include;
      // The include is looked up as a plain View, so its absence is reported under footer_include
      // before any nested binding is attempted.
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The nested binding is created right away, before label_text and the later ids are checked,
      // so it is built even if a later lookup then throws.
      SwitchBinding footerIncludeBinding = SwitchBinding.bind(footerInclude);

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // enableCheckBox and notifyCheckBox are both CheckBox values found under different ids, so
      // their positions in the constructor call must match their fields.
      id = R.id.enable_check_box;
      CheckBox enableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableCheckBox == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.section_one;
      LinearLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.section_two;
      LinearLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notify_check_box;
      CheckBox notifyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notifyCheckBox == null) {
        break missingId;
      }

      // This follows the same two steps as footer_include: find the include's view under
      // header_include, then pass that view alone to SwitchBinding.bind.
      id = R.id.header_include;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      SwitchBinding headerIncludeBinding = SwitchBinding.bind(headerInclude);

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups and both nested bindings have
      // succeeded. The two SwitchBinding values fill the include positions in the argument list.
      return new SettingsScrollBinding2((ScrollView) rootView, bottomPanel, topPanel, footerText,
          footerIncludeBinding, labelText, enableCheckBox, separator, sectionOne, sectionTwo,
          divider, subtitleText, titleText, notifyCheckBox, headerIncludeBinding, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
