/*
 * Builds a Glide cache signature from the installed app's version code, so a change of app version
 * gives images keyed with it a new key. The signature is built once per package name and kept in a
 * concurrent map. If the package info cannot be read, a random UUID stands in, and the key is new
 * in each process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * app版本签名。
 */
public final class AppVersionSignature {
    /**
     * Keyed by package name; entries are never removed, so a signature lasts for the life of the
     * process.
     */
    private static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    @Nullable
    private static PackageInfo loadPackageInfo(@NonNull Context ctx) {
        PackageInfo result = null;
        try {
            result = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + ctx.getPackageName(), e);
        }
        return result;
    }

    private static String getVersionKey(@Nullable PackageInfo info) {
        final String versionKey;
        if (info != null) {
            versionKey = String.valueOf(info.versionCode);
        } else {
            // Always invalidate the cache if we couldn't load the app version. 出现此情况，视为 app 已被更新。
            versionKey = UUID.randomUUID().toString();
        }

        return versionKey;
    }

    /**
     * Racing threads may each build a signature, but putIfAbsent keeps the first stored one, and
     * every caller returns that one.
     */
    public static Key getSignature(Context context) {
        String packageName = context.getPackageName();
        Key signKey = signatureCache.get(packageName);
        if (signKey == null) {
            signKey = createSignature(context);
            Key temp = signatureCache.putIfAbsent(packageName, signKey);
            // 防止被其它线程修改过
            if (temp != null) {
                signKey = temp;
            }
        }
        return signKey;
    }

    private static Key createSignature(@NonNull Context context) {
        @Nullable PackageInfo info = AppVersionSignature.loadPackageInfo(context);
        String versionKey = AppVersionSignature.getVersionKey(info);
        return new ObjectKey(versionKey);
    }
}
