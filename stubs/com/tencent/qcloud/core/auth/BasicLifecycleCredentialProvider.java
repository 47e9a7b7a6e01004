// Stand-in for the cloud SDK's caching credential source (com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider):
// keeps the last credentials until they expire, then asks fetchNewCredentials again.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private volatile QCloudLifecycleCredentials credentials;

    @Override
    public QCloudCredentials getCredentials() throws QCloudClientException {
        QCloudLifecycleCredentials c = credentials;
        if (c == null || !c.isValid()) {
            refresh();
            c = credentials;
        }
        return c;
    }

    @Override
    public synchronized void refresh() throws QCloudClientException {
        try {
            credentials = fetchNewCredentials();
        } catch (QCloudClientException e) {
            throw e;
        } catch (Exception e) {
            throw new QCloudClientException("fetch credentials error happens: " + e.getMessage(), e);
        }
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
