/*
 * Singleton that holds one shared unread-notification entity. Each clear method nulls one field of
 * that entity and does nothing while no entity is stored.
 */
package common;

import com.alvero.obvitec.entities.UnReadNotifyEntity;

public final class UnreadNotifyHolder {
    public static final UnreadNotifyHolder INSTANCE = new UnreadNotifyHolder();
    private static UnReadNotifyEntity unreadNotify;

    private UnreadNotifyHolder() {
    }

    public final void clearUserUnreadNotify() {
        // The field is copied to a local so the null check and the setter act on the same
        // reference.
        UnReadNotifyEntity unReadNotifyEntity = unreadNotify;
        if (unReadNotifyEntity != null) {
            unReadNotifyEntity.setUserUnReadNotify(null);
        }
    }

    public final void clearGiftsNotify() {
        UnReadNotifyEntity unReadNotifyEntity = unreadNotify;
        if (unReadNotifyEntity != null) {
            unReadNotifyEntity.setGiftsNotify(null);
        }
    }
}
