/*
 * Describes one HTTP request, built through the nested Builder, which defaults to GET with an
 * empty header map. HttpConnector keeps a builder so it can point the same request at a redirect
 * URL.
 */
package app.http;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";

    public Map<String,String> headers;
    public URL url;
    public RequestBody2 body;
    public String method;

    /**
     * Copies the builder's field references; the header map is shared, so later header changes on
     * the builder show up in this request.
     */
    public HttpRequest(Builder builder){
        headers = builder.headers;
        url = builder.url;
        body = builder.body;
        method = builder.method;
    }

    public String getMethod(){
        return method;
    }

    public RequestBody2 getBody(){
        return body;
    }

    public Map<String,String> getHeaders(){
        return headers;
    }

    public URL getUrl(){
        return url;
    }

    public static class Builder{

        public Map<String,String> headers;
        public RequestBody2 body;
        public String method;
        public URL url;


        public Builder(){
            method = HttpRequest.METHOD_GET;
            headers = new HashMap<>();
        }

        /**
         * Starts from an existing request with its own copy of the header map, so header edits
         * here leave that request alone; body and URL are shared.
         */
        public Builder(HttpRequest request){
            this.headers = request.headers == null ? null : new HashMap<>(request.headers);
            this.body = request.body;
            this.method = request.method;
            this.url = request.url;
        }

        /**
         * Sets the HTTP method, e.g. GET or POST.
         *
         * @param method the HTTP verb
         * @return this builder
         */

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setUrl(URL url){
            this.url = url;
            return this;
        }

        public Builder setBody(RequestBody2 body){
            this.body = body;
            return this;
        }

        /**
         * Header edits are ignored when the map is null, e.g. after copying a request whose
         * headers were null.
         */
        public Builder addHeader(String key,String value){
            if(headers != null){
                headers.put(key,value);
            }
            return this;
        }

        public Builder removeHeader(String key){
            if(headers != null){
                headers.remove(key);
            }
            return this;
        }

        public Builder clearHeaders(){
            if(headers != null){
                headers.clear();
            }
            return this;
        }

        /**
         * Returns null when no URL is set, so callers must check before use.
         */
        public HttpRequest build(){

            if(url == null){
                return null;
            }
            return new HttpRequest(this);
        }


    }

}
