/*
 * Attaches CheckDetailActivity's views by id and wires its clickable views to the single handler
 * onViewClicked, then undoes both in unbind. The constructor searches the source view for every id
 * and fails at once if one is absent or of the wrong type, so the activity's layout must contain
 * them all. Each clickable view is also kept in a private field, whether or not the activity has a
 * field for it, so unbind can remove its listener. unbind may run only once; a second call throws.
 */
package com.solnevo.clothing.activity.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Binds CheckDetailActivity's @BindView fields and sends its @OnClick views to their handlers.
 */
public class CheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private CheckDetailActivity target;

  /**
   * Each view field below holds one view that got a click listener, so unbind can detach it; none
   * is read anywhere else in this class.
   */
  private View viewLlWarehouseName;

  private View viewTvSubmit;

  private View viewIvCopy;

  private View viewLlDate;

  private View viewTvExecl;

  private View viewLlDrawer;

  private View viewLlStartprint;

  private View viewTvSave;

  private View viewIvMore;

  private View viewIvReturn;

  private View viewTvEnd;

  private View viewLlNewOrder;

  private View viewLlExcel;

  private View viewLlQr2Order;

  private View viewIvClean;

  /**
   * Searches the activity's whole window, so the content view must already be set, or the required
   * lookups fail.
   */
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
    this.target = target;

    // Reused for every view that is both found and given a click listener.
    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // the named class.
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The field tvData receives the view with id tv_date.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, kept in
    // its view field, then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, which has to tell them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // rvCheck is only bound here; no adapter or layout manager is set on it in this class.
    target.rvCheck = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'rvCheck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_execl, "field 'tvExecl' and method 'onViewClicked'");
    target.tvExecl = Utils.castView(view, R.id.tv_execl, "field 'tvExecl'", TextView.class);
    viewTvExecl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit, not ll_submit, is the submit click target here; ll_submit is only bound as the
    // field llSubmit.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shOrder must be a Switch; a different widget class under sh_order makes the lookup throw.
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    // Click-only views from here on: no field is set on the activity, so the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    viewLlWarehouseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_drawer, ll_startprint, iv_return and the rest below follow the same pattern, each with
    // its own view field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    viewLlDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_startprint, "method 'onViewClicked'");
    viewLlStartprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    viewIvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_order, "method 'onViewClicked'");
    viewLlNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_excel, "method 'onViewClicked'");
    viewLlExcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr2_order, "method 'onViewClicked'");
    viewLlQr2Order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onViewClicked'");
    viewIvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the resets below after the field is nulled.
    CheckDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared for the guard above.
    this.target = null;

    // Drops the activity's references to its views so code running after unbind sees null rather
    // than detached views.
    target.ivWarehouse = null;
    target.llBottom = null;
    target.tvData = null;
    target.etQr = null;
    target.tvWarehouseName = null;
    target.etNum = null;
    target.ivCopy = null;
    target.tvDrawer = null;
    target.etComment = null;
    target.rvCheck = null;
    target.tvExecl = null;
    target.llSubmit = null;
    target.llList = null;
    target.tvSave = null;
    target.tvSubmit = null;
    target.tvEnd = null;
    target.shOrder = null;
    target.llPrint = null;
    target.llExport = null;
    target.ivMore = null;
    target.ivDrawer = null;
    target.mainDrawerLayout = null;
    target.llRightDrawer = null;

    // Removing each listener breaks the link from the view back to the listener, which calls into
    // the activity, before the view field is dropped.
    viewLlWarehouseName.setOnClickListener(null);
    viewLlWarehouseName = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewTvExecl.setOnClickListener(null);
    viewTvExecl = null;
    viewLlDrawer.setOnClickListener(null);
    viewLlDrawer = null;
    viewLlStartprint.setOnClickListener(null);
    viewLlStartprint = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewLlNewOrder.setOnClickListener(null);
    viewLlNewOrder = null;
    viewLlExcel.setOnClickListener(null);
    viewLlExcel = null;
    viewLlQr2Order.setOnClickListener(null);
    viewLlQr2Order = null;
    // The order of these pairs does not matter; each view is handled on its own.
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
  }
}
