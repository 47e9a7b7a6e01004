// Stand-in for the cloud storage SDK's client (com.tencent.cos.xml.CosXmlSimpleService). There is no
// storage server here: an upload asks the credential provider as the real client does, then stores
// the object under <cache>/cos/<region>/<bucket>/<path> on this machine and reports to the listener
// on a background thread.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlSimpleService {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final File root;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.root = new File(new File(context.getCacheDir(), "cos"), String.valueOf(config.getRegion()));
    }

    public void schedule(CosXmlRequest request, CosXmlResult result, CosXmlResultListener listener) {
        EXECUTOR.execute(() -> {
            try {
                credentialProvider.getCredentials();
                // Other requests are not carried out, yet are reported as successes with code 200;
                // the real client sends them to the server.
                if (request instanceof PutObjectRequest) {
                    PutObjectRequest put = (PutObjectRequest) request;
                    File target = new File(new File(root, put.getBucket()), put.getCosPath());
                    File parent = target.getParentFile();
                    if (parent != null) parent.mkdirs();
                    try (InputStream in = put.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
                    }
                    result.accessUrl = target.toURI().toString();
                }
                result.httpCode = 200;
                result.httpMessage = "OK";
                listener.onSuccess(request, result);
            } catch (Exception e) {
                // Every failure, such as an unreadable stream, comes as a client error, never as a
                // service error.
                listener.onFail(request, new CosXmlClientException(-1, String.valueOf(e.getMessage()), e), null);
            }
        });
    }
}
