/*
 * Wraps a layout whose root is the circular avatar image itself, so root and avatarImage are the
 * same view and nothing is looked up by ID.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleAvatarBinding implements ViewBinding {
    public final CircleImageView avatarImage;
    private final CircleImageView root;

    @Override
    public CircleImageView getRoot() {
        return this.root;
    }

    private CircleAvatarBinding(CircleImageView circleImageView) {
        this.root = circleImageView;
        this.avatarImage = circleImageView;
    }

    public static CircleAvatarBinding bind(View view) {
        // A null view throws a NullPointerException with message rootView.
        if (view != null) {
            return new CircleAvatarBinding((CircleImageView) view);
        }
        throw new NullPointerException("rootView");
    }
}
