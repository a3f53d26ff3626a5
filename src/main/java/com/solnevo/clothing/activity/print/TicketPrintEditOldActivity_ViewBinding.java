/*
 * Connects the views of the ticket-print editing activity's layout to that activity's fields and
 * sends clicks on fifteen views to its single onClick method. The constructor finds each view by
 * resource id under a root view, stores field-backed views on the target, and attaches a
 * debouncing click listener to each clickable view. It keeps its own reference to each clickable
 * view so that unbind can detach the listener later. unbind clears all of this and can run only
 * once per binding.
 */
package com.solnevo.clothing.activity.print;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;
import com.solnevo.printold.view.PrintRelativeLayout;

public class TicketPrintEditOldActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TicketPrintEditOldActivity target;

  /**
   * Holds each clickable view so unbind can remove its listener. tvComplete is also stored on the
   * target; the other fourteen exist only here.
   */
  private View tvCompleteView;
  private View llStyleView;
  private View llSetBgView;
  private View llSetWhView;
  private View lyFieldView;
  private View lyNewtextView;
  private View llBarcodeView;
  private View llQrcodeView;
  private View lySingleChoiceView;
  private View lyDirectionView;
  private View lyMultipleChoiceView;
  private View lyUnlockView;
  private View lyLockView;
  private View lyLogoView;
  private View ivReturnView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be inflated into
   * the window. Otherwise the required lookups below throw.
   */
  public TicketPrintEditOldActivity_ViewBinding(TicketPrintEditOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source, and the
   * quoted description names the field or method in that message. The typed lookups also throw
   * when the view is not of the given class.
   */
  public TicketPrintEditOldActivity_ViewBinding(final TicketPrintEditOldActivity target, View source) {
    this.target = target;

    target.etLabelw = Utils.findRequiredViewAsType(source, R.id.et_labelw, "field 'etLabelw'", EditText.class);
    target.etLabelh = Utils.findRequiredViewAsType(source, R.id.et_labelh, "field 'etLabelh'", EditText.class);
    target.rlPrint = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'rlPrint'", PrintRelativeLayout.class);
    target.ryPaperback = Utils.findRequiredViewAsType(source, R.id.ry_paperback, "field 'ryPaperback'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth, "field 'tvBluetooth'", TextView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.ly_print, "field 'ivPrint'", LinearLayout.class);
    // Reused as a scratch holder for every click-bound lookup below.
    View view;
    // The description mentions both the field and the method because tvComplete is stored on the
    // target and also receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // The debouncing listener drops rapid repeat clicks. Each one hands the clicked view to
    // target.onClick, so that method has to tell the fifteen sources apart from the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // v1 and v2 are kept as plain View with no cast, so any view type under those ids is accepted.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // From here on, the views are bound for clicks only. They get no target field, and their
    // descriptions name only the method.
    view = Utils.findRequiredView(source, R.id.ll_style, "method 'onClick'");
    llStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_bg, "method 'onClick'");
    llSetBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_wh, "method 'onClick'");
    llSetWhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_field, "method 'onClick'");
    lyFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_newtext, "method 'onClick'");
    lyNewtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_barcode, "method 'onClick'");
    llBarcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'onClick'");
    llQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_single_choice, "method 'onClick'");
    lySingleChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_direction, "method 'onClick'");
    lyDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_multiple_choice, "method 'onClick'");
    lyMultipleChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_unlock, "method 'onClick'");
    lyUnlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_lock, "method 'onClick'");
    lyLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_logo, "method 'onClick'");
    lyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last click binding. unbind below detaches listeners in the same order as they were attached
    // here.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is nulled.
    TicketPrintEditOldActivity target = this.target;
    // A second unbind, or an unbind after the bindings were cleared, fails here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing steps so any later call hits the check above.
    this.target = null;

    // Drops the target's view fields so the activity holds no views after unbinding. Code that
    // reads these fields afterwards sees null.
    target.etLabelw = null;
    target.etLabelh = null;
    target.rlPrint = null;
    target.ryPaperback = null;
    target.rlBg = null;
    target.tvBluetooth = null;
    target.ivPrint = null;
    target.tvComplete = null;
    target.v1 = null;
    target.v2 = null;
    target.viewpager = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable through that view. The listener is removed first, and then the local
    // reference is dropped.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    llStyleView.setOnClickListener(null);
    llStyleView = null;
    llSetBgView.setOnClickListener(null);
    llSetBgView = null;
    llSetWhView.setOnClickListener(null);
    llSetWhView = null;
    lyFieldView.setOnClickListener(null);
    lyFieldView = null;
    lyNewtextView.setOnClickListener(null);
    lyNewtextView = null;
    llBarcodeView.setOnClickListener(null);
    llBarcodeView = null;
    llQrcodeView.setOnClickListener(null);
    llQrcodeView = null;
    lySingleChoiceView.setOnClickListener(null);
    lySingleChoiceView = null;
    lyDirectionView.setOnClickListener(null);
    lyDirectionView = null;
    lyMultipleChoiceView.setOnClickListener(null);
    lyMultipleChoiceView = null;
    lyUnlockView.setOnClickListener(null);
    lyUnlockView = null;
    lyLockView.setOnClickListener(null);
    lyLockView = null;
    lyLogoView.setOnClickListener(null);
    lyLogoView = null;
    // The return view is handled the same way as the others. After this step, no view bound here
    // keeps a listener that points to the activity.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
