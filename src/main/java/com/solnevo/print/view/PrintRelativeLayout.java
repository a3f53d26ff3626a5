/*
 * Hosts a print-label editor inside a ruler-framed viewport that can be zoomed by pinching and
 * panned by dragging. init builds a fixed view tree: a large square canvas (mainLayout) holding
 * the label background (bgLayout) and the editing layer, wrapped in a LinearLayout and overlaid by
 * a horizontal and a vertical ruler. setBack sizes the label to fit the view, centres it on the
 * canvas and places the rulers; the touch handler and setScaleLock then move and scale the canvas
 * and rulers together using the offsets setBack stored. Most other public methods forward directly
 * to the editing layer.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;

public class PrintRelativeLayout extends RelativeLayout{
    private PrintEditRelativeLayout printEditRelativeLayout;
    public  RelativeLayout bgLayout = null;
    public  RelativeLayout mainLayout = null;
    public  RulerView rulerH = null;
    public  RulerView rulerV = null;
    private Context context = null;
    public int dip2px = 0;
    public float scale = 0f;
    /**
     * bgX/bgY are the label's top-left offset inside mainLayout; rulerOriginH/V are where that
     * corner sits in this view at scale 1. All four are set by setBack.
     */
    int bgX = 0;
    int bgY = 0;
    int rulerOriginH = 0;
    int rulerOriginV = 0;
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Pointer ids of the first and second finger; INVALID_POINTER_ID marks a finger that has
     * lifted.
     */
    private int ptrID1, ptrID2;
    /**
     * Touch position minus mainLayout's position at ACTION_DOWN, so a drag keeps the same grab
     * point.
     */
    private float eventX,eventY;
    private float oldDist = 0;
    /**
     * Current zoom applied to mainLayout and the rulers; oneClick is true only while a single
     * finger is down, which is the only time panning follows the finger.
     */
    private float scaleLayout = 1.0f;
    private boolean oneClick,isScaleLock = false;
    private OnEditScaleLayoutListener onEditScaleLayoutListener;
    public PrintRelativeLayout(Context context) {
        this(context, null);
    }

    public PrintRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrintRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void setFrameBitmap(Bitmap frameBitmap) {
        printEditRelativeLayout.setFrameBitmap(frameBitmap);
    }

    /**
     * Rulers are added to this view after the canvas wrapper, so they are drawn on top of it.
     */
    private void init(){
        mainLayout = new RelativeLayout(context);
        bgLayout = new RelativeLayout(context);
        bgLayout.setBackgroundResource(R.drawable.bg_white_line3_c5);
        rulerH = new RulerView(context);
        rulerV = new RulerView(context);
        printEditRelativeLayout = new PrintEditRelativeLayout(context);
        printEditRelativeLayout.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout mainLayout1 = new LinearLayout(context);
        mainLayout1.setLayoutParams(new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));


        mainLayout.addView(bgLayout);
        mainLayout.addView(printEditRelativeLayout);
        mainLayout1.addView(mainLayout);
        this.addView(mainLayout1);
        this.addView(rulerH);
        this.addView(rulerV);
    }

    /**
     * A null bitmap restores the same default drawable that init sets.
     */
    public void setBgLayoutBackground(Bitmap bitmap){
        Drawable d = null;
        if (bitmap != null)
            d = new BitmapDrawable(bitmap);
        else
            d = getResources().getDrawable(R.drawable.bg_white_line3_c5);
        bgLayout.setBackground(d);
    }

    public boolean isScaleLock() {
        return isScaleLock;
    }

    /**
     * Turning the flag off resets the zoom to 1 and puts the canvas and rulers back where setBack
     * placed them, then reports the scale of 1 to the listener; turning it on changes nothing here
     * but lets ACTION_MOVE pan and zoom.
     */
    public void setScaleLock(boolean isScaleLock) {
        this.isScaleLock = isScaleLock;
        if (!isScaleLock){
            int mX, mY;
            scaleLayout = 1.0f;
            mX = rulerOriginH - bgX;
            mY = rulerOriginV - bgY;
            mainLayout.setX(mX);
            mainLayout.setY(mY);
            mainLayout.setScaleX(scaleLayout);
            mainLayout.setScaleY(scaleLayout);

            // Rulers start 5dp before the label edge because setBack makes them 10dp longer than
            // the label.
            rulerV.setY(rulerOriginV - dip2px * 5);
            rulerV.setScaleY(scaleLayout);
            rulerH.setX(rulerOriginH - dip2px * 5);
            rulerH.setScaleX(scaleLayout);
            if (onEditScaleLayoutListener != null)
                onEditScaleLayoutListener.onEdit(scaleLayout);
        }

    }

    public interface OnEditScaleLayoutListener{
        void onEdit(float scale);
    }

    public void setEditType(int editType){
        printEditRelativeLayout.setEditType(editType);
    }

    /**
     * Reads this view's current width and height, so the results are only meaningful once the view
     * has been laid out. A width or height of 0 is replaced with 40 or 30 and written back into
     * printStyle.
     */
    public void setBack(PrintStyleBean printStyle){
        if (printStyle == null)
            return;
        if (printStyle.getWidth() == 0)
            printStyle.setWidth(40);
        if (printStyle.getHeight() == 0)
            printStyle.setHeight(30);
        //1dp占据的像素
        dip2px = MyUtil.dip2px(context,1);
        // Print units per pixel, leaving 45dp of width and 90dp of height free. Example: label
        // 40x30, view 1000x1200 px, dip2px 2: widthScale = 40/910 ≈ 0.0440, heightScale = 30/1020
        // ≈ 0.0294.
        float widthScale = (float) printStyle.getWidth()/(this.getWidth()-dip2px*45);
        float heightScale = (float) printStyle.getHeight()/(this.getHeight()-dip2px*45-dip2px*45);
        // Taking the larger ratio makes the label fit both ways; in the example scale ≈ 0.0440,
        // giving newWidth ≈ 910 and newHeight ≈ 682 pixels.
        scale = (widthScale > heightScale)?widthScale:heightScale;
        int newHeight = (int) (printStyle.getHeight()/scale);
        int newWidth = (int) (printStyle.getWidth()/scale);

        // Both sides come from the width, so the canvas is a square five view-widths across (5000
        // px in the example), leaving room to pan.
        int w = this.getWidth()*5;
        int h = this.getWidth()*5;
        int sp = dip2px * 15;
        // Centres the label on the canvas: bgX = (5000 - 910)/2 = 2045, bgY = (5000 - 682)/2 =
        // 2159.
        bgX = (w - newWidth)/2;
        bgY = (h - newHeight)/2;

        // Centres the label in the area beside the 15dp rulers: rulerOriginH = (1000 - 30 - 910)/2
        // + 30 = 60, rulerOriginV = (1200 - 30 - 682)/2 + 30 = 274.
        rulerOriginH = (this.getWidth() - sp- newWidth)/2 + sp;
        rulerOriginV = (this.getHeight() - sp - newHeight)/2 + sp;

        LayoutParams rulerHParams = new LayoutParams(newWidth+dip2px*10,sp);
        LayoutParams rulerVParams = new LayoutParams(sp,newHeight+dip2px*10);
        LayoutParams params = new LayoutParams(newWidth,newHeight);
        bgLayout.setX(bgX);
        bgLayout.setY(bgY);
        bgLayout.setLayoutParams(params);

        printEditRelativeLayout.setScale(scale);
        printEditRelativeLayout.setPrintLayout(bgX, bgY, newWidth, newHeight);
        printEditRelativeLayout.setMirror(printStyle.getIsMirror(), printStyle.getMirrorDirection(), printStyle.getMirrorOffset());

        rulerH.setScale(scale, 0, printStyle.getWidth(), RulerView.RULER_HORIZONTAL);
        rulerH.setLayoutParams(rulerHParams);
        rulerH.setX(rulerOriginH - dip2px * 5);
        rulerH.setY(0);

        rulerV.setScale(scale, 0, printStyle.getHeight(), RulerView.RULER_VERTICAL);
        rulerV.setLayoutParams(rulerVParams);
        rulerV.setX(0);
        rulerV.setY(rulerOriginV - dip2px * 5);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w,h);
        mainLayout.setLayoutParams(layoutParams);
        // Shifting the canvas by origin minus offset (60 - 2045 = -1985) brings the label's corner
        // to screen point (60, 274).
        mainLayout.setX(rulerOriginH - bgX);
        mainLayout.setY(rulerOriginV - bgY);
    }
    public void showMoveDialog(){
        printEditRelativeLayout.showMoveDialog();
    }

    public void removeEditRecordListener(){
        printEditRelativeLayout.removeEditRecordListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN: {
                ptrID1 = ev.getPointerId(ev.getActionIndex());
                // Stored relative to mainLayout's current X/Y so the first move does not make the
                // canvas jump.
                eventX = ev.getX() - mainLayout.getX();
                eventY = ev.getY() - mainLayout.getY();
                oneClick = true;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:{
                final int pointerIndex = ev.getActionIndex();
                ptrID2 = ev.getPointerId(pointerIndex);
                if (ptrID1!=INVALID_POINTER_ID && ptrID2!=INVALID_POINTER_ID) {
                    // Baseline finger distance that later pinch ratios are measured against.
                    oldDist = spacing(ev,ptrID1, ptrID2);
                }
                // Once a second finger touches down, dragging stops following the finger until the
                // next ACTION_DOWN.
                oneClick = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Panning and zooming only run while isScaleLock is true.
                if (!isScaleLock)
                    break;
                if (ptrID1!=INVALID_POINTER_ID && ptrID2!=INVALID_POINTER_ID) {
                    float newDist = spacing(ev,ptrID1, ptrID2);
                    // Changes within 1 pixel are ignored to avoid jitter. Example: scaleLayout 1,
                    // oldDist 200, newDist 300 gives scale 1.5.
                    if (newDist > oldDist+1 || newDist < oldDist-1) {
                        //比率变化基于开始缩放比率
                        float scale = scaleLayout * (newDist/oldDist);
                        //刻度尺边界判断：刻度尺尺寸 > 可视区域尺寸
                        if ((mainLayout.getWidth() * scale) > getWidth() && (mainLayout.getHeight() * scale) > getHeight() && scale <= 5) {
                            // A zoom is accepted only if the scaled canvas stays larger than this
                            // view in both directions and is at most 5. oldDist advances only on
                            // acceptance, so rejected steps keep measuring from the last accepted
                            // distance.
                            scaleLayout = scale;
                            if (onEditScaleLayoutListener != null)
                                onEditScaleLayoutListener.onEdit(scale);
                            //刻度尺设置
                            mainLayout.setScaleX(scaleLayout);
                            mainLayout.setScaleY(scaleLayout);
                            rulerH.setScaleX(scaleLayout);
                            rulerV.setScaleY(scaleLayout);
                            //更新
                            oldDist = newDist;
                        }
                    }
                }

                //移动边界判断：刻度尺位置 + 刻度尺当前尺寸与可视区域
                //缩放偏移量
                float mLX = (mainLayout.getWidth() - mainLayout.getWidth() * scaleLayout)/2.0f;
                // View scaling uses the default pivot at the centre, so the drawn left edge is
                // getX() + mLX; at scale 2 with a 5000 px canvas, mLX = -2500.
                float mLY = (mainLayout.getHeight() - mainLayout.getHeight() * scaleLayout)/2.0f;

                //位置：默认当前
                float chX = mainLayout.getX();
                float chY = mainLayout.getY();
                // If the drawn left edge would move right of 0, it is pinned at 0; if the drawn
                // right edge would fall short of this view's width, it is pinned there. At scale 1
                // with a 5000 px canvas and a 1000 px view, X stays between -4000 and 0.
                if ((ev.getX() - eventX + mLX > 0)){
                    chX = -mLX;
                } else if (ev.getX() - eventX + mLX + (mainLayout.getWidth() * scaleLayout) - getWidth() < 0){
                    chX = -mLX - (mainLayout.getWidth() * scaleLayout - getWidth());
                }else {
                    // Only a one-finger drag moves the canvas; during a pinch the current position
                    // is kept unless a clamp applies.
                    if (oneClick)
                        chX = ev.getX()-eventX;
                }

                if ((ev.getY() - eventY + mLY > 0))
                    chY = -mLY;
                else if (((ev.getY() - eventY + mLY)+ (mainLayout.getHeight() * scaleLayout) - getHeight() < 0)){
                    chY = -mLY - (mainLayout.getHeight() * scaleLayout - getHeight());
                }else {
                    if (oneClick)
                        chY = ev.getY()-eventY;
                }
                mainLayout.setX(chX);
                // Canvas position plus bgX is the label's left edge, so the rulers follow the
                // label with the same 5dp overhang used in setBack.
                rulerH.setX(chX + bgX - dip2px * 5 );
                mainLayout.setY(chY);
                rulerV.setY(chY + bgY - dip2px * 5);

                break;
            }
            case MotionEvent.ACTION_UP: {
                ptrID1 = INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                ptrID2 = INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                ptrID1 = INVALID_POINTER_ID;
                ptrID2 = INVALID_POINTER_ID;
                break;
            }
        }
        return true;
    }

    /**
     * Euclidean distance between the two tracked pointers. If a lookup fails the exception is
     * caught and the distance comes from whatever was computed, 0 when the first line throws.
     */
    private float spacing(MotionEvent event, int ptrID1, int ptrID2) {
        float x = 0;
        float y = 0;
        if (event != null) {
            try {
                int index1 = event.findPointerIndex(ptrID1);
                int index2 = event.findPointerIndex(ptrID2);
                x = event.getX(index1) - event.getX(index2);
                y = event.getY(index1) - event.getY(index2);
            }catch (IllegalArgumentException e){
                Log.e("ImageOriginPager-error", "IllegalArgumentException 错误被活捉了！");
            }catch (ArrayIndexOutOfBoundsException e){
                Log.e("ImageOriginPager-error", "IllegalArgumentException 错误被活捉了！");
            }
        }
        return (float)Math.sqrt(x * x + y * y);
    }

    public Bitmap getPrintbitmap(int width, int height, int marginLevel){
        return printEditRelativeLayout.getPrintbitmap1(width, height, marginLevel);
    }

    /**
     * The view must already have a non-zero width and height, since Bitmap.createBitmap rejects
     * zero sizes; the view draws itself at its own unscaled size.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
    public void setOnEditScaleLayoutListener(OnEditScaleLayoutListener onEditScaleLayoutListener) {
        this.onEditScaleLayoutListener = onEditScaleLayoutListener;
    }
    public void setOnClickEditQRListener(EditTextBottomDialog.OnClickEditQRListener onClickEditQRListener) {
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setOnClickEditQRListener(onClickEditQRListener);
    }

    public void setEtContext(String etContext) {
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setEtContext(etContext);
    }

    public void setOnFontListener(EditTextBottomDialog.OnFontListener onFontListener) {
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setOnFontListener(onFontListener);
    }

    public void setOnFieldListener(EditTextBottomDialog.OnFieldListener onFieldListener) {
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setOnFieldListener(onFieldListener);
    }

    public void setOnDataColNameListener(EditTextBottomDialog.OnDataColNameListener onDataColNameListener){
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setOnDataColNameListener(onDataColNameListener);
    }
    public void setFont(String fontName, String fontPath){
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setFont(fontName, fontPath);
    }
    public void setEditTextProductNmaes(String key,String value){
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setEditTextProductNmaes(key, value);
    }
    public void setEditTextDataColNmaes(String key,String value){
        if (printEditRelativeLayout != null)
            printEditRelativeLayout.setEditTextDataColNmaes(key, value);
    }
    public boolean showEditDialog(){
        return printEditRelativeLayout.showEditDialog();
    }
    public Bitmap getBgLayout(){
        return createViewBitmap(bgLayout);
    }

    public void setCheckLastView(){
        printEditRelativeLayout.setCheckLastView();
    }

    @Override
    public Long getTag() {
        return printEditRelativeLayout.getTag();
    }

    public void editField(int screenIndex, boolean isAdd) {
        printEditRelativeLayout.editField(screenIndex, isAdd);
    }

    /**
     * Clears the current choice, renders the editing layer, then draws it onto a copy of the
     * background shifted by minus the label offset, so only the part over the label remains. The
     * result has the label's pixel size.
     */
    public Bitmap getPrintRelativeLayout(){
        printEditRelativeLayout.clearChoice();
        Bitmap printLayoutBitMap = createViewBitmap(printEditRelativeLayout);
        Bitmap x = Bitmap.createBitmap(createViewBitmap(bgLayout));
        Canvas canvas = new Canvas(x);
        canvas.drawBitmap(printLayoutBitMap, -1 * bgLayout.getX(), -1 * bgLayout.getY(), new Paint());
        return x;
    }

    public String getProductContext(String productId, String hintName) {
        return printEditRelativeLayout.getProductContext(1,productId,hintName);
    }
    public ArrayList<ArrayList<String>> getDataList() {
        return printEditRelativeLayout.getDataList();
    }

    public ArrayList<FieldBean> getDataIdList(){
        return printEditRelativeLayout.getDataIdList();
    }

    public ArrayList<FieldBean> getFieldIdList(){
        return printEditRelativeLayout.getFieldIdList();
    }

    public void setDataList(ArrayList<ArrayList<String>> dataList, ArrayList<FieldBean> dataList1) {
        printEditRelativeLayout.setDataList(dataList,dataList1);
    }

    public void setFieldList(ArrayList<ArrayList<String>> nameList, ArrayList<FieldBean> idList) {
        printEditRelativeLayout.setFieldList(nameList, idList);
    }
    public ArrayList<ArrayList<String>> getFieldList(){
        return printEditRelativeLayout.getFieldList();
    }

    public void copyView(){
        printEditRelativeLayout.copyView();
    }

    public void clearView(){
        printEditRelativeLayout.clearView();
    }
    public ViewParmasBean getNowParams() {
        return printEditRelativeLayout.getNowParams();
    }

    public void setDelView() {
        printEditRelativeLayout.setDelView();
    }

    public void setBig(){
        printEditRelativeLayout.setBig();
    }

    public void setSmall() {
        printEditRelativeLayout.setSmall();
    }

    public void setRotate() {
        printEditRelativeLayout.setRotate();
    }

    public void setOnGetFieldListener(PrintBaseRelativeLayout.OnGetFieldListener onGetFieldListener) {
        printEditRelativeLayout.setOnGetFieldListener(onGetFieldListener);
    }

    public void setOnGetDataListener(PrintBaseRelativeLayout.OnGetDataListener onGetDataListener){
        printEditRelativeLayout.setOnGetDataListener(onGetDataListener);
    }

    public void newView(int viewType){
        printEditRelativeLayout.newView(viewType);
    }

    public boolean isChoice() {
        return printEditRelativeLayout.isChoice();
    }

    public int getChoiceType() {
        return printEditRelativeLayout.getChoiceType();
    }

    public void setChoice(int choice) {
        printEditRelativeLayout.setChoice(choice);
    }

    public void setLock(boolean isLock) {
        printEditRelativeLayout.setLock(isLock);
    }

    public boolean isEdit() {
        return printEditRelativeLayout.isEditPrint();
    }
    public void setEdit(boolean isEditPrint) {
        printEditRelativeLayout.setEditPrint(isEditPrint);
    }

    public void setPrintPage(int printPage){
        printEditRelativeLayout.printPage = printPage;
    }
    public int getPrintPage(){
        return printEditRelativeLayout.printPage;
    }

    public void setStyleRecordData(){
        printEditRelativeLayout.setStyleRecordData();
    }

    /**
     * Undo and redo-style record calls are passed through unchanged.
     */
    public void setStyleRecordRestore() { printEditRelativeLayout.setStyleRecordRestore(); }

    public void setStyleRecordWithdraw() {
        printEditRelativeLayout.setStyleRecordWithdraw();
    }

    public void addView(ViewParmasBean viewParamsBean){
        printEditRelativeLayout.addView(viewParamsBean);
    }

    public void addTextView(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addTextView(viewParmasBean);
    }

    public void addLineView(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addLineView(viewParmasBean);
    }

    public void addShapeView(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addShapeView(viewParmasBean);
    }

    public void addSheet(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addSheetView(viewParmasBean);
    }
    public void addQR1View(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addQR1View(viewParmasBean);
    }
    public void addQR2View(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addQR2View(viewParmasBean);
    }

    public void addImageView(ViewParmasBean viewParmasBean){
        printEditRelativeLayout.addImageView(viewParmasBean);
    }

    public void setFieldImage(String name, Bitmap bitmap, String path) {
        printEditRelativeLayout.setFieldImage(name, bitmap, path);
    }

    public void clearFieldImage() {
        printEditRelativeLayout.clearFieldImage();
    }

    public ArrayList<ViewParmasBean> getListViewParams(){
        return printEditRelativeLayout.getListViewParams();
    }

    public ArrayList<ViewParmasBean> refreshStyle() {
        // Passes the label's offset inside the canvas so the editing layer can report view
        // positions against the label rather than the canvas.
        return printEditRelativeLayout.refreshStyle(bgLayout.getX(), bgLayout.getY());
    }

    /**
     * Same list as refreshStyle, but each bean's original photo is set to null before it is
     * returned.
     */
    public ArrayList<ViewParmasBean> refreshLocalStyle(){
        ArrayList<ViewParmasBean> loadViews = refreshStyle();
        for (ViewParmasBean viewParmasBean:loadViews){
            viewParmasBean.setOriginalPhoto(null);
        }
        return loadViews;
    }

    public void setALLViewXY(float x, float y){
        printEditRelativeLayout.setALLViewXY(x, y);
    }
}
