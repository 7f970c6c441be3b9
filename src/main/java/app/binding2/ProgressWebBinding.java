/*
 * Binds an existing view tree that holds a ProgressBar, a NumberProgressBar and a
 * MojiBrowserWebView. There is no inflate here, so the caller must create or obtain the root
 * first. bind looks up the three ids in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.alvero.hcbase.widget.MojiBrowserWebView;

import com.obvitec.qa.R;

public final class ProgressWebBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type and the cast passed to the constructor
   * cannot fail.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final MojiBrowserWebView webView;

  private ProgressWebBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull NumberProgressBar numberProgressBar, @NonNull MojiBrowserWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.numberProgressBar = numberProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup. If progress_bar exists but pb does not, the break leaves id at
    // pb and the message names it.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pb;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.web_shop_detail;
      MojiBrowserWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ProgressWebBinding((View) rootView, progressBar, numberProgressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
