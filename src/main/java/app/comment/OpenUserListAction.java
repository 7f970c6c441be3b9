/*
 * Zero-argument callback, passed to the avatar adapter, that opens the list of users who acted on
 * a notification's target. It keeps the row binding, the adapter and the item it was built for.
 * When it runs, it builds an intent from the adapter's likeType and the target's id and type, and
 * starts that intent from the row's context.
 */
package app.comment;

import android.content.Context;

import app.binding.UserListItemBinding;
import app.ui.ActivityTransitionUtils;

import com.alvero.obvitec.entities.LikeNotifyItem;
import com.alvero.obvitec.ui.LikeAndFavUserListActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
final class OpenUserListAction extends Lambda implements Function0 {
    final UserListItemBinding binding;
    final LikeNotifyAdapter adapter;
    final LikeNotifyItem item;

    /**
     * Kotlin entry point: runs openUserList and returns Unit as Function0 requires.
     */
    @Override
    public Object invoke() {
        openUserList();
        return Unit.INSTANCE;
    }

    /**
     * Uses the row's root context both to build the intent and to start it, so the list opens from
     * the screen showing the row.
     */
    public final void openUserList() {
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        LikeAndFavUserListActivity.Companion companion = LikeAndFavUserListActivity.Companion;
        Context context2 = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "root.context");
        ActivityTransitionUtils.startActivityFromContext(context, companion.createIntent(context2, LikeNotifyAdapter.getLikeType(adapter), item.getTarget().getTargetId(), item.getTarget().getTargetType()));
    }

    OpenUserListAction(UserListItemBinding binding, LikeNotifyAdapter adapter, LikeNotifyItem item) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.binding = binding;
        this.adapter = adapter;
        this.item = item;
    }
}
