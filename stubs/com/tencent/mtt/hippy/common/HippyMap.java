// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.common.HippyMap): a string-keyed value map passed between JS and native.
package com.tencent.mtt.hippy.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class HippyMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int size() { return values.size(); }
    public Object get(String key) { return values.get(key); }
    public Set<Map.Entry<String, Object>> entrySet() { return values.entrySet(); }

    public void pushString(String key, String value) { values.put(key, value); }
    public void pushInt(String key, int value) { values.put(key, value); }
    public void pushLong(String key, long value) { values.put(key, value); }
    public void pushDouble(String key, double value) { values.put(key, value); }
    public void pushBoolean(String key, boolean value) { values.put(key, value); }
    public void pushObject(String key, Object value) { values.put(key, value); }
    public void pushMap(String key, HippyMap value) { values.put(key, value); }

    @Override
    public String toString() { return values.toString(); }
}
