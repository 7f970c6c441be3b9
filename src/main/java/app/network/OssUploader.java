package app.network;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.HashMap;
import java.util.Map;

import account.ServerUrls;
import app.parse.CloudCallback;
import app.parse.CloudResponse;
import app.parse.ParseCloudWrapper;

/**
 * The app's image bucket on OSS. Image URLs are presigned on the device with temporary keys from
 * the storage's "sts" address; an upload puts the file under its own key, then the server's
 * "uploadRecord-add" publishes it and its reply goes to the caller. The storage lives at "/oss" on
 * the host of the app's server (qa.server.url).
 */
public final class OssUploader {
    private static final OssUploader INSTANCE = new OssUploader();
    private static final String BUCKET_NAME = "qa-images";
    private static final String UPLOAD_RECORD_API = "uploadRecord-add";

    private OSS ossClient;

    private OssUploader() {
    }

    public static OssUploader getInstance() {
        return INSTANCE;
    }

    public String getBucketName() {
        return BUCKET_NAME;
    }

    public synchronized OSS getOssClient(Context context) {
        if (ossClient == null) {
            String endpoint = getEndpoint();
            ClientConfiguration conf = new ClientConfiguration();
            // Keeps the "/oss" path of the endpoint in every object URL.
            conf.setCustomPathPrefixEnable(true);
            final OSSAuthCredentialsProvider credentials = new OSSAuthCredentialsProvider(endpoint + "/sts");
            ossClient = new OSSClient(context.getApplicationContext(), endpoint, credentials, conf);
            // Presigning runs on the caller's thread and reads the cached keys, so they are
            // fetched here off the main thread.
            new Thread(() -> {
                try {
                    credentials.getValidFederationToken();
                } catch (ClientException e) {
                    e.printStackTrace();
                }
            }, "oss-sts").start();
        }
        return ossClient;
    }

    private static String getEndpoint() {
        Uri server = Uri.parse(ServerUrls.serverByType(2));
        return server.getScheme() + "://" + server.getEncodedAuthority() + "/oss";
    }

    /**
     * "folder/targetId"; an upload (withVersion) gets a key of its own, "folder/targetId_millis",
     * which the server copies to the plain path once it accepts the image.
     */
    public String getObjectPath(String folder, String targetId, boolean withVersion) {
        String path = folder + "/" + targetId;
        return withVersion ? path + "_" + System.currentTimeMillis() : path;
    }

    /**
     * Puts the file at objectPath, then asks the server to record it. A failed put reaches the
     * callback on the main thread as a response with the storage's HTTP status (-1 without one).
     */
    public void upload(Context context, final String objectPath, String filePath,
            final CloudCallback<HashMap<String, Object>> callback) {
        final Map<String, Object> params = new HashMap<>();
        params.put("url", objectPath);
        PutObjectRequest request = new PutObjectRequest(getBucketName(), objectPath, filePath);
        getOssClient(context).asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                ParseCloudWrapper.callCloud2Async(UPLOAD_RECORD_API, params, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                    ServiceException serviceException) {
                final CloudResponse<HashMap<String, Object>> response = new CloudResponse<>(UPLOAD_RECORD_API, params);
                response.responseCode = serviceException != null ? serviceException.getStatusCode() : -1;
                response.exception = serviceException != null ? serviceException : clientException;
                new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(response, null));
            }
        });
    }
}
