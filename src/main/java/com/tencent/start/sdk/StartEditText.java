/*
 * A text field that forwards key presses and text-change callbacks to a StartInputHandler while
 * still letting EditText do its own handling. Every constructor installs the listeners, but the
 * handler is created only when initKeyHandler is called. That call reads keyListenEnabled and
 * keyEventListener as they are at that moment, so enableKeyListen and setStartEditKeyListen must
 * come first. Until the handler exists, or if the factory returns null, each forwarding path only
 * logs.
 */
package com.tencent.start.sdk;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.start.sdk.log.StartLog;

/**
 * 将按键事件和文本变化转发给输入处理器的输入框
 */
public class StartEditText extends EditText {
    public String inputText = "";
    /**
     * Read only by initKeyHandler, so changing it afterwards does not affect a handler that
     * already exists.
     */
    public boolean keyListenEnabled = false;
    public StartInputHandler keyHandler = null;


    public StartEditText(Context context) {
        super(context);
        initListeners(context);
    }

    public StartEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners(context);
    }

    public StartEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initListeners(context);
    }

    public StartEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initListeners(context);
    }

    /**
     * Clearing the text fires the text watcher callbacks, which still reach the old handler,
     * before that handler is reset.
     */
    public void reset() {
        setText("");
        if (keyHandler != null) {
            keyHandler.reset();
        }
    }

    public void enableKeyListen() {
        this.keyListenEnabled = true;
    }

    /**
     * The text watcher reads the handler through this accessor at callback time, so it reaches a
     * handler that was created or replaced after the watcher was installed.
     */
    public static StartInputHandler getKeyHandler(StartEditText edit) {
        return edit.keyHandler;
    }

    /**
     * The handler sees the event before EditText does, but its result is ignored and the return
     * value comes from EditText alone.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        StartLog.log("StartEditText onKeyDown " + event);
        if (keyHandler != null) {
            keyHandler.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode,KeyEvent event){
        StartLog.log("StartEditText onKeyUp " + event);
        if(keyHandler != null){
            keyHandler.onKeyUp(keyCode,event);
        }
        return super.onKeyUp(keyCode,event);
    }

    /**
     * Passed to the handler factory by initKeyHandler, so it must be set before that call to take
     * effect.
     */
    public StartEditListener keyEventListener = null;
    public interface StartEditListener{
        void onStartEditKeyEvent(int code, KeyEvent event,boolean down);

        void onStartEditCommitText(String text);
    }

    public void setStartEditKeyListen(StartEditListener listener){
        keyEventListener = listener;
    }

    // 根据当前设置创建输入处理器
    public void initKeyHandler() {
        keyHandler = StartInputHandlerFactory.INSTANCE.create(keyListenEnabled, this, keyEventListener);
    }

    /**
     * Returning true marks this view as a text editor, which lets the input method attach to it.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    /**
     * The context parameter is not used here. Both listeners are registered once per instance and
     * call the handler only through getKeyHandler.
     */
    private void initListeners(Context context) {
        // 不拦截任何按键
        setOnKeyListener(new OnKeyListener(){
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                return false;
            }
        });
        // 将文本变化转发给输入处理器
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                StartLog.log("StartEditText beforeTextChanged " + s);
                if (getKeyHandler(StartEditText.this) != null) {
                    getKeyHandler(StartEditText.this).beforeTextChanged(s, start, count, after);
                }

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                StartLog.log("StartEditText onTextChanged " + s + "start:" + start + "before:" + before + "count:" + count);
                if (getKeyHandler(StartEditText.this) != null) {
                    getKeyHandler(StartEditText.this).onTextChanged(s, start, before, count);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Logs the whole text followed directly by its length, then hands the final
                // Editable to the handler.
                StartLog.log("StartEditText afterTextChanged " + s + s.length());
                if (getKeyHandler(StartEditText.this) != null) {
                    getKeyHandler(StartEditText.this).afterTextChanged(s);
                }
            }
        });
    }




}
