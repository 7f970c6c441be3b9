/*
 * Fetches text-to-speech data from two cloud functions. requestTtsUrl sends a target and voice to
 * tts-fetch through ParseHttpClient and parses the raw JSON body into a URL, a success flag and a
 * code. fetchReadResult sends raw text and a voice to tts-fetch-read through ParseCloudWrapper. It
 * maps the reply to a SoundEstimate carrying either a URL or estimated quota and coin values.
 */
package app.sound;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config.ParseHttpClient;
import app.parse.CloudResponse;
import app.parse.ParseCloudWrapper;
import app.soundmodel.SoundEstimate;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import okhttp3.Response;
import okhttp3.ResponseBody;
public final class TtsRemote {

    @NonNull
    public final Triple<String, Boolean, Integer> requestTtsUrl(@NonNull String targetId, int tarType, @NonNull String voiceId, boolean shortTime) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");

        String result = null;
        boolean success = false;
        Pair<Boolean, Response> okOrResponse = ParseHttpClient.INSTANCE.callFunction(
                "tts-fetch", MapsKt.hashMapOf(TuplesKt.to("tarId", targetId), TuplesKt.to("tarType", tarType), TuplesKt.to("voiceId", voiceId)),
                shortTime ? 5 : 10);
        if (okOrResponse.getFirst()) {
            Response response = okOrResponse.getSecond();
            // A missing response or body leaves the string empty, and new JSONObject("") then
            // throws JSONException, which propagates to the caller.
            String string = "";
            if (response != null) {
                ResponseBody body = response.body();
                if (body != null) {
                    string = body.string();
                }
            }
            JSONObject resultObject = new JSONObject(string).optJSONObject("result");
            // -1 marks a reply without a result object; optInt gives 0 when that object has no
            // code.
            int code = resultObject != null ? resultObject.optInt("code") : -1;
            // Only code 200 counts as success; for example, code 500 returns (null, false, 500).
            if (resultObject != null && code == 200) {
                success = true;
                JSONObject data = resultObject.optJSONObject("result");
                if (data != null) {
                    // optString returns an empty string when url is absent, so success can come
                    // with an empty URL; if the inner result object is missing, the URL stays
                    // null.
                    result = data.optString("url");
                }

            }
            return new Triple<>(result, success, code);
        }
        return new Triple<>(null, false, -1);
    }

    @NonNull
    public final SoundEstimate fetchReadResult(@Nullable String str, @NonNull String voiceId) {
        Intrinsics.checkNotNullParameter(voiceId, "voiceId");
        int i = 0;
        // Null text returns an estimate with code 0 and no URL, without calling the server.
        if (str == null) {
            return new SoundEstimate(0, null, 0, 0, 15, null);
        }
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("text", str);
        hashMap.put("voiceId", voiceId);
        CloudResponse callCloud = ParseCloudWrapper.callCloud("tts-fetch-read", hashMap, false, true);

        HashMap resultMap = (HashMap) callCloud.result;
        // When the reply has no nested result map, control falls through to the final return,
        // which carries only the response code.
        if (resultMap != null) {
            boolean hasResult = resultMap.containsKey("result");
            if (hasResult) {
                HashMap resultMapAgain = (HashMap) callCloud.result;
                Object resultObj = null;
                if (resultMapAgain != null) {
                    resultObj = resultMapAgain.get("result");
                }

                HashMap data;
                if (resultObj instanceof HashMap) {
                    data = (HashMap) resultObj;
                } else {
                    data = null;
                }
                if (data != null) {
                    //服务端结果是否返回成功
                    if (callCloud.isSuccess()) {
                        // The URL is taken only if the value is a String; otherwise the estimate
                        // has a null URL.
                        return new SoundEstimate(callCloud.responseCode, data.get("url") instanceof String url ? url : null, 0, 0, 12, null);
                    } else if (callCloud.responseCode == 100000014) {
                        // 此响应码下返回预估的额度与金币
                        Object quotaObj = data.get("estimated_quota");
                        Integer quota = null;
                        // Values that are absent or not Integer, for example a Long or Double,
                        // count as 0.
                        if (quotaObj instanceof Integer) {
                            quota = (Integer) quotaObj;
                        }
                        if (quota != null) {
                            i = quota.intValue();
                        }

                        Object coinObj = data.get("estimated_moCoin");
                        Integer coinValue = null;
                        if (coinObj instanceof Integer) {
                            coinValue = (Integer) coinObj;
                        }
                        int coin = 0;
                        if (coinValue != null) {
                            coin = coinValue.intValue();
                        }

                        return new SoundEstimate(callCloud.responseCode, null, i, coin);
                    }
                }
            }
        }
        // Reached for any unsuccessful code other than 100000014 and for replies without usable
        // data.
        return new SoundEstimate(callCloud.responseCode, null, 0, 0, 14, null);
    }
}
