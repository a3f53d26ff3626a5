/*
 * A title bar built as a RelativeLayout that inflates its own layout with left, center and right
 * text, left and right icons, and clickable left and right areas. The three-argument constructor
 * inflates the layout, looks up the child views, applies any XML attributes from the
 * TitlebarViewOld styleable and then attaches the click handlers. A click on either side calls the
 * registered callback if there is one, and otherwise finishes the hosting Activity. Setters let
 * code change the texts, sizes and icons later.
 */
package com.solnevo.clothing.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnevo.clothing.R;

public class TitlebarView extends RelativeLayout {
    /**
     * Kept so the default click behaviour can finish the hosting screen. It is cast to Activity on
     * click, so the view must have an Activity context whenever no callback is set.
     */
    private Context mContext;

    public TitlebarView(Context context) {
        this(context,null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private TextView tv_left;
    private TextView tv_right;
    private TextView tv_title;
    private ImageView iv_left;
    private ImageView iv_right;
    private LinearLayout layout_left;
    private LinearLayout layout_right;

    public TitlebarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Inflating with this as the parent attaches the layout's views as children, so initView's
        // findViewById calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        initView();

        // Only the attributes actually set are visited, through getIndexCount and getIndex, so
        // unset ones keep the inflated layout's defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarViewOld, defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for(int i=0; i<count; i++){
            int index = typedArray.getIndex(i);
            switch (index){
                case R.styleable.TitlebarViewOld_tbCenterTitle:
                    tv_title.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarViewOld_tbCenterTextColor:
                    tv_title.setTextColor(typedArray.getColor(index, Color.BLACK));
                    break;
                case R.styleable.TitlebarViewOld_tbLeftText:
                    tv_left.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarViewOld_tbLeftTextColor:
                    tv_left.setTextColor(typedArray.getColor(index, Color.BLACK));
                    break;
                case R.styleable.TitlebarViewOld_tbRightText:
                    tv_right.setText(typedArray.getString(index));
                    break;
                case R.styleable.TitlebarViewOld_tbRightTextColor:
                    tv_right.setTextColor(typedArray.getColor(index, Color.BLACK));
                    break;
                case R.styleable.TitlebarViewOld_tbLeftImage:
                    iv_left.setImageResource(typedArray.getResourceId(index, 0));
                    break;
                case R.styleable.TitlebarViewOld_tbRightImage:
                    iv_right.setImageResource(typedArray.getResourceId(index, 0));
                    break;
                default:
                    break;
            }

        }
        // Returns the TypedArray to the pool once it has been read; it must not be used after
        // this.
        typedArray.recycle();
        layout_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback replaces the default: when it is set, the Activity is not finished.
                if( onViewLeftClick != null ){
                    onViewLeftClick.onClick();
                }else{
                    ((Activity)mContext).finish();
                }
            }
        });

        layout_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right side has the same fallback as the left, so with no right callback a
                // tap also finishes the Activity.
                if( onViewRightClick != null ){
                    onViewRightClick.onClick();
                }else{
                    ((Activity)mContext).finish();
                }
            }
        });
    }

    /**
     * 初始化元素
     */
    private void initView() {
        tv_left = findViewById(R.id.tv_left);
        tv_title =  findViewById(R.id.tv_title);
        tv_right =  findViewById(R.id.tv_right);

        iv_left =  findViewById(R.id.iv_left);
        iv_right =  findViewById(R.id.iv_right);

        layout_left =  findViewById(R.id.layout_left);
        layout_right =  findViewById(R.id.layout_right);
    }

    //点击事件接口
    private OnViewLeftClick onViewLeftClick;
    //点击事件接口
    private OnViewRightClick onViewRightClick;

    public interface OnViewLeftClick{
        void onClick();
    }

    public interface OnViewRightClick{
        void onClick();
    }

    public void setOnViewLeftClick(OnViewLeftClick onViewLeftClick) {
        this.onViewLeftClick = onViewLeftClick;
    }

    public void setOnViewRightClick(OnViewRightClick onViewRightClick) {
        this.onViewRightClick = onViewRightClick;
    }

    public void setTitle(String Title){
        // Null or empty titles are ignored, so the current title stays rather than being cleared;
        // setLeftText and setRightText behave the same way.
        if(!TextUtils.isEmpty(Title)){
            tv_title.setText(Title);
        }
    }

    public void setLeftText(String text){
        if(!TextUtils.isEmpty(text)){
            tv_left.setText(text);
        }
    }

    public void setRightText(String text){
        if(!TextUtils.isEmpty(text)){
            tv_right.setText(text);
        }
    }
    /**
     * 设置标题大小
     */
    public void setTitleSize(int size){
        if( tv_title != null ){
            // Size is taken in scaled pixels, so it follows the user's font-size setting; for
            // example, 18 gives an 18sp title.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置左侧文字大小
     */
    public void setLeftTextSize(int size){
        if( tv_left != null ){
            tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * 设置右侧文字大小
     */
    public void setRightTextSize(int size){
        if( tv_right != null ){
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftDrawable(int resid) {
        if (iv_left != null) {
            iv_left.setImageResource(resid);
        }
    }
    public void setRightDrawable(int resid) {
        if (iv_right != null) {
            iv_right.setImageResource(resid);
        }
    }

    /**
     * Exposes the clickable left area, so callers can replace the click listener set in the
     * constructor or change the area's visibility.
     */
    public LinearLayout getLayout_left() {
        return layout_left;
    }

    public LinearLayout getLayout_right() {
        return layout_right;
    }
}
