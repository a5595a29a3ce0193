/*
 * Maps the layout_button_retry layout to a binding object and maps its tag string back to the
 * layout id. getDataBinder turns the resource id into a local constant through layoutIds, requires
 * a view tag, and matches it before building AttachmentItemBindingImpl. getLayoutId and
 * convertBrIdToString read tables that nested holders fill once in static initializers.
 */
package com.bralelio.errors;

import android.util.SparseIntArray;
import com.ralrolor.helpdesk.R;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.AttachmentItemBindingImpl;
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero, because a missing key in layoutIds reads as 0 and getDataBinder treats 0
   * as unhandled.
   */
  private static final int LAYOUT_LAYOUTBUTTONRETRY = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.layout_button_retry, LAYOUT_LAYOUTBUTTONRETRY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so any other layout skips straight to
    // the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBUTTONRETRY: {
          // Calling equals on the literal means a non-String tag simply fails to match and reaches
          // the throw below.
          if ("layout/layout_button_retry_0".equals(tag)) {
            return new AttachmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_retry is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and with no switch cases a registered layout still ends
      // with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null here and is reported as 0, the same as a null tag.
    Integer tmpVal = LayoutTagMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutTagMap {
    static final HashMap<String, Integer> idsByTag;

    static {
      idsByTag = new HashMap<String, Integer>(1);

      // This key must equal the tag tested in getDataBinder, or the two lookup directions would
      // not line up.
      idsByTag.put("layout/layout_button_retry_0", R.layout.layout_button_retry);
    }
  }

  /**
   * Names a data-binding variable id; only _all (0) is declared in this module.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
