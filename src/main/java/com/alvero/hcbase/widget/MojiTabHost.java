/*
 * Builds a horizontal tab bar with one inflated item per string tag, keeping per-tag maps of item
 * views, icons and text colours. setTabs creates the items and indexes their layout, image and
 * text views by tag. The setters then supply per-tag drawables, colours, texts and a click
 * listener. setSelectedTag repaints only the old and new tags, while refreshTabs repaints every
 * tag and resets the item backgrounds. Calls that touch item views act only on tags added by the
 * latest setTabs, so they belong after it.
 */
package com.alvero.hcbase.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.obvitec.qa.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MojiTabHost extends LinearLayout {
   private Context context;
   private Drawable tabDrawable;
   /**
    * The icon and colour maps are replaced wholesale by their setters, which keep the caller's map
    * and do not merge it into the old one.
    */
   private HashMap<String, Drawable> tabIcons;
   private HashMap<String, Drawable> tabSelectedIcons;
   private HashMap<String, Integer> tabTextColors;
   private HashMap<String, Integer> tabSelectedTextColors;
   /**
    * Holds the tab_layout child of each item, which receives the click listener and the
    * background; the inflated root itself is the child added to this bar.
    */
   private HashMap<String, View> tabViews;
   private HashMap<String, TextView> tabTextViews;
   private HashMap<String, ImageView> tabImageViews;
   private List<String> tags = new ArrayList();
   private String bigTag = "";
   private String selectedTag = "";

   public MojiTabHost(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.tabViews = new HashMap();
      this.tabImageViews = new HashMap();
      this.tabTextViews = new HashMap();
      this.tabIcons = new HashMap();
      this.tabSelectedIcons = new HashMap();
      this.tabTextColors = new HashMap();
      this.tabSelectedTextColors = new HashMap();
      this.init(context);
   }

   /**
    * The big tab shows the tab_big_image view, and the others show tab_small_image. Width is 0
    * with a weight, so widths split by weight: with tags A, B, C and B big, A and C each get 2/5
    * of the width and B gets 1/5.
    */
   private void addTab(String tag, boolean isBigView, View view) {
      View tabLayout = view.findViewById(R.id.tab_layout);
      ImageView imageView = (ImageView)view.findViewById(isBigView? R.id.tab_big_image : R.id.tab_small_image);
      imageView.setVisibility(View.VISIBLE);
      TextView textView = (TextView)view.findViewById(R.id.tab_text);
      this.tabViews.put(tag, tabLayout);
      this.tabImageViews.put(tag, imageView);
      this.tabTextViews.put(tag, textView);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
      if(!isBigView) {
         params.weight = 2.0F;
      } else {
         params.weight = 1.0F;
      }

      this.addView(view, params);
   }

   private void updateTab(boolean isChosen, String tag) {
      // An empty tag is skipped, which covers the first setSelectedTag call while selectedTag is
      // still the initial empty string.
      if(!TextUtils.isEmpty(tag)) {
         HashMap icons;
         if (isChosen) {
            icons = tabSelectedIcons;
         } else {
            icons = tabIcons;
         }

         HashMap<String, Integer> textColors;
         if (isChosen) {
            textColors = tabSelectedTextColors;
         } else {
            textColors = tabTextColors;
         }

         ImageView imageView = (ImageView) tabImageViews.get(tag);
         // A tag with no entry in the chosen map keeps its current drawable or colour rather than
         // being cleared.
         if (imageView != null && icons.get(tag) != null) {
            imageView.setImageDrawable((Drawable) icons.get(tag));
         }

         TextView textView = (TextView) this.tabTextViews.get(tag);
         if (textView != null && textColors.get(tag) != null) {
            textView.setTextColor((Integer) textColors.get(tag));
         }
      }

   }

   public void init(Context context) {
      this.context = context;
      // Returning true consumes touch events that reach the bar itself, so they do not fall
      // through to views behind it. Child items still get their clicks first.
      this.setOnTouchListener(new OnTouchListener() {
         public boolean onTouch(View v, MotionEvent event) {
            return true;
         }
      });
   }

   /**
    * Always empties the bar, but bigTag, selectedTag and the view maps change only for a non-empty
    * list. setTabs does not paint the selection; a later refreshTabs or setSelectedTag does.
    */
   public void setTabs(List<String> tabTags, String bigTag, String selectedTag) {
      this.tags.clear();
      this.removeAllViews();
      if (tabTags != null && !tabTags.isEmpty()) {
         this.bigTag = bigTag;
         this.selectedTag = selectedTag;
         this.tabViews.clear();
         this.tabImageViews.clear();
         this.tabTextViews.clear();
         this.removeAllViews();
         LayoutInflater inflater = LayoutInflater.from(this.context);
         Iterator tagIterator = tabTags.iterator();

         while(tagIterator.hasNext()) {
            String tag = (String)tagIterator.next();
            // Inflated with attachToRoot false so addTab can add it with its own weighted
            // LayoutParams.
            View smallLL = inflater.inflate(R.layout.tab_host_item, this, false);
            this.addTab(tag, TextUtils.equals(this.bigTag, tag), smallLL);
         }

      }
   }

   /**
    * Repaints every indexed tab from the maps according to selectedTag. Each item gets its own
    * drawable from tabDrawable's constant state, so items do not share one drawable's state.
    * tabDrawable must be set first, or the background loop throws NullPointerException.
    */
   public void refreshTabs() {
      Iterator iterator = this.tabImageViews.entrySet().iterator();

      Map.Entry entry;
      while(iterator.hasNext()) {
         entry = (Map.Entry)iterator.next();
         if (TextUtils.equals((CharSequence)entry.getKey(), this.selectedTag)) {
            ((ImageView)entry.getValue()).setImageDrawable((Drawable)this.tabSelectedIcons.get(entry.getKey()));
         } else {
            ((ImageView)entry.getValue()).setImageDrawable((Drawable)this.tabIcons.get(entry.getKey()));
         }
      }

      iterator = this.tabTextViews.entrySet().iterator();

      while(iterator.hasNext()) {
         entry = (Map.Entry)iterator.next();
         if (TextUtils.equals((CharSequence)entry.getKey(), this.selectedTag)) {
            ((TextView)entry.getValue()).setTextColor((Integer)this.tabSelectedTextColors.get(entry.getKey()));
         } else {
            ((TextView)entry.getValue()).setTextColor((Integer)this.tabTextColors.get(entry.getKey()));
         }
      }

      iterator = this.tabViews.values().iterator();

      while(iterator.hasNext()) {
         View view = (View)iterator.next();
         view.setBackground(this.tabDrawable.getConstantState().newDrawable());
      }

   }

   public String getSelectedTag() {
      return this.selectedTag;
   }

   public void setBigTag(String tag) {
      this.bigTag = tag;
   }

   /**
    * The previous tag is painted unselected before the new one is painted selected, so passing the
    * same tag again leaves it selected.
    */
   public void setSelectedTag(String selectedTag) {
      String lastSelectTag = this.selectedTag;
      this.selectedTag = selectedTag;
      this.updateTab(false, lastSelectTag);
      this.updateTab(true, this.selectedTag);
   }

   public void setTabDrawable(Drawable drawable) {
      this.tabDrawable = drawable;
   }

   public void setTabIcon(HashMap<String, Drawable> normalIcon) {
      this.tabIcons = normalIcon;
   }

   /**
    * Attaches to the tab views that exist now; tabs created by a later setTabs get no listener
    * until this is called again. A null listener turns clicks into no-ops.
    */
   public void setTabOnClickListener(final MojiTabHost.OnTabClickListener listener) {
      Iterator iterator = this.tabViews.entrySet().iterator();

      while(iterator.hasNext()) {
         final Map.Entry entry = (Map.Entry)iterator.next();
         ((View)entry.getValue()).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
               if (listener != null) {
                  listener.onTabClick(v, (String)entry.getKey());
               }

            }
         });
      }

   }

   public void setTabSelectedIcon(HashMap<String, Drawable> selectedIcon) {
      this.tabSelectedIcons = selectedIcon;
   }

   public void setTabSelectedTextColor(HashMap<String, Integer> selectedTextColor) {
      this.tabSelectedTextColors = selectedTextColor;
   }

   /**
    * Values are string resource ids passed to setText(int). Tags without a tab view, and null
    * values, are skipped.
    */
   public void setTabText(HashMap<String, Integer> stringResIds) {
      if (stringResIds != null && !stringResIds.isEmpty()) {
         Iterator iterator = stringResIds.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            TextView textView = (TextView)this.tabTextViews.get(entry.getKey());
            if (textView != null && entry.getValue() != null) {
               textView.setText((Integer)entry.getValue());
            }
         }

      }
   }

   public void setTabTextColor(HashMap<String, Integer> textColor) {
      this.tabTextColors = textColor;
   }

   public interface OnTabClickListener {
      void onTabClick(View view, String tag);
   }
}
