/*
 * A focusable, clickable keyboard key. It inflates key_view into itself, keeps references to its
 * text and two image children, and records its label and key code in keyInfo. A click finds the
 * nearest KeyboardView ancestor, caches it in parentKeyboardView and hands it this key plus
 * keyInfo, so the keyboard decides what the key does. The text setter updates both the view and
 * keyInfo, the code setter only keyInfo, and the image setters only the views.
 */
package com.tencent.start.ime.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.start.ime.R;

import app.host.ime.keyboard.ConfigStore2;

public class KeyView extends FrameLayout {

    public TextView keyText;
    public ImageView keyImg;
    public ImageView joyStickKeyImg;

    /**
     * Final, so every click passes the same ConfigStore2 instance, holding the latest setKeyText
     * and setKeyCode values.
     */
    public final ConfigStore2 keyInfo = new ConfigStore2();

    public KeyboardView parentKeyboardView;

    public KeyView(Context context) {
        this(context, null);
    }

    public KeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.key_view, this);
        keyText = itemView.findViewById(R.id.key_text);
        keyImg = itemView.findViewById(R.id.key_img);
        joyStickKeyImg = itemView.findViewById(R.id.key_joy_stick_img);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackground(context.getResources().getDrawable(R.drawable.key_bg));

        setOnClickListener(v -> {
            // The ancestor is looked up on the first click, after the key is attached to the tree.
            // If none is found, the click is ignored and the lookup runs again on the next click.
            if (parentKeyboardView == null) {
                parentKeyboardView = getParentKeyboardView();
            }
            if (parentKeyboardView != null) {
                parentKeyboardView.handleKeyViewClick(this, keyInfo);
            }
        });
    }

    private KeyboardView getParentKeyboardView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof KeyboardView) {
                return (KeyboardView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public void setKeyText(String text) {
        keyInfo.keyText = text;
        if (keyText != null) {
            keyText.setText(text);
        }
    }

    public void setKeyImg(int resId) {
        if (keyImg != null) {
            keyImg.setImageDrawable(getContext().getResources().getDrawable(resId));
        }
    }

    public void setJoyStickKeyImg(int resId) {
        if (joyStickKeyImg != null) {
            joyStickKeyImg.setImageDrawable(getContext().getResources().getDrawable(resId));
        }
    }

    public void setKeyCode(int keyCode) {
        keyInfo.keyCode = keyCode;
    }

    public void setJoyStickKeyImgVisible(boolean visible) {
        if (joyStickKeyImg != null) {
            joyStickKeyImg.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setKeyTextSize(float size) {
        if (keyText != null) {
            // The size is taken in raw pixels, not scaled sp units.
            keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
