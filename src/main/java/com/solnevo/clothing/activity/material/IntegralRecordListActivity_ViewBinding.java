/*
 * Binds the integral record screen: sixteen views are fetched into the activity's fields, and
 * seven views get debounced listeners that all call the activity's onViewClicked. Of the seven
 * clickable views only ivMore is also an activity field. The other six are held just in this
 * binding's ClickView fields so unbind can detach them. unbind runs once: it nulls the target
 * reference, then the activity's fields, then each listener.
 */
package com.solnevo.clothing.activity.material;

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

/** Binds IntegralRecordListActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class IntegralRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings have already been
   * released.
   */
  private IntegralRecordListActivity target;

  private View ivReturnClickView;

  /**
   * Kept apart from target.ivMore because unbind nulls the activity field before it detaches
   * listeners, so the listener must be reachable through this binding.
   */
  private View ivMoreClickView;

  private View llDrawerClickView;

  private View llStartDateClickView;

  private View llEndDateClickView;

  private View tvClearClickView;

  private View tvConfirmClickView;

  /**
   * Convenience form for an activity whose layout is already set; it searches the whole window
   * through the decor view.
   */
  public IntegralRecordListActivity_ViewBinding(IntegralRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a layout lacking any listed id or holding the wrong widget type
   * fails here with IllegalStateException rather than later with a NullPointerException.
   */
  public IntegralRecordListActivity_ViewBinding(final IntegralRecordListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView gets the raw view first so the same instance can be both cast into the
    // field and given a listener. castView throws, naming 'ivMore', if the view under iv_more is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second tap that arrives in quick
    // succession, so a rapid double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the constructor's final parameter captured by this listener, not the binding's
        // field, so the call still works after unbind nulls this.target, as long as the listener
        // is still attached.
        target.onViewClicked(p0);
      }
    });
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    target.slBill = Utils.findRequiredViewAsType(source, R.id.sl_bill, "field 'slBill'", SwipeRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    // tvStartDate and tvEndDate get no listener. Their taps arrive through the ll_start_date and
    // ll_end_date rows bound below, so onViewClicked receives the row, not the TextView.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    // The integral range inputs are plain fields with no listener; the activity reads them itself.
    target.etStartIntegral = Utils.findRequiredViewAsType(source, R.id.et_start_integral, "field 'etStartIntegral'", EditText.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etEndIntegral = Utils.findRequiredViewAsType(source, R.id.et_end_integral, "field 'etEndIntegral'", EditText.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvAllintegral = Utils.findRequiredViewAsType(source, R.id.tv_allintegral, "field 'tvAllintegral'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // ll_start_date1 and ll_end_date1 in the @OnClick list have no case and no view in the layout.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ll_drawer, tv_clear and tv_confirm views have no activity field; each exists here only
    // as a click source.
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_date, "method 'onViewClicked'");
    llStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    llEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call left target null.
   */
  @Override
  public void unbind() {
    IntegralRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.mainDrawerLayout = null;
    target.slBill = null;
    target.rvRecord = null;
    target.tvStartDate = null;
    target.etStartIntegral = null;
    target.tvEndDate = null;
    target.etEndIntegral = null;
    target.tvDrawer = null;
    target.llRightDrawer = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvRank = null;
    target.tvAllintegral = null;
    target.tvIntegral = null;

    // Detaching each listener releases the captured activity. Nulling each ClickView field then
    // releases the view from this binding.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llDrawerClickView.setOnClickListener(null);
    llDrawerClickView = null;
    llStartDateClickView.setOnClickListener(null);
    llStartDateClickView = null;
    llEndDateClickView.setOnClickListener(null);
    llEndDateClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
