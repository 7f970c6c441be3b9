/*
 * RecyclerView adapter for a string array with one selected index and an optional highlight color.
 * setItems or setItemsWithColor stores the data and triggers a full rebind. onBindViewHolder then
 * chooses per row between a check icon and a colored label, themes the row, and forwards taps to
 * the single listener. The value -1 in selectedIndex and selectedColor means unset.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;

import app.shell.ThemeManager;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    String[] items;
    int selectedIndex = -1;
    /**
     * Because -1 is also the int value of opaque white (0xffffffff), passing that color to
     * setItemsWithColor is treated as no color.
     */
    int selectedColor = -1;

    private Context context;
    OnItemClickListener listener;

    public ItemAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.label.setText(items[position]);

        // 只有在设置了选择状态时才显示对号
        if (selectedIndex != -1 && selectedColor == -1) {
            holder.icon.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        holder.divider.setBackgroundColor(ThemeManager.INSTANCE.isDarkTheme() ? context.getResources().getColor(R.color.background_dark) : context.getResources().getColor(R.color.background_light));
        if (selectedColor == -1) {
            // 未设置颜色时使用默认颜色
            holder.label.setTextColor(ThemeManager.INSTANCE.isDarkTheme() ? 0xffffffff : context.getResources().getColor(R.color.text_normal));
        } else if (selectedIndex != position) {
            // 设置了颜色但自己没有被选中
            holder.label.setTextColor(ThemeManager.INSTANCE.isDarkTheme() ? 0xffffffff : context.getResources().getColor(R.color.text_normal));
        } else {
            // 设置了颜色且自己被选中
            holder.label.setTextColor(selectedColor);
        }


        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time; notifyDataSetChanged in
                    // setItems rebinds every row, so it stays in step with the array.
                    listener.onClickItem(position);
                }
            }
        });

        // Only the last row loses its separator; with three items, position 2 hides it.
        holder.divider.setVisibility(position == items.length - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.choice_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setTag(holder);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null array shows an empty list rather than failing.
        return null == items ? 0 : items.length;
    }

    public void setItems(String[] list, int selectIndex) {
        this.selectedIndex = selectIndex;
        this.items = list;

        notifyDataSetChanged();
    }

    // 设置带选中颜色的列表
    public void setItemsWithColor(String[] list, int selectIndex, int color) {
        // setItems never resets the color, so once set it keeps applying to later plain setItems
        // calls.
        this.selectedColor = color;
        setItems(list, selectIndex);
    }

    public void setOnItemClickListener(final OnItemClickListener listener2) {
        this.listener = listener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        TextView label;
        View divider;
        View root;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            this.divider = itemView.findViewById(R.id.item_divider);
            this.label = (TextView) itemView.findViewById(R.id.item_label);
            this.icon = (ImageView) itemView.findViewById(R.id.item_icon);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
