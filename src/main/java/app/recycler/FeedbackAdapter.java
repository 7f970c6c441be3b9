/*
 * Binds feedback entries into rows inflated from item_feedback, wrapped in the ImageTextRowBinding
 * each holder keeps. Each bind tints the title and takes the icon from a local drawable or loads
 * it through ImageLoader. It converts the title to traditional Chinese text and hides an empty
 * subtitle. Tapping a row hands its entry to the constructor callback.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import app.binding2.ImageTextRowBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.language.ChineseConverter;
import com.obvitec.qa.R;
import app.shell.ThemeResources;

import com.alvero.hcbase.entities.FeedbackItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackAdapter extends BaseAdapter<FeedbackItem, FeedbackAdapter.FeedbackViewHolder> {

    private final Function1<FeedbackItem, Unit> clickCallback;

    @SuppressWarnings("unchecked")
    public FeedbackAdapter(@NonNull Function1<? super FeedbackItem, Unit> callback) {
        // The unchecked cast narrows the wildcard. It holds because invoke only ever receives
        // FeedbackItem values.
        clickCallback = (Function1<FeedbackItem, Unit>) callback;
    }

    @NonNull
    @Override
    public FeedbackViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        ImageTextRowBinding bind = ImageTextRowBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.item_feedback, parent, false));
        return new FeedbackViewHolder(bind);
    }

    @Override
    public void bindViewHolder(@NonNull FeedbackViewHolder holder, @NonNull FeedbackItem item) {
        ImageTextRowBinding binding = holder.getBinding();

        TextView titleTextView = binding.titleLabel;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = binding.getRoot().getContext();
        titleTextView.setTextColor(themeResources.getTintColor(context));

        // Local items treat getImgRes as a drawable id. Others load getIcon through ImageLoader
        // with type CONTACT_US_ICON, 0 as the third ImageTargetItem argument and null as the last
        // loader argument.
        if (item.isLocalItem()) {
            binding.icon.setImageResource(item.getImgRes());
        } else {
            ImageLoader loader = ImageLoader.getInstance();
            Context context2 = binding.getRoot().getContext();
            ImageView iconView = binding.icon;
            ImageTargetItem data = new ImageTargetItem(ImageType.CONTACT_US_ICON,
                    item.getIcon(), 0);
            loader.loadWithPlaceholder(context2, iconView, data, null);
        }

        binding.titleLabel.setText(ChineseConverter.INSTANCE.toTraditional(item.getTitle()));
        binding.subtitleLabel.setText(item.getSubTitle());

        TextView tvTips = binding.subtitleLabel;
        CharSequence tips = item.getSubTitle();
        boolean isTipsEmpty = tips == null || tips.length() == 0;
        // INVISIBLE keeps the subtitle's space in the layout, where GONE would remove it. A null
        // subtitle counts as empty.
        tvTips.setVisibility(isTipsEmpty ? View.INVISIBLE : View.VISIBLE);
        binding.getRoot().setOnClickListener(view -> handleClick(this, item, view));
    }

    private static void handleClick(FeedbackAdapter adapter, FeedbackItem item, View view) {
        adapter.clickCallback.invoke(item);
    }

    public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private final ImageTextRowBinding binding;

        public FeedbackViewHolder(@NonNull ImageTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ImageTextRowBinding getBinding() {
            return this.binding;
        }
    }
}
