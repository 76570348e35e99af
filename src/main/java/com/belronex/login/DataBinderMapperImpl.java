/*
 * Maps the login module's single data-binding layout to its generated binding class and back, and
 * names its binding ids. getDataBinder first turns the resource layout id into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * ActivityLoginBindingImpl. getLayoutId runs the other way, from tag to resource id.
 * collectDependencies adds the base adapters library's mapper to the ones the framework consults.
 */
package com.belronex.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belronex.starminicabsApp.login.R;

import java.util.ArrayList;
import java.util.List;

import app.login.databinding.ActivityLoginBindingImpl;

/**
 * Binding mapper of the login module, in the shape of the other modules' mappers: its one layout,
 * activity_login.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYLOGIN = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no layout maps to 0, so every other
    // layout falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == LAYOUT_ACTIVITYLOGIN) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The expected tag is the layout name followed by "_0". A view tagged for anything else is
      // refused with IllegalArgumentException instead of being bound.
      if ("layout/activity_login_0".equals(tag)) {
        return new ActivityLoginBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The login layout binds only from a single root view, so a request with several views always
    // yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any tag other than the login layout's gives 0.
    return "layout/activity_login_0".equals(tag) ? R.layout.activity_login : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    /**
     * Keys are binding ids: 0 is the "_all" id and the other is viewModel. SparseArray.get gives
     * null for any id not listed.
     */
    public static final SparseArray<String> names = new SparseArray<String>(2);

    static {
      names.put(0, "_all");
      names.put(8192000, "viewModel");
    }
  }
}
