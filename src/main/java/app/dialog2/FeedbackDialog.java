/*
 * Bottom sheet offering two lists of feedback items; tapping an item passes its list and position
 * to the caller's callback and closes the sheet. onCreateView inflates the binding. onViewCreated
 * lets SheetFragment color the navigation bar, then initView themes the background, divider and
 * close button and wires one MultiTypeAdapter per list. The lists and callback exist only in
 * fields filled by the constructor.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.HomeContentBinding;
import com.obvitec.qa.R;

import app.recycler.FeedbackAdapter;
import app.shell.ThemeManager;
import app.shell.ThemeResources;

import com.alvero.hcbase.entities.FeedbackItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;

import com.drakeet.multitype.MultiTypeAdapter;
import kotlin.Unit;
public final class FeedbackDialog extends SheetFragment {
    private final List<FeedbackItem> firstItems;
    private final List<FeedbackItem> secondItems;
    private final Function2<List<? extends FeedbackItem>, Integer, Unit> callback;
    private HomeContentBinding binding;

    public FeedbackDialog(@NonNull List<? extends FeedbackItem> firstList, 
                         @NonNull List<? extends FeedbackItem> secondList,
                         @NonNull Function2<? super List<? extends FeedbackItem>, ? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(firstList, "firstList");
        Intrinsics.checkNotNullParameter(secondList, "secondList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The casts only narrow the generic types and keep the caller's list objects, so later
        // changes to those lists by the caller affect the indexOf lookups made on a tap.
        this.firstItems = (List<FeedbackItem>) firstList;
        this.secondItems = (List<FeedbackItem>) secondList;
        this.callback = (Function2<List<? extends FeedbackItem>, Integer, Unit>) (Function2) callback;
    }

    /**
     * The system restores a shown sheet through this constructor. The lists and callback are not
     * kept, so onCreate closes the restored sheet.
     */
    public FeedbackDialog() {
        // The no-op callback and empty lists satisfy the null checks of the main constructor.
        this(new ArrayList<FeedbackItem>(), new ArrayList<FeedbackItem>(), (items, index) -> Unit.INSTANCE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the fragment was recreated rather than freshly shown; dismissing
        // while allowing state loss avoids an exception if state has already been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        if (binding != null && binding.getRoot() != null) {
            View root = binding.getRoot();
            // The theme is read once here, so the sheet keeps the colors in effect when its view
            // was created.
            int bgRes = ThemeManager.INSTANCE.isDarkTheme() ? 
                R.drawable.dialog_bg_dark : R.drawable.dialog_bg_light;
            root.setBackgroundResource(bgRes);
        }
        if (binding != null && binding.shadowView != null) {
            View shadow = binding.shadowView;
            int dividerRes = ThemeManager.INSTANCE.isDarkTheme() ?
                R.color.divider_dark : R.color.feedback_divider_light;
            shadow.setBackgroundResource(dividerRes);
        }
        if (binding != null && binding.avatarImage != null) {
            // The same avatarImage view gets the style background here and, further down, the
            // close handler.
            binding.avatarImage.setBackgroundResource(ThemeResources.INSTANCE.getStyleId());
        }
        if (binding != null && binding.primaryList != null) {
            RecyclerView recyclerView = binding.primaryList;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            
            final class FirstItemClickHandler extends Lambda implements Function1 {
                FirstItemClickHandler() {
                    super(1);
                }

                public final void onItemClick(@NonNull FeedbackItem item) {
                    Intrinsics.checkNotNullParameter(item, "it");
                    // indexOf uses equals, so if two items in the list are equal the callback
                    // receives the position of the first; an item not found yields -1.
                    int index = FeedbackDialog.this.firstItems.indexOf(item);
                    // The callback receives the whole first list along with the position, which
                    // lets it tell which of the two lists the tap came from.
                    FeedbackDialog.this.getCallback().invoke(FeedbackDialog.this.firstItems, index);
                    FeedbackDialog.this.dismiss();
                }

                @Override
                public Object invoke(Object p1) {
                    onItemClick((FeedbackItem) p1);
                    return Unit.INSTANCE;
                }
            }
            
            adapter.register(FeedbackItem.class, new FeedbackAdapter(new FirstItemClickHandler()));
            adapter.setItems(this.firstItems);
            
            recyclerView.setAdapter(adapter);
        }
        if (binding != null && binding.secondaryList != null) {
            RecyclerView recyclerView = binding.secondaryList;
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            
            final class SecondItemClickHandler extends Lambda implements Function1 {
                SecondItemClickHandler() {
                    super(1);
                }

                public final void onItemClick(@NonNull FeedbackItem item) {
                    Intrinsics.checkNotNullParameter(item, "it");
                    // Same lookup as for the first list, but done against secondItems, so the
                    // position refers to that list.
                    int index = FeedbackDialog.this.secondItems.indexOf(item);
                    FeedbackDialog.this.getCallback().invoke(FeedbackDialog.this.secondItems, index);
                    FeedbackDialog.this.dismiss();
                }

                @Override
                public Object invoke(Object p1) {
                    onItemClick((FeedbackItem) p1);
                    return Unit.INSTANCE;
                }
            }
            
            adapter.register(FeedbackItem.class, new FeedbackAdapter(new SecondItemClickHandler()));
            adapter.setItems(this.secondItems);
            
            recyclerView.setAdapter(adapter);
        }
        if (binding != null && binding.avatarImage != null) {
            View closeBtn = binding.avatarImage;
            // The listener goes through the static helper, which only dismisses.
            closeBtn.setOnClickListener(v -> FeedbackDialog.onCloseClick(this, v));
        }
    }

    private static final void onCloseClick(@NonNull FeedbackDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @NonNull
    public final Function2<List<? extends FeedbackItem>, Integer, Unit> getCallback() {
        return this.callback;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // The binding is kept in a field because initView, called later from onViewCreated, reads
        // all of its views.
        binding = HomeContentBinding.inflate(inflater, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // super runs first, so the navigation bar color from SheetFragment is set before the views
        // are wired.
        initView();
    }
}
