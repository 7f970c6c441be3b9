/*
 * Shows a fixed layout as a row that carries no data in a MultiType RecyclerView list. The item
 * type is Kotlin's Unit, so there is nothing to bind. onCreateViewHolder inflates the layout
 * without attaching it to the parent, and onBindViewHolder does nothing.
 */
package app.searchresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

import kotlin.Unit;

public final class EmptyResultAdapter extends ItemViewDelegate<Unit, EmptyResultAdapter.EmptyViewHolder> {

    /**
     * A plain holder, since the inflated layout never changes after creation.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public EmptyViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(com.obvitec.qa.R.layout.layout_home_search_result_empty_content, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyViewHolder holder, @NonNull Unit item) {
    }
}
