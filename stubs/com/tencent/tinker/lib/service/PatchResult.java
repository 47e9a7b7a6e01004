// Stand-in for the hot-patch library's result record (com.tencent.tinker.lib.service.PatchResult).
package com.tencent.tinker.lib.service;

import java.io.Serializable;

/**
 * Tinker's PatchResult has more fields, such as patchVersion, that are absent here.
 */
public class PatchResult implements Serializable {
    public boolean isSuccess;
    public String rawPatchFilePath;
    public long costTime;
    public Throwable e;

    @Override
    public String toString() {
        return "PatchResult{isSuccess=" + isSuccess + ", rawPatchFilePath=" + rawPatchFilePath
                + ", costTime=" + costTime + ", e=" + e + "}";
    }
}
