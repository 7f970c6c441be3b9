/*
 * Builds and restyles custom tab views for a TabLayout from one shared layout. Text color and
 * typeface are picked from selection state and the active theme. setTabText rebuilds a tab's view
 * through createValueTab. createTextTab instead colors by comparing an index with the selected
 * index.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obvitec.qa.R;

import app.shell.ThemeManager;
import app.theme.FavPageTheme;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class TabViews{
    private static View createValueTab(String text, boolean selected, String value, Context context) {
        // Inflated without a parent, so the caller attaches it, as setTabText does through
        // setCustomView.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_text_value, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(text);
        textView.setTextColor(getTextColor(selected, context));
        // The value line is filled only for a non-empty value. setTabText always passes an empty
        // one, so that line stays as inflated.
        if (!TextUtils.isEmpty(value)) {
            TextView textView2 = view.findViewById(R.id.textview_value);
            textView2.setText(value);
            textView2.setTextColor(getTextColor(selected, context));
        }
        if (ThemeManager.INSTANCE.isBlurEnabled()){
            // With blur on, unselected tabs get the bold default style (1) and the selected tab
            // the normal one (0). Without blur, the same split uses the bundled regular and bold
            // fonts.
            textView.setTypeface(Typeface.defaultFromStyle(!selected ? 1 : 0));
        }else {
            if (selected){
                Typeface typeface = TypefaceUtils.load(context.getAssets(),"fonts/noto_sans_jp_regular.otf");
                textView.setTypeface(typeface);
            }else {
                Typeface typeface = TypefaceUtils.load(context.getAssets(),"fonts/noto_sans_jp_bold.otf");
                textView.setTypeface(typeface);
            }

        }
        return view;
    }


    public static void setTabText(TabLayout layout, int tabNum, boolean isSelected, String text,Context context){
        // Expects the tab at tabNum to exist and already hold a custom view. The old view is
        // detached from its parent before the new one is set.
        ViewGroup parent = (ViewGroup) layout.getTabAt(tabNum).getCustomView().getParent();
        if (parent != null){
            parent.removeView(layout.getTabAt(tabNum).getCustomView());
        }
        layout.getTabAt(tabNum).setCustomView(createValueTab(text, isSelected, "", context));
    }

    public static View createTextTab(String text, int index, int selectedIndex, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_text_value, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(text);
        textView.setTextColor(getAccentColor(index, selectedIndex, context));
        if (!ThemeManager.INSTANCE.isBlurEnabled()){
            Typeface typeface = TypefaceUtils.load(context.getAssets(),"fonts/noto_sans_jp_regular.otf");
            textView.setTypeface(typeface);
        }
        return view;
    }

    public static int getTextColor(boolean selected, Context context) {

        FavPageTheme favPageTheme = ThemeManager.INSTANCE.getTheme("fav_page_theme", FavPageTheme.class);
        return selected ? context.getResources().getColor(R.color.follow_page_followed_color) : favPageTheme.getSecondaryTitleColor();
    }
    private static int getAccentColor(int index, int selectedIndex, Context context) {
        int color = context.getResources().getColor(R.color.follow_page_followed_color);
        // Colors run opposite to getTextColor: the selected index gets the theme's secondary title
        // color and every other index gets the followed color. For example, index 0 with
        // selectedIndex 2 uses the followed color.
        return index == selectedIndex ? ThemeManager.INSTANCE.getTheme("fav_page_theme", FavPageTheme.class).getSecondaryTitleColor() : color;
    }
}
