// Stand-in for the JS UI engine SDK (com.tencent.mtt.hippy.common.HippyArray): an argument list passed between JS and native.
package com.tencent.mtt.hippy.common;

import java.util.ArrayList;
import java.util.List;

public class HippyArray {
    private final List<Object> items = new ArrayList<>();

    public int size() { return items.size(); }
    public Object get(int index) { return items.get(index); }
    public void pushObject(Object value) { items.add(value); }
}
