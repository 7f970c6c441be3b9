/*
 * Feeds the Mine page menu. buildItems creates themed menu rows, and refreshItems swaps them in
 * and notifies the list. One spacer footer is appended after the data. View types 2 to 5 all map
 * to the same menu holder and layout, and -101 maps to the footer.
 */
package app.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import account.AppConfigManager;

import app.about.AboutSpacerViewHolder;
import app.mine2.MineMenuViewHolder;
import app.swipe.SwipeMenuAdapter;
import app.shell.ThemeManager;
import app.theme.MainPageTheme;
import app.ui.DisplayUtils;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.MainMineItem;

import java.util.ArrayList;
import java.util.List;

public class MainMineAdapter extends SwipeMenuAdapter {
    /**
     * Replaced only through refreshItems, which the constructor calls so the list is filled at
     * creation.
     */
    private List<MainMineItem> items;
    int extraCount = 0;
    public MainMineAdapter(Context context) {
        super(context);
        refreshItems();
    }


    private List<MainMineItem> buildItems(){
        List<MainMineItem> mItems = new ArrayList<>();
        MainPageTheme theme = ThemeManager.INSTANCE.getTheme("main_page_theme", MainPageTheme.class);

        if (AppConfigManager.getInstance().isLanguageSupported()){
            // Added only when the language check passes, and then it takes type 2 as the first
            // row.
            MainMineItem moreItem = new MainMineItem(2, theme.getStoreIcon(), R.string.mine_page_item_more_app, R.string.mine_page_item_more_app_summary, true, R.drawable.ic_common_next, 4);
            mItems.add(moreItem);
        }
        // The score row takes type 2 when it ends up first and type 3 otherwise. For example, when
        // the language check fails, the rows are typed 2, 3, 4 and 5.
        MainMineItem scoreItem = new MainMineItem(mItems.isEmpty() ? 2 : 3,theme.getScoreIcon(), R.string.mine_page_app_score, R.string.mine_page_item_more_app_summary,true, R.drawable.ic_common_next, 5);
        mItems.add(scoreItem);

        MainMineItem contactItem = new MainMineItem(3,theme.getOpinionIcon(), R.string.mine_page_item_contact_us, R.string.mine_page_item_contact_us_summary,true, R.drawable.ic_common_next, 6);
        mItems.add(contactItem);
        MainMineItem feedbackItem = new MainMineItem(4,theme.getFeedbackIcon(), R.string.mine_page_one_click_feedback, R.string.mine_page_item_more_app_summary,true, R.drawable.ic_common_next, 7);
        mItems.add(feedbackItem);
        MainMineItem settingItem = new MainMineItem(5,theme.getSettingIcon(), R.string.mine_page_setting, R.string.mine_page_item_clock_in_summary,true, R.drawable.ic_common_next, 8);
        mItems.add(settingItem);

        return mItems;
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the footer, so four rows give a count of five with the footer at
        // position 4.
        return getDataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer spacer
        if (position == getItemCount() - 1){
            return  -101;
        }
        MainMineItem item = getItem(position);
        if (item != null) {
            return item.type;
        }
        return super.getItemViewType(position);
    }
    public MainMineItem getItem(int position) {
        return items !=null? items.get(position) : null;
    }
    public int getDataCount(){
        return items != null ? items.size():0;
    }
    public void refreshItems(){
        items = buildItems();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 2:
            case 3:
            case 4:
            case 5:
                MineMenuViewHolder menuViewHolder = (MineMenuViewHolder) holder;
                menuViewHolder.bind(getItem(position));
                break;
            // The footer and any other type need no binding.
            default:
                break;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 2 and types 3 to 5 build the same holder from the same layout.
        if (viewType == 2 ) {
            View view = inflater.inflate(R.layout.item_main_mine_normal_list, parent, false);
            return new MineMenuViewHolder(view);
        }else if (viewType == 3 || viewType == 4|| viewType== 5){
            View view = inflater.inflate(R.layout.item_main_mine_normal_list, parent, false);
            return new MineMenuViewHolder(view);
        }else if (viewType == -101){
            // context comes from SwipeMenuAdapter; the footer is a plain full-width spacer 16dp
            // high.
            LinearLayout footer = new LinearLayout(context);
            footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 16.0F)));
            return new AboutSpacerViewHolder (footer);
        }
        // Any other view type yields null.
        return null;
    }
}
