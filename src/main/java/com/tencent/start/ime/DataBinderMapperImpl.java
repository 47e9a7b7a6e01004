/*
 * Connects the four keyboard layout resources to their binding classes for the data binding
 * library. getDataBinder turns an R.layout id into a local constant 1–4, checks the root view's
 * tag, and constructs the matching BindingImpl. getLayoutId maps a tag back to its resource id,
 * and convertBrIdToString maps BR ids to names. collectDependencies adds the base adapters mapper
 * so its bindings are also found.
 */
package com.tencent.start.ime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.ime.databinding.KeyboardEnQwertyBindingImpl;
import com.tencent.start.ime.databinding.KeyboardEnSymbolBindingImpl;
import com.tencent.start.ime.databinding.KeyboardPyQwertyBindingImpl;
import com.tencent.start.ime.databinding.KeyboardPySymbolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_KEYBOARDENQWERTY = 1;

  public static final int LAYOUT_KEYBOARDENSYMBOL = 2;

  public static final int LAYOUT_KEYBOARDPYQWERTY = 3;

  public static final int LAYOUT_KEYBOARDPYSYMBOL = 4;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these four.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ime.R.layout.keyboard_en_qwerty, LAYOUT_KEYBOARDENQWERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ime.R.layout.keyboard_en_symbol, LAYOUT_KEYBOARDENSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ime.R.layout.keyboard_py_qwerty, LAYOUT_KEYBOARDPYQWERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tencent.start.ime.R.layout.keyboard_py_symbol, LAYOUT_KEYBOARDPYSYMBOL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.keyboard_py_qwerty gives 3, while any other layout gives 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag records which layout the view was inflated from. A missing tag throws instead
      // of returning null, since the layout id claims this view belongs here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KEYBOARDENQWERTY: {
          // Only the "_0" tag is accepted. Any other tag on a view inflated from this layout
          // throws rather than being bound.
          if("layout/keyboard_en_qwerty_0".equals(tag)) {
            return new KeyboardEnQwertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_en_qwerty is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDENSYMBOL: {
          if("layout/keyboard_en_symbol_0".equals(tag)) {
            return new KeyboardEnSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_en_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDPYQWERTY: {
          if("layout/keyboard_py_qwerty_0".equals(tag)) {
            return new KeyboardPyQwertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_py_qwerty is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDPYSYMBOL: {
          if("layout/keyboard_py_symbol_0".equals(tag)) {
            return new KeyboardPySymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_py_symbol is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts with several root views. None of the four layouts is registered for this
    // path, so after the tag check it always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; a null tag still throws for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/keyboard_en_symbol_0" gives R.layout.keyboard_en_symbol, and an unknown
    // tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/keyboard_en_qwerty_0", com.tencent.start.ime.R.layout.keyboard_en_qwerty);
      sKeys.put("layout/keyboard_en_symbol_0", com.tencent.start.ime.R.layout.keyboard_en_symbol);
      sKeys.put("layout/keyboard_py_qwerty_0", com.tencent.start.ime.R.layout.keyboard_py_qwerty);
      sKeys.put("layout/keyboard_py_symbol_0", com.tencent.start.ime.R.layout.keyboard_py_symbol);
    }
  }
}
