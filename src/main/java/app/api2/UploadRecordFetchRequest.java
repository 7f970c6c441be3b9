package app.api2;

import app.parse.CloudApi;

/**
 * Reads the review state of an uploaded image: params {objectId}, reply result {recordCode,
 * allowed}.
 */
public final class UploadRecordFetchRequest extends CloudApi {
    public UploadRecordFetchRequest() {
        super("uploadRecord-fetch");
    }
}
