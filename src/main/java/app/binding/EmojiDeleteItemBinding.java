/*
 * Holds typed references to the views of the item_emoji_delete layout, a FrameLayout root with one
 * required ImageView child. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up the child by ID and either builds the binding or throws an exception naming the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class EmojiDeleteItemBinding implements ViewBinding{

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmojiDelete;

    /**
     * The constructor is private, so each instance comes from bind, which has already checked that
     * the child view was found.
     */
    private EmojiDeleteItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmojiDelete) {
        this.rootView = rootView;
        this.ivEmojiDelete = ivEmojiDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiDeleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root itself rather than the
        // parent. A non-null parent still supplies layout params, and attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.item_emoji_delete, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiDeleteItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.iv_emoji_delete;
            ImageView ivEmojiDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivEmojiDelete == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new EmojiDeleteItemBinding((FrameLayout) rootView, ivEmojiDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
