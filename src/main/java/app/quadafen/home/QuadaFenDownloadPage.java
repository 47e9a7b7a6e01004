/*
 * Builds a page that lists the installed .scel dictionaries from two directories and lets the user
 * remove them. createView inflates the layout once. It then starts loadDictFiles on a worker
 * thread, which checks the files on disk against the ';'-separated installed lists in shared
 * preferences and deletes the files not listed. For each kept file it reads the header through
 * IMEInterface into the shared char buffer, then posts the list, newest first, to handler, which
 * puts it in the adapter. Removing an item deletes its file on another thread and raises
 * cellChanged or lbsChanged; onShow then rebuilds the installed lists from dictList and pushes a
 * core job for each raised flag.
 */
package app.quadafen.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import app.controller.StatisticsData;
import app.dict.download.AppUtils;

import com.sohu.inputmethod.engine.IMEInterface;
import com.sohu.inputmethod.engine.Job;
import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.sohu.inputmethod.sdk.base.R;
import com.sohu.inputmethod.sogou.SogouErrorPage;

import java.io.File;
import java.io.FilenameFilter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Item type 0 lives in quadaFenDir, type 1 in lbsDictDir and type 2 in tempDictDir; the type
 * decides which directory a removal deletes from and which flag it raises.
 */
public class QuadaFenDownloadPage extends DictPage {
    public SharedPreferences prefs;
    /**
     * handler replaces it after each load and DictRemoveListener edits it in place; onShow reads
     * it, so it includes removals made since the last load.
     */
    public List<DictItem> dictList;
    public DictListAdapter adapter;
    public DictListAdapter.ItemClickListener listener;
    public ListView dictListView;

    // for pending actions
    public volatile boolean lbsChanged = false;
    /**
     * Set by DictRemoveListener for type 0 removals and read in onShow, which is when the updated
     * type 0 list is pushed as a job.
     */
    public volatile boolean cellChanged = false;
    public View rootView;
    /**
     * Shown in place of dictListView whenever the list is empty, both after a load and after a
     * removal.
     */
    public SogouErrorPage emptyView = null;

    public QuadaFenDownloadPage(Activity activity, Intent intent) {
        super(activity, intent);
    }

    /**
     * One buffer reused for every header read; initViews must allocate it before any load, because
     * getScelName writes into it.
     */
    public char[] mCharBuffer = null;

    /**
     * Returns the file's header fields followed by appended entries: the size in whole KB with a
     * 'K' suffix, the version getScelInfo returned, and the last-modified time in ms. The size is
     * never below 1K, so a 300-byte file or a missing one shows 1K. The last-modified time is
     * added only when the file exists.
     */
    private List<String> readDictEntry(String dictPath) {
        int []version = new int[1];

        File dictFile = new File(dictPath);
        long size = 0;

        if (dictFile.exists()) {
            size = dictFile.length() / 1024;
        }

        String scelName = getScelName(dictPath, version);

        ArrayList<String> parts = splitDictFields(scelName);
        size = Math.max(size, 1);
        parts.add(size + "K");
        parts.add("" + version[0]);

        if (dictFile.exists()) {
            parts.add(dictFile.lastModified() + "");
        }

        return parts;
    }

    // Fields are stored as a length char followed by that many chars
    private ArrayList<String> splitDictFields(String scelName) {
        ArrayList<String> split = new ArrayList<String>();
        if (scelName ==null || scelName.length() <= 0)
            return split;
        StringBuilder builder = new StringBuilder(scelName);
        int len = builder.length();
        // Worked example: length char 3, 'abc', length char 2, 'de' (7 chars) takes 'abc', jumps
        // to index 4, takes 'de' and ends at 7; a length that would run past the end stops the
        // loop and keeps the fields read so far.
        for (int i = 0; i < len;) {
            if (i + builder.charAt(i) + 1 > len)
                break;
            if (builder.charAt(i) != 0) {
                split.add(builder.substring(i + 1, i + builder.charAt(i) + 1));
                i += builder.charAt(i) + 1;
            }
        }
        return split;
    }

    /**
     * Runs once per root view, from createView; it allocates the header buffer and reads prefs,
     * both used later by the loader thread, and connects DictRemoveListener to the adapter.
     */
    private void initViews() {
        mCharBuffer = new char[SCEL_BUFFER_SIZE];

        emptyView = (SogouErrorPage) rootView
                    .findViewById(R.id.cell_null);
        emptyView.showMessage(1,appContext.getString(R.string.quadafen_all_no_cell_download));
        dictListView = (ListView)rootView.findViewById(R.id.lv_download_dict);
        // its rows hold the remote's controls (a row, its button): the focus moves into them
        dictListView.setItemsCanFocus(true);
        dictList = new ArrayList<DictItem>();
        adapter = new DictListAdapter(activity);
        dictListView.setAdapter(adapter);
        listener = new DictRemoveListener();
        adapter.setItemClickListener(listener);
        prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    private void loadDictFiles() {
        // Drops a result from an earlier load that is still waiting in the queue; a load still
        // running on its own thread posts its message later.
        if (handler != null) {
            handler.removeMessages(MSG_DICTS_LOADED);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> quadaFenMap = new HashMap<String, String>();
                // The preference holds base names joined by ';', and '.scel' is appended so the
                // keys match the file names on disk. A missing or empty preference leaves the map
                // empty, so every matching file in the directory is then deleted.
                String list = prefs.getString(appContext.getString(R.string.pref_cell_installed), null);
                if(list != null && ! EMPTY.equals(list)) {
                    String []parts = list.split(SEPARATOR);

                    for(String part : parts) {
                        String innerPart = part + ".scel";
                        quadaFenMap.put(innerPart, EMPTY);
                    }
                }

                Map<String, String> lbsDictMap = new HashMap<String, String>();
                list = prefs.getString(appContext.getString(R.string.pref_lbs_dict_installed), null);
                if(list != null && ! EMPTY.equals(list)) {
                    String []parts = list.split(SEPARATOR);

                    for(String part : parts) {
                            String innerPart = part + ".scel";
                            lbsDictMap.put(innerPart, EMPTY);
                    }
                }

                List<DictItem> cellDicts = new ArrayList<DictItem>();
                File quadaFenDirFile = new File(AppUtils.quadaFenDir);

                if (quadaFenDirFile.exists() && quadaFenDirFile.isDirectory()) {
                    String dictNames[] = quadaFenDirFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            // Names with more than 15 CJK ideographs are neither listed nor
                            // deleted, because the filter never returns them.
                            if (filename.endsWith(".scel") && countChineseChars(filename) <= MAX_NAME_CHINESE_CHARS)
                                return true;
                            return false;
                        }


                    });

                    if(dictNames != null) {
                        for (String dictName : dictNames) {
                            // A .scel file not recorded in the installed preference is deleted
                            // from disk instead of being shown.
                            if (quadaFenMap.get(dictName) == null) {
                                File dictFile = new File(quadaFenDirFile,dictName);

                                if ((dictFile != null) && (dictFile.exists())) {
                                    dictFile.delete();
                                }
                            } else {
                                DictItem item = new DictItem(dictName, 0);
                                cellDicts.add(item);
                                // The header is read through getScelName and the shared
                                // mCharBuffer, on this worker thread.
                                List<String> parts = readDictEntry(AppUtils.quadaFenDir + dictName);

                                applyDictInfo(item, parts);
                            }
                        }
                    }
                } else {
                    quadaFenDirFile.mkdirs();
                }

                List<DictItem> lbsDicts = new ArrayList<DictItem>();
                File lbsDictDirFile = new File(AppUtils.lbsDictDir);

                if (lbsDictDirFile.exists() && lbsDictDirFile.isDirectory()) {
                    String dictNames1[] = lbsDictDirFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            // Files whose names contain privilege_dict or start with hotcell_dict
                            // are filtered out here, so the deletion below never reaches them.
                            if (filename == null || (! filename.endsWith(".scel"))
                                    || filename.contains("privilege_dict")
                                    || filename.startsWith("hotcell_dict"))
                                return false;
                            return true;
                        }

                    });

                    if(dictNames1 != null) {
                        for (String dictName1 : dictNames1) {
                            if (lbsDictMap.get(dictName1) == null) {
                                File dictFile1 = new File(lbsDictDirFile,dictName1);

                                if ((dictFile1 != null) && (dictFile1.exists())) {
                                    dictFile1.delete();
                                }
                            } else {
                                DictItem item1 = new DictItem(dictName1, 1);
                                lbsDicts.add(item1);
                                List<String> parts1 = readDictEntry(AppUtils.lbsDictDir + dictName1);
                                applyDictInfo(item1, parts1);
                            }

                        }
                    }
                } else {
                    lbsDictDirFile.mkdirs();
                }

                List<DictItem> dicts = new ArrayList<DictItem>();

                dicts.addAll(cellDicts);
                dicts.addAll(lbsDicts);

                // Newest first: a larger timestamp sorts earlier, and a timestamp that failed to
                // parse is Long.MAX_VALUE, so it comes before all others.
                Collections.sort(dicts,new Comparator<DictItem>() {
                    @Override
                    public int compare(DictItem o1, DictItem o2) {
                        if((o2 != null) && (o1 != null)) {
                            if(o2.timestamp > o1.timestamp) {
                                return 1;
                            } else if(o2.timestamp < o1.timestamp) {
                                return -1;
                            } else {
                                return 0;
                            }
                        } else {
                            return 0;
                        }
                    }
                });

                // The sorted list travels as msg.obj, so only handler touches the views, not this
                // thread.
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_DICTS_LOADED;
                    msg.obj = dicts;
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the page; it is the only place where a load's result reaches dictList and the
     * adapter.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DICTS_LOADED) {
                dictList = (List<DictItem>) msg.obj;
                if(dictList==null || dictList.size()==0){
                    dictListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    dictListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
                adapter.setItems(dictList);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Deletes off the calling thread; a null or empty path does nothing, and a file that is
     * already gone is ignored.
     */
    private void deleteFileAsync(final String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        new Thread (new Runnable() {
            @Override
            public void run() {
                File file = new File(path);

                if (file.exists()) {
                    file.delete();
                }
            }
        }).start();
    }

    /**
     * The list and views change at once, the file delete runs in the background, and the jobs wait
     * until onShow sees the flags.
     */
    public class DictRemoveListener implements DictListAdapter.ItemClickListener {
        @Override
        public void onItemClick(DictItem dict) {
            if (dict == null) {
                return;
            }

            // Removes only the first item whose key equals the clicked item's key.
            for (int i = 0; i < dictList.size(); i++) {
                if (dictList.get(i).key.equals(dict.key)) {
                    dictList.remove(i);
                    break;
                }
            }

            adapter.setItems(dictList);
            adapter.notifyDataSetChanged();

            if(dict.type == 0) {
                cellChanged = true;
                String path = AppUtils.quadaFenDir + dict.key;
                deleteFileAsync(path);
            } else if (dict.type == 1) {
                lbsChanged = true;
                String path = AppUtils.lbsDictDir + dict.key;
                deleteFileAsync(path);
            } else if (dict.type == 2) {
                String path = AppUtils.tempDictDir + dict.key;
                deleteFileAsync(path);
            }

            if(dictList==null || dictList.size()==0){
                dictListView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else{
                dictListView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View createView(Intent data) {
        if (rootView == null) {
            rootView = LayoutInflater.from(appContext).inflate(R.layout.activity_download_dict, null);
            initViews();
        }

        loadDictFiles();

        return rootView;
    }

    /**
     * Maps the combined list from readDictEntry by position, so which value lands in each field
     * depends on how many header fields came before the appended ones. With no entries at all, a
     * parse-error toast is shown and title stays unset. category falls back to the 'others' string
     * unless there are at least three entries, and each later field is set only when its index
     * exists.
     */
    private void applyDictInfo(DictItem dict, List<String> parts) {
        if (dict == null || parts == null) {
            return;
        }

        int size = parts.size();
        if (parts.size() > 0) {
            dict.title = parts.get(0);
        } else {
            Toast.makeText(BaseInterfaceImpl.sBaseInterfaceImplContext,
            R.string.txt_error_quadafen_parse, Toast.LENGTH_SHORT).show();
        }

        if (size > 2) {
            dict.category = parts.get(1);
        } else {
            dict.category = appContext.getString(R.string.title_cell_kind_others);
        }

        if (size > 3) {
            dict.example = parts.get(3).replaceAll("\r", "");
        }

        if (size > 4) {
            dict.length = parts.get(4);
        }

        if (size > 5) {
            dict.size = parts.get(5);
        }

        if (size > 6) {
            // A null, empty or non-numeric value becomes Long.MAX_VALUE.
            dict.timestamp = parseLongOr(parts.get(6), Long.MAX_VALUE);
        }
    }

    /**
     * Counts the characters in the range U+4E00 to U+9FA5. The pattern has no groups, so
     * groupCount() is 0 and the inner loop adds exactly one per match; a name of two ideographs
     * plus '.scel' gives 2.
     */
    public int countChineseChars(String src) {
        String reg = "[\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(src);
        int count = 0;

        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }

    /**
     * Capacity of mCharBuffer in chars; getScelName reads at most this many and stops earlier at
     * the first zero.
     */
    public static final int SCEL_BUFFER_SIZE = 2600;
    public static final int MAX_NAME_CHINESE_CHARS = 15;
    public static final String SEPARATOR = ";";
    public static final String EMPTY = "";
    public static final String PIPE_SEPARATOR = "|";
    /**
     * The what code of handler's message; loadDictFiles removes any pending one before it starts.
     */
    public static final int MSG_DICTS_LOADED = 17411;

    /**
     * Turns a path into the bytes passed to getScelInfo: normalizePath tidies the separators, and
     * the result is encoded with the file encoding when that encoding is usable.
     */
    public static class PathUtil {
        public static final char FILE_SEPARATOR =
                System.getProperty("file.separator", "/").charAt(0);

        public static final String FILE_ENCODING =
                getFileEncoding();

        /**
         * Returns file.encoding only if String.getBytes accepts it; an unset or unsupported name
         * gives null, which makes getBytesInEncoding use the default charset.
         */
        private static String getFileEncoding() {
            String encoding = System.getProperty("file.encoding");

            if (encoding != null)
                try {
                    "".getBytes(encoding);
                }
                catch (Throwable e) {
                    encoding = null;
                }

            return encoding;
        }

        /**
         * Collapses runs of separators into one and drops a trailing separator, but keeps a lone
         * root. On a '/' system, '//a//b/' becomes '/a/b/' in the loop and the final check trims
         * it to '/a/b', while '/' stays '/'. On Windows, pre is 2 after a drive prefix such as
         * 'c:' and 1 otherwise, so a leading double backslash survives.
         */
        public static String normalizePath(String path) {
            int len = path.length();
            int pre;
            if (FILE_SEPARATOR == '/') {
                pre = 0;
            }
            else if (len > 2 && path.charAt(1) == ':') {
                pre = 2;
            }
            else {
                pre = 1;
            }

            char[] cs = path.toCharArray();
            int cur = 0;
            boolean slash = false;
            for (int i = 0; i < len; i++) {
                char ch = cs[i];

                if (FILE_SEPARATOR == '\\' && ch == '\\' || ch == '/') {

                    if (slash && i == pre || ! slash) {
                        cs[cur++] = FILE_SEPARATOR;
                        slash = true;
                    }

                }
                else {

                    // A separator before a drive spec, as in a leading separator followed by 'c:',
                    // is removed: the drive letter moves to cs[0] so the result starts with 'c:',
                    // and pre becomes 2.
                    if (ch == ':'
                            && pre > 0
                            && (cur == 2 || (cur == 3 && cs[1] == FILE_SEPARATOR))
                            && cs[0] == FILE_SEPARATOR) {

                        cs[0] = cs[--cur];
                        pre = 2;
                        cur = 1;

                    }

                    cs[cur++] = ch;
                    slash = false;

                }
            }

            if (slash
                    && (cur > pre + 1 || cur == 2 && cs[0] != FILE_SEPARATOR))
                --cur;

            return new String(cs, 0, cur);
        }

        public static byte[] getBytesInEncoding(String str) {
            if (FILE_ENCODING != null)
                try {
                        byte[] result = str.getBytes(FILE_ENCODING);
                        return result;
                }
                catch (UnsupportedEncodingException ex) {
                }
            return str.getBytes();
        }

        /**
         * Returns null unless the normalized path starts with a separator, so a relative or empty
         * path reaches getScelInfo as null.
         */
        public static byte[] getPathBytes(String path)
        {
                path  = normalizePath(path);
                if (path.length() > 0 && path.charAt(0) == FILE_SEPARATOR)
                        return PathUtil.getBytesInEncoding(path);
                return null;
        }
    }

    /**
     * Clears the whole shared buffer first, so leftovers from the previous file cannot extend this
     * file's string past its terminator. The return value of getScelInfo is stored as the version,
     * and the string ends at the first zero char or after 2600 chars.
     */
    private String getScelName(String dictPath, int[] version) {
        byte[] name = PathUtil.getPathBytes(dictPath);

        for (int i = 0; i < SCEL_BUFFER_SIZE; i++) {
            mCharBuffer[i] = (char) 0;
        }

        version[0] = IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).getScelInfo(name, mCharBuffer);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < SCEL_BUFFER_SIZE; i++) {
          	if (mCharBuffer[i] == 0)
        		break;
            builder.append(mCharBuffer[i]);
        }

        return builder.toString();
    }

    /**
     * Any parse failure, including a null or non-numeric string, gives defaultValue.
     */
    private long parseLongOr(String str, long defaultValue) {
        try {
            return Long.valueOf(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Strips '.scel' from each name, joins the names with '|' and stores the result in
     * StatisticsData.pendingDictNames without the trailing '|', so ['a.scel','bb.scel'] gives
     * 'a|bb'. An empty list stores ''. Each name must contain '.scel', or substring throws.
     */
    private void saveQuadaFenNames(List<String> dictNames) {
        StringBuilder builder = new StringBuilder();
        for (String name : dictNames) {
            builder.append(name.substring(0, name.lastIndexOf(".scel")));
            builder.append(PIPE_SEPARATOR);
        }
        if(dictNames.size()==0){
        	StatisticsData.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).pendingDictNames = "";
        }
        if (builder.length() > 1) {
            StatisticsData.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).pendingDictNames = builder.deleteCharAt(builder.length() - 1).toString();
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        // The keys here are full file names with '.scel'; they go into the type 1 job as they are
        // and are then saved without the extension.
        if (cellChanged) {
            ArrayList<String> installedDicts = new ArrayList<String>();
            for (DictItem item : dictList) {
                if(item.type == 0) {
                    installedDicts.add(item.key);
                }
            }
            Job job = new Job(1, null, installedDicts);
            IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).pushACoreJob(job);
            saveQuadaFenNames(installedDicts);
        }

        if (lbsChanged) {
            StringBuilder buffer = new StringBuilder();
            for (DictItem i : dictList) {
                if(i.type == 1) {
                    String dictName = i.key;
                    // Cuts the 5-char '.scel' suffix and writes the same ';'-joined form that
                    // loadDictFiles reads back; the trailing ';' is harmless because String.split
                    // drops trailing empty strings, so 'x;y;' splits to x and y.
                    int cut = dictName.length() - 5;

                    buffer.append(dictName.substring(0, cut));
                    buffer.append(SEPARATOR);
                }
            }

            String cellInstalled = buffer.toString();
            prefs.edit().putString(appContext.getString(R.string.pref_lbs_dict_installed), cellInstalled).apply();

            // This job carries no list; the updated set is held only in the preference written
            // just above.
            Job job = new Job(2, null, null);
            IMEInterface.getInstance(BaseInterfaceImpl.sBaseInterfaceImplContext).pushACoreJob(job);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Releases the adapter on every visibility change, whether the page is shown or hidden.
        if(adapter != null) {
            adapter.release();
        }
    }
}
