/*
 * Binds User entries into RecyclerView rows through BaseAdapter's create and bind hooks. Each bind
 * hides the follow action, loads the avatar through ImageLoader, writes the name in the theme's
 * tint color and the brief as summary, and sets a click that passes the user's objectId to
 * NotifyUtils.showMessage.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveno.obvitec.core.model.User;
import com.obvitec.qa.R;

import adapter.BaseAdapter;

import app.binding.UserItemBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.shell.ThemeResources;

import common.NotifyUtils;

public final class FollowProfileAdapter extends BaseAdapter<User, FollowProfileAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(FollowProfileAdapter.ViewHolder holder,
                                               User item) {
        UserItemBinding binding = holder.getBinding();
        // 8 is View.GONE, so the follow action takes no space in these rows.
        binding.followAction.setVisibility(8);
        Context context = binding.getRoot().getContext();
        ImageLoader.getInstance().loadWithPlaceholder(context, binding.userAvatar,
                ImageTargetItem.factory.create(ImageType.AVATAR, item.getObjectId(), 1, item.getVTag(),
                item.getImgVerA()), null);
        TextView nameView = binding.title;
        nameView.setText((CharSequence)item.getName());
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context textContext = nameView.getContext();
        // The color is set on every bind, so a recycled row never keeps a color from an earlier
        // item.
        nameView.setTextColor(themeResources.getTintColor(textContext));
        binding.summary.setText(item.getBrief());
        // The listener is replaced on each bind, so after recycling the click reports the objectId
        // of the item now bound.
        binding.getRoot().setOnClickListener(view -> {
            String objectId = item.getObjectId();
            NotifyUtils.showMessage(binding.getRoot().getContext(), objectId);
        });
    }

    @Override
    public FollowProfileAdapter.ViewHolder onCreateViewHolder(Context context, ViewGroup parent){
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow_profile_list, parent,
                false);
        return new FollowProfileAdapter.ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final UserItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            UserItemBinding binding = UserItemBinding.bind(itemView);
            this.binding = binding;
        }

        public final UserItemBinding getBinding() {
            return this.binding;
        }
    }

}
