/*
 * Sends HTTP GET and POST requests over HttpURLConnection and wraps each reply in an HttpResponse.
 * Callers call openConnection2, which picks a system HTTP proxy when not on Wi-Fi and sets
 * timeouts, then pass the connection to getRequest or postRequest. Those set headers, connect,
 * write any body and call readResponse. With a RedirectChecker and a builder set, readResponse
 * points the builder at the Location URL and repeats this path. The last opened connection is kept
 * for disconnect, and proxy host and port are static, shared by all instances.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;


import app.http.util.FormEncoder;
import app.bitmap.IoUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;

public class HttpConnector {

    public static final String TAG ="AcmeHttpURLConnection";

    /**
     * Used as both the connect and the read timeout, 20 000 ms each.
     */
    public static final int TIMEOUT_MS = 20000;

    public HttpURLConnection connection;
    public Context context;
    /**
     * Without it readResponse never follows a redirect; requests it builds share its header map.
     */
    public HttpRequest.Builder builder;
    public RedirectChecker redirectChecker;
    /**
     * Static and shared by every instance: configureProxy writes these and buildProxy reads them
     * right after.
     */
    public static int proxyPort;
    public static String proxyHost;

    public HttpConnector(Context context){
        this.context = context;
    }

    public HttpConnector(Context context, HttpRequest.Builder builder){
        this.context = context;
        this.builder = builder;
    }

    public void setRedirectChecker(RedirectChecker redirectChecker) {
        this.redirectChecker = redirectChecker;
    }

    /**
     * True only with an active non-Wi-Fi network whose default proxy has a non-empty host and a
     * nonzero port, e.g. a set host with port 8080; with no active network the static fields are
     * left as they were.
     */
    private boolean configureProxy() {
        ConnectivityManager cm = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean proxyConfigAvailable = false;

        if (info != null) {

            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                // No proxy on Wi-Fi
                proxyPort = 0;
                proxyHost = null;
            } else {
                // Otherwise use the system's default proxy
                proxyHost = Proxy.getDefaultHost();
                proxyPort = Proxy.getDefaultPort();
            }

            if (!TextUtils.isEmpty(proxyHost)) {
                proxyConfigAvailable = (proxyPort != 0);
            }
        }
        return proxyConfigAvailable;
    }

    public void disconnect(){
        if(connection != null){
            connection.disconnect();
        }
    }

    /**
     * Any exception is printed and the field is returned as it stands, so callers must check for
     * null.
     */
    public HttpURLConnection openConnection2(HttpRequest request){
        try{
            java.net.Proxy proxy = buildProxy();
            if(proxy != null){
                connection = (HttpURLConnection) request.getUrl().openConnection(proxy);
            } else {
                connection = (HttpURLConnection) request.getUrl().openConnection();
            }

            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(request.getMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connection;
    }

    /**
     * Must run before connect, since HttpURLConnection rejects new request properties once
     * connected; each entry replaces any earlier value under its key.
     */
    private void setRequestHeaders(HttpURLConnection connection,Map<String,String> headers){
        if(headers == null || connection == null){
            return;
        }
        for(String header : headers.keySet()){
            connection.setRequestProperty(header,headers.get(header));
        }
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    /**
     * Returns null on IOException. The finally step empties the builder's header map even on
     * failure, and with it the headers of requests built from that builder.
     */
    public HttpResponse getRequest(HttpURLConnection connection, HttpRequest request){

        if(connection == null || request == null){
            return null;
        }

        HttpResponse response = null;
        if(request.getHeaders().size() > 0){
            setRequestHeaders(connection,request.getHeaders());
        }
        connection.setDoInput(true);
        connection.setUseCaches(false);
        try{
            connection.connect();
            response = readResponse(connection);
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            if(builder != null){
                builder.clearHeaders();
            }
        }

        return response;
    }

    /**
     * Output is enabled before connect, the body is written after it, and then the reply is read.
     * IllegalStateException is caught because writeFile rethrows its errors as that type; either
     * failure gives null.
     */
    public HttpResponse postRequest(HttpURLConnection connection, HttpRequest request){

        if(connection == null || request == null){
            return null;
        }
        HttpResponse response = null;
        if(request.getHeaders().size() > 0){
            setRequestHeaders(connection,request.getHeaders());
        }
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        try{
            connection.connect();
            if(request.getBody() != null){
                writeBody(connection,request.getBody());
            }
            response = readResponse(connection);
        } catch (IOException | IllegalStateException e){
            e.printStackTrace();
        } finally {
            if(builder != null){
                builder.clearHeaders();
            }
        }
        return response;
    }

    /**
     * Returns null, meaning a direct connection, unless configureProxy succeeds.
     */
    public java.net.Proxy buildProxy(){
        java.net.Proxy proxy = null;
        if(configureProxy()){
            InetSocketAddress addr = new InetSocketAddress(proxyHost,proxyPort);
            proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP,addr);
        }
        return proxy;
    }

    public void writeBody(HttpURLConnection connection,RequestBody2 body){
        // Type names match case-sensitively; an unknown type writes nothing.
        switch (body.getBodyType()){
            case "String":
                writeString(connection,body.getText());
                break;
            case "file":
                writeFile(connection,body.getFile());
                break;
            case "map":
                // A null map encodes to null bytes, which writeBytes skips.
                byte[] bytes = encodeParams(body.getParams());
                writeBytes(connection,bytes);
                break;
            case "byte":
                writeBytes(connection,body.getBytes());
                break;

        }
    }

    public byte[] encodeParams(Map<String,String> params){
        byte[] bytes = null;
        if(params != null){
            bytes = FormEncoder.encode(params);
        }
        return bytes;
    }

    /**
     * Copies in 2048-byte chunks, so a 5000-byte file is written as 2048, 2048 and 904 bytes;
     * errors are rethrown as IllegalStateException for postRequest to catch.
     */
    public void writeFile(HttpURLConnection connection,File file){
        DataOutputStream wr = null;
        FileInputStream fis = null;
        try {
            wr = new DataOutputStream(connection.getOutputStream());
            fis = new FileInputStream(file);
            byte[] buf = new byte[2048];
            int nread;
            while ((nread = fis.read(buf)) != -1) {
                wr.write(buf, 0, nread);
            }
            wr.flush();
        } catch (FileNotFoundException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            IoUtils.close(wr);
            IoUtils.close(fis);
        }
    }

    /**
     * Null bytes write nothing; errors are printed, not thrown, so the response is still read.
     */
    public void writeBytes(HttpURLConnection connection,byte[] bytes){
        DataOutputStream wr = null;
        if(bytes != null){
            try {
                wr = new DataOutputStream(connection.getOutputStream());
                wr.write(bytes);
                wr.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.close(wr);
            }
        }
    }

    public void writeString(HttpURLConnection connection,String content){
        DataOutputStream wr = null;
        if(content != null){
            try {
                wr = new DataOutputStream(connection.getOutputStream());
                // Encoded as UTF-8, so e.g. "é" goes out as two bytes.
                wr.write(content.getBytes("UTF-8"));
                wr.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.close(wr);
            }
        }

    }

    /**
     * An IOException while reading returns the partly filled response at once, without the
     * redirect check.
     */
    public HttpResponse readResponse(HttpURLConnection connection){

        HttpResponse response = null;

        if(connection != null){
            try {
                response = new HttpResponse();
                int code = connection.getResponseCode();
                response.setStatusCode(code);

                // Only codes 200 to 299 get a body stream: 204 sets one, while 404 leaves body
                // null and callers use the error stream.
                if(code >= HttpURLConnection.HTTP_OK && code < HttpURLConnection.HTTP_MULT_CHOICE){
                    response.setBody(connection.getInputStream());
                }

                response.setContentLength(connection.getContentLength());
                response.setStatusMessage(connection.getResponseMessage());
                response.readHeaders(connection);
                response.setErrorStream(connection.getErrorStream());

            }catch (IOException e){
                e.printStackTrace();
                return response;
            }
        }

        try{
            if(redirectChecker == null){
                return response;
            }
            // Follow the Location header when the checker asks for a redirect
            if(redirectChecker.shouldRedirect(response,context) && builder != null){
                String location = connection.getHeaderField("Location");
                URL url = new URL(location);
                builder.setUrl(url);
                HttpRequest request = builder.build();
                HttpURLConnection newConnection = openConnection2(request);
                if(request.getMethod().equals(HttpRequest.METHOD_GET)){
                    return getRequest(newConnection,request);
                }else if (request.getMethod().equals(HttpRequest.METHOD_POST)){
                    return postRequest(newConnection,request);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return response;
    }

}
