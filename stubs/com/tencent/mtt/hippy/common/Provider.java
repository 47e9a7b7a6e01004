// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.common.Provider): makes a native module on demand.
package com.tencent.mtt.hippy.common;

public interface Provider<T> {
    T get();
}
