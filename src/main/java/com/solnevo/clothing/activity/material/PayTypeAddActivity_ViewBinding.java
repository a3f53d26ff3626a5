/*
 * Finds the views of the add-payment-type screen under a root view, stores them in the activity's
 * fields, and sends clicks on seven of them to the activity's one onViewClicked handler. The
 * constructor wires everything at once, and unbind reverses it by clearing the fields and
 * detaching the listeners. The one-argument constructor uses the window's decor view as the root,
 * so the activity's layout must already be set when it runs. Every listener is ButterKnife's
 * DebouncingOnClickListener, which filters out rapid repeat clicks before calling doClick.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnevo.clothing.R;

public class PayTypeAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PayTypeAddActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still detach its
   * listener after the activity's fields have been nulled.
   */
  private View tvCompleteView;

  private View ivPayQrView;

  private View ivMoreView;

  private View llPaymentView;

  private View ivImageDelView;

  private View llBindView;

  /**
   * Only reference to the return button: it gets a click handler but no activity field.
   */
  private View ivReturnView;

  public PayTypeAddActivity_ViewBinding(PayTypeAddActivity target) {
    // Delegates with the decor view, so lookups search the whole window rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeAddActivity_ViewBinding(final PayTypeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text only labels the error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // The view is found first and cast afterwards because the same instance both fills the
    // activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click lands in the same handler, which must tell the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay_qr, "field 'ivPayQr' and method 'onViewClicked'");
    target.ivPayQr = Utils.castView(view, R.id.iv_pay_qr, "field 'ivPayQr'", ImageView.class);
    ivPayQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment' and method 'onViewClicked'");
    target.llPayment = Utils.castView(view, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_image_del, "field 'ivImageDel' and method 'onViewClicked'");
    target.ivImageDel = Utils.castView(view, R.id.iv_image_del, "field 'ivImageDel'", ImageView.class);
    ivImageDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'ivPayment'", ImageView.class);
    target.llPayQr = Utils.findRequiredViewAsType(source, R.id.ll_pay_qr, "field 'llPayQr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bind, "field 'llBind' and method 'onViewClicked'");
    target.llBind = Utils.castView(view, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    llBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so there is no castView step and no field assignment.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeAddActivity target = this.target;
    // Guards against a second call; at that point target is already null and the fields below
    // could not be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views once unbinding is done.
    target.etName = null;
    target.etComment = null;
    target.tvComplete = null;
    target.ivPayQr = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.etNum = null;
    target.tvPayment = null;
    target.llPayment = null;
    target.tvBind = null;
    target.ivImageDel = null;
    target.ivPayment = null;
    target.llPayQr = null;
    target.llBind = null;

    // The anonymous listeners capture the final target, so removing them breaks the views'
    // references back to the activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivPayQrView.setOnClickListener(null);
    ivPayQrView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    ivImageDelView.setOnClickListener(null);
    ivImageDelView = null;
    llBindView.setOnClickListener(null);
    llBindView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
