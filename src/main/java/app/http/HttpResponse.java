/*
 * Carries the status, headers, length and body or error stream that HttpConnector.readResponse
 * reads from a connection; callers read the streams themselves.
 */
package app.http;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpResponse {

    public InputStream body;
    public InputStream errorStream;
    public int statusCode;
    public String statusMessage;
    /**
     * Starts empty, so getHeader returns null before readHeaders runs.
     */
    public Map<String, List<String>> headers = new HashMap<>();
    /**
     * Holds -1 when the server gives no usable length, as HttpURLConnection reports it.
     */
    public int contentLength;

    public HttpResponse(){

    }

    public void setBody(InputStream body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public InputStream getBody(){
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public InputStream getErrorStream() {
        return errorStream;
    }

    /**
     * Replaces the map with the connection's own header map; the clear beforehand acts only on the
     * previous map. A null connection leaves headers as they are.
     */
    public void readHeaders(HttpURLConnection conn){
        if(conn != null){
            if(headers.size() > 0){
                headers.clear();
            }
            headers = conn.getHeaderFields();
        }
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setErrorStream(InputStream errorStream) {
        this.errorStream = errorStream;
    }

    public int getContentLength() {
        return contentLength;
    }

    public void setContentLength(int contentLength) {
        this.contentLength = contentLength;
    }

    public List<String> getHeader(String key){
        return headers.get(key);
    }

    public Map<String,List<String>> getHeaders(){
        return headers;
    }

}
