/*
 * Fetches a single upload record by its Parse object id through a suspending cloud call. fetchById
 * puts the id under "objectId" in the request map and hands the Kotlin continuation to
 * ParseCloudWrapper. It returns whatever that call returns, which under the coroutine convention
 * may be the suspension marker rather than the response itself.
 */
package country;

import app.api2.UploadRecordFetchRequest;
import app.parse.CloudResponse;
import app.parse.ParseCloudWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * 模块: 单个数据获取
 */
public final class ObjectFetcher {
    public static final ObjectFetcher INSTANCE = new ObjectFetcher();

    private ObjectFetcher() {
    }

    public Object fetchById(
            String parseId,
            Continuation<? super CloudResponse<HashMap<String, Object>>> continuation
    ) {
        UploadRecordFetchRequest uploadRecordFetchRequest = new UploadRecordFetchRequest();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("objectId", parseId);
        return ParseCloudWrapper.INSTANCE.callCloudSuspendEndpoint(uploadRecordFetchRequest, map, false, false, continuation);
    }
}
