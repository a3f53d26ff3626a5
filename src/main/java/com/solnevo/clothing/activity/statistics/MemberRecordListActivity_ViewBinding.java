/*
 * Looks up the views of a MemberRecordListActivity layout by resource id and stores them in the
 * activity's fields. It also attaches debounced click listeners, and every one of them forwards to
 * the activity's single onViewClicked(View) handler. The constructor does all lookups in one pass
 * and fails at the first view that is missing or has the wrong type. The binding keeps its own
 * reference to each view that has a listener, so that unbind() can later detach those listeners
 * and null the activity's fields. unbind() may run only once.
 */
package com.solnevo.clothing.activity.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and call unbind() when
 * it no longer needs its views.
 */
public class MemberRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null here marks the bindings as already
   * released.
   */
  private MemberRecordListActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, so unbind() can remove that
   * listener. Some of these views also go into activity fields, but the row containers are stored
   * only here.
   */
  private View view7f0901e9;

  private View view7f090576;

  private View view7f09062f;

  private View view7f090587;

  private View view7f09061e;

  private View view7f0902f4;

  private View view7f0902f5;

  private View view7f0902f6;

  private View view7f0902f7;

  private View view7f0902f8;

  private View view7f0902f9;

  private View view7f0901e1;

  private View view7f09061a;

  private View view7f090263;

  private View view7f090324;

  private View view7f090256;

  private View view7f0902ff;

  private View view7f090267;

  private View view7f0902a1;

  private View view7f0902bf;

  /**
   * Holds the ll_member_name row for the same purpose as the fields above; unbind() clears it in
   * the same way.
   */
  private View viewMemberName;

  private View view7f090554;

  private View view7f09055d;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView, or no required view will be found.
   */
  public MemberRecordListActivity_ViewBinding(MemberRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Any lookup that fails throws, and the activity is
   * then left with only the fields set before that point.
   */
  public MemberRecordListActivity_ViewBinding(final MemberRecordListActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field cast and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted description goes
    // into the exception message if the id is absent or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvRetail = Utils.findRequiredViewAsType(source, R.id.rv_retail, "field 'rvRetail'", RecyclerView.class);
    target.slRetail = Utils.findRequiredViewAsType(source, R.id.sl_draft, "field 'slRetail'", SwipeRefreshLayout.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // Views that are both fields and click targets are found first as plain Views, then cast with
    // castView. This keeps the same instance available for the listener and for the stored field.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    // Stored so that unbind() can reach this view and remove its listener. The activity field
    // alone would not do, because unbind() nulls that field first.
    view7f0901e9 = view;
    // DebouncingOnClickListener drops a second click that arrives before its first one has been
    // processed. A rapid double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged. It is the only thing that tells the shared
        // handler which control fired.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views with no listener, such as these date fields, are assigned directly and
    // need no entry in the View fields.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvStartday = Utils.findRequiredViewAsType(source, R.id.tv_startday, "field 'tvStartday'", TextView.class);
    target.tvEndday = Utils.findRequiredViewAsType(source, R.id.tv_endday, "field 'tvEndday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f09062f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f090587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPaytypeName = Utils.findRequiredViewAsType(source, R.id.tv_paytype_name, "field 'tvPaytypeName'", TextView.class);
    target.tvProductTypeName = Utils.findRequiredViewAsType(source, R.id.tv_product_type_name, "field 'tvProductTypeName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    // tv_sex is the fifth and last view that is both an activity field and a click target; the
    // others are iv_screen, tv_date, tv_start_date and tv_end_date.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Six text and image pairs, numbered 1 to 6, are bound as plain fields. Their click handling
    // is attached separately to the ll_sort1 to ll_sort6 containers further down.
    target.tvSort1 = Utils.findRequiredViewAsType(source, R.id.tv_sort1, "field 'tvSort1'", TextView.class);
    target.ivSort1 = Utils.findRequiredViewAsType(source, R.id.iv_sort1, "field 'ivSort1'", ImageView.class);
    target.tvSort2 = Utils.findRequiredViewAsType(source, R.id.tv_sort2, "field 'tvSort2'", TextView.class);
    target.ivSort2 = Utils.findRequiredViewAsType(source, R.id.iv_sort2, "field 'ivSort2'", ImageView.class);
    target.tvSort3 = Utils.findRequiredViewAsType(source, R.id.tv_sort3, "field 'tvSort3'", TextView.class);
    target.ivSort3 = Utils.findRequiredViewAsType(source, R.id.iv_sort3, "field 'ivSort3'", ImageView.class);
    target.tvSort4 = Utils.findRequiredViewAsType(source, R.id.tv_sort4, "field 'tvSort4'", TextView.class);
    target.ivSort4 = Utils.findRequiredViewAsType(source, R.id.iv_sort4, "field 'ivSort4'", ImageView.class);
    target.tvSort5 = Utils.findRequiredViewAsType(source, R.id.tv_sort5, "field 'tvSort5'", TextView.class);
    target.ivSort5 = Utils.findRequiredViewAsType(source, R.id.iv_sort5, "field 'ivSort5'", ImageView.class);
    target.tvSort6 = Utils.findRequiredViewAsType(source, R.id.tv_sort6, "field 'tvSort6'", TextView.class);
    target.ivSort6 = Utils.findRequiredViewAsType(source, R.id.iv_sort6, "field 'ivSort6'", ImageView.class);
    // Start and end inputs come in pairs for four ranges. Each start field is bound as EditText
    // and each end field as TextView, and the activity's field types must match these classes for
    // the assignments to compile.
    target.etStartIntegral = Utils.findRequiredViewAsType(source, R.id.et_start_integral, "field 'etStartIntegral'", EditText.class);
    target.etEndIntegral = Utils.findRequiredViewAsType(source, R.id.et_end_integral, "field 'etEndIntegral'", TextView.class);
    target.etStartSavings = Utils.findRequiredViewAsType(source, R.id.et_start_savings, "field 'etStartSavings'", EditText.class);
    target.etEndSavings = Utils.findRequiredViewAsType(source, R.id.et_end_savings, "field 'etEndSavings'", TextView.class);
    target.etStartNum = Utils.findRequiredViewAsType(source, R.id.et_start_num, "field 'etStartNum'", EditText.class);
    target.etEndNum = Utils.findRequiredViewAsType(source, R.id.et_end_num, "field 'etEndNum'", TextView.class);
    target.etStartPrice = Utils.findRequiredViewAsType(source, R.id.et_start_price, "field 'etStartPrice'", EditText.class);
    target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", TextView.class);
    // From here on, views are bound only for clicks. The description names just the method, and no
    // activity field receives them, so the View fields are their only reference.
    view = Utils.findRequiredView(source, R.id.ll_sort1, "method 'onViewClicked'");
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort2, "method 'onViewClicked'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort3, "method 'onViewClicked'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort4, "method 'onViewClicked'");
    view7f0902f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort5, "method 'onViewClicked'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort6, "method 'onViewClicked'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the sort rows: a required lookup, a stored reference and a debounced
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each ll_ row from here to ll_member_name is a container with its own listener. Its matching
    // tv_ field was bound earlier without one, so clicks anywhere on the row reach the handler.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse_name, "method 'onViewClicked'");
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_name, "method 'onViewClicked'");
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_startday and ll_endday are the clickable containers of the tvStartday and tvEndday fields
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_startday, "method 'onViewClicked'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endday, "method 'onViewClicked'");
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_paytype_name, "method 'onViewClicked'");
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_type_name, "method 'onViewClicked'");
    view7f0902bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The row for tvMemberName follows the same pattern, but its reference goes into
    // viewMemberName rather than a field named like the others.
    view = Utils.findRequiredView(source, R.id.ll_member_name, "method 'onViewClicked'");
    viewMemberName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_clear and tv_confirm are the last two listener-only views. If either id is missing,
    // construction fails after every earlier binding is already in place.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Must be called at most once. It releases every view reference held by the activity and by this
   * binding, and removes every listener that the constructor attached.
   */
  @Override
  public void unbind() {
    MemberRecordListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are touched, so the binding marks itself released at the
    // start of the work.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, which stops it holding on
    // to the view tree once unbind() has run.
    target.tvTitle = null;
    target.etContent = null;
    target.rvRetail = null;
    target.slRetail = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;
    target.ivScreen = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvStartday = null;
    target.tvEndday = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDrawer = null;
    target.tvWarehouseName = null;
    target.tvCustomerName = null;
    target.tvPaytypeName = null;
    target.tvProductTypeName = null;
    target.tvMemberName = null;
    target.tvSex = null;
    target.tvSort1 = null;
    target.ivSort1 = null;
    target.tvSort2 = null;
    target.ivSort2 = null;
    target.tvSort3 = null;
    target.ivSort3 = null;
    target.tvSort4 = null;
    target.ivSort4 = null;
    target.tvSort5 = null;
    target.ivSort5 = null;
    target.tvSort6 = null;
    target.ivSort6 = null;
    target.etStartIntegral = null;
    target.etEndIntegral = null;
    target.etStartSavings = null;
    target.etEndSavings = null;
    target.etStartNum = null;
    target.etEndNum = null;
    target.etStartPrice = null;
    target.etEndPrice = null;

    // Each listener object refers to the activity, so it is removed before the reference is
    // dropped. A view that outlives the binding then can no longer call onViewClicked.
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f09062f.setOnClickListener(null);
    view7f09062f = null;
    view7f090587.setOnClickListener(null);
    view7f090587 = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
    view7f0902f7.setOnClickListener(null);
    view7f0902f7 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902bf.setOnClickListener(null);
    view7f0902bf = null;
    // Cleared like the other listener views. Removing it here also ends the link from the
    // member-name row to the activity.
    viewMemberName.setOnClickListener(null);
    viewMemberName = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    // Last step: once tv_confirm is detached, none of the views bound by the constructor still
    // forwards clicks to the activity.
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
  }
}
