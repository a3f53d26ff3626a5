/*
 * Hosts an editable print canvas: each element is described by a ViewParmasBean and shown by a
 * child view inside printRelativeLayout. listViewParams and viewList are kept as parallel lists,
 * so index j names the same element in both. The text of text, barcode, QR and table-cell elements
 * is worked out per print page from a step counter, a data table, a field table or listener
 * callbacks through getFieldContext, and editField and setEditContext push it into the views. A
 * mirror image and a frame picture sit beneath the print layout at the print rectangle.
 * getPrintbitmap1 draws every printable element again at scale times point to build the output
 * bitmap.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.solnevo.print.R;
import com.solnevo.print.Util.ImageUtil;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.Util.NinePatchBuilder;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.CellBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends RelativeLayout with three stacked children created in init (mirrorView, frameView,
 * printRelativeLayout). Every element added through the add methods goes into printRelativeLayout,
 * and many public mutators call onEditRecordListener.onEdit() so that isEditRecord turns true.
 */
public class PrintBaseRelativeLayout extends RelativeLayout {
    protected OnGetFieldListener onGetFieldListener;
    private OnGetDataListener onGetDataListener;

    /**
     * Zero-based page index used by every content lookup. Numeric elements add printPage times
     * their step, and data lookups read row printPage + 1 because row 0 of dataList holds the
     * column names. editField sets it.
     */
    public int printPage;
    /**
     * Top-left corner of the print rectangle inside this layout, in view pixels. getPrintbitmap1
     * subtracts it from element positions so the output bitmap starts at the rectangle's corner,
     * and refreshMirror crops from here.
     */
    public float printX, printY;
    public int printW, printH;
    /**
     * Chooses how getMirrorbitmap shifts the flipped copy: 0 moves it down, 1 up, 2 right and 3
     * left by the offset. Any other value leaves the mirror bitmap empty.
     */
    public int mirrorDirection;
    /**
     * Offset in print units. refreshMirror divides it by scale to get screen pixels and
     * getPrintbitmap1 multiplies it by point. Because screen pixels times scale * point give
     * output pixels, both place the mirror at the same spot.
     */
    public double mirrorOffset;
    public int isMirror;
    /**
     * Holds one bean per element, parallel to viewList. Each add method appends to both lists in
     * the same call or to neither. All index-based methods (setViewXY, setSheet, setEditContext,
     * ViewLayoutChange) assume that listViewParams.get(j) and viewList.get(j) describe the same
     * element.
     */
    public ArrayList<ViewParmasBean> listViewParams;
    public ImageView frameView;
    public ImageView mirrorView;
    public RelativeLayout printRelativeLayout;//打印布局
    public List<View> viewList;
    /**
     * Parsed with Gson in init into nested integer lists, from the JSON string that MyUtil.getJson
     * returns for its key.
     */
    public List<List<Integer>> imagePrintCode;
    /**
     * Data table. Row 0 holds the column names that getDataCol matches against dataColName, and
     * later rows hold one record per page. Lookups only happen when the table has more than one
     * row or a data listener is set.
     */
    public ArrayList<ArrayList<String>> dataList = new ArrayList<>();
    public ArrayList<FieldBean> dataIdList = new ArrayList<>();
    /**
     * Column ids for fieldList, aligned by index with its columns. getProductContext matches the
     * parts of an element's fieldId against getId() to pick the column.
     */
    public ArrayList<FieldBean> fieldIdList = new ArrayList<>();
    /**
     * Field table read by getProductContext: row 0 holds the field names and row 1 the values.
     * Only these two rows are read, and lookups are skipped unless the table has more than one
     * row.
     */
    public ArrayList<ArrayList<String>> fieldList = new ArrayList<>();
    public RelativeLayout checkView;//选中控件的边框
    public int checkViewWH = 30;//选中框比控件多出的尺寸（dp）
    public int dip2px;//一个dip单位是多少个像素
    public OnEditCheckViewListener onEditCheckViewListener;
    /**
     * Index of the selected element in both lists, or -1 when nothing is selected. isNowView
     * checks it against both list sizes before use, and setViewXY and ViewLayoutChange update the
     * selection frame only when they touch this index.
     */
    public int num = -1;//当前选中的控件下标
    public int cellnum = -1;//当前选中的表格子控件下标
    public int checkcellnum = -1;
    public int newViewNum = 0;
    private Context context;
    /**
     * Projection scale between print units and view pixels. Default sizes divide by it (5 /
     * scale), and print output multiplies by scale * point.
     */
    public float scale;        //投射缩放
    /**
     * Set to true by the default onEditRecordListener whenever an edit is recorded; nothing in
     * this class resets it.
     */
    public boolean isEditRecord = false;
    public int editType = 0;
    public boolean isReadOnly = false;

    public void setEditType(int editType) {
        this.editType = editType;
    }

    /**
     * Removes the view from printRelativeLayout only. viewList and listViewParams keep their
     * entries, so the caller must drop the matching index from both lists to keep them parallel.
     */
    public void removePrintView(View view) {
        printRelativeLayout.removeView(view);
    }

    public void setIsReadOnly(boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    /**
     * Cache for the asset font loaded the first time getTypeface is called with an empty name;
     * later calls reuse it.
     */
    public Typeface defaultTypeface = null;

    /**
     * Each constructor chains to the three-argument one, which stores the context and runs init.
     */
    public PrintBaseRelativeLayout(Context context) {
        this(context, null);
    }

    public void setOnViewTouchListener(OnTouchListener onViewTouchListener) {
        this.onViewTouchListener = onViewTouchListener;
    }

    private OnTouchListener onViewTouchListener;

    public void setOnCellTouchListener(OnTouchListener onCellTouchListener) {
        this.onCellTouchListener = onCellTouchListener;
    }

    private OnTouchListener onCellTouchListener;

    public void setOnViewLayoutChange(OnLayoutChangeListener onViewLayoutChange) {
        this.onViewLayoutChange = onViewLayoutChange;
    }

    private OnLayoutChangeListener onViewLayoutChange;


    public PrintBaseRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Oversampling factor for print output. Bitmaps for printing are rendered at scale * point
     * pixels per view pixel, so scale 0.5 gives 4 output pixels per view pixel.
     */
    int point = 8;
    float bitmapScaleH = 1, bitmapScaleW = 1;

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Stores the print rectangle, then sizes and positions mirrorView and frameView to match it.
     * refreshMirror and getPrintbitmap1 both read these values.
     */
    public void setPrintLayout(float printX, float printY, int printW, int printH) {
        this.printX = printX;
        this.printY = printY;
        this.printH = printH;
        this.printW = printW;

        setMirrorView();

        setFrameView();
    }
    /**
     *
     * @param isMirror 0=普通    1=镜像
     * @param mirrorDirection 镜像偏移方向，0、1为纵向，2、3为横向
     * @param mirrorOffset 镜像偏移量
     */
    public void setMirror(int isMirror,int mirrorDirection,double mirrorOffset){
        // Only records the settings and marks an edit. Turning mirroring off clears the mirror
        // image, but turning it on draws nothing until refreshMirror runs.
        this.isMirror = isMirror;
        this.mirrorDirection = mirrorDirection;
        this.mirrorOffset = mirrorOffset;
        onEditRecordListener.onEdit();
        if (isMirror == 0){
            if (mirrorView != null){
                mirrorView.setImageBitmap(null);
            }
        }

    }
    public ArrayList<ArrayList<String>> getDataList() {
        return dataList;
    }

    public ArrayList<FieldBean> getDataIdList() {
        return dataIdList;
    }

    public ArrayList<FieldBean> getFieldIdList() {
        return fieldIdList;
    }


    public ArrayList<ArrayList<String>> getFieldList() {
        return fieldList;
    }

    /**
     * 数据库品类数据
     *
     * @param fieldList   当前选中数据详细
     * @param fieldIdList 数据id
     */
    public void setFieldList(ArrayList<ArrayList<String>> fieldList, ArrayList<FieldBean> fieldIdList) {
        // Replaces both field lists, then rewrites the contentText of every field-bound bean for
        // the current page. That covers dataType 3 beans, the field text, barcode and QR types,
        // and dataType 3 table cells. Only the beans change here; the views show the new text
        // after editField or setEditContext.
        this.fieldIdList = fieldIdList;
        this.fieldList = fieldList;
        for (int j = 0; j < listViewParams.size(); j++) {
            ViewParmasBean bean = listViewParams.get(j);
            if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                for (int k = 0; k < bean.getCell().size(); k++) {
                    if (bean.getCell().get(k).getDataType() == 3) {
                        String fieldContext = getProductContext(printPage + 1, bean.getCell().get(k).getFieldName(), bean.getCell().get(k).getFieldId());
                        listViewParams.get(j).getCell().get(k).setContentText(fieldContext);
                    }
                }
            } else if (bean.getDataType() == 3
                    || bean.getViewType() == PrintConstants.FIELDTEXTTYPE
                    || bean.getViewType() == PrintConstants.FIELDQR1TYPE
                    || bean.getViewType() == PrintConstants.FIELDQR2TYPE) {
                String fieldContext = getProductContext(printPage +1, bean.getFieldName(), bean.getFieldId());
                listViewParams.get(j).setContentText(fieldContext);
            }
        }
    }



    /**
     * 数据库数据，
     *
     * @param dataList    当前选中数据详细
     * @param dataIdList 数据id
     */
    public void setDataList(ArrayList<ArrayList<String>> dataList, ArrayList<FieldBean> dataIdList) {
        // Same flow as setFieldList, for database bindings: beans and table cells with dataType 2
        // get getDataCol(printPage + 1, ...) as their contentText. Row printPage + 1 skips the
        // header row.
        this.dataIdList = dataIdList;
        this.dataList = dataList;
        for (int j = 0; j < listViewParams.size(); j++) {
            ViewParmasBean bean = listViewParams.get(j);
            if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                for (int k = 0; k < bean.getCell().size(); k++) {
                    if (bean.getCell().get(k).getDataType() == 2) {
                        String dataCol = getDataCol(printPage+1, bean.getCell().get(k).getDataColName(),bean.getCell().get(k).getDataColId());
                        listViewParams.get(j).getCell().get(k).setContentText(dataCol);
                    }
                }
            } else if (bean.getDataType() == 2) {
                String dataCol = getDataCol(printPage+1, bean.getDataColName(),bean.getDataColId());
                listViewParams.get(j).setContentText(dataCol);
            }
        }
    }

    /**
     * 当尺寸发生改变时，而改变textview固定尺寸时，
     * 旋转角度，居中锁定
     */
    public class ViewLayoutChange implements OnLayoutChangeListener {

        /**
         * Keeps a rotated element in place on screen when its size changes. It finds the bean
         * whose viewTag equals the view's R.id.tag_view_key tag, then rotates the new centre about
         * the old pivot by the negated view rotation. Finally it moves the view so that the
         * rotated point becomes its centre.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            int nowW = right - left;
            int nowH = bottom - top;
            Object obj = v.getTag(R.id.tag_view_key);
            if (obj != null) {
                for (int j = 0; j < listViewParams.size(); j++) {
                    if (listViewParams.get(j).getViewTag() == ((Long) obj).longValue()) {

                        // A pivot of 0 on either axis is treated as not yet set, and is replaced
                        // by the current centre before it is used below.
                        if (listViewParams.get(j).getPivotX() == 0
                                || listViewParams.get(j).getPivotY() == 0) {
                            listViewParams.get(j).setPivotX(nowW / 2);
                            listViewParams.get(j).setPivotY(nowH / 2);
                        }
                        if (listViewParams.get(j).getViewWidth() != nowW
                                || listViewParams.get(j).getViewHeight() != nowH) {
                            // Worked case: a 100x40 view at (100,100), rotated 90 with pivot
                            // (50,20), grows to 140x40. cx,cy is (150,120). The new centre
                            // (170,120), rotated by -90 about that point, lands at (150,140). So
                            // the view moves to (80,120) and its pivot becomes (70,20).
                            float cx = viewList.get(j).getX() + listViewParams.get(j).getPivotX();
                            float cy = viewList.get(j).getY() + listViewParams.get(j).getPivotY();
                            float[] fn = getRotationCoordinates(
                                    viewList.get(j).getX() + nowW / 2f, viewList.get(j).getY() + nowH / 2f, cx, cy,
                                    viewList.get(j).getRotation() * -1);
                            setViewXY(j, fn[0] - nowW / 2f, fn[1] - nowH / 2f);
                            listViewParams.get(j).setViewWidth(nowW);
                            listViewParams.get(j).setViewHeight(nowH);
                            listViewParams.get(j).setPivotX(nowW / 2);
                            listViewParams.get(j).setPivotY(nowH / 2);
                            if (num == j) {
                                setCheckViewWH();
                            }

                        }
                        // onEdit is called whenever the tagged element is found, even when its
                        // size did not change. The loop stops at the first matching tag.
                        onEditRecordListener.onEdit();
                        break;
                    }
                }
            }
        }
    }

    public interface OnEditCheckViewListener {
        void onEdit(int num);
    }


    /**
     * 编辑记录的回调
     */
    public interface OnEditRecordListener {
        void onEdit();
    }

    public OnEditRecordListener onEditRecordListener;


    /**
     * Called once from the constructor. It creates both lists, reads dip2px for one dp, resets
     * scale to 1 and installs ViewLayoutChange as the default layout listener. It then adds the
     * three children and the default edit recorder.
     */
    private void init() {
        setWillNotDraw(false);
        viewList = new ArrayList<>();
        listViewParams = new ArrayList<>();
        Gson gson = new Gson();
        imagePrintCode = gson.fromJson(MyUtil.getJson(context, "ImagePrintCode1"), new TypeToken<List<List<Integer>>>() {
        }.getType());
        dip2px = MyUtil.dip2px(context, 1);// 屏幕密度
        scale = 1f;
        onViewLayoutChange = new ViewLayoutChange();

        // Children are added in drawing order: mirrorView first, then frameView, then
        // printRelativeLayout. Elements therefore draw above the frame picture, and the frame
        // draws above the mirror image.
        mirrorView = new ImageView(context);
        mirrorView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mirrorView);

        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(frameView);
        {
            /**
             * 执行打印的核心布局
             */
            printRelativeLayout = new RelativeLayout(context);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            printRelativeLayout.setLayoutParams(layoutParams);
            addView(printRelativeLayout);
        }
        // The default recorder only raises isEditRecord. The field is public, so callers may
        // replace it.
        onEditRecordListener = new OnEditRecordListener() {
            @Override
            public void onEdit() {
                isEditRecord = true;
            }
        };

    }


    /**
     * 镜像的刷新跟新
     */
    public void refreshMirror() {
        // Only runs while the layout covers the print rectangle at its offset. Otherwise cutting
        // it out would go outside the bitmap.
        if (isMirror ==1 && mirrorView != null) {
            if (printRelativeLayout.getWidth()<(int)printX + printW || printRelativeLayout.getHeight()<(int)printY + printH) {
                return;
            }
            printRelativeLayout.invalidate();
            // Invalidates and snapshots the whole print layout at view size, without print
            // scaling. It then crops the print rectangle and flips it with an offset of
            // mirrorOffset / scale view pixels; for example, offset 6 at scale 0.5 shifts it by 12
            // pixels.
            Bitmap printBitmap = createViewBitmap(printRelativeLayout,false);
            //截取范围
            printBitmap = Bitmap.createBitmap(printBitmap, (int)printX, (int)printY, printW, printH);
            //镜像
            printBitmap = getMirrorbitmap(printBitmap,(int)(mirrorOffset/scale));

            mirrorView.setImageBitmap(printBitmap);
        }
    }
    /**
     * 当前是否有选中的有效控件
     *
     * @return
     */
    public boolean isNowView() {
        // True when an element is selected and num is a valid index in both lists.
        return  num != -1&& isViewNull(num);
    }

    public ViewParmasBean getNowParams() {
        if (isNowView()){
            return listViewParams.get(num);
        }else{
            return null;
        }
    }

    /**
     * Returns true when p is a valid index into both listViewParams and viewList and both lists
     * exist. Callers use it as the guard before indexing.
     */
    public boolean isViewNull(int p) {
        return listViewParams != null && listViewParams.size() > p
                && viewList != null && viewList.size() > p;
    }

    /**
     * 该单元格是否有效
     *
     * @param p
     * @return
     */
    public boolean isSheetCellView(int p) {
        // True when element p is a valid table and some cell is selected. cellnum itself is not
        // checked against the cell count.
        return isViewNull(p) && listViewParams.get(p).getViewType() == PrintConstants.SHEETTYPE
                && cellnum != -1;
    }

    /**
     * 计算点绕旋转中心旋转指定角度后的坐标
     *
     * @param rectX 点横坐标
     * @param rectY 点纵坐标
     * @param rectW 旋转中心横坐标
     * @param rectH 旋转中心纵坐标
     * @param angle 旋转角度
     * @return 旋转后的坐标
     */
    public float[] getRotationCoordinates(float rectX, float rectY, float rectW, float rectH, float angle) {
        //获取当前旋转角度相对应的弧度值
        Float radian = new Float(Math.toRadians(angle));
        //旋转后的横坐标
        double xCoordinateLeftUP = Math.cos(radian) * (rectX - rectW) + Math.sin(radian) * (rectY - rectH) + rectW;
        //旋转后的纵坐标
        double yCoordinateLeftUP = -(rectX - rectW) * Math.sin(radian) + Math.cos(radian) * (rectY - rectH) + rectH;
        // Rotates (rectX, rectY) about (rectW, rectH). With angle 90, a point one unit right of
        // the centre ends up one unit above it. That is the opposite turn to View.setRotation in
        // screen coordinates, which is why ViewLayoutChange passes the negated rotation.
        return new float[]{
                new Float(xCoordinateLeftUP),
                new Float(yCoordinateLeftUP)
        };
    }

    /**
     * 判断四个顶点横纵坐标极值计算出矩形旋转后的范围
     *
     * @param viewX      矩形横坐标
     * @param viewY      矩形纵坐标
     * @param viewWidth  矩形宽度
     * @param viewHeight 矩形高度
     * @param pivotX     旋转中心横坐标
     * @param pivotY     旋转中心纵坐标
     * @param angle      旋转角度
     * @return 上、下、左、右边界
     */
    public float[] getViewRange(float viewX, float viewY, float viewWidth, float viewHeight, float pivotX, float pivotY, float angle) {
        // Angles that are multiples of 360 return the unrotated box. Otherwise all four corners
        // are rotated and sorted. For example, a 10x4 box at (0,0) with pivot (5,2) at angle 90
        // has corners (3,7), (3,-3), (7,7) and (7,-3), giving top -3, bottom 7, left 3 and right
        // 7.
        if (angle % 360.f != 0) {
            List<float[]> coordinates = new ArrayList<>();
            coordinates.add(getRotationCoordinates(viewX, viewY, pivotX, pivotY, angle));
            coordinates.add(getRotationCoordinates(viewX + viewWidth, viewY, pivotX, pivotY, angle));
            coordinates.add(getRotationCoordinates(viewX, viewY + viewHeight, pivotX, pivotY, angle));
            coordinates.add(getRotationCoordinates(viewX + viewWidth, viewY + viewHeight, pivotX, pivotY, angle));
            double[] newXs = coordinates.stream().mapToDouble(c -> c[0]).sorted().toArray();
            double[] newYs = coordinates.stream().mapToDouble(c -> c[1]).sorted().toArray();
            return new float[]{(float) newYs[0], (float) newYs[3], (float) newXs[0], (float) newXs[3]};//top bottom left right
        } else {
            return new float[]{viewY, viewY + viewHeight, viewX, viewX + viewWidth};
        }
    }

    /**
     * 此方法设置控件移动后的新坐标点
     *
     * @param p  当前点击的控件的对应listViewParams下标
     * @param cx 移动后的横坐标
     * @param cy 移动后的纵坐标
     */
    public void setViewXY(int p, float cx, float cy) {
        // Moves element p in both the bean and the view, and keeps the selection frame on it when
        // p is the selected index, then records an edit. An invalid p does nothing.
        if (isViewNull(p)) {
            listViewParams.get(p).setX(cx);
            listViewParams.get(p).setY(cy);
            viewList.get(p).setX(cx);
            viewList.get(p).setY(cy);
            if (num == p) {
                setCheckViewXY();
            }
            onEditRecordListener.onEdit();
        }
    }

    /**
     * 周围四线围绕控件，设置横纵坐标
     */
    public void setCheckViewXY() {
        if (checkView != null) {
            // The frame is checkViewWH dp larger than the element, so it starts half that amount
            // to the left and above. 30 / 2 is the integer 15, times dip2px; for example, 45
            // pixels at dip2px 3.
            checkView.setX(getNowParams().getX() - checkViewWH / 2 * dip2px);
            checkView.setY(getNowParams().getY() - checkViewWH / 2 * dip2px);
        }

    }

    /**
     * 点击获得控件后，重新框住控件，根据实际控件的宽高设置周围线框的实际宽高
     */
    public void setCheckViewWH() {
        if (isNowView()) {
            if (checkView != null) {
                ViewGroup.LayoutParams layoutParams = checkView.getLayoutParams();
                // Adds checkViewWH dp to each side length, giving a 15 dp margin on every side
                // that matches the offset in setCheckViewXY.
                layoutParams.width = (int) getNowParams().getWidth() + checkViewWH * dip2px;
                layoutParams.height = (int) getNowParams().getHeight() + checkViewWH * dip2px;
                checkView.setLayoutParams(layoutParams);
            }
        }
    }

    public void setFrameBitmap(Bitmap originalImage){
        if (originalImage !=null){
            Matrix m = new Matrix();

            float scale;
            // Picks the larger of the two ratios so the scaled picture covers the print rectangle
            // on both axes. For example, print 400x200 with a 100x100 picture gives ratios 2 and
            // 4, so scale 4 and a 400x400 result.
            if ((float) printH / originalImage.getHeight() > (float) printW / originalImage.getWidth()){
                scale = (float) printH / originalImage.getHeight();
            }else{
                scale = (float) printW / originalImage.getWidth();
            }
            m.postScale(scale, scale);

            Bitmap scaledImage = Bitmap.createBitmap(originalImage, 0, 0, originalImage.getWidth(), originalImage.getHeight(), m, true);

            // Pads the scaled picture with a 10 pixel transparent border on every side (20 in each
            // dimension) before it becomes a NinePatchDrawable.
            Bitmap targetImage = Bitmap.createBitmap(scaledImage.getWidth()+20, scaledImage.getHeight()+20, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(targetImage);
            canvas.drawBitmap(scaledImage, 10, 10, new Paint());

            // The region width is computed as width / 10 * 8 with the integer division done first;
            // for example, 420 / 10 * 8 = 336.
            NinePatchDrawable npd = new NinePatchBuilder(context.getResources(), targetImage).addXCenteredRegion(targetImage.getWidth() / 10 * 8).build();
            frameView.setImageDrawable(npd);

        }else{
            frameView.setImageDrawable(null);
        }
        // An edit is recorded both when the frame is set and when it is cleared; a null picture
        // just removes the drawable.
        onEditRecordListener.onEdit();
    }
    public Bitmap getMirrorbitmap(Bitmap bmp,int mirrorOffset){
        //`Matrix`是一个用于描述矩阵变换的类
        Matrix matrix = new Matrix();
        //`setRotate(float degrees)`是`Matrix`类中的一个方法，用于设置矩阵的旋转角度
        matrix.setRotate(180);
        //`bmp.getWidth()`和`bmp.getHeight()`分别获取原始的`Bitmap`的宽度和高度
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,  false);
        // Rotating by 180 flips the bitmap both horizontally and vertically. The result is drawn
        // into a transparent bitmap of the same size, shifted according to mirrorDirection. Pixels
        // pushed past an edge are cut off, and the uncovered strip stays transparent.
        Bitmap bmpDest = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvasDest =new Canvas(bmpDest);

        Log.i("qsb","mirrorDirection="+mirrorDirection);
        // For example, direction 2 with offset 20 draws the flipped image 20 pixels to the right
        // and leaves the leftmost 20 columns empty; direction 3 shifts it left instead.
        if (this.mirrorDirection ==0) {
            canvasDest.drawBitmap(bmp, 0, mirrorOffset, null);
        }else if (this.mirrorDirection ==1){
            canvasDest.drawBitmap(bmp, 0, -mirrorOffset, null);
        }else if (this.mirrorDirection ==2){
            canvasDest.drawBitmap(bmp, mirrorOffset, 0, null);
        }else if (this.mirrorDirection ==3) {
            canvasDest.drawBitmap(bmp, -mirrorOffset, 0, null);
        }
        return bmpDest;
    }
    public void setFrameView() {
        // Places the frame view over the print rectangle; its FIT_XY scale type stretches the
        // drawable to printW by printH.
        frameView.setX(printX);
        frameView.setY(printY);
        LayoutParams layoutParams = new LayoutParams(printW, printH);
        frameView.setLayoutParams(layoutParams);

    }
    public void setMirrorView() {
        mirrorView.setX(printX);
        mirrorView.setY(printY);
        LayoutParams layoutParams = new LayoutParams(printW, printH);
        mirrorView.setLayoutParams(layoutParams);

    }
    @Override
    public Long getTag() {
        // Overrides View.getTag to return a new Long on each call: the current milliseconds plus a
        // random 0 to 999. Element views keep their key under R.id.tag_view_key, which this
        // override does not affect.
        return System.currentTimeMillis() + (int)(Math.random() * 1000);
    }

    /*
    *  根据自定义字体生成Typeface
    *  如果是空，则使用默认字体
    * */
    public Typeface getTypeface(String fontName){
        // An empty or null name gives the asset font, loaded once and cached in defaultTypeface.
        // Any other name is looked up under /pqprint/font/ in the download path and loaded from
        // file only when MyUtil reports that it exists; otherwise null is returned.
        Typeface typeface = null;
        if (TextUtils.isEmpty(fontName)){
            if (defaultTypeface == null){
                defaultTypeface = Typeface.createFromAsset(context.getAssets(), "FZHTK.ttf");
            }
            typeface = defaultTypeface;
        }else{
            boolean isFileExist = MyUtil.isFileExists("/pqprint/font/"+fontName,context);
            if (isFileExist) {
                //自定义字体
                String fontPath = MyUtil.getDownloadPath(context) + "/pqprint/font/"+fontName;
                typeface = Typeface.createFromFile(fontPath);
            }
        }
        return typeface;
    }
    /**
     * 判断文本框的整体高度
     */
    public float getTextViewHeight(TextView textView, int getLineWidth) {
        float textHeight = 0f;
        String text = (String) textView.getText();
        float textLength = textView.getPaint().measureText(text);/** 得到总体长度 */
        // The line count is the measured text width divided by the line width, plus one,
        // truncated. For example, 250 pixels of text in a 100 pixel line gives 3 lines, each
        // fm.bottom - fm.top high, plus the top and bottom padding.
        int textLineNum = (int) (textLength / getLineWidth + 1);/** 文本行数 */
        // 得到文本的高
        Paint.FontMetrics fm = textView.getPaint().getFontMetrics();
        // 得到总体高度
        textHeight = (fm.bottom - fm.top) * textLineNum + textView.getPaddingBottom() + textView.getPaddingTop();
        return textHeight;
    }

    /**
     * 清除台板
     */
    public void clearView() {
        // Empties both lists and all element views together so the indexes stay aligned, and
        // clears the mirror and frame images. The print rectangle and the data and field lists are
        // kept.
        listViewParams.clear();
        viewList.clear();
        printRelativeLayout.removeAllViews();
        frameView.setImageBitmap(null);
        mirrorView.setImageBitmap(null);
        onEditRecordListener.onEdit();
    }

    /**
     * 根据视图类型添加对应的控件
     *
     * @param viewParmasBean
     */
    public void addView(ViewParmasBean viewParmasBean) {
        // Dispatches by view type. TEXTTYPE, SEQUENCETYPE and FIELDTEXTTYPE share addTextView.
        // IMAGETYPE, LOGOTYPE and YUNIMAGETYPE share addImageView. QETYPE1 and FIELDQR1TYPE go to
        // the barcode builder, and QETYPE2 and FIELDQR2TYPE to the QR builder. A type that matches
        // none of these adds nothing.
        if (viewParmasBean.getViewType() == PrintConstants.TEXTTYPE
                || viewParmasBean.getViewType() == PrintConstants.SEQUENCETYPE
                || viewParmasBean.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            addTextView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.ARCTEXTTYPE) {
            addArcTextView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.LINETYPE) {
            addLineView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.SHEETTYPE) {
            addSheetView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.QETYPE1
                || viewParmasBean.getViewType() == PrintConstants.FIELDQR1TYPE) {
            addQR1View(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.QETYPE2
                || viewParmasBean.getViewType() == PrintConstants.FIELDQR2TYPE) {
            addQR2View(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.IMAGETYPE){
            addImageView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.LOGOTYPE) {
            addImageView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.YUNIMAGETYPE){
            addImageView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.SHAPETYPE) {
            addShapeView(viewParmasBean);
        } else if (viewParmasBean.getViewType() == PrintConstants.TIMETYPE){
            addTime(viewParmasBean);
        }
    }

    /**
     * 添加文本View
     *
     * @param viewParmasBean
     */
    public void addTextView(ViewParmasBean viewParmasBean) {
        // Builds a PrintTextView in mode 0 from the bean and works out its text for the current
        // page with showAll true. It then appends the view to printRelativeLayout, viewList and
        // listViewParams.
        PrintTextView textView = new PrintTextView(context,0,isReadOnly);
        textView.setTextSize(viewParmasBean.getFontSize());
        textView.setTag(R.id.tag_view_key,viewParmasBean.getViewTag());

        String tempStrings =  getFieldContext(viewParmasBean, -1,true);
        // Numeric beans (dataType 1) keep their stored base text, because getFieldContext adds
        // printPage * stepVolume to it on every lookup; storing the stepped value would add the
        // step again next time. Other types store the resolved text.
        if (viewParmasBean.getDataType() != 1){
            viewParmasBean.setContentText(tempStrings);
        }

        // Headers are prefixed only to the displayed string and are never stored in contentText.
        // Field-bound beans get fieldHead and data-bound beans get dataColHead.
        if (viewParmasBean.getViewType() == PrintConstants.FIELDTEXTTYPE || viewParmasBean.getDataType() == 3){
            tempStrings =viewParmasBean.getFieldHead() + tempStrings;
        }

        if (viewParmasBean.getDataType() == 2){
            tempStrings = viewParmasBean.getDataColHead() + tempStrings;
        }

        textView.setTextColor(Color.BLACK);
        textView.setRotation(viewParmasBean.getAngle());

        //初始化的宽度
        if (viewParmasBean.getViewWidth() == 0) {
            // The cast applies to getFontSize alone, so font size 12.5 gives a default width of 12
            // * 7 = 84 pixels.
            viewParmasBean.setViewWidth((int) viewParmasBean.getFontSize() * 7);
        }

        // The pivot is reset to the centre of the stored size on every add; ViewLayoutChange
        // updates it once the real size is known.
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        // autoWrap -1 means unset and becomes 2 before it is passed to the view.
        if (viewParmasBean.getAutoWrap() == -1) {
            viewParmasBean.setAutoWrap(2);
        }
        // Alignment 0, 1 and 2 map to left, centre and right; other values leave the view's own
        // gravity unchanged.
        if (viewParmasBean.getAlignment() == 0) {
            textView.setTextGravity(Gravity.LEFT);
        } else if (viewParmasBean.getAlignment() == 1) {
            textView.setTextGravity(Gravity.CENTER);
        } else if (viewParmasBean.getAlignment() == 2) {
            textView.setTextGravity(Gravity.RIGHT);
        }
        textView.setAutoWrap(viewParmasBean.getAutoWrap());
        textView.setInColor(viewParmasBean.isInColor());
        textView.setX(viewParmasBean.getX());
        textView.setY(viewParmasBean.getY());
        textView.setTypeface(getTypeface(viewParmasBean.getFontFileName()));
        textView.getPaint().setTextSkewX((viewParmasBean.isItalic() ? -0.25f : 0));// 斜体
        textView.getPaint().setFakeBoldText(viewParmasBean.isBold());// 设置加粗
        textView.getPaint().setUnderlineText(viewParmasBean.isUnderLine());// 下划线
        textView.getPaint().setStrikeThruText(viewParmasBean.isDeleteline());// 删除线
        textView.setWordSpace(viewParmasBean.getWordBlank());//字间距
        textView.setLineSpacing(viewParmasBean.getLineBlank(), 1f);// 行间距
        // A flip value of 1 mirrors the view through a negative scale; any other value uses scale
        // 1.
        textView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        textView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            textView.setOnTouchListener(onViewTouchListener);
        }
        if (onViewLayoutChange != null) {
            textView.setOnViewLayoutChange(onViewLayoutChange);
        }
        // The width is fixed to the bean's width while the height wraps the text. The layout
        // listener therefore reports the real height, and ViewLayoutChange writes it back to the
        // bean.
        ViewGroup.LayoutParams textlayoutParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setText(tempStrings);
        textView.setLayoutParams(textlayoutParams);
        printRelativeLayout.addView(textView);
        viewList.add(textView);
        listViewParams.add(viewParmasBean);
        onEditRecordListener.onEdit();
    }
    public void addArcTextView(ViewParmasBean viewParmasBean) {
        // Same setup as addTextView, but with PrintTextView mode 1 and a stroke width taken from
        // borderWidth.
        PrintTextView textView = new PrintTextView(context,1,isReadOnly);
        textView.setTextSize(viewParmasBean.getFontSize());
        textView.setTag(R.id.tag_view_key,viewParmasBean.getViewTag());

        String tempStrings =  getFieldContext(viewParmasBean, -1,true);
        if (viewParmasBean.getDataType() != 1){
            viewParmasBean.setContentText(tempStrings);
        }

        if (viewParmasBean.getViewType() == PrintConstants.FIELDTEXTTYPE || viewParmasBean.getDataType() == 3){
            tempStrings =viewParmasBean.getFieldHead() + tempStrings;
        }

        if (viewParmasBean.getDataType() == 2){
            tempStrings = viewParmasBean.getDataColHead() + tempStrings;
        }

        textView.setTextColor(Color.BLACK);
        textView.setRotation(viewParmasBean.getAngle());
        textView.setStrokeWidth(viewParmasBean.getBorderWidth());
        //初始化的宽度
        if (viewParmasBean.getViewWidth() == 0 || viewParmasBean.getViewHeight() == 0) {
            // If either side is 0, both default to 300: the width through setViewWidth and the
            // height through setHeight.
            viewParmasBean.setViewWidth(300);
            viewParmasBean.setHeight(300);
        }
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        textView.setInColor(viewParmasBean.isInColor());
        textView.setX(viewParmasBean.getX());
        textView.setY(viewParmasBean.getY());
        textView.setTypeface(getTypeface(viewParmasBean.getFontFileName()));
        textView.getPaint().setTextSkewX((viewParmasBean.isItalic() ? -0.25f : 0));// 斜体
        textView.getPaint().setFakeBoldText(viewParmasBean.isBold());// 设置加粗
        textView.getPaint().setUnderlineText(viewParmasBean.isUnderLine());// 下划线
        textView.getPaint().setStrikeThruText(viewParmasBean.isDeleteline());// 删除线

        textView.setWordSpace(viewParmasBean.getWordBlank());//字间距
        textView.setLineSpacing(viewParmasBean.getLineBlank(), 1f);// 行间距
        textView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        textView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            textView.setOnTouchListener(onViewTouchListener);
        }
        if (onViewLayoutChange != null) {
            textView.setOnViewLayoutChange(onViewLayoutChange);
        }
        // Unlike plain text, both sides are fixed to the bean's size.
        ViewGroup.LayoutParams textlayoutParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        textView.setText(tempStrings);
        textView.setLayoutParams(textlayoutParams);
        printRelativeLayout.addView(textView);
        viewList.add(textView);
        listViewParams.add(viewParmasBean);
        onEditRecordListener.onEdit();
    }
    /**
     * 添加时间TiemView
     *
     * @param viewParmasBean
     */
    public void addTime(ViewParmasBean viewParmasBean) {
        // The displayed text comes from getTimeText, computed once here. setEditContext has no
        // branch for this type, so editField leaves the shown time unchanged.
        PrintTextView textView = new PrintTextView(context,0,isReadOnly);
        textView.setTextSize(viewParmasBean.getFontSize());
        textView.setTag(R.id.tag_view_key,viewParmasBean.getViewTag());

        textView.setTextColor(Color.BLACK);
        //初始化的宽度
        if (viewParmasBean.getViewWidth() == 0) {
            viewParmasBean.setViewWidth((int) viewParmasBean.getFontSize() * 7);
        }
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        textView.setRotation(viewParmasBean.getAngle());
        if (viewParmasBean.getAutoWrap() == -1) {
            viewParmasBean.setAutoWrap(2);
        }
        if (viewParmasBean.getAlignment() == 0) {
            textView.setTextGravity(Gravity.LEFT);
        } else if (viewParmasBean.getAlignment() == 1) {
            textView.setTextGravity(Gravity.CENTER);
        } else if (viewParmasBean.getAlignment() == 2) {
            textView.setTextGravity(Gravity.RIGHT);
        }
        textView.setAutoWrap(viewParmasBean.getAutoWrap());
        textView.setInColor(viewParmasBean.isInColor());
        textView.setX(viewParmasBean.getX());
        textView.setY(viewParmasBean.getY());
        textView.setTypeface(getTypeface(viewParmasBean.getFontFileName()));
        textView.getPaint().setFakeBoldText(viewParmasBean.isBold());// 设置加粗
        textView.getPaint().setTextSkewX((viewParmasBean.isItalic() ? -0.25f : 0));// 斜体
        textView.getPaint().setUnderlineText(viewParmasBean.isUnderLine());// 下划线
        textView.getPaint().setStrikeThruText(viewParmasBean.isDeleteline());// 删除线
        textView.setWordSpace(viewParmasBean.getWordBlank());//字间距
        textView.setLineSpacing(viewParmasBean.getLineBlank(), 1f);// 行间距
        textView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        textView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            textView.setOnTouchListener(onViewTouchListener);
        }
        if (onViewLayoutChange != null) {
            textView.setOnViewLayoutChange(onViewLayoutChange);
        }
        ViewGroup.LayoutParams textlayoutParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        String timeContext = getTimeText(viewParmasBean);
        textView.setText(timeContext);
        textView.setLayoutParams(textlayoutParams);
        printRelativeLayout.addView(textView);
        viewList.add(textView);
        listViewParams.add(viewParmasBean);
        onEditRecordListener.onEdit();

    }
    /*
    * 按偏移量和格式生成时间文本
    */
    public String getTimeText(ViewParmasBean viewParmasBean){
        // Starts from the current time and adds the day, hour, minute and second offsets in that
        // order; negative offsets move the time back. The pattern is dateFormat and timeFormat
        // joined by one space, formatted with Locale.CHINA.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, viewParmasBean.getOffset());
        calendar.add(Calendar.HOUR, viewParmasBean.getHourOffset());
        calendar.add(Calendar.MINUTE, viewParmasBean.getMinOffset());
        calendar.add(Calendar.SECOND, viewParmasBean.getSecondOffset());
        String formate = viewParmasBean.getDateFormat() + " " +viewParmasBean.getTimeFormat();
        // Only when both parts are blank does the joined pattern trim to empty and fall back to
        // yyyy/MM/dd. A single blank part leaves a leading or trailing space in the output.
        if (TextUtils.isEmpty(formate.trim())){
            formate ="yyyy/MM/dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formate, Locale.CHINA);
        Date currentTime = calendar.getTime();
        String dateString = simpleDateFormat.format(currentTime);
        String timeString = "";
        if (viewParmasBean.getAutoWrap() ==1){
            timeString = dateString ;
        }else{
            timeString = dateString;
        }
        return timeString;
    }

    /**
     * 清空编辑更新的图片
     */
    public void clearFieldImage(){
        // Every IMAGETYPE or YUNIMAGETYPE element bound to a field name gets the transparent
        // drawable as both its stored photo and its shown image. The view cast holds because
        // addImageView creates an ImageView for these types.
        for (int i = 0; i < listViewParams.size(); i++) {
            if ((listViewParams.get(i).getViewType() == PrintConstants.YUNIMAGETYPE || listViewParams.get(i).getViewType() == PrintConstants.IMAGETYPE)
                    && !TextUtils.isEmpty(listViewParams.get(i).getFieldName())){
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.icon_transparent);
                listViewParams.get(i).setOriginalPhoto(bitmap);
                ((ImageView) viewList.get(i)).setImageBitmap(bitmap);
            }
        }
    }
    /**
     * 编辑图片
     *
     */
    public void setFieldImage(String fieldName, Bitmap originalPhoto,String fileName) {
        // Sets the photo and file name on every image element whose fieldName equals the given
        // name. It then shows the filtered version from getEffectPhoto, using the bean's colour
        // settings and size.
        for (int i = 0; i < listViewParams.size(); i++) {
            if ((listViewParams.get(i).getViewType() == PrintConstants.YUNIMAGETYPE || listViewParams.get(i).getViewType() == PrintConstants.IMAGETYPE)
                    && listViewParams.get(i).getFieldName().equals(fieldName)){
                listViewParams.get(i).setOriginalPhoto(originalPhoto);
                listViewParams.get(i).setContentText(fileName);
                ((ImageView) viewList.get(i)).setImageBitmap(getEffectPhoto(listViewParams.get(i).getColorType(), listViewParams.get(i).getOriginalPhoto(), listViewParams.get(i).getColorSize(),
                        listViewParams.get(i).getWidth(), listViewParams.get(i).getHeight()));
            }
        }
    }

    /*
    获取透明背景图片
     */
    public static Bitmap getImageToChange(Bitmap bmp) {
        // Copies bmp pixel by pixel into a new ARGB_8888 bitmap, turning near-white pixels fully
        // transparent.
        Bitmap img = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        if (bmp != null) {
            int bmpWidth = bmp.getWidth();
            int bmpHeight = bmp.getHeight();
            for (int y = 0; y < bmpHeight; y++) {
                for (int x = 0; x < bmpWidth; x++) {
                    int color = bmp.getPixel(x, y);
                    int g = Color.green(color);
                    int r = Color.red(color);
                    int b = Color.blue(color);
                    int alpha = Color.alpha(color);
                    // All three channels must be at least 250. So (252, 255, 251) becomes colour
                    // 0, which is transparent, while (249, 255, 255) is kept with its own alpha.
                    if(g >=250 && r >=250 && b >=250) {
                        color = 0;
                    }
                    img.setPixel(x,y,color);
                }
            }
        }
        return img;
    }

    /**
     * 图片元素
     *
     * @param viewParmasBean
     */
    public void addImageView(ViewParmasBean viewParmasBean) {
        // A missing photo falls back to the transparent drawable, so the sizing and filter steps
        // always have a bitmap to work on.
        if (viewParmasBean.getOriginalPhoto() == null) {
            Bitmap originalPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.icon_transparent);
            viewParmasBean.setOriginalPhoto(originalPhoto);
        }
        if (viewParmasBean.getViewWidth() == 0) {
            // The default size is 10 / scale wide, with the height taken from the photo's aspect
            // ratio. For example, scale 0.5 and a 200x100 photo give temp 2, width 20 and height
            // 10.
            float temp = viewParmasBean.getOriginalPhoto().getWidth() / (float) viewParmasBean.getOriginalPhoto().getHeight();
            //刚开始要缩小一点
            viewParmasBean.setViewWidth((int) (10 / scale));
            viewParmasBean.setViewHeight((int) (10 / scale / temp));
        }
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        ImageView imageView = new ImageView(context);
        imageView.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());
        imageView.setImageBitmap(getEffectPhoto(viewParmasBean.getColorType(), viewParmasBean.getOriginalPhoto(), viewParmasBean.getColorSize(),
                viewParmasBean.getWidth(), viewParmasBean.getHeight()));
        imageView.setRotation(viewParmasBean.getAngle());
        ViewGroup.LayoutParams ImageParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        imageView.setLayoutParams(ImageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A view that has not been laid out yet reports width and height 0, so these calls place
        // the view at the bean's X and Y.
        imageView.setX(viewParmasBean.getX() - imageView.getWidth());
        imageView.setY(viewParmasBean.getY() - imageView.getHeight());
        imageView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        imageView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            imageView.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(imageView);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(imageView);
    }
    /*
    获取效果过滤后图片
     */
    public Bitmap getEffectPhoto(int colorType, Bitmap originalPhoto, int colorSize, float width, float height) {
        // 限制生成图片的宽度
        if (width > 50 / scale) {
            // Caps the preview width. Up to 50 / scale it is kept, above 100 / scale it is halved,
            // and in between it becomes 50 / scale. At scale 1, 40 stays 40, 80 becomes 50 and 120
            // becomes 60.
            if (width > 100 / scale) {
                width = width / 2;
            } else {
                width = 50 / scale;
            }
        }
        // The height is derived from the photo's aspect ratio for the capped width. Both sides are
        // multiplied by scale * point before ImageUtil filters the photo.
        float height2 = originalPhoto.getHeight() * width / originalPhoto.getWidth();
        return ImageUtil.getEffectPhoto(context,colorType, originalPhoto, colorSize, width * scale * point, height2 * scale * point);
    }

    /**
     * 直线图片元素
     *
     * @param viewParmasBean
     */
    public void addLineView(ViewParmasBean viewParmasBean) {
        // Default line size is 5 / scale long and (0.1 / scale, truncated) plus 10 dp tall. At
        // scale 1 that is 5 by 10 * dip2px.
        if (viewParmasBean.getViewWidth() == 0) {
            viewParmasBean.setViewWidth((int) (5 / scale));//刚开始要缩小一点
            viewParmasBean.setViewHeight((int) (0.1 / scale) + dip2px * 10);//刚开始要缩小一点
        }
        ShapeView imageView = new ShapeView(context);
        imageView.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());
        imageView.setRotation(viewParmasBean.getAngle());
        ViewGroup.LayoutParams ImageParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        imageView.setLayoutParams(ImageParams);
        imageView.setX(viewParmasBean.getX() - imageView.getWidth());
        imageView.setY(viewParmasBean.getY() - imageView.getHeight());
        imageView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        imageView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        // stype 0 is passed to setPaintLine as true, and any other value as false.
        imageView.setPaintLine(viewParmasBean.getBorderWidth(), viewParmasBean.getInterval(), viewParmasBean.getStype() == 0, dip2px);
        if (onViewTouchListener != null) {
            imageView.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(imageView);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(imageView);
        onEditRecordListener.onEdit();
    }

    /**
     * 矩形椭圆
     *
     * @param viewParmasBean
     */
    public void addShapeView(ViewParmasBean viewParmasBean) {
        // Default shape size is 5 / scale on both sides; scale 0.25, for example, gives a 20 by 20
        // view.
        if (viewParmasBean.getViewWidth() == 0) {
            viewParmasBean.setViewWidth((int) (5 / scale));//刚开始要缩小一点
            viewParmasBean.setViewHeight((int) (5 / scale));//刚开始要缩小一点
        }
        ShapeView imageView = new ShapeView(context);
        imageView.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());
        imageView.setRotation(viewParmasBean.getAngle());
        ViewGroup.LayoutParams ImageParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        imageView.setLayoutParams(ImageParams);
        imageView.setX(viewParmasBean.getX() - imageView.getWidth());
        imageView.setY(viewParmasBean.getY() - imageView.getHeight());
        imageView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        imageView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        // The fill flag and stype are passed to ShapeView unchanged, together with the border
        // width and dip2px.
        imageView.setPaintShape(viewParmasBean.getBorderWidth(), viewParmasBean.isFill(), viewParmasBean.getStype(), dip2px);
        if (onViewTouchListener != null) {
            imageView.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(imageView);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(imageView);
        onEditRecordListener.onEdit();
    }

    /**
     * 表格
     *
     * @param viewParmasBean
     */
    public void addSheetView(ViewParmasBean viewParmasBean) {
	    // Resolves each non-numeric cell for the current page with showAll true before the
	    // SheetView is built, so the cells start with page content. Numeric cells keep their base
	    // text.
	    for (int i = 0; i < viewParmasBean.getCell().size(); i++) {
		    if (viewParmasBean.getCell().get(i).getDataType() != 1) {
				String fieldContext = getFieldContext(viewParmasBean, i, true);
				viewParmasBean.getCell().get(i).setContentText(fieldContext);
		    }
	    }
	    SheetView gridLayout = new SheetView(context,dip2px,isReadOnly);
	    gridLayout.setOnCellTouchListener(onCellTouchListener);
	    // The SheetView asks for cell text through this callback, which resolves with showAll
	    // false. Field-bound cells therefore keep their stored text on those lookups, while
	    // data-bound cells are still looked up.
	    gridLayout.setOnGetFieldContextListener(new SheetView.OnGetFieldContextListener() {
		    @Override
		    public String get(ViewParmasBean listViewParams, int n) {
			    return getFieldContext(listViewParams, n, false);
			    }
	    });
        gridLayout.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());
        // The layout uses the bean's getWidth and getHeight; setSheet later sets the view size
        // from the column widths, row heights and borders.
        LayoutParams gridParams = new LayoutParams((int) viewParmasBean.getWidth(), (int) viewParmasBean.getHeight());
        gridLayout.setLayoutParams(gridParams);
        gridLayout.setColumnCount(viewParmasBean.getCol());
        gridLayout.setRowCount(viewParmasBean.getRow());
        //按表格宽高分配行高列宽
        setCellWH(viewParmasBean);
        // setCellWH has already run, so the row heights and column widths fit the table size
        // before the cells are built.
        gridLayout.setCellViews(viewParmasBean, scale);
        gridLayout.setBackgroundColor(context.getResources().getColor(R.color.b6));
        gridLayout.setRotation(viewParmasBean.getAngle());
        gridLayout.setX(viewParmasBean.getX() - gridLayout.getWidth());
        gridLayout.setY(viewParmasBean.getY() - gridLayout.getHeight());
        gridLayout.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        gridLayout.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        if (onViewTouchListener != null) {
            gridLayout.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(gridLayout);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(gridLayout);
        onEditRecordListener.onEdit();
    }

    /**
     * 根据表格的宽高，设置行与列的宽高
     *
     * @param nlistViewParams 表格对象
     */
    public void setCellWH(ViewParmasBean nlistViewParams) {
        // The space left for cells is the table size minus one border per gap around and between
        // cells (col + 1 of them), with the border width truncated to an int. For example, width
        // 100, 3 columns and border 1.5 give 100 - 4 * 1 = 96.
        float bw = nlistViewParams.getWidth() - (nlistViewParams.getCol() + 1) * (int) nlistViewParams.getBorderWidth();
        float bh = nlistViewParams.getHeight() - (nlistViewParams.getRow() + 1) * (int) nlistViewParams.getBorderWidth();
        // 调整向平均行高
        if (nlistViewParams.getRowHeight() == null) {
            nlistViewParams.setRowHeight(new ArrayList<>());
        }
        float sumH = 0;
        float sumW = 0;
        for (int i = 0; i < nlistViewParams.getRowHeight().size(); i++) {
            sumH += nlistViewParams.getRowHeight().get(i);
        }
        // 调整向平均列宽
        if (nlistViewParams.getColWidth() == null) {
            nlistViewParams.setColWidth(new ArrayList<>());
        }

        for (int i = 0; i < nlistViewParams.getColWidth().size(); i++) {
            sumW += nlistViewParams.getColWidth().get(i);
        }

        for (int i = 0; i < nlistViewParams.getCol(); i++) {
            if (nlistViewParams.getColWidth().size() > i) {
                // Existing widths are rescaled in proportion so they sum to bw, and missing
                // columns get an even bw / col. With no stored widths, the example above gives
                // each column 32; stored widths [1, 3] become [24, 72]. Rows work the same way
                // with bh.
                nlistViewParams.getColWidth().set(i, nlistViewParams.getColWidth().get(i) / sumW * bw);
            } else {
                nlistViewParams.getColWidth().add(bw / nlistViewParams.getCol());
            }
        }
        for (int i = 0; i < nlistViewParams.getRow(); i++) {
            if (nlistViewParams.getRowHeight().size() > i) {
                nlistViewParams.getRowHeight().set(i, nlistViewParams.getRowHeight().get(i) / sumH * bh);
            } else {
                nlistViewParams.getRowHeight().add(bh / nlistViewParams.getRow());
            }
        }

    }


    /**
     * 表格变化
     *
     * @param p
     */
    public void setSheet(int p) {
        // Rebuilds a table's size from its columns and rows after a change; indexes that are not
        // tables are ignored. Missing widths or heights are filled in before summing.
        if (listViewParams.get(p).getViewType() != PrintConstants.SHEETTYPE) {
            return;
        }
        // Starts from the border total, (col + 1) or (row + 1) times the truncated border width,
        // then adds each column width or row height.
        float nslistViewParamsW = (float) ((listViewParams.get(p).getCol() + 1) * (int) listViewParams.get(p).getBorderWidth());
        float nslistViewParamsH = (float) ((listViewParams.get(p).getRow() + 1) * (int) listViewParams.get(p).getBorderWidth());
        for (int i = 0; i < listViewParams.get(p).getCol(); i++) {
            // With no widths at all, the first column gets 5 / scale, and every later missing
            // column repeats the last known width. Rows do the same with 2 / scale and the last
            // known height.
            if (listViewParams.get(p).getColWidth() == null || listViewParams.get(p).getColWidth().size() == 0) {
                listViewParams.get(p).setColWidth(new ArrayList<>());
                listViewParams.get(p).getColWidth().add(5 / scale);
            } else if (listViewParams.get(p).getColWidth().size() <= i) {
                listViewParams.get(p).getColWidth().add(listViewParams.get(p).getColWidth().get(listViewParams.get(p).getColWidth().size() - 1));
            }
            nslistViewParamsW += listViewParams.get(p).getColWidth().get(i);
        }
        for (int i = 0; i < listViewParams.get(p).getRow(); i++) {
            if (listViewParams.get(p).getRowHeight() == null || listViewParams.get(p).getRowHeight().size() == 0) {
                listViewParams.get(p).setRowHeight(new ArrayList<>());
                listViewParams.get(p).getRowHeight().add(2 / scale);//刚开始要缩小一点
            } else if (listViewParams.get(p).getRowHeight().size() <= i) {
                listViewParams.get(p).getRowHeight().add(listViewParams.get(p).getRowHeight().get(listViewParams.get(p).getRowHeight().size() - 1));
            }
            nslistViewParamsH += listViewParams.get(p).getRowHeight().get(i);
        }
        // For example, 3 columns of 32, 2 rows of 10 and border 1 give width 4 + 96 = 100 and
        // height 3 + 20 = 23. Both the bean and the view get these sizes, and then the cells are
        // rebuilt.
        listViewParams.get(p).setViewWidth((int) nslistViewParamsW);
        listViewParams.get(p).setViewHeight((int) nslistViewParamsH);

        ViewGroup.LayoutParams oldLayoutParams = viewList.get(p).getLayoutParams();
        oldLayoutParams.width = (int) nslistViewParamsW;
        oldLayoutParams.height = (int) nslistViewParamsH;
        viewList.get(p).setLayoutParams(oldLayoutParams);
        ((SheetView) viewList.get(p)).setCellViews(listViewParams.get(p), scale);
        ((SheetView) viewList.get(p)).invalidate();
	    onEditRecordListener.onEdit();
    }

    /**
     * 传统二维码
     */
    public void addQR2View(ViewParmasBean viewParmasBean) {
	    // Works out the content with showAll true, stores it unless the element is numeric, and
	    // builds the QR bitmap. If encoding fails, nothing is added to either list.
	    String fieldContext = getFieldContext(viewParmasBean, -1, true);
	    if (viewParmasBean.getDataType() != 1){
	    	viewParmasBean.setContentText(fieldContext);
	    }

        Bitmap qrBitmap = createQR2Bitmap(viewParmasBean,fieldContext);
        if (qrBitmap == null) {//生成失败
            return;
        }

        viewParmasBean.setOriginalPhoto(qrBitmap);
        // With no stored width, fontSize is used as the side of the square. If that is 0 as well,
        // WRAP_CONTENT is stored as both sizes and used for the layout params.
        if (viewParmasBean.getViewWidth() == 0) {
            if (viewParmasBean.getFontSize() != 0) {
                viewParmasBean.setViewWidth((int) viewParmasBean.getFontSize());
                viewParmasBean.setViewHeight((int) viewParmasBean.getFontSize());
            } else {
                viewParmasBean.setViewWidth(LayoutParams.WRAP_CONTENT);
                viewParmasBean.setViewHeight(LayoutParams.WRAP_CONTENT);
            }
        }
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        ImageView imageView = new ImageView(context);
        imageView.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());
        // inColor shows the inverted bitmap, while the unmodified one stays in originalPhoto.
        if (viewParmasBean.isInColor()) {//反向的颜色
            imageView.setImageBitmap(invertBitmap(qrBitmap));
        } else {
            imageView.setImageBitmap(qrBitmap);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setRotation(viewParmasBean.getAngle());
        ViewGroup.LayoutParams ImageParams = new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        imageView.setLayoutParams(ImageParams);
        imageView.setX(viewParmasBean.getX() - imageView.getWidth());
        imageView.setY(viewParmasBean.getY() - imageView.getHeight());
        imageView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        imageView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            imageView.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(imageView);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(imageView);
        onEditRecordListener.onEdit();
    }

    /**
     * 条形码
     */
    public void addQR1View(ViewParmasBean viewParmasBean) {
	    //当前页面的品类详细
        String fieldContext = getFieldContext(viewParmasBean, -1, true);
        // Same content step as addQR2View. The raw barcode is stored in originalPhoto because
        // setQRFont reads it from there.
        if (viewParmasBean.getDataType() != 1){
            viewParmasBean.setContentText(fieldContext);
        }

        Bitmap createBitmap = createQR1Bitmap(viewParmasBean,fieldContext);
        //原始的条形码
        viewParmasBean.setOriginalPhoto(createBitmap);
        // createQR1Bitmap has just set codeSize in print units; dividing by scale gives view
        // pixels, and the bean's width is raised to at least that. For example, code size 8 at
        // scale 0.5 makes the minimum 16.
        int codeSize = (int) (viewParmasBean.getCodeSize() / scale);
        if (viewParmasBean.getWidth() < codeSize) {
            viewParmasBean.setWidth(codeSize);
        }
        //该QR图上字体信息
        Bitmap qrFont = setQRFont(viewParmasBean,fieldContext);
        // setQRFont returns null when the raw barcode is missing, and in that case the element is
        // not added.
        if (qrFont == null) {
            return;
        }
        viewParmasBean.setPivotX(viewParmasBean.getViewWidth() / 2f);
        viewParmasBean.setPivotY(viewParmasBean.getViewHeight() / 2f);
        ImageView imageView = new ImageView(context);
        imageView.setTag(R.id.tag_view_key, viewParmasBean.getViewTag());

        imageView.setImageBitmap(qrFont);
        imageView.setRotation(viewParmasBean.getAngle());
        ViewGroup.LayoutParams ImageParams =
                new ViewGroup.LayoutParams(viewParmasBean.getViewWidth(), viewParmasBean.getViewHeight());
        imageView.setLayoutParams(ImageParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setX(viewParmasBean.getX() - imageView.getWidth());
        imageView.setY(viewParmasBean.getY() - imageView.getHeight());
        imageView.setScaleX(viewParmasBean.getHorizontalFlip() == 1 ? -1 : 1);
        imageView.setScaleY(viewParmasBean.getVerticalFlip() == 1 ? -1 : 1);
        if (onViewTouchListener != null) {
            imageView.setOnTouchListener(onViewTouchListener);
        }
        viewList.add(imageView);
        listViewParams.add(viewParmasBean);
        printRelativeLayout.addView(imageView);
        onEditRecordListener.onEdit();
    }

    /**
     * 白底灰度图
     */
    public Bitmap toGrayscale(Bitmap bmp) {
        // Draws the image onto white first, so transparent pixels become white rather than black.
        // It then draws through a zero-saturation ColorMatrix into an RGB_565 bitmap, which has no
        // alpha channel.
        Bitmap whiteBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(whiteBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, 0, 0, new Paint());
        int height = whiteBitmap.getHeight();
        Bitmap grayBitmap = Bitmap.createBitmap(whiteBitmap.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas grayCanvas = new Canvas(grayBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        grayCanvas.drawBitmap(whiteBitmap, 0, 0, paint);
        return grayBitmap;
    }

    /**
     * Swaps coverage. Fully transparent pixels (value 0) become opaque black and every other pixel
     * becomes transparent, so the dark modules of a QR bitmap built here become gaps in a black
     * square.
     */
    public Bitmap invertBitmap(Bitmap bmp) {
        int width = bmp.getWidth(); //获取位图的宽
        int height = bmp.getHeight(); //获取位图的高
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if (pixels[width * i + j] == 0) {
                    pixels[width * i + j] = 0xff000000;
                } else {
                    pixels[width * i + j] = 0x00000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, bmp.getConfig());
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public Bitmap createQR2Bitmap(ViewParmasBean viewParmasBean,String fieldContext) {
        // Encodes at a fixed 500 dp square, which is later cropped by 25 dp per side; the element
        // view scales it with FIT_XY.
        int QR_WIDTH = dip2px * 500;
        int QR_HEIGHT = QR_WIDTH;

        String qrUrl;
        // Empty content is replaced by a fixed literal string before encoding.
        if (TextUtils.isEmpty(fieldContext)) {
            qrUrl = "12345678";
        } else {
            qrUrl = fieldContext;
        }
        QRCodeWriter writer = new QRCodeWriter();
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // Level 0 to 3 selects error correction L, M, Q or H. Other values add no correction hint.
        // The character set hint is utf-8 in every case.
        int level = viewParmasBean.getLevel();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");// 设置编码字符集
        if (level == 0) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        } else if (level == 1) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        } else if (level == 2) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        } else if (level == 3) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        try {
            // Each set module becomes opaque black and every other pixel becomes transparent.
            BitMatrix encode = writer.encode(qrUrl, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    if (encode.get(x, y)) {
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * QR_WIDTH + x] = 0;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, QR_WIDTH, QR_WIDTH, QR_HEIGHT,
                    Bitmap.Config.ARGB_8888);
            // Draws the code 25 dp up and to the left into a bitmap 50 dp smaller, trimming 25 dp
            // from every edge. At dip2px 3, the 1500 pixel code becomes 1350 pixels.
            Bitmap bitmap2 =
                    Bitmap.createBitmap(QR_WIDTH - 50 * dip2px, QR_HEIGHT - 50 * dip2px, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap2);
            canvas.drawBitmap(bitmap, -25 * dip2px, -25 * dip2px, null);
            return bitmap2;
        } catch (WriterException e) {
            // A WriterException is printed and null is returned. Callers skip adding the element,
            // or skip the update, when they get null.
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap createQR1Bitmap(ViewParmasBean viewParmasBean, String fieldContext) {
        int coding = viewParmasBean.getCoding();
	    String qrUrl;
	    // Empty content falls back to a fixed literal: a 13-digit one for coding 5, which is
	    // EAN-13, and an 8-character one otherwise.
	    if (TextUtils.isEmpty(fieldContext)) {
            if (viewParmasBean.getCoding() == 5){//ean13格式
                qrUrl = "0000000000000";
            }else{
                qrUrl = "12345678";
            }
	    } else {
		    qrUrl = fieldContext;
	    }
        boolean[] result = new boolean[]{false};
        // If the writer rejects the content, the exception is caught and a toast shows the content
        // with a format message. result then stays the one-element {false} array, so a blank
        // single-module code is rendered.
        try {
            result = getBarCode(viewParmasBean.getCoding(), qrUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, getContext().getString(R.string.content)+qrUrl+getContext().getString(R.string.barcode_format_is_not_compatible) , Toast.LENGTH_LONG).show();
        }

        // codeSize is 0.1253 print units per module. For example, EAN-13 with its 11 leading
        // blanks has 106 modules, giving about 13.28.
        viewParmasBean.setCodeSize(result.length * 0.1253f);
        // Renders each module 10 pixels wide and 50 tall. The loop below copies set cells as
        // opaque black and leaves the rest transparent.
        BitMatrix encode = renderResult(result, viewParmasBean.getCoding(), viewParmasBean.getTextLocation(), 10);
        if (encode == null || encode.getWidth() == 0) {
            return null;
        }
        int codeWidth = encode.getWidth();
        int codeHeight = encode.getHeight();
        int[] codePixels = new int[codeWidth * codeHeight];
        for (int y = 0; y < codeHeight; y++) {
            for (int x = 0; x < codeWidth; x++) {
                if (encode.get(x, y)) {
                    codePixels[y * codeWidth + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(codePixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
        return bitmap;
    }

    /**
     * 按编码类型生成条码的条空序列
     */
    private boolean[] getBarCode(int coding, String content) {
        // coding picks the ZXing writer: 0 Code 128, 1 Codabar, 2 Code 39, 3 Code 93, 4 EAN-8, 5
        // EAN-13 with 11 blank modules in front, 6 EAN-13 from 11 or 12 digits via preencode, 7
        // ITF. Any other value returns an empty array.
        boolean[] code = new boolean[0];
        switch (coding) {
            case 0:
                code = new Code128Writer().encode(content);
                break;
            case 1:
                code = new CodaBarWriter().encode(content);
                break;
            case 2:
                code = new Code39Writer().encode(content);
                break;
            case 3:
                code = new Code93Writer().encode(content);
                break;
            case 4:
                code = new EAN8Writer().encode(content);
                break;
            // The 11 blank modules give the first digit room to the left of the bars.
            // renderResult's guard indexes and setQRFont's 106-module layout both count from this
            // offset.
            case 5: {
                //ean13前面留出11个空白位
                boolean[] ean13 = new EAN13Writer().encode(content);
                int length = ean13.length + 11;
                code = new boolean[length];
                for (int i = 0; i < length; i++) {
                    if (i < 11) {
                        code[i] = false;
                    } else {
                        code[i] = ean13[i - 11];
                    }
                }
                break;
            }
            case 6:
                code = new EAN13Writer().encode(preencode(content));
                break;
            case 7:
                code = new ITFWriter().encode(content);
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * 11或12位内容补全校验位并转为ean13内容
     */
    private static String preencode(String content) {
        // Eleven digits get a check digit: digits at even indexes weigh 3, odd ones 1, and the
        // check is (1000 - sum) % 10. For 12345678901 the sum is 78 + 20 = 98, so the check is 2.
        // A leading 0 then makes 0123456789012. Lengths other than 11 or 12 throw.
        int length = content.length();
        if (length == 11) {
            int sum = 0;
            for (int i = 0; i < 11; i++) {
                sum += (content.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
            }
            content = content + (1000 - sum) % 10;
        } else if (length != 12) {
            throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got "
                    + content.length());
        }
        return "0" + content;
    }

    /**
     * 将条空序列绘制为点阵，ean13显示文字时保护条更长
     */
    private static BitMatrix renderResult(boolean[] code, int coding, int textLocation, int multiple) {
        // The output is code.length * multiple wide and 50 tall; with multiple 10, each module
        // becomes a 10 pixel column.
        BitMatrix output = new BitMatrix(code.length * multiple, 50);
        int inputX = 0;
        int outputX = 0;
        while (inputX < code.length) {
            if (code[inputX]) {
                if (coding == 5 && textLocation != 0) {
                    // For EAN-13 with visible text, the guard modules (11 to 13, 56 to 60, and 103
                    // onward, counted after the 11 blanks) are full height. The others stop at 40,
                    // leaving room for the digits between the guards.
                    if (inputX >= 11 && inputX < 14 || inputX >= 56 && inputX < 61 || inputX >= 103) {
                        output.setRegion(outputX, 0, multiple, 50);
                    } else {
                        output.setRegion(outputX, 0, multiple, 40);
                    }
                } else {
                    output.setRegion(outputX, 0, multiple, 50);
                }
            }
            inputX++;
            outputX += multiple;
        }
        return output;
    }

    //生成带文字的条码图片
    public Bitmap setQRFont(ViewParmasBean viewParmasBean,String content) {
        // Uses the bean's font size, its view size and codeSize / scale in view pixels, so the
        // result matches the view shown on screen.
        float codeSize;
        codeSize =  viewParmasBean.getCodeSize() / scale;
            return setQRFont(viewParmasBean, content,viewParmasBean.getFontSize(), codeSize, viewParmasBean.getWidth(), viewParmasBean.getHeight());
    }
    /**
     * 按指定尺寸生成带文字的条码图片
     * @param viewParmasBean
     * @param qrUrl
     * @param fontSize 字号
     * @param codeSize 图片横向可用宽度
     * @param width 控件宽度
     * @param height 控件高度
     * @return
     */
    public Bitmap setQRFont(ViewParmasBean viewParmasBean, String qrUrl, float fontSize, float codeSize, float width, float height) {

        // Draws the stored barcode, scaled into a width by height bitmap, with its digits.
        // codeSize is the barcode width, and it becomes the full width when the view is more than
        // twice as wide.
        if (viewParmasBean.getOriginalPhoto() == null) {
            // 原始条码为空
            return null;
        }
        // A zero font size is replaced by 3 / scale and saved to the bean.
        if (fontSize == 0) {
            fontSize = 3 / scale;
            viewParmasBean.setFontSize(fontSize);
        }
        if (width > codeSize * 2) {
            codeSize = width;
        }

        Bitmap originalBitmap = viewParmasBean.getOriginalPhoto();// 原始的QR码
        Matrix matrix = new Matrix();
        float gapHeight = fontSize / 10;
        // The text band is fontSize plus a tenth of it as gap, or 0 when textLocation is 0;
        // fontSize 20, for example, gives 22.
        float surroundY = (viewParmasBean.getTextLocation() == 0 ? 0 : gapHeight + fontSize);//上下环绕的总高度
        //最小高度时，条码快要消失的最小高度限制
        if (height - surroundY < 10)
      {
            // Keeps at least 10 pixels of bar height: with a 22 pixel band, a height of 25 is
            // raised to 32.
            height = (int) (10 + surroundY);
        }
        //整个控件的居中的x坐标减去，半个可用宽度
        float centerX = (int) ((width - codeSize) / 2);
        // centerX is the truncated left margin that centres the barcode; width 200 and codeSize
        // 150, for example, give 25.
        float internationalGap = 0;
        //ean13显示文字时，条码高度留出半个文字区
        if (viewParmasBean.getCoding() == 5 && viewParmasBean.getTextLocation() != 0)
        {
            // EAN-13 bars extend half the text band downward, so the digits sit between the taller
            // guard bars. This matches renderResult, which leaves the lower 10 of 50 rows empty
            // outside the guards.
            internationalGap = surroundY / 2;
        }

        //宽高缩放值等于控件大小减去上下间距
        matrix.postScale(codeSize/ originalBitmap.getWidth(), (height - surroundY+internationalGap)/ originalBitmap.getHeight());
        // Scales the raw barcode to codeSize wide and to height minus the band plus
        // internationalGap tall. For example, height 80 and a 22 pixel band with no gap give 58
        // pixels of bars.
        originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        // The target is exactly the view size in pixels, transparent wherever nothing is drawn.
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int)height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(fontSize);// 设置字体大小
        paint.setStyle(Paint.Style.FILL);// 设置style
        paint.setFakeBoldText(viewParmasBean.isBold());// 设置加粗
        paint.setTextSkewX((viewParmasBean.isItalic() ? -0.25f : 0));// 斜体
        paint.setUnderlineText(viewParmasBean.isUnderLine());// 下划线
        paint.setStrikeThruText(viewParmasBean.isDeleteline());// 删除线
        Canvas canvas = new Canvas(bitmap);

        float bitmapTextWidth;
        String textStart="";
        String textCenter="";
        String textEnd="";
        //根据条码类型，和横向可用宽度，判断文字位置
        if(viewParmasBean.getCoding() ==5)
        {
            // EAN-13 text is placed in modules of the 106-module code, each converted with
            // codeSize / 106. The first digit is right-aligned at module 11, the next six are
            // centred at 35, and the rest are centred at 82.
            float useCodeWidth = 106f;
            float useWidth = 35f;
            float offsetX = 11f;
            float endOffsetX = 82f;
            bitmapTextWidth = paint.measureText("00000.");
            // Squeezes the text horizontally when a five-digit sample would exceed 35/106 of the
            // barcode width; the text is never widened.
            float textScaleX = codeSize/ useCodeWidth * useWidth  / bitmapTextWidth;
            if (textScaleX < 1.0f)
            {
                paint.setTextScaleX(textScaleX);
            }

            // The baseline sits one font size below the bitmap height minus internationalGap,
            // which is where the non-guard bars end.
            float textY = originalBitmap.getHeight() - internationalGap+ fontSize;

            // Splits 13 digits into groups of 1, 6 and 6. A single character gives empty strings,
            // and 2 to 7 characters leave textEnd empty.
            if (qrUrl.length() > 1)
            {
                textStart = qrUrl.substring(0, 1);
                if (qrUrl.length() > 7)
                {
                    textCenter = qrUrl.substring(1, 7);
                    textEnd = qrUrl.substring(7);
                }
                else
                {
                    textCenter = qrUrl.substring(1);
                }
            }
            float startX = codeSize / useCodeWidth * offsetX + centerX;
            float centerTextX = codeSize / useCodeWidth * useWidth + centerX;
            float endX = codeSize / useCodeWidth * endOffsetX + centerX;
            canvas.drawBitmap(originalBitmap, (int)((bitmap.getWidth() - codeSize)/2f), 0, null);// 条形码
            //0=隐藏   1=顶部 2=底部
            if (viewParmasBean.getTextLocation() ==0){
            }else{
                paint.setTextAlign(Paint.Align.RIGHT); //从右边绘制
                canvas.drawText(textStart, startX, textY, paint);

                paint.setTextAlign(Paint.Align.CENTER);//从中间绘制
                canvas.drawText(textCenter, centerTextX, textY, paint);

                paint.setTextAlign(Paint.Align.CENTER);//从中间绘制
                canvas.drawText(textEnd, endX, textY, paint);
            }

        }
        else
        {
            // Other codes shrink the text horizontally to fit the width when it is wider, and
            // never widen it.
            bitmapTextWidth = paint.measureText(qrUrl);
            float textScaleX = width / bitmapTextWidth;
            if (textScaleX < 1.0f)
            {
                paint.setTextScaleX(textScaleX);
            }

            //文字起始点
            float startPoint = 0;
            // Alignment 0 starts the text at centerX, 2 ends it at width - centerX, and 1 centres
            // it at width / 2. internationalGap is always 0 in this branch, so it does not shift
            // these positions.
            switch (viewParmasBean.getTextAlignment()){
                case 0://左
                    paint.setTextAlign(Paint.Align.LEFT); //从左边绘制
                    startPoint = centerX +internationalGap ;
                    break;
                case 1: //居中
                    paint.setTextAlign(Paint.Align.CENTER);//从中间绘制
                    startPoint = width/2;
                    break;
                case 2: //右
                    paint.setTextAlign(Paint.Align.RIGHT); //从右边绘制
                    startPoint = width - internationalGap - centerX;
                    break;
            }
            //0=隐藏   1=顶部 2=底部
            if (viewParmasBean.getTextLocation() ==1){
                // textLocation 1 draws the text with its baseline at fontSize and the bars below
                // the band. Location 2 draws the bars at the top and the text one font size below
                // them. Any other value draws only the bars.
                canvas.drawText(qrUrl, startPoint, fontSize, paint);
                canvas.drawBitmap(originalBitmap, centerX, surroundY , null);// 条形码
            }else if (viewParmasBean.getTextLocation() ==2){
                canvas.drawBitmap(originalBitmap, centerX, 0, null);// 条形码
                canvas.drawText(qrUrl, startPoint, originalBitmap.getHeight() + fontSize , paint);
            }else{
                canvas.drawBitmap(originalBitmap, centerX, 0, null);// 条形码
            }
        }

        return bitmap;
    }

    /**
     * 获取打印用的总bitmap
     *
     * @return
     */
    public Bitmap getPrintbitmap1(int printWidth, int printHeight, int rotate) {
        // Builds the print bitmap. Each printable element is drawn relative to the print rectangle
        // at nowScale = scale * point pixels per view pixel. The result is then laid over white,
        // the frame picture and, when enabled, the mirror copy.
        float nowScale = scale * point;
        // Zero sizes become 10 so Bitmap.createBitmap gets a size other than zero. For example, 60
        // x 40 with point 8 gives a 480 x 320 canvas.
        if (printWidth == 0) {
            printWidth = 10;
        }
        if (printHeight == 0) {
            printHeight = 10;
        }
        Bitmap printBitmap = Bitmap.createBitmap(printWidth * point, printHeight * point
                , Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(printBitmap);
        for (int k = 0; k < listViewParams.size(); k++) {
            ViewParmasBean viewParmasBean = listViewParams.get(k);
            // Text elements with empty content are skipped, and so are beans whose isPrint is
            // false.
            if ((viewParmasBean.getViewType() == PrintConstants.TEXTTYPE
                            || viewParmasBean.getViewType() == PrintConstants.FIELDTEXTTYPE
                            || viewParmasBean.getViewType() == PrintConstants.ARCTEXTTYPE
            )
                    && listViewParams.get(k).getContentText().equals("")) {
                continue;
            }
            if (viewParmasBean.isPrint()) {
                View view = viewList.get(k);
                if (viewParmasBean.getViewType() == PrintConstants.QETYPE1
                        || viewParmasBean.getViewType() == PrintConstants.FIELDQR1TYPE) {
                    // Barcodes are drawn again rather than snapshotted. setQRFont gets the content
                    // with showAll false, and the font, codeSize times point and view size are all
                    // in output pixels, so the bars are drawn at output resolution.
                    float codeSize = viewParmasBean.getCodeSize() * point;
                    int c = (rotate%2 + (int)viewParmasBean.getAngle()/90 %2)%2;
                    Bitmap bitmap1 = setQRFont(viewParmasBean, getFieldContext(viewParmasBean,-1,false),
                            viewParmasBean.getFontSize() * nowScale, codeSize, view.getWidth() * nowScale, view.getHeight() * nowScale);
                    // The position is relative to the print rectangle, in output pixels. For
                    // rotated barcodes only the fractional part of the rotated corner is
                    // subtracted; otherwise x and y are truncated to whole pixels.
                    float x = (view.getX() -printX) * nowScale, y = (view.getY() - printY) * nowScale;
                    if (viewParmasBean.getAngle() % 360.f !=0) {
                        float[] newXY = getRotationCoordinates(
                                (view.getX() -printX) * nowScale, (view.getY() - printY) * nowScale,
                                (int) (view.getWidth() * nowScale) / 2, (int) (view.getHeight() * nowScale) / 2, viewParmasBean.getAngle());
                        x = x - (newXY[0] - (int) newXY[0]);
                        y = y - (newXY[1] - (int) newXY[1]);
                    } else {
                        x = (int) x;
                        y = (int) y;
                    }
                    drawRotateBitmap(canvas, bitmap1, viewParmasBean.getAngle(), x, y ,
                            (int) (view.getWidth() * nowScale), (int) (view.getHeight() * nowScale)
                            ,viewParmasBean.getHorizontalFlip() ==1 ? -1:1,viewParmasBean.getVerticalFlip() ==1 ? -1:1);

                } else if (viewParmasBean.getViewType() == PrintConstants.IMAGETYPE
                        || viewParmasBean.getViewType() == PrintConstants.YUNIMAGETYPE
                        || viewParmasBean.getViewType() == PrintConstants.FIELDIMAGETYPE
                        || viewParmasBean.getViewType() == PrintConstants.LOGOTYPE) {

                    // Images are filtered again at output size; colorType 0 is replaced by 2 for
                    // printing.
                    int f = 2;

                    if (viewParmasBean.getColorType() != 0) {
                        f = viewParmasBean.getColorType();
                    }
                    Bitmap phbitmap = ImageUtil.getEffectPhoto(context, f,
                            viewParmasBean.getOriginalPhoto(), viewParmasBean.getColorSize()
                            , view.getWidth() * nowScale, view.getHeight() * nowScale);
                    drawRotateBitmap(canvas, phbitmap, viewParmasBean.getAngle(),(view.getX() -printX) * nowScale,
                            (view.getY() - printY) * nowScale, (int) (view.getWidth() * nowScale), (int) (view.getHeight() * nowScale)
                            ,viewParmasBean.getHorizontalFlip() ==1 ? -1:1,viewParmasBean.getVerticalFlip() ==1 ? -1:1);
                } else {
                    // Every other element is drawn from a snapshot of its view, scaled by
                    // nowScale.
                    Bitmap bitmapView = createViewBitmap(view,true);

                    drawRotateBitmap(canvas, bitmapView, viewParmasBean.getAngle(), (view.getX() - printX) * nowScale,
                        (view.getY() - printY) * nowScale, (int) (view.getWidth() * nowScale), (int) (view.getHeight() * nowScale)
                                ,viewParmasBean.getHorizontalFlip() ==1 ? -1:1,viewParmasBean.getVerticalFlip() ==1 ? -1:1);
                }
            }
        }

        // Layers from bottom to top: white fill, the frame view snapshot, the mirror copy when
        // isMirror is 1, then the elements. The elements bitmap stays transparent where it is
        // empty, so the layers beneath show through.
        Bitmap printbitmap = Bitmap.createBitmap(printBitmap.getWidth(), printBitmap.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas printCanvas = new Canvas(printbitmap);
        printCanvas.drawColor(Color.WHITE);
        Bitmap frameBitmap = createViewBitmap(frameView,true);
        printCanvas.drawBitmap(frameBitmap, 0, 0, new Paint());
        // The mirror is built from the bitmap that holds only the elements, offset by mirrorOffset
        // * point output pixels.
        if (isMirror ==1){
            Bitmap mirrorBitmap =getMirrorbitmap(printBitmap,((int)(mirrorOffset * point)));
            printCanvas.drawBitmap(mirrorBitmap, 0, 0, new Paint());
        }
        printCanvas.drawBitmap(printBitmap, 0, 0, new Paint());

        return printbitmap;

    }

    /**
     * 矩阵转化
     */
    private void drawRotateBitmap(Canvas canvas, Bitmap source, float rotate, float destX, float destY, int targetW, int targetH,int hFlip, int vFlip) {

        // Draws source centred on the target rectangle: it moves the origin to the rectangle's
        // centre, rotates, flips by hFlip and vFlip (1 or -1), and draws the bitmap offset by half
        // the target size. The source is not scaled, so it is expected to have the target size
        // already. A null source draws nothing.
        Matrix mMatrix = new Matrix();// 变换矩阵
        // bitmap的旋转中心点在左上角，视图的在中心
        if (source == null) {
            return;
        }
        int temp1 = targetW / 2;
        int temp2 = targetH / 2;
        canvas.save();

        // canvas.save and restore keep this element's transform from affecting later draws.
        canvas.translate(destX + temp1, destY + temp2);// 移动到旋转点
        canvas.rotate(rotate);//传入的旋转方法
        canvas.scale(hFlip,vFlip);
        canvas.drawBitmap(source, -temp1, -temp2, new Paint());
        canvas.restore();
    }

    public Bitmap createViewBitmap(View view,boolean isScale) {
        // Draws the view at its own size; isScale then resamples it by scale * point with
        // filtering. For example, a 50 x 20 view at scale 0.5 becomes 200 x 80.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        view.draw(canvas);// 将控件绘制到bitmap
        if (isScale){
            float nowScale = scale *point;
            Matrix m = new Matrix();
            m.postScale(nowScale, nowScale);
            createBitmap = Bitmap.createBitmap(createBitmap, 0, 0, createBitmap.getWidth(), createBitmap.getHeight(), m, true);
        }
        return createBitmap;
    }

    public void setOnGetFieldListener(OnGetFieldListener onGetFieldListener){
	    this.onGetFieldListener = onGetFieldListener;
    }

    public void setOnGetDataListener(OnGetDataListener onGetDataListener){
        this.onGetDataListener = onGetDataListener;
    }

    /**
     * 回调获取自定义品类的内容
     */
    public interface OnGetFieldListener{
        /**
         * 获取自定义品类数据
         * @param nCount 第几个
         * @param fieldName 品类名
         * @param fieldId 品类id
         * @return 内容
         */
		String get(int nCount, String fieldName, String fieldId);
    }
    /**
     * 回调获取自定义数据库数据的内容
     */
    public interface OnGetDataListener{
        /**
         * 获取自定义数据库数据
         * @param nCount 第几个
         * @param dataColName 列名
         * @param dataColId 列id
         * @return 内容
         */
        String get(int nCount, String dataColName, String dataColId);
    }
    /**
     * 编辑当前品类或者表格的内容
     *
     * @param n        当前第几个品类
     * @param showAll 是否刷新品类内容
     */
    public void editField(int n, boolean showAll) {
        // Switches to page n and refreshes every element. Non-numeric content is looked up with
        // showAll and stored, then setEditContext redraws the view. For tables, each cell is
        // handled in turn.
        printPage = n;
        for (int j = 0; j < listViewParams.size(); j++) {
            if (listViewParams.get(j).getViewType() == PrintConstants.SHEETTYPE) {//表格
                for (int k = 0; k < listViewParams.get(j).getCell().size(); k++) {
                    if (listViewParams.get(j).getCell().size() > k
                            && listViewParams.get(j).getCell().get(k).getDataType() != 1) {
                        String fieldContext = getFieldContext(listViewParams.get(j), k, showAll);
                        listViewParams.get(j).getCell().get(k).setContentText(fieldContext);
                    }
                    // setEditContext runs for every cell, numeric ones included, so stepped
                    // numbers are recomputed from their stored base on each page.
                    setEditContext(j, k);
                }
            } else {
                if (listViewParams.get(j).getDataType() != 1) {
                    String fieldContext = getFieldContext(listViewParams.get(j), -1, showAll);
                    listViewParams.get(j).setContentText(fieldContext);
                }
                setEditContext(j, -1);
            }
        }
    }

    /**
     * 获取控件 和控件里面的单元格内容
     *
     * @param viewParmasBean
     * @param number         单元格序号，如果进对象是viewParams Cell里获取,  -1表示为非单元格控件，外围
     * @return
     */
    public String getFieldContext(ViewParmasBean viewParmasBean, int number, boolean showAll) {
        // Works out what an element or table cell shows on printPage without changing the bean;
        // number is the cell index for tables and -1 otherwise. Numeric text (dataType 1) is
        // stepped, data-bound values come from getDataCol, and field-bound values come from
        // getProductContext only when showAll is true. Otherwise the stored contentText is
        // returned.
        String fieldContext = viewParmasBean.getContentText();
        if (viewParmasBean.getViewType() == PrintConstants.SHEETTYPE) {
            fieldContext = viewParmasBean.getCell().get(number).getContentText();
            // For tables, number must be a valid cell index.
            if (viewParmasBean.getCell().get(number).getDataType() == 1) {
                //数字型
                fieldContext = getNumbersStepVolume(fieldContext, printPage * viewParmasBean.getCell().get(number).getStepVolume());
            } else if (viewParmasBean.getCell().get(number).getDataType() == 2) {//数据库
                // Data is looked up only when the table has rows beyond the header or a listener
                // is set; otherwise the stored text stands.
                if ((dataList != null && dataList.size() > 1) || onGetDataListener != null) {
                    fieldContext = getDataCol(printPage+1, viewParmasBean.getCell().get(number).getDataColName(),viewParmasBean.getCell().get(number).getDataColId());
                }
            } else if (viewParmasBean.getCell().get(number).getDataType() == 3 && showAll) {
                //品类型
                if ((fieldList != null && fieldList.size() > 1) || onGetFieldListener != null) {
                    fieldContext = getProductContext(printPage + 1, viewParmasBean.getCell().get(number).getFieldName(), viewParmasBean.getCell().get(number).getFieldId());
                }
            }
        } else if (viewParmasBean.getDataType() == 1
                && (viewParmasBean.getViewType() == PrintConstants.QETYPE2
                || viewParmasBean.getViewType() == PrintConstants.QETYPE1
                || viewParmasBean.getViewType() == PrintConstants.TEXTTYPE
                || viewParmasBean.getViewType() == PrintConstants.ARCTEXTTYPE)) {
            //数字型
            fieldContext = getNumbersStepVolume(fieldContext, printPage * viewParmasBean.getStepVolume());
        } else if (viewParmasBean.getDataType() == 2
                && (viewParmasBean.getViewType() == PrintConstants.QETYPE2
                || viewParmasBean.getViewType() == PrintConstants.QETYPE1
                || viewParmasBean.getViewType() == PrintConstants.TEXTTYPE
                || viewParmasBean.getViewType() == PrintConstants.ARCTEXTTYPE)) {
            //数据库
            if ((dataList != null && dataList.size() > 1) || onGetDataListener !=null){
                fieldContext = getDataCol(printPage+1, viewParmasBean.getDataColName(),viewParmasBean.getDataColId());
            }
        } else if ((viewParmasBean.getDataType() == 3
                || viewParmasBean.getViewType() == PrintConstants.FIELDTEXTTYPE
                || viewParmasBean.getViewType() == PrintConstants.FIELDQR1TYPE
                || viewParmasBean.getViewType() == PrintConstants.FIELDQR2TYPE) && showAll) {
            if ((fieldList != null && fieldList.size() > 1) || onGetFieldListener != null) {
                fieldContext = getProductContext(printPage+1, viewParmasBean.getFieldName(), viewParmasBean.getFieldId());
            }
        }

        return fieldContext;
    }

    /**
     * 台板选中第几个，对应的品类内容，查询编辑内容
     *
     * @param n
     * @param fieldName
     * @param fieldId
     * @return
     */
    public String getProductContext(int n, String fieldName, String fieldId) {
        // When onGetFieldListener is set, it alone supplies the text and receives printPage rather
        // than n. Otherwise row 1 of fieldList is read: fieldId is split on |, each part is
        // matched to the fieldIdList ids, and the values are joined by spaces. For example, ids
        // [a, b, c], values [x, y, z] and fieldId a|c give x z. If that yields nothing, the
        // fieldName parts are matched against row 0 the same way.
        String fieldContext = "";
	    if (onGetFieldListener != null){
		    fieldContext = onGetFieldListener.get(printPage, fieldName, fieldId);
	    }else{
            if (fieldList != null && fieldList.size() > 1) {
                if (fieldIdList != null && fieldIdList.size() > 0 && !TextUtils.isEmpty(fieldId)) {
                    String[] fieldIds = fieldId.split("\\|");
                    for (int i = 0; i < fieldIds.length; i++) {
                        for (int j = 0; j < fieldIdList.size(); j++) {
                            if (fieldIdList.get(j).getId().equals(fieldIds[i])) {
                                if (!TextUtils.isEmpty(fieldContext)) {
                                    fieldContext = fieldContext + " ";
                                }
                                if (fieldList.get(1).size() > j) {
                                    fieldContext = fieldContext + fieldList.get(1).get(j);
                                }
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(fieldContext) && !TextUtils.isEmpty(fieldName)){
                    String[] fieldNames = fieldName.split("\\|");
                    for (int i = 0; i < fieldNames.length; i++) {
                        for (int j = 0; j < fieldList.get(0).size(); j++) {
                            if (fieldList.get(0).get(j).equals(fieldNames[i])) {
                                if (!TextUtils.isEmpty(fieldContext)) {
                                    fieldContext = fieldContext + " ";
                                }
                                if (fieldList.get(1).size() > j) {
                                    fieldContext = fieldContext + fieldList.get(1).get(j);
                                }
                            }
                        }
                    }
                }
            }
	    }

        return fieldContext;
    }

    /**
     * 台板选中第几个，对应的数据库内容
     *
     * @param n     第几个档次
     * @param colId
     * @return
     */
    public String getDataCol(int n, String colName, String colId) {
        // Same matching as getProductContext, against the dataIdList ids and header row 0, but the
        // values come from row n of dataList, which must exist (size > n). Callers pass printPage
        // + 1, so page 0 reads the first record after the header. When onGetDataListener is set,
        // it receives printPage + 1 and its answer is used unchanged.
        String dataContext = "";
        if (onGetDataListener != null) {
            dataContext = onGetDataListener.get(printPage + 1, colName, colId);
        } else {
            if (dataList != null && dataList.size() > n) {
                if (dataIdList!= null && dataIdList.size() > 0 && !TextUtils.isEmpty(colId)) {
                    String[] fieldIds = colId.split("\\|");
                    for (int i = 0; i < fieldIds.length; i++) {
                        for (int j = 0; j < dataIdList.size(); j++) {
                            if (dataIdList.get(j).getId().equals(fieldIds[i])) {
                                if (!TextUtils.isEmpty(dataContext)) {
                                    dataContext = dataContext + " ";
                                }
                                if (dataList.get(n).size() > j) {
                                    dataContext = dataContext + dataList.get(n).get(j);
                                }
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(dataContext) && !TextUtils.isEmpty(colName)) {
                    String[] colNames = colName.split("\\|");
                    for (int i = 0; i < colNames.length; i++) {
                        for (int j = 0; j < dataList.get(0).size(); j++) {
                            if (dataList.get(0).get(j).equals(colNames[i])) {
                                if (!TextUtils.isEmpty(dataContext)) {
                                    dataContext = dataContext + " ";
                                }
                                if (dataList.get(n).size() > j) {
                                    dataContext = dataContext + dataList.get(n).get(j);
                                }
                            }
                        }
                    }
                }

            }
        }
        return dataContext;
    }
    public void setEditContext(int j, int k) {
        // Pushes the current page's content into view j, or into cell k for tables. Text views get
        // the header plus the content, and barcodes and QR codes are generated again. Lookups here
        // use showAll false, so field-bound content is the text stored on the bean by editField or
        // setFieldList.
        String fieldContext = getFieldContext(listViewParams.get(j), k,false);
        if (listViewParams.get(j).getViewType() == PrintConstants.TEXTTYPE ||
                listViewParams.get(j).getViewType() == PrintConstants.ARCTEXTTYPE ) {
            ((PrintTextView) viewList.get(j)).setInColor(listViewParams.get(j).isInColor());
            // For TEXTTYPE and ARCTEXTTYPE, a header is used only when it is not empty;
            // FIELDTEXTTYPE always uses fieldHead when one is present.
            if (listViewParams.get(j).getDataType() == 3
                    && !TextUtils.isEmpty(listViewParams.get(j).getFieldHead())) {
                ((PrintTextView) viewList.get(j)).setText(listViewParams.get(j).getFieldHead() + fieldContext);
            } else if (listViewParams.get(j).getDataType() == 2
                    && !TextUtils.isEmpty(listViewParams.get(j).getDataColHead())) {
                ((PrintTextView) viewList.get(j)).setText(listViewParams.get(j).getDataColHead() + fieldContext);
            } else {
                ((PrintTextView) viewList.get(j)).setText(fieldContext);
            }
        }else if (listViewParams.get(j).getViewType() == PrintConstants.FIELDTEXTTYPE) {
            ((PrintTextView) viewList.get(j)).setInColor(listViewParams.get(j).isInColor());
            if (!TextUtils.isEmpty(listViewParams.get(j).getFieldHead())) {
                    ((PrintTextView) viewList.get(j)).setText(listViewParams.get(j).getFieldHead() + fieldContext);
            } else {
                ((PrintTextView) viewList.get(j)).setText(fieldContext);
            }
        } else if (listViewParams.get(j).getViewType() == PrintConstants.QETYPE1
                || listViewParams.get(j).getViewType() == PrintConstants.FIELDQR1TYPE) {
	        //仅仅刷新内容时，如果原始控件宽度小于默认的图片，则修改控件的宽度
            int codeSize = (int) (listViewParams.get(j).getCodeSize() / scale);
	        // Widens the bean and the view when the view is narrower than codeSize / scale, and
	        // passes the index to onEditCheckViewListener when one is set.
	        if(listViewParams.get(j).getViewWidth() < codeSize){
                listViewParams.get(j).setWidth(codeSize);
		        ViewGroup.LayoutParams layoutParams = viewList.get(j).getLayoutParams();
		        layoutParams.width = codeSize;
		        viewList.get(j).setLayoutParams(layoutParams);
                if (onEditCheckViewListener != null){
                    onEditCheckViewListener.onEdit(j);
                }

	        }
            // The raw barcode is stored first because setQRFont reads originalPhoto. A null result
            // leaves the view as it was and skips the edit record.
            Bitmap createBitmap = createQR1Bitmap(listViewParams.get(j), fieldContext);
            listViewParams.get(j).setOriginalPhoto(createBitmap);
            createBitmap = setQRFont(listViewParams.get(j), fieldContext);
            if (createBitmap == null) {
                return;
            }
            ((ImageView) viewList.get(j)).setImageBitmap(createBitmap);
        } else if (listViewParams.get(j).getViewType() == PrintConstants.QETYPE2
                || listViewParams.get(j).getViewType() == PrintConstants.FIELDQR2TYPE) {
            // A failed QR encode returns early, so the old image stays and no edit is recorded.
            Bitmap createBitmap = createQR2Bitmap(listViewParams.get(j), fieldContext);
            if (createBitmap == null) {//生成失败
                return;
            }
            listViewParams.get(j).setOriginalPhoto(createBitmap);
            if (listViewParams.get(j).isInColor()) {//反向的颜色
				createBitmap = invertBitmap(createBitmap);
            }
            ((ImageView) viewList.get(j)).setImageBitmap(createBitmap);
        } else if (listViewParams.get(j).getViewType() == PrintConstants.SHEETTYPE) {
	        // Text is updated only for a valid cell index k. Data cells get dataColHead, field
	        // cells get fieldHead, and other cells get the bare content.
	        if (k != -1 && ((SheetView) viewList.get(j)).getCellViews().size() > k) {
                if (listViewParams.get(j).getCell().get(k).getDataType() == 3) {
                    ((SheetView) viewList.get(j)).getCellViews().get(k).setText(listViewParams.get(j).getCell().get(k).getFieldHead() + fieldContext);
                } else if (listViewParams.get(j).getCell().get(k).getDataType() == 2) {
                    ((SheetView) viewList.get(j)).getCellViews().get(k).setText(listViewParams.get(j).getCell().get(k).getDataColHead() + fieldContext);
                }else {
                    ((SheetView) viewList.get(j)).getCellViews().get(k).setText(fieldContext);
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 数字型按 打印次数乘以 步进量
     */
    public String getNumbersStepVolume(String content, int stepVolume) {
        // Steps the first run of digits in content by stepVolume, keeping its digit count with
        // leading zeros. A007B with step 5 gives A012B, and 99 with step 1 gives 100 because
        // growth is not trimmed. Text without digits is returned unchanged.
        String volumeNumber = "";
        //全部数字变化，如何目标位数不够，在原本数位前补0
        Pattern pattern = Pattern.compile("\\d+"); // 正则表达式
        Matcher matcher = pattern.matcher(content); // 操作的字符串
        if (matcher.find()) {
            volumeNumber = matcher.group();
        }
        if (!TextUtils.isEmpty(volumeNumber)) {
            // Runs longer than 18 digits keep only their last 18, so Long.valueOf fits them in a
            // long; replace then swaps just that tail. For example, 12345678901234567890 plus 1
            // gives 12345678901234567891.
            if (volumeNumber.length() > 18){//溢出处理方式，缩去前面字段
                volumeNumber = volumeNumber.substring(volumeNumber.length()-18,volumeNumber.length());
            }
            long number = Long.valueOf(volumeNumber);
            number = number + stepVolume;
            String newNumber = "" + number;
            int s = volumeNumber.length() - newNumber.length();
            if (s > 0) {
                for (int j = 0; j < s; j++) {
                    newNumber = "0" + newNumber;
                }
            }
            // String.replace swaps every occurrence of the digit run, so A5B5 stepped by 1 gives
            // A6B6.
            content = content.replace(volumeNumber, newNumber);
        }
        return content;
    }

    public ArrayList<ViewParmasBean> getListViewParams() {

        // Returns a new list of new ViewParmasBean objects, each built from one element, in
        // element order; the returned list is not listViewParams itself.
        ArrayList<ViewParmasBean> viewParmasBeans = new ArrayList<>();
        for (int i = 0; i < listViewParams.size(); i++) {
            viewParmasBeans.add(new ViewParmasBean(listViewParams.get(i)));
        }
        return viewParmasBeans;
    }

    public ArrayList<ViewParmasBean> refreshStyle(float pmw,float pmh){
        // Converts each bean, in element order, through the ViewParmasBean constructor that takes
        // pmw, pmh, scale and dip2px.
        ArrayList<ViewParmasBean> viewParmasBeans =getListViewParams();
        ArrayList<ViewParmasBean> style =new ArrayList<>();
		for (ViewParmasBean viewParmasBean :viewParmasBeans){
            style.add(new ViewParmasBean(context,viewParmasBean,true,pmw,pmh,scale,dip2px));
        }
        return style;
    }

    /**
     * Stores the context before init, because init uses it for every child view and resource
     * lookup.
     */
    public PrintBaseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
