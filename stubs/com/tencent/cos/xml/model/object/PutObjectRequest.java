// Stand-in for the cloud storage SDK's upload request (com.tencent.cos.xml.model.object.PutObjectRequest).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

import java.io.InputStream;

public class PutObjectRequest extends CosXmlRequest {
    private final String cosPath;
    private final InputStream inputStream;

    public PutObjectRequest(String bucket, String cosPath, InputStream inputStream) {
        super(bucket);
        this.cosPath = cosPath;
        this.inputStream = inputStream;
    }

    public String getCosPath() { return cosPath; }
    public InputStream getInputStream() { return inputStream; }
}
