// Stand-in for the cloud SDK's expiring credentials (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials).
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    String getSecretKey();
    boolean isValid();
}
