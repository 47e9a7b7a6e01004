// Stand-in for the cloud SDK's credentials (com.tencent.qcloud.core.auth.QCloudCredentials).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
