// Stand-in for Huawei IAP's ProductInfoResult (not served): never produced, as no query succeeds.
package com.huawei.hms.iap.entity;

public class ProductInfoResult {
}
