// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.adapter.storage.HippyStorageKeyValue): one key/value of the script's storage.
package com.tencent.mtt.hippy.adapter.storage;

public class HippyStorageKeyValue {
    public String key;
    public String value;
}
