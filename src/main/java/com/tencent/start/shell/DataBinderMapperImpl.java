/*
 * Connects the shell package to the androidx data binding framework: it lists the other modules'
 * mappers for the framework to consult, and it answers layout and property-name lookups for this
 * package. Its own layout tables are empty, so layout lookups here end in zero or null, while
 * property ids 0 to 19 map back to the names in BR.
 */
package com.tencent.start.shell;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled here, so get returns the default 0 for every layout id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.start.DataBinderMapperImpl());
    result.add(new com.tencent.start.evvivo.DataBinderMapperImpl());
    result.add(new com.tencent.start.ime.DataBinderMapperImpl());
    result.add(new com.tencent.start.ui.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the empty lookup this branch is never entered, so the tag check does not run and the
    // method returns null.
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
    // A null tag gives 0 without reaching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ids.get(tag);
    // Unknown tags give 0 instead of unboxing a null, and with the empty map every tag is unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids 0 to 19 return their property name, for example 16 gives "userInfo"; any other id gives
    // null from the SparseArray.
    String tmpVal = BrIdNames.names.get(id);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<String>(20);

    static {
      names.put(0, "_all");
      names.put(1, "controlGuide");
      names.put(2, "feature");
      names.put(3, "game");
      names.put(4, "gameItemList");
      names.put(5, "gameServerInfo");
      names.put(6, "guideComponent");
      names.put(7, "guideControl");
      names.put(8, "inputComponent");
      names.put(9, "loginComponent");
      names.put(10, "newGuide");
      names.put(11, "pluginComponent");
      names.put(12, "rechargeItem");
      names.put(13, "sideComponent");
      names.put(14, "slice");
      names.put(15, "sliceEntry");
      names.put(16, "userInfo");
      names.put(17, "viewModel");
      names.put(18, "zoneComp");
      names.put(19, "zoneComponent");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
