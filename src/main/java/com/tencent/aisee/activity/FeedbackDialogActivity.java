/*
 * Shows the shake-triggered feedback menu and routes each tap to the SDK. onCreate binds the fixed
 * rows. In native feedback mode it hides the common-problems and close-shake rows with their
 * dividers, and adds one row per SDK custom option, tagged with that option's key. onClick
 * dispatches by view id, and any view whose id matches none of the fixed rows falls to the
 * custom-option branch, which compares its tag with the option keys. The activity registers with
 * ShakeEventHub in onResume, and on destroy it unregisters and clears the SDK's dialog-showing
 * flag.
 */
package com.tencent.aisee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.aisee.R;

import sdk.feedback.core.FeedbackSdk;
import sdk.feedback.core.component.ShakeEventHub;

import java.util.Map;

/**
 * 功能说明：反馈窗口
 *
 */

public class FeedbackDialogActivity extends AppCompatActivity implements ShakeEventHub.Listener, View.OnClickListener {

    public TextView feedbackTipView;           //反馈提示标题
    public TextView commonProblemsView;        //常见问题
    public View commonProblemLine;             //分割线
    public TextView wantFeedbackView;          //我要反馈
    public TextView closeShakeView;            //关闭摇一摇
    public View closeShakeLine;                //分割线
    public TextView noOpView;                  //暂不操作
    public Context context;
    /**
     * Custom options from the SDK, key to display text, read once in onCreate and used again in
     * onClick to match a tapped row's tag; both places check it for null first.
     */
    public Map<String, String> problemOptions;
    public LinearLayout placeholderLayout;     //自定义的反馈场景布局

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_tencent_aisee_feedback_dialog);
        context = this;
        feedbackTipView = findViewById(R.id.tv_feedback_tip);
        feedbackTipView.setOnClickListener(this);
        commonProblemsView = findViewById(R.id.tv_common_problems);
        commonProblemsView.setOnClickListener(this);
        commonProblemLine = findViewById(R.id.common_problem_line);
        wantFeedbackView = findViewById(R.id.tv_i_want_feedback);
        wantFeedbackView.setOnClickListener(this);
        closeShakeView = findViewById(R.id.tv_close_shake);
        closeShakeView.setOnClickListener(this);
        closeShakeLine = findViewById(R.id.close_shake_line);
        // Visibility is set both ways, so each creation takes it from the current SDK mode rather
        // than from the layout default.
        if (FeedbackSdk.isNativeFeedback()) {
            commonProblemsView.setVisibility(View.GONE);
            closeShakeView.setVisibility(View.GONE);
            commonProblemLine.setVisibility(View.GONE);
            closeShakeLine.setVisibility(View.GONE);
        } else {
            commonProblemsView.setVisibility(View.VISIBLE);
            closeShakeView.setVisibility(View.VISIBLE);
            commonProblemLine.setVisibility(View.VISIBLE);
            closeShakeLine.setVisibility(View.VISIBLE);
        }
        noOpView = findViewById(R.id.tv_no_op);
        noOpView.setOnClickListener(this);

        //获取反馈的自定义选项
        problemOptions = FeedbackSdk.getInstance().getCustomOptions();
        placeholderLayout = findViewById(R.id.ll_placeholder);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With no options, or outside native mode, the placeholder gets no rows at all.
        if (problemOptions != null) {
            //根据options来动态添加窗口内容
            if (FeedbackSdk.isNativeFeedback()) {
                for (Map.Entry<String, String> entry : problemOptions.entrySet()) {
                    String content = entry.getValue();
                    // Inflating with a null parent drops the layout's own root parameters, so both
                    // the row and the divider get explicit ones below.
                    TextView customTextView = (TextView) inflater.inflate(R.layout.com_tencent_aisee_common_textview, null);
                    View splitLine = inflater.inflate(R.layout.split_line, null);
                    // The divider is full width and 2 high; these values are pixels, not dp.
                    splitLine.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
                    // The key becomes the tag that onClick later compares with each option key to
                    // decide which option was tapped.
                    customTextView.setTag(entry.getKey());
                    customTextView.setText(content);
                    // Each option row is 80 px high with 20 px above and below, so a row plus its
                    // divider takes 20 + 80 + 20 + 2 = 122 px.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80);
                    layoutParams.setMargins(0, 20, 0, 20);
                    customTextView.setLayoutParams(layoutParams);
                    customTextView.setOnClickListener(this);
                    placeholderLayout.addView(customTextView);
                    placeholderLayout.addView(splitLine);
                }
            }
        }
    }

    /**
     * Both shake callbacks are empty, so a shake while this dialog is registered does nothing in
     * this class.
     */
    @Override
    public void onShakeStart() {

    }

    @Override
    public void onShakeStop() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_feedback_tip) {
            finish();
        } else if (view.getId() == R.id.tv_common_problems) {
            //点击进入常见问题页面
            FeedbackSdk.openCommonProblems(this);
            finish();
        } else if (view.getId() == R.id.tv_i_want_feedback) {
            // Screen capture is only tried from Lollipop up; on older devices no screenshot is
            // taken and feedback opens at once, as the native page or the web page according to
            // SDK mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //获取截屏
                FeedbackSdk.getInstance().startScreenShot();
            } else {  //获取不到截屏的版本处理
                if(FeedbackSdk.isNativeFeedback()){
                    //进入反馈页面SendFeedbackActivity
                    Intent intent = new Intent(this, SendFeedbackActivity.class);
                    startActivity(intent);
                }else{
                    FeedbackSdk.openFeedback(this, 0);
                }

            }
            // Reached from both branches, so the dialog closes whether capture was started or
            // feedback was opened.
            finish();
        } else if (view.getId() == R.id.tv_close_shake) {
            FeedbackSdk.setShakeEnabled(false);
            finish();
        } else if (view.getId() == R.id.tv_no_op) {
            finish();
        } else {
            // Map keys are unique, so at most one key equals the tag and the option listener fires
            // at most once; if no listener is set, the tap does nothing and the dialog stays open.
            if (problemOptions != null) {
                for (String key : problemOptions.keySet()) {
                    //点击的是自定义选项时，把对应的key回调给接入方
                    if (view.getTag().equals(key) && FeedbackSdk.getInstance().getOptionClickListener() != null) {
                        FeedbackSdk.getInstance().getOptionClickListener().onOptionClick(this, key);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The showing flag is cleared only here, so it stays set for as long as the activity
        // exists, including while another screen covers it.
        FeedbackSdk.getInstance().setDialogShowing(false);
        ShakeEventHub.getInstance(context).unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume and unregistered only in onDestroy, so the listener stays attached
        // while the activity is paused.
        ShakeEventHub.getInstance(context).register(this);
    }
}
