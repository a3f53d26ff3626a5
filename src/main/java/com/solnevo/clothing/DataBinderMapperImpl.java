/*
 * Resolves this module's layouts to their binding classes and back again. getDataBinder turns a
 * layout resource id into a small internal constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the tag expected for that layout, and builds the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString names BR ids through InnerBrLookup. For an unknown layout id, tag or BR id
 * these lookups return null or 0, and collectDependencies supplies the mappers of the libraries
 * this module depends on.
 */
package com.solnevo.clothing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevo.clothing.databinding.ActivityOrderCompleteBindingImpl;
import com.solnevo.clothing.databinding.ActivityProductPrintBindingImpl;
import com.solnevo.clothing.databinding.ActivityTicketPrintBindingImpl;
import com.solnevo.clothing.databinding.ActivityTicketPrintStyleBindingImpl;
import com.solnevo.clothing.databinding.ActivityTicketPrintStyleEditBindingImpl;
import com.solnevo.clothing.databinding.ItemTicketPrintStyleBindingImpl;
import com.solnevo.clothing.databinding.ItemTicketPrintStyleEditBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout is not registered here.
   */
  private static final int LAYOUT_ACTIVITYORDERCOMPLETE = 1;

  private static final int LAYOUT_ACTIVITYPRODUCTPRINT = 2;

  private static final int LAYOUT_ACTIVITYTICKETPRINT = 3;

  private static final int LAYOUT_ACTIVITYTICKETPRINTSTYLE = 4;

  private static final int LAYOUT_ACTIVITYTICKETPRINTSTYLEEDIT = 5;

  private static final int LAYOUT_ITEMTICKETPRINTSTYLE = 6;

  private static final int LAYOUT_ITEMTICKETPRINTSTYLEEDIT = 7;

  /**
   * The key is the R.layout resource id and the value is one of the constants above; the capacity
   * of 7 matches the seven layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_complete, LAYOUT_ACTIVITYORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_print, LAYOUT_ACTIVITYPRODUCTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_print, LAYOUT_ACTIVITYTICKETPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_print_style, LAYOUT_ACTIVITYTICKETPRINTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_print_style_edit, LAYOUT_ACTIVITYTICKETPRINTSTYLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_print_style, LAYOUT_ITEMTICKETPRINTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_print_style_edit, LAYOUT_ITEMTICKETPRINTSTYLEEDIT);
  }

  /**
   * Builds the binding for a layout with one root. Example: layoutId
   * R.layout.activity_ticket_print looks up to 3, the root tag must equal
   * "layout/activity_ticket_print_0", and an ActivityTicketPrintBindingImpl is returned; any other
   * tag throws IllegalArgumentException. A layout id that is not in the table gives 0 and falls
   * through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root has no tag fails with
      // RuntimeException whichever case would apply.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYORDERCOMPLETE: {
          // equals is called on the string constant, so a tag of another type just compares
          // unequal and is reported in the exception message instead of failing a cast.
          if ("layout/activity_order_complete_0".equals(tag)) {
            return new ActivityOrderCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTPRINT: {
          if ("layout/activity_product_print_0".equals(tag)) {
            return new ActivityProductPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPRINT: {
          if ("layout/activity_ticket_print_0".equals(tag)) {
            return new ActivityTicketPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPRINTSTYLE: {
          if ("layout/activity_ticket_print_style_0".equals(tag)) {
            return new ActivityTicketPrintStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_print_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETPRINTSTYLEEDIT: {
          if ("layout/activity_ticket_print_style_edit_0".equals(tag)) {
            return new ActivityTicketPrintStyleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_print_style_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPRINTSTYLE: {
          if ("layout/item_ticket_print_style_0".equals(tag)) {
            return new ItemTicketPrintStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_print_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPRINTSTYLEEDIT: {
          if ("layout/item_ticket_print_style_edit_0".equals(tag)) {
            return new ItemTicketPrintStyleEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_print_style_edit is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout with several roots: a null or empty array returns null, and a known
   * layout whose first root has no tag throws, but the switch has no cases, so every other call
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first root is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id; a null tag, or one that is not among the seven
   * registered, gives 0. Example: "layout/item_ticket_print_style_0" returns
   * R.layout.item_ticket_print_style.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup here initialises its HashMap, because a nested
    // class runs its static block on first use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR field name for an id from 0 to 48, for example 31 gives "modle";
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module depends on and builds a new instance of each on
   * every call; the capacity of 7 matches the seven added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivinor.library.DataBinderMapperImpl());
    result.add(new com.solnevo.base.DataBinderMapperImpl());
    result.add(new com.solnevo.print.DataBinderMapperImpl());
    result.add(new com.solnevo.printedit.DataBinderMapperImpl());
    result.add(new com.solnevo.printold.DataBinderMapperImpl());
    result.add(new com.solnevo.progress.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for BR, with one put for each BR constant, so a new BR property
   * needs a matching entry here or convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "area");
      sKeys.put(3, "backgroundPhoto");
      sKeys.put(4, "bottomPadding");
      sKeys.put(5, "cateName");
      sKeys.put(6, "check");
      sKeys.put(7, "chiceimg");
      sKeys.put(8, "close");
      sKeys.put(9, "code");
      sKeys.put(10, "comment");
      sKeys.put(11, "darkness");
      sKeys.put(12, "darkness1");
      sKeys.put(13, "dataFile");
      sKeys.put(14, "direction");
      sKeys.put(15, "fontSize");
      sKeys.put(16, "goodsType");
      sKeys.put(17, "horizontalOffset");
      sKeys.put(18, "img");
      sKeys.put(19, "isChoice");
      sKeys.put(20, "isExcelContent");
      sKeys.put(21, "isMain");
      sKeys.put(22, "isNum");
      sKeys.put(23, "isScaleLock");
      sKeys.put(24, "isSelect");
      sKeys.put(25, "isSleepState");
      sKeys.put(26, "language");
      sKeys.put(27, "manuName");
      sKeys.put(28, "mirrorDirection");
      sKeys.put(29, "mirrorOffset");
      sKeys.put(30, "model");
      sKeys.put(31, "modle");
      sKeys.put(32, "out");
      sKeys.put(33, "page");
      sKeys.put(34, "paperType");
      sKeys.put(35, "printNum");
      sKeys.put(36, "printPage");
      sKeys.put(37, "printQty");
      sKeys.put(38, "punit");
      sKeys.put(39, "sound");
      sKeys.put(40, "spec");
      sKeys.put(41, "speed");
      sKeys.put(42, "tailDirection");
      sKeys.put(43, "tailOffset");
      sKeys.put(44, "topPadding");
      sKeys.put(45, "trademark");
      sKeys.put(46, "type");
      sKeys.put(47, "verticalOffset");
      sKeys.put(48, "width");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string accepted there,
   * and its value is that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_order_complete_0", com.solnevo.clothing.R.layout.activity_order_complete);
      sKeys.put("layout/activity_product_print_0", com.solnevo.clothing.R.layout.activity_product_print);
      sKeys.put("layout/activity_ticket_print_0", com.solnevo.clothing.R.layout.activity_ticket_print);
      sKeys.put("layout/activity_ticket_print_style_0", com.solnevo.clothing.R.layout.activity_ticket_print_style);
      sKeys.put("layout/activity_ticket_print_style_edit_0", com.solnevo.clothing.R.layout.activity_ticket_print_style_edit);
      sKeys.put("layout/item_ticket_print_style_0", com.solnevo.clothing.R.layout.item_ticket_print_style);
      sKeys.put("layout/item_ticket_print_style_edit_0", com.solnevo.clothing.R.layout.item_ticket_print_style_edit);
    }
  }
}
