/*
 * Binds account device entities into rows inflated from item_account_device and read through the
 * InfoPanelBinding each holder keeps. Each bind applies theme colors, the creation time, a self
 * marker or a delete action chosen by isSelf, a model name with a fallback, and a localized
 * location. Tapping delete passes that row's entity to the constructor callback.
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
import app.binding2.InfoPanelBinding;
import app.language.ChineseConverter;
import com.obvitec.qa.R;



import app.shell.ThemeManager;
import app.shell.ThemeResources;
import app.ui.DateFormats;

import com.alvero.hcbase.entities.AccountDeviceEntity;
import com.alvero.hcbase.entities.AccountDeviceLocationEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountDeviceAdapter extends BaseAdapter<AccountDeviceEntity, AccountDeviceAdapter.AccountDeviceViewHolder> {
    private final Function1<AccountDeviceEntity, Unit> clickCallback;

    @SuppressWarnings("unchecked")
    public AccountDeviceAdapter(@NonNull Function1<? super AccountDeviceEntity, Unit> clickCallBack) {
        // The unchecked cast narrows the wildcard. It holds because invoke only ever receives
        // AccountDeviceEntity values.
        this.clickCallback = (Function1<AccountDeviceEntity, Unit>) clickCallBack;
    }

    @NonNull
    @Override
    public AccountDeviceViewHolder createViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_device, parent, false);

        return new AccountDeviceViewHolder(view);
    }

    @Override
    public void bindViewHolder(@NonNull AccountDeviceViewHolder holder, @NonNull final AccountDeviceEntity item) {
        InfoPanelBinding binding = holder.getBinding();

        TextView subtitleText = binding.statusText;
        {
            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = subtitleText.getContext();
            subtitleText.setTextColor(themeResources.getHintColor(context));

            String createdTime = DateFormats.slashSecondFormat.format(item.getCreatedAt());
            subtitleText.setText(createdTime);
        }

        TextView titleText = binding.titleText;
        {
            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = titleText.getContext();
            titleText.setTextColor(themeResources.getHintColor(context));

            boolean isSelf = item.isSelf();
            // The title shows only for the current device and the delete text uses the opposite
            // test, so exactly one of the two is visible.
            titleText.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        }

        TextView deleteText = binding.valueText;
        {
            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = deleteText.getContext();
            deleteText.setTextColor(themeResources.getTintColor(context));

            ThemeManager themeManager = ThemeManager.INSTANCE;
            deleteText.setBackgroundResource(themeManager.isDarkTheme() ? R.drawable.action_bg_dark : R.drawable.action_bg_light);

            boolean notSelf = !item.isSelf();
            deleteText.setVisibility(notSelf ? View.VISIBLE : View.GONE);

            // The lambda captures this bind's item, so a recycled holder gets a listener for its
            // new entity.
            deleteText.setOnClickListener(view -> handleClick(this, item, view));
        }

        View dividerView = binding.dividerView;
        {
            // Example with 5 items: position 4 hides the divider and positions 0 to 3 show it.
            boolean notLast = holder.getBindingAdapterPosition() != getAdapter().getItemCount() - 1;
            dividerView.setVisibility(notLast ? View.VISIBLE : View.GONE);

            ThemeManager themeManager = ThemeManager.INSTANCE;
            int dividerColor = themeManager.isDarkTheme() ? dividerView.getResources().getColor(R.color.divider_dark)
                    : dividerView.getResources().getColor(R.color.divider_light);
            dividerView.setBackgroundColor(dividerColor);
        }

        TextView hintText = binding.hintText;
        {
            String model = item.getModel();
            // getModel must not be null, since length is called on it. An empty model falls back
            // to device_default_name.
            boolean empty = model.length() == 0;
            if (empty) {
                model = hintText.getContext().getString(R.string.device_default_name);
            }
            hintText.setText(model);

            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = hintText.getContext();
            hintText.setTextColor(themeResources.getTintColor(context));
        }

        TextView subtitleText2 = binding.subtitleText;
        {
            String text = formatLocation(item.getLoc());
            // formatLocation returns null for an empty country, so both null and empty show
            // location_empty.
            boolean empty = text == null || text.length() == 0;
            if (empty) {
                text = subtitleText2.getContext().getString(R.string.location_empty);
            }
            subtitleText2.setText(text);

            ThemeResources themeResources = ThemeResources.INSTANCE;
            Context context = subtitleText2.getContext();
            subtitleText2.setTextColor(themeResources.getHintColor(context));
        }
    }

    /**
     * Returns null for an empty country. For an exact "china" or "cn", it uses province_cn, or
     * country_cn when the province is empty. Any other country gives country_cn. For example,
     * country "cn" with an empty province_cn returns the converted country_cn. Every result passes
     * through toTraditional.
     */
    private String formatLocation(AccountDeviceLocationEntity loc) {
        boolean empty = loc.getCountry().length() == 0;
        if (empty) {
            return null;
        }

        boolean isCN = loc.getCountry().equals("china") || loc.getCountry().equals("cn");
        if (isCN) {
            boolean hasProvince = loc.getProvince_cn().length() > 0;
            return hasProvince ? ChineseConverter.INSTANCE.toTraditional(loc.getProvince_cn()) :
                    ChineseConverter.INSTANCE.toTraditional(loc.getCountry_cn());
        }
        return ChineseConverter.INSTANCE.toTraditional(loc.getCountry_cn());
    }


    /**
     * The view argument is ignored, and only the bound item reaches the callback.
     */
    private static void handleClick(AccountDeviceAdapter adapter, AccountDeviceEntity item, View view) {
        adapter.clickCallback.invoke(item);
    }

    /**
     * The binding is created once per inflated view and reused on every later bind.
     */
    public final class AccountDeviceViewHolder extends RecyclerView.ViewHolder {
        private final InfoPanelBinding binding;

        public AccountDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            InfoPanelBinding bind = InfoPanelBinding.bind(itemView);
            this.binding = bind;
        }

        public final InfoPanelBinding getBinding() {
            return this.binding;
        }
    }
}
