// Stand-in for Huawei HMF tasks' OnSuccessListener (not served).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
