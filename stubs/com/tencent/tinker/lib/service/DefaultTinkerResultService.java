// Stand-in for the hot-patch library's result service (com.tencent.tinker.lib.service.DefaultTinkerResultService):
// an IntentService that hands the PatchResult carried by its intent to onPatchResult.
package com.tencent.tinker.lib.service;

import android.app.IntentService;
import android.content.Intent;

public class DefaultTinkerResultService extends IntentService {
    public static final String RESULT_EXTRA = "result_extra";

    public DefaultTinkerResultService() {
        super("TinkerResultService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Object result = intent.getSerializableExtra(RESULT_EXTRA);
        if (result instanceof PatchResult) {
            onPatchResult((PatchResult) result);
        }
    }

    public void onPatchResult(PatchResult result) { }
}
