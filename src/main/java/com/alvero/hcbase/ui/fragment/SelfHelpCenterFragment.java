/*
 * Builds a settings screen of debug options: two switches that flip HTTPS flags in NormalSettings,
 * an entry that opens ForTestActivity, a server-type chooser, and a channel chooser that stores a
 * channel code and then opens a market for it. The MojidicSettings and NormalSettings singletons
 * hold all the state these handlers read and write. getXmlID picks the preference resource from
 * the stored server type each time it is called, so the server-type chooser decides which variant
 * it returns next. The preference bindings are made in onViewCreated after the base class has run.
 */
package com.alvero.hcbase.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.obvitec.qa.R;


import app.prefs.MojidicSettings;
import app.prefs.NormalSettings;

import app.config.ChannelNames;

import app.dialog2.ChoiceDialog;
import app.dialog2.ItemAdapter;

import app.ui.ActivityTransitionUtils;

import app.support.MarketLauncher;

import toast.ToastUtil;

import com.alvero.hcbase.ui.ForTestActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class SelfHelpCenterFragment extends HCSettingFragment {
    private SwitchPreference ossEnableHttpsPreference;
    private SwitchPreference ossEnableNewsHttpsPreference;
    private Preference configCenterPreference;
    private Preference serverTypePreference;
    private Preference channelPreference;


    /**
     * Reads the stored channel code back from settings rather than taking a parameter, so the code
     * must be saved first. A code that is not in the map gives a null name, which the
     * concatenation shows as the text null.
     */
    private void gotoMarket() {
        if (isActivityDestroyed()) return;
        String channelCode = MojidicSettings.getInstance().getLastDebugChannelCode();

        LinkedHashMap channelNames = ChannelNames.getChannelNames();
        String channelName = (String) channelNames.get(channelCode);

        ToastUtil.showText(getBaseCompatActivity(), "当前渠道：" + channelName);
        MarketLauncher.instance.openMarketByChannel(getBaseCompatActivity(), channelCode);
    }

    /**
     * The dialog lists the ChannelNames values, and the click maps the chosen index back through
     * keys. Both arrays come from the same LinkedHashMap, so its single iteration order keeps
     * index i of keys and values on the same entry.
     */
    private void initChannelPreference() {
        channelPreference = findPreference("setting_self_help_center_page_channel_type");
        if (channelPreference != null) {
            channelPreference.setOnPreferenceClickListener(preference -> {
                if (isActivityDestroyed()) return false;
                ChoiceDialog channelChoiceDialog = new ChoiceDialog(getBaseCompatActivity());
                LinkedHashMap channelNamesMap = ChannelNames.getChannelNames();
                String[] keys = (String[]) channelNamesMap.keySet().toArray(new String[0]);
                String defaultChannelCode = MojidicSettings.getInstance().getLastDebugChannelCode();
                // Counts entries until the stored code matches. With keys {a, b, c}, a stored b
                // gives 1. A code that is not found leaves the count at the map size, here 3, one
                // past the last item.
                int selectedItem = 0;
                for (Object channelCodeInMap : channelNamesMap.keySet()) {
                    if (((String) channelCodeInMap).equals(defaultChannelCode)) {
                        break;
                    }
                    selectedItem++;
                }
                channelChoiceDialog.setItems((String[]) channelNamesMap.values().toArray(new String[0]), selectedItem);
                channelChoiceDialog.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(int index) {
                        // Saved before gotoMarket because gotoMarket reads the code back from
                        // settings.
                        MojidicSettings.getInstance().setLastDebugChannelCode(keys[index]);
                        gotoMarket();
                    }
                });
                channelChoiceDialog.show();
                return true;
            });
        }
    }

    private void initSetting() {
        ossEnableHttpsPreference = (SwitchPreference) findPreference("self_help_center_page_oss_enable_https");
        if (ossEnableHttpsPreference != null) {
            // The switch starts from the stored flag so that the toggle below keeps the two in
            // step.
            ossEnableHttpsPreference.setChecked(NormalSettings.getInstance().isOssEnableHttps());
            ossEnableHttpsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Flips the stored value instead of reading the switch, so the flag matches
                    // the switch only while both started equal.
                    boolean ossEnableHttps = NormalSettings.getInstance().isOssEnableHttps();
                    NormalSettings.getInstance().setOssEnableHttps(!ossEnableHttps);
                    return true;
                }
            });
        }

        ossEnableNewsHttpsPreference = (SwitchPreference) findPreference("self_help_center_page_oss_enable_https_news");
        if (ossEnableNewsHttpsPreference != null) {
            ossEnableNewsHttpsPreference.setChecked(NormalSettings.getInstance().isOssEnableHttpsNews());
            ossEnableNewsHttpsPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    boolean ossEnableHttpsNews = NormalSettings.getInstance().isOssEnableHttpsNews();
                    NormalSettings.getInstance().setOssEnableHttpsNews(!ossEnableHttpsNews);
                    return true;
                }
            });
        }

        configCenterPreference = findPreference("setting_self_help_center_page_config_center");
        if (configCenterPreference != null) {
            configCenterPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Returning false leaves the click unhandled once the activity is gone.
                    if (isActivityDestroyed()) return false;
                    Intent intent = new Intent(getBaseCompatActivity(), ForTestActivity.class);
                    ActivityTransitionUtils.startActivityFromContext(requireActivity(), intent);
                    return true;
                }
            });
        }

        serverTypePreference = findPreference("setting_self_help_center_page_server_type");
        if (serverTypePreference != null) {
            serverTypePreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (isActivityDestroyed()) return false;
                    ChoiceDialog channelChoiceDialog = new ChoiceDialog(getBaseCompatActivity());
                    // Parallel arrays matched by index: a server type value, its title resource,
                    // and its resolved title string. For example, -1 goes with the default title
                    // and 1 with the china title.
                    final int[] parseServerTypes = new int[]{-1, 2, 1, 3};
                    final int[] parseServerTypeTitles = new int[]{R.string.server_type_default, R.string.server_type_global, R.string.server_type_china, R.string.server_type_test_global};
                    final String[] parseServerTypeStrings = new String[parseServerTypes.length];
                    for (int i = 0; i < parseServerTypeStrings.length; i++) {
                        parseServerTypeStrings[i] = getResources().getString(parseServerTypeTitles[i]);
                    }
                    int defaultParseServerType = NormalSettings.getInstance().getParseServerType();
                    int selectedItem = 0;
                    // There is no break, so the last match wins, but the values are distinct. A
                    // stored type that is not listed keeps index 0, the -1 default entry. A stored
                    // 1 selects index 2.
                    for (int i = 0; i < parseServerTypes.length; i++) {
                        if (parseServerTypes[i] == defaultParseServerType) {
                            selectedItem = i;
                        }
                    }
                    channelChoiceDialog.setItems(parseServerTypeStrings, selectedItem);
                    channelChoiceDialog.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
                        @Override
                        public void onClickItem(int index) {
                            // The stored type is what getXmlID reads, so choosing the entry for 1
                            // switches it to the china resource.
                            NormalSettings.getInstance().setParseServerType(parseServerTypes[index]);
                        }
                    });
                    channelChoiceDialog.show();
                    return true;
                }
            });
        }

        initChannelPreference();
    }


    /**
     * Names the five keys looked up in initSetting and initChannelPreference, with the preference
     * class each is expected to be.
     */
    @Override
    protected HashMap<String, Class<? extends Preference>> initPreferenceMap() {
        HashMap<String, Class<? extends Preference>> map = new HashMap<>();
        map.put("self_help_center_page_oss_enable_https", SwitchPreference.class);
        map.put("self_help_center_page_oss_enable_https_news", SwitchPreference.class);
        map.put("setting_self_help_center_page_config_center", Preference.class);
        map.put("setting_self_help_center_page_server_type", Preference.class);
        map.put("setting_self_help_center_page_channel_type", Preference.class);
        return map;
    }

    /**
     * Only server type 1 selects the china variant. Every other value, including -1, 2 and 3,
     * gives the default resource.
     */
    @Override
    protected int getXmlID() {
        int serverType = NormalSettings.getInstance().getParseServerType();
        if (serverType == 1) {
            return R.style.self_help_center_china;
        } else {
            return R.style.self_help_center;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bindings are made again each time the view is created.
        initSetting();
    }
}
