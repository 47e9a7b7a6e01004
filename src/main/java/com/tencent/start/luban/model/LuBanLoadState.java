package com.tencent.start.luban.model;

/**
 * Outcome of loading one plugin file. Its ordinal is what the load map reports, so
 * State_Success stays first (0 means loaded).
 */
public enum LuBanLoadState {
    State_Success,
    State_No_Plugin,
    State_FILE_INVALID,
    State_MD5_EXCEP,
    State_Dex_Fail,
    State_LOAD_EXCEP,
    State_Fuse,
    State_FORCE_DEL
}
