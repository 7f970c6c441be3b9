/*
 * Binds a titled row of the about list with colors from the theme provider registered as
 * about_theme. The title comes from the item's string resource, and a click on the row is
 * forwarded to the item's listener.
 */
package app.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

import app.shell.ThemeManager;

import com.alvero.hcbase.entities.AboutItem;

import theme.AboutThemeProvider;

public class AboutThemeViewHolder extends RecyclerView.ViewHolder {
    private AboutThemeProvider theme;
    private TextView titleView;
    private View divider;

    public AboutThemeViewHolder(@NonNull View itemView) {
        super(itemView);
        this.theme = ThemeManager.INSTANCE.getTheme("about_theme", AboutThemeProvider.class);
        titleView = itemView.findViewById(R.id.tv_about); //关于名称
        divider = itemView.findViewById(R.id.iv_divider);
    }

    //设置参数,文本变化
    public void bind(AboutItem aboutItem) {

        if (aboutItem == null) {
            return;
        }

        // The divider takes the theme's text color, while the title below takes its icon color.
        divider.setBackgroundColor(theme.getTextColor());

        //关于标题
        titleView.setText(aboutItem.titleResId);
        titleView.setTextColor(theme.getIconColor());

        //点击跳转
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set on the item after
                // binding is still used.
                if (aboutItem != null) {
                    if (aboutItem.listener != null) {
                        aboutItem.listener.onClick(view);
                    }
                }
            }

        });
    }
}
