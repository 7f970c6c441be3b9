/*
 * Binds section title entities to single-label rows. createViewHolder inflates a
 * SingleLabelBinding with no parent and the holder keeps its label, so each bind only replaces
 * that label's text with the entity's title. Rows get no click handling or theme styling.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import app.binding2.SingleLabelBinding;

import com.alvero.hcbase.entities.CountryTitleEntity;

public final class CountryTitleAdapter extends BaseAdapter<CountryTitleEntity, CountryTitleAdapter.CountryTitleViewHolder> {
    @NonNull
    @Override
    public CountryTitleViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // With no parent passed, the XML root's layout attributes are not applied, and the
        // RecyclerView supplies default layout params.
        SingleLabelBinding bind = SingleLabelBinding.inflate(LayoutInflater.from(context));
        return new CountryTitleViewHolder(bind);
    }

    @Override
    public void bindViewHolder(@NonNull CountryTitleViewHolder holder,
                               @NonNull CountryTitleEntity item) {
        holder.getTitleView().setText(item.getTitle());
    }

    public static final class CountryTitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public CountryTitleViewHolder(@NonNull SingleLabelBinding binding) {
            super(binding.getRoot());
            TextView tvTitle = binding.label;
            this.titleView = tvTitle;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }
}
