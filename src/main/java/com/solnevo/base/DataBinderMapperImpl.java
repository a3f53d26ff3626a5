/*
 * Turns a layout resource id and its inflated root view into the matching generated binding class
 * for this module's eight layouts. It first maps the resource id to a small local number, then
 * checks that the root view's tag names the expected layout. It returns null for any layout it
 * does not own, which lets the data binding library try the mappers returned by
 * collectDependencies. getLayoutId does the reverse lookup from a tag string to a resource id.
 * convertBrIdToString turns a property id into its name using a two-entry table.
 */
package com.solnevo.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevo.base.databinding.ActivityBarcodeScanningBindingImpl;
import com.solnevo.base.databinding.ActivityCaptureBindingImpl;
import com.solnevo.base.databinding.ActivityMyWebBindingImpl;
import com.solnevo.base.databinding.DialogEditTextBindingImpl;
import com.solnevo.base.databinding.DialogPermissionBindingImpl;
import com.solnevo.base.databinding.DialogTextBindingImpl;
import com.solnevo.base.databinding.FragmentMyWebBindingImpl;
import com.solnevo.base.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBARCODESCANNING = 1;

  private static final int LAYOUT_ACTIVITYCAPTURE = 2;

  private static final int LAYOUT_ACTIVITYMYWEB = 3;

  private static final int LAYOUT_DIALOGEDITTEXT = 4;

  private static final int LAYOUT_DIALOGPERMISSION = 5;

  private static final int LAYOUT_DIALOGTEXT = 6;

  private static final int LAYOUT_FRAGMENTMYWEB = 7;

  private static final int LAYOUT_VIEWTITLE = 8;

  /**
   * Initial capacity 8 matches the eight layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.activity_barcode_scanning, LAYOUT_ACTIVITYBARCODESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.activity_my_web, LAYOUT_ACTIVITYMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.fragment_my_web, LAYOUT_FRAGMENTMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solnevo.base.R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId this yields 0, which skips the whole switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns; for those a missing tag is a hard
      // error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARCODESCANNING: {
          // The tag must match exactly. A view inflated from this layout whose tag differs fails
          // with IllegalArgumentException instead of falling back to another mapper.
          if ("layout/activity_barcode_scanning_0".equals(tag)) {
            return new ActivityBarcodeScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEB: {
          if ("layout/activity_my_web_0".equals(tag)) {
            return new ActivityMyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new DialogEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new DialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWEB: {
          if ("layout/fragment_my_web_0".equals(tag)) {
            return new FragmentMyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. For example, a layout from a
    // dependency module lands here so its own mapper can handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. None of the eight layouts gets a multi-root binding
    // here, so every path of this method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a tag that is not one of the eight keys gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are registered, so SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds two mappers, which the data binding library also consults for layouts and
    // property ids not found here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solnevo.progress.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this table is filled on first access to sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, so getLayoutId(tag) and
   * getDataBinder agree on which layout each tag means.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_barcode_scanning_0", com.solnevo.base.R.layout.activity_barcode_scanning);
      sKeys.put("layout/activity_capture_0", com.solnevo.base.R.layout.activity_capture);
      sKeys.put("layout/activity_my_web_0", com.solnevo.base.R.layout.activity_my_web);
      sKeys.put("layout/dialog_edit_text_0", com.solnevo.base.R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_permission_0", com.solnevo.base.R.layout.dialog_permission);
      sKeys.put("layout/dialog_text_0", com.solnevo.base.R.layout.dialog_text);
      sKeys.put("layout/fragment_my_web_0", com.solnevo.base.R.layout.fragment_my_web);
      sKeys.put("layout/view_title_0", com.solnevo.base.R.layout.view_title);
    }
  }
}
