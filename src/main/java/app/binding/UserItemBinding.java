/*
 * Wraps a list row that is already inflated, with a RelativeLayout root holding three TextViews
 * and a CircleImageView. The class offers only bind, so the caller inflates the row and passes in
 * its root. bind looks up the four children by camelCase ID in order and builds the binding, or
 * throws with the resource name of the first child not found.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserItemBinding implements ViewBinding{

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView followAction;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    /**
     * The avatar field needs the view under userAvatar to be a CircleImageView or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView userAvatar;

    /**
     * The constructor is private, so every instance comes from bind with all four children checked
     * for null.
     */
    private UserItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView followAction,
                            @NonNull TextView summary, @NonNull TextView title,
                            @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.followAction = followAction;
        this.summary = summary;
        this.title = title;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to its ID, which skips the
        // return.
        missingId: {
            id = R.id.followAction;
            TextView followAction = ViewBindings.findChildViewById(rootView, id);
            if (followAction == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // The cast requires the row root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new UserItemBinding((RelativeLayout) rootView, followAction, summary, title,
                    userAvatar);
        }
        // For example, if userAvatar is the only missing view, three lookups succeed and the
        // message ends with that ID's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
