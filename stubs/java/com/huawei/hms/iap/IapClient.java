// Stand-in for Huawei IAP's IapClient (not served): HMS Core is absent, so every product query fails.
package com.huawei.hms.iap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;

public class IapClient {
    /** HMS Core's IAP service is not on this device. */
    private static final int IAP_NOT_AVAILABLE = 1;

    IapClient() {
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.forException(new ApiException(IAP_NOT_AVAILABLE, "HUAWEI IAP is not available"));
    }
}
