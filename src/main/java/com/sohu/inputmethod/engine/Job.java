/*
 * Holds one unit of background work: a numeric job code taken from the JOB_ constants, an optional
 * list of resource strings, a reply target, and a jobSummit flag that starts out false.
 */
package com.sohu.inputmethod.engine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Job implements Serializable {
    public static final int JOB_NONE = 0;
    public static final int JOB_BUILD_CELL_DICT = 1;  //词库
    public static final int JOB_BUILD_EXT_DICT = 2;   //扩展词库
    public static final int JOB_SAVE_USER_DICT = 3;   //保存用户词库
    public static final int JOB_DELETE_OLD_VERSION_SYS_DICT_FILES = 4;
    public static final int JOB_INITILIZE_MIUI_EUI_ENVIRONMENT = 5;
    public static final int JOB_CHECK_TALKBACK_OPEN = 6;
    public static final int JOB_EXTRACT_FANLINGXI_RESOURCE = 7;
    public static final int JOB_UPDATE_FANLINGXI_CATEGORY = 8;

    public int job;
    public ArrayList<String> resources;
    public IMEInterface.ReplySheet replySheet;
    public boolean jobSummit;

    /**
     * Copies resources into a fresh list, so later changes to the caller's list do not reach the
     * job. A null list leaves resources null.
     */
    public Job(int job, IMEInterface.ReplySheet replySheet, List<String> resources) {
        this.replySheet = replySheet;
        if (resources != null) {
            this.resources = new ArrayList<>();
            this.resources.clear();
            this.resources.addAll(resources);
        }

        this.job = job;
        jobSummit = false;
    }

    /**
     * Resets the code to JOB_NONE and drops the reply target and the resource list, but leaves
     * jobSummit unchanged.
     */
    public void clear() {
        job = JOB_NONE;
        replySheet = null;

        if(resources != null) {
            resources.clear();
            resources = null;
        }
    }
}
