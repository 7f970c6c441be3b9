/*
 * Shows a list of strings in a bottom dialog with a title and a cancel button, and reports the
 * tapped row. initViews runs from the superclass constructor; it binds the views, applies the
 * current light or dark colors once and creates an ItemAdapter. setItems or setItemsWithColor
 * later hands the list to that adapter and attaches it, and a row tap goes through the adapter to
 * the caller's listener. Views and adapter exist as soon as the constructor returns, so the
 * setters may be called before show.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;



import app.shell.ThemeManager;
import app.ui.NavigationBarUtils;
import com.blankj.utilcode.util.StringUtils;

public class ChoiceDialog extends BaseDialog {

    String[] items;
    ItemAdapter adapter;

    ItemAdapter.OnItemClickListener itemClickListener;

    /**
     * These -1 initializers run after initViews, which is harmless because initViews does not
     * touch these two fields; a field assigned in initViews that had an initializer would be
     * reset.
     */
    int selectedIndex = -1;
    int selectedColor = -1; // 选中项颜色

    TextView title;
    View divider;
    RecyclerView recyclerView;
    View footerDivider;
    TextView cancelButton;
    LinearLayout container;

    public ChoiceDialog(Context context) {
        super(context);
    }

    private void setupListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                // Without a caller listener a row tap does nothing and the dialog stays open; with
                // one, the listener sees the position before the dismissal.
                if (null != itemClickListener) {
                    itemClickListener.onClickItem(position);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.choice_dialog_layout);

        title = (TextView) findViewById(R.id.title);
        divider = findViewById(R.id.title_divider);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        footerDivider = findViewById(R.id.footer_divider);
        cancelButton = (TextView) findViewById(R.id.cancel_button);
        container = (LinearLayout) findViewById(R.id.container);

        // 获取底部安全距离并设置容器的 margin
        int bottomSafeDistance = NavigationBarUtils.getNavigationBarHeightSafe(context);
        // The cast requires the container's parent in the layout to be a FrameLayout; a bottom
        // margin equal to the navigation bar height keeps the list above that bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, bottomSafeDistance);
        container.setLayoutParams(layoutParams);

        container.setBackgroundResource(ThemeManager.INSTANCE.isDarkTheme() ? R.drawable.dialog_bg_dark : R.drawable.dialog_bg_light);

        divider.setBackgroundColor(ThemeManager.INSTANCE.isDarkTheme() ? context.getResources().getColor(R.color.background_dark) : context.getResources().getColor(R.color.background_light));
        footerDivider.setBackgroundColor(ThemeManager.INSTANCE.isDarkTheme() ? context.getResources().getColor(R.color.background_dark) : context.getResources().getColor(R.color.background_light));
        title.setTextColor(ThemeManager.INSTANCE.isDarkTheme() ? 0xffffffff : context.getResources().getColor(R.color.text_normal));
        cancelButton.setTextColor(ThemeManager.INSTANCE.isDarkTheme() ? context.getResources().getColor(R.color.cancel_text_dark) : context.getResources().getColor(R.color.cancel_text_light));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter(context);

        setupListeners();
    }

    public void setItems(String[] items, int index) {
        this.items = items;
        this.selectedIndex = index;
        // Both are always present once construction has finished, so in practice the adapter
        // receives the list and index and is attached on every call.
        if (null != adapter && null != recyclerView) {
            adapter.setItems(items, index);
            recyclerView.setAdapter(adapter);
        }
    }

    // 设置带选中颜色的列表
    public void setItemsWithColor(String[] items, int index, int color) {
        this.selectedColor = color;
        this.items = items;
        this.selectedIndex = index;
        if (null != adapter && null != recyclerView) {
            adapter.setItemsWithColor(items, index, color);
            recyclerView.setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(ItemAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置标题，如果标题为空则隐藏标题和分割线
     *
     * @param newTitle 标题内容
     */
    public void setTitleText(String newTitle) {
        if (null != title) {
            // StringUtils.isEmpty is true for null or an empty string, so either hides the title
            // together with its divider.
            if (StringUtils.isEmpty(newTitle)) {
                title.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                title.setText(newTitle);
            }
        }
    }
}
