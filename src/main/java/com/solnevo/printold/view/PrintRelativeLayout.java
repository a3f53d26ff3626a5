/*
 * Hosts an editable print label whose text, time, barcode, QR, image, line and table elements are
 * child views, each paired with a hidden outline layout and a ViewParmasBean. viewList, bgList and
 * listViewParams are kept in the same order, and num, nowView, nowParams and nowViewBg name the
 * selected entry. A press selects an element and shows the checkView frame with delete, resize and
 * rotate handles; a second press within DOUBLE_TIME opens a bottom dialog whose listeners write
 * back to that view and bean. Drags read mEvent, the last event given to this layout's
 * onTouchEvent. getPrintbitmap1 redraws all elements for printing.
 */
package com.solnevo.printold.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solnevo.printold.R;
import com.solnevo.printold.base.MyUtil;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.CellBean;
import com.solnevo.printold.bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PrintRelativeLayout extends RelativeLayout {

    /**
     * Element views in the order they were added. Index i here matches bgList and listViewParams
     * at i, and delView removes the same index from all three, so every lookup by num or by loop
     * index depends on adding and removing them together.
     */
    private List<View> viewList;
    /**
     * Outline layouts, one per element, sized bgViewWH dp larger than it and centred on it. Each
     * starts GONE and is shown only while its element is ticked in multi-select mode.
     */
    private List<RelativeLayout> bgList;
    //选中控件对应的编辑设置参数对象的集合
    private ArrayList<ViewParmasBean> listViewParams;
    //选中控件对应的编辑设置参数对象
    private ViewParmasBean nowParams;
    //选中特效布局中的内容布局
    private RelativeLayout rlContext;
    //选中控件对应的控件对象
    private View nowView;
    //表格中的编辑状态
    private TextView mCellView;
    //选中控件对应的特效布局
    private RelativeLayout nowViewBg;
    //控件之间的选中特效效果布局
    private View checkView;
    /**
     * Set when the resize handle is pressed: pointer position minus the frame's right and bottom
     * edges. Keeping this offset during the drag makes the new size follow the pointer's travel
     * from where it grabbed the handle, rather than snapping to the pointer.
     */
    float mW_width;
    float mH_height;
    /**
     * Offset of the pointer from the selected element's top-left at the press, in this layout's
     * coordinates. During a drag the element is placed at the pointer minus this offset so it does
     * not jump under the finger.
     */
    float mTv_width;
    float mTv_height;
    private ImageView ivDel;
    private ImageView ivWH;
    private ImageView ivRotate;

    private EditTextBottomOldDialog editTextBottom;
    private EditTextBottomOldDialog editCellBottom;
    private EditSheetBottomDialog editSheetBottom;
    //选中控件的编号
    private int num = -1;
    //表格中的编号
    private int cellnum = -1;
    /**
     * Margins in dp added around an element: the frame gets checkViewWH in total and the outline
     * bgViewWH, half on each side. The half is taken in integer math before multiplying by dip2px;
     * with dip2px 3 the frame is 150 px wider than the element and starts 75 px left of it.
     */
    private int checkViewWH = 50;
    private int bgViewWH = 20;
    /**
     * The int from MyUtil.dip2px(context, 1); every dp margin and minimum size in this class is a
     * multiple of it.
     */
    private int dip2px;
    private boolean isLock;
    private int allFont;
    /**
     * Bold default for text and time elements created by newView; setAllBole sets it and
     * setAllFine clears it.
     */
    private boolean isALLBole;
    /**
     * Last event passed to onTouchEvent of this layout. Its x and y are in this layout's
     * coordinates, the same space as the children's getX and getY, which is what the element, cell
     * and handle listeners compare them with.
     */
    private MotionEvent mEvent;
    private Context context;
    //是否多选
    private boolean isChoice;
    //界面缩放比例
    private float scale;
    //两次双击间隔的时间间隔
    private static final long DOUBLE_TIME = 1000;
    /**
     * Time of the last press on any element or table cell. It is static, so presses in every
     * instance of this layout share one double-press window.
     */
    private static long lastClickTime;
    /**
     * Typefaces in the order of the fonts list in init; a bean's font number is an index into this
     * list, so values outside 0 to 3 throw IndexOutOfBoundsException wherever they are applied.
     */
    private List<Typeface> typefaces;
    private boolean tvOneFinger;

    /**
     * Turning multi-select on drops the single selection; turning it off also clears every tick
     * and hides every outline.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
        if (isChoice) {
            unNowView();
        } else {
            clearChoice();
        }

    }

    /**
     * With multi-select on and lock true only ticked elements are locked. Every other call,
     * including any unlock, writes the flag to all elements. A locked element clears the selection
     * instead of being selected when pressed.
     */
    public void setLock(boolean lock) {
        unNowView();
        if (isChoice && lock) {
            for (int i = 0; i < listViewParams.size(); i++) {
                if (listViewParams.get(i).isChoice()) {
                    listViewParams.get(i).setLock(true);
                }
            }
        } else {
            for (int i = 0; i < listViewParams.size(); i++) {
                listViewParams.get(i).setLock(lock);
            }
        }

    }

    public float getScale() {
        return scale;
    }

    /**
     * Only stores the factor. Sizes derived from it, such as 15 / scale or 2 / scale, are computed
     * when elements are created or edited, so existing views keep their sizes.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * 设置当前view的字体大小变大
     */
    public void setBig() {
        if (nowView != null && nowParams != null) {

            if (nowParams.getViewType() == PrintConstants.TEXTTYPE
                    || nowParams.getViewType() == PrintConstants.TIMETYPE
                    || nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                // Font sizes are kept in layout units and shown scaled, so one unit of screen size
                // is added. With scale 0.5 and font 20: (10 + 1) / 0.5 = 22. zoom stores this
                // value in the bean and clamps only the size shown.
                float size = (nowParams.getFontSize() * scale + 1) / scale;
                zoom(size);
            }
        }
    }

    /**
     * 设置当前view的字体大小变小
     */
    public void setSmall() {
        if (nowView != null && nowParams != null) {
            if (nowParams.getViewType() == PrintConstants.TEXTTYPE
                    || nowParams.getViewType() == PrintConstants.TIMETYPE
                    || nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                // One screen unit smaller: with scale 0.5 and font 20, (10 - 1) / 0.5 = 18.
                float size = (nowParams.getFontSize() * scale - 1) / scale;
                zoom(size);
            }

        }
    }

    /**
     * The date is today moved by offset days, formatted with the date pattern, a space, and the
     * time pattern. With offset 1, yyyy-MM-dd and hh:mm:ss this shows tomorrow's date and the
     * current 12-hour time. A pattern SimpleDateFormat rejects throws IllegalArgumentException.
     */
    public String getTimeText(ViewParmasBean mParams) {
        SimpleDateFormat sdf;
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DAY_OF_YEAR, mParams.getOffset());

        sdf = new SimpleDateFormat(mParams.getDateFormat() + " " +
                mParams.getTimeFormat(), Locale.CHINA);
        return sdf.format(ca.getTime());
    }

    /**
     * 设置当前view变粗
     *
     * @param isBole
     */
    public void setBole(boolean isBole) {
        // The cast needs a TextView to be selected. Setting the text again after changing the
        // paint makes the view lay out and draw with the new paint; the text is chosen by type the
        // same way the element was built.
        if (nowView != null && nowParams != null) {
            ((TextView) nowView).getPaint().setFakeBoldText(isBole);
            ((TextView) nowView).setText(nowParams.getContentText());
            if (nowParams.getViewType() == PrintConstants.TEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getContentText());
            } else if (nowParams.getViewType() == PrintConstants.TIMETYPE) {
                ((TextView) nowView).setText(getTimeText(nowParams));
            } else if (nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getFieldHead() + nowParams.getContentText());
            }
            nowParams.setBold(isBole);
        }
    }

    /**
     * 设置当前view变斜体
     *
     * @param isBole
     */
    public void setItalic(boolean isBole) {
        // A skew of -0.25 is the italic lean used throughout this class, for elements, cells and
        // barcode captions alike.
        if (nowView != null && nowParams != null) {
            ((TextView) nowView).getPaint().setTextSkewX(isBole ? -0.25f : 0);
            if (nowParams.getViewType() == PrintConstants.TEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getContentText());
            } else if (nowParams.getViewType() == PrintConstants.TIMETYPE) {
                ((TextView) nowView).setText(getTimeText(nowParams));
            } else if (nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getFieldHead() + nowParams.getContentText());
            }
            nowParams.setItalic(isBole);
        }
    }

    /**
     * 设置当前编辑的view下划线
     *
     * @param isBole
     */
    public void setUnderLine(boolean isBole) {

        if (nowView != null && nowParams != null) {
            ((TextView) nowView).getPaint().setUnderlineText(isBole);
            if (nowParams.getViewType() == PrintConstants.TEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getContentText());
            } else if (nowParams.getViewType() == PrintConstants.TIMETYPE) {
                ((TextView) nowView).setText(getTimeText(nowParams));
            } else if (nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                ((TextView) nowView).setText(nowParams.getFieldHead() + nowParams.getContentText());
            }
            nowParams.setUnderLine(isBole);
        }
    }

    /**
     * 设置当前view的字体
     *
     * @param font
     */
    public void setFont(int font) {
        // An index outside typefaces throws before anything changes. The bean keeps the font
        // number for any type, while the typeface is applied only to text, time and field text
        // views.
        if (nowView != null && nowParams != null) {
            Typeface typeface = typefaces.get(font);
            if (nowParams.getViewType() == PrintConstants.TEXTTYPE
                    || nowParams.getViewType() == PrintConstants.TIMETYPE
                    || nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {

                ((TextView) nowView).setTypeface(typeface);
            }
            nowParams.setFont(font);
        }
    }

    /**
     * 设置当前view文字的对齐方式
     *
     * @param alignmen
     */
    public void setAlignmen(int alignmen) {
        // Only 1D barcodes have a caption to align. The bitmap is rebuilt from the stored bars;
        // when there are none, setQRFont returns null and the view keeps its image while the bean
        // holds the new alignment.
        if (nowView != null && nowParams != null) {
            if (nowParams.getViewType() == PrintConstants.QETYPE1
                    || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
                nowParams.setAlignmen(alignmen);
                Bitmap bitmap = setQRFont(nowParams, nowParams.getContentText());
                if (bitmap == null) return;
                ((ImageView) nowView).setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Caption position read by setQRFont: 1 draws it above the bars, 2 below, and any other value
     * draws no caption.
     */
    public void setLocation(int postion) {
        if (nowView != null && nowParams != null) {
            if (nowParams.getViewType() == PrintConstants.QETYPE1
                    || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
                nowParams.setTextLocation(postion);
                Bitmap bitmap = setQRFont(nowParams, nowParams.getContentText());
                if (bitmap == null) return;
                ((ImageView) nowView).setImageBitmap(bitmap);
            }
        }
    }

    /**
     * 单个编辑的view重新设置数据，重新设置图片
     */
    public void setEditContext(String src, int coding, int levle, String fieldHead) {
        // The bean takes src for every type before the checks. For plain text an empty src leaves
        // the shown text as it was; for codes an empty src returns before any bitmap is built.
        nowParams.setContentText(src);

        if (nowParams.getViewType() == PrintConstants.TEXTTYPE) {
            if (!TextUtils.isEmpty(src)) {
                ((TextView) nowView).setText(src);
            }
        } else if (nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            if (!TextUtils.isEmpty(src) || !TextUtils.isEmpty(fieldHead)) {
                nowParams.setFieldHead(fieldHead);
                ((TextView) nowView).setText(fieldHead + src);
            }
        } else if (nowParams.getViewType() == PrintConstants.QETYPE1
                || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
            if (TextUtils.isEmpty(src)) return;
            nowParams.setCoding(coding);
            // The raw bars become the photo even when encoding fails and gives null; setQRFont
            // then returns null too and the view keeps its old image.
            Bitmap mBitmap = createQR1Bitmap(nowParams, src);
            nowParams.setPhoto(mBitmap);
            Bitmap bitmap = setQRFont(nowParams, src);
            if (mBitmap == null) return;
            ((ImageView) nowView).setImageBitmap(bitmap);
        } else if (nowParams.getViewType() == PrintConstants.QETYPE2
                || nowParams.getViewType() == PrintConstants.FIELDQR2TYPE) {
            if (TextUtils.isEmpty(src)) return;
            nowParams.setLevel(levle);
            // A QR content that cannot be encoded gives null and leaves both the view and the
            // stored photo unchanged, though the level has already been saved.
            Bitmap mBitmap = createQR2Bitmap(src, levle);
            if (mBitmap == null) return;
            ((ImageView) nowView).setImageBitmap(mBitmap);
            nowParams.setPhoto(mBitmap);
        }
    }

    public PrintRelativeLayout(Context context) {
        this(context, null);
    }

    public PrintRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrintRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context is set before init because the dialogs, the frame layout and the fonts in init
        // all need it.
        this.context = context;
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The order of fonts fixes the font numbers stored in beans, index 0 to 3. Each is loaded from
     * assets as fonts/ plus its name plus .ttf.
     */
    private void init() {
        scale = 1;
        viewList = new ArrayList<>();
        bgList = new ArrayList<>();
        listViewParams = new ArrayList<>();
        isALLBole = false;
        dip2px = MyUtil.dip2px(context, 1);
        List<String> fonts = new ArrayList<>();
        fonts.add("黑体");
        fonts.add("宋体");
        fonts.add("楷体");
        fonts.add("隶书");
        // newEditCheck runs before typefaces is filled; its listeners read typefaces only when a
        // dialog fires, by which time the list is complete.
        newEditCheck();
        typefaces = new ArrayList<>();
        for (String font : fonts) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");
            typefaces.add(typeface);
        }
    }

    /**
     * 控件之间的框框里的内容布局跟随控件移动
     */
    private void setCheckViewXY() {
        // Places the frame half its margin up and left of the element, so with the width from
        // setCheckViewWH the element sits centred in it.
        if (nowView != null) {
            checkView.setX(nowView.getX() - checkViewWH / 2 * dip2px);
            checkView.setY(nowView.getY() - checkViewWH / 2 * dip2px);
        }
    }

    /**
     * 控件之间的框框里的内容布局放大或缩小后跟随
     */
    private void setCheckViewWH() {

        // Size comes from the element's laid-out width and height plus the full margin; with a 100
        // px element and dip2px 2 the frame is 200 px wide.
        if (nowView != null) {
            ViewGroup.LayoutParams params = checkView.getLayoutParams();
            int WH = nowView.getWidth() + checkViewWH * dip2px;
            int HH = nowView.getHeight() + checkViewWH * dip2px;
            params.width = WH;
            params.height = HH;
            checkView.setLayoutParams(params);
        }
    }

    /**
     * Same placing as the frame, using the narrower bgViewWH margin: 10 dp on each side.
     */
    private void setBgViewXY() {
        if (nowView != null && nowViewBg != null) {
            nowViewBg.setX(nowView.getX() - bgViewWH / 2 * dip2px);
            nowViewBg.setY(nowView.getY() - bgViewWH / 2 * dip2px);
        }
    }

    private void setBgViewWH() {

        if (nowView != null && nowViewBg != null) {
            ViewGroup.LayoutParams params = nowViewBg.getLayoutParams();
            int WH = nowView.getWidth() + bgViewWH * dip2px;
            int HH = nowView.getHeight() + bgViewWH * dip2px;
            params.width = WH;
            params.height = HH;
            nowViewBg.setLayoutParams(params);
        }
    }

    /**
     * Builds three dialogs and the frame. editCellBottom edits the cell at num and cellnum through
     * mCellView, editSheetBottom edits the selected table's rows, columns and border, and
     * editTextBottom edits the selected element by calling the public setters of this class. The
     * frame's handles resize, rotate and delete the selected element.
     */
    private void newEditCheck() {

        editCellBottom = new EditTextBottomOldDialog(context);
        editCellBottom.setOnBigListener(new EditTextBottomOldDialog.OnBigListener() {
            @Override
            public void onClick() {
                // One screen unit larger, capped at 500; here the bean gets the capped value. With
                // scale 1 and size 499.5 the result 500.5 becomes 500.
                float size = (listViewParams.get(num).getCell().get(cellnum).getFontSize() * scale + 1) / scale;
                if (size >= 500) size = 500;
                mCellView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                listViewParams.get(num).getCell().get(cellnum).setFontSize(size);
            }
        });

        editCellBottom.setOnSmallListener(new EditTextBottomOldDialog.OnSmallListener() {
            @Override
            public void onClick() {
                // One screen unit smaller, with a floor of 5 that the bean also receives.
                float size = (listViewParams.get(num).getCell().get(cellnum).getFontSize() * scale - 1) / scale;
                if (size <= 5) size = 5;
                mCellView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                listViewParams.get(num).getCell().get(cellnum).setFontSize(size);
            }
        });
        editCellBottom.setOnBoleListener(new EditTextBottomOldDialog.OnBoleListener() {
            @Override
            public void onClick(boolean isBole) {

                mCellView.getPaint().setFakeBoldText(isBole);
                // Setting the same text again makes the cell lay out and draw with the changed
                // paint.
                mCellView.setText(listViewParams.get(num).getCell().get(cellnum).getContentText());
                listViewParams.get(num).getCell().get(cellnum).setBold(isBole);
            }
        });
        editCellBottom.setOnItalicListener(new EditTextBottomOldDialog.OnItalicListener() {
            @Override
            public void onClick(boolean isBole) {

                mCellView.getPaint().setTextSkewX(isBole ? -0.25f : 0);
                mCellView.setText(listViewParams.get(num).getCell().get(cellnum).getContentText());
                listViewParams.get(num).getCell().get(cellnum).setItalic(isBole);
            }
        });
        editCellBottom.setOnUnderLineListener(new EditTextBottomOldDialog.OnUnderLineListener() {
            @Override
            public void onClick(boolean mBol) {
                mCellView.getPaint().setUnderlineText(mBol);
                mCellView.setText(listViewParams.get(num).getCell().get(cellnum).getContentText());
                listViewParams.get(num).getCell().get(cellnum).setUnderLine(mBol);
            }
        });
        editCellBottom.setOnFontListener((new EditTextBottomOldDialog.OnFontListener() {
            @Override
            public void onClick(int font) {

                mCellView.setTypeface(typefaces.get(font));
                listViewParams.get(num).getCell().get(cellnum).setFont(font);
            }
        }));
        editCellBottom.setOnConfirmClickListener(new EditTextBottomOldDialog.OnConfirmClickListener() {
            @Override
            public void onClick(String src, int coding, int level, String fieldHead) {

                // The cell dialog's coding, level and field head are ignored; only the text
                // reaches the cell view and its bean.
                mCellView.setText(src);
                listViewParams.get(num).getCell().get(cellnum).setContentText(src);
            }
        });
        // Clears the highlight and resets cellnum to -1, the value showEditDialog reads as the
        // whole table rather than a cell.
        editCellBottom.setOnDismissListener(new EditTextBottomOldDialog.OnDismissListener() {
            @Override
            public void onClick() {
                if (mCellView != null) {
                    mCellView.setBackgroundColor(0xffffffff);
                    mCellView = null;
                    cellnum = -1;
                }
            }
        });
        editSheetBottom = new EditSheetBottomDialog(context);
        editSheetBottom.setOnConfirmClickListener(new EditSheetBottomDialog.OnConfirmClickListener() {
            @Override
            public void onClick(int row, int col, float bool) {
                if (nowView == null || nowParams == null) return;
                if (nowParams.getViewType() == PrintConstants.SHEETTYPE) {
                    nowParams.setCol(col);
                    nowParams.setRow(row);
                    // The dialog's border is in screen units, as showEditDialog passes border
                    // times scale, so it is divided back. The table's minimum is (cols + 1)
                    // borders plus cols / scale plus 10 dp; with 2 columns, border 1, scale 1 and
                    // dip2px 3 that is 3 + 2 + 30 = 35 px wide. The table only grows to meet it,
                    // and the frame is set directly to the new size plus 50 dp.
                    nowParams.setBorderWidth(bool / scale);
                    int WH = (int) ((nowParams.getCol() + 1) * nowParams.getBorderWidth() + nowParams.getCol() / scale + dip2px * 10);
                    int HH = (int) ((nowParams.getRow() + 1) * nowParams.getBorderWidth() + nowParams.getRow() / scale + dip2px * 10);
                    int wnow = nowView.getWidth();
                    int hnow = nowView.getHeight();
                    WH = wnow >= WH ? wnow : WH;
                    HH = hnow >= HH ? hnow : HH;
                    ViewGroup.LayoutParams params = nowView.getLayoutParams();
                    params.width = WH;
                    params.height = HH;
                    nowView.setLayoutParams(params);
                    ViewGroup.LayoutParams paramsCheck = checkView.getLayoutParams();
                    paramsCheck.width = WH + dip2px * 50;
                    paramsCheck.height = HH + dip2px * 50;
                    checkView.setLayoutParams(paramsCheck);
                    // Cells are rebuilt from the same bean list, matched by running index, so
                    // changing the column count moves existing cell text to other positions; cells
                    // beyond the list get new default beans.
                    setSheet((TableLayout) nowView, nowParams.getRow(), nowParams.getCol(), nowParams.getBorderWidth(), nowParams.getCell());
                }
            }
        });
        editTextBottom = new EditTextBottomOldDialog(context);
        editTextBottom.setOnEidtSizeListener(new EditTextBottomOldDialog.OnEidtSizeListener() {
            @Override
            public void onTextChanged(float size) {
                // The dialog gives a screen size; dividing by scale stores it in layout units.
                zoom(size / scale);
            }
        });
        editTextBottom.setOnBigListener(new EditTextBottomOldDialog.OnBigListener() {
            @Override
            public void onClick() {
                setBig();
            }
        });
        editTextBottom.setOnSmallListener(new EditTextBottomOldDialog.OnSmallListener() {
            @Override
            public void onClick() {
                setSmall();
            }
        });
        editTextBottom.setOnBoleListener(new EditTextBottomOldDialog.OnBoleListener() {
            @Override
            public void onClick(boolean isBole) {

                setBole(isBole);
            }
        });
        editTextBottom.setOnItalicListener(new EditTextBottomOldDialog.OnItalicListener() {
            @Override
            public void onClick(boolean mBol) {

                setItalic(mBol);
            }
        });
        editTextBottom.setOnUnderLineListener(new EditTextBottomOldDialog.OnUnderLineListener() {
            @Override
            public void onClick(boolean mBol) {
                setUnderLine(mBol);
            }
        });
        editTextBottom.setOnFontListener(new EditTextBottomOldDialog.OnFontListener() {
            @Override
            public void onClick(int font) {
                setFont(font);
            }
        });
        editTextBottom.setOnConfirmClickListener(new EditTextBottomOldDialog.OnConfirmClickListener() {
            @Override
            public void onClick(String src, int coding, int level, String fieldHead) {

                setEditContext(src, coding, level, fieldHead);
            }
        });
        editTextBottom.setOnAlignmenListener(new EditTextBottomOldDialog.OnAlignmenListener() {
            @Override
            public void onClick(int postion) {
                setAlignmen(postion);
            }
        });
        editTextBottom.setOnTextLocationListener(new EditTextBottomOldDialog.OnTextLocationListener() {
            @Override
            public void onClick(int postion) {
                setLocation(postion);
            }
        });
        editTextBottom.setOnDateFormatListener(new EditTextBottomOldDialog.OnDateFormatListener() {
            @Override
            public void onClick(String str) {
                // These three listeners cast nowView to TextView and need a time element selected.
                nowParams.setDateFormat(str);
                ((TextView) nowView).setText(getTimeText(nowParams));

            }
        });
        editTextBottom.setOnTimeFormatListener(new EditTextBottomOldDialog.OnTimeFormatListener() {
            @Override
            public void onClick(String str) {
                nowParams.setTimeFormat(str);
                ((TextView) nowView).setText(getTimeText(nowParams));
            }
        });

        editTextBottom.setOnEidtOffsetListener(new EditTextBottomOldDialog.OnEidtOffsetListener() {
            @Override
            public void onTextChanged(int offset) {
                nowParams.setOffset(offset);
                ((TextView) nowView).setText(getTimeText(nowParams));
            }
        });
        editTextBottom.setOnTextTypeListener(new EditTextBottomOldDialog.OnTextTypeListener() {
            @Override
            public void onClick(int datatype) {
                // A data type of 1 makes editField treat the content as a counter.
                nowParams.setDataType(datatype);
            }
        });
        editTextBottom.setOnEidtStepListener(new EditTextBottomOldDialog.OnEidtStepListener() {
            @Override
            public void onTextChanged(int step) {
                // Multiplied by the index passed to editField and added to the counter.
                nowParams.setStepVolume(step);
            }
        });

        // Inflated against this layout for its layout params but not attached; showCheckView adds
        // it, and unNowView, delView and clearView remove it.
        checkView = LayoutInflater.from(context).inflate(R.layout.layout_edit_check_old, this, false);
        rlContext = checkView.findViewById(R.id.rl_context);
        ivDel = checkView.findViewById(R.id.iv_del);
        ivWH = checkView.findViewById(R.id.iv_wh);
        ivRotate = checkView.findViewById(R.id.iv_rotate);
        ivWH.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Down records the grab offset, move resizes the element to follow the pointer,
                // and up writes the final position and size to the bean.
                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        mW_width = mEvent.getX() - checkView.getX() - checkView.getWidth();
                        mH_height = mEvent.getY() - checkView.getY() - checkView.getHeight();
                        break;
                    case MotionEvent.ACTION_UP:
                        upViewParams();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (mEvent == null) break;
                        // New width is the frame width at the press plus the pointer's travel
                        // minus the frame margin. With a 300 px frame, dip2px 2 and 40 px of
                        // travel, the element becomes 300 + 40 - 100 = 240 px wide.
                        int wWidth = (int) (mEvent.getX() - mW_width - checkView.getX() - checkViewWH * dip2px);
                        int wHeight = (int) (mEvent.getY() - mH_height - checkView.getY() - checkViewWH * dip2px);
                        // Per-type limits: a line keeps at least 10 dp plus 0.5 / scale on both
                        // axes, a table at least what its rows, columns and border need, a 1D
                        // barcode at least its bar width and 3 / scale high, a QR stays square at
                        // the mean of both sides (200 by 100 gives 150 by 150), and others at
                        // least 2 / scale.
                        if (nowParams.getViewType() == PrintConstants.LINETYPE) {
                            wWidth = wWidth < dip2px * 10 + 0.5 / scale ? dip2px * 10 + (int) (0.5 / scale) : wWidth;
                            wHeight = wHeight < dip2px * 10 + 0.5 / scale ? dip2px * 10 + (int) (0.5 / scale) : wHeight;
                        } else if (nowParams.getViewType() == PrintConstants.SHEETTYPE) {
                            int wi = (int) ((nowParams.getCol() + 1) * nowParams.getBorderWidth() + nowParams.getCol() / scale + dip2px * 10);
                            int hi = (int) ((nowParams.getRow() + 1) * nowParams.getBorderWidth() + nowParams.getRow() / scale + dip2px * 10);
                            wWidth = wWidth < wi ? wi : wWidth;
                            wHeight = wHeight < hi ? hi : wHeight;
                        } else if (nowParams.getViewType() == PrintConstants.QETYPE1 || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
                            wWidth = wWidth < (int) (nowParams.getCodeSize() / scale) ? (int) (nowParams.getCodeSize() / scale) : wWidth;
                            wHeight = wHeight < 3 / scale ? (int) (3 / scale) : wHeight;
                        } else if (nowParams.getViewType() == PrintConstants.QETYPE2 || nowParams.getViewType() == PrintConstants.FIELDQR2TYPE) {
                            wWidth = wHeight = (wWidth + wHeight) / 2;
                        } else {
                            wWidth = wWidth < 2 / scale ? (int) (2 / scale) : wWidth;
                            wHeight = wHeight < 2 / scale ? (int) (2 / scale) : wHeight;
                        }
                        if (nowView != null) {

                            ViewGroup.LayoutParams params = nowView.getLayoutParams();
                            int rating = (int) (checkView.getRotation() % 360) / 90;
                            params.width = wWidth;
                            params.height = wHeight;
                            nowView.setLayoutParams(params);
                            // The caption bitmap is rebuilt on every move step; upViewParams first
                            // copies the current position and laid-out size into the bean.
                            if (nowParams.getViewType() == PrintConstants.QETYPE1 || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
                                upViewParams();
                                Bitmap bitmap = setQRFont(nowParams, nowParams.getContentText());
                                ((ImageView) nowView).setImageBitmap(bitmap);

                            }
                        }
                        // Frame and outline follow the element's new size.
                        setCheckViewWH();
                        setBgViewWH();
                        break;
                }

                // Returning true keeps the rest of the gesture on this handle.
                return true;
            }
        });
        ivRotate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRotate();
            }
        });
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                delView();
            }
        });

    }

    /**
     * 记录最近一次的触摸事件
     *
     * @param ev
     * @return
     */

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Keeps the event for the listeners that read mEvent, then lets RelativeLayout handle it
        // as usual.
        mEvent = ev;
        return super.onTouchEvent(ev);
    }

    /**
     * 模拟点击操作
     *
     * @param x
     * @param y
     */
    private void setSimulateClick(float x, float y) {
        // Feeds a down and an up at x, y straight into onTouchEvent, so mEvent holds a point at
        // the new element's position before any listener reads it. The up is stamped 1000 ms after
        // the down, and both events are recycled once handled.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 1000;
        MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, x, y, 0);
        onTouchEvent(downEvent);
        onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * 删除当前选中的view
     */
    public void delView() {
        // Removes the view, its outline and the frame, then the same index from all three lists,
        // keeping them aligned. Without a selected view nothing happens.
        if (num < 0) return;
        if (nowView != null) {
            removeView(nowView);
            removeView(nowViewBg);
            removeView(checkView);
            editTextBottom.dismiss();
            editSheetBottom.dismiss();
            listViewParams.remove(num);
            viewList.remove(num);
            bgList.remove(num);
            nowView = null;
            nowViewBg = null;
            nowParams = null;
        }

    }

    /**
     * 清空所有的view集合
     */
    public void clearView() {
        // removeAllViews also detaches the frame. The old lists are cleared before new ones
        // replace them, so a list handed out earlier by getListViewParams ends up empty and no
        // longer tracks the layout.
        nowView = null;
        nowViewBg = null;
        listViewParams.clear();
        listViewParams = null;
        listViewParams = new ArrayList<>();
        viewList.clear();
        viewList = null;
        viewList = new ArrayList<>();
        bgList.clear();
        bgList = null;
        bgList = new ArrayList<>();
        removeAllViews();
        editTextBottom.dismiss();
        editSheetBottom.dismiss();
    }

    /**
     * 获取view的布局对象的集合
     *
     * @return
     */
    public ArrayList<ViewParmasBean> getListViewParams() {

        // Copies each view's laid-out size into its bean and returns the live list, not a copy; a
        // view not yet laid out reports 0.
        for (int i = 0; i < viewList.size(); i++) {
            listViewParams.get(i).setViewWidth(viewList.get(i).getWidth());
            listViewParams.get(i).setViewHeight(viewList.get(i).getHeight());
        }
        return listViewParams;
    }

    //生成唯一值
    @Override
    public Long getTag() {
        // Overrides View.getTag with a Long: the current time in ms plus a random 0 to 999,
        // computed afresh on each call. newView passes it into each new bean.
        return System.currentTimeMillis() + ((int) (Math.random() * 1000));
    }


    /**
     * 添加时间控件到布局里
     *
     * @param mParams
     */
    public void addTime(ViewParmasBean mParams) {
        // The add methods follow one pattern: a simulated click at the bean's position, a view
        // styled and sized from the bean, a ViewOnTouch listener, and a hidden outline bgViewWH dp
        // larger. The outline is added to the layout before the element so the element draws above
        // it, and the three lists receive the outline, view and bean in the same order.
        setSimulateClick(mParams.getX(), mParams.getY());
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParams.getFontSize());
        textView.setTag(getTag());
        // The second setTag replaces the first. ViewOnTouch finds the bean by comparing this tag,
        // cast to long, with getViewTag, so it must be the bean's Long.
        textView.setTag(mParams.getViewTag());
        textView.setText(getTimeText(mParams));
        textView.setTextColor(0xff000000);
        textView.setRotation(mParams.getAngle());
        // A width or height of 0 in the bean means unsized; WRAP_CONTENT is stored back in the
        // bean and used for the view.
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mParams.getViewHeight() == 0) {
            mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        textView.setLayoutParams(params);
        textView.setX(mParams.getX());
        textView.setY(mParams.getY());
        textView.setTypeface(typefaces.get(mParams.getFont()));
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(mParams.isBold());
        textView.getPaint().setTextSkewX(mParams.isItalic() ? -0.25f : 0);
        textView.getPaint().setUnderlineText(mParams.isUnderLine());
        textView.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = textView.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(textView.getX() - bgViewWH / 2 * dip2px);
        rl.setY(textView.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(textView.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        addView(textView);
        viewList.add(textView);
        listViewParams.add(mParams);

    }


    public void addTextView(ViewParmasBean mParams) {
        setSimulateClick(mParams.getX(), mParams.getY());
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParams.getFontSize());
        textView.setTag(mParams.getViewTag());
        // Field text shows its head in front of the value; editField and setEditContext build it
        // the same way.
        if (mParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            textView.setText(mParams.getFieldHead() + mParams.getContentText());
        } else {
            textView.setText(mParams.getContentText());
        }
        textView.setTextColor(0xff000000);
        textView.setRotation(mParams.getAngle());
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mParams.getViewHeight() == 0) {
            mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        textView.setLayoutParams(params);
        textView.setX(mParams.getX());
        textView.setY(mParams.getY());
        textView.setTypeface(typefaces.get(mParams.getFont()));
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(mParams.isBold());
        textView.getPaint().setTextSkewX(mParams.isItalic() ? -0.25f : 0);
        textView.getPaint().setUnderlineText(mParams.isUnderLine());

        textView.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = textView.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(textView.getX() - bgViewWH / 2 * dip2px);
        rl.setY(textView.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(textView.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        // Logs the view's size and position on each global layout pass of the tree.
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.i("printlog", "1w=" + textView.getWidth());
                Log.i("printlog", "1h=" + textView.getHeight());
                Log.i("printlog", "1x=" + textView.getX());
                Log.i("printlog", "1y=" + textView.getY());
            }
        });
        addView(textView);
        viewList.add(textView);
        listViewParams.add(mParams);
    }

    /**
     * 添加ImageView对象到当前布局
     *
     * @param mParams
     */
    public void addImageView(ViewParmasBean mParams) {
        // Without a photo nothing is added. A bean with width 0 gets a square of fontSize, or
        // wraps its content when fontSize is also 0.
        if (mParams.getPhoto() == null) return;
        if (mParams.getViewWidth() == 0) {
            if (mParams.getFontSize() != 0) {
                mParams.setViewWidth((int) mParams.getFontSize());
                mParams.setViewHeight((int) mParams.getFontSize());
            } else {
                mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        setSimulateClick(mParams.getX(), mParams.getY());
        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(mParams.getPhoto());
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // getWidth and getHeight are 0 for a view not yet laid out, so this places the image at
        // the bean's x and y.
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        imageView.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = imageView.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(imageView.getX() - bgViewWH / 2 * dip2px);
        rl.setY(imageView.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(imageView.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        viewList.add(imageView);
        listViewParams.add(mParams);
        addView(imageView);
    }


    /**
     * 添加线条View对象到当前布局
     *
     * @param mParams
     */
    public void addLine(ViewParmasBean mParams) {
        // Default size is 10 dp plus 5 / scale by 10 dp plus 0.1 / scale; with dip2px 3 and scale
        // 1 that is 35 by 30 px.
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(dip2px * 10 + (int) (5 / scale));
            mParams.setViewHeight(dip2px * 10 + (int) (0.1 / scale));
        }
        setSimulateClick(mParams.getX(), mParams.getY());
        View view = new View(context);
        view.setTag(mParams.getViewTag());
        view.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        view.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        view.setLayoutParams(params);
        view.setX(mParams.getX() - view.getWidth());
        view.setY(mParams.getY() - view.getHeight());
        view.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = view.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(view.getX() - bgViewWH / 2 * dip2px);
        rl.setY(view.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(view.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        viewList.add(view);
        listViewParams.add(mParams);
        addView(view);
    }

    /**
     * 添加表格View对象到当前布局
     *
     * @param mParams
     */
    public void addSheet(ViewParmasBean mParams) {
        // Default table size is 50 dp by 25 dp.
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(dip2px * 50);
            mParams.setViewHeight(dip2px * 25);
        }
        setSimulateClick(mParams.getX(), mParams.getY());
        TableLayout tableLayout = new TableLayout(context);
        tableLayout.setTag(mParams.getViewTag());
        tableLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        tableLayout.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        tableLayout.setLayoutParams(params);
        tableLayout.setX(mParams.getX() - tableLayout.getWidth());
        tableLayout.setY(mParams.getY() - tableLayout.getHeight());
        // Cells are built before the table is attached; missing cell beans are appended to the
        // bean's own list.
        setSheet(tableLayout, mParams.getRow(), mParams.getCol(), mParams.getBorderWidth(), mParams.getCell());
        tableLayout.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = tableLayout.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(tableLayout.getX() - bgViewWH / 2 * dip2px);
        rl.setY(tableLayout.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(tableLayout.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        viewList.add(tableLayout);
        listViewParams.add(mParams);
        addView(tableLayout);
    }

    /**
     * Rebuilds rows times cols cells. Each cell has a margin of half the border, so neighbouring
     * cells leave a border-wide gap that shows the table background, and the table pads half a
     * border plus 5 dp. Cell tags run from 0 row by row and index the bean list. With border 4
     * each margin is 2 px, while a border under 2 gives 0. The list must accept add.
     */
    private void setSheet(TableLayout rlSheet, int row, int col, float booleam, List<CellBean> list) {

        rlSheet.removeAllViews();
        int mMargin = (int) (booleam / 2) + dip2px * 5;
        rlSheet.setPadding(mMargin, mMargin, mMargin, mMargin);
        int index = 0;
        for (int i = 0; i < row; i++) {
            TableRow mRow = new TableRow(context);/*新建一行*/
            TableLayout.LayoutParams params = new TableLayout.LayoutParams();
            params.weight = 1;
            mRow.setLayoutParams(params);
            for (int j = 0; j < col; j++) {

                final TextView mTextView = new TextView(context);
                TableRow.LayoutParams lp = new TableRow.LayoutParams();
                lp.weight = 1;
                lp.height = TableRow.LayoutParams.MATCH_PARENT;
                // Width 10 with weight 1 makes each row share its width equally among cells; rows
                // share the height through their own weight of 1.
                lp.width = 10;
                lp.setMargins((int) (booleam / 2), (int) (booleam / 2), (int) (booleam / 2), (int) (booleam / 2));
                mTextView.setTextColor(0xff000000);
                mTextView.setTag(index);
                mTextView.setLayoutParams(lp);
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setBackgroundColor(0xffffffff);
                // A cell with no bean gets a new one with placeholder text, appended so later
                // rebuilds find it.
                if (list.size() <= index)
                    list.add(new CellBean("点击编辑", 2 / scale, false,
                            false, false, 0));
                mTextView.setText(list.get(index).getContentText());
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, list.get(index).getFontSize());
                mTextView.setTypeface(typefaces.get(list.get(index).getFont()));
                TextPaint tp = mTextView.getPaint();
                tp.setFakeBoldText(list.get(index).isBold());
                mTextView.getPaint().setTextSkewX(list.get(index).isItalic() ? -0.25f : 0);
                mTextView.getPaint().setUnderlineText(list.get(index).isUnderLine());
                // A press on a cell selects the table that owns it and highlights the cell; a drag
                // moves the whole table, not the cell.
                mTextView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {

                        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                            case MotionEvent.ACTION_MOVE:
                                if (mEvent != null) {
                                    nowView.setX(mEvent.getX() - mTv_width);
                                    nowView.setY(mEvent.getY() - mTv_height);
                                    setCheckViewXY();
                                    setBgViewXY();
                                }
                                break;
                            case MotionEvent.ACTION_DOWN:
                                // 按表格本身的标记查找对应的参数对象
                                for (int i = 0; i < listViewParams.size(); i++) {
                                    if (listViewParams.get(i).getViewTag() == (long) rlSheet.getTag()) {
                                        if (listViewParams.get(i).isLock()) {
                                            unNowView();
                                            return true;
                                        }
                                        nowParams = listViewParams.get(i);
                                        nowViewBg = bgList.get(i);
                                        nowView = rlSheet;
                                        num = i;
                                        break;
                                    }
                                }

                                mTv_width = mEvent.getX() - nowView.getX();
                                mTv_height = mEvent.getY() - nowView.getY();

                                // Only one cell stays highlighted: the previous one goes back to
                                // white.
                                if (mCellView != null) {
                                    mCellView.setBackgroundColor(0xffffffff);
                                }
                                mCellView = (TextView) view;
                                mCellView.setBackgroundColor(context.getResources().getColor(R.color.color20));
                                // The tag set by setSheet is the cell's index in the bean's cell
                                // list.
                                cellnum = (int) mCellView.getTag();
                                if (nowParams == null) return true;
                                showCheckView();
                                // A second press within DOUBLE_TIME opens the cell dialog, since
                                // cellnum is now set. Unlike ViewOnTouch, no multi-select tick is
                                // toggled here.
                                long doubleCutTime = System.currentTimeMillis();
                                if (doubleCutTime - lastClickTime < DOUBLE_TIME) {
                                    showEditDialog();
                                }
                                lastClickTime = doubleCutTime;
                                break;
                            case MotionEvent.ACTION_UP:
                                upViewParams();
                                break;
                        }

                        return true;
                    }
                });
                mRow.addView(mTextView);
                index++;
            }
            rlSheet.addView(mRow);
        }
    }

    /**
     * 添加二维码对象到当前布局
     *
     * @param mParams
     */
    public void addQR2View(ViewParmasBean mParams) {
        // Empty content adds nothing. The simulated click runs before encoding, so it still moves
        // mEvent when the QR cannot be built.
        if (TextUtils.isEmpty(mParams.getContentText())) return;
        setSimulateClick(mParams.getX(), mParams.getY());
        Bitmap bitmap = createQR2Bitmap(mParams.getContentText(), mParams.getLevel());
        if (bitmap == null) return;
        // Width 0 takes a square of fontSize, or wraps its content, as in addImageView.
        if (mParams.getViewWidth() == 0) {
            if (mParams.getFontSize() != 0) {
                mParams.setViewWidth((int) mParams.getFontSize());
                mParams.setViewHeight((int) mParams.getFontSize());
            } else {
                mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The full-size QR is kept as the photo; FIT_XY stretches it to the view.
        mParams.setPhoto(bitmap);
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(params);
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        imageView.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = imageView.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(imageView.getX() - bgViewWH / 2 * dip2px);
        rl.setY(imageView.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(imageView.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        viewList.add(imageView);
        listViewParams.add(mParams);
        addView(imageView);
    }

    /**
     * 添加条形码对象到布局
     *
     * @param mParams
     */
    public void addQR1View(ViewParmasBean mParams) {
        if (TextUtils.isEmpty(mParams.getContentText())) return;
        setSimulateClick(mParams.getX(), mParams.getY());
        // The raw bars become the photo, and createQR1Bitmap sets the bean's codeSize, which the
        // next lines read.
        mParams.setPhoto(createQR1Bitmap(mParams, mParams.getContentText()));

        // The bean's width is raised to the bar width in layout units. With codeSize 12 at scale
        // 0.5, size is 24, so a width of 20 becomes 24.
        int size = (int) (mParams.getCodeSize() / scale);
        mParams.setWidth(mParams.getWidth() < size ? size : mParams.getWidth());
        Bitmap bitmap = setQRFont(mParams, mParams.getContentText());

        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(bitmap);
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams params_1 = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(params_1);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        // Uses the same twice-the-bar-width threshold as setQRFont: below it the right padding is
        // the view width minus the bar width.
        if (mParams.getWidth() < size * 2) {
            imageView.setPadding(0, 0, mParams.getViewWidth() - size, 0);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }
        imageView.setOnTouchListener(new ViewOnTouch());
        RelativeLayout rl = new RelativeLayout(context);
        rl.setBackgroundResource(R.drawable.bg_void_line3_c5);
        ViewGroup.LayoutParams paramsOne = imageView.getLayoutParams();
        rl.setLayoutParams(new ViewGroup.LayoutParams(paramsOne.width + bgViewWH * dip2px, paramsOne.height + bgViewWH * dip2px));
        rl.setX(imageView.getX() - bgViewWH / 2 * dip2px);
        rl.setY(imageView.getY() - bgViewWH / 2 * dip2px);
        rl.setRotation(imageView.getRotation());
        rl.setVisibility(View.GONE);
        addView(rl);
        bgList.add(rl);
        viewList.add(imageView);
        listViewParams.add(mParams);
        addView(imageView);
    }

    /**
     * 图片二值化转换
     *
     * @param bitmap
     * @return
     */
    public Bitmap convertToBMW(Bitmap bitmap) {

        // Dithers to pure black and white. Each pixel gets a threshold from 0 to 149, and a
        // channel above it becomes 255. A pixel stays white only if it was opaque and all three
        // channels passed; anything else, transparent pixels included, becomes opaque black. A
        // grey of 100 is white for 100 of the 150 thresholds, and a channel of 150 or more always
        // passes.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Random rd = new Random();
        int[] pixels = new int[w * h]; //通过位图的大小创建像素点数组
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // 每个像素使用随机阈值
                int threshold = rd.nextInt(150) % 151 + 0;
                int pixelLine = w * y + x;
                int pixel = pixels[w * y + x];
                // The signed shift turns an alpha of 0xFF into -1, and shifting back by 24
                // restores the same top byte.
                int alpha = (pixel & 0xFF000000) >> 24;
                int red = ((pixel & 0x00FF0000) >> 16);
                int green = ((pixel & 0x0000FF00) >> 8);
                int blue = (pixel & 0x000000FF);
                red = red > threshold ? 255 : 0;
                blue = blue > threshold ? 255 : 0;
                green = green > threshold ? 255 : 0;
                pixels[pixelLine] = (alpha << 24) | (red << 16) | (green << 8) | blue;
                if (pixels[w * y + x] == 0xFFFFFFFF) {
                    pixels[w * y + x] = 0xFFFFFFFF;
                } else {
                    pixels[w * y + x] = 0xFF000000;
                }
            }
        }
        // The result is a new ARGB_8888 bitmap; the input bitmap is left as it was.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }


    public void createPhoto(Bitmap bt, ViewParmasBean mParams) {
        // Null or zero-width input is ignored. The dithering runs on an io thread and the result
        // is added as an image element on the main thread. onError is empty, so a failure adds
        // nothing and reports nothing.
        if (bt == null || bt.getWidth() == 0) return;
        Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                e.onNext(convertToBMW(bt));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap bitmap) {
                mParams.setPhoto(bitmap);
                addImageView(mParams);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Turns UPC-A digits into the 13 digits EAN13Writer takes. Eleven digits get a check digit:
     * weight 3 on even positions from 0 and 1 on odd ones, check = (1000 - sum) % 10. For
     * 03600029145 the sum is 42 + 16 = 58, giving 2, and the result is 0036000291452. Twelve
     * digits are used as they are; other lengths throw IllegalArgumentException, which
     * createQR1Bitmap catches.
     */
    private static String preencode(String contents) {
        int length = contents.length();
        if (length == 11) {
            int sum = 0;

            for (int i = 0; i < 11; ++i) {
                int digit = contents.charAt(i) - 48;
                sum += (i % 2 == 0 ? 3 : 1) * digit;
            }

            contents = contents + (1000 - sum) % 10;
        } else {
            if (length != 12) {
                throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got " + contents.length());
            }
        }

        return "0" + contents;
    }

    /**
     * Each module becomes a column multiple px wide and 50 px tall, set where the module is set.
     * 95 modules at multiple 10 give a 950 by 50 matrix.
     */
    private static BitMatrix renderResult(boolean[] code, int multiple) {
        BitMatrix matrix = new BitMatrix(code.length * multiple, 50);
        int index = 0;

        for (int x = 0; index < code.length; x += multiple) {
            if (code[index]) {
                matrix.setRegion(x, 0, multiple, 50);
            }

            ++index;
        }

        return matrix;
    }

    public Bitmap setQRFont(ViewParmasBean mParams, String content) {
        // The stored codeSize is divided by scale before use; font size, width and height come
        // from the bean.
        float size = mParams.getCodeSize() / scale;
        return setQRFont(mParams, content, mParams.getFontSize(), size, mParams.getWidth(), mParams.getHeight());

    }

    public Bitmap setQRFont(ViewParmasBean mParams, String content, float fontSize, float codeSize, float w, float h) {

        // Without bars there is nothing to draw and null is returned; callers skip the element or
        // keep the old image.
        if (mParams.getPhoto() == null)
            return null;
        // A missing font size is replaced by 2 / scale and written back to the bean.
        if (fontSize <= 0) {
            fontSize = 2 / scale;
            mParams.setFontSize(fontSize);
        }
        // The bars fill the whole width only when it exceeds twice their natural width; otherwise
        // they keep codeSize and are centred.
        codeSize = w > codeSize * 2 ? w : codeSize;
        Bitmap bmp = mParams.getPhoto();

        Matrix matrix = new Matrix();
        // size is the gap between caption and bars, a tenth of the font size. textHeight reserves
        // the caption plus two gaps, and h is raised so the bars keep at least 10 px. With font
        // 20, caption below and h 100: gap 2, textHeight 24, bars 76 high, caption baseline at 96.
        float size = fontSize / 10;
        float textHeight = mParams.getTextLocation() == 0 ? 0 : fontSize + size * 2;
        h = h - textHeight < 10 ? (int) (10 + textHeight) : h;
        float sx = codeSize / bmp.getWidth();
        float sy = (h - textHeight) / bmp.getHeight();
        matrix.postScale(sx, sy);

        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        // The canvas is the full w by h and stays transparent where nothing is drawn.
        Bitmap newb = Bitmap.createBitmap((int) (w), (int) (h), Bitmap.Config.ARGB_8888);
        Paint mPaint = new Paint();
        mPaint.setColor(0xff000000);
        mPaint.setTextSize(fontSize);//设置文字大小
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setFakeBoldText(mParams.isBold());//true为粗体，false为非粗体
        mPaint.setTextSkewX(mParams.isItalic() ? -0.25f : 0);//设置字体倾斜度
        mPaint.setUnderlineText(mParams.isUnderLine());//true为下划线，false为非下划线
        float x = 0.0f, y;
        // Alignment 0, 1 and 2 anchor the caption at the left, centre or right; other values leave
        // x at 0 with the paint's default left alignment.
        switch (mParams.getAlignmen()) {
            case 0:
                mPaint.setTextAlign(Paint.Align.LEFT);
                x = 0.0f;
                break;
            case 1:
                mPaint.setTextAlign(Paint.Align.CENTER);
                x = w / 2;
                break;
            case 2:
                mPaint.setTextAlign(Paint.Align.RIGHT);
                x = w;
                break;
        }
        Canvas canvasNew = new Canvas(newb);
        switch (mParams.getTextLocation()) {
            default:
                // Bars are centred horizontally: with w 80 and codeSize 50 they start at x 15.
                canvasNew.drawBitmap(bmp, (int) ((canvasNew.getWidth() - codeSize) / 2), 0, null);
                break;
            case 1:
                canvasNew.drawText(content, x, fontSize, mPaint);
                canvasNew.drawBitmap(bmp, (int) ((canvasNew.getWidth() - codeSize) / 2), fontSize + size * 2, null);
                break;
            case 2:
                canvasNew.drawBitmap(bmp, (int) ((canvasNew.getWidth() - codeSize) / 2), 0, null);
                canvasNew.drawText(content, x, canvasNew.getHeight() - size * 2, mPaint);
                break;
        }
        return newb;
    }

    /**
     * Builds the raw bars, 10 px per module and 50 px high, black on transparent, and sets the
     * bean's codeSize to modules times 0.1253; an EAN-13 code of 95 modules gives about 11.9.
     * Empty content is replaced by a fixed digit string. If MyUtil.isCoding rejects the content,
     * null is returned at once; an encoder exception shows a toast with the content and also
     * returns null.
     */
    public Bitmap createQR1Bitmap(ViewParmasBean mParams, String content) {
        int coding = mParams.getCoding();
        if (TextUtils.isEmpty(content)) content = "12345678";
        if (!MyUtil.isCoding(context, content, coding)) return null;
        boolean[] resultArr = new boolean[0];
        try {
            // Codings 0 to 7 pick the writer; 6 is UPC-A, encoded as EAN-13 after preencode. Any
            // other coding leaves the array empty.
            switch (mParams.getCoding()) {
                case 0:
                    resultArr = new Code128Writer().encode(content);
                    break;
                case 1:
                    resultArr = new CodaBarWriter().encode(content);
                    break;
                case 2:
                    resultArr = new Code39Writer().encode(content);
                    break;
                case 3:
                    resultArr = new Code93Writer().encode(content);
                    break;
                case 4:
                    resultArr = new EAN8Writer().encode(content);
                    break;
                case 5:
                    resultArr = new EAN13Writer().encode(content);
                    break;
                case 6:
                    //UPCA
                    resultArr = new EAN13Writer().encode(preencode(content));
                    break;
                case 7:
                    resultArr = new ITFWriter().encode(content);
                    break;

            }
            float codeSize = resultArr.length * 0.1253f;
            mParams.setCodeSize(codeSize);
            BitMatrix bitMatrix = renderResult(resultArr, 10);
            if (bitMatrix == null || bitMatrix.getWidth() == 0) return null;
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = 0xff000000;
                }
            }
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bmp.setPixels(pixels, 0, width, 0, 0, width, height);
            return bmp;
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, getContext().getString(R.string.content)
                    + content + getContext().getString(R.string.barcode_format_is_not_compatible), Toast.LENGTH_LONG).show();
            return null;
        }
    }

    /**
     * 生成二维码图片
     *
     * @param str1 生成二维码的内容
     * @return 二维码对应的位图，如果生成失败返回null
     */
    private Bitmap createQR2Bitmap(String str1, int level) {

        // 生成二维矩阵,编码时指定大小
        int size = dip2px * 600;
        // The matrix is requested at 600 dp square. The hints set UTF-8 and map level 0 to 3 onto
        // L, M, Q and H; other levels add no error correction hint.
        QRCodeWriter writer = new QRCodeWriter();
        BitMatrix martix;
        Hashtable hst = new Hashtable();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (level == 0)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        else if (level == 1)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        else if (level == 2)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        else if (level == 3)
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        try {
            // Set modules become opaque black and the rest transparent, so the QR has no white
            // background. Callers check for empty content before this, and only WriterException is
            // caught here.
            martix = writer.encode(str1, BarcodeFormat.QR_CODE, size, size, hst);
            // 二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (martix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0x00000000;
                    }


                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, size, size, size, Bitmap.Config.ARGB_8888);
            //去掉四周的空白边
            int[] rect = martix.getEnclosingRectangle();
            // getEnclosingRectangle gives left, top, width and height of the dark area, so rect[0]
            // and rect[1] are the blank margins at left and top; the smaller, capped, is cut from
            // all four sides.
            int trim = Math.min(dip2px * 60, Math.min(rect[0], rect[1]));
            Bitmap newBitmaps = Bitmap.createBitmap(size - trim * 2, size - trim * 2, Bitmap.Config.ARGB_8888);
            // The source is drawn trim up and left: 60 dp is cut from each side, or only the blank
            // border around the modules where that is narrower. At dip2px 3 a full cut turns
            // 1800 px into 1440 px.
            Canvas canvas = new Canvas(newBitmaps);
            canvas.drawBitmap(bitmap, -trim, -trim, null);
            return newBitmaps;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置view有变动后的，实时更新数据集合里的数据
     */
    private void upViewParams() {
        // Copies the selected view's position and laid-out size into its bean and puts it back at
        // num. Nothing happens with no selection or a negative num.
        if (nowView == null || listViewParams == null || listViewParams.size() < num || num < 0)
            return;
        nowParams.setX(nowView.getX());
        nowParams.setY(nowView.getY());

        nowParams.setViewWidth(nowView.getWidth());
        nowParams.setViewHeight(nowView.getHeight());
        listViewParams.set(num, nowParams);
    }

    //设置全部文字字体
    public void setAllfont(int font) {
        // In multi-select only ticked elements change; otherwise all do. Only text, time and field
        // text elements take the font, and allFont keeps the last choice.
        allFont = font;
        Typeface typeface = typefaces.get(font);
        for (int i = 0; i < listViewParams.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice()))
                if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                    listViewParams.get(i).setFont(allFont);
                    ((TextView) viewList.get(i)).setTypeface(typeface);
                }
        }
    }

    public void setAllBole() {
        // Also makes text and time elements created later by newView start bold. Each changed view
        // gets its text again so it is drawn with the bold paint.
        isALLBole = true;
        for (int i = 0; i < listViewParams.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE) {
                    ((TextView) viewList.get(i)).getPaint().setFakeBoldText(true);
                    if (listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                        ((TextView) viewList.get(i)).setText(listViewParams.get(i).getFieldHead() + listViewParams.get(i).getContentText());
                    } else if (listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE) {
                        ((TextView) viewList.get(i)).setText(getTimeText(listViewParams.get(i)));
                    } else {
                        ((TextView) viewList.get(i)).setText(listViewParams.get(i).getContentText());
                    }
                    listViewParams.get(i).setBold(true);
                }
            }
        }
    }

    public void setAllFine() {
        // Clears the bold default for new elements and removes bold from the same elements
        // setAllBole would change.
        isALLBole = false;
        for (int i = 0; i < listViewParams.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                        || listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE) {
                    ((TextView) viewList.get(i)).getPaint().setFakeBoldText(false);
                    if (listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                        ((TextView) viewList.get(i)).setText(listViewParams.get(i).getFieldHead() + listViewParams.get(i).getContentText());
                    } else if (listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE) {
                        ((TextView) viewList.get(i)).setText(getTimeText(listViewParams.get(i)));
                    } else {
                        ((TextView) viewList.get(i)).setText(listViewParams.get(i).getContentText());
                    }
                    listViewParams.get(i).setBold(false);
                }
            }
        }
    }

    /**
     * 设置全部控件的位置为左按齐
     *
     * @param mw
     */
    public void setAlign(float mw) {
        // Moves the affected elements to x = mw and clears their rotation. The selection frame
        // follows only if the current element was affected; in multi-select with no current
        // element, as after turning it on or locking, only the ticked elements move.
        for (int i = 0; i < viewList.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                listViewParams.get(i).setAngle(0);
                listViewParams.get(i).setX(mw);
                viewList.get(i).setRotation(0);
                viewList.get(i).setX(mw);
                bgList.get(i).setX(mw - bgViewWH / 2 * dip2px);
                bgList.get(i).setRotation(0);
            }
        }

        if (!isChoice || (isChoice && nowParams != null && nowParams.isChoice())) {
            setCheckViewXY();
        }
    }

    /**
     * 设置全部空间居中
     *
     * @param mw
     */
    public void setCenter(int mw) {
        // Centres each affected element on mw using its laid-out width, in integer math: mw 400
        // and width 151 give x 124. Rotation is cleared too, so the box centred is the unrotated
        // one.
        for (int i = 0; i < viewList.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                listViewParams.get(i).setX((mw - viewList.get(i).getWidth()) / 2);
                listViewParams.get(i).setAngle(0);
                viewList.get(i).setX(listViewParams.get(i).getX());
                viewList.get(i).setRotation(0);
                bgList.get(i).setX(listViewParams.get(i).getX() - bgViewWH / 2 * dip2px);
                bgList.get(i).setRotation(0);
            }
        }
        if (!isChoice || (isChoice && nowParams != null && nowParams.isChoice())) {
            setCheckViewXY();
        }
    }

    /**
     * 将全部控件的坐标对齐到 1/scale 的整数倍
     */
    public void setAutomatic() {
        // Snaps x and y down to a multiple of 1 / scale, truncated to an int. With scale 0.25 the
        // step is 4 and x 13.7 becomes 12. This local num hides the field. It needs scale at most
        // 1: a larger scale makes the step 0 and the division throws ArithmeticException.
        int num = (int) (1 / scale);
        for (int i = 0; i < viewList.size(); i++) {
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                listViewParams.get(i).setX(((int) listViewParams.get(i).getX() / num) * num);
                listViewParams.get(i).setY(((int) listViewParams.get(i).getY() / num) * num);
                viewList.get(i).setX(listViewParams.get(i).getX());
                viewList.get(i).setY(listViewParams.get(i).getY());
                bgList.get(i).setX(listViewParams.get(i).getX() - bgViewWH / 2 * dip2px);
                bgList.get(i).setY(listViewParams.get(i).getY() - bgViewWH / 2 * dip2px);
            }
        }

        if (!isChoice || (isChoice && nowParams != null && nowParams.isChoice())) {
            setCheckViewXY();
        }
    }


    /**
     * 编辑栏里图标的旋转
     */
    public void setRotate() {
        // Turns by a quarter each call and wraps at 360, so 270 goes to 0. The element, its
        // outline and the frame get the same angle, and the bean's angle is what printing uses.
        if (nowView != null && nowParams != null) {
            float f = nowParams.getAngle();
            f = (f + 90) % 360;
            nowView.setRotation(f);
            nowViewBg.setRotation(f);
            checkView.setRotation(f);
            nowParams.setAngle(f);
        }
    }

    /**
     * 已选中的view文字等比例放大或者缩小
     *
     * @param size
     */
    public void zoom(float size) {
        // The bean gets the size before any limit. Text views show it clamped to 5 to 500; 1D
        // barcodes rebuild their caption from the bean's new font size, keeping the old image when
        // there are no bars. Other types only store it.
        if (nowView == null) return;
        nowParams.setFontSize(size);
        if (nowParams.getViewType() == PrintConstants.TEXTTYPE
                || nowParams.getViewType() == PrintConstants.TIMETYPE
                || nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            if (size >= 500) {
                size = 500;
            } else if (size <= 5) {
                size = 5;
            }
            ((TextView) nowView).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else if (nowParams.getViewType() == PrintConstants.QETYPE1 || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE) {
            if (nowParams.getPhoto() == null) return;
            Bitmap bitmap = setQRFont(nowParams, nowParams.getContentText());

            ((ImageView) nowView).setImageBitmap(bitmap);
        }

    }

    /**
     * 取消所有控件的选中状态
     */

    public void clearChoice() {
        // Needs bgList and listViewParams to be the same length, as the add methods keep them.
        unNowView();
        for (int i = 0; i < listViewParams.size(); i++) {
            listViewParams.get(i).setChoice(false);
            bgList.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Draws the print area starting at parx, pary into a bitmap of sw times 8 by sh times 8 on
     * white. Each element's layout position minus that origin is multiplied by scale times 8.
     * Barcodes are redrawn at that size by setQRFont instead of being copied from the screen;
     * other elements are snapshots of their views. Both are rotated about their centre by the
     * bean's angle.
     */
    public Bitmap getPrintbitmap1(int parx, int pary, int sw, int sh, int x) {
        int conect = 8;
        float s1 = scale * conect;

        Bitmap bitmap = Bitmap.createBitmap(sw * conect, sh * conect, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        float addX = 0, addY = 0;
        for (int i = 0; i < listViewParams.size(); i++) {
            View view = viewList.get(i);
            if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1
                    || listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
                // codeSize times 8 is the on-screen bar width, codeSize / scale, multiplied by the
                // same scale times 8 as the view size.
                float nowWidth = listViewParams.get(i).getCodeSize() * conect;
                int r = (int) (listViewParams.get(i).getAngle()) / 90;
                // x 在循环中被更新，会影响后续条码
                x = x % 2 + r % 2;
                // When x is 1 the bars are drawn 1.5 percent narrower.
                if (x == 1) {
                    nowWidth = nowWidth * 0.985f;
                }
                Bitmap qrBitmap = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText(), listViewParams.get(i).getFontSize() * s1, nowWidth, view.getWidth() * s1, view.getHeight() * s1);
                // A barcode whose content its coding rejects has no bars and prints nothing.
                if (qrBitmap == null) continue;
                addX = (view.getX() - parx) * s1;
                addY = (view.getY() - pary) * s1;
                if (x == 1) {
                    // Drops the fraction of centerY from addY, so int(h) / 2 + addY - int(w) / 2
                    // becomes whole. With int heights 40 and 21 and addY 10.3: 20 + 10.3 - 10 =
                    // 20.3, so addY becomes 10.0.
                    float centerY = (int) (view.getHeight() * s1) / 2 + addY - (int) (view.getWidth() * s1) / 2;
                    addY = addY - (centerY - (int) centerY);
                }
                // A barcode's left edge is cut to a whole pixel, while other elements keep
                // fractional positions.
                drawRotateBitmap(canvas, qrBitmap, listViewParams.get(i).getAngle(), (int) addX, addY, (int) (view.getWidth() * s1), (int) (view.getHeight() * s1));
            } else {
                Bitmap zbitmap = createViewBitmap(view);
                addX = (view.getX() - parx) * s1;
                addY = (view.getY() - pary) * s1;
                drawRotateBitmap(canvas, zbitmap, listViewParams.get(i).getAngle(), addX, addY, (int) (view.getWidth() * s1), (int) (view.getHeight() * s1));
            }
        }

        return bitmap;
    }

    //旋转
    private void drawRotateBitmap(Canvas canvas, Bitmap bitmap, float rotateAngle, float srcLeft, float srcTop, int px, int py) {
        // Moves the box's centre to the origin, rotates, then moves the centre to srcLeft + px /
        // 2, srcTop + py / 2, so the result matches a view turned about its centre. The bitmap is
        // expected to be px by py, and px / 2 and py / 2 use integer division.
        Matrix matrix = new Matrix();
        //bitmap图片旋转中心设置在自身中心
        matrix.postTranslate(-(px / 2), -(py / 2));
        matrix.postRotate(rotateAngle);
        //旋转后平移到目标位置
        matrix.postTranslate(srcLeft + px / 2, srcTop + py / 2);
        Paint p = new Paint();
        canvas.drawBitmap(bitmap, matrix, p);
    }

    /**
     * View.draw paints the content without the view's own rotation, which drawRotateBitmap applies
     * later. The snapshot is made at the view's size, then enlarged by scale times 8 with
     * filtering.
     */
    public Bitmap createViewBitmap(View v) {
        int conect = 8;
        float s1 = scale * conect;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        canvas.scale(s1, s1);
        Matrix matrix = new Matrix();
        matrix.postScale(s1, s1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 取消当前选中的view
     */
    public void unNowView() {
        // Clears the selection and removes the frame; the text and table dialogs close, while num
        // keeps its last value.
        if (nowView != null) {
            nowView = null;
            nowParams = null;
            nowViewBg = null;
            removeView(checkView);
            editTextBottom.dismiss();
            editSheetBottom.dismiss();
        }
    }

    /**
     * 显示选中的view的矩形框
     */
    private void showCheckView() {
        // The frame is removed before being sized and added again, since adding a view that
        // already has a parent throws IllegalStateException. The outline is sized here only in
        // multi-select mode, where it can be shown.
        if (nowView != null) {
            removeView(checkView);
            editTextBottom.dismiss();
            editSheetBottom.dismiss();
            setCheckViewWH();
            setCheckViewXY();
            if (isChoice) {
                setBgViewWH();
                setBgViewXY();
            }
            checkView.setRotation(nowView.getRotation());
            addView(checkView);
        }
    }

    /**
     * 弹出文本、二维码、条形码的编辑弹框
     * 或者表格、表格单元格的编辑弹框
     */

    private void showEditDialog() {
        // Text, time, field text, barcode and QR open the text dialog on the bean itself. A table
        // opens the table dialog, with the border in screen units, when cellnum is -1, and
        // otherwise the cell dialog on a temporary text bean built from the cell; the cell
        // listeners in newEditCheck write changes to the CellBean. Other types close all dialogs.
        if (nowView != null && nowParams != null) {
            if (nowParams.getViewType() == PrintConstants.TIMETYPE
                    || nowParams.getViewType() == PrintConstants.TEXTTYPE
                    || nowParams.getViewType() == PrintConstants.FIELDTEXTTYPE
                    || nowParams.getViewType() == PrintConstants.QETYPE1
                    || nowParams.getViewType() == PrintConstants.FIELDQR1TYPE
                    || nowParams.getViewType() == PrintConstants.QETYPE2
                    || nowParams.getViewType() == PrintConstants.FIELDQR2TYPE) {
                editCellBottom.dismiss();
                editSheetBottom.dismiss();
                editTextBottom.show();
                editTextBottom.setDialog(nowParams, false, scale);
            } else if (nowParams.getViewType() == PrintConstants.SHEETTYPE) {
                if (cellnum == -1) {
                    editCellBottom.dismiss();
                    editTextBottom.dismiss();
                    editSheetBottom.show();
                    editSheetBottom.setDialog(nowParams.getRow(), nowParams.getCol(), nowParams.getBorderWidth() * scale);
                } else if (mCellView != null) {
                    CellBean cellBean = listViewParams.get(num).getCell().get(cellnum);
                    editTextBottom.dismiss();
                    editSheetBottom.dismiss();
                    editCellBottom.show();
                    editCellBottom.setDialog(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(),
                            cellBean.getContentText(), (int) (15 / scale), ViewGroup.LayoutParams.WRAP_CONTENT,
                            (int) (1 / scale), (int) (1 / scale), 0f, 0, 0,
                            cellBean.getFont(), cellBean.getFontSize(), cellBean.isBold(),
                            cellBean.isItalic(), cellBean.isUnderLine(), "", "", ""), true, scale);
                }
            } else {
                editCellBottom.dismiss();
                editSheetBottom.dismiss();
                editTextBottom.dismiss();
            }
        }
    }

    /**
     * 按类型添加控件到布局中
     *
     * @param type
     */

    public void newView(int type) {

        // Creates an element with default content and sizes in layout units, most as multiples of
        // 1 / scale. Sequence elements are stored as TEXTTYPE with the content 001. Time elements
        // start with the patterns yyyy-MM-dd and hh:mm:ss. Other types add nothing.
        if (type == PrintConstants.TEXTTYPE) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addTextView(mViewParmasBean.setTextType(type, getTag(),
                    "点击编辑内容", (int) (15 / scale), ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (1 / scale), (int) (1 / scale), 0f, 0, 1,
                    0, 2 / scale, isALLBole, false, false, "", "", ""));
        } else if (type == PrintConstants.SEQUENCETYPE) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addTextView(mViewParmasBean.setTextType(PrintConstants.TEXTTYPE, getTag(),
                    "001", (int) (15 / scale), ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (1 / scale), (int) (1 / scale), 0f, 1, 1,
                    0, 2 / scale, isALLBole, false, false, "", "", ""));
        } else if (type == PrintConstants.TIMETYPE) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addTime(mViewParmasBean.setTimeType(type, getTag(),
                    "", (int) (25 / scale), ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) (1 / scale), (int) (1 / scale), 0f, 0,
                    2 / scale, isALLBole, false, false, 0, "yyyy-MM-dd", "hh:mm:ss"));
        } else if (type == PrintConstants.QETYPE1) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addQR1View(mViewParmasBean.setImageType(type, getTag(),
                    "123456", (int) (10 / scale), (int) (5 / scale),
                    (int) (1 / scale), (int) (1 / scale), 0f, 0, 1, 2, 0, "", "", ""));
        } else if (type == PrintConstants.QETYPE2) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addQR2View(mViewParmasBean.setImageType(type, getTag(),
                    "123456", (int) (10 / scale), (int) (10 / scale),
                    (int) (1 / scale), (int) (1 / scale), 0f, 0, 0, 0, 1, "", "", ""));
        } else if (type == PrintConstants.LINETYPE) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addLine(mViewParmasBean.setImageType(type, getTag(),
                    "", (int) (dip2px * 10 + 10 / scale), (int) (dip2px * 10 + 0.5 / scale),
                    (int) (1 / scale), (int) (1 / scale), 0f, 0, 0, 0, 0, "", "", ""));
        } else if (type == PrintConstants.SHEETTYPE) {
            ViewParmasBean mViewParmasBean = new ViewParmasBean();
            addSheet(mViewParmasBean.setSheetType(type, getTag(),
                    (int) (20 / scale), (int) (10 / scale), (int) (1 / scale),
                    (int) (1 / scale), 0f, 2, 2, 0.3f / scale, new ArrayList<CellBean>()));
        }
    }

    /**
     * Refreshes field and counter elements for record index. Field text and field barcodes take
     * their value from getFieldListener by field id, so the listener must be set when any field
     * element exists. Text elements with data type 1 show step times index added to their leading
     * number.
     */
    public void editField(int index) {

        for (int i = 0; i < listViewParams.size(); i++) {
            if (listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                String newField = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(newField);
                ((TextView) viewList.get(i)).setText(listViewParams.get(i).getFieldHead() + newField);
            } else if (listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
                String newField = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(newField);
                // The barcode's bars are rebuilt from the new value before the captioned bitmap;
                // when setQRFont gets no bars the view is left as it was.
                Bitmap mBitmap = createQR1Bitmap(listViewParams.get(i), newField);
                listViewParams.get(i).setPhoto(mBitmap);
                Bitmap bitmap = setQRFont(listViewParams.get(i), newField);
                if (bitmap == null) continue;
                ((ImageView) viewList.get(i)).setImageBitmap(mBitmap);
            } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE) {
                if (listViewParams.get(i).getDataType() == 1) {
                    String contect = listViewParams.get(i).getContentText();
                    // The counter is the leading run of digits. Content starting with a non-digit
                    // gives an empty first part and is shown as it is. A run too large for a long
                    // makes Long.valueOf throw NumberFormatException.
                    String[] strings = contect.split("\\D");
                    if (strings.length > 0 && !strings[0].isEmpty()) {
                        long n = Long.valueOf(strings[0]);
                        // The result keeps the starting digit count by padding with zeros but is
                        // not cut when it grows: 007-A with step 2 and index 3 gives 013-A, and 99
                        // with step 1 and index 1 gives 100.
                        n += listViewParams.get(i).getStepVolume() * index;
                        String sn = n + "";
                        int a = strings[0].length() - sn.length();

                        if (a > 0) {
                            for (int j = 0; j < a; j++) {
                                sn = "0" + sn;
                            }
                        }

                        contect = contect.replaceFirst(strings[0], sn + "");
                    }
                    ((TextView) viewList.get(i)).setText(contect);
                }
            }
        }
    }

    private GetFieldListener getFieldListener;

    public void setFieldListener(GetFieldListener listener) {
        this.getFieldListener = listener;
    }

    /**
     * Supplies the current value for a field id; editField calls it for every field text and field
     * barcode element.
     */
    public interface GetFieldListener {
        String get(String field);
    }


    /**
     * Touch handler shared by all elements. A press finds the bean whose tag matches the view; a
     * locked one clears the selection and the press ends there. Otherwise it becomes the
     * selection, cellnum goes to -1 so a table opens its own dialog, the frame is shown, a second
     * press within DOUBLE_TIME opens the edit dialog, and in multi-select the tick and outline
     * toggle. Up writes position and size to the bean; move drags the element with its frame and
     * outline.
     */
    public class ViewOnTouch implements OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:

                    for (int i = 0; i < listViewParams.size(); i++) {
                        if (listViewParams.get(i).getViewTag() == (long) view.getTag()) {
                            if (listViewParams.get(i).isLock()) {
                                unNowView();
                                return true;
                            }
                            nowParams = listViewParams.get(i);
                            nowViewBg = bgList.get(i);
                            nowView = view;
                            num = i;
                            break;
                        }
                    }

                    mTv_width = mEvent.getX() - nowView.getX();
                    mTv_height = mEvent.getY() - nowView.getY();
                    if (nowParams == null) return true;
                    cellnum = -1;
                    showCheckView();
                    long doubleCutTime = System.currentTimeMillis();
                    if (doubleCutTime - lastClickTime < DOUBLE_TIME) {
                        showEditDialog();
                    }
                    lastClickTime = doubleCutTime;
                    if (isChoice) {
                        if (nowParams.isChoice()) {
                            nowParams.setChoice(false);
                            nowViewBg.setVisibility(View.GONE);
                        } else {
                            nowParams.setChoice(true);
                            nowViewBg.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    upViewParams();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mEvent == null || nowView == null) break;
                    nowView.setX(mEvent.getX() - mTv_width);
                    nowView.setY(mEvent.getY() - mTv_height);
                    setCheckViewXY();
                    setBgViewXY();
                    break;
            }
            // Returning true keeps the rest of the gesture on this element.
            return true;
        }
    }
}
