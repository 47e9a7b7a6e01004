// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.modules.Promise): the answer channel of a JS call to a native method.
package com.tencent.mtt.hippy.modules;

public interface Promise {
    void resolve(Object value);
    void reject(Object error);
}
