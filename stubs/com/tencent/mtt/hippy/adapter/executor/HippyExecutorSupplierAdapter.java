// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.executor.HippyExecutorSupplierAdapter): supplies the engine's worker executors.
package com.tencent.mtt.hippy.adapter.executor;

import java.util.concurrent.Executor;

public interface HippyExecutorSupplierAdapter {
    Executor getDBExecutor();
    Executor getBackgroundTaskExecutor();
    void destroyIfNeed();
}
