/*
 * Shows the id of a submitted feedback, taken from the fid extra, with two actions. Tapping the id
 * copies it to the clipboard with a detail link and the app id. Tapping the detail view opens
 * WebViewBrowser on a link built from the same id.
 */
package com.tencent.aisee.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.aisee.R;

import sdk.feedback.core.config.SdkConfig;
import sdk.feedback.core.ui.BaseActivity;
import sdk.feedback.core.util.ToastUtils;

/**
 * 功能说明：反馈结果页
 *
 */
public class ResultActivity extends BaseActivity {

    public TextView feedbackIdView;
    public TextView detailView;
    /**
     * Read once in initView; both getFeedbackUrl and the clipboard text use it, so either tap
     * relies on initView having run.
     */
    public String feedbackId;

    @Override
    public void initView(Bundle savedInstanceState) {
        feedbackId = getIntent().getStringExtra("fid");
        feedbackIdView = findViewById(R.id.tv_feedback_id);
        feedbackIdView.setOnClickListener(this);
        // An empty or missing id leaves the layout's default text in place.
        if (!TextUtils.isEmpty(feedbackId)) {
            feedbackIdView.setText(feedbackId);
        }
        detailView = findViewById(R.id.tv_view_feedback_detail);
        detailView.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_tencent_aisee_feedback_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        setTitleText("反馈结果");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_feedback_id) {
            //复制反馈id
            copyFeedbackId();
        } else if (view.getId() == R.id.tv_view_feedback_detail) {
            //查看反馈详情
            openFeedbackDetail();
        }
    }

    /**
     * 获取反馈的跳转链接
     */
    public String getFeedbackUrl() {
        // The page link is a fixed base followed directly by the id.
        return new StringBuilder("https://h5.feedback.example/user-feedbacks/").append(feedbackId).toString();
    }

    /**
     * 查看反馈详情
     */
    private void openFeedbackDetail() {
        Intent intent = new Intent(this, WebViewBrowser.class);
        intent.putExtra("url", getFeedbackUrl());
        startActivity(intent);
    }

    /**
     * 复制反馈ID及详情链接到粘贴板
     */
    private void copyFeedbackId() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        StringBuffer stringBuffer = new StringBuffer();
        // The copied text has two lines: the id, then a detail link that differs from
        // getFeedbackUrl, using another base, the id, and the app id from SdkConfig as a query
        // parameter.
        stringBuffer.append("反馈ID：")
                .append(feedbackId)
                .append("\n")
                .append("详情链接：")
                .append("https://oa.feedback.example/discovery/feedbacks/").append(feedbackId)
                .append("?appId=").append(SdkConfig.getInstance().getAppId());
        // 将内容放到系统剪贴板里。
        clipboardManager.setText(stringBuffer.toString());
        ToastUtils.show(context, "反馈ID及连接复制到粘贴板成功");
    }
}
