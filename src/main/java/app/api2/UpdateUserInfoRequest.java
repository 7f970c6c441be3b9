package app.api2;

import app.parse.CloudApi;

/**
 * Updates fields of the current user's profile: params {vals: {name} or {brief}}.
 */
public final class UpdateUserInfoRequest extends CloudApi {
    public UpdateUserInfoRequest() {
        super("user-updateInfo");
    }
}
