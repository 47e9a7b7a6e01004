// Stand-in for the cloud storage SDK's request base (com.tencent.cos.xml.model.CosXmlRequest).
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    protected final String bucket;

    protected CosXmlRequest(String bucket) { this.bucket = bucket; }

    public String getBucket() { return bucket; }
}
