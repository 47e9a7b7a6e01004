/*
 * Acts as a data-binding mapper with no layouts of its own. Lookups go through an empty layout
 * table and a one-entry binding-id name table. Both getDataBinder overloads return null after an
 * optional view-tag check, and collectDependencies hands the remaining mapping to the library's
 * base adapters mapper.
 */
package com.tencent.start.hippysdk;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created empty, so get on it returns the SparseIntArray default of 0 for any layout id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 maps to "_all"; any other id returns null from SparseArray.get.
        return BrIdNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // With the table as created, localizedLayoutId is 0, so the tag check is skipped and null
        // is returned. A positive entry would only add the requirement that the view carries a
        // tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is consulted.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // Unknown tags give 0 instead of unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so the index below cannot go
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);
        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
