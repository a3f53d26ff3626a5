/*
 * Connects a StatisticsFragment to its inflated layout. The constructor looks up four image views
 * and stores them in the fragment's fields. It then finds twenty-three clickable containers and
 * sends every click on them to the fragment's single onViewClicked method. Each container is also
 * kept in a field of its own, so that unbind can later detach its listener. The constructor runs
 * once on a view hierarchy that must hold every listed id, and unbind may then be called once; a
 * second call throws.
 */
package com.solnevo.clothing.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives views and clicks. It is held only until unbind, which sets it to
   * null and then treats that null as the sign that bindings are already cleared.
   */
  private StatisticsFragment target;

  /**
   * Each View field below holds one clickable container found in the constructor, declared in the
   * order it is bound, so that unbind can remove that container's listener; nothing else in this
   * class reads these fields.
   */
  private View view2131624127;

  private View view2131624148;

  private View view2131624158;

  private View view2131624168;

  private View view2131624178;

  private View view2131624188;

  private View view2131624194;

  private View view2131624200;

  private View view2131624206;

  private View view2131624212;

  private View view2131624218;

  private View view2131624224;

  private View view2131624230;

  private View view2131624236;

  private View view2131624242;

  private View view2131624248;

  private View view2131624254;

  private View view2131624260;

  private View view2131624266;

  private View view2131624272;

  private View view2131623960;

  private View view2131621123;

  private View view2131622134;

  /**
   * source is the root searched for each id. If an id is not found, the lookup throws, and the
   * quoted field or method text names what was missing, so binding fails at once instead of
   * leaving a null field behind.
   */
  public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
    this.target = target;

    // view is reused as a scratch reference for each container in turn: found, saved to its own
    // field, then given a listener.
    View view;
    // The typed lookup also casts the result to ImageView, so a view with this id but of another
    // type fails here, with the field name in the message, rather than later at first use.
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.ivRol = Utils.findRequiredViewAsType(source, R.id.iv_rol, "field 'ivRol'", ImageView.class);
    target.ivStockDistribute = Utils.findRequiredViewAsType(source, R.id.iv_stock_distribute, "field 'ivStockDistribute'", ImageView.class);
    target.ivMemberRecord = Utils.findRequiredViewAsType(source, R.id.iv_member_record, "field 'ivMemberRecord'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_stock_distribute, "method 'onViewClicked'");
    view2131624127 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that one handler must
    // tell the containers apart from the view it is passed. The debouncing base class drops a tap
    // that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured constructor parameter, not the field, so unbind nulling the
        // field does not stop these calls; only removing the listener in unbind does.
        target.onViewClicked(clickedView);
      }
    });
    // Each remaining container follows the same steps: look it up, store it in its field, then
    // attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_retail_year_trend, "method 'onViewClicked'");
    view2131624148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_record, "method 'onViewClicked'");
    view2131624158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock, "method 'onViewClicked'");
    view2131624168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_move, "method 'onViewClicked'");
    view2131624178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rol, "method 'onViewClicked'");
    view2131624188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_inventory, "method 'onViewClicked'");
    view2131624194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_warning, "method 'onViewClicked'");
    view2131624200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stock_record, "method 'onViewClicked'");
    view2131624206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_product_ranking, "method 'onViewClicked'");
    view2131624212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ranking containers are bound exactly like the stock ones; adding a new clickable id here
    // also needs a new field and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.ll_sale_customer_ranking, "method 'onViewClicked'");
    view2131624218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retail_user_ranking, "method 'onViewClicked'");
    view2131624224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retail_product_ranking, "method 'onViewClicked'");
    view2131624230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retail_customer_ranking, "method 'onViewClicked'");
    view2131624236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_user_ranking, "method 'onViewClicked'");
    view2131624242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_change, "method 'onViewClicked'");
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_year_trend, "method 'onViewClicked'");
    view2131624254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_record, "method 'onViewClicked'");
    view2131624260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_product_record, "method 'onViewClicked'");
    view2131624266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase_product_record, "method 'onViewClicked'");
    view2131624272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three bill containers are bound last and are also cleared last in unbind, keeping the
    // two lists in the same order for easier matching.
    view = Utils.findRequiredView(source, R.id.ll_bill, "method 'onViewClicked'");
    view2131623960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_bill, "method 'onViewClicked'");
    view2131621123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_bill, "method 'onViewClicked'");
    view2131622134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one value.
    StatisticsFragment target = this.target;
    // A null target means unbind has already run, so a second call throws here instead of reaching
    // the nulled view fields, where it would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the four image views, so its fields no longer point into
    // the old layout.
    target.ivMove = null;
    target.ivRol = null;
    target.ivStockDistribute = null;
    target.ivMemberRecord = null;

    // Each container loses its listener before its field is cleared. Removing the listener breaks
    // the path from the view back to the fragment through the captured target.
    view2131624127.setOnClickListener(null);
    view2131624127 = null;
    view2131624148.setOnClickListener(null);
    view2131624148 = null;
    view2131624158.setOnClickListener(null);
    view2131624158 = null;
    view2131624168.setOnClickListener(null);
    view2131624168 = null;
    view2131624178.setOnClickListener(null);
    view2131624178 = null;
    view2131624188.setOnClickListener(null);
    view2131624188 = null;
    view2131624194.setOnClickListener(null);
    view2131624194 = null;
    view2131624200.setOnClickListener(null);
    view2131624200 = null;
    view2131624206.setOnClickListener(null);
    view2131624206 = null;
    view2131624212.setOnClickListener(null);
    view2131624212 = null;
    view2131624218.setOnClickListener(null);
    view2131624218 = null;
    view2131624224.setOnClickListener(null);
    view2131624224 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
    view2131624236.setOnClickListener(null);
    view2131624236 = null;
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624254.setOnClickListener(null);
    view2131624254 = null;
    view2131624260.setOnClickListener(null);
    view2131624260 = null;
    view2131624266.setOnClickListener(null);
    view2131624266 = null;
    view2131624272.setOnClickListener(null);
    view2131624272 = null;
    view2131623960.setOnClickListener(null);
    view2131623960 = null;
    view2131621123.setOnClickListener(null);
    view2131621123 = null;
    // The last container is cleared the same way; after this no stored view still holds a listener
    // that leads to the fragment.
    view2131622134.setOnClickListener(null);
    view2131622134 = null;
  }
}
