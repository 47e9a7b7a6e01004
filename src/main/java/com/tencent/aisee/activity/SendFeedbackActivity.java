/*
 * Lets a user compose a feedback submission: choose a category from a server-loaded list, pick the
 * bug or suggestion type, type text, and attach pictures that are compressed and uploaded as soon
 * as they are added. uploadTasks is kept parallel to the picture grid, so index i names the same
 * picture in both, while each successful upload appends or swaps its URL in imageUrls.
 * pendingUploads holds started but unfinished tasks and drives the uploading flag, which blocks
 * submission. Pictures arrive from the gallery, the camera or the scrawl editor, all through
 * onActivityResult, and submitFeedback posts a FeedbackRequest and opens ResultActivity with the
 * returned fid.
 */
package com.tencent.aisee.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.aisee.R;
import com.tencent.aisee.views.CustomGridView;
import com.tencent.aisee.views.LoadingDialog;

import app.log.Logger2;
import sdk.feedback.core.FeedbackSdk;
import sdk.feedback.core.config.SdkConfig;
import sdk.aisee.core.net.model.CategoryItem;
import sdk.aisee.core.net.model.FeedbackRecord;
import sdk.aisee.core.net.request.FeedbackRequest;
import sdk.aisee.core.net.response.ApiResponse;
import sdk.aisee.core.net.response.ResponseParser;
import sdk.feedback.core.ui.BaseActivity;
import sdk.aisee.core.ui.adapter.CategoryAdapter;
import sdk.aisee.core.ui.adapter.GridImageAdapter;
import sdk.aisee.core.util.ApiClient;
import sdk.feedback.core.util.ImageFileUtils;
import sdk.feedback.core.util.ImageUtils;
import sdk.aisee.core.util.PermissionChecker;
import sdk.feedback.core.util.PermissionUtils;
import sdk.aisee.core.util.PictureUtils;
import sdk.aisee.core.util.ResponseCallback;
import sdk.feedback.core.util.ScreenUtils;
import sdk.feedback.core.util.ToastUtils;
import sdk.aisee.core.util.UploadTask;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 提交反馈页面
 */

public class SendFeedbackActivity extends BaseActivity
        implements GridImageAdapter.OnPictureRemovedListener {

    public static final String TAG = SendFeedbackActivity.class.getSimpleName();

    public ListView categoryListView;
    public CategoryAdapter categoryAdapter;

    public CustomGridView picGridView;
    public GridImageAdapter picAdapter;

    public EditText contentEditText;
    public TextView wordCountView;
    public RadioGroup typeRadioGroup;

    /**
     * Each entry added here is a map with a single "path" key; the grid click handler treats an
     * item with no keys as the add-picture cell.
     */
    public List<Map<String, Object>> picList;
    public Button submitButton;

    /**
     * Path of the picture being added; the camera handler sets it before launching, so
     * onActivityResult case 1 can read it back without any Intent data.
     */
    public String selectedImagePath;
    public String categoryId;
    /**
     * "2" matches the bug radio button and "1" the suggestion button, so the default agrees with a
     * form where the bug type is checked.
     */
    public String feedbackType = "2";
    public String content;
    public String screenShotPath;

    /**
     * URLs returned by finished uploads, sent with the request; onSuccess keeps them in grid order
     * by swapping replaced URLs in place.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Parallel to picList: every add path appends one task per picture and removal drops the task
     * at the same index.
     */
    public List<UploadTask> uploadTasks = new ArrayList<>();
    /**
     * Tasks started but not yet finished; finishUpload recomputes uploading as true exactly while
     * this list is non-empty.
     */
    private final List<UploadTask> pendingUploads = new ArrayList<>();
    /**
     * Maps each finished task to the URL it produced, so a replacement upload can find the old
     * URL's slot in imageUrls.
     */
    private final Map<UploadTask, String> uploadedUrls = new HashMap<>();
    public Dialog pickDialog;

    /**
     * Grid index last clicked or returned by the scrawl editor; upload callbacks read this shared
     * field when they run, not a value captured when the upload began.
     */
    public int selectedPosition;
    public boolean uploading;
    public LoadingDialog loadingDialog;
    /**
     * Sent unchanged as the request's contact field; starts as an empty string.
     */
    public String contact = "";

    @Override
    public int getLayoutId() {
        return R.layout.com_tencent_aisee_sendfeeback;
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.question_feedback));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        categoryListView = (ListView) findViewById(R.id.lv_category);
        categoryListView
                .setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The adapter exists only after loadCategories' callback runs, so
                                // taps before the list loads are ignored.
                                if (categoryAdapter != null) {
                                    categoryAdapter.setSelectedPosition(position);
                                    categoryAdapter.notifyDataSetChanged();
                                    CategoryItem categoryItem = categoryAdapter.getItem(position);
                                    // submitFeedback validates this id; it stays null until a
                                    // category is tapped.
                                    categoryId = categoryItem.getLevelId();
                                    Logger2.debug(TAG, "levelId:" + categoryId);
                                }
                            }
                        }
                );

        // add picture
        picList = new ArrayList<>();
        picAdapter = new GridImageAdapter(picList, this);
        picAdapter.setMaxCount(6);
        picAdapter.setOnPictureRemovedListener(this);
        picGridView = (CustomGridView) findViewById(R.id.gv_add_pic);
        picGridView.setAdapter(picAdapter);
        picGridView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Map<String, Object> item = picAdapter.getItem(i);
                        selectedPosition = i;
                        // Gallery opening needs the permission check to pass first.
                        if (item.size() == 0) {
                            if (PermissionChecker.checkPermissions(context)) {
                                PictureUtils.openGallery(context);
                            }
                        } else {
                            // upload state 2 means the last upload failed, so retry it
                            if (picAdapter.getUploadStates().containsKey(i)
                                    && ((Integer) picAdapter.getUploadStates().get(i)).intValue() == 2) {
                                // The retry replaces the task at the same index with
                                // replace=false, so a successful retry appends its URL rather than
                                // swapping one.
                                uploadTasks.set(i, uploadPicture((String) item.get("path"), false));
                            } else {
                                // The scrawl editor gets the index back in its result so case 7
                                // knows which picture to replace.
                                Intent i1 = new Intent(context, PictureScrawlActivity.class);
                                i1.putExtra("position", i);
                                i1.putExtra("filePath", (String) item.get("path"));
                                startActivityForResult(i1, 7);
                            }
                        }
                    }
                }
        );

        // content
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        contentEditText = (EditText) findViewById(R.id.et_content);
        wordCountView = (TextView) findViewById(R.id.tv_work_count);
        contentEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Shows characters remaining out of 400, e.g. 37 typed characters display
                        // "363".
                        wordCountView.setText(String.valueOf(400 - s.length()));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // content stays null until the first edit, so isContentEmpty also rejects
                        // a field never touched.
                        content = s.toString();
                        Logger2.debug(TAG, content);
                    }
                }
        );

        // radio group
        typeRadioGroup = (RadioGroup) findViewById(R.id.rb_question_type);
        typeRadioGroup
                .setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                                // Reads the group's checked id; any other id leaves feedbackType
                                // as it was.
                                int checkedId = radioGroup.getCheckedRadioButtonId();
                                if (checkedId == R.id.rb_bug_type) {
                                    feedbackType = "2";
                                } else if (checkedId == R.id.rb_suggest_type) {
                                    feedbackType = "1";
                                }
                                Logger2.debug(TAG, "fbType:" + feedbackType);
                            }
                        }
                );

        // One dialog is shared by submission and picture uploads, so either side's callbacks may
        // dismiss it.
        loadingDialog = new LoadingDialog.Builder(context).setMessage("正在提交...").setCancelable(true).create();
    }

    @Override
    public void initData() {
        // load categories
        loadCategories();

        // add screenshot

        screenShotPath = getIntent().getStringExtra("screenShotPath");
        // The screenshot's task is added before the picture, and both lists start empty here, so
        // both get index 0.
        if (!TextUtils.isEmpty(screenShotPath)) {
            uploadTasks.add(uploadPicture(screenShotPath, false));
            addPicture(screenShotPath);
        }
    }

    @Override
    public void onPictureRemoved(int itemPosition) {
        // The bound check covers a picture whose task is not in uploadTasks; the task is cancelled
        // and dropped so indexes stay aligned with the grid.
        if (itemPosition < uploadTasks.size()) {
            UploadTask uploadTask = uploadTasks.get(itemPosition);
            uploadTask.cancel();
            // Without this the cancelled task would stay pending and keep uploading true, blocking
            // submit.
            finishUpload(uploadTask);
            uploadTasks.remove(itemPosition);
        }
        // Removing by the same index relies on imageUrls being in grid order.
        if (itemPosition < imageUrls.size()) {
            imageUrls.remove(itemPosition);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_submit) {
            submitFeedback();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled pickers return without changes.
        if (resultCode != -1) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Case 1 takes the path stored in selectedImagePath rather than anything in data.
                if (selectedImagePath != null) {
                    addPicture(selectedImagePath);
                    uploadTasks.add(uploadPicture(selectedImagePath, false));
                }
                break;
            case 2:
                // Case 2 resolves the returned Uri to a file path and checks the file exists; each
                // failure shows a toast and adds nothing.
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    ToastUtils.show(this, "选择文件失败");
                    return;
                }
                selectedImagePath = ImageFileUtils.getPath(context, uri);
                if (selectedImagePath == null) {
                    ToastUtils.show(context, "选择文件失败");
                    return;
                }

                File file = new File(selectedImagePath);
                if (!file.exists()) {
                    ToastUtils.show(context, "找不到文件");
                    return;
                }

                Logger2.debug(TAG, "selectedImagePath:" + selectedImagePath);
                // The picture is added before its task is appended, leaving both lists the same
                // length.
                addPicture(selectedImagePath);
                uploadTasks.add(uploadPicture(selectedImagePath, false));
                break;

            case 7:
                if (data != null) {
                    String scrawlImagePath = data.getStringExtra("labled_image");
                    // A missing position extra falls back to index 0.
                    selectedPosition = data.getIntExtra("position", 0);
                    if (scrawlImagePath != null) {
                        replacePicture(selectedPosition, scrawlImagePath);
                        // The old task still sits at this index while uploadPicture runs, which
                        // lets it look up the old URL before the slot is overwritten.
                        UploadTask replacedTask = uploadTasks.get(selectedPosition);
                        replacedTask.cancel();
                        finishUpload(replacedTask);
                        uploadTasks.set(selectedPosition, uploadPicture(scrawlImagePath, true));
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 6 is the request code ensureStoragePermissions uses.
        if (requestCode == 6) {
            ArrayList<Integer> rejectList = new ArrayList<>();
            int i = 0;
            // Records the index of each denied entry so the dialog can list the matching
            // permission names.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    rejectList.add(i);
                }
                i++;
            }
            if (!rejectList.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("无法获取此权限: ");
                stringBuilder.append("\n");
                for (Integer index : rejectList) {
                    stringBuilder.append(permissions[index]);
                    stringBuilder.append("\n");
                }
                stringBuilder.append("请手动设置");
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("警告");
                dialog.setMessage(stringBuilder.toString());
                // The button opens the app's settings page and closes this activity, since the
                // form cannot pick pictures without the permission.
                dialog
                        .setButton(
                                Dialog.BUTTON_NEGATIVE,
                                "去设置",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PermissionUtils.openAppSettings(SendFeedbackActivity.this, getPackageName());
                                        dialog.dismiss();
                                        finish();
                                    }
                                }
                        );
                dialog.show();
            }

            // The gallery is opened after the results are handled, whether or not the warning
            // dialog was shown.
            PictureUtils.openGallery(context);
        }
    }

    /**
     * From API 23 on, requests whichever storage permissions are missing with code 6 and returns
     * false so the caller waits for onRequestPermissionsResult; earlier versions grant them at
     * install, so it returns true.
     */
    private boolean ensureStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                String[] permsArray = new String[permissions.size()];
                requestPermissions(permissions.toArray(permsArray), 6);
                return false;
            }
        }

        return true;
    }

    /**
     * Fetches categories with an empty argument; the success callback builds the adapter, attaches
     * it and resizes the list through ScreenUtils, which enables category clicks.
     */
    private void loadCategories() {
        ApiClient.getInstance()
                .getCategories(
                        "",
                        new ResponseCallback<ApiResponse<List<CategoryItem>>>() {
                            @Override
                            public void b(ApiResponse<List<CategoryItem>> response) {
                                super.b(response);
                                Logger2.info(response.toString());
                                List<CategoryItem> items = response.getData();
                                categoryAdapter = new CategoryAdapter(SendFeedbackActivity.this, items);
                                categoryListView.setAdapter(categoryAdapter);
                                ScreenUtils.setListViewHeightBasedOnChildren(categoryListView);
                            }

                            @Override
                            public void b() {
                            }

                            @Override
                            public void b(Disposable disposable) {
                            }
                        }
                );
    }

    /**
     * Takes the SDK base parameters, adds an aisee_version entry and serialises the map to JSON
     * with Gson; the result becomes the request's extraInfo.
     */
    private String buildRequestParams() {
        Map<String, String> map = SdkConfig.getInstance().getBaseParams();
        map.put("aisee_version", "1.3.0");
        String result = new com.google.gson.Gson().toJson(map);
        return result;
    }

    private void submitFeedback() {
        // Checks run in order, so the user sees only the first missing item: category, then type,
        // then content, then pending uploads.
        if (isCategoryEmpty(categoryId)) {
            ToastUtils.show(this, "请选择反馈分类");
            return;
        }

        if (isFeedbackTypeEmpty(feedbackType)) {
            ToastUtils.show(this, "请选择反馈类型");
            return;
        }

        if (isContentEmpty(content)) {
            ToastUtils.show(this, "请填写反馈内容");
            return;
        }

        // Refusing while uploads are pending means imageUrls holds every URL that has finished by
        // the time the request is built.
        if (uploading) {
            ToastUtils.show(this, "图片上传中，完成后再提交");
            return;
        }
        loadingDialog.show();
        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setContent(content);
        feedbackRequest.setLevelId(categoryId);
        // Timestamp is epoch milliseconds as a decimal string.
        feedbackRequest.setTimestamp(String.valueOf(System.currentTimeMillis()));
        feedbackRequest.setContact(contact);
        feedbackRequest.setFbType(feedbackType);
        String request = buildRequestParams();
        feedbackRequest.setExtraInfo(request);
        feedbackRequest.setImageUrls(imageUrls);

        ApiClient.getInstance()
                .submitFeedback(
                        this,
                        feedbackRequest,
                        new ResponseCallback<ResponseBody>() {
                            @Override
                            public void a(Throwable throwable) {
                                super.a(throwable);
                                ToastUtils.show(context, "提交失败，请重试");
                            }

                            @Override
                            public void b(ResponseBody response) {
                                super.b(response);
                                loadingDialog.dismiss();

                                if (response == null) {
                                    return;
                                }
                                try {
                                    // The body can be read only once, so the string is kept and
                                    // parsed repeatedly.
                                    String responseStr = response.string();
                                    boolean success = ResponseParser.isSuccess(responseStr);
                                    if (success) {
                                        // A success response without an fid is reported as a
                                        // duplicate submission.
                                        if (TextUtils.isEmpty(ResponseParser.getFid(responseStr))) {
                                            ToastUtils.show(context, "请勿重复提交");
                                            return;
                                        }
                                        String fid = ResponseParser.getFid(responseStr);
                                        // The SDK listener is optional; when set it receives a
                                        // record carrying just the fid.
                                        if (FeedbackSdk.getInstance().getFeedbackListener() != null) {
                                            FeedbackRecord record = new FeedbackRecord();
                                            record.setFid(fid);
                                            FeedbackSdk.getInstance().getFeedbackListener().onFeedbackSubmitted(record);
                                        }

                                        // The form finishes after starting ResultActivity, so Back
                                        // does not return to the submitted form.
                                        Intent intent = new Intent(context, ResultActivity.class);
                                        intent.putExtra("fid", fid);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtils.show(context, "提交失败，请重试");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void b() {
                            }

                            @Override
                            public void b(Disposable disposable) {
                            }
                        }
                );
    }

    /**
     * Appends a picture entry and refreshes the grid; callers start the matching upload
     * themselves.
     */
    public void addPicture(String filePath) {
        HashMap<String, Object> pMap = new HashMap<>();
        pMap.put("path", filePath);
        picList.add(pMap);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a bottom-anchored picker: camera creates a target file and remembers its path,
     * gallery checks storage permissions first, cancel just closes it.
     */
    public void showAddPictureDialog() {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView cameraView = (TextView) layout.findViewById(R.id.tv_camera);
        TextView galleryView = (TextView) layout.findViewById(R.id.tv_gallery);
        TextView cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        pickDialog = new Dialog(this, R.style.custom_dialog);
        pickDialog.setContentView(layout);
        if (pickDialog.getWindow() != null) {
            pickDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = pickDialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width.
        lp.width = display.getWidth();

        pickDialog.getWindow().setAttributes(lp);
        cancelView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickDialog.dismiss();
                    }
                }
        );
        cameraView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickDialog.dismiss();
                        File file = ImageFileUtils.createImageFile(context);
                        if (file != null) {
                            selectedImagePath = file.getAbsolutePath();
                            PictureUtils.openCamera(context, file);
                        }
                    }
                }
        );

        galleryView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickDialog.dismiss();
                        if (ensureStoragePermissions()) {
                            PictureUtils.openGallery(context);
                        }
                    }
                }
        );

        pickDialog.show();
    }

    private boolean isCategoryEmpty(String categoryItem) {
        if (TextUtils.isEmpty(categoryItem)) {
            return true;
        }
        return false;
    }

    private boolean isFeedbackTypeEmpty(String typeStr) {
        if (TextUtils.isEmpty(typeStr)) {
            return true;
        }
        return false;
    }

    private boolean isContentEmpty(String contentStr) {
        if (TextUtils.isEmpty(contentStr)) {
            return true;
        }
        return false;
    }

    /**
     * List.remove ignores a task that is absent, so calling this twice for one task leaves the
     * state unchanged.
     */
    private void finishUpload(UploadTask task) {
        pendingUploads.remove(task);
        uploading = !pendingUploads.isEmpty();
    }

    /**
     * Removing then inserting at the same index keeps the picture in place and its task index
     * unchanged.
     */
    private void replacePicture(int position, String imagePath) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("path", imagePath);
        picList.remove(position);
        picList.add(position, map);
        picAdapter.notifyDataSetChanged();
    }

    /**
     * Compresses the image, builds a callback task and starts the upload only when compression
     * yields a path; the task is returned either way so callers can store it at the picture's grid
     * index.
     */
    private UploadTask uploadPicture(String imagePath, final boolean replace) {
        String filePath = ImageUtils.compressImage(imagePath, context);
        // For a replacement, finds the URL of the task currently at selectedPosition; if that
        // upload never succeeded the lookup gives null, indexOf(null) gives -1 because imageUrls
        // holds no nulls, and the new URL is appended.
        final String replacedUrl = replace ? uploadedUrls.get(uploadTasks.get(selectedPosition)) : null;
        UploadTask cdnUploadCallbackTask =
                new UploadTask<ResponseBody>() {
                    @Override
                    public void onProgress(int progress) {
                        // Progress callbacks are posted to the UI thread before touching the
                        // adapter; state 1 marks an upload in progress.
                        runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        picAdapter.setUploadState(selectedPosition, 1);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onSuccess(ResponseBody response) {
                        try {
                            String responseStr = response.string();
                            boolean success = ResponseParser.isSuccess(responseStr);
                            if (success) {
                                String url = ResponseParser.getUrl(responseStr);
                                if (!TextUtils.isEmpty(url)) {
                                    Logger2.debug(TAG, "cdnUrl:" + url);
                                    // A replaced picture swaps its URL in where the old one was, so
                                    // imageUrls stays in grid order. A new picture is appended,
                                    // which relies on pictures being added in the same order their
                                    // uploads finish.
                                    uploadedUrls.put(this, url);
                                    // E.g. with imageUrls [A, B] and B replaced by C,
                                    // replacedIndex is 1 and the list becomes [A, C].
                                    int replacedIndex = imageUrls.indexOf(replacedUrl);
                                    if (replace && replacedIndex >= 0) {
                                        imageUrls.set(replacedIndex, url);
                                    } else {
                                        imageUrls.add(url);
                                    }
                                    finishUpload(this);
                                    // State 0 clears the progress mark on the cell at
                                    // selectedPosition.
                                    picAdapter.setUploadState(selectedPosition, 0);
                                }
                            } else {
                                int code = ResponseParser.getCode(responseStr);
                                // Code 512602 gets its own toast; every non-success response marks
                                // the cell with state 2 so a tap retries it.
                                if (code == 512602) {
                                    ToastUtils.show(context, "上传文件大小超过限制");
                                }
                                picAdapter.setUploadState(selectedPosition, 2);
                                finishUpload(this);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure also closes the task and marks state 2, making the picture
                        // retryable from the grid.
                        finishUpload(this);
                        picAdapter.setUploadState(selectedPosition, 2);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadingDialog.dismiss();
                    }
                };
        // When compression gives no path the task is never started or marked pending, so it cannot
        // block submission.
        if (!TextUtils.isEmpty(filePath)) {
            pendingUploads.add(cdnUploadCallbackTask);
            uploading = true;
            File cdnFile = new File(filePath);
            ApiClient.getInstance().uploadFile(cdnFile, cdnUploadCallbackTask);
            loadingDialog.show();
        }

        return cdnUploadCallbackTask;
    }
}
