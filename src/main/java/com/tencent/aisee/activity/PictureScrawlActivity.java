/*
 * Lets the user draw over an image and returns the edited copy to the caller. initData reads the
 * image path and list position from the intent and decodes the file. If that works, it sizes the
 * DoodleView to the screen width at the image's aspect ratio before handing it the bitmap. The
 * pencil, undo and done buttons act on that view. Done writes the view's bitmap to a new image
 * file and returns the position and file path as the result.
 */
package com.tencent.aisee.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tencent.aisee.R;
import com.tencent.aisee.views.DoodleView;

import sdk.feedback.core.ui.BaseActivity;
import sdk.feedback.core.util.ImageFileUtils;
import sdk.feedback.core.util.ImageUtils;
import sdk.feedback.core.util.ScreenUtils;

import java.io.File;

/**
 * 功能说明：图片涂鸦编辑
 *
 */
public class PictureScrawlActivity extends BaseActivity {

    public DoodleView doodleView;              //画板
    public ImageButton pencilButton;           //画笔切换按钮
    public ImageButton undoButton;             //撤销按钮
    public ImageView doneImage;                //完成
    /**
     * Index passed in by the caller, 0 if absent, and sent back unchanged so the caller can tell
     * which image was edited.
     */
    public int position;

    @Override
    public void initView(Bundle savedInstanceState) {
        doodleView = findViewById(R.id.label_draw_view);
        doodleView.setEditable(true);
        doodleView.setMode(DoodleView.Mode.DOODLE_MODE);
        pencilButton = findViewById(R.id.imb_pencil);
        undoButton = findViewById(R.id.imb_undo);
        pencilButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        doneImage = findViewById(R.id.iv_done);
        doneImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_tencent_aisee_pic_scrawl;
    }

    @Override
    public void initData() {
        String imagePath = getIntent().getStringExtra("filePath");
        position = getIntent().getIntExtra("position", 0);
        Bitmap bitmap = ImageUtils.decodeBitmap(imagePath, context);
        // An empty path or a bitmap that failed to decode leaves the view without an image, though
        // the buttons stay active.
        if (!TextUtils.isEmpty(imagePath) && bitmap != null) {
            showBitmap(bitmap);
        }
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.add_pic_label));
    }

    /**
     * 处理画笔、撤销和完成按钮的点击
     * */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.imb_pencil) {
            doodleView.setEnabled(true);
        } else if (view.getId() == R.id.imb_undo) {
            // A return of zero or less from undo shows a toast saying nothing more can be removed.
            if (doodleView.undo() <= 0) {
                //不能再删除
                Toast.makeText(this, "不能再删除了", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.iv_done) {
            //1、生成路径保存涂鸦图片   2、将图片路径返回给调用方
            File file = ImageFileUtils.createImageFile(this);
            // If no file could be created or the view has no bitmap, the activity closes without
            // setting a result, so the caller receives the default cancelled result and no path.
            if (file != null && doodleView.getImageBitmap() != null){
                ImageUtils.saveBitmap(doodleView.getImageBitmap(), file);
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The caller must read the saved image under the key labled_image, spelled exactly
                // as here, next to the returned position.
                intent.putExtra("labled_image", file.getAbsolutePath());
                setResult(RESULT_OK,intent);
                finish();
            }else{
                finish();
            }

        }
    }

    /**
     * 按屏幕宽度展示待编辑的图片
     * */
    private void showBitmap(Bitmap bitmap) {
        if (doodleView != null && !bitmap.isRecycled()) {
            // Twice 15 dp; if dp2px turns 15 into 45, this is 90, and a 1080 px wide screen then
            // gives a width of 990.
            int marginHorizontal = (int) (ScreenUtils.dp2px(this, 15) * 2);
            int width = (int) (ScreenUtils.getScreenWidth(this) - marginHorizontal);
            // Height keeps the image's aspect ratio: at 990 width, a 1000 by 2000 bitmap has ratio
            // 0.5 and gets height 1980.
            int height = (int) (width / ((float) bitmap.getWidth() / (float) bitmap.getHeight()));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            int marginVertical = (int) (ScreenUtils.dip2px(this, 30.0F) * 2);
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            doodleView.setLayoutParams(layoutParams);
            doodleView.setOriginBitmap(bitmap);
        }
    }

}
