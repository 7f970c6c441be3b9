package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;

public final class ChannelFinder {

    /**
     * 获取 APK 文件路径
     *
     * @return 返回 APK 文件路径
     */
    private static String getSourceDir(Context context) {
        // Any failure while reading the application info gives null instead of an exception.
        String sourceDir = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            sourceDir = applicationInfo.sourceDir; //打包 APP 对应的 apk文件路径
        } catch (Throwable ignored) {
        }
        return sourceDir;
    }

    /**
     * 获取渠道，获取不到为null
     *
     * @param context 上下文
     * @return 读取到的 Channel
     */
    public static String getChannel(Context context) {
        // Returns null when no channel can be read.
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取渠道，获取不到返回defaultValue
     *
     * @param context        上下文
     * @param defaultValue   默认值，如果没有获取到，则返回该值
     * @return 读取到的 Channel
     */
    public static String getChannelOrDefault(Context context, String defaultValue) {
        //读取 APK 渠道信息
        ChannelInfo channelInfo = ChannelFinder.readChannelInfo(context);
        // The default applies only when no channel block is found; a block without a "channel" key
        // returns null, not defaultValue.
        if (channelInfo == null) {
            return defaultValue;
        }
        return channelInfo.getChannel();
    }

    /**
     * 获取渠道信息
     *
     * @return 返回渠道信息
     */
    public static ChannelInfo readChannelInfo(Context context) {
        String sourceDir = getSourceDir(context);
        // 如果为null 则返回null
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        // 如果有对应的 apk 文件，则读取渠道信息
        return ChannelReader.readChannelInfo(new File(sourceDir));
    }
}
