package app.dict.download;

import android.content.Context;

import app.controller.WindowListener;

import java.net.HttpURLConnection;

/**
 * Base task callback that maps task events onto window listener calls. windowHidden decides
 * whether the window is shown. controller is never set here, so subclasses must assign it before
 * onResponse runs.
 */
public class BaseDownloadController implements DownloadTask.ConnectionCallback{

    public CloudClient controller;
    public Context context;
    public ProInfoCallback callback;
    public WindowListener listener;
    
    public boolean windowHidden;
    public boolean downloading = false;
    public int errorCode;
    public DownloadTask task;
    
    
    
    public BaseDownloadController(Context context){
        this.windowHidden = false;
        this.context = context;
    }
    
    public void setCallback(ProInfoCallback callback){
        this.callback = callback;
    }
    
    public void setListener(WindowListener listener){
        this.listener = listener;
    }
    
    public void setTask(DownloadTask task){
        this.task = task;    
    }
    
    
    /**
    * Returns the name of the event source.
    * In this method, returns null.
    * 
    * @return null
    */
    @Override
    public String getName(){
        return null;
    }
    /**
     * Replaces the window listener.
     * 
     * @param listener  The new window listener.
     */
    @Override
    public void onResult2(WindowListener listener) {
        this.listener = listener;
    }

    
    public void onFinish(DownloadTask task) {
        
    }

    /**
     * Disconnects the client, clears the downloading flag and, if the
     * window is not hidden, hides it and drops the listener.
     * 
     * @param connection  Current network connection.
     * @param ioTask  The current task.
     */
    @Override
    public void onResponse(HttpURLConnection connection, DownloadTask ioTask) {
        // Requires controller to be non-null.
        controller.disconnect();
        downloading = false;
        if (listener != null && !windowHidden) {
            listener.onWindowHide();
            // The listener is dropped, so later events no longer reach the window.
            listener = null;
        }
    }
    
    /**
     * Stores the task, takes the hidden state from whether it is running
     * and creates the window if it is not hidden.
     * 
     * @param connection  Current network connection.
     * @param task  The current task.
     */
    @Override
    public void onError(HttpURLConnection connection, DownloadTask task) {
        this.task = task;
        // A running task keeps the window hidden.
        windowHidden = task.isRunning();
        if (listener != null && !windowHidden) {
            listener.onWindowCreate();
        }
    }        
        
    /**
     * Does nothing here.
     * 
     * @param connection  Current network connection.
     * @param task  The current task.
     */
    @Override
    public void onHeaders(HttpURLConnection connection, DownloadTask task) {
        
    } 
    
    public void onRelease(DownloadTask task) {
        
    }

    /**
     * Destroys the window if it is not hidden, then runs garbage collection.
     * 
     * @param connection  Current network connection.
     * @param task  The current task.
     */
    @Override
    public void onConnected(HttpURLConnection connection, DownloadTask task) {
        if (listener != null && !windowHidden) {
            listener.onWindowDestory();
        }
        AppUtils.gc2();
    }

    /**
     * Clears the downloading flag.
     * 
     * @param connection  Current network connection.
     * @param task  The current task.
     */
    @Override
    public void onReceive(HttpURLConnection connection, DownloadTask task) {
        downloading = false;
    }
    
    @Override
    public void onCancel(DownloadTask task) {
        if (listener != null) {
            listener.onWindowResume();
        }
        // After a cancel the window counts as visible again, so later events will show it.
        windowHidden = false;
        
    }

    /**
     * Hides the window and marks it as hidden.
     * 
     * @param task  The current task.
     */
    @Override
    public void onStart(DownloadTask task) {
        if (listener != null) {
            listener.onWindowHide();
        }
        windowHidden = true;
    }
    
    
    
    /**
     * @return Whether a download is in progress.
     */
    @Override
    public boolean shouldRetry()
    {
        // onResponse and onReceive clear this flag; nothing in this class sets it to true.
        return downloading;
    }
    
}
