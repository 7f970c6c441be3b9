/*
 * Shows each Country as a row with its name and a plus-prefixed dial code. A tap sends the code
 * and the name, both as strings, to the two-argument callback given at construction. Rows are
 * inflated through TwoLabelBinding with no parent, and each holder keeps the two label views.
 */
package app.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseAdapter;
import app.binding2.TwoLabelBinding;
import com.obvitec.qa.R;
import app.shell.ThemeResources;

import com.alvero.hcbase.entities.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountryAdapter extends BaseAdapter<Country, CountryAdapter.CountryViewHolder> {

    private Function2<? super String, ? super String, Unit> clickListener;

    public CountryAdapter(@NonNull Function2<? super String, ? super String, Unit> onClickListener) {
        clickListener = onClickListener;
    }

    @NonNull
    @Override
    public CountryViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // With no parent passed, the XML root's layout attributes are not applied, and the
        // RecyclerView supplies default layout params.
        TwoLabelBinding bind = TwoLabelBinding.inflate(LayoutInflater.from(context));
        return new CountryViewHolder(bind);
    }

    @Override
    public void bindViewHolder(@NonNull CountryViewHolder holder,
                               @NonNull final Country item) {
        holder.getCountryView().setText(item.getCountryName());
        ThemeResources manager = ThemeResources.INSTANCE;
        // The color is looked up by resource id through ThemeResources on every bind.
        int textColor = manager.getThemeColor(R.color.country_text);
        holder.getCountryView().setTextColor(textColor);

        // Example: a code of 86 shows as "+86", while the callback receives "86" without the plus.
        String codeText = "+" + item.getCode();
        holder.getCodeView().setText(codeText);

        holder.itemView.setOnClickListener(view -> handleClick(this, item, view));
    }

    private static void handleClick(CountryAdapter adapter, Country item, View view) {
        Function2<? super String, ? super String, Unit> listener = adapter.clickListener;
        String code = String.valueOf(item.getCode());
        String name = item.getCountryName();
        listener.invoke(code, name);
    }

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final TextView codeView;
        private final TextView countryView;

        public CountryViewHolder(@NonNull TwoLabelBinding binding) {
            super(binding.getRoot());
            // Here the subtitle label holds the country name and the title label holds the code.
            TextView tvCountry = binding.subtitleLabel;
            this.countryView = tvCountry;
            TextView tvCode = binding.titleLabel;
            this.codeView = tvCode;
        }

        public final TextView getCodeView() {
            return this.codeView;
        }

        public final TextView getCountryView() {
            return this.countryView;
        }
    }
}
