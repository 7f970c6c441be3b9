/*
 * Wraps the Parse session user for the rest of the app. Getters read fields from
 * ParseUser.getCurrentUser() and fall back to 0, -1, "" or false when no authenticated user
 * exists. Phone-binding values live instead in the store's user preference, keyed by user id.
 * Update methods validate input, then push the change through a cloud endpoint or a direct
 * background save; cloud successes refresh the session user first. Results go to an optional
 * callback and to store.dispatchUserChange with a per-operation kind number and a success flag,
 * and every early rejection also dispatches a failure.
 */
package account;

import android.text.TextUtils;

import app.api2.UpdateUserInfoRequest;
import app.cloud.CloudApiManager;
import app.parse.CloudCallback;
import app.parse.CloudResponse;
import app.parse.ParseCloudWrapper;
import app.ui.EmailValidator;
import app.ui.TextUtil;

import com.zalveno.obvitec.core.model.User;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CurrentUser {

    /**
     * Supplies the user preference and the change dispatcher that every update method reports
     * through.
     */
    private final CurrentUserManager store;

    public CurrentUser(CurrentUserManager store) {
        this.store = store;
    }

    /**
     * Completion handler for setGender's background save: dispatches kind 5, successful exactly
     * when the save produced no exception.
     */
    private void notifySaved(ParseException e) {
        store.dispatchUserChange(this, 5, e == null);
    }

    /**
     * Returns 0 when the manager reports logged out, the user is missing, the column is unset, or
     * the value isn't a Number (the ClassCastException is caught and printed). Example: a stored
     * 12.7 yields 12 through intValue().
     */
    private int readInt(String columnName) {
        if (CurrentUserManager.INSTANCE.isLoggedIn()) {
            ParseObject u = getCurrentUser();
            if (u != null) {
                try {
                    Number obj = (Number) u.get(columnName);
                    return obj == null ? 0 : obj.intValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return 0;
    }

    public ParseUser getCurrentUser() {
        return ParseUser.getCurrentUser();
    }

    /**
     * Guests get the literal id "guest", so any preference call keyed by getUserId() made while
     * logged out writes under that shared key.
     */
    public String getUserId() {
        if (isGuest())
            return "guest";
        return getCurrentUser().getObjectId();
    }

    public int getValue() {
        if (isGuest()) return 0;
        return readInt("value");
    }

    /**
     * A guest or missing user reads as 0, the same value setGender refuses as input.
     */
    public int getGender() {
        if (isGuest()) return 0;
        ParseObject user = getCurrentUser();
        Number number = user == null ? null : user.getNumber("gender");
        return number == null ? 0 : number.intValue();
    }

    public int getFansNum() {
        if (isGuest()) return 0;
        return readInt("fansNum");
    }

    public int getFollowedUsersNum() {
        if (isGuest()) return 0;
        return readInt("followedUsersNum");
    }

    public int getFollowedFoldersNum() {
        if (isGuest()) return 0;
        return readInt("followedFoldersNum");
    }

    public int getSharedFoldersNum() {
        if (isGuest()) return 0;
        return readInt("sharedFoldersNum");
    }

    public int getActivityNum() {
        if (isGuest()) return 0;
        return readInt("activityNum");
    }

    public int getActivityNumByOthers() {
        if (isGuest()) return 0;
        return readInt("activityNumByOthers");
    }

    public String getVTag() {
        if (isGuest()) return "";

        ParseObject user = getCurrentUser();
        return user == null ? "" : user.getString("vTag");
    }

    /**
     * Guests and a missing user get -1, so callers can tell that case apart from any version
     * stored in the column.
     */
    public int getImgVerA() {
        if (isGuest()) return -1;
        ParseObject user = getCurrentUser();
        return user == null ? -1 : user.getInt("imgVer_a");
    }

    public int getImgVerF() {
        if (isGuest()) return -1;
        ParseObject user = getCurrentUser();
        return user == null ? -1 : user.getInt("imgVer_f");
    }

    public String getStatus() {
        if (isGuest()) return "";
        ParseObject user = getCurrentUser();
        return user == null ? "" : user.getString("status");
    }

    public boolean hasAvatar() {
        if (isGuest()) return false;
        ParseObject user = getCurrentUser();
        return user != null && user.getBoolean("hasAvatar");
    }

    public boolean hasPassword() {
        if (isGuest()) return false;
        ParseObject user = getCurrentUser();
        return user != null && user.getBoolean("hasPassword");
    }


    /**
     * Returns the stored login phone number only while the preference marks a bound phone;
     * otherwise "" even if a number was saved.
     */
    public String getLocalSecondary() {
        if (isGuest()) return "";
        if (!isInCache()) return "";
        return store.getUserPreference().getLoginPhoneNumber(getUserId());
    }

    public String getLocalString() {
        if (isGuest()) return "";
        if (!isInCache()) return "";
        return store.getUserPreference().getLoginCountryCode(getUserId());
    }

    /**
     * Resets all four per-user entries: unbinds the phone, blanks number and country code, and
     * sets reward status to 0. There is no guest check, so when logged out it writes under the
     * "guest" key.
     */
    public void clearLocal() {
        UserPreferenceStore config = store.getUserPreference();
        config.setBindPhone(getUserId(), false);
        config.saveLoginPhoneNumber(getUserId(), "");
        config.saveLoginCountryCode(getUserId(), "");
        config.saveLoginRewardStatus(getUserId(), 0);
    }

    /**
     * The three setters write independently; getLocalSecondary and getLocalString return their
     * values only after setLocalFlag(true).
     */
    public void setLocalFlag(boolean flag) {
        store.getUserPreference().setBindPhone(getUserId(), flag);
    }

    public void setLocalValue(String value) {
        store.getUserPreference().saveLoginCountryCode(getUserId(), value);
    }

    public void setLocalBrief(String value) {
        store.getUserPreference().saveLoginPhoneNumber(getUserId(), value);
    }

    /**
     * whether the local preference marks a bound phone number for this user.
     */
    public boolean isInCache() {
        if (isGuest()) return false;
        return store.getUserPreference().isBindPhone(getUserId());
    }

    /**
     * check if logged-in and current user is the one
     *
     * @return true if logged-in and is current user, or logged-in and the given id is empty
     */
    public boolean isCurrentUser(String anotherUserId) {
        if (isGuest()) return false;

        // Null counts as empty here too.
        if (TextUtils.isEmpty(anotherUserId)) {
            return true;
        }

        return TextUtils.equals(getUserId(), anotherUserId);
    }

    /**
     * check if user is log-in or not
     *
     * @return true: no user is logged-in.
     */
    public boolean isGuest() {
        return !isLoggedIn();
    }

    /**
     * If user is already logged-in
     *
     * @return true: already  log-in.
     */
    public boolean isLoggedIn() {
        // A cached session user that isn't authenticated counts as a guest, so every getter
        // guarded by isGuest returns its default for it.
        ParseUser user = getCurrentUser();
        return user != null && user.isAuthenticated();
    }

    /**
     * Guests yield null. Each getter rechecks login state on its own, so a logout partway through
     * leaves defaults in the later fields. Gender, avatar and password flags are not copied.
     */
    public User toUser() {
        if (isGuest()) return null;
        User user = new User(getUserId());
        user.setEmail(getEmail());
        user.setName(getName());
        user.setBrief(getBrief());
        user.setFollowedUsersNum(getFollowedUsersNum());
        user.setFansNum(getFansNum());
        user.setSharedFoldersNum(getSharedFoldersNum());
        user.setFollowedFoldersNum(getFollowedFoldersNum());
        user.setActivityNum(getActivityNum());
        user.setActivityNumByOthers(getActivityNumByOthers());
        user.setVTag(getVTag());
        user.setImgVerA(getImgVerA());
        user.setImgVerF(getImgVerF());
        user.setStatus(getStatus());
        return user;
    }

    public String getEmail() {
        if (isGuest()) return "";
        final ParseUser user = getCurrentUser();
        if (user == null) return "";
        final String email = user.getEmail();
        return email == null ? "" : email;
    }

    public String getUnionId() {
        if (isGuest()) return "";
        ParseObject user = getCurrentUser();
        if (user == null) return "";
        final String id = user.getString("unionId");
        return id == null ? "" : id;
    }

    /**
     * A guest and an empty nickname both give "", and updateName compares against this to skip
     * renames that change nothing.
     */
    public String getName() {
        return getNameOrDefault("");
    }

    /** The login name of the Parse account, "" when logged out. */
    public String getAccountName() {
        // No isGuest check here: a cached but unauthenticated user still returns its username.
        final ParseUser user = getCurrentUser();
        final String name = user == null ? null : user.getString("username");
        return name == null ? "" : name;
    }

    /**
     * Example: a null or empty "name" returns defaultName; "x1" returns "x1".
     */
    public String getNameOrDefault(String defaultName) {
        if (isGuest()) {
            return defaultName;
        }
        final ParseObject current = getCurrentUser();
        String nickname = current == null ? null : current.getString("name");
        return TextUtils.isEmpty(nickname) ? defaultName : nickname;
    }

    public String getBrief() {
        if (isGuest()) return "";
        ParseObject user = getCurrentUser();
        final String brief = user == null ? null : user.getString("brief");
        return TextUtils.isEmpty(brief) ? "" : brief;
    }

    /**
     * Rejections (guest, invalid format, missing user, unchanged email) each report code 0 to the
     * callback and dispatch kind 1 as a failure before any network call. Otherwise the new email
     * and the password go to the stats API's changeEmail.
     */
    public void updateEmail(final String email, final String password, final OperationCallback callback) {
        if (isGuest()) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 1, false);
            return;
        }
        if (!EmailValidator.isEmail(email)) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 1, false);
            return;
        }
        final ParseUser user = getCurrentUser();
        // If email is already the user's, no need to call backend
        if (user == null) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 1, false);
            return;
        } else if (TextUtils.equals(user.getEmail(), email)) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 1, false);
            return;
        }
        CloudApiManager.getInstance().getStatsApi().changeEmail(email, password, new CloudCallback<HashMap<String, Object>>() {

            // Success is reported only after the refresh finishes without error; a refresh error
            // turns an accepted change into a failure carrying that error's code.
            private void onUserRefreshed(OperationCallback callback, ParseUser user, ParseException e) {
                if (e == null) {
                    notifySuccess(callback);
                    store.dispatchUserChange(CurrentUser.this, 1, true);
                } else {
                    notifyFail(callback, e.getCode());
                    store.dispatchUserChange(CurrentUser.this, 1, false);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(CloudResponse<HashMap<String, Object>> response, ParseException e) {
                // A failed response passes its responseCode only when no exception arrived; with
                // an exception the callback gets 0, not the exception's code.
                if (response.isSuccess()) {
                    CurrentUserManager.INSTANCE.refreshUser((user1, e1) -> onUserRefreshed(callback, user1, e1));
                } else {
                    if (e == null) {
                        notifyFail(callback, response.responseCode);
                    } else {
                        notifyFail(callback, 0);
                    }
                    store.dispatchUserChange(CurrentUser.this, 1, false);
                }
            }
        });
    }

    /**
     * Reports through dispatch kind 3 and, unlike updateEmail, never calls the callback on an
     * early rejection: guest, empty, invalid per TextUtil.isInvalidName, or equal to the current
     * name.
     */
    public void updateName(String name, Function3<CloudResponse<HashMap<String, Object>>, ParseException,Boolean, Unit> callback) {
        if (isGuest()) {
            store.dispatchUserChange(this, 3, false);
            return;
        }

        if (TextUtils.isEmpty(name)) {
            store.dispatchUserChange(this, 3, false);
            return;
        }
        if (TextUtil.isInvalidName(name)) {
            store.dispatchUserChange(this, 3, false);
            return;
        }
        String currentName = getName();
        if (TextUtils.equals(currentName, name)) {
            store.dispatchUserChange(this, 3, false);
            return;
        }
        UpdateUserInfoRequest updateCloud = new UpdateUserInfoRequest();
        final HashMap<String, Object> parameters = new HashMap<>();
        HashMap<String, Object> vals = new HashMap<>();

        // The payload nests the changed field under "vals", e.g. {"vals": {"name": "x1"}}.
        vals.put("name", name);
        parameters.put("vals", vals);

        ParseCloudWrapper.callCloudAsyncEndpoint(updateCloud, parameters, new CloudCallback<HashMap<String, Object>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(CloudResponse<HashMap<String, Object>> response, ParseException e) {
                // Needs both a success response and no exception; on failure the callback gets the
                // original response and exception with false.
                if (response.isSuccess() && e==null) {
                    CurrentUserManager.INSTANCE.refreshUser((u,e1)->onUserRefreshed(callback,response,u,e1));
                } else {
                    store.dispatchUserChange(CurrentUser.this, 3, false);
                    if(callback!=null){
                        callback.invoke(response,e, false);
                    }
                }
            }

            // After the refresh the callback gets the cloud response with a null exception and
            // true, or the refresh error and false.
            private void onUserRefreshed(Function3<CloudResponse<HashMap<String, Object>>, ParseException,Boolean, Unit> callback,CloudResponse<HashMap<String, Object>> response, ParseUser user, ParseException e){
                if(e==null){
                    store.dispatchUserChange(CurrentUser.this, 3, true);
                    if(callback!=null){
                        callback.invoke(response,null, true);
                    }
                }else{
                    store.dispatchUserChange(CurrentUser.this, 3, false);
                    if(callback!=null){
                        callback.invoke(response,e, false);
                    }
                }
            }
        });
    }

    /**
     * Same flow as updateName with dispatch kind 4 and field "brief", but the only checks are
     * non-empty and changed, so an empty brief can't be set this way.
     */
    public void updateBrief(String brief, Function3<CloudResponse<HashMap<String, Object>>, ParseException,Boolean, Unit> callback) {
        if (isGuest()) {
            store.dispatchUserChange(this, 4, false);
            return;
        }

        if (TextUtils.isEmpty(brief)) {
            store.dispatchUserChange(this, 4, false);
            return;
        }
        String currentBrief = getBrief();
        if (TextUtils.equals(currentBrief, brief)) {
            store.dispatchUserChange(this, 4, false);
            return;
        }
        UpdateUserInfoRequest updateCloud = new UpdateUserInfoRequest();
        final HashMap<String, Object> parameters = new HashMap<>();
        HashMap<String, Object> vals = new HashMap<>();

        vals.put("brief", brief);
        parameters.put("vals", vals);
        ParseCloudWrapper.callCloudAsyncEndpoint(updateCloud, parameters, new CloudCallback<HashMap<String, Object>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(CloudResponse<HashMap<String, Object>> response, ParseException e) {
                if (response.isSuccess() && e==null) {
                    CurrentUserManager.INSTANCE.refreshUser((u,e1)->onUserRefreshed(callback,response,u,e1));
                } else {
                    store.dispatchUserChange(CurrentUser.this, 4, false);
                    if(callback!=null){
                        callback.invoke(response,e, false);
                    }
                }
            }

            private void onUserRefreshed(Function3<CloudResponse<HashMap<String, Object>>, ParseException,Boolean, Unit> callback,CloudResponse<HashMap<String, Object>> response, ParseUser user, ParseException e){
                if(e==null){
                    store.dispatchUserChange(CurrentUser.this, 4, true);
                    if(callback!=null){
                        callback.invoke(response,null, true);
                    }
                }else{
                    store.dispatchUserChange(CurrentUser.this, 4, false);
                    if(callback!=null){
                        callback.invoke(response,e, false);
                    }
                }
            }
        });
    }

    /**
     * Saves directly on the ParseUser rather than through a cloud endpoint. Example: current
     * gender 1, request 2 puts 2 and saves, and notifySaved then dispatches kind 5; requesting 0
     * or the current value dispatches a failure without saving.
     */
    public void setGender(int gender) {
        if (isGuest()) {
            store.dispatchUserChange(this, 5, false);
            return;
        }

        if (gender == 0) {
            store.dispatchUserChange(this, 5, false);
            return;
        }
        if (gender == getGender()) {
            store.dispatchUserChange(this, 5, false);
            return;
        }
        final ParseUser user = getCurrentUser();
        if (user == null) {
            store.dispatchUserChange(this, 5, false);
            return;
        }
        // The value is put on the in-memory user first; saveInBackground then uploads it.
        user.put("gender", gender);
        user.saveInBackground(this::notifySaved);

    }

    /**
     * Sets the password on the session user and saves in the background. Failures before the save
     * report code 0 and dispatch kind 6 as failed.
     */
    public void updatePassword(final String password, final OperationCallback callback) {
        if (isGuest()) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 6, false);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 6, false);
            return;
        }
        final ParseUser user = getCurrentUser();
        if (user == null) {
            notifyFail(callback, 0);
            store.dispatchUserChange(this, 6, false);
            return;
        }
        user.setPassword(password);
        user.saveInBackground(e -> onPasswordSaved(password, callback, e));
    }

    /**
     * On success the new password is written to preferences under the current user id before the
     * callback runs. In both outcomes the kind 6 dispatch comes last, and a failure passes on the
     * Parse error code.
     */
    private void onPasswordSaved(final String password, final OperationCallback callback, ParseException e) {
        if (e == null) {
            // 存储修改成功的密码
            CurrentUserManager.INSTANCE.getUserPreference().savePassword(getUserId(), password);
            notifySuccess(callback);
        } else {
            notifyFail(callback, e.getCode());
        }
        store.dispatchUserChange(this, 6, e == null);
    }

    /**
     * Every public method accepts a null callback; these helpers skip it.
     */
    private void notifyFail(final OperationCallback callback, int code) {
        if (callback != null) {
            callback.onFail(code);
        }
    }

    private void notifySuccess(final OperationCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Used by updateEmail and updatePassword; onFail receives a Parse error code, a cloud response
     * code, or 0 for a local rejection.
     */
    public interface OperationCallback {
        void onSuccess();

        void onFail(int code);
    }
}
