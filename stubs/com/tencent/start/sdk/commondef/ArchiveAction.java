// Stand-in for the cloud-game streaming SDK's archive-action constants (SDK not in the tree):
// the action passed to sendArchiveSkipAction when the user chooses to skip an archive still uploading.
package com.tencent.start.sdk.commondef;

public final class ArchiveAction {
    /** Skip waiting for the archive that is still uploading and start without it. */
    public static final int SkipArchiveIfUploadingActionSkip = 1;

    private ArchiveAction() {
    }
}
