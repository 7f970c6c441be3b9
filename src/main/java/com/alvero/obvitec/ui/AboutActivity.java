/*
 * Shows an About screen made of a toolbar with a themed share button, a list filled by
 * AboutAdapter, and a footer of styled, clickable text. onCreate inserts the lazily built toolbar
 * into the inflated root and wires its button, then sets up the list and builds the footer into
 * the binding's label. The binding and the toolbar are each created on first access and reused
 * afterwards.
 */
package com.alvero.obvitec.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.AboutAdapter;
import app.analytics.track.EventTracker;
import app.shell.AppConfig;
import app.binding2.TitleBarBinding;
import app.util.BindingInflaterKt;
import app.helper.UiUtilsKt;
import app.theme.ThemeUtils;
import app.ui.ClipboardHelper;
import app.ui.DateFormats;
import app.ui.DeviceInfoUtils;
import app.ui.ShareUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvitec.qa.R;
import com.alvero.hcbase.ui.BaseActivity;
import com.alvero.hcbase.widget.MojiToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

@Route(path = "/About/AboutActivity")
public final class AboutActivity extends BaseActivity {

    /**
     * Created on the first getBinding call through AboutBindingInflater; its root is a
     * LinearLayout, which onCreate adds the toolbar to.
     */
    private final Lazy binding = BindingInflaterKt.lazyBinding(this, AboutBindingInflater.INSTANCE, false, true);
    private final Lazy toolbar = LazyKt.lazy(new ToolbarFactory());

    /**
     * Handler for the toolbar's right image: shares the device name as text, then logs the
     * my_shareApp click event.
     */
    private static void onShareClick(AboutActivity aboutActivity, View view) {
        ShareUtils.shareText(aboutActivity, DeviceInfoUtils.getDeviceName());
        EventTracker.logClick("my_shareApp");
    }

    public final TitleBarBinding getBinding() {
        return (TitleBarBinding) binding.getValue();
    }

    public final MojiToolbar getToolbar() {
        return (MojiToolbar) toolbar.getValue();
    }

    final class ToolbarFactory extends Lambda<MojiToolbar> implements Function0<MojiToolbar> {
        ToolbarFactory() {
            super(0);
        }

        @Override
        public final MojiToolbar invoke() {
            Context baseContext = getBaseContext();
            MojiToolbar mojiToolbar = new MojiToolbar(baseContext);
            int dimensionPixelSize = mojiToolbar.getResources().getDimensionPixelSize(R.dimen.moji_toolbar_height);
            // -1 is MATCH_PARENT, so the toolbar spans the full width at the fixed height read
            // from the toolbar-height dimension.
            mojiToolbar.setLayoutParams(new LinearLayout.LayoutParams(-1, dimensionPixelSize));
            return mojiToolbar;
        }
    }

    @Override
    protected void initMojiToolbar(MojiToolbar mojiToolbar) {
        super.initMojiToolbar(mojiToolbar);
        // Picks the day or night share icon by the current theme; with a null toolbar nothing is
        // set and the method returns before any listener is attached.
        if (mojiToolbar != null) {
            mojiToolbar.setRightImageSrc(ThemeUtils.pickByTheme(R.drawable.ic_common_share, R.drawable.ic_common_share_night));
        }
        View rightImageView = mojiToolbar == null ? null : mojiToolbar.getRightImageView();
        if (rightImageView == null) {
            return;
        }
        rightImageView.setOnClickListener(view -> onShareClick(this, view));
    }

    @Override
    protected boolean isImmerseBarEnable() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Index 0 places the toolbar above every child already in the root.
        getBinding().getRoot().addView(getToolbar(), 0);
        initMojiToolbar(getToolbar());
        setupRecyclerView();
        setupFooter();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = null;
        LinearLayout root = getBinding().getRoot();
        // The list is the first RecyclerView among the root's children
        Iterator<View> it = ViewGroupKt.getChildren(root).iterator();
        while (it.hasNext()) {
            View next = it.next();
            if (next instanceof RecyclerView) {
                recyclerView = (RecyclerView) next;
                break;
            }
        }
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 8 dp, converted to pixels, of left and right padding; top and bottom padding keep
        // their current values.
        int dpToPx = UiUtilsKt.dpToPx$default(8, null, 1, null);
        int dpToPx2 = UiUtilsKt.dpToPx$default(8, null, 1, null);
        recyclerView.setPadding(dpToPx, recyclerView.getPaddingTop(), dpToPx2, recyclerView.getPaddingBottom());
        AboutAdapter aboutAdapter = new AboutAdapter();
        aboutAdapter.buildItems();
        recyclerView.setAdapter(aboutAdapter);
    }

    private final void setupFooter() {
        String string = getString(R.string.login_page_login_sign_up_account_sign_up_privacy_content);
        final String str = getString(R.string.about_privacy_info);
        TextView textView = getBinding().label;
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        textView.setMovementMethod(new LinkMovementMethod());
        // Unit 1 is COMPLEX_UNIT_DIP, giving a 12 dp base size for text not covered by the size
        // span below.
        textView.setTextSize(1, 12.0f);
        final int dpToPx = UiUtilsKt.dpToPx$default(14, null, 1, null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        final AboutActivity aboutActivity = this;
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ShareUtils.openUrl(aboutActivity, AppConfig.getInstance().getPackageName());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the color is set, so the link draws in this blue without the default
                // underline.
                ds.setColor(Color.parseColor("#ff418EF4"));
            }
        };
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "《");
        spannableStringBuilder.append((CharSequence) string);
        spannableStringBuilder.append((CharSequence) "》");
        spannableStringBuilder.setSpan(clickableSpan, length, spannableStringBuilder.length(), 17);
        int color = ThemeUtils.getColor(R.color.color_acacac, null);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) " | ");
        spannableStringBuilder.setSpan(foregroundColorSpan, length2, spannableStringBuilder.length(), 17);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ShareUtils.openUrl(aboutActivity, AppConfig.getInstance().getRegion());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#ff418EF4"));
            }
        };
        int length3 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "《");
        spannableStringBuilder.append((CharSequence) str);
        spannableStringBuilder.append((CharSequence) "》");
        spannableStringBuilder.setSpan(clickableSpan2, length3, spannableStringBuilder.length(), 17);
        // Applies 14 dp, converted to pixels, from index 0 to the current end. That covers both
        // links and the separator, but none of the lines appended afterwards, which keep the 12 dp
        // base size.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(dpToPx), 0, spannableStringBuilder.length(), 17);
        int color2 = ThemeUtils.getColor(R.color.color_acacac, null);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
        int length4 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "\n");
        spannableStringBuilder.append((CharSequence) "\n");
        final String string2 = getString(R.string.app_copyright_number);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Copies the number to the clipboard first, then opens the fixed registry page.
                ClipboardHelper.copyTextWithAppLabel(string2, false);
                ShareUtils.openUrl(aboutActivity, "https://beian.miit.gov.cn/#/home");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
        int length5 = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) string2);
        spannableStringBuilder.setSpan(clickableSpan3, length5, spannableStringBuilder.length(), 17);
        spannableStringBuilder.append((CharSequence) "\n");
        spannableStringBuilder.append((CharSequence) "\n");
        String string3 = getString(R.string.about_copyright);
        String string4 = String.format(string3, Arrays.copyOf(new Object[]{DateFormats.yearFormat.format(new Date())}, 1));
        spannableStringBuilder.append((CharSequence) string4);
        spannableStringBuilder.setSpan(foregroundColorSpan2, length4, spannableStringBuilder.length(), 17);
        textView.setText(new SpannedString(spannableStringBuilder));
    }
}
