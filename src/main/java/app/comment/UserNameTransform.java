/*
 * Singleton function mapping a UserInfo to its display name, used as the per-element transform
 * when LikeNotifyAdapter joins user names.
 */
package app.comment;

import com.alvero.obvitec.entities.UserInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class UserNameTransform extends Lambda<CharSequence> implements Function1<UserInfo, CharSequence> {
    public static final UserNameTransform INSTANCE = new UserNameTransform();

    UserNameTransform() {
        // Arity 1 matches the Function1 contract.
        super(1);
    }

    @Override
    public final CharSequence invoke(UserInfo ui) {
        Intrinsics.checkNotNullParameter(ui, "it");
        return ui.getName();
    }
}
