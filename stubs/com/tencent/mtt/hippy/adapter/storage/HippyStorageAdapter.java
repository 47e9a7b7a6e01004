// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.storage.HippyStorageAdapter): the script's key/value storage.
package com.tencent.mtt.hippy.adapter.storage;

import com.tencent.mtt.hippy.common.HippyArray;

import java.util.List;

public interface HippyStorageAdapter {
    interface Callback<T> {
        void onSuccess(T result);
        void onError(String message);
    }

    void multiGet(HippyArray keys, Callback<List<HippyStorageKeyValue>> callback);
    void multiSet(List<HippyStorageKeyValue> keyValues, Callback<Void> callback);
    void multiRemove(HippyArray keys, Callback<Void> callback);
    void getAllKeys(Callback<HippyArray> callback);
    void destroyIfNeed();
}
