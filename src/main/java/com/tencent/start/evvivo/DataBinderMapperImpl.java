/*
 * Maps layout resources and view tags to generated binding classes for this module, which here
 * covers only activity_evvivo_container. A global layout id is first turned into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected tag
 * string, and only then is the binding built. getLayoutId and convertBrIdToString answer the
 * reverse lookups from the nested tables, and collectDependencies lists the mappers of the
 * libraries this module builds on.
 */
package com.tencent.start.evvivo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.start.evvivo.databinding.ActivityEvvivoContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYHIPPYCONTAINER = 1;

  /**
   * SparseIntArray.get gives 0 for absent keys, so local numbers start at 1 and 0 means the layout
   * is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evvivo_container, LAYOUT_ACTIVITYHIPPYCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_evvivo_container gives 1 and goes on to the tag check; any other
    // layout id gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHIPPYCONTAINER: {
          // The tag is compared exactly, so a view whose tag names another layout or variant
          // raises IllegalArgumentException instead of getting a binding.
          if ("layout/activity_evvivo_container_0".equals(tag)) {
            return new ActivityEvvivoContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evvivo_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Unknown tags and null both give 0, the same value that means "not handled" in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 19.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "controlGuide");
      sKeys.put(2, "feature");
      sKeys.put(3, "game");
      sKeys.put(4, "gameItemList");
      sKeys.put(5, "gameServerInfo");
      sKeys.put(6, "guideComponent");
      sKeys.put(7, "guideControl");
      sKeys.put(8, "inputComponent");
      sKeys.put(9, "loginComponent");
      sKeys.put(10, "newGuide");
      sKeys.put(11, "pluginComponent");
      sKeys.put(12, "rechargeItem");
      sKeys.put(13, "sideComponent");
      sKeys.put(14, "slice");
      sKeys.put(15, "sliceEntry");
      sKeys.put(16, "userInfo");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "zoneComp");
      sKeys.put(19, "zoneComponent");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_evvivo_container_0", R.layout.activity_evvivo_container);
    }
  }
}
