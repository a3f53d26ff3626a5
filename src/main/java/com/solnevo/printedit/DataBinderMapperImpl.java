/*
 * Maps this app's data-bound layouts to the classes that bind them. A layout resource id is first
 * turned into a dense internal id from 1 to 55 through a SparseIntArray. getDataBinder then checks
 * the root view's tag and hands off, by band of 50 ids, to one of two switch methods. Each switch
 * method builds the matching binding object once the tag string matches. getLayoutId goes the
 * other way, from a tag string back to the layout resource id, and convertBrIdToString turns a
 * binding variable id into its name; all of these tables are filled once in static initializers
 * and only read afterwards.
 */
package com.solnevo.printedit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevo.printedit.databinding.ActivityBluetooth1BindingImpl;
import com.solnevo.printedit.databinding.ActivityDeviceAboutBindingImpl;
import com.solnevo.printedit.databinding.ActivityDeviceSetBindingImpl;
import com.solnevo.printedit.databinding.ActivityExcelEditBindingImpl;
import com.solnevo.printedit.databinding.ActivityExcelListBindingImpl;
import com.solnevo.printedit.databinding.ActivityExeclDetailBindingImpl;
import com.solnevo.printedit.databinding.ActivityFeedBackBindingImpl;
import com.solnevo.printedit.databinding.ActivityFieldStyleBindingImpl;
import com.solnevo.printedit.databinding.ActivityFieldTagBindingImpl;
import com.solnevo.printedit.databinding.ActivityFontBindingImpl;
import com.solnevo.printedit.databinding.ActivityFrameBindingImpl;
import com.solnevo.printedit.databinding.ActivityHelpBindingImpl;
import com.solnevo.printedit.databinding.ActivityHelpDetailBindingImpl;
import com.solnevo.printedit.databinding.ActivityLanguageSelectBindingImpl;
import com.solnevo.printedit.databinding.ActivityPdfListBindingImpl;
import com.solnevo.printedit.databinding.ActivityPermissionsManageBindingImpl;
import com.solnevo.printedit.databinding.ActivityPrintLogBindingImpl;
import com.solnevo.printedit.databinding.ActivityPrintPdfBindingImpl;
import com.solnevo.printedit.databinding.ActivityPrintSetBindingImpl;
import com.solnevo.printedit.databinding.ActivityProductBindingImpl;
import com.solnevo.printedit.databinding.ActivityStyleSetBindingImpl;
import com.solnevo.printedit.databinding.ActivityTagLogoBindingImpl;
import com.solnevo.printedit.databinding.ActivityTagStyleBindingImpl;
import com.solnevo.printedit.databinding.ActivityTicketPrinteditBindingImpl;
import com.solnevo.printedit.databinding.DialogAddLaberBindingImpl;
import com.solnevo.printedit.databinding.DialogImageBindingImpl;
import com.solnevo.printedit.databinding.DialogLoginPrintBindingImpl;
import com.solnevo.printedit.databinding.DialogMaxLocalBindingImpl;
import com.solnevo.printedit.databinding.DialogPrintLaberBindingImpl;
import com.solnevo.printedit.databinding.DialogSaveWarningBindingImpl;
import com.solnevo.printedit.databinding.DialogUpdataBindingImpl;
import com.solnevo.printedit.databinding.FragmentImageBindingImpl;
import com.solnevo.printedit.databinding.FragmentLogoBindingImpl;
import com.solnevo.printedit.databinding.FragmentMainStyleBindingImpl;
import com.solnevo.printedit.databinding.FragmentMyStyleBindingImpl;
import com.solnevo.printedit.databinding.FragmentPrintEditBindingImpl;
import com.solnevo.printedit.databinding.FragmentYunStyleBindingImpl;
import com.solnevo.printedit.databinding.ItemBluetooth1BindingImpl;
import com.solnevo.printedit.databinding.ItemExcelBindingImpl;
import com.solnevo.printedit.databinding.ItemExcelEditBindingImpl;
import com.solnevo.printedit.databinding.ItemFieldBindingImpl;
import com.solnevo.printedit.databinding.ItemFontBindingImpl;
import com.solnevo.printedit.databinding.ItemFrameBindingImpl;
import com.solnevo.printedit.databinding.ItemFrameCateBindingImpl;
import com.solnevo.printedit.databinding.ItemHelp1BindingImpl;
import com.solnevo.printedit.databinding.ItemHelp2BindingImpl;
import com.solnevo.printedit.databinding.ItemHelpBindingImpl;
import com.solnevo.printedit.databinding.ItemImageBindingImpl;
import com.solnevo.printedit.databinding.ItemLogoBindingImpl;
import com.solnevo.printedit.databinding.ItemLogoCateBindingImpl;
import com.solnevo.printedit.databinding.ItemPrintEditBindingImpl;
import com.solnevo.printedit.databinding.ItemPrintLogBindingImpl;
import com.solnevo.printedit.databinding.ItemStyleBindingImpl;
import com.solnevo.printedit.databinding.ItemStyleCateBindingImpl;
import com.solnevo.printedit.databinding.ItemStyleCateChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every lookup goes through
 * the static tables below, and collectDependencies names five other mappers for layouts and
 * variables that live outside this package's tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 55, in the same order as the puts in the static block and
   * the cases in the switch methods. Zero is never used as an id, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTH1 = 1;

  private static final int LAYOUT_ACTIVITYDEVICEABOUT = 2;

  private static final int LAYOUT_ACTIVITYDEVICESET = 3;

  private static final int LAYOUT_ACTIVITYEXCELEDIT = 4;

  private static final int LAYOUT_ACTIVITYEXCELLIST = 5;

  private static final int LAYOUT_ACTIVITYEXECLDETAIL = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFIELDSTYLE = 8;

  private static final int LAYOUT_ACTIVITYFIELDTAG = 9;

  private static final int LAYOUT_ACTIVITYFONT = 10;

  private static final int LAYOUT_ACTIVITYFRAME = 11;

  private static final int LAYOUT_ACTIVITYHELP = 12;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 14;

  private static final int LAYOUT_ACTIVITYPDFLIST = 15;

  private static final int LAYOUT_ACTIVITYPERMISSIONSMANAGE = 16;

  private static final int LAYOUT_ACTIVITYPRINTLOG = 17;

  private static final int LAYOUT_ACTIVITYPRINTPDF = 18;

  private static final int LAYOUT_ACTIVITYPRINTSET = 19;

  private static final int LAYOUT_ACTIVITYPRODUCT = 20;

  private static final int LAYOUT_ACTIVITYSTYLESET = 21;

  private static final int LAYOUT_ACTIVITYTAGLOGO = 22;

  private static final int LAYOUT_ACTIVITYTAGSTYLE = 23;

  private static final int LAYOUT_ACTIVITYTICKETPRINTEDIT = 24;

  /**
   * The dialog layouts take ids 25 to 31, right after the 24 activity layouts.
   */
  private static final int LAYOUT_DIALOGADDLABER = 25;

  private static final int LAYOUT_DIALOGIMAGE = 26;

  private static final int LAYOUT_DIALOGLOGINPRINT = 27;

  private static final int LAYOUT_DIALOGMAXLOCAL = 28;

  private static final int LAYOUT_DIALOGPRINTLABER = 29;

  private static final int LAYOUT_DIALOGSAVEWARNING = 30;

  private static final int LAYOUT_DIALOGUPDATA = 31;

  /**
   * The fragment layouts take ids 32 to 37.
   */
  private static final int LAYOUT_FRAGMENTIMAGE = 32;

  private static final int LAYOUT_FRAGMENTLOGO = 33;

  private static final int LAYOUT_FRAGMENTMAINSTYLE = 34;

  private static final int LAYOUT_FRAGMENTMYSTYLE = 35;

  private static final int LAYOUT_FRAGMENTPRINTEDIT = 36;

  private static final int LAYOUT_FRAGMENTYUNSTYLE = 37;

  /**
   * The item layouts start at 38 and run to 55, so this band spans both switch methods.
   */
  private static final int LAYOUT_ITEMBLUETOOTH1 = 38;

  private static final int LAYOUT_ITEMEXCEL = 39;

  private static final int LAYOUT_ITEMEXCELEDIT = 40;

  private static final int LAYOUT_ITEMFIELD = 41;

  private static final int LAYOUT_ITEMFONT = 42;

  private static final int LAYOUT_ITEMFRAME = 43;

  private static final int LAYOUT_ITEMFRAMECATE = 44;

  private static final int LAYOUT_ITEMHELP = 45;

  private static final int LAYOUT_ITEMHELP1 = 46;

  private static final int LAYOUT_ITEMHELP2 = 47;

  private static final int LAYOUT_ITEMIMAGE = 48;

  private static final int LAYOUT_ITEMLOGO = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMLOGOCATE = 50;

  /**
   * Id 51 is the first id in the second band, since (51 - 1) / 50 is 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPRINTEDIT = 51;

  private static final int LAYOUT_ITEMPRINTLOG = 52;

  private static final int LAYOUT_ITEMSTYLE = 53;

  private static final int LAYOUT_ITEMSTYLECATE = 54;

  /**
   * The highest id. Any new constant after it must also get a put in the static block, a case in
   * the switch method for its band, and an entry in InnerLayoutIdLookup, or getDataBinder will
   * return null for that layout.
   */
  private static final int LAYOUT_ITEMSTYLECATECHILD = 55;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The 55 is only an
   * initial capacity that matches the number of puts; the array would still grow if more were
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each layout is put exactly once. A second put with the same R.layout key would replace the
    // earlier internal id rather than add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth1, LAYOUT_ACTIVITYBLUETOOTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_about, LAYOUT_ACTIVITYDEVICEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_set, LAYOUT_ACTIVITYDEVICESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excel_edit, LAYOUT_ACTIVITYEXCELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_excel_list, LAYOUT_ACTIVITYEXCELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_execl_detail, LAYOUT_ACTIVITYEXECLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_style, LAYOUT_ACTIVITYFIELDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_field_tag, LAYOUT_ACTIVITYFIELDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font, LAYOUT_ACTIVITYFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_list, LAYOUT_ACTIVITYPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions_manage, LAYOUT_ACTIVITYPERMISSIONSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_log, LAYOUT_ACTIVITYPRINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_pdf, LAYOUT_ACTIVITYPRINTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_set, LAYOUT_ACTIVITYPRINTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_set, LAYOUT_ACTIVITYSTYLESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_logo, LAYOUT_ACTIVITYTAGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_style, LAYOUT_ACTIVITYTAGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_printedit, LAYOUT_ACTIVITYTICKETPRINTEDIT);
    // From here the keys switch from activity layouts to dialog layouts, still in ascending
    // internal-id order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_laber, LAYOUT_DIALOGADDLABER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_print, LAYOUT_DIALOGLOGINPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_max_local, LAYOUT_DIALOGMAXLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print_laber, LAYOUT_DIALOGPRINTLABER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_warning, LAYOUT_DIALOGSAVEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    // The fragment layouts map to ids 32 to 37.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logo, LAYOUT_FRAGMENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_style, LAYOUT_FRAGMENTMAINSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_style, LAYOUT_FRAGMENTMYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_print_edit, LAYOUT_FRAGMENTPRINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yun_style, LAYOUT_FRAGMENTYUNSTYLE);
    // The item layouts map to ids 38 to 55, covering the rest of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth1, LAYOUT_ITEMBLUETOOTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excel, LAYOUT_ITEMEXCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_excel_edit, LAYOUT_ITEMEXCELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_field, LAYOUT_ITEMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_cate, LAYOUT_ITEMFRAMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help1, LAYOUT_ITEMHELP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help2, LAYOUT_ITEMHELP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logo, LAYOUT_ITEMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logo_cate, LAYOUT_ITEMLOGOCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print_edit, LAYOUT_ITEMPRINTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_print_log, LAYOUT_ITEMPRINTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style, LAYOUT_ITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_cate, LAYOUT_ITEMSTYLECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_cate_child, LAYOUT_ITEMSTYLECATECHILD);
  }

  /**
   * Handles internal ids 1 to 50. For a known id, it returns a new binding object only when the
   * tag equals that layout's expected "layout/<name>_0" string, and otherwise throws. An id
   * outside this switch falls through to the null at the end.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBLUETOOTH1: {
        // The literal is on the left of equals, so a tag that is not a String, or a different
        // string, simply fails the test. A null tag would also fail here, though getDataBinder has
        // already rejected null before calling this method.
        if ("layout/activity_bluetooth1_0".equals(tag)) {
          return new ActivityBluetooth1BindingImpl(component, view);
        }
        // A mismatched tag is treated as an error, not a miss. The message carries the received
        // tag so the wrong layout can be traced.
        throw new IllegalArgumentException("The tag for activity_bluetooth1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEABOUT: {
        if ("layout/activity_device_about_0".equals(tag)) {
          return new ActivityDeviceAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICESET: {
        if ("layout/activity_device_set_0".equals(tag)) {
          return new ActivityDeviceSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCELEDIT: {
        if ("layout/activity_excel_edit_0".equals(tag)) {
          return new ActivityExcelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excel_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCELLIST: {
        if ("layout/activity_excel_list_0".equals(tag)) {
          return new ActivityExcelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_excel_list is invalid. Received: " + tag);
      }
      // The tag string and the binding class use the same spelling as the resource name. The three
      // must match exactly for this case to succeed.
      case  LAYOUT_ACTIVITYEXECLDETAIL: {
        if ("layout/activity_execl_detail_0".equals(tag)) {
          return new ActivityExeclDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_execl_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDSTYLE: {
        if ("layout/activity_field_style_0".equals(tag)) {
          return new ActivityFieldStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIELDTAG: {
        if ("layout/activity_field_tag_0".equals(tag)) {
          return new ActivityFieldTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_field_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFONT: {
        if ("layout/activity_font_0".equals(tag)) {
          return new ActivityFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAME: {
        if ("layout/activity_frame_0".equals(tag)) {
          return new ActivityFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPDETAIL: {
        if ("layout/activity_help_detail_0".equals(tag)) {
          return new ActivityHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESELECT: {
        if ("layout/activity_language_select_0".equals(tag)) {
          return new ActivityLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFLIST: {
        if ("layout/activity_pdf_list_0".equals(tag)) {
          return new ActivityPdfListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSMANAGE: {
        if ("layout/activity_permissions_manage_0".equals(tag)) {
          return new ActivityPermissionsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTLOG: {
        if ("layout/activity_print_log_0".equals(tag)) {
          return new ActivityPrintLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTPDF: {
        if ("layout/activity_print_pdf_0".equals(tag)) {
          return new ActivityPrintPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTSET: {
        if ("layout/activity_print_set_0".equals(tag)) {
          return new ActivityPrintSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTYLESET: {
        if ("layout/activity_style_set_0".equals(tag)) {
          return new ActivityStyleSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_style_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGLOGO: {
        if ("layout/activity_tag_logo_0".equals(tag)) {
          return new ActivityTagLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGSTYLE: {
        if ("layout/activity_tag_style_0".equals(tag)) {
          return new ActivityTagStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETPRINTEDIT: {
        if ("layout/activity_ticket_printedit_0".equals(tag)) {
          return new ActivityTicketPrinteditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_printedit is invalid. Received: " + tag);
      }
      // The dialog cases follow the same tag-check-then-construct pattern as the activity cases
      // above.
      case  LAYOUT_DIALOGADDLABER: {
        if ("layout/dialog_add_laber_0".equals(tag)) {
          return new DialogAddLaberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_laber is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINPRINT: {
        if ("layout/dialog_login_print_0".equals(tag)) {
          return new DialogLoginPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_print is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAXLOCAL: {
        if ("layout/dialog_max_local_0".equals(tag)) {
          return new DialogMaxLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_max_local is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRINTLABER: {
        if ("layout/dialog_print_laber_0".equals(tag)) {
          return new DialogPrintLaberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_print_laber is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVEWARNING: {
        if ("layout/dialog_save_warning_0".equals(tag)) {
          return new DialogSaveWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATA: {
        if ("layout/dialog_updata_0".equals(tag)) {
          return new DialogUpdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
      }
      // The fragment cases follow the same pattern, from id 32 to id 37.
      case  LAYOUT_FRAGMENTIMAGE: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGO: {
        if ("layout/fragment_logo_0".equals(tag)) {
          return new FragmentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSTYLE: {
        if ("layout/fragment_main_style_0".equals(tag)) {
          return new FragmentMainStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSTYLE: {
        if ("layout/fragment_my_style_0".equals(tag)) {
          return new FragmentMyStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTEDIT: {
        if ("layout/fragment_print_edit_0".equals(tag)) {
          return new FragmentPrintEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYUNSTYLE: {
        if ("layout/fragment_yun_style_0".equals(tag)) {
          return new FragmentYunStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yun_style is invalid. Received: " + tag);
      }
      // The item cases in this method cover ids 38 to 50. The remaining item ids are handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMBLUETOOTH1: {
        if ("layout/item_bluetooth1_0".equals(tag)) {
          return new ItemBluetooth1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bluetooth1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCEL: {
        if ("layout/item_excel_0".equals(tag)) {
          return new ItemExcelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCELEDIT: {
        if ("layout/item_excel_edit_0".equals(tag)) {
          return new ItemExcelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_excel_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIELD: {
        if ("layout/item_field_0".equals(tag)) {
          return new ItemFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new ItemFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAMECATE: {
        if ("layout/item_frame_cate_0".equals(tag)) {
          return new ItemFrameCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP1: {
        if ("layout/item_help1_0".equals(tag)) {
          return new ItemHelp1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELP2: {
        if ("layout/item_help2_0".equals(tag)) {
          return new ItemHelp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGO: {
        if ("layout/item_logo_0".equals(tag)) {
          return new ItemLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logo is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. Moving a case between the two methods without
      // changing the band arithmetic in getDataBinder would leave it unreachable.
      case  LAYOUT_ITEMLOGOCATE: {
        if ("layout/item_logo_cate_0".equals(tag)) {
          return new ItemLogoCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logo_cate is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id that has no case above. With the current table, every id
    // from 1 to 50 has a case, so getDataBinder never gets null from here for those ids.
    return null;
  }

  /**
   * Handles internal ids 51 to 55, the second band of 50. It checks the tag the same way as
   * internalGetViewDataBinding0 and falls through to null for any other id.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First id of this band. For example, R.layout.item_print_edit maps to 51, (51 - 1) / 50 is
      // 1, and control arrives here.
      case  LAYOUT_ITEMPRINTEDIT: {
        if ("layout/item_print_edit_0".equals(tag)) {
          return new ItemPrintEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTLOG: {
        if ("layout/item_print_log_0".equals(tag)) {
          return new ItemPrintLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLE: {
        if ("layout/item_style_0".equals(tag)) {
          return new ItemStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLECATE: {
        if ("layout/item_style_cate_0".equals(tag)) {
          return new ItemStyleCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_cate is invalid. Received: " + tag);
      }
      // Id 55, the last one, gives (55 - 1) / 50 = 1, so it also belongs to this method.
      case  LAYOUT_ITEMSTYLECATECHILD: {
        if ("layout/item_style_cate_child_0".equals(tag)) {
          return new ItemStyleCateChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_cate_child is invalid. Received: " + tag);
      }
    }
    // Reached for an id this switch does not list, which includes every id from the first band if
    // one were passed here by mistake.
    return null;
  }

  /**
   * Resolves a binding for a single root view: it maps the layout id, insists on a non-null tag,
   * and dispatches by band. It returns null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this mapper does not own the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put yields 0, because SparseIntArray.get returns 0 for missing
    // keys. That is why internal ids start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A foreign layout therefore
      // returns null even if its view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag cannot be matched against its expected
        // string, so this method fails fast instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Groups ids into bands of 50 so each switch method stays bounded in size. For example, id 1
      // gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, and id 55 gives 54 / 50 = 1. Only bands 0 and 1
      // exist, so an id of 101 or more would reach no case and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for a band number with no case.
    return null;
  }

  /**
   * The variant for a layout whose root is spread over several views. It shares the lookup and the
   * null-tag check with the single-view method but builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, whether or not the layout id is known.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/item_style_0" back into its R.layout id, using the same
   * strings the switch methods expect.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Zero is the "unknown" answer here, matching the convention that 0 is never a valid id in
      // these tables.
      return 0;
    }
    // HashMap.get returns null both for an absent key and for an unknown tag. The map itself holds
    // no null values.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before unboxing avoids a NullPointerException when the tag is not listed.
    // For example, "layout/foo_0" gives null and then 0, while "layout/item_style_0" gives
    // R.layout.item_style.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Any id outside 0 to 43 yields null,
    // and the caller receives it unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variable ids this class does not know. A
   * new list with fresh instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The mappers are added in a fixed order. The returned list preserves it, so whoever walks the
    // list sees them in this sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivinor.library.DataBinderMapperImpl());
    result.add(new com.solnevo.base.DataBinderMapperImpl());
    result.add(new com.solnevo.print.DataBinderMapperImpl());
    result.add(new com.solnevo.progress.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class. Because of that, its static block
   * runs only when sKeys is first read, which here happens inside convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense from 0 to 43, and the 44 is the initial capacity that matches the number of
     * puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 maps to "_all", the only name here that begins with an underscore; ids 1 to 43 follow
      // in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "area");
      sKeys.put(3, "backgroundPhoto");
      sKeys.put(4, "cateName");
      sKeys.put(5, "check");
      sKeys.put(6, "chiceimg");
      sKeys.put(7, "close");
      sKeys.put(8, "code");
      sKeys.put(9, "comment");
      sKeys.put(10, "darkness");
      // "darkness" and "darkness1" are separate variables with separate ids, 10 and 11. A lookup
      // returns exactly one of them, never both.
      sKeys.put(11, "darkness1");
      sKeys.put(12, "dataFile");
      sKeys.put(13, "direction");
      sKeys.put(14, "goodsType");
      sKeys.put(15, "horizontalOffset");
      sKeys.put(16, "img");
      sKeys.put(17, "isChoice");
      sKeys.put(18, "isExcelContent");
      sKeys.put(19, "isMain");
      sKeys.put(20, "isNum");
      sKeys.put(21, "isScaleLock");
      sKeys.put(22, "isSelect");
      sKeys.put(23, "isSleepState");
      sKeys.put(24, "language");
      sKeys.put(25, "manuName");
      sKeys.put(26, "mirrorDirection");
      sKeys.put(27, "mirrorOffset");
      sKeys.put(28, "model");
      sKeys.put(29, "out");
      sKeys.put(30, "page");
      sKeys.put(31, "paperType");
      sKeys.put(32, "printNum");
      sKeys.put(33, "printPage");
      sKeys.put(34, "printQty");
      sKeys.put(35, "punit");
      sKeys.put(36, "sound");
      sKeys.put(37, "spec");
      sKeys.put(38, "speed");
      sKeys.put(39, "tailDirection");
      sKeys.put(40, "tailOffset");
      sKeys.put(41, "trademark");
      sKeys.put(42, "type");
      // Id 43 is the last entry. A new variable needs a new key here, or convertBrIdToString
      // returns null for it.
      sKeys.put(43, "verticalOffset");
    }
  }

  /**
   * The reverse of the tag checks in the switch methods: it maps each expected tag string to its
   * R.layout id. Its keys must stay identical to the literals compared in
   * internalGetViewDataBinding0 and internalGetViewDataBinding1, or getLayoutId and getDataBinder
   * would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Like InnerBrLookup, this nested class is initialized only when sKeys is first read, which
     * happens in getLayoutId. The 55 is an initial capacity matching the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each tag follows the pattern "layout/" + resource name + "_0". The values are boxed once
      // here, so getLayoutId only unboxes them.
      sKeys.put("layout/activity_bluetooth1_0", Integer.valueOf(R.layout.activity_bluetooth1));
      sKeys.put("layout/activity_device_about_0", Integer.valueOf(R.layout.activity_device_about));
      sKeys.put("layout/activity_device_set_0", Integer.valueOf(R.layout.activity_device_set));
      sKeys.put("layout/activity_excel_edit_0", Integer.valueOf(R.layout.activity_excel_edit));
      sKeys.put("layout/activity_excel_list_0", Integer.valueOf(R.layout.activity_excel_list));
      sKeys.put("layout/activity_execl_detail_0", Integer.valueOf(R.layout.activity_execl_detail));
      sKeys.put("layout/activity_feed_back_0", Integer.valueOf(R.layout.activity_feed_back));
      sKeys.put("layout/activity_field_style_0", Integer.valueOf(R.layout.activity_field_style));
      sKeys.put("layout/activity_field_tag_0", Integer.valueOf(R.layout.activity_field_tag));
      sKeys.put("layout/activity_font_0", Integer.valueOf(R.layout.activity_font));
      sKeys.put("layout/activity_frame_0", Integer.valueOf(R.layout.activity_frame));
      sKeys.put("layout/activity_help_0", Integer.valueOf(R.layout.activity_help));
      sKeys.put("layout/activity_help_detail_0", Integer.valueOf(R.layout.activity_help_detail));
      sKeys.put("layout/activity_language_select_0", Integer.valueOf(R.layout.activity_language_select));
      sKeys.put("layout/activity_pdf_list_0", Integer.valueOf(R.layout.activity_pdf_list));
      sKeys.put("layout/activity_permissions_manage_0", Integer.valueOf(R.layout.activity_permissions_manage));
      sKeys.put("layout/activity_print_log_0", Integer.valueOf(R.layout.activity_print_log));
      sKeys.put("layout/activity_print_pdf_0", Integer.valueOf(R.layout.activity_print_pdf));
      sKeys.put("layout/activity_print_set_0", Integer.valueOf(R.layout.activity_print_set));
      sKeys.put("layout/activity_product_0", Integer.valueOf(R.layout.activity_product));
      sKeys.put("layout/activity_style_set_0", Integer.valueOf(R.layout.activity_style_set));
      sKeys.put("layout/activity_tag_logo_0", Integer.valueOf(R.layout.activity_tag_logo));
      sKeys.put("layout/activity_tag_style_0", Integer.valueOf(R.layout.activity_tag_style));
      sKeys.put("layout/activity_ticket_printedit_0", Integer.valueOf(R.layout.activity_ticket_printedit));
      // The dialog tags follow the same pattern, with the resource names spelled as they stand.
      sKeys.put("layout/dialog_add_laber_0", Integer.valueOf(R.layout.dialog_add_laber));
      sKeys.put("layout/dialog_image_0", Integer.valueOf(R.layout.dialog_image));
      sKeys.put("layout/dialog_login_print_0", Integer.valueOf(R.layout.dialog_login_print));
      sKeys.put("layout/dialog_max_local_0", Integer.valueOf(R.layout.dialog_max_local));
      sKeys.put("layout/dialog_print_laber_0", Integer.valueOf(R.layout.dialog_print_laber));
      sKeys.put("layout/dialog_save_warning_0", Integer.valueOf(R.layout.dialog_save_warning));
      sKeys.put("layout/dialog_updata_0", Integer.valueOf(R.layout.dialog_updata));
      sKeys.put("layout/fragment_image_0", Integer.valueOf(R.layout.fragment_image));
      sKeys.put("layout/fragment_logo_0", Integer.valueOf(R.layout.fragment_logo));
      sKeys.put("layout/fragment_main_style_0", Integer.valueOf(R.layout.fragment_main_style));
      sKeys.put("layout/fragment_my_style_0", Integer.valueOf(R.layout.fragment_my_style));
      sKeys.put("layout/fragment_print_edit_0", Integer.valueOf(R.layout.fragment_print_edit));
      sKeys.put("layout/fragment_yun_style_0", Integer.valueOf(R.layout.fragment_yun_style));
      // The item tags run from here to the end of the table, mirroring ids 38 to 55.
      sKeys.put("layout/item_bluetooth1_0", Integer.valueOf(R.layout.item_bluetooth1));
      sKeys.put("layout/item_excel_0", Integer.valueOf(R.layout.item_excel));
      sKeys.put("layout/item_excel_edit_0", Integer.valueOf(R.layout.item_excel_edit));
      sKeys.put("layout/item_field_0", Integer.valueOf(R.layout.item_field));
      sKeys.put("layout/item_font_0", Integer.valueOf(R.layout.item_font));
      sKeys.put("layout/item_frame_0", Integer.valueOf(R.layout.item_frame));
      sKeys.put("layout/item_frame_cate_0", Integer.valueOf(R.layout.item_frame_cate));
      sKeys.put("layout/item_help_0", Integer.valueOf(R.layout.item_help));
      sKeys.put("layout/item_help1_0", Integer.valueOf(R.layout.item_help1));
      sKeys.put("layout/item_help2_0", Integer.valueOf(R.layout.item_help2));
      sKeys.put("layout/item_image_0", Integer.valueOf(R.layout.item_image));
      sKeys.put("layout/item_logo_0", Integer.valueOf(R.layout.item_logo));
      sKeys.put("layout/item_logo_cate_0", Integer.valueOf(R.layout.item_logo_cate));
      sKeys.put("layout/item_print_edit_0", Integer.valueOf(R.layout.item_print_edit));
      sKeys.put("layout/item_print_log_0", Integer.valueOf(R.layout.item_print_log));
      sKeys.put("layout/item_style_0", Integer.valueOf(R.layout.item_style));
      sKeys.put("layout/item_style_cate_0", Integer.valueOf(R.layout.item_style_cate));
      // The last key matches the literal checked for id 55 in internalGetViewDataBinding1, which
      // closes the round trip from tag to layout id and back.
      sKeys.put("layout/item_style_cate_child_0", Integer.valueOf(R.layout.item_style_cate_child));
    }
  }
}
