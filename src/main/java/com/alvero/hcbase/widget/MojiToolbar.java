/*
 * Provides a themed toolbar: each constructor inflates the moji_toolbar layout into itself, looks
 * up its back, title, right image, sub-text and sub-right image views, and colours them from
 * ThemeResources. The lookups throw at construction if the layout lacks any of the five ids. Each
 * content setter makes its view visible as it sets it. showBackIcon and showCloseIcon put
 * different theme drawables on the same back view, so the later call wins. updateTheme reapplies
 * the theme colours after construction.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvitec.qa.R;



import kotlin.jvm.internal.Intrinsics;
import app.shell.ThemeResources;

public final class MojiToolbar extends RelativeLayout {
   private ImageView backView;
   private TextView titleView;
   private ImageView rightImageView;
   private TextView subText;
   private ImageView subRightImageView;

   /**
    * Makes the secondary right image visible and sets it from a drawable resource id.
    */
   public final void setSubRightImageViewSrc(int resId) {
      this.subRightImageView.setVisibility(View.VISIBLE);
      this.subRightImageView.setImageResource(resId);
   }

   public final void setSubRightImageViewSrc(Drawable drawable) {
      this.subRightImageView.setVisibility(View.VISIBLE);
      this.subRightImageView.setImageDrawable(drawable);
   }

   /**
    * Does the same work as the two-argument constructor, so changes to view setup have to be made
    * in both.
    */
   public MojiToolbar(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      int layoutId = R.layout.moji_toolbar;
      inflater.inflate(layoutId, this, true);
      View rootView = this.findViewById(R.id.moji_toolbar_back);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_back)");
      this.backView = (ImageView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_title);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_title)");
      this.titleView = (TextView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_right_image);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_right_image)");
      this.rightImageView = (ImageView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_sub_text);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_sub_text)");
      this.subText = (TextView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_sub_right_image);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_sub_right_image)");
      this.subRightImageView = (ImageView) rootView;
      ThemeResources theme = ThemeResources.INSTANCE;
      Context themeContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(themeContext, "context");
      // The title colour and the three button backgrounds come from ThemeResources. The sub-text
      // colour comes from a fixed colour resource and is left alone by updateTheme.
      this.titleView.setTextColor(theme.getStrokeColor(themeContext));
      this.subText.setTextColor(this.getContext().getColor(R.color.toolbar_sub_text_color));
      this.backView.setBackgroundResource(theme.getStyleId());
      this.rightImageView.setBackgroundResource(theme.getStyleId());
      this.subRightImageView.setBackgroundResource(theme.getStyleId());
   }

   public MojiToolbar(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      int layoutId = R.layout.moji_toolbar;
      inflater.inflate(layoutId, this, true);
      View rootView = this.findViewById(R.id.moji_toolbar_back);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_back)");
      this.backView = (ImageView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_title);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_title)");
      this.titleView = (TextView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_right_image);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_right_image)");
      this.rightImageView = (ImageView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_sub_text);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_sub_text)");
      this.subText = (TextView) rootView;
      rootView = this.findViewById(R.id.moji_toolbar_sub_right_image);
      Intrinsics.checkNotNullExpressionValue(rootView, "findViewById(R.id.moji_toolbar_sub_right_image)");
      this.subRightImageView = (ImageView) rootView;
      ThemeResources theme = ThemeResources.INSTANCE;
      Context themeContext = this.getContext();
      Intrinsics.checkNotNullExpressionValue(themeContext, "context");
      this.titleView.setTextColor(theme.getStrokeColor(themeContext));
      this.subText.setTextColor(this.getContext().getColor(R.color.toolbar_sub_text_color));
      this.backView.setBackgroundResource(theme.getStyleId());
      this.rightImageView.setBackgroundResource(theme.getStyleId());
      this.subRightImageView.setBackgroundResource(theme.getStyleId());
   }

   /**
    * Shows the back view with the theme's background drawable; showCloseIcon fills the same view
    * with the divider drawable instead.
    */
   public final void showBackIcon() {

      ImageView imageView = this.backView;
      imageView.setVisibility(View.VISIBLE);
      ThemeResources theme = ThemeResources.INSTANCE;
      Context context = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Drawable drawable = theme.getBackgroundDrawable(context);
      imageView.setImageDrawable(drawable);
   }

   public final void showCloseIcon() {
      ImageView imageView = this.backView;
      imageView.setVisibility(View.VISIBLE);
      ThemeResources theme = ThemeResources.INSTANCE;
      Context context = imageView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      Drawable drawable = theme.getDividerDrawable(context);
      imageView.setImageDrawable(drawable);
   }

   /**
    * Only the right image's visibility and source change here; its click handling comes from
    * getRightImageView.
    */
   public final void setRightImageSrc(int resId) {
      ImageView imageView = this.rightImageView;
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(resId);

   }

   /**
    * Passing null or empty text still makes the sub-text visible.
    */
   public final void setSubText(CharSequence text) {
      TextView textView = this.subText;
      textView.setVisibility(View.VISIBLE);
      textView.setText(text);

   }

   public final void setTitleText(CharSequence text) {
      TextView textView = this.titleView;
      textView.setVisibility(View.VISIBLE);
      textView.setText(text);

   }

   /**
    * Applies the current theme again to the title colour and the button backgrounds.
    */
   public final void updateTheme() {
      ThemeResources theme = ThemeResources.INSTANCE;
      this.titleView.setTextColor(theme.getStrokeColor(this.getContext()));
      this.backView.setBackgroundResource(theme.getStyleId());
      this.rightImageView.setBackgroundResource(theme.getStyleId());
      this.subRightImageView.setBackgroundResource(theme.getStyleId());
   }

   /**
    * Returns the view itself, so outside changes to visibility or images act directly on this
    * toolbar.
    */
   public final ImageView getBackView() {
      return this.backView;
   }

   public final ImageView getRightImageView() {
      return this.rightImageView;
   }

   public final ImageView getSubRightImageView() {
      return this.subRightImageView;
   }

   public final TextView getSubText() {
      return this.subText;
   }

   public final TextView getTitleView() {
      return this.titleView;
   }

   /**
    * Only the back view gets this listener; the other views are reached through their getters.
    */
   public final void setBackOnclickListener(View.OnClickListener onClickListener) {
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.backView.setOnClickListener(onClickListener);
   }
}
