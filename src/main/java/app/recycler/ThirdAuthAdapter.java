/*
 * Turns each int item into a clickable icon row. All three constructors end in the two-argument
 * one, so useFixedSize is false unless passed. bindViewHolder casts the holder, rebinds an
 * AnimImageBinding to its view, and lets the holder set the icon, the listener and, when
 * useFixedSize is true, a fixed square size.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import app.binding2.AnimImageBinding;
import account.login.ThirdAuthUtils;

import com.alvero.hcbase.entities.ThirdAuthItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A BaseAdapter for Integer items. Each item's int value picks both the icon and the
 * auth item from ThirdAuthUtils.
 */
public final class ThirdAuthAdapter extends BaseAdapter<Integer, RecyclerView.ViewHolder> {
    private final boolean useFixedSize;

    private Function1<? super ThirdAuthItem, Unit> callback;

    /**
     * Overwritten by every createViewHolder call, so it holds only the most recently inflated row.
     * Binding never reads it.
     */
    private AnimImageBinding binding;

    public ThirdAuthAdapter(boolean useFixedSize, @NonNull Function1<? super ThirdAuthItem, Unit> callback) {
        this.useFixedSize = useFixedSize;
        this.callback = callback;
    }

    public ThirdAuthAdapter(@NonNull Function1<? super ThirdAuthItem, Unit> callback) {
        this(false, callback);
    }

    // Default-argument constructor: bit 0 of the mask means useFixedSize was omitted.
    public ThirdAuthAdapter(boolean useFixedSize,
                            Function1 callback, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives false whatever useFixedSize was passed, while mask 0 keeps the
        // passed value.
        this((mask & 1) != 0 ? false : useFixedSize, callback);
    }

    @Override
    public ThirdAuthViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        AnimImageBinding inflated = AnimImageBinding.inflate(LayoutInflater.from(parent.getContext()));
        this.binding = inflated;
        AnimImageBinding current = this.binding;
        // getRootView on a freshly inflated, unattached view returns that view itself, so this is
        // the binding's root.
        View view = current.getRoot().getRootView();
        return new ThirdAuthViewHolder(view);
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Integer item) {
        // The cast assumes every holder came from createViewHolder above. The boxed item is
        // unboxed to its int value.
        this.bindItem((ThirdAuthViewHolder) holder, ((Number) item).intValue());
    }

    public void bindItem(@NonNull ThirdAuthViewHolder holder, int item) {
        // The child views are looked up again on every bind rather than cached in the holder.
        AnimImageBinding animImageBinding = AnimImageBinding.bind(holder.itemView);
        holder.bind(item, animImageBinding, this.callback, this.useFixedSize);
    }


    public static final class ThirdAuthViewHolder extends RecyclerView.ViewHolder {
        public ThirdAuthViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public final void bind(int position,
                               @NonNull AnimImageBinding itemViewBind, @NonNull Function1<? super ThirdAuthItem, Unit> callBack, boolean useFixedSize) {
            itemViewBind.imageView.setImageResource(ThirdAuthUtils.Companion.getAuthStringRes(position));
            // The listener captures the item's int value, not the adapter position, so a tap
            // reports the bound item.
            itemView.setOnClickListener((View.OnClickListener) (view) -> onIconClick(callBack, position, view));
            // When enabled, the icon is forced to a 40 dp square. Otherwise
            // the layout's own size is kept.
            if (useFixedSize) {
                View imageView = itemViewBind.imageView;
                // dp2px scales by the screen density, so 40 dp becomes about 80 px at density 2.0.
                int size = com.blankj.utilcode.util.ConvertUtils.dp2px(40.0f);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = size;
                params.height = size;
                imageView.setLayoutParams(params);
            }
        }

        private static void onIconClick(Function1 callBack, int position, View view) {
            callBack.invoke(ThirdAuthUtils.Companion.createAuthItem(position));
        }
    }
}
