/*
 * Wraps the dialog_share layout: a LinearLayout root with a close icon, two divider views, two
 * RecyclerViews and a title. Callers either use inflate, which delegates to bind, or bind a view
 * they inflated themselves. Missing children abort with a NullPointerException naming the first
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvitec.qa.R;

public final class ShareDialogBinding implements ViewBinding {
    public final ImageView closeIcon;
    public final View firstDivider;
    public final View secondDivider;
    public final RecyclerView localRecyclerView;
    private final LinearLayout root;
    /**
     * Same object as root; bind passes the root view for both.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView shareRecyclerView;
    public final TextView titleText;

    /**
     * Parameters follow bind's lookup order. The two dividers and the two RecyclerViews each share
     * a type, so swapping them compiles but misassigns fields.
     */
    private ShareDialogBinding(LinearLayout linearLayout, ImageView imageView, View view, View view2, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        this.root = linearLayout;
        this.closeIcon = imageView;
        this.firstDivider = view;
        this.secondDivider = view2;
        this.rootLayout = linearLayout2;
        this.localRecyclerView = recyclerView;
        this.shareRecyclerView = recyclerView2;
        this.titleText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static ShareDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind receives the layout root rather than the parent. z true
        // attaches it by hand and requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_share, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShareDialogBinding bind(View view) {
        // i tracks the ID being looked up for the error message. Example: with iv_close and line1
        // found but line2 missing, i is R.id.line2.
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView != null) {
            i = R.id.line1;
            View lineView1 = ViewBindings.findChildViewById(view, R.id.line1);
            if (lineView1 != null) {
                i = R.id.line2;
                View lineView2 = ViewBindings.findChildViewById(view, R.id.line2);
                if (lineView2 != null) {
                    // The root cast needs no lookup. A non-LinearLayout root throws
                    // ClassCastException here, after both dividers are found and before either
                    // RecyclerView is checked.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.local_recyclerview;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.local_recyclerview);
                    if (recyclerView != null) {
                        i = R.id.share_recyclerview;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.share_recyclerview);
                        if (recyclerView2 != null) {
                            i = R.id.tv_title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (textView != null) {
                                // linearLayout fills both root and rootLayout.
                                return new ShareDialogBinding(linearLayout, imageView, lineView1, lineView2, linearLayout, recyclerView, recyclerView2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
