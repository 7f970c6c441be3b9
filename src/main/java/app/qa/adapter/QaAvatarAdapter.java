/*
 * Shows a row of circular user avatars for question participants. Each holder binds the avatar
 * layout once. Each bind asks the shared ImageLoader to fetch the avatar for the user's object id,
 * showing a placeholder while it loads.
 */
package app.qa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.QaQuestionUserEntity;

import app.binding.CircleAvatarBinding;
import app.image2.ImageLoader;
import app.image2.ImageTargetItem;
import app.image2.ImageType;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseAdapter;

public final class QaAvatarAdapter extends BaseAdapter<QaQuestionUserEntity, QaAvatarAdapter.QaAvatarHolder> {
    @Override
    public QaAvatarHolder createViewHolder(Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false so that RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.folder_brief_img, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…brief_img, parent, false)");
        return new QaAvatarHolder(inflate);
    }

    @Override
    public void bindHolder(QaAvatarHolder qaAvatarHolder, QaQuestionUserEntity qaQuestionUserEntity) {
        Intrinsics.checkNotNullParameter(qaAvatarHolder, "holder");
        Intrinsics.checkNotNullParameter(qaQuestionUserEntity, "item");
        CircleAvatarBinding binding = qaAvatarHolder.getBinding();
        // The image target is built from the user's object id together with vTag and imgVer_a.
        ImageLoader.getInstance().loadWithPlaceholder(binding.getRoot().getContext(), qaAvatarHolder.getBinding().avatarImage, ImageTargetItem.Companion.create(ImageType.AVATAR, qaQuestionUserEntity.getObjectId(), 1, qaQuestionUserEntity.getVTag(), qaQuestionUserEntity.getImgVer_a()), null);
    }

    /**
     * Binds the avatar layout once per holder, so binds reuse the same image view.
     */
    public static final class QaAvatarHolder extends RecyclerView.ViewHolder {
        private final CircleAvatarBinding binding;

        public QaAvatarHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            CircleAvatarBinding bind = CircleAvatarBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
            this.binding = bind;
        }

        public final CircleAvatarBinding getBinding() {
            return this.binding;
        }
    }
}
