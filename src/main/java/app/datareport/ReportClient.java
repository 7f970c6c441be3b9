/*
 * Wraps two remote services behind ReportGateway. The constructor gets a data-report service and a
 * bug-track service from one factory using one parameter object. sendRequest starts a ReportTask
 * thread and polls the static lastResult slot. logCollect calls the bug-track service directly and
 * reads a boolean "success" field from its JSON reply.
 */
package app.datareport;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa_2;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import j3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient implements ReportGateway {
    public w_2 rpcFactory = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;

    public static ReportClient instance = null;
    public static DataReportResult lastResult = null;

    /**
     * Lazily creates one shared client; context and gateway only count on the first call, and
     * later callers get the same object whatever gateway they pass.
     */
    public static synchronized ReportClient getInstance(Context context, String gateway) {
        if (instance == null)
            instance = new ReportClient(context, gateway);

        return instance;
    }

    public ReportClient(Context context, String gateway) {
        aa_2 params = new aa_2();
        params.a(gateway);
        rpcFactory = new h(context);
        bugTrackService = rpcFactory.a(BugTrackMessageService.class, params);
        dataReportService = rpcFactory.a(DataReportService.class, params);
    }

    @Override
    public DataReportResult sendRequest(DataReportRequest request) throws InterruptedException {
        if (request == null)
            return null;

        if (dataReportService != null) {
            // Cleared before the thread starts so only a result written after this point ends the
            // wait; the slot is static, so overlapping calls share it.
            lastResult = null;
            (new Thread(new ReportTask(this, request))).start();
            // Polled in 50 ms steps while remaining is still >= 0, so the loop sleeps at most 6001
            // times, about 300 s, and then returns null if nothing arrived.
            int remaining = 300000;
            while ((lastResult == null) && (remaining >= 0)) {
                Thread.sleep(50L);
                remaining -= 50;
            }

        }
        // With a null dataReportService nothing is cleared or started, so this returns the value
        // left by an earlier call.
        return lastResult;
    }

    @Override
    public boolean logCollect(String data) throws JSONException {
        if(StringUtils.isEmpty(data))
            return false;
        boolean success = false;
        BugTrackMessageService service = bugTrackService;
        if(service != null) {
            String response = null;

            // Any failure of the remote call is swallowed, leaving response null, so the result is
            // false.
            try {
                response = service.logCollect(StringUtils.prepare(data));
            } catch (Throwable e) {
            }

            if(!StringUtils.isEmpty(response)) {
                JSONObject json = new JSONObject(response);
                // A reply without a "success" key makes JSONObject.get throw JSONException to the
                // caller.
                success = ((Boolean)json.get("success")).booleanValue();
            }
        }

        return success;
    }

    public static DataReportService privateGetDataReportService(ReportClient client) {
        return client.dataReportService;
    }

    public static DataReportResult privateGetLastResult()
    {
        return lastResult;
    }

    public static DataReportResult privateSetLastResult(DataReportResult result)
    {
        lastResult = result;
        return lastResult;
    }
}
