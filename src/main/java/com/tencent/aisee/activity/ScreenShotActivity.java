/*
 * Runs as a transparent, undimmed activity that asks for screen-capture consent and hands off the
 * result. onCreate requests the system capture intent. On consent, onActivityResult lets
 * ScreenCaptureHelper take the shot, then passes the image path to the host's screenshot listener
 * if one is set, or else opens feedback. Without consent or data it opens feedback with no
 * screenshot. Each handled path ends by finishing the activity.
 */
package com.tencent.aisee.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import sdk.feedback.core.FeedbackSdk;
import sdk.feedback.core.component.ScreenCaptureHelper;

/**
 * 功能说明：截屏页面
 */
public class ScreenShotActivity extends Activity {

    public static final String TAG = ScreenShotActivity.class.getName();

    /**
     * Request code for the consent screen, checked in onActivityResult so that other results are
     * ignored.
     */
    public static final int SCREEN_CAPTURE_REQUEST = 10387;

    public Context context;

    /**
     * 进入截屏方法
     * */
    public void startCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(createCaptureIntent(), SCREEN_CAPTURE_REQUEST);
        }
    }

    //返回截屏意图
    @SuppressLint("WrongConstant")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Intent createCaptureIntent() {
        return ((MediaProjectionManager) getSystemService("media_projection")).createScreenCaptureIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Window features must be requested before content is set, so this comes before the window
        // setup and startCapture comes last.
        requestWindowFeature(1);
        // Colour 0 is fully transparent and a dim amount of 0 removes dimming, so the screen below
        // stays visible while consent is asked.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.0F);
        startCapture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCREEN_CAPTURE_REQUEST) {
            if (resultCode == RESULT_OK && null != data) {
                //进入截屏
                ScreenCaptureHelper helper = new ScreenCaptureHelper(this, resultCode, data);
                // finish is called inside the callback rather than right after capture(), so this
                // activity, which the helper was built with, stays alive until the shot is done.
                helper.capture(new ScreenCaptureHelper.CaptureCallback() {
                    @Override
                    public void onFinish(String path) {
                        Log.d(TAG, "onFinish: Shot finish!");
                        if (FeedbackSdk.getInstance().getScreenShotListener() != null) {
                            // 截图交给接入方处理
                            FeedbackSdk.getInstance().getScreenShotListener().onScreenShot(path);
                            finish();
                        } else {
                            // 启动默认的反馈页面
                            if(FeedbackSdk.isNativeFeedback()){
                                //启动自带反馈并传截图的方法
                                FeedbackSdk.openNativeFeedback(context, path);
                            }else{
                                FeedbackSdk.openFeedback(context, 0);
                            }
                            finish();
                        }
                    }
                });
            } else {
                //未获取到截图
                if(FeedbackSdk.isNativeFeedback()){
                    //调用自带反馈，传空字符的截图地址
                    FeedbackSdk.openNativeFeedback(context, "");
                }else{
                    FeedbackSdk.openFeedback(context, 0);
                }
                finish();
            }
        }
    }


}
