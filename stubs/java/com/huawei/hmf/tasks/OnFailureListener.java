// Stand-in for Huawei HMF tasks' OnFailureListener (not served).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
