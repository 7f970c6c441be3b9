/*
 * Binds the include_form_detail layout: a ConstraintLayout root holding a title, two divider
 * views, a details container, several labels, three icons and two text inputs. inflate always goes
 * through bind. bind checks thirteen child ids in a fixed order and throws a NullPointerException
 * that names the first missing one. The returned holder keeps only final references, so it stays
 * tied to the one view tree it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class DetailFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView summaryLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final EditText secondInput;

  private DetailFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull LinearLayout detailsContainer, @NonNull TextView detailLabel,
      @NonNull TextView valueLabel, @NonNull ImageView firstIcon, @NonNull EditText firstInput,
      @NonNull ImageView secondIcon, @NonNull TextView summaryLabel, @NonNull TextView noteLabel,
      @NonNull ImageView thirdIcon, @NonNull EditText secondInput) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.detailsContainer = detailsContainer;
    this.detailLabel = detailLabel;
    this.valueLabel = valueLabel;
    this.firstIcon = firstIcon;
    this.firstInput = firstInput;
    this.secondIcon = secondIcon;
    this.summaryLabel = summaryLabel;
    this.noteLabel = noteLabel;
    this.thirdIcon = thirdIcon;
    this.secondInput = secondInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to the parent below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.include_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is reassigned before each one, so the code after the
    // block can turn the last attempted id into a resource name for the error message.
    missingId: {
      id = R.id.dialog_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Ids such as line_1, line_2, f_inp4 and i_icon4 also appear in other layouts. The search is
      // limited to the views below this root, so the same id elsewhere in the window does not
      // interfere.
      id = R.id.line_1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.line_2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.lyt_dialog_center;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.i_icon1;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.f_inp4;
      // The generic lookup returns whatever type the receiving variable declares. A view under
      // f_inp4 that is not an EditText therefore fails with ClassCastException rather than with
      // the missing-view message.
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.i_icon4;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.summaryLabel;
      TextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.i_icon3;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.f_inp5;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException and not with the missing-view message.
      return new DetailFormBinding((ConstraintLayout) rootView, titleView, firstDivider,
          secondDivider, detailsContainer, detailLabel, valueLabel, firstIcon, firstInput,
          secondIcon, summaryLabel, noteLabel, thirdIcon, secondInput);
    }
    // Turns the numeric id back into its package-qualified name, of the form package:id/note_text,
    // so that the exception names the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
