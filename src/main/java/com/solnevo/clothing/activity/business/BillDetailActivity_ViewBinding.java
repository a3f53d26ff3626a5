/*
 * Binds views found under a root view to fields of a BillDetailActivity and wires nine of them to
 * the activity's single onViewClicked handler, using Butter Knife's Utils helpers. The constructor
 * can only succeed once the activity's layout is in place, because each lookup by id fails if the
 * view is absent or of the wrong type. It keeps the target and each clickable view, so that unbind
 * can later null every bound field and detach each listener. unbind may be called only once.
 */
package com.solnevo.clothing.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity and cleared by unbind; a null here afterwards marks the bindings as
   * already cleared.
   */
  private BillDetailActivity target;

  /**
   * Each …Click field keeps a view that was given a click listener, so that unbind can remove that
   * listener; the last five have no matching field on the target.
   */
  private View llSubmitClick;

  private View ivCopyClick;

  private View llPayClick;

  private View ivMoreClick;

  private View ivReturnClick;

  private View llPartyNameClick;

  private View llDrawerClick;

  private View llPayTypeClick;

  private View llDateClick;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window.
   */
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the quoted field or method when
   * the id is missing, and the AsType and castView forms also throw when the view has another
   * class. Any layout change that drops or retypes one of these ids therefore fails here, at bind
   * time.
   */
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvData'", TextView.class);
    target.tvDrawer = Utils.findRequiredViewAsType(source, R.id.tv_drawer, "field 'tvDrawer'", TextView.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", ImageView.class);
    target.tvPartyName = Utils.findRequiredViewAsType(source, R.id.tv_party_name, "field 'tvPartyName'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // in llSubmitClick, so the same instance can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onViewClicked'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitClick = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all such listeners and ignores
    // clicks until a re-enable it posts to the view has run, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, and that view is
        // the handler's only way to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.ivParty = Utils.findRequiredViewAsType(source, R.id.iv_party, "field 'ivParty'", ImageView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivPayType = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'ivPayType'", ImageView.class);
    target.tvPayableSum = Utils.findRequiredViewAsType(source, R.id.tv_payable_sum, "field 'tvPayableSum'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_payable, "field 'tvPayable'", TextView.class);
    target.tvActual = Utils.findRequiredViewAsType(source, R.id.tv_actual, "field 'tvActual'", TextView.class);
    target.etActualSum = Utils.findRequiredViewAsType(source, R.id.et_actual_sum, "field 'etActualSum'", EditText.class);
    target.tvBalanceSum = Utils.findRequiredViewAsType(source, R.id.tv_balance_sum, "field 'tvBalanceSum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    ivCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayQr = Utils.findRequiredViewAsType(source, R.id.iv_pay_qr, "field 'ivPayQr'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vLine1, v1 and v2 are kept as plain View with no cast, so a view of any class with these ids
    // is accepted.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    target.llPayable = Utils.findRequiredViewAsType(source, R.id.ll_payable, "field 'llPayable'", LinearLayout.class);
    target.llPayCode = Utils.findRequiredViewAsType(source, R.id.ll_pay_code, "field 'llPayCode'", LinearLayout.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.v_2, "field 'v2'");
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightDrawer = Utils.findRequiredViewAsType(source, R.id.ll_right_drawer, "field 'llRightDrawer'", LinearLayout.class);
    target.mainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'mainDrawerLayout'", DrawerLayout.class);
    // From here on each view gets a click listener but no field on the target, so afterwards it
    // can be reached only through its …Click field.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_name, "method 'onViewClicked'");
    llPartyNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drawer, "method 'onViewClicked'");
    llDrawerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "method 'onViewClicked'");
    llPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException instead of running
   * again; every bound field is then set to null and each of the nine listeners is removed.
   */
  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code in the activity
    // must not use them after unbind.
    target.etNum = null;
    target.etComment = null;
    target.tvData = null;
    target.tvDrawer = null;
    target.ivDrawer = null;
    target.tvPartyName = null;
    target.llSubmit = null;
    target.ivParty = null;
    target.tvPayment = null;
    target.tvPayType = null;
    target.ivPayType = null;
    target.tvPayableSum = null;
    target.tvPayable = null;
    target.tvActual = null;
    target.etActualSum = null;
    target.tvBalanceSum = null;
    target.tvBalance = null;
    target.tvParty = null;
    target.llBalance = null;
    target.ivCopy = null;
    target.ivPayQr = null;
    target.tvTitle = null;
    target.llPay = null;
    target.vLine1 = null;
    target.ivPay = null;
    target.ivPayment = null;
    target.llPayable = null;
    target.llPayCode = null;
    target.v1 = null;
    target.v2 = null;
    target.ivMore = null;
    target.llRightDrawer = null;
    target.mainDrawerLayout = null;

    // Removing each listener also releases the anonymous listener's captured reference to the
    // activity. This relies on the constructor having set all nine …Click fields, which it always
    // does when it returns normally.
    llSubmitClick.setOnClickListener(null);
    llSubmitClick = null;
    ivCopyClick.setOnClickListener(null);
    ivCopyClick = null;
    llPayClick.setOnClickListener(null);
    llPayClick = null;
    ivMoreClick.setOnClickListener(null);
    ivMoreClick = null;
    ivReturnClick.setOnClickListener(null);
    ivReturnClick = null;
    llPartyNameClick.setOnClickListener(null);
    llPartyNameClick = null;
    llDrawerClick.setOnClickListener(null);
    llDrawerClick = null;
    llPayTypeClick.setOnClickListener(null);
    llPayTypeClick = null;
    llDateClick.setOnClickListener(null);
    llDateClick = null;
  }
}
