/*
 * Assembles a themed message dialog in steps. build inflates the layout, creates the Dialog and
 * colors it for the current theme. The set* calls fill in title, message and buttons while
 * recording which parts were set, and show applies those records to visibility before showing.
 * build must come first, since every setter and getter uses views or the Dialog it creates. Each
 * button handler runs the caller's listener, if any, and then dismisses, so a button tap always
 * closes the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;





import com.obvitec.qa.R;

import app.shell.ThemeManager;

public class DialogBuilder {
    private Context context;
    protected Dialog dialog;
    private LinearLayout buttonContainer;
    private TextView title;
    private TextView message;
    private TextView positiveButton;
    private TextView negativeButton;
    private View divider;

    /**
     * The three flags are read only in updateVisibility, so the visibility they imply is applied
     * at show time, not when a setter runs.
     */
    private boolean hasTitle = false;

    private boolean hasNegative = false;

    private boolean hasPositive = false;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only views whose flag is set are made visible, and the positive button is never hidden here;
     * with no positive button set, it keeps whatever visibility it already has. With neither
     * button set, the negative button is hidden but still given a handler that dismisses.
     */
    private void updateVisibility() {
        if (!hasTitle) {
            title.setVisibility(View.GONE);
        }

        if (hasTitle) {
            title.setVisibility(View.VISIBLE);
        }

        if (!hasNegative && !hasPositive) {
            negativeButton.setVisibility(View.GONE);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        if (hasNegative && hasPositive) {
            negativeButton.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
        }

        if (hasNegative && !hasPositive) {
            negativeButton.setVisibility(View.VISIBLE);
        }

        if (!hasNegative && hasPositive) {
            positiveButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns this so configuration can chain right after it; calling it again replaces the views
     * and the Dialog, discarding text and handlers set on the earlier views while the flags stay
     * as they were.
     */
    public DialogBuilder build() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);

        title = (TextView) contentView.findViewById(R.id.dialog_title);
        buttonContainer = (LinearLayout) contentView.findViewById(R.id.button_container);
        positiveButton = (TextView) contentView.findViewById(R.id.positive_button);
        message = (TextView) contentView.findViewById(R.id.message);
        negativeButton = (TextView) contentView.findViewById(R.id.negative_button);
        // The top divider is only recolored here, so it needs no field.
        View divider2 = contentView.findViewById(R.id.top_divider);
        divider = contentView.findViewById(R.id.bottom_divider);

        dialog = new Dialog(context, R.style.custom_dialog_theme);

        dialog.setContentView(contentView);

        // The theme is read once here; a later switch between dark and light does not recolor an
        // already built dialog.
        buttonContainer.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.dialog_container_dark : R.drawable.dialog_container_light);
        title.setTextColor(ContextCompat.getColor(context, ThemeManager.INSTANCE.isDarkTheme() ? R.color.title_text_dark : R.color.title_text_light));
        message.setTextColor(ContextCompat.getColor(context, ThemeManager.INSTANCE.isDarkTheme() ? R.color.title_text_dark : R.color.title_text_light));
        divider2.setBackgroundColor(ContextCompat.getColor(context, ThemeManager.INSTANCE.isDarkTheme() ? R.color.divider_dark : R.color.divider_light));
        divider.setBackgroundColor(ContextCompat.getColor(context, ThemeManager.INSTANCE.isDarkTheme() ? R.color.divider_dark : R.color.divider_light));

        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getPositiveButton() {
        return positiveButton;
    }

    public TextView getNegativeButton() {
        return negativeButton;
    }

    /**
     * 设置点击对话框外部时是否取消对话框
     * @param value 是否取消
     */
    public DialogBuilder setCanceledOnTouchOutside(boolean value) {
        // Applied to the Dialog directly, not deferred to show like the visibility flags.
        dialog.setCanceledOnTouchOutside(value);
        return this;
    }

    /**
     * 设置对话框是否可以被取消
     * @param value 是否可取消
     */
    public DialogBuilder setCancelable(boolean value) {
        dialog.setCancelable(value);
        return this;
    }
    /**
     * 设置对话框的正面按钮使用默认文案，不设置点击事件
     */
    public DialogBuilder setDefaultPositiveButton() {
        // A null listener makes the button only dismiss the dialog.
        return setPositiveButton(null);
    }
    /**
     * 设置对话框的正面按钮使用默认文案
     * @param onListener 点击事件
     */
    public DialogBuilder setPositiveButton(View.OnClickListener onListener) {
        return setPositiveButton(context.getResources().getString(R.string.confirm), onListener);
    }
    /**
     * 设置对话框的正面按钮
     * @param text 文本
     * @param onListener 点击事件
     */
    public DialogBuilder setPositiveButton(CharSequence text, View.OnClickListener onListener) {
        hasPositive = true;
        positiveButton.setText(text);
        // Each call replaces the previous handler, so the last listener set wins.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListener != null) {
                    onListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置对话框的负面按钮
     * @param resId 文本id
     * @param onListener 点击事件
     */
    public DialogBuilder setNegativeButton(int resId,View.OnClickListener onListener) {
        hasNegative = true;
        // resId must name a string resource; getString throws Resources.NotFoundException
        // otherwise.
        negativeButton.setText(context.getResources().getString(resId));
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListener != null) {
                    onListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * 设置对话框的负面按钮使用默认文案
     * @param onListener 点击事件
     */
    public DialogBuilder setDefaultNegativeButton(View.OnClickListener onListener) {
        return setNegativeButton(context.getResources().getString(R.string.cancel), onListener);
    }
    /**
     * 设置对话框的负面按钮
     * @param text 文本
     * @param onListener 点击事件
     */
    public DialogBuilder setNegativeButton(CharSequence text, View.OnClickListener onListener) {
        // Setting this marks the negative button as present, so show will make it visible.
        hasNegative = true;
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onListener != null) {
                    onListener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置对话框的标题
     * @param resId 文本id
     */
    public DialogBuilder setTitleRes(int resId) {
        hasTitle = true;
        title.setText(context.getResources().getString(resId));
        return this;
    }
    /**
     * 设置对话框的标题
     * @param text 文本
     */
    public DialogBuilder setTitle(CharSequence text) {
        hasTitle = true;
        title.setText(text);
        return this;
    }
    /**
     * 设置对话框的标题
     * @param text 文本
     */
    public DialogBuilder setTitleText(String text) {
        hasTitle = true;
        title.setText(text);
        return this;
    }
    /**
     * 设置对话框的主要内容
     * @param resId 文本id
     */
    public void setMessageRes(int resId) {
        // Unlike the title, the message is made visible right away rather than at show time; if
        // neither message setter is called, it keeps the layout's visibility.
        if (null != message) {
            message.setVisibility(View.VISIBLE);
            message.setText(context.getResources().getString(resId));
        }
    }
    /**
     * 设置对话框的主要内容
     * @param text 文本
     */
    public void setMessage(CharSequence text) {
        if (null != message) {
            message.setVisibility(View.VISIBLE);
            message.setText(text);
        }
    }
    /**
     * 显示对话框
     */
    public void show() {
        // Visibility is settled before the Dialog is shown, so the first frame already reflects
        // which parts were set.
        updateVisibility();
        dialog.show();
    }

    /**
     * 隐藏正面按钮和底部分割线
     */
    public void hideButtonBar() {
        // show reapplies the positive flag, so after setPositiveButton the button becomes visible
        // again at show; the divider hidden here stays hidden.
        if (positiveButton != null) {
            positiveButton.setVisibility(View.GONE);
        }
        if (divider != null) {
            divider.setVisibility(View.GONE);
        }
    }
}
