/*
 * Builds each row of a like-notification list: a tinted headline naming up to two users followed
 * by a greyed count, up to three avatars, a relative time, the target's title and a themed
 * divider. onCreateViewHolder inflates the row and its ViewHolder binds the views once;
 * onBindViewHolder then fills them from a LikeNotifyItem on every bind. Tapping the row goes
 * through openTarget to the base class's item-click handling. Tapping an avatar runs an
 * OpenUserListAction, which reads likeType back through getLikeType to open the user list.
 */
package app.comment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserListItemBinding;
import app.helper.UiUtilsKt;
import app.language.ChineseConverter;
import app.shell.ThemeResources;
import app.ui.DateFormats;
import app.util.HtmlTextKt;

import com.obvitec.qa.R;
import com.alvero.obvitec.entities.LikeNotifyItem;
import com.alvero.obvitec.entities.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import com.drakeet.multitype.MultiTypeAdapter;
import ui.adapter.FolderBriefImgAdapter;

import kotlin.collections.CollectionsKt;
/**
 * Adapter for LikeNotifyItem rows whose likeType is fixed per instance and is only forwarded when
 * the user list is opened.
 */
public final class LikeNotifyAdapter extends ItemClickAdapterBase<LikeNotifyItem, LikeNotifyAdapter.ViewHolder> {
    private final int likeType;

    public LikeNotifyAdapter(int likeType) {
        this.likeType = likeType;
    }

    /**
     * Static accessor so OpenUserListAction, a separate class in the package, can read the private
     * likeType without an instance getter.
     */
    public static final int getLikeType(LikeNotifyAdapter likeNotifyAdapter) {
        return likeNotifyAdapter.likeType;
    }

    /**
     * Row click target: forwards the target's source id and source type to handleItemClick, plus a
     * flag that is true only when the target type is 430.
     */
    private static final void openTarget(final LikeNotifyItem item, final LikeNotifyAdapter this$0, View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean isTargetType430 = item.getTarget().getTargetType() == 430;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        // The last two arguments fall back to their defaults (mask 48).
        ItemClickAdapterBase.handleItemClick$default(this$0, context, item.getTarget().getSrcId(), item.getTarget().getSrcType(), isTargetType430, null, null, 48, null);
    }

    /**
     * Rebinds every view on each call and creates a fresh avatar adapter and click listener, so
     * nothing from a recycled row's previous item survives.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final LikeNotifyItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        UserListItemBinding binding = holder.getBinding();
        Context rootContext = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(rootContext, "root.context");
        binding.tvUserName.setTextColor(ThemeResources.INSTANCE.getTintColor(rootContext));
        // Joins the names of at most the first two users with "、" and no length limit (-1), so
        // users A, B, C give "A、B".
        String userNames = CollectionsKt.joinToString(CollectionsKt.take(item.getUsers(), 2), "、", "", "", -1, "...", UserNameTransform.INSTANCE);
        // The count sentence is filled from the target's action count and the localized like
        // label.
        String countText = UiUtilsKt.getFormattedString(R.string.notification_user_count_des, item.getTarget().getActNum(), UiUtilsKt.getFormattedString(R.string.notification_like));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(userNames + " ");
        int color = binding.tvUserName.getContext().getColor(R.color.Basic_Words_Explain);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Both start offsets are taken after the names and trailing space are appended, so both
        // spans cover only the count text, not the names.
        int length = spannableStringBuilder.length();
        Typeface normalTypeface = Typeface.defaultFromStyle(0);
        TypefaceStyleSpan typefaceStyleSpan = new TypefaceStyleSpan(normalTypeface);
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(countText);
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span runs from the start of the count text
        // to the current end of the builder.
        spannableStringBuilder.setSpan(typefaceStyleSpan, length2, spannableStringBuilder.length(), 17);
        spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
        // Wrapping in SpannedString gives the TextView an immutable copy of the styled text.
        binding.tvUserName.setText(new SpannedString(spannableStringBuilder));
        RecyclerView recyclerView = binding.rvUserList;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // Avatars are shown at 32dp; each one carries an OpenUserListAction that is bound to this
        // row's binding and item.
        multiTypeAdapter.register(UserInfo.class, new FolderBriefImgAdapter(UiUtilsKt.dpToPx(32), new OpenUserListAction(binding, this, item)));
        // At most three avatars are shown, even when the headline names fewer users.
        multiTypeAdapter.setItems(CollectionsKt.take(item.getUsers(), 3));
        recyclerView.setAdapter(multiTypeAdapter);
        binding.tvTime.setText(DateFormats.formatRelativeDate(binding.getRoot().getContext(), item.getTarget().getActAt()));
        // HTML is stripped from the title before the text is converted to Traditional Chinese.
        binding.tvTargetTitle.setText(ChineseConverter.INSTANCE.toTraditional(HtmlTextKt.stripHtmlPreview(item.getTarget().getTitle(), false)));
        View view = binding.viewDivider;
        ThemeResources themeResources = ThemeResources.INSTANCE;
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        view.setBackgroundColor(themeResources.getAccentColor(context));
        // The listener captures this bind's item, so a tap on a recycled row always acts on its
        // current item.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LikeNotifyAdapter.openTarget(item, LikeNotifyAdapter.this, view2);
            }
        });
    }

    /**
     * Inflates without attaching to the parent because RecyclerView attaches item views itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification_like_and_fav, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context)\n          …e_and_fav, parent, false)");
        return new ViewHolder(view);
    }

    /**
     * Holds the view binding created once per inflated view so binds reuse it instead of looking
     * views up again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final UserListItemBinding binding;

        public ViewHolder(View viewH) {
            super(viewH);
            Intrinsics.checkNotNullParameter(viewH, "itemView");
            UserListItemBinding itemBinding = UserListItemBinding.bind(viewH);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
            this.binding = itemBinding;
        }

        public final UserListItemBinding getBinding() {
            return this.binding;
        }
    }
}
