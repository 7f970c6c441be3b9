/*
 * Wraps the view_form_input layout: a LinearLayout root with two text inputs, two plain views, an
 * inner LinearLayout and two icons. inflate builds the tree and passes it to bind. bind resolves
 * seven child ids in order and throws a NullPointerException naming the first one that is absent;
 * otherwise it returns a holder whose fields never change.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final View leadingView;

  @NonNull
  public final View trailingView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  private FormInputBinding(@NonNull LinearLayout rootView, @NonNull EditText firstInput,
      @NonNull View leadingView, @NonNull View trailingView, @NonNull LinearLayout container,
      @NonNull EditText secondInput, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
    this.container = container;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so breaking out leaves it pointing at the missing
    // view for the message built after the block.
    missingId: {
      id = R.id.f_inp1;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      // leadingView and trailingView are typed as plain View, so any widget class under line_1 and
      // line_2 is accepted without a cast failure.
      id = R.id.line_1;
      View leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.line_2;
      View trailingView = ViewBindings.findChildViewById(rootView, id);
      if (trailingView == null) {
        break missingId;
      }

      id = R.id.lyt_divider;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.f_inp4;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.i_icon4;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // i_icon4 is checked before i_icon2, so if both are missing the error names i_icon4.
      id = R.id.i_icon2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout raises ClassCastException even
      // when every child exists.
      return new FormInputBinding((LinearLayout) rootView, firstInput, leadingView, trailingView,
          container, secondInput, firstIcon, secondIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
