/*
 * Shows a non-cancelable agreement dialog whose colors follow the current dark or light theme.
 * initViews inflates the layout, colors the title, background and divider, widens the window to
 * the screen and wires both buttons. setBodyHtml fills the body with HTML whose links respond to
 * taps. Either button reports to the optional listener and then closes the dialog.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvitec.qa.R;

import app.dialog2.BaseDialog;

import app.shell.ThemeManager;

public class AgreementDialog extends BaseDialog {

    /**
     * 标题，bg，文字，同意按钮，浏览按钮，线条
     */
    private TextView privacyTitle;
    private LinearLayout backgroundLayout;
    private TextView bodyText;
    private TextView agreeButton;
    private TextView browseButton;
    private View divider;

    private AgreementListener listener;

    public AgreementDialog(Context content) {
        super(content);
    }


    /**
     * Both handlers tolerate a missing listener and dismiss afterwards, so the dialog closes even
     * when nobody is notified.
     */
    private void bindClickListeners() {
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onAgree();
                }
                dismiss();
            }

        });
        browseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onBrowse();
                }
                dismiss();
            }
        });
    }

    /**
     * Answers false to the base class's query; gravity and width are set in initViews instead.
     */
    @Override
    protected boolean shouldStyleWindow() {
        return false;
    }

    @Override
    protected void initViews() {

        // The views are looked up only after the content view is set; before that, findViewById
        // would find nothing.
        setContentView(R.layout.normal_agreement_dialog);

        privacyTitle = (TextView) findViewById(R.id.tv_privacy_title);
        backgroundLayout = (LinearLayout) findViewById(R.id.ll_user_agree_bg);
        bodyText = (TextView) findViewById(R.id.tv_text);
        agreeButton = (TextView) findViewById(R.id.tv_agree);
        browseButton = (TextView) findViewById(R.id.tv_browse);
        divider = findViewById(R.id.lineView);

        //根据当前的主题背景色判断
        divider.setBackgroundColor(ThemeManager.INSTANCE.isDarkTheme() ? context.getResources().getColor(R.color.view_line_dark) : context.getResources().getColor(R.color.text_account_tips_color));
        backgroundLayout.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.dialog_black_bg : R.drawable.dialog_white_bg);
        privacyTitle.setTextColor(ThemeManager.INSTANCE.isDarkTheme() ? Color.WHITE : context.getResources().getColor(R.color.moji_item_text_color));

        // Back presses and outside touches cannot cancel the dialog, so the user has to pick one
        // of the two buttons.
        setCancelable(false);
        Window window = getWindow();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.CENTER);
        // Width becomes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display; the height keeps its layout value.
        p.width = (int) (d.widthPixels);
        window.setAttributes(p);

        // Bound last, because the button fields are assigned only above.
        bindClickListeners();
    }

    /**
     * Call this only after initViews has run, since bodyText is assigned there; LinkMovementMethod
     * makes anchor tags in the HTML respond to taps.
     */
    public void setBodyHtml(String bodyHtml) {
        bodyText.setText(Html.fromHtml(bodyHtml));
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Callbacks for the two buttons; each one runs just before the dialog dismisses.
     */
    public interface AgreementListener {

        void onAgree();

        void onBrowse();
    }

    /**
     * Can be set or replaced at any time, because the click handlers read the field when a button
     * is tapped.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }
}
