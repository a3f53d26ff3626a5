/*
 * Binds the product list screen: eight views are stored into ProductListActivity's fields, and
 * nine views get debounced listeners that all call onViewClicked with the tapped view. Only llAdd
 * and ivMore are both fields and click sources. ivCheck and tvType are fields whose taps come
 * through the ll_check and ll_type rows, and the rest are click-only. unbind can run once and
 * reverses both parts.
 */
package com.solnevo.clothing.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solnevo.clothing.R;

/** Binds ProductListActivity's @BindView fields and its @OnClick views (written in the ButterKnife generated form). */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind nulls it and relies on that null to reject a second
   * unbind.
   */
  private ProductListActivity target;

  /**
   * Nine ClickView references, one per listener, so unbind can detach views that the activity
   * never stores.
   */
  private View ivReturnClickView;

  private View ivMoreClickView;

  private View ivQrClickView;

  private View tvSelClickView;

  private View tvCancelClickView;

  private View tvOperationClickView;

  /**
   * ll_check is the tappable row for the ivCheck image bound as a field, so onViewClicked receives
   * the row, not the image.
   */
  private View llCheckClickView;

  private View llAddClickView;

  private View llTypeClickView;

  /**
   * Uses the decor view as search root, so the activity's layout must be set before this runs.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a widget of the wrong type stops binding with IllegalStateException, naming
   * the field or method in its message.
   */
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // rvProduct, slProduct, etContent and llSet are plain fields with no listener.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.slProduct = Utils.findRequiredViewAsType(source, R.id.sl_product, "field 'slProduct'", SwipeRefreshLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llSet = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    // A single lookup supplies both the llAdd field and its listener, so both always refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives right after another, so a fast double
    // tap on the add row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured final parameter; while this listener stays attached, the view holds
        // the activity.
        target.onViewClicked(p0);
      }
    });
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvType is display-only; its taps come through the ll_type row bound last.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onViewClicked'");
    ivQrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sel, tv_cancel and tv_operation have no activity fields; the activity tells their taps
    // apart only by the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sel, "method 'onViewClicked'");
    tvSelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation, "method 'onViewClicked'");
    tvOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onViewClicked'");
    llCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The null check on target makes unbind single-use; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.slProduct = null;
    target.etContent = null;
    target.llSet = null;
    target.llAdd = null;
    target.ivCheck = null;
    target.ivMore = null;
    target.tvType = null;

    // Setting each listener to null releases the activity reference it captured. The matching
    // ClickView field is cleared right after.
    ivReturnClickView.setOnClickListener(null);
    ivReturnClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    ivQrClickView.setOnClickListener(null);
    ivQrClickView = null;
    tvSelClickView.setOnClickListener(null);
    tvSelClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvOperationClickView.setOnClickListener(null);
    tvOperationClickView = null;
    llCheckClickView.setOnClickListener(null);
    llCheckClickView = null;
    llAddClickView.setOnClickListener(null);
    llAddClickView = null;
    llTypeClickView.setOnClickListener(null);
    llTypeClickView = null;
  }
}
