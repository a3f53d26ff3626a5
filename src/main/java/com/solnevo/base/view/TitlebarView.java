/*
 * Title bar inflated from view_title through data binding. The constructor reads the tbCenterTitle
 * and tbRightText attributes, wires the left area to finish the host activity, and wires the first
 * right slot to OnViewRightClick. The second right slot is exposed through getLayoutRight1 for
 * callers to set up themselves.
 */
package com.solnevo.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnevo.base.R;
import com.solnevo.base.databinding.ViewTitleBinding;

/**
 * Title bar of the data-binding screens (layout view_title): a back button that finishes the
 * activity, a centre title and two right slots; the first reports clicks to OnViewRightClick.
 */
public class TitlebarView extends RelativeLayout {

    private final ViewTitleBinding binding;
    private OnViewRightClick onViewRightClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this RelativeLayout, which is why the binding's views
        // exist before the attributes are applied.
        binding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView);
        binding.tvTitle.setText(a.getString(R.styleable.TitlebarView_tbCenterTitle));
        String rightText = a.getString(R.styleable.TitlebarView_tbRightText);
        // The right slot is made visible only when tbRightText is set; otherwise its visibility
        // stays as the layout defines it.
        if (rightText != null) {
            binding.tvRight.setText(rightText);
            binding.layoutRight.setVisibility(VISIBLE);
        }
        // A TypedArray must be recycled after use.
        a.recycle();
        binding.layoutLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the view was inflated with a context that is not an Activity,
                // such as a ContextWrapper.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        binding.layoutRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (onViewRightClick != null) {
                    onViewRightClick.onClick();
                }
            }
        });
    }

    public void setCenterTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public LinearLayout getLayoutRight() {
        return binding.layoutRight;
    }

    /**
     * No click handling is attached to this slot here; callers add their own.
     */
    public LinearLayout getLayoutRight1() {
        return binding.layoutRight1;
    }

    public void setOnViewRightClick(OnViewRightClick onViewRightClick) {
        this.onViewRightClick = onViewRightClick;
    }

    public interface OnViewRightClick {
        void onClick();
    }
}
