// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) client of its report server.
// The server is not rebuilt: SdkConfig's setting "aisee.server" points it at this machine. Calls:
// GET  {server}/categories?appId=..&parentId=..  -> {"code":0,"data":[{"levelId":"..","name":".."}]}
// POST {server}/feedback?appId=..  (JSON of FeedbackRequest) -> {"code":0,"data":{"fid":".."}}
// Pictures go to cloud storage (the cloud-storage stand-in, com.tencent.cos), in the bucket of the
// app id, with the short-lived credentials of GET {server}/credentials?appId=..; the upload task
// then gets {"code":0,"data":{"url":".."}} with the stored picture's address.
// Replies are read off the main thread and handed over on it.
package sdk.aisee.core.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdk.aisee.core.net.model.CategoryItem;
import sdk.aisee.core.net.request.FeedbackRequest;
import sdk.aisee.core.net.response.ApiResponse;
import sdk.feedback.core.config.SdkConfig;

public class ApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final ApiClient INSTANCE = new ApiClient();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    private HttpUrl url(String path) {
        HttpUrl base = HttpUrl.get(SdkConfig.getInstance().getServerUrl() + path);
        return base.newBuilder().addQueryParameter("appId", SdkConfig.getInstance().getAppId()).build();
    }

    public void getCategories(String parentId, final ResponseCallback<ApiResponse<List<CategoryItem>>> callback) {
        HttpUrl url = url("/categories").newBuilder().addQueryParameter("parentId", parentId).build();
        final Type type = new TypeToken<ApiResponse<List<CategoryItem>>>() {
        }.getType();
        enqueue(new Request.Builder().url(url).get().build(), callback, new Reader<ApiResponse<List<CategoryItem>>>() {
            @Override
            public ApiResponse<List<CategoryItem>> read(ResponseBody body) throws IOException {
                return gson.fromJson(body.string(), type);
            }
        });
    }

    public void submitFeedback(Activity activity, FeedbackRequest request, ResponseCallback<ResponseBody> callback) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(request));
        enqueue(new Request.Builder().url(url("/feedback")).post(body).build(), callback, BUFFER);
    }

    public void uploadFile(File file, final UploadTask<ResponseBody> task) {
        task.onProgress(0);
        final PutObjectRequest put;
        try {
            put = new PutObjectRequest(SdkConfig.getInstance().getAppId(), "feedback/" + file.getName(), new FileInputStream(file));
        } catch (IOException e) {
            post(task, () -> {
                task.onFailure(e);
                task.onComplete();
            });
            return;
        }
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion("feedback").builder();
        new CosXmlSimpleService(SdkConfig.getInstance().getContext(), config, credentials).schedule(put, new PutObjectResult(), new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String reply;
                try {
                    reply = new JSONObject().put("code", 0).put("data", new JSONObject().put("url", result.accessUrl)).toString();
                } catch (JSONException e) {
                    reply = "";
                }
                final ResponseBody body = ResponseBody.create(JSON, reply);
                post(task, () -> {
                    task.onSuccess(body);
                    task.onComplete();
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                final Throwable error = clientException != null ? clientException : serviceException;
                post(task, () -> {
                    task.onFailure(error);
                    task.onComplete();
                });
            }
        });
    }

    /** Upload credentials from the report server, asked for again when they expire. */
    private final BasicLifecycleCredentialProvider credentials = new BasicLifecycleCredentialProvider() {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            try (Response response = client.newCall(new Request.Builder().url(url("/credentials")).get().build()).execute()) {
                JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                return new SessionQCloudCredentials(data.getString("secretId"), data.getString("secretKey"),
                        data.getString("token"), data.getLong("startTime"), data.getLong("expiredTime"));
            } catch (IOException | JSONException | RuntimeException e) {
                throw new QCloudClientException("no upload credentials: " + e.getMessage(), e);
            }
        }
    };

    private void post(final UploadTask<?> task, final Runnable runnable) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!task.isCancelled()) runnable.run();
            }
        });
    }

    private interface Reader<T> {
        T read(ResponseBody body) throws IOException;
    }

    /** Reads the whole reply here, so the main thread only sees it from memory. */
    private static final Reader<ResponseBody> BUFFER = new Reader<ResponseBody>() {
        @Override
        public ResponseBody read(ResponseBody body) throws IOException {
            return ResponseBody.create(body.contentType(), body.bytes());
        }
    };

    private <T> void enqueue(Request request, final ResponseCallback<T> callback, final Reader<T> reader) {
        final Call call = client.newCall(request);
        final Disposable disposable = Disposables.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                call.cancel();
            }
        });
        callback.b(disposable);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                deliver(disposable, new Runnable() {
                    @Override
                    public void run() {
                        callback.a(e);
                        callback.b();
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + response.request().url());
                    }
                    final T value = reader.read(response.body());
                    deliver(disposable, new Runnable() {
                        @Override
                        public void run() {
                            callback.b(value);
                            callback.b();
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    deliver(disposable, new Runnable() {
                        @Override
                        public void run() {
                            callback.a(e);
                            callback.b();
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Disposable disposable, final Runnable runnable) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!disposable.isDisposed()) runnable.run();
            }
        });
    }
}
