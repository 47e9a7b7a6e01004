/*
 * Holds one request body; writeBody reads only the field that matches bodyType.
 */
package app.http;

import java.io.File;
import java.util.Map;

public class RequestBody2 {

    /**
     * Must be exactly "String", "file", "map" or "byte" for HttpConnector.writeBody to send
     * anything.
     */
    public String bodyType;
    public byte[] bytes;
    public String text;
    public File file;
    /**
     * Form fields, encoded by FormEncoder before sending; a null map sends nothing.
     */
    public Map<String,String> params;

    public RequestBody2(String bodyType){
        this.bodyType = bodyType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getBodyType(){
        return bodyType;
    }

    public Map<String,String> getParams(){
        return params;
    }

    public String getText(){
        return text;
    }

    public File getFile(){
        return file;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setText(String text) {
        this.text = text;
    }
}
