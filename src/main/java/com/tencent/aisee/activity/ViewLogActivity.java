/*
 * Shows a log file in a scrollable text view and loads older pages as the user scrolls to the top.
 * loadFromIntent picks the file and starts a ReadLogTask: a name ending in .log is read in place,
 * and anything else is extracted into the log directory first. Each task calls readLastLines on a
 * background thread, which reads up to 200 lines backwards and stores readPosition as the start of
 * the next page. onPostExecute appends the first page and puts each later page in front of the
 * text already shown. The scrolling flag keeps only one top-triggered read running at a time. A
 * header shows device and app details, and the send button passes the activity to the SDK's log
 * send handler.
 */
package com.tencent.aisee.activity;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.tencent.aisee.R;
import com.tencent.aisee.views.BorderScrollView;

import sdk.feedback.core.ui.BaseActivity;
import sdk.feedback.core.listener.OnScrollChangedListener;
import sdk.feedback.core.utils.DeviceInfoUtils;
import sdk.feedback.core.util.ImageFileUtils;
import sdk.feedback.core.utils.LogUtils;
import sdk.feedback.core.utils.NetworkUtils;
import sdk.feedback.core.config.SdkConfig;
import sdk.feedback.core.FeedbackSdk;
import app.log.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ViewLogActivity extends BaseActivity {
    public static final String TAG = ViewLogActivity.class.getSimpleName();
    public TextView extraInfoView;
    public TextView logDetailView;

    public String logFilePath;
    public BorderScrollView scrollView;

    /**
     * Byte offset where the next backwards read starts; 0 means the end of the file, and -1 is
     * stored once byte 0 has been read.
     */
    public long readPosition;
    public BufferedReader reader = null;

    public File logFile;
    /**
     * Copied from readPosition 100 ms after the first page is shown; while it is 0 each result is
     * appended, and after that each result is prepended as older text.
     */
    public long offset;
    /**
     * Set when a top-of-scroll read starts and cleared in onPostExecute, so reaching the top again
     * before the page arrives starts no second task.
     */
    public boolean scrolling;

    public String fileId;

    public TextView sendButton;

    @Override
    public int getLayoutId() {
        return R.layout.com_tencent_aisee_view_log;
    }

    @Override
    public void initView(Bundle savedInstanceState){
        extraInfoView = findViewById(R.id.tv_extra_info);
        logDetailView = findViewById(R.id.tv_log_detail);
        logDetailView.setMovementMethod(ScrollingMovementMethod.getInstance());
        logFilePath = getIntent().getStringExtra("LogFilePath");
        fileId = getIntent().getStringExtra("fid");

        // The memory and disk lines read four keys from this map; a missing key appends the text
        // null.
        Map<String, String> deviceMap = DeviceInfoUtils.getDeviceInfo(this);

        StringBuffer str = new StringBuffer();
        str.append("手机品牌：").append(Build.BRAND)
                .append("\n手机型号：").append(Build.MODEL.replace("[\\s*\t\n\r]", ""))
                .append("\n系统版本：").append(Build.VERSION.RELEASE)
                .append("\nApp版本：").append(SdkConfig.getInstance().getAppVersion())
                .append("\n网络类型：").append(NetworkUtils.getNetworkType(this))
                .append("\n内存占用：").append(deviceMap.get("hardware_ram_avail")).append("/")
                .append(deviceMap.get("hardware_ram_total"))
                .append("\n磁盘占用：").append(deviceMap.get("hardware_rom_avail")).append("/")
                .append(deviceMap.get("hardware_rom_total"));
        extraInfoView.setText(str.toString());

        scrollView = findViewById(R.id.sc_log_detail);

        scrollView.setOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onReachTop() {
                super.onReachTop();
                // Locks the same class object that onPostExecute takes to clear the flag.
                synchronized (ViewLogActivity.class) {
                    if (scrolling) {
                        return;
                    }
                    scrolling = true;
                    // Reads from readPosition, so each top-of-scroll event fetches the block just
                    // before the lines already shown.
                    new ReadLogTask(logFile).execute();
                }
            }
        });

        sendButton = findViewById(R.id.tv_send_log);
        sendButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_send_log) {
            // Does nothing when no handler is registered.
            if (FeedbackSdk.getInstance().getLogSendHandler() != null) {
                FeedbackSdk.getInstance().getLogSendHandler().onSendLog(this);
            }
        }
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.view_log));
    }

    @Override
    public void loadFromIntent() {
        try {
            logFile = new File(logFilePath);
            if (logFile.getName().endsWith(".log")) {
                new ReadLogTask(logFile).execute();
            } else {
                // Names not ending in .log are extracted into the log directory, and only the
                // first extracted path is shown.
                List<String> list = LogUtils.extractLogFiles(logFilePath, ImageFileUtils.getLogDir(this));
                if (list.size() <= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logDetailView.append("暂无日志..");
                        }
                    });
                    return;
                }
                logFile = new File(list.get(0));

                // Renaming to <fid>.log is tried only when fid is non-empty; if the rename fails,
                // the extracted name is kept.
                File saveFile = new File(ImageFileUtils.getLogDir(this) + File.separator + fileId + ".log");
                if (!TextUtils.isEmpty(fileId) && logFile.renameTo(saveFile)) {
                    logFile = saveFile;
                }
                new ReadLogTask(logFile).execute();

            }
        } catch (Exception e) {
            // A null LogFilePath extra makes the File constructor throw NullPointerException,
            // which ends here and shows the failure text.
            e.printStackTrace();
            Logger2.error(TAG, "view log error:" + e.getMessage());
            logDetailView.setText("解析log失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class ReadLogTask extends AsyncTask<Object, String, String> {

        public File file;

        public ReadLogTask(File file) {
            this.file = file;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);

            // The first page is appended; later pages go before the existing text, so the view
            // reads from oldest to newest.
            if (offset == 0) {
                logDetailView.append(s);
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(s).append(logDetailView.getText());
                logDetailView.setText(sb.toString());
            }
            synchronized (ViewLogActivity.class) {
                scrolling = false;
            }
            // The delay lets the new text lay out before the view scrolls to the bottom, and the
            // offset check limits that scroll to the first page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (offset == 0) {
                        offset = readPosition;
                        scrollView.fullScroll(View.FOCUS_DOWN);
                    }
                }
            }, 100);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Object... params) {

            StringBuilder str = new StringBuilder();
            if (file == null) {
                return "";
            }
            // 200 lines per page, decoded as UTF-8; readHead false reverses the list, so the lines
            // come back oldest first.
            ArrayList<String> ret = readLastLines(file, readPosition, 200, Charset.forName("UTF-8"), false);
            if (ret == null) {
                return "";
            }

            for (int i = 0; i < ret.size(); i++) {
                str.append(ret.get(i));
                str.append("\n");
            }
            return str.toString();
        }
    }

    /**
     * Reads up to {@code lines} lines backwards from {@code offset} (the end of the file when 0)
     * and remembers where the next read should start.
     */
    private ArrayList<String> readLastLines(File file, long offset, int lines, Charset charset, boolean readHead) {
        RandomAccessFile raf = null;
        ArrayList<String> ret = new ArrayList<String>();
        try {
            raf = new RandomAccessFile(file, "r");
            long len = raf.length();
            long start = offset;
            // For the 6-byte file "ab\ncd\n" with offset 0, start is 5, the trailing newline is
            // skipped, and the scan stops at the newline at 2. readLine returns cd and
            // readPosition becomes 1; the next line scans back to byte 0, returns ab and sets
            // readPosition to -1.
            if (start == 0) {
                start = len - 1;
            }
            // A negative offset such as -1 makes seek throw IOException, which is caught below, so
            // an empty list comes back and an empty string is shown.
            raf.seek(start);
            for (int i = 0; i < lines; i++) {
                if (start <= 0) {
                    break;
                }
                // Holds only on the first line of a read from the end: it steps over the last
                // byte, so a trailing newline does not produce an empty line.
                if (start == len - 1) {
                    start--;
                    raf.seek(start);
                }
                int c = raf.read();
                while (c != '\n' && start > 0) {
                    start--;
                    raf.seek(start);
                    c = raf.read();
                }
                // One past the byte just read, which is the first byte of the line when c is a
                // newline.
                long end = raf.getFilePointer();
                if (c != '\n') raf.seek(start); // stopped at byte 0, which belongs to the line
                String line = raf.readLine();
                // readLine maps each byte to one char, so recover the raw bytes before decoding
                ret.add(new String(line.getBytes(Charset.forName("ISO-8859-1")), charset));
                // end - 2 is the byte before the newline, where the next scan begins; start still
                // holds the newline's position, so the while loop reads that byte again once
                // before moving back.
                if (end > 1) {
                    end -= 2;
                    raf.seek(end);
                }
                if (start <= 0) {
                    end = -1; // the start of the file was reached, so nothing older is left
                }
                readPosition = end;
            }
            if (!readHead) {
                Collections.reverse(ret);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (raf != null) {
                    raf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }
}
