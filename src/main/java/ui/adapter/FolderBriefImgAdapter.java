/*
 * Shows a row of round avatars, one per UserInfo, in a RecyclerView through BaseAdapter's create
 * and bind hooks. Each bind sizes the avatar square to imageSize, sets its start margin from the
 * holder's position, loads the picture through ImageLoader and wires a click on the item to
 * clickCallback.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import app.binding.CircleAvatarBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;
import app.ui.DisplayUtils;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FolderBriefImgAdapter extends BaseAdapter<UserInfo, FolderBriefImgAdapter.ViewHolder> {
    private final int imageSize;
    /**
     * Invoked with no arguments by every item, so the receiver cannot tell which avatar was
     * tapped.
     */
    private final Function0<Unit> clickCallback;

    @Override
    public void onBindViewHolder(FolderBriefImgAdapter.ViewHolder holder, UserInfo item) {
        CircleAvatarBinding binding = holder.getBinding();
        ViewGroup.LayoutParams layoutParams = binding.avatarImage.getLayoutParams();
        // Sizing and margin are skipped when the layout params are not MarginLayoutParams; the
        // image is still loaded.
        MarginLayoutParams param = layoutParams instanceof MarginLayoutParams? (MarginLayoutParams)layoutParams : null;
        if (param != null) {
            param.width = ((MarginLayoutParams)param).height = this.imageSize;
            // avatars after the first overlap the previous one
            if (holder.getLayoutPosition() != 0) {
                param.setMarginStart(DisplayUtils.dpToPx(binding.getRoot().getContext(), -6.0F));
            } else {
                // Resetting to 0 matters because holders are recycled: a view that last sat at
                // position 3 would otherwise keep its -6dp margin at position 0.
                param.setMarginStart(0);
            }
        }

        Context context = binding.getRoot().getContext();
        ImageLoader.getInstance().loadWithPlaceholder(context, binding.avatarImage, ImageTargetItem.factory.create(ImageType.AVATAR, item.getObjectId(),
                1, item.getVTag(), item.getImgVerA()), null);
        binding.getRoot().setOnClickListener(view -> {
            clickCallback.invoke();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.folder_brief_img, parent, false);
        return new ViewHolder(view);
    }
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleAvatarBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Bound once per holder, so every later bind reuses the same view references.
            CircleAvatarBinding binding = CircleAvatarBinding.bind(itemView);
            this.binding = binding;
        }

        public final CircleAvatarBinding getBinding() {
            return this.binding;
        }
    }

    public FolderBriefImgAdapter(int imageSize,Function0<Unit> clickCallback) {
        super();
        this.imageSize = imageSize;
        this.clickCallback = clickCallback;
    }
}
