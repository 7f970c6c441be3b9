/*
 * Binds a share-image layout: a ConstraintLayout root holding four image views, seven text views
 * and two plain views. There is no inflate method, so the caller inflates the layout and passes
 * its root. bind casts the root first, then looks up the thirteen children in a fixed order. It
 * returns a binding only when all of them are found, and otherwise throws with the name of the
 * first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ShareImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout qsLayout;

  @NonNull
  public final ImageView mojiLogo;

  @NonNull
  public final ImageView qsMark;

  @NonNull
  public final ImageView qrCode;

  /**
   * Field names differ from their ids here. avatarImage is found by riv_share_image_qa_avatar and
   * nickNameText by tv_share_image_qa_author, so trace a view back to the layout by its id, not
   * its field name.
   */
  @NonNull
  public final QMUIRadiusImageView avatarImage;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView qsBlue;

  @NonNull
  public final TextView qsContent;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView qsTitle;

  @NonNull
  public final TextView qsType;

  @NonNull
  public final View qsSplit;

  @NonNull
  public final View qsSubSplit;

  private ShareImageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout qsLayout,
      @NonNull ImageView mojiLogo, @NonNull ImageView qsMark, @NonNull ImageView qrCode,
      @NonNull QMUIRadiusImageView avatarImage, @NonNull TextView nickNameText,
      @NonNull TextView qsBlue, @NonNull TextView qsContent, @NonNull TextView createDate,
      @NonNull TextView logoText, @NonNull TextView qsTitle, @NonNull TextView qsType,
      @NonNull View qsSplit, @NonNull View qsSubSplit) {
    this.rootView = rootView;
    this.qsLayout = qsLayout;
    this.mojiLogo = mojiLogo;
    this.qsMark = qsMark;
    this.qrCode = qrCode;
    this.avatarImage = avatarImage;
    this.nickNameText = nickNameText;
    this.qsBlue = qsBlue;
    this.qsContent = qsContent;
    this.createDate = createDate;
    this.logoText = logoText;
    this.qsTitle = qsTitle;
    this.qsType = qsType;
    this.qsSplit = qsSplit;
    this.qsSubSplit = qsSubSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // before any child is checked, unlike the bindings here that cast last.
      ConstraintLayout qsLayout = (ConstraintLayout) rootView;

      id = R.id.iv_share_image_logo;
      ImageView mojiLogo = ViewBindings.findChildViewById(rootView, id);
      if (mojiLogo == null) {
        break missingId;
      }

      id = R.id.iv_share_image_qa_mark;
      ImageView qsMark = ViewBindings.findChildViewById(rootView, id);
      if (qsMark == null) {
        break missingId;
      }

      id = R.id.iv_share_image_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.riv_share_image_qa_avatar;
      QMUIRadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_author;
      TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_blue;
      TextView qsBlue = ViewBindings.findChildViewById(rootView, id);
      if (qsBlue == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_content;
      TextView qsContent = ViewBindings.findChildViewById(rootView, id);
      if (qsContent == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_title;
      TextView qsTitle = ViewBindings.findChildViewById(rootView, id);
      if (qsTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_image_qa_type;
      TextView qsType = ViewBindings.findChildViewById(rootView, id);
      if (qsType == null) {
        break missingId;
      }

      id = R.id.view_share_image_split_line;
      View qsSplit = ViewBindings.findChildViewById(rootView, id);
      if (qsSplit == null) {
        break missingId;
      }

      // The two plain views are looked up by ids that differ only in the trailing 2: qsSplit takes
      // the plain id and qsSubSplit takes the suffixed one.
      id = R.id.view_share_image_split_line2;
      View qsSubSplit = ViewBindings.findChildViewById(rootView, id);
      if (qsSubSplit == null) {
        break missingId;
      }

      // qsLayout fills both the private root and the public field.
      return new ShareImageBinding(qsLayout, qsLayout, mojiLogo, qsMark, qrCode, avatarImage,
          nickNameText, qsBlue, qsContent, createDate, logoText, qsTitle, qsType, qsSplit,
          qsSubSplit);
    }
    // For example, if every view but the second split line is found, id still holds
    // R.id.view_share_image_split_line2, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
