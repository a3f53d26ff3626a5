/*
 * Binds the member form: twenty-three views are stored into MemberAddActivity's fields, and nine
 * clickable views get debounced listeners that all forward to onViewClicked with the tapped view.
 * Six clickable views are also fields (tvComplete, ivPhoto, tvDate, ivImageDel, ivMore,
 * llRecharge); llSavings, llIntegral and ivReturn are known only to this binding. unbind may be
 * called once. It nulls every field it set and detaches every listener it added.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solnevo.clothing.R;

/** Binds MemberAddActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class MemberAddActivity_ViewBinding implements Unbinder {
  /**
   * Owned by this binding from the constructor until unbind; afterwards null, which blocks a
   * second unbind.
   */
  private MemberAddActivity target;

  /**
   * One field per clickable view. unbind needs these because six of the views are nulled from the
   * activity before their listeners are removed, and three never had an activity field.
   */
  private View tvCompleteClickView;

  private View ivPhotoClickView;

  private View tvDateClickView;

  private View ivImageDelClickView;

  private View ivMoreClickView;

  private View llRechargeClickView;

  private View llSavingsClickView;

  /**
   * llSavings and llIntegral have no activity field, so their listeners can be removed only
   * through these references.
   */
  private View llIntegralClickView;

  private View ivReturnClickView;

  /**
   * Delegates with the decor view as root, so every id below must exist somewhere in the
   * activity's window at the moment of construction.
   */
  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException on a missing id or wrong type, so a layout
   * edit that drops or retypes a view breaks here, at bind time.
   */
  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same View instance goes into the field and gets the listener; a second findViewById is
    // avoided by reusing view.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteClickView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, which keeps a quick
    // double tap on the complete button from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The captured target is the final parameter, so this handler keeps calling into the
        // activity for as long as the listener stays attached, even after unbind nulls the
        // binding's own reference.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // rbMan and rbWoman are bound without listeners; the activity can only read or set their
    // checked state through these fields.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    // tvDate is both shown and tappable, so it is cast and listened to from the same lookup.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    tvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    // ivImageDel is cast to ImageView; castView throws naming 'ivImageDel' if the layout puts
    // another widget type under that id.
    view = Utils.findRequiredView(source, R.id.iv_image_del, "field 'ivImageDel' and method 'onViewClicked'");
    target.ivImageDel = Utils.castView(view, R.id.iv_image_del, "field 'ivImageDel'", ImageView.class);
    ivImageDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvAllintegral = Utils.findRequiredViewAsType(source, R.id.tv_allintegral, "field 'tvAllintegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etStartIntegral = Utils.findRequiredViewAsType(source, R.id.et_start_integral, "field 'etStartIntegral'", EditText.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.tv_savings, "field 'tvSavings'", TextView.class);
    // llHead and ll1 are bound only as containers, with no listener.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // llRecharge is a field as well as a click source, unlike the ll_savings and ll_integral rows
    // that follow.
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the activity gets taps from ll_savings through onViewClicked but holds
    // no reference to the row.
    view = Utils.findRequiredView(source, R.id.ll_savings, "method 'onViewClicked'");
    llSavingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    llIntegralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind nulls this.target first, so a repeated call sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MemberAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree it no longer uses.
    target.tvTitle = null;
    target.tvComplete = null;
    target.ivPhoto = null;
    target.etName = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvDate = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etEmail = null;
    target.etQq = null;
    target.etComment = null;
    target.ivImageDel = null;
    target.tvRank = null;
    target.tvAllintegral = null;
    target.ivMore = null;
    target.tvName = null;
    target.etStartIntegral = null;
    target.tvIntegral = null;
    target.tvSavings = null;
    target.llHead = null;
    target.ll1 = null;
    target.llRecharge = null;

    // Each listener holds the activity through its captured target. Setting it to null breaks that
    // link before the ClickView field is cleared.
    tvCompleteClickView.setOnClickListener(null);
    tvCompleteClickView = null;
    ivPhotoClickView.setOnClickListener(null);
    ivPhotoClickView = null;
    tvDateClickView.setOnClickListener(null);
    tvDateClickView = null;
    ivImageDelClickView.setOnClickListener(null);
    ivImageDelClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llRechargeClickView.setOnClickListener(null);
    llRechargeClickView = null;
    llSavingsClickView.setOnClickListener(null);
    llSavingsClickView = null;
    llIntegralClickView.setOnClickListener(null);
    llIntegralClickView = null;
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
  }
}
