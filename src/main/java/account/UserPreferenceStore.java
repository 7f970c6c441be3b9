/*
 * Stores per-user login details in the moji_user_preference SharedPreferences file. Most keys take
 * the form "<name>_<objectId>", built by buildKey. Passwords are keyed by the Base64Fog-encoded
 * phone number and saved Base64Fog-encoded, and getPassword reverses both steps, so savePassword
 * and getPassword must use the same key string. The string savers ignore empty input and keep any
 * earlier value; some writes use commit, which writes synchronously, and others use apply, which
 * writes asynchronously.
 */
package account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.github.megatronking.stringfog.lib.Base64Fog;

import app.ui.StringFormatter;

public class UserPreferenceStore {
    private final SharedPreferences preferences;

    public UserPreferenceStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = context.getSharedPreferences("moji_user_preference", 0);
    }

    /**
     * Example: ("login_email", "abc") gives "login_email_abc". The password key puts the encoded
     * phone number first, as "<encoded>_password".
     */
    private String buildKey(String firstPart, String secondPart) {
        return StringFormatter.format("%s_%s", firstPart, secondPart);
    }

    public String getLoginCountryCode(String objectId) {
        return this.preferences.getString(buildKey("login_country_code", objectId), "");
    }

    /**
     * An empty phone number and a missing stored value both return an empty string.
     */
    public String getPassword(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        String encodedPhoneNumber = Base64Fog.encode(phoneNumber, "ENCODING_KEY_PLACEHOLDER");
        String encryptedPassword = this.preferences.getString(buildKey(encodedPhoneNumber, "password"), "");
        if (TextUtils.isEmpty(encryptedPassword)) {
            return "";
        }
        return Base64Fog.decode(encryptedPassword, "ENCODING_KEY_PLACEHOLDER");
    }

    public String getLoginPhoneNumber(String objectId) {
        return this.preferences.getString(buildKey("login_phone_number", objectId), "");
    }

    public String getLoginEmail(String objectId) {
        return this.preferences.getString(buildKey("login_email", objectId), "");
    }

    public boolean isBindPhone(String objectId) {
        return this.preferences.getBoolean(buildKey("is_bind_phone", objectId), false);
    }

    /**
     * Does nothing when either argument is empty, so an existing password can't be cleared through
     * this method.
     */
    public void savePassword(String phoneNumber, String password) {
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)) {
            return;
        }
        String encodedPhoneNumber = Base64Fog.encode(phoneNumber, "ENCODING_KEY_PLACEHOLDER");
        String encodedPassword = Base64Fog.encode(password, "ENCODING_KEY_PLACEHOLDER");
        this.preferences.edit().putString(buildKey(encodedPhoneNumber, "password"), encodedPassword).commit();
    }

    /**
     * The boolean setters write false values too, unlike the string savers, which skip empty
     * input.
     */
    public void setBindPhone(String objectId, boolean isBindPhone) {
        this.preferences.edit().putBoolean(buildKey("is_bind_phone", objectId), isBindPhone).apply();
    }

    public void saveLoginCountryCode(String objectId, String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        this.preferences.edit().putString(buildKey("login_country_code", objectId), countryCode).apply();
    }

    /**
     * Stores the status as an int under main_login_reward_status and the user id, committed
     * synchronously.
     */
    public void saveLoginRewardStatus(String objectId, int status) {
        this.preferences.edit().putInt(buildKey("main_login_reward_status", objectId), status).commit();
    }

    public void saveLoginPhoneNumber(String objectId, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        this.preferences.edit().putString(buildKey("login_phone_number", objectId), phoneNumber).apply();
    }

    public void setUseDictFirstLogin(String objectId, boolean isFirstLogin) {
        this.preferences.edit().putBoolean(buildKey("is_use_dict_first_login", objectId), isFirstLogin).commit();
    }

    public void saveLoginEmail(String objectId, String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        this.preferences.edit().putString(buildKey("login_email", objectId), email).commit();
    }

    public void saveNickname(String objectId, String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        this.preferences.edit().putString(buildKey("login_user_nickname", objectId), nickname).commit();
    }
}
