/*
 * Opens a store details page for a package using a market URI, trying store apps in three rounds.
 * First it tries every store package registered for the given channel, in array order. Then it
 * tries the first store of each channel in key order. Last, it sends an intent with no package set
 * so the system picks a handler. Channel tables are filled once in the static block, and each
 * attempt is wrapped by startIntentSafely, which turns a failed start into false.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import kotlin.text.StringsKt;

import app.shell.AppConfig;

public final class MarketLauncher {

    public static final MarketLauncher instance = new MarketLauncher();
    /**
     * Both tables compare keys case-insensitively, so lookups ignore letter case.
     */
    private static final TreeMap<String, String[]> brandMarkets = new TreeMap<>(StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE));
    private static final TreeMap<String, String[]> channelMarkets = new TreeMap<>(StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE));

    private MarketLauncher() {
    }

    public final boolean openMarket(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Flags 6 sets both bits, so the current channel and this app's own package name replace
        // the two nulls.
        return openAppInMarketWithDefaults(this, context, null, null, 6, null);
    }

    public final boolean openMarketByChannel(Context context, String channelCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        // Flags 4 sets only the package bit, so the given channel is kept and this app's package
        // name is filled in.
        return openAppInMarketWithDefaults(this, context, channelCode, null, 4, null);
    }

    public final boolean openAppInMarket(Context context, String channelCode, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        try {
            String marketUrl = String.format("market://details?id=%s", Arrays.copyOf(
                    new Object[]{packageName}, 1));
            Intrinsics.checkNotNullExpressionValue(marketUrl, "format(format, *args)");
            Uri uri = Uri.parse(marketUrl);
            // An unknown channel, or one mapped to null such as "10000" or "10009", gives null and
            // skips straight to the later rounds.
            String[] packages = getMarketPackages(channelCode);
            if (packages != null) {
                for (String market : packages) {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    intent.setPackage(market);
                    // The first store that starts successfully ends the search with true; a store
                    // that isn't installed makes startActivity throw, so the next store is tried.
                    boolean success = instance.startIntentSafely(context, intent);
                    if (success) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // An exception escaping this block returns false at once, so the later rounds are not
            // tried.
            e.printStackTrace();
            return false;
        }

        boolean success = tryAllMarkets(context, packageName);
        if (success) {
            return true;
        }

        // The last resort uses the requested packageName. It also
        // leaves the store unset, so the system picks the handler.
        String genericPackage = packageName;
        Intrinsics.checkNotNullExpressionValue(genericPackage, "packageName");
        return launchGenericMarket(context, genericPackage);
    }

    // Tries only the first store package registered for each channel.
    private final boolean tryAllMarkets(Context context, String packageName) {
        String marketUrl = String.format("market://details?id=%s", Arrays.copyOf(
                new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(marketUrl, "format(format, *args)");
        Uri uri = Uri.parse(marketUrl);

        boolean success = false;
        // Entries come out in the comparator's key order, "10000" through "10009"; null-valued
        // channels are passed over.
        for (Map.Entry<String, String[]> entry : channelMarkets.entrySet()) {
            String[] packages = entry.getValue();
            if (packages != null) {
                String market = packages[0];
                if (market != null) {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    intent.setPackage(market);
                    success = instance.startIntentSafely(context, intent);
                }
            }
            // success is set only by an attempt in the current entry or kept from an earlier one,
            // and any true result returns at once.
            if (success) {
                return true;
            }
        }
        return success;
    }

    private final Intent buildMarketIntent(String packageName, String marketPackage) {
        String marketUrl = String.format("market://details?id=%s", Arrays.copyOf(
                new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(marketUrl, "format(format, *args)");
        Uri uri = Uri.parse(marketUrl);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addFlags(268435456);
        // A null marketPackage leaves the intent unbound, so any app that handles the market
        // scheme may receive it.
        if (marketPackage != null) {
            intent.setPackage(marketPackage);
        }
        return intent;
    }

    private final String[] getMarketPackages(String channelCode) {
        return channelMarkets.get(channelCode);
    }

    // Bit 2 of flags fills in the current channel, bit 4 this app's package name.
    public static boolean openAppInMarketWithDefaults(MarketLauncher launcher, Context context, String channelCode, String packageName, int flags, Object defaultsHandler) {
        // Without the matching flag bit the passed value is used as given; for example, flags 4
        // keeps channelCode and replaces only packageName.
        String resolvedChannel = channelCode;
        if ((flags & 2) != 0) {
            resolvedChannel = AppConfig.getInstance().getCurrentChannel();
            Intrinsics.checkNotNullExpressionValue(resolvedChannel, "getInstance().currentChannel");
        }
        String resolvedPackage = packageName;
        if ((flags & 4) != 0) {
            resolvedPackage = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(resolvedPackage, "context.packageName");
        }
        return launcher.openAppInMarket(context, resolvedChannel, resolvedPackage);
    }

    private final boolean launchGenericMarket(Context context, String packageName) {
        Intent intent = buildMarketIntent(packageName, null);
        return startIntentSafely(context, intent);
    }

    /**
     * Any exception from startActivity, such as no matching activity, is logged and reported as
     * false, which lets callers move on to the next candidate.
     */
    private final boolean startIntentSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    static {
        // One array is shared by several brand keys and channel "10005"; its order decides which
        // store openAppInMarket tries first, and tryAllMarkets uses only its first element.
        String[] oppoPackages = {"com.heytap.market", "com.oppo.market"};
        brandMarkets.put("Google", new String[]{"com.android.vending"});
        brandMarkets.put("OPPO", oppoPackages);
        brandMarkets.put("OnePlus", oppoPackages);
        brandMarkets.put("realme", oppoPackages);
        brandMarkets.put("Xiaomi", new String[]{"com.xiaomi.market"});
        brandMarkets.put("Meizu", new String[]{"com.meizu.mstore"});
        brandMarkets.put("vivo", new String[]{"com.bbk.appstore"});
        brandMarkets.put("HUAWEI", new String[]{"com.huawei.appmarket"});
        brandMarkets.put("samsung", new String[]{"com.sec.android.app.samsungapps"});
        brandMarkets.put("lenovo", new String[]{"com.lenovo.leos.appstore"});

        // A null value marks a channel with no dedicated store, so both lookup rounds skip it.
        channelMarkets.put("10000", null);
        channelMarkets.put("10001", new String[]{"com.coolapk.market"});
        channelMarkets.put("10002", new String[]{"com.android.vending"});
        channelMarkets.put("10003", new String[]{"com.xiaomi.market"});
        channelMarkets.put("10004", new String[]{"com.huawei.appmarket"});
        channelMarkets.put("10005", oppoPackages);
        channelMarkets.put("10006", new String[]{"com.sec.android.app.samsungapps"});
        channelMarkets.put("10007", new String[]{"com.tencent.android.qqdownloader"});
        channelMarkets.put("10008", new String[]{"com.bbk.appstore"});
        channelMarkets.put("10009", null);
    }
}
