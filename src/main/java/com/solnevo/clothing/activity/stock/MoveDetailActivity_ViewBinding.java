/*
 * Binds MoveDetailActivity's views by id and sends taps on thirteen views to its onViewClicked,
 * then releases both in unbind. Lookups happen in the constructor against a root view and throw on
 * a missing id or wrong widget class. The layout carries two warehouse rows, each with an image, a
 * name label and a tappable container, bound under the plain ids and their 2 variants. Private
 * view fields keep every tapped view so unbind can remove its listener. unbind works once and
 * throws if called again.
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
 * Binds MoveDetailActivity's @BindView fields and sends its @OnClick views to their handlers.
 */
public class MoveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind reads this.
   */
  private MoveDetailActivity target;

  /**
   * viewIvReturn and the other view fields exist only for unbind to detach their listeners.
   */
  private View viewIvReturn;

  private View viewLlNewOrder;

  private View viewLlExcel;

  private View viewLlQr2Order;

  private View viewLlStartprint;

  private View viewLlDate;

  private View viewLlWarehouseName;

  private View viewLlDrawer;

  private View viewIvMore;

  private View viewIvClean;

  private View viewLlSubmit;

  private View viewIvCopy;

  /**
   * Kept for the second warehouse row's container so its listener can be removed; the first row
   * uses viewLlWarehouseName.
   */
  private View viewLlWarehouseName2;

  /**
   * Searches the activity's decor view, so the content view must be in place before this runs.
   */
  public MoveDetailActivity_ViewBinding(MoveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call onViewClicked on it.
   */
  public MoveDetailActivity_ViewBinding(final MoveDetailActivity target, View source) {
    this.target = target;

    View view;
    // Field-only bindings throw if the id is missing or the view is not of the stated class.
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.ivWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_warehouse, "field 'ivWarehouse'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    // Second warehouse name label; the first is tv_warehouse_name just above.
    target.tvWarehouseName2 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name2, "field 'tvWarehouseName2'", TextView.class);
    // tvData is bound to the tv_date view.
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.etQr = Utils.findRequiredViewAsType(source, R.id.et_qr, "field 'etQr'", EditText.class);
    // rvMove is only bound; no adapter is set on it in this class.
    target.rvMove = Utils.findRequiredViewAsType(source, R.id.rv_move, "field 'rvMove'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.shOrder = Utils.findRequiredViewAsType(source, R.id.sh_order, "field 'shOrder'", Switch.class);
    // ll_submit is both a field and a tap target here, so it is cast for llSubmit and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    viewLlSubmit = view;
    // Debounced, so quick repeat taps before the last one is handled do not re-run onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tap goes to the same onViewClicked, which must branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // llExport and llPrint are plain fields, while ll_excel and ll_startprint below are the
    // tappable views.
    target.llExport = Utils.findRequiredViewAsType(source, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.ivWarehouse2 = Utils.findRequiredViewAsType(source, R.id.iv_warehouse2, "field 'ivWarehouse2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining tap targets have no activity field; only their view fields hold them.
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
    view = Utils.findRequiredView(source, R.id.ll_startprint, "method 'onViewClicked'");
    viewLlStartprint = view;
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
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    viewLlWarehouseName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    viewLlDrawer = view;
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
    // The second warehouse row's container is bound last and goes to the same handler as
    // ll_warehouse_name, so onViewClicked must tell the two ids apart.
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name2, "method 'onViewClicked'");
    viewLlWarehouseName2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy stays usable for the resets after the field is cleared.
    MoveDetailActivity target = this.target;
    // Stops a second unbind before it reaches the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the guard above trip on any later call.
    this.target = null;

    // Resets every field the constructor set, so the activity keeps no view references.
    target.ivDrawer = null;
    target.llBottom = null;
    target.etNum = null;
    target.ivWarehouse = null;
    target.tvWarehouseName = null;
    target.tvWarehouseName2 = null;
    target.tvData = null;
    target.tvDrawer = null;
    target.etQr = null;
    target.rvMove = null;
    target.etComment = null;
    target.shOrder = null;
    target.llSubmit = null;
    target.llExport = null;
    target.llPrint = null;
    target.llRightDrawer = null;
    target.ivMore = null;
    target.mainDrawerLayout = null;
    target.ivWarehouse2 = null;
    target.ivCopy = null;

    // Each listener is removed, then its view field is nulled, so no view still calls into the
    // activity.
    viewIvReturn.setOnClickListener(null);
    viewIvReturn = null;
    viewLlNewOrder.setOnClickListener(null);
    viewLlNewOrder = null;
    viewLlExcel.setOnClickListener(null);
    viewLlExcel = null;
    viewLlQr2Order.setOnClickListener(null);
    viewLlQr2Order = null;
    viewLlStartprint.setOnClickListener(null);
    viewLlStartprint = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewLlWarehouseName.setOnClickListener(null);
    viewLlWarehouseName = null;
    viewLlDrawer.setOnClickListener(null);
    viewLlDrawer = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    // The second warehouse container is released last, as it was bound last.
    viewLlWarehouseName2.setOnClickListener(null);
    viewLlWarehouseName2 = null;
  }
}
