package app.dict.download;

import android.content.Context;
import android.os.Bundle;

import com.sohu.inputmethod.cloud.CloudRequestInfo;
import com.sohu.inputmethod.engine.ErrorTrace;

import app.bitmap.IoUtils;
import app.cloud.assoc.protocol.message.CloudResponse;
import app.policy.DefaultPolicy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * The dictionary module's HTTP client. Each request goes to the URL ConfigStore2 (the request
 * builder) makes for its type, under the dictionary server's address (the setting
 * start.ime.server, else R.string.sogou_base_url). A response body is kept in the file the client
 * was made for (when it has one) and, when it is XML (or a zip holding XML), parsed by
 * BaseXmlHandler into named values and lists; hot words found on the way go to the AliveListeners.
 * Files are downloaded with resume and reported to the TransferListener in KB.
 *
 * Request results are HTTP status codes; the download and cloud calls answer with the codes their
 * callers test: 24 a finished download, 35 a cloud answer, 32 cancelled, 33 no network reply, 37
 * a failed local write.
 */
public class CloudClient {

    public static final int DOWNLOAD_FILE_SUCCESS = 24;
    public static final int CANCELLED = 32;
    public static final int NO_RESPONSE = 33;
    public static final int CLOUD_SUCCESS = 35;
    public static final int WRITE_FAILED = 37;

    private static final int TIMEOUT_MS = 20000;

    /** A status line of a running request, handed to AliveListener.onProgress. */
    public static class Progress {
        private final String message;

        public Progress(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public final Context context;
    public final String responsePath;
    public final ArrayList<AliveListener> listeners = new ArrayList<>();
    public DictDownloader.DownloadCallback progressListener;
    public DictDownloader.TransferListener downloadListener;
    public HashMap<String, String> parsedValues = new HashMap<>();
    public HashMap<String, ArrayList<String>> parsedLists = new HashMap<>();
    public boolean useProxy;
    /** Bytes of the partial file already on disk; a resumed download asks for the rest only. */
    public int proxyType;
    public volatile boolean cancelled;
    public volatile HttpURLConnection connection;
    public DownloadTask task;
    public int percent;

    public CloudClient(Context context, String responsePath) {
        this.context = context;
        this.responsePath = responsePath;
    }

    public void addListener(AliveListener listener) {
        listeners.add(listener);
    }

    public void setProgressListener(DictDownloader.DownloadCallback listener) {
        this.progressListener = listener;
    }

    public void setDownloadListener(DictDownloader.TransferListener listener) {
        this.downloadListener = listener;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    public void setProxyType(int resumeBytes) {
        this.proxyType = resumeBytes;
    }

    public HashMap<String, String> getParsedValues() {
        return parsedValues;
    }

    public HashMap<String, ArrayList<String>> getParsedLists() {
        return parsedLists;
    }

    public int getPercent() {
        return percent;
    }

    public void attachTask(DownloadTask task) {
        this.task = task;
    }

    public void cancelDownload() {
        cancelled = true;
        disconnect();
    }

    public void disconnect() {
        HttpURLConnection c = connection;
        connection = null;
        if (c != null) {
            c.disconnect();
        }
    }

    private ConfigStore2 builder() {
        return ConfigStore2.getInstance(context);
    }

    /* ---- requests ---- */

    /** The alive report of the input method. */
    public int sendRequest(DefaultPolicy response) {
        return get(builder().buildUrl(ConfigStore2.TYPE_ALIVE), null);
    }

    /** The hot-word dictionary check; the statistics go along as the query. */
    public int sendRequest3(DefaultPolicy response, String query) {
        return post(builder().buildUrl(ConfigStore2.TYPE_HOT_DICT), query == null ? null : query.getBytes());
    }

    /** The switches of the network features. */
    public int sendRequest28() {
        return get(builder().buildUrl(ConfigStore2.TYPE_NET_SWITCH), null);
    }

    /** The alive report of the keyboard. */
    public int sendRequest84(DefaultPolicy policy) {
        return get(builder().buildUrl(ConfigStore2.TYPE_ANDROID_INPUT_ALIVE), null);
    }

    /** The regional dictionaries of one province; param is "&pro=<id>". */
    public int sendRequest103(String param) {
        return get(builder().buildUrl(ConfigStore2.TYPE_DICT_PRO), param);
    }

    /** The province list of the regional dictionaries, tried up to maxRetry times. */
    public int requestProDicts(int retryCount, int maxRetry) {
        return withRetry(builder().buildCellUrl(ConfigStore2.TYPE_CELL_PROVINCE_LIST, 0, 0, 0), null,
                retryCount, maxRetry);
    }

    /** The recommended cell dictionaries, tried up to maxRetry times. */
    public int requestRecoDicts(int retryCount, int maxRetry) {
        return withRetry(builder().buildCellUrl(ConfigStore2.TYPE_CELL_RECOMMEND, 0, 0, 0), null,
                retryCount, maxRetry);
    }

    /**
     * One range of a category's cell dictionaries. The range controller hands on what the list
     * screen built it with: the category, then the first and last entry (from 1, both included).
     */
    public int requestRecoDictRange(int categoryId, int start, int end) {
        return get(builder().buildCellUrl(ConfigStore2.TYPE_CELL_CATEGORY_LIST, categoryId, start, end), null);
    }

    /** Uploads the engine's native crash log, when there is one. */
    public int uploadErrorLog(DefaultPolicy policy) {
        File log = new File(ErrorTrace.NATIVE_CRASH_LOG_PATH);
        if (!log.isFile()) {
            return HttpURLConnection.HTTP_NO_CONTENT;
        }
        return post(builder().buildUrl(ConfigStore2.TYPE_NATIVE_CRASH), readAll(log));
    }

    /** A pingback: the named event with its parameters and payload. */
    public int buildAndSend(int type, String name, Map<String, String> params, byte[] payload,
                            DefaultPolicy response) {
        StringBuilder query = new StringBuilder("&name=").append(name == null ? "" : name);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                query.append('&').append(e.getKey()).append('=').append(e.getValue());
            }
        }
        String url = builder().buildUrl(type) + query;
        return payload == null ? get(url, null) : post(url, payload);
    }

    /**
     * Sends the cloud-input request (the input string and context of the engine); the raw answer
     * goes to out and into response. Answers 35 when the server replied 200.
     */
    public int sendCloudRequest(CloudRequestInfo info, Bundle extras, CloudResponse response,
                                ByteArrayOutputStream out, DefaultPolicy policy) {
        if (info == null) {
            return NO_RESPONSE;
        }
        byte[] body = info.getSzInputString();
        int code = exchange(builder().buildUrl(ConfigStore2.TYPE_CLOUD_INPUT), body, out, false);
        if (code == HttpURLConnection.HTTP_OK) {
            if (response != null) {
                response.data = out.toByteArray();
            }
            return CLOUD_SUCCESS;
        }
        return code;
    }

    /**
     * Downloads url into path, resuming after the bytes set by setProxyType when useProxy is on.
     * Answers 24 when the whole file is there.
     */
    public int downloadFileWithProgress(String url, String path, DownloadTask task) {
        this.task = task;
        cancelled = false;
        DictDownloader.TransferListener l = downloadListener;
        if (l != null) {
            l.onPrepareTransfer();
        }
        long offset = useProxy ? Math.max(0, proxyType) : 0;
        InputStream in = null;
        RandomAccessFile file = null;
        int doneKB = 0;
        int totalKB = 0;
        try {
            HttpURLConnection c = open(url);
            if (offset > 0) {
                c.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = c.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                offset = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                if (l != null) {
                    l.onErrorTransfer(0, 0);
                }
                return code;
            }
            long total = offset + Math.max(0, c.getContentLength());
            totalKB = (int) (total / 1024);
            if (l != null) {
                l.onStartTransfer(totalKB);
            }
            File target = new File(path);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            file = new RandomAccessFile(target, "rw");
            file.setLength(offset);
            file.seek(offset);
            in = c.getInputStream();
            byte[] buffer = new byte[8192];
            long done = offset;
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    if (l != null) {
                        l.onCancelTransfer();
                    }
                    return CANCELLED;
                }
                file.write(buffer, 0, n);
                done += n;
                doneKB = (int) (done / 1024);
                percent = total > 0 ? (int) (done * 100 / total) : 0;
                if (l != null) {
                    l.onTransferProgress(doneKB, Math.max(totalKB, 1));
                }
            }
            if (l != null) {
                l.onFinishTransfer(doneKB, Math.max(totalKB, 1));
            }
            return DOWNLOAD_FILE_SUCCESS;
        } catch (IOException e) {
            if (l != null) {
                if (cancelled) {
                    l.onCancelTransfer();
                } else {
                    l.onPauseTransfer(doneKB, Math.max(totalKB, 1));
                }
            }
            return cancelled ? CANCELLED : NO_RESPONSE;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(file);
            disconnect();
        }
    }

    /* ---- plumbing ---- */

    private int withRetry(String url, String query, int retryCount, int maxRetry) {
        int code = NO_RESPONSE;
        for (int attempt = Math.max(0, retryCount); attempt <= Math.max(retryCount, maxRetry); attempt++) {
            code = get(url, query);
            if (code == HttpURLConnection.HTTP_OK || code == CANCELLED) {
                break;
            }
        }
        return code;
    }

    private int get(String url, String query) {
        return exchange(query == null ? url : url + query, null, null, true);
    }

    private int post(String url, byte[] body) {
        return exchange(url, body, null, true);
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(TIMEOUT_MS);
        c.setReadTimeout(TIMEOUT_MS);
        c.setRequestProperty("User-Agent", builder().buildUserAgent());
        c.setRequestProperty("Cookie", builder().buildCookie());
        connection = c;
        return c;
    }

    /**
     * One request: GET, or POST when body is set. The answer is copied to out (when given), kept
     * in responsePath (when set) and, with parse set, read as XML into the parsed values.
     */
    private int exchange(String url, byte[] body, ByteArrayOutputStream out, boolean parse) {
        if (cancelled) {
            return CANCELLED;
        }
        if (url == null) {
            return NO_RESPONSE;
        }
        InputStream in = null;
        try {
            HttpURLConnection c = open(url);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                OutputStream os = c.getOutputStream();
                os.write(body);
                os.close();
            }
            int code = c.getResponseCode();
            message("HTTP " + code + " " + url);
            if (code != HttpURLConnection.HTTP_OK) {
                return code;
            }
            in = c.getInputStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    return CANCELLED;
                }
                data.write(buffer, 0, n);
            }
            byte[] bytes = data.toByteArray();
            if (out != null) {
                out.write(bytes);
            }
            if (responsePath != null && !save(bytes)) {
                return WRITE_FAILED;
            }
            if (parse) {
                parse(bytes);
            }
            return code;
        } catch (IOException e) {
            message(e.toString());
            return cancelled ? CANCELLED : NO_RESPONSE;
        } finally {
            IoUtils.closeQuietly(in);
            disconnect();
        }
    }

    private boolean save(byte[] bytes) {
        File file = new File(responsePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IoUtils.closeQuietly(fos);
        }
    }

    /** Reads an XML answer; an answer that is not XML leaves the parsed values empty. */
    private void parse(byte[] bytes) {
        BaseXmlHandler handler = new BaseXmlHandler(0);
        if (!listeners.isEmpty()) {
            handler.setListener(new AliveListener() {
                @Override
                public void onStart() {
                    for (AliveListener l : listeners) l.onStart();
                }

                @Override
                public void onProgress(Progress info) {
                    for (AliveListener l : listeners) l.onProgress(info);
                }

                @Override
                public void onData(BaseXmlHandler.WordEntry entry) {
                    for (AliveListener l : listeners) l.onData(entry);
                }

                @Override
                public void onStop() {
                    for (AliveListener l : listeners) l.onStop();
                }
            });
        }
        try {
            // the handler reads local names; a zipped answer holds the XML as its first entry
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            InputStream xml = new ByteArrayInputStream(bytes);
            if (bytes.length > 1 && bytes[0] == 'P' && bytes[1] == 'K') {
                ZipInputStream zip = new ZipInputStream(xml);
                zip.getNextEntry();
                xml = zip;
            }
            factory.newSAXParser().parse(xml, handler);
        } catch (Exception e) {
            message("not xml: " + e.getMessage());
        }
        parsedValues = handler.stringValues;
        parsedLists = handler.listValues;
    }

    private void message(String text) {
        if (progressListener != null) {
            progressListener.onMessage(text);
        }
        for (AliveListener l : listeners) {
            l.onProgress(new Progress(text));
        }
    }

    private static byte[] readAll(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
