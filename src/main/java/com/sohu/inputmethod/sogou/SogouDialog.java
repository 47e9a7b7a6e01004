/*
 * Base dialog for the input method. It inflates cu_dialog and keeps references to the title area,
 * divider, button row, title and content text views, two buttons and a close icon, so that callers
 * and subclasses only set text and listeners. Hiding either button sets buttonsHidden, which makes
 * a tap on the root view close the dialog. dismiss clears rootView, so the setters that touch
 * rootView must run before it. The three-argument constructor can strip the frame down to just the
 * content.
 */
package com.sohu.inputmethod.sogou;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sohu.inputmethod.sdk.base.R;

public class SogouDialog extends Dialog {
    public View rootView;
    public RelativeLayout titleArea;
    public View dividerView;
    public LinearLayout buttonLayout;
    public TextView titleView;
    public TextView contentView;
    public Button leftButton;
    public Button rightButton;
    public ImageView closeButton;
    /**
     * Becomes true once either button is hidden, and from then on a tap on the root view dismisses
     * the dialog; nothing here sets it back to false.
     */
    public boolean buttonsHidden = false;
    /**
     * Only stored and returned here; no method in this class acts on it.
     */
    public boolean keepOpen = false;    
    
    /**
     * It runs the one-argument constructor first so that every view field is bound before being
     * hidden. A full dialog never shows the close button, whatever showCloseButton says.
     */
    public SogouDialog(Context context, boolean isFull, boolean showCloseButton) {
        this(context);
        if (isFull)
            showCloseButton = false;
        
        if (isFull) {
            titleArea.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);            
            closeButton.setOnClickListener(null);
            leftButton.setOnClickListener(null);
            rightButton.setOnClickListener(null);            
            // With the title and buttons gone, the content gets a 5-pixel padding so its text does
            // not touch the edges.
            contentView.setPadding(5, 5, 5, 5);
        }
        
        if (!showCloseButton) {
            closeButton.setVisibility(View.GONE);
            closeButton.setOnClickListener(null);
        }
    }
    
    /**
     * It inflates without a parent and sets the view as the content. Back cancels the dialog, but
     * a touch outside it does not.
     */
    public SogouDialog(Context context) {
        super(context, R.style.Theme_SOGOU_DIALOG);
        rootView = LayoutInflater.from(context).inflate(R.layout.cu_dialog, null);
        // This listener is replaced when setRootClickListener is called, which removes the
        // tap-to-dismiss behavior.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonsHidden)
                    dismiss();
            }
        });
        titleArea = (RelativeLayout) rootView.findViewById(R.id.layout_title_area);
        dividerView = rootView.findViewById(R.id.devider);
        buttonLayout = (LinearLayout) rootView.findViewById(R.id.layout_buttons);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        leftButton = (Button) rootView.findViewById(R.id.btn_left);
        rightButton = (Button) rootView.findViewById(R.id.btn_right);
        closeButton = (ImageView) rootView.findViewById(R.id.btn_close);
        
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
    
    /**
     * Gives the left button a white background and the right one an orange background, each with
     * matching text colors.
     */
    public void applyButtonStyles() {
        leftButton.setBackgroundResource(R.drawable.button_white);
        rightButton.setBackgroundResource(R.drawable.button_orange);
        leftButton.setTextColor(getContext().getResources().getColor(R.color.setting_second_title_text_color));
        rightButton.setTextColor(getContext().getResources().getColor(R.color.white));
    }
    
    /**
     * 设置当前窗口为全屏显示
     */
    public void setFullScreenWindow() {
        // It changes the window's layout parameters, so it can be called before show, as
        // DictInfoDialog does.
        Window  w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        w.setAttributes(lp);
    }
    
    /**
     * 设置对话框标题
     * 
     * @param titleId
     *          资源ID
     */
    @Override
    public void setTitle(int titleId) {
        // It routes the title to the custom title view instead of the platform dialog title.
        titleView.setText(titleId);
    }
    
    /**
     * 设置左边按钮的显示文字
     * 
     * @param buttonId
     *          资源ID
     */
    public void setLeftButtonText(int buttonId) {
        leftButton.setText(buttonId);
    }
    
    /**
     * 设置左边按钮的显示文字
     * 
     * @param buttonText
     *          文字
     */
    public void setLeftButtonTextString(String buttonText) {
        leftButton.setText(buttonText);
    }
    
    /**
     * 设置右边按钮的显示文字
     * 
     * @param buttonText
     *          文字
     */
    public void setRightButtonText(String buttonText) {
        rightButton.setText(buttonText);
    }
    
    /**
     * 设置右边按钮的显示文字
     * 
     * @param buttonRes
     *          资源ID
     */
    public void setRightButtonTextRes(int buttonRes) {
        rightButton.setText(buttonRes);
    }
    
    /**
     * 设置主区域的显示文字
     * 
     * @param text
     *          文字
     */
    public void setContentText(String text) {
        contentView.setText(text);
    }
    
    /**
     * 设置对话框标题字符串
     * 
     * @param title
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }
    
    /**
     * 设置主区域的显示文字
     * 
     * @param res
     *          资源ID
     */
    public void setContentTextRes(int res) {
        contentView.setText(res);
    }
    
    /**
     * 关闭对话框并释放根View
     */
    @Override
    public void dismiss() {
        // Any exception from dismissing is ignored, for example when the window is already gone;
        // rootView is cleared in any case.
        try {
            super.dismiss();
        } catch(Exception e) {}
        // After this, setRootPadding, setRootBackground and setRootClickListener would dereference
        // null, and getRootView returns null.
        rootView = null;
    }
    
    /**
     * 设置根View的内边距
     * 
     * @param left
     *          左边距像素数
     * @param top
     *          上边距像素数
     * @param right
     *          右边距像素数
     * @param bottom
     *          下边距像素数
     */
    public void setRootPadding(int left, int top, int right, int bottom) {
        rootView.setPadding(left, top, right, bottom);
    }
    
    /**
     * 设置左边按钮的事件监听器
     * 
     * @param listener
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }

    /**
     * 设置右边按钮的事件监听器
     * 
     * @param listener
     */
    public void setRightClickListener(View.OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }
    
    /**
     * 设置按钮隐藏标志，为true时点击根View会关闭对话框
     * 
     * @param bHidden
     *          按钮是否隐藏
     */
    public void setButtonsHidden(boolean bHidden) {
        this.buttonsHidden = bHidden;
    }

    /**
     * 设置对话框的背景色
     * 
     * @param color
     */
    public void setRootBackground(int color) {
        rootView.setBackgroundColor(color);
    }
    
    /**
     * 获取对话框的根View
     */
    public View getRootView() {
        return rootView;
    }
    
    /**
     * 对根View设置事件监听器
     * 
     * @param l
     */
    public void setRootClickListener(View.OnClickListener l) {
        rootView.setOnClickListener(l);
    }

    /**
     * 隐藏右边按钮
     */
    public void hideRightButton() {
        setRightButtonHidden(true);
    }
    
    /**
     * 设置右边按钮是否可见
     * 
     * @param toHide
     *          是否需要隐藏右边按钮
     */
    public void setRightButtonHidden(boolean toHide) {
        if (toHide) {
            rightButton.setVisibility(View.GONE);
            // Hiding either button switches the root view to tap-to-dismiss; showing it again does
            // not clear that flag.
            buttonsHidden = true;
        } else
            rightButton.setVisibility(View.VISIBLE);
    }
    
    /**
     * 隐藏左边按钮
     */
    public void hideLeftButton() {
        setLeftButtonHidden(true);
    }

    /**
     * 设置左边按钮是否可见
     * 
     * @param toHide
     *          是否需要隐藏左边按钮
     */
    public void setLeftButtonHidden(boolean toHide) {
        if (toHide) {
            leftButton.setVisibility(View.GONE);
            buttonsHidden = true;
        } else
            leftButton.setVisibility(View.VISIBLE);
    }
    
    /**
     * 隐藏右边按钮，并清除左边按钮的外边距
     */
    public void hideRightButtonExpandLeft() {
        rightButton.setVisibility(View.GONE);
        buttonsHidden = true;
        // The cast requires the left button to sit in a LinearLayout. With its margins cleared,
        // the left button can take the space the hidden right button leaves free.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leftButton.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        leftButton.setLayoutParams(params);
    }
    
    /**
     * 设置保持标志
     * 
     * @param keep
     *          是否需要保持不关闭
     */
    public void setKeepOpen(boolean keep) {
        this.keepOpen = keep;
    }
    
    /**
     * 获取保持标志
     */
    public boolean isKeepOpen() {
        return keepOpen;
    }
    
    /**
     * 获取主区域的TextView
     */
    public TextView getContentView() {
        return contentView;
    }
}
