/*
 * Turns the APK's channel block into a ChannelInfo. readPayload pulls the UTF-8 string stored
 * under block id 0x71777777 in the APK signing block. readExtras parses that string as a flat JSON
 * object into a string map, and readChannelInfo splits the "channel" key off from the other
 * entries. A missing block or unparseable JSON gives null rather than an exception.
 */
package app.channel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道信息读取器，这里就是最为核心的类了
 */

public final class ChannelReader {
    /**
     * V2 签名的渠道 id
     */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    /**
     * 读取文件渠道信息
     * @param apk 传入的 APK
     * @return 返回渠道信息
     */
    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> extras = readExtras(apk);
        if (extras == null) {
            return null;
        } else {
            String channel = extras.get("channel");
            // Removing the key leaves extras with only the other entries; a missing "channel" key
            // gives a null channel, not a null result.
            extras.remove("channel");
            return new ChannelInfo(channel, extras);
        }
    }

    /**
     * 获取渠道
     * @param apk 传入的 APK
     * @return 返回Map<String, String>渠道信息
     */
    public static Map<String, String> readExtras(File apk) {
        try {
            //读取签名块的字符串
            String string = readPayload(apk);
            if (string == null) {
                return null;
            } else {
                //解析 JSON 数据
                JSONObject object = new JSONObject(string);
                Iterator<String> keys = object.keys();
                Map<String, String> extras = new HashMap<>();
                //遍历
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    extras.put(key, object.getString(key));
                }

                return extras;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取签名块的字符串
     * @param apk 传入的 APK
     * @return 返回字符串
     */
    public static String readPayload(File apk) {
        return SignatureBlockReader.readStringBlock(apk, CHANNEL_BLOCK_ID);
    }
}
