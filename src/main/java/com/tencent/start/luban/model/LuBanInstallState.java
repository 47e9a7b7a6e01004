package com.tencent.start.luban.model;

/**
 * Outcome of installing one plugin file. Its ordinal is what the install map reports, so
 * State_Success stays first (0 means installed).
 */
public enum LuBanInstallState {
    State_Success,
    State_Has_Install,
    State_No_Size,
    State_Dex_Fail,
    State_So_Fail,
    State_Create_MD5_File,
    State_Create_MD5_EXCEP
}
