// Stand-in for the cloud SDK's client-side error (com.tencent.qcloud.core.common.QCloudClientException).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) { super(message); }
    public QCloudClientException(String message, Throwable cause) { super(message, cause); }
    public QCloudClientException(Throwable cause) { super(cause); }
}
