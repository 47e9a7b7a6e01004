/*
 * Shows the details of one cell dictionary file in a full-screen SogouDialog. loadCellInfo asks
 * the engine through IMEInterface.getScelInfo for an info string and a word total. parseEntries
 * splits that string into length-prefixed entries, and the result is mapped into a CellInfo.
 * showCellInfo keeps that CellInfo as selectedCell, fills the title and body and shows the dialog.
 * The confirm and cancel buttons hand selectedCell to whatever listeners setConfirmAction and
 * setCancelAction installed.
 */
package com.sohu.inputmethod.sogou;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sohu.inputmethod.engine.DecodeUtils;
import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.sdk.base.R;

import java.io.File;
import java.util.ArrayList;

public class DictInfoDialog extends SogouDialog {
    public static final String TAG = "DictInfoDialog";
    public static final boolean DEBUG = false;
    public Context context;
    /**
     * Holds the last CellInfo passed to showCellInfo and is what both button listeners receive; it
     * is null until showCellInfo runs.
     */
    public CellInfo selectedCell;
    public CellSelectListener confirmListener;
    public CellSelectListener cancelListener;
    
    public static class CellInfo {
        public String category;
        public String length;
        public String size;  
        public String example;
        public String path;
        public int type;
    }
    
    public interface CellSelectListener {
        public void onCellSelected(CellInfo selectedCell);
    }
    
    public DictInfoDialog(Context context) {
        super(context);
        this.context = context;
        // The title is filled from CellInfo.path, which can be long, so it is kept to one line and
        // shortened in the middle.
        super.titleView.setSingleLine();
        super.titleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }
    
    /**
     * 设置确认按钮
     * 
     * @param buttonId
     *          按钮中显示的字符串的资源ID
     * @param l
     *          点击事件的监听器
     */
    public void setConfirmAction(int buttonId, final CellSelectListener l) {
        super.setLeftButtonText(buttonId);
        // The anonymous handler reads this field at click time rather than capturing l, so a later
        // call with another listener takes effect; passing null removes the button's handler
        // entirely.
        confirmListener = l;
        if (confirmListener != null) {
            super.setLeftClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    confirmListener.onCellSelected(selectedCell);
                }
            });
        } else {
            super.setLeftClickListener(null);
        }
    }
    
    /**
     * 设置取消按钮
     * 
     * @param buttonId
     *          按钮中显示的字符串的资源ID
     * @param l
     *          点击事件的监听器
     */
    public void setCancelAction(int buttonId, final CellSelectListener l) {
        super.setRightButtonTextRes(buttonId);
        cancelListener = l;
        if (cancelListener != null) {
            super.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onCellSelected(selectedCell);
                }
            });
        } else {
            super.setRightClickListener(null);
        }
    }
    
    /**
     * 将给定的细胞词库信息转化成对话框可显示的文本，并显示
     * 
     * @param type
     *          细胞词库类型
     * @param content
     *          细胞词库信息
     */
    public void showCellInfo (int type, CellInfo content) {
        // content must not be null, because its type field is written at once; the caller's object
        // is changed in place, not copied.
        selectedCell = content;
        selectedCell.type = type;
        
        setTitleText(selectedCell.path);
        String item = buildDescription(selectedCell);
        setContentText(item);
        
        // Styles and the full-screen layout parameters are applied before show so the window
        // appears in its final form.
        applyButtonStyles();
        setFullScreenWindow();
        show();
    }
    
    /**
     * The type that loadCellInfo stores is replaced by the type argument once showCellInfo runs.
     */
    public void showCellFromPath(int type, String dictPath, String dictName) {
        CellInfo content = loadCellInfo(dictPath, dictName);
        showCellInfo(type, content);
    }
    
    /**
     * 根据给定的细胞词库路径，获取细胞词库的相关信息
     * @param path
     *          细胞词库文件的完整路径
     * @param totalWord
     *          用于返回引擎给出的总数
     * @return 
     *          引擎返回的细胞词库信息字符串
     */
    private String getCellInfo(String path, int[] totalWord) {
        log("[[getCellInfo]] source = " + path);
        // The buffer is zero-filled so that the text read back ends at the first zero char the
        // engine leaves behind; with no zero at all, the whole buffer is taken.
        char[] cInfo = new char[2600];
        byte[] cSource = DecodeUtils.properPath(path);
        IMEInterface manager = IMEInterface.getInstance(context);
        for (int i = 0; i < cInfo.length; i++)
            cInfo[i] = 0;
        
        // The engine's return value is the total word count; it goes out through slot 0 of the
        // array because the method's own return value carries the info string.
        totalWord[0] = manager.getScelInfo(cSource, cInfo);
        log(" total size = " + totalWord[0]);
        
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cInfo.length; i++) {
            if (cInfo[i] == 0)
                break;
            sb.append(cInfo[i]);
        }
        log("[[getCellInfo]] info = " + sb.toString());
        return sb.toString();
    }
    
    // 调试日志，当前不输出
    private void log(String msg) {
    }
    
    /**
     * Writes one line per non-empty field as a localized heading followed by the value. The
     * example heading is always added last and has no newline after it; when the example is empty,
     * only the heading appears. A null content yields null.
     */
    private String buildDescription (CellInfo content) {
        if (content == null)
            return null;
        
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(content.category)) {
            sb.append(getContext().getString(R.string.title_cell_category));
            sb.append(content.category).append('\n');
        }
        if (!TextUtils.isEmpty(content.length)) {
            sb.append(getContext().getString(R.string.title_cell_length));
            sb.append(content.length).append("\n");
        }
        if (!TextUtils.isEmpty(content.size)) {
            sb.append(getContext().getString(R.string.title_cell_size));
            sb.append(content.size).append('\n');
        }
        if (!TextUtils.isEmpty(content.example)) {
            // Carriage returns are removed so that CRLF line breaks in the sample are shown as
            // single line breaks.
            String sample = content.example.replaceAll("\r", "");
            sb.append(getContext().getString(R.string.title_cell_example));
            sb.append(sample);
        } else
            sb.append(getContext().getString(R.string.title_cell_example));
        
        return sb.toString();
    }
    
    // 每一项以一个表示长度的字符开头，后接该长度的内容
    private ArrayList<String> parseEntries(String info) {
        ArrayList<String> entries = new ArrayList<String>();
        
        if (info != null && info.length() > 0) {
            StringBuilder sb = new StringBuilder(info);
            int length = sb.length();
            int i = 0;
            // Example: for the chars 3,'a','b','c',2,'d','e', the first length 3 gives "abc" and i
            // moves to 4; the length 2 then gives "de" and i moves to 7, which ends the loop with
            // ["abc","de"].
            while (i < length) {
                if (sb.charAt(i) == 0)
                    continue;
                else {
                    String substr = sb.substring(i + 1, sb.charAt(i) + i + 1);
                    entries.add(substr);
                    i += (1 + sb.charAt(i));
                }
            }
        }
        return entries;
    }
    
    /**
     * The directory and name are joined as given, so dictPath must end with a separator. The
     * file's size and the engine's info and total together fill one CellInfo.
     */
    private CellInfo loadCellInfo(String dictPath, String dictName) {
        String string = dictPath + dictName;
        CellInfo result = new CellInfo();
        int[] total = new int[1];
        
        File file = new File(string);
        long fileSize = 0;
        // The size is in whole KiB by integer division, so 5000 bytes gives 4, shown as "4K"; a
        // missing file gives "0K".
        if (file.exists())
            fileSize= file.length()/1024;
        
        String info = getCellInfo(string, total);
        ArrayList<String> list = parseEntries(info);
        // Entry 0 becomes the dialog title, entry 1 the category and entry 3 the example. The
        // category is taken only when at least three entries exist, and the example only when at
        // least four exist.
        result.path = list.size() > 0 ? list.get(0) : null;
        result.category = list.size() > 2 ? list.get(1) : null;
        result.example = list.size() > 3 ? list.get(3) : null;
        result.length = fileSize + "K";
        result.size = "" + total[0];
        // showCellInfo overwrites this with its own type argument.
        result.type = 1;
        return result;
    }
}
