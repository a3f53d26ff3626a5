/*
 * Bottom-docked editing panel for one element of a print layout. setDialog takes the element's
 * ViewParmasBean, picks a layout for its view type and swaps that layout into the content
 * container. Each layout builder inflates a view and runs a fixed list of section setters; each
 * setter finds its widgets in that view, fills them from the bean and then attaches handlers. User
 * edits are not written to the bean here: they are converted back to bean units (divided by scale,
 * and for line width offset by dip2px * 10) and passed to whichever callback the host registered,
 * and null callbacks are skipped. Public setters such as setSize, setRotation and setLineWidth
 * push host values back into the current fields, and onCreate must run before setDialog.
 */
package com.solnevo.print.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fzpq.print.base.adapter.SheetCellAdapter;
import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.MenuBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.List;

public class EditTextBottomDialog extends Dialog {

    /**
     * Used to inflate layouts, read strings and build the menu dialogs. dismiss, Clear, Confirm
     * and setEtContext cast it to Activity to close the keyboard, so it must be an Activity.
     */
    private Context context;
    /**
     * Tab pages of the current layout. setTitleView looks up only as many pages as its count
     * argument, so a higher page keeps whatever reference an earlier layout gave it.
     */
    private LinearLayout layoutEdit1, layoutEdit2, layoutEdit3, layoutEdit4, layoutEdit5;
    /************************位置选择*******************/
    private ImageView ivLeftAlign, ivRightAlign, ivTopAlign, ivBottomAlign;
    private ImageView ivCenterH, ivCenterV, ivAverageH, ivAverageV;
    /**
     * Receives codes 0 to 7 from the eight align buttons bound in setViewLayout.
     */
    private OnAlignListener onAlignListener;
    /************************移动*******************/
    private ImageView ivMoveTop, ivMoveBottom, ivMoveLeft, ivMoveRight;
    /**
     * Receives one fixed step of 10 on a single axis for each arrow press.
     */
    private OnMoveListener onMoveListener;
    /************************二维码*******************/
    private ImageView ivQr;
    private OnClickEditQRListener onClickEditQRListener;
    /*****************表格*********************/
    private TextView tvMerge, tvSplit;
    private RecyclerView rvRow;
    /**
     * Created anew by setRow in mode 0. It stays null until a sheet or cell layout has been built,
     * which setRowCell checks before using it.
     */
    private SheetCellAdapter rowAdapter;
    /**
     * Created anew by setCol in mode 1, and checked for null by setColCell in the same way.
     */
    private SheetCellAdapter colAdapter;
    private EditText etRow;
    private EditText etCol;
    private TextView tvColAdd, tvColCut;
    private RecyclerView rvCol;
    private TextView tvRowAdd, tvRowCut;
    private OnMergeListener onMergeListener;
    private OnSplitListener onSplitListener;
    private OnEidtRowCellListener onEidtRowCellListener;
    private OnEidtColCellListener onEidtColCellListener;
    private OnEidtColListener onEidtColListener;
    private OnEidtRowListener onEidtRowListener;
    /****************数据源**********************/
    private LinearLayout llStep;
    private LinearLayout llDataColName;
    private TextView tvDataColName;
    private EditText etDataName;
    private OnDataColNameListener onDataColNameListener;
    private OnEidtStepListener onEidtStepListener;
    private OnDataNameListener onDataNameListener;
    private EditText etStep;
    private TextView tvStepAdd, tvStepCut;
    /*****************字段数据源*********************/
    private LinearLayout llField;
    private TextView tvField;
    private EditText etField;
    private OnFieldListener onFieldListener;
    private OnEidtFieldListener onEidtFieldListener;
    /*******************条形码**********************/
    private TextView tvCoding;
    /**
     * Index into both codings and codinghints, so it must stay in 0 to 7. Indices 0 to 3 take free
     * text and 4 to 7 take digits only.
     */
    private int coding;
    private List<MenuBean> codings;
    /**
     * Built once in onCreate and reused by every barcode layout. Its item handler, wired in
     * initEvent, validates the choice before applying it.
     */
    private BottomMenuDialog bottomCodingDialog;
    private OnCodingListener onCodingListener;
    private OnTextLocationListener onTextLocationListener;
    private RadioGroup rgLocation;
    /********************二维码**********************/
    private RadioGroup rgCorrectLevel;
    private OnCorrectLevelListener onCorrectLevelListener;
    /********************时间**********************/
    private TextView tvDate, tvTime;
    private OnDateFormatListener onDateFormatListener;
    private OnTimeFormatListener onTimeFormatListener;
    private BottomMenuDialog bottomDateFormatDialog;
    private BottomMenuDialog bottomTimeFormatDialog;
    private List<MenuBean> dateFormats;
    private List<MenuBean> timeFormats;
    private EditText etOffset;
    private EditText etHourOffset;
    private EditText etMinutesOffset;
    private EditText etSecondOffset;
    private TextView tvOffsetAdd, tvOffsetCut;
    private TextView tvHourOffsetAdd, tvHourOffsetCut;
    private TextView tvMinutesOffsetAdd, tvMinutesOffsetCut;
    private TextView tvSecondOffsetAdd, tvSecondOffsetCut;
    private OnEidtOffsetListener onEidtOffsetListener;
    private OnEidtHoursOffsetListener onEidtHoursOffsetListener;
    private OnEidtMinuteOffsetListener onEidtMinuteOffsetListener;
    private OnEidtSecondOffsetListener onEidtSecondOffsetListener;
    /********************线条**********************/
    private EditText etLineWidth;
    private TextView tvLineWidthAdd, tvLineWidthCut;
    private EditText etInterval;
    private TextView tvIntervalAdd, tvIntervalCut;
    private OnEidtIntervalListener onEidtIntervalListener;
    private OnEidtLineWidthListener onEidtLineWidthListener;
    private RadioGroup rgStype;
    private OnStypeListener onStypeListener;
    /********************边框**********************/
    private EditText etBorderWidth;
    private TextView tvBorderWidthAdd, tvBorderWidthCut;
    private OnEidtBorderWidthListener onEidtBorderWidthListener;
    private RadioGroup rgShape;
    private OnShapeListener onShapeListener;
    /***********************内容**************************/
    private float scale;
    /**
     * Pixel amount from the constructor. The line width field shows the bean height minus dip2px *
     * 10, and that margin is added back when an edit is reported.
     */
    private int dip2px;
    /**
     * View type of the loaded bean. setDialog uses it to pick the builder, and setDataType reads
     * it again.
     */
    private int viewType;
    /**
     * One hint per barcode type, index-aligned with codings, so a single coding value selects both
     * the name and the hint.
     */
    private List<String> codinghints;
    private OnEditContextListener onEditContextListener;
    private RelativeLayout rlContext;
    private EditText etContext;
    private TextView tvConfirm, tvClear;
    private TextView tvFont;
    private RadioGroup rgAutoWrap;
    private OnAutoWrapListener onAutoWrapListener;
    private RadioGroup rgDataType;
    private OnTextTypeListener onTextTypeListener;
    private TextView tvSizeCut, tvSizeAdd;
    private EditText etSize;
    private SeekBar sbSize;
    private OnEidtSizeListener onEidtSizeListener;
    private CheckBox rbBold, rbItasic, rbDeleteline, rbUnderline;
    private Switch shLock, shLockScale, shPrint,shFill,shReverse;
    private OnIsLockListener onIsLockListener;
    private OnIsLockScaleListener onIsLockScaleListener;
    private OnIsPrintListener onIsPrintListener;
    private LinearLayout llFontStyleType;
    private OnBoleListener onBoleListener;
    private OnItalicListener onItalicListener;
    private OnUnderLineListener onUnderLineListener;
    private OnDeletelineListener onDeletelineListener;
    private OnFontListener onFontListener;
    /*****************位置************************/
    private RadioGroup rgAlignmen;
    private OnAlignmenListener onAlignmenListener;
    private OnCloseKeybordListener onCloseKeybordListener;
    /**
     * View built by the most recent builder. Every section setter looks up its widgets inside it,
     * so it must be assigned before any of them runs.
     */
    private View nowLayout;
    private RadioGroup rgVAlignmen;
    private OnVAlignmenListener onVAlignmenListener;
    /*****************框架**************************/
    private RelativeLayout rlDown;
    private EditText etWordSpace;
    private TextView tvWordSpaceCut, tvWordSpaceAdd;
    private EditText etLineSpacing;
    private TextView tvLineSpacingCut, tvLineSpacingAdd;
    private EditText etRotation;
    private TextView tvRotationCut, tvRotationAdd;
    private OnEidtWordSpaceListener onEidtWordSpaceListener;
    private OnEidtLineSpacingListener onEidtLineSpacingListener;
    private OnEidtRotationListener onEidtRotationListener;
    private NestedScrollView svEdit;
    /**
     * Bean of the element being edited. It is read to fill the widgets, and the data column and
     * field rows read it again at tap time.
     */
    private ViewParmasBean nowParmas;
    private RadioGroup rgTitle;
    /****************图片*****************/
    private TextView tvImagePath;
    private OnImagePathListener onImagePathListener;
    private RadioGroup rgColorType;
    private OnColorTypeListener onColorTypeListener;
    private TextView tvColorCut, tvColorAdd;
    private EditText etColorSize;
    private OnEditColorSizeListener onEditColorSizeListener;

    /**
     * Each setter stores one callback. The handlers read these fields when an event fires, so a
     * callback can be set before or after setDialog; while one is null, its control changes only
     * the panel.
     */
    public void setOnClickEditQRListener(OnClickEditQRListener onClickEditQRListener) {
        this.onClickEditQRListener = onClickEditQRListener;
    }

    public void setOnEidtFieldListener(OnEidtFieldListener onEidtFieldListener) {
        this.onEidtFieldListener = onEidtFieldListener;
    }

    public void setOnDataNameListener(OnDataNameListener onDataNameListener) {
        this.onDataNameListener = onDataNameListener;
    }

    public void setOnDataColNameListener(OnDataColNameListener onDataColNameListener) {
        this.onDataColNameListener = onDataColNameListener;
    }

    public void setOnFieldListener(OnFieldListener onFieldListener) {
        this.onFieldListener = onFieldListener;
    }

    public void setOnEidtIntervalListener(OnEidtIntervalListener onEidtIntervalListener) {
        this.onEidtIntervalListener = onEidtIntervalListener;
    }

    public void setOnFillListener(OnFillListener onFillListener) {
        this.onFillListener = onFillListener;
    }

    private OnFillListener onFillListener;

    public void setOnShapeListener(OnShapeListener onShapeListener) {
        this.onShapeListener = onShapeListener;
    }

    public void setOnStypeListener(OnStypeListener onStypeListener) {
        this.onStypeListener = onStypeListener;
    }

    public void setOnMergeListener(OnMergeListener onMergeListener) {
        this.onMergeListener = onMergeListener;
    }

    public void setOnSplitListener(OnSplitListener onSplitListener) {
        this.onSplitListener = onSplitListener;
    }

    public void setOnAlignListener(OnAlignListener onAlignListener) {
        this.onAlignListener = onAlignListener;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setOnTextTypeListener(OnTextTypeListener onTextTypeListener) {
        this.onTextTypeListener = onTextTypeListener;
    }

    public void setOnIsLockListener(OnIsLockListener onIsLockListener) {
        this.onIsLockListener = onIsLockListener;
    }

    public void setOnIsLockScaleListener(OnIsLockScaleListener onIsLockScaleListener) {
        this.onIsLockScaleListener = onIsLockScaleListener;
    }

    public void setOnIsPrintListener(OnIsPrintListener onIsPrintListener) {
        this.onIsPrintListener = onIsPrintListener;
    }

    public void setOnIsReverseListener(OnIsReverseListener onIsReverseListener) {
        this.onIsReverseListener = onIsReverseListener;
    }

    private OnIsReverseListener onIsReverseListener;

    public void setOnEidtStepListener(OnEidtStepListener onEidtStepListener) {
        this.onEidtStepListener = onEidtStepListener;
    }

    public void setOnEidtSizeListener(OnEidtSizeListener onEidtSizeListener) {
        this.onEidtSizeListener = onEidtSizeListener;
    }

    public void setOnEidtLineWidthListener(OnEidtLineWidthListener onEidtLineWidthListener) {
        this.onEidtLineWidthListener = onEidtLineWidthListener;
    }

    public void setOnEidtBorderWidthListener(OnEidtBorderWidthListener onEidtBorderWidthListener) {
        this.onEidtBorderWidthListener = onEidtBorderWidthListener;
    }

    public void setOnEidtRowCellListener(OnEidtRowCellListener onEidtRowCellListener) {
        this.onEidtRowCellListener = onEidtRowCellListener;
    }

    public void setOnEidtColCellListener(OnEidtColCellListener onEidtColCellListener) {
        this.onEidtColCellListener = onEidtColCellListener;
    }

    public void setOnEidtRowListener(OnEidtRowListener onEidtRowListener) {
        this.onEidtRowListener = onEidtRowListener;
    }

    public void setOnEidtColListener(OnEidtColListener onEidtColListener) {
        this.onEidtColListener = onEidtColListener;
    }

    public void setOnEidtLineSpacingListener(OnEidtLineSpacingListener onEidtLineSpacingListener) {
        this.onEidtLineSpacingListener = onEidtLineSpacingListener;
    }

    public void setOnEidtWordSpaceListener(OnEidtWordSpaceListener onEidtWordSpaceListener) {
        this.onEidtWordSpaceListener = onEidtWordSpaceListener;
    }

    public void setOnEidtRotationListener(OnEidtRotationListener onEidtRotationListener) {
        this.onEidtRotationListener = onEidtRotationListener;
    }

    public void setOnEditContextListener(OnEditContextListener onEditContextListener) {
        this.onEditContextListener = onEditContextListener;
    }

    public void setOnFontListener(OnFontListener onFontListener) {
        this.onFontListener = onFontListener;
    }

    public void setOnCodingListener(OnCodingListener onCodingListener) {
        this.onCodingListener = onCodingListener;
    }

    public void setOnBoleListener(OnBoleListener onBoleListener) {
        this.onBoleListener = onBoleListener;
    }

    public void setOnItalicListener(OnItalicListener onItalicListener) {
        this.onItalicListener = onItalicListener;
    }

    public void setOnUnderLineListener(OnUnderLineListener onUnderLineListener) {
        this.onUnderLineListener = onUnderLineListener;
    }

    public void setOnDeletelineListener(OnDeletelineListener onDeletelineListener) {
        this.onDeletelineListener = onDeletelineListener;
    }

    public void setOnCloseKeybordListener(OnCloseKeybordListener onCloseKeybordListener) {
        this.onCloseKeybordListener = onCloseKeybordListener;
    }

    public void setOnTextLocationListener(OnTextLocationListener onTextLocationListener) {
        this.onTextLocationListener = onTextLocationListener;
    }

    public void setOnVAlignmenListener(OnVAlignmenListener onVAlignmenListener) {
        this.onVAlignmenListener = onVAlignmenListener;
    }

    public void setOnAlignmenListener(OnAlignmenListener onAlignmenListener) {
        this.onAlignmenListener = onAlignmenListener;
    }

    public void setOnAutoWrapListener(OnAutoWrapListener onAutoWrapListener) {
        this.onAutoWrapListener = onAutoWrapListener;
    }

    public void setOnCorrectLevelListener(OnCorrectLevelListener onCorrectLevelListener) {
        this.onCorrectLevelListener = onCorrectLevelListener;
    }

    public void setOnDateFormatListener(OnDateFormatListener onDateFormatListener) {
        this.onDateFormatListener = onDateFormatListener;
    }

    public void setOnTimeFormatListener(OnTimeFormatListener onTimeFormatListener) {
        this.onTimeFormatListener = onTimeFormatListener;
    }

    public void setOnEidtOffsetListener(OnEidtOffsetListener onEidtOffsetListener) {
        this.onEidtOffsetListener = onEidtOffsetListener;
    }

    public void setOnEidtHoursOffsetListener(OnEidtHoursOffsetListener onEidtHoursOffsetListener) {
        this.onEidtHoursOffsetListener = onEidtHoursOffsetListener;
    }

    public void setOnEidtMinuteOffsetListener(OnEidtMinuteOffsetListener onEidtMinuteOffsetListener) {
        this.onEidtMinuteOffsetListener = onEidtMinuteOffsetListener;
    }

    public void setOnEidtSecondOffsetListener(OnEidtSecondOffsetListener onEidtSecondOffsetListener) {
        this.onEidtSecondOffsetListener = onEidtSecondOffsetListener;
    }

    public void setOnImagePathListener(OnImagePathListener onImagePathListener) {
        this.onImagePathListener = onImagePathListener;
    }

    public void setOnColorTypeListener(OnColorTypeListener onColorTypeListener) {
        this.onColorTypeListener = onColorTypeListener;
    }

    public void setOnEditColorSizeListener(OnEditColorSizeListener onEditColorSizeListener) {
        this.onEditColorSizeListener = onEditColorSizeListener;
    }

    /**
     * Window settings are applied here because the window exists by now. ADJUST_PAN pans the
     * window instead of resizing it when the keyboard opens. The panel docks at the bottom at full
     * width and content height. FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the
     * window behind it, and zero decor padding lets the content reach the screen edges.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  // 软键盘弹出时平移窗口
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    }

    /**
     * Requests a title-less window here because window features must be requested before onCreate
     * sets the content view. dip2px is kept for the line width conversion.
     */
    public EditTextBottomDialog(Context context, int dip2px) {
        super(context, R.style.EditBottomDialogStyle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.dip2px = dip2px;
    }

    /**
     * Rebuilds the panel for a new element: it stores the bean, type and scale, empties the
     * container, lets the builder for the type fill nowLayout and adds that view. rlContext is
     * only assigned in onCreate, so the dialog must be created first. Text and field text share a
     * builder, as do the two QR types, the two barcode types and the four image types. For any
     * other type no builder runs, and the previous nowLayout is added again.
     */
    public void setDialog(ViewParmasBean parmas, float scale) {
        this.nowParmas = parmas;
        this.viewType = nowParmas.getViewType();
        this.scale = scale;
        rlContext.removeAllViews();
        switch (viewType) {
            case PrintConstants.TEXTTYPE:
            case PrintConstants.FIELDTEXTTYPE:
                setTextType();
                break;
            case PrintConstants.ARCTEXTTYPE:
                setArcTextType();
                break;
            case PrintConstants.QETYPE2:
            case PrintConstants.FIELDQR2TYPE:
                setQrCodeType();
                break;
            case PrintConstants.QETYPE1:
            case PrintConstants.FIELDQR1TYPE:
                setBarCodeType();
                break;
            case PrintConstants.SHEETTYPE:
                setSheetType();
                break;
            case PrintConstants.SHEETCELLTYPE:
                setSheetCellType();
                break;
            case PrintConstants.LINETYPE:
                setLineType();
                break;
            case PrintConstants.TIMETYPE:
                setTimeType();
                break;
            case PrintConstants.SHAPETYPE:
                setShapeType();
                break;
            case PrintConstants.IMAGETYPE:
            case PrintConstants.LOGOTYPE:
            case PrintConstants.FIELDIMAGETYPE:
            case PrintConstants.YUNIMAGETYPE:
                setImage();
                break;
        }
        rlContext.addView(nowLayout);
    }

    /**
     * Shows only the move and align controls. Neither setter used here reads nowParmas, so this
     * works even before any element has been loaded; it still needs onCreate to have run.
     */
    public void setDialogMove() {
        rlContext.removeAllViews();
        setMoveLayout();
        rlContext.addView(nowLayout);
    }

    /**
     * Finds the container and the close strip, then builds the barcode, date and time lists and
     * their menu dialogs once. These menus live as long as the dialog and are shared by every
     * later layout. initEvent wires their item handlers last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_text_bottom);
        rlDown = findViewById(R.id.rl_down);
        rlContext = findViewById(R.id.rl_context);
        // Tapping the strip closes the panel through the overridden dismiss, which also hides the
        // keyboard.
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //条形码提示
        codinghints = new ArrayList<>();
        // Positions 0 to 3 share a generic hint, and 4 to 7 each state a digit count. The order
        // matches the codings list below, so one index selects both.
        codinghints.add(context.getString(R.string.please_enter_content));//0
        codinghints.add(context.getString(R.string.please_enter_content));//1
        codinghints.add(context.getString(R.string.please_enter_content));//2
        codinghints.add(context.getString(R.string.please_enter_content));//3
        codinghints.add(context.getString(R.string.input_8_digits));//4
        codinghints.add(context.getString(R.string.input_13_digits));//5
        codinghints.add(context.getString(R.string.input_11_digits));//6
        codinghints.add(context.getString(R.string.input_14_digits));//7
        //条形码类型
        codings = new ArrayList<>();
        // Each MenuBean's first value equals its list position. That position is what the menu
        // reports and what is stored as coding, so reordering this list also requires reordering
        // codinghints.
        codings.add(new MenuBean(0, "CODE_128", 0));
        codings.add(new MenuBean(1, "CODABAR", 0));
        codings.add(new MenuBean(2, "CODE_39", 0));
        codings.add(new MenuBean(3, "CODE_93", 0));
        codings.add(new MenuBean(4, "EAN8", 0));
        codings.add(new MenuBean(5, "EAN13", 0));
        codings.add(new MenuBean(6, "UPC-A", 0));
        codings.add(new MenuBean(7, "ITF-14", 0));
        bottomCodingDialog = new BottomMenuDialog(context, codings);
        //日期格式
        dateFormats = new ArrayList<>();
        // Entries 0 to 3 use localized labels and 4 to 11 are date patterns shown as written.
        // Entry 0 is the no-format choice, which is reported as an empty string.
        dateFormats.add(new MenuBean(0, context.getString(R.string.my_none), 0));
        dateFormats.add(new MenuBean(1, context.getString(R.string.year_month_day), 0));
        dateFormats.add(new MenuBean(2, context.getString(R.string.year_month), 0));
        dateFormats.add(new MenuBean(3, context.getString(R.string.month_day), 0));
        dateFormats.add(new MenuBean(4, "yyyy-MM-dd", 0));
        dateFormats.add(new MenuBean(5, "yyyy-MM", 0));
        dateFormats.add(new MenuBean(6, "MM-dd", 0));
        dateFormats.add(new MenuBean(7, "yyyy/MM/dd", 0));
        dateFormats.add(new MenuBean(8, "yyyy/MM", 0));
        dateFormats.add(new MenuBean(9, "MM/dd", 0));
        dateFormats.add(new MenuBean(10, "MM-dd-yyyy", 0));
        dateFormats.add(new MenuBean(11, "dd-MM-yyyy", 0));
        // Walks backwards so that removing an entry does not shift the indices still to be
        // checked. Any entry whose label resolved to an empty string is dropped, and later entries
        // move down one position each.
        for (int i = dateFormats.size() - 1; i >= 0; i--) {
            if (dateFormats.get(i).getText().equals("")) {
                dateFormats.remove(i);
            }
        }
        bottomDateFormatDialog = new BottomMenuDialog(context, dateFormats);
        //时间格式
        timeFormats = new ArrayList<>();
        // Entries 0 to 3 are localized labels and 4 to 6 are time patterns. Entry 0 is again
        // reported as an empty string.
        timeFormats.add(new MenuBean(0, context.getString(R.string.my_none), 0));
        timeFormats.add(new MenuBean(1, context.getString(R.string.hours_minutes_seconds), 0));
        timeFormats.add(new MenuBean(2, context.getString(R.string.hours_minutes), 0));
        timeFormats.add(new MenuBean(3, context.getString(R.string.minutes_seconds), 0));
        timeFormats.add(new MenuBean(4, "HH:mm:ss", 0));
        timeFormats.add(new MenuBean(5, "HH:mm", 0));
        timeFormats.add(new MenuBean(6, "mm:ss", 0));
        // Same backward pruning of empty labels as for the date list.
        for (int i = timeFormats.size() - 1; i >= 0; i--) {
            if (timeFormats.get(i).getText().equals("")) {
                timeFormats.remove(i);
            }
        }
        bottomTimeFormatDialog = new BottomMenuDialog(context, timeFormats);

        // initEvent uses the three menu dialogs built above, so it must run after them.
        initEvent();
    }

    /**
     * Attaches item handlers to the three menu dialogs and sets the close strip's handler again,
     * replacing the one from onCreate with the same behaviour.
     */
    private void initEvent() {
        bottomCodingDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // This local String named context shadows the field, which is why the next line
                // reaches the real Context through EditTextBottomDialog.this.
                String context = etContext.getText().toString();
                if (!MyUtil.isCoding(EditTextBottomDialog.this.context, context, position)) {
                    return;
                }
                if (onCodingListener != null) {
                    onCodingListener.onClick(context, position);
                    coding = position;
                    tvCoding.setText(codings.get(coding).getText());
                    etContext.setHint(codinghints.get(coding));
                    etContext.setInputType(coding <= 3 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_NUMBER);
                }
            }
        });
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        bottomDateFormatDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                tvDate.setText(dateFormats.get(position).getText());
                if (onDateFormatListener != null) {
                    onDateFormatListener.onClick(position == 0 ? "" : dateFormats.get(position).getText());
                }
            }
        });
        bottomTimeFormatDialog.setOnClickItemListener(new BottomMenuDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                tvTime.setText(timeFormats.get(position).getText());
                if (onTimeFormatListener != null) {
                    onTimeFormatListener.onClick(position == 0 ? "" : timeFormats.get(position).getText());
                }
            }
        });
    }

    /**
     * Arc text layout with four tabs. It has border width and a reverse switch but no alignment,
     * wrapping or line spacing. setFontStyle(1) hides the font style type row.
     */
    private void setArcTextType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_arc_text, rlContext, false);
        setTitleView(4);
        setContext();
        setDataType();
        setBorderWidth();
        setSize();
        setFont();
        setFontStyle(1);
        setWordspace();
        setRotation();
        setIsLock();
        setIsPrint();
        setIsReverse();
        setViewMove();
        setViewLayout();
    }

    /**
     * Shared by plain and field text. It lays out content, data source, size, font, style,
     * alignment, wrapping and spacing over four tabs. setTitleView comes first so the tab pages
     * are hidden before the sections fill them.
     */
    private void setTextType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_text, rlContext, false);
        setTitleView(4);
        setContext();
        setDataType();
        setSize();
        setFont();
        setFontStyle();
        setAlignmen();
        setAutoWrap();
        setWordspace();
        setLineSpacing();
        setRotation();
        setIsLock();
        setIsPrint();
        setIsReverse();
        setViewMove();
        setViewLayout();
    }

    /**
     * Time element layout. Date and time pickers plus four offset fields take the place of the
     * content and data source sections; the rest matches the text builder.
     */
    private void setTimeType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_time, rlContext, false);
        setTitleView(4);
        setDate();
        setTime();
        setOffset();
        setSize();
        setFont();
        setFontStyle();
        setAlignmen();
        setAutoWrap();
        setWordspace();
        setLineSpacing();
        setRotation();
        setIsLock();
        setIsPrint();
        setIsReverse();
        setViewMove();
        setViewLayout();
    }

    /**
     * Table cell layout with five tabs. It combines content and data source with vertical
     * alignment, border width, row and column size lists, and merge and split. It has no reverse
     * switch.
     */
    private void setSheetCellType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_cell, rlContext, false);
        setTitleView(5);
        setContext();
        setDataType();
        setSize();
        setFont();
        setFontStyle();
        setAlignmen();
        setVerticalAlignmen();
        setAutoWrap();
        setBorderWidth();
        setRow();
        setCol();
        setMergeCell();
        setRotation();
        setIsLock();
        setIsPrint();
        setViewMove();
        setViewLayout();
    }

    /**
     * QR layout: content, data source, rotation and the level group, with no size, font or
     * alignment sections.
     */
    private void setQrCodeType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_qrcode, rlContext, false);
        setTitleView(4);
        setContext();
        setDataType();
        setRotation();
        setCorrectLevel();
        setIsLock();
        setIsPrint();
        setIsReverse();
        setViewMove();
        setViewLayout();
    }

    /**
     * setCoding reads etContext, so setContext must run before it. The barcode type also changes
     * the content field's hint and keyboard.
     */
    private void setBarCodeType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_barcode, rlContext, false);
        // Copies the text alignment into the alignment property so that the group built by
        // setAlignmen below shows it. This writes into the bean passed to setDialog.
        nowParmas.setAlignment(nowParmas.getTextAlignment());
        setTitleView(5);
        setContext();
        setDataType();
        setRotation();
        setCoding();
        setLocation();
        setSize();
        setFontStyle();
        setAlignmen();
        setIsLock();
        setIsPrint();
        setViewMove();
        setViewLayout();
    }

    /**
     * Whole-table layout with three tabs: border width, row and column size lists, and the common
     * rotation, lock and print controls.
     */
    private void setSheetType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_sheet, rlContext, false);
        setTitleView(3);
        setBorderWidth();
        setRow();
        setCol();
        setRotation();
        setIsLock();
        setIsPrint();
        setViewMove();
        setViewLayout();
    }

    /**
     * Line layout: line width, style 0 or 1 and interval, plus the common controls.
     */
    private void setLineType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_line, rlContext, false);
        setTitleView(3);
        setRotation();
        setLineWidth();
        setStype();
        setInterval();
        setIsLock();
        setIsPrint();
        setViewMove();
        setViewLayout();
    }

    /**
     * Shape layout: border width, fill switch and a shape choice of 0 to 3.
     */
    private void setShapeType() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_shape, rlContext, false);
        setTitleView(3);
        setRotation();
        setBorderWidth();
        setFill();
        setShape();
        setIsLock();
        setIsPrint();
        setViewMove();
        setViewLayout();
    }

    /**
     * Shared by the four image types. It adds the color type section and the lock-scale switch
     * that no other layout binds.
     */
    private void setImage() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_image, rlContext, false);
        setTitleView(3);
        setColorType();
        setRotation();
        setIsLock();
        setIsPrint();
        setIsLockScale();
        setViewMove();
        setViewLayout();
    }

    /**
     * Layout with only the move arrows and align buttons, used by setDialogMove.
     */
    private void setMoveLayout() {
        nowLayout = LayoutInflater.from(context).inflate(R.layout.layout_edit_move_layout, rlContext, false);
        setViewMove();
        setViewLayout();
    }

    /**
     * Each arrow reports a fixed step of 10 on one axis: up (0, -10), down (0, 10), left (-10, 0),
     * right (10, 0). Negative dy means up. Every layout must contain these four buttons, because
     * each builder ends with this call.
     */
    private void setViewMove() {
        ivMoveTop = nowLayout.findViewById(R.id.iv_move_top);
        ivMoveBottom = nowLayout.findViewById(R.id.iv_move_bottom);
        ivMoveLeft = nowLayout.findViewById(R.id.iv_move_left);
        ivMoveRight = nowLayout.findViewById(R.id.iv_move_right);

        ivMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoveListener != null) {
                    onMoveListener.onMove(0, -10);
                }
            }
        });
        ivMoveBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoveListener != null) {
                    onMoveListener.onMove(0, 10);
                }
            }
        });
        ivMoveLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoveListener != null) {
                    onMoveListener.onMove(-10, 0);
                }
            }
        });
        ivMoveRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMoveListener != null) {
                    onMoveListener.onMove(10, 0);
                }
            }
        });
    }

    /**
     * Maps the eight buttons to codes: left 0, right 1, top 2, bottom 3, ivCenterH 4, ivCenterV 5,
     * ivAverageH 6, ivAverageV 7. The code is all the listener receives, so the host decides what
     * each code does.
     */
    private void setViewLayout() {
        ivLeftAlign = nowLayout.findViewById(R.id.iv_left_align);
        ivRightAlign = nowLayout.findViewById(R.id.iv_right_align);
        ivTopAlign = nowLayout.findViewById(R.id.iv_top_align);
        ivBottomAlign = nowLayout.findViewById(R.id.iv_bottom_align);
        ivCenterH = nowLayout.findViewById(R.id.iv_center_h);
        ivCenterV = nowLayout.findViewById(R.id.iv_center_v);
        ivAverageH = nowLayout.findViewById(R.id.iv_average_h);
        ivAverageV = nowLayout.findViewById(R.id.iv_average_v);

        ivLeftAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(0);
                }
            }
        });
        ivRightAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(1);
                }
            }
        });
        ivTopAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(2);
                }
            }
        });
        ivBottomAlign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(3);
                }
            }
        });
        ivCenterH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(4);
                }
            }
        });
        ivCenterV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(5);
                }
            }
        });
        ivAverageH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(6);
                }
            }
        });
        ivAverageV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlignListener != null) {
                    onAlignListener.onClick(7);
                }
            }
        });
    }

    /**
     * Shows the bean's current date format string and opens the shared date menu. The choice
     * returns through the handler in initEvent, which also rewrites this label.
     */
    private void setDate() {
        tvDate = nowLayout.findViewById(R.id.tv_date);
        tvDate.setText(nowParmas.getDateFormat());
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDateFormatDialog.show();
            }
        });
    }

    /**
     * Shows the bean's time format and opens the shared time menu; the selection is handled in
     * initEvent.
     */
    private void setTime() {
        tvTime = nowLayout.findViewById(R.id.tv_time);
        tvTime.setText(nowParmas.getTimeFormat());
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomTimeFormatDialog.show();
            }
        });
    }

    /**
     * Four integer offset fields share one pattern. The bean value is written before the watcher
     * is attached, so loading reports nothing. Each later change reports the parsed value, or 0
     * when MyUtil.isInteger rejects the text. The plus and minus buttons only rewrite the text,
     * and the watcher then reports it.
     */
    private void setOffset() {
        etOffset = nowLayout.findViewById(R.id.et_offset);
        tvOffsetAdd = nowLayout.findViewById(R.id.tv_offset_add);
        tvOffsetCut = nowLayout.findViewById(R.id.tv_offset_cut);

        etHourOffset = nowLayout.findViewById(R.id.et_hour_offset);
        tvHourOffsetAdd = nowLayout.findViewById(R.id.tv_hour_offset_add);
        tvHourOffsetCut = nowLayout.findViewById(R.id.tv_hour_offset_cut);

        etMinutesOffset = nowLayout.findViewById(R.id.et_minute_offset);
        tvMinutesOffsetAdd = nowLayout.findViewById(R.id.tv_minute_offset_add);
        tvMinutesOffsetCut = nowLayout.findViewById(R.id.tv_minute_offset_cut);

        etSecondOffset = nowLayout.findViewById(R.id.et_second_offset);
        tvSecondOffsetAdd = nowLayout.findViewById(R.id.tv_second_offset_add);
        tvSecondOffsetCut = nowLayout.findViewById(R.id.tv_second_offset_cut);

        etOffset.setText(nowParmas.getOffset() + "");
        etOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (onEidtOffsetListener != null) {
                    onEidtOffsetListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvOffsetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etOffset.getText().toString())) {
                    size = Integer.valueOf(etOffset.getText().toString());
                }
                // Pre-increment on the parsed value: 3 becomes 4, and unreadable text starts from
                // 0 and becomes 1. There are no bounds in either direction.
                etOffset.setText(++size + "");
            }
        });
        tvOffsetCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etOffset.getText().toString())) {
                    size = Integer.valueOf(etOffset.getText().toString());
                }
                // Minus has no floor, so a field holding 0, or an unreadable one, becomes -1.
                etOffset.setText(--size + "");
            }
        });

        // The hour, minute and second fields repeat the same pattern with their own listeners and
        // no range checks. For example, 75 minutes is passed on exactly as typed.
        etHourOffset.setText(nowParmas.getHourOffset() + "");
        etHourOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (onEidtHoursOffsetListener != null) {
                    onEidtHoursOffsetListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvHourOffsetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etHourOffset.getText().toString())) {
                    size = Integer.valueOf(etHourOffset.getText().toString());
                }
                etHourOffset.setText(++size + "");
            }
        });
        tvHourOffsetCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etHourOffset.getText().toString())) {
                    size = Integer.valueOf(etHourOffset.getText().toString());
                }
                etHourOffset.setText(--size + "");
            }
        });

        etMinutesOffset.setText(nowParmas.getMinOffset() + "");
        etMinutesOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (onEidtMinuteOffsetListener != null) {
                    onEidtMinuteOffsetListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvMinutesOffsetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etMinutesOffset.getText().toString())) {
                    size = Integer.valueOf(etMinutesOffset.getText().toString());
                }
                etMinutesOffset.setText(++size + "");
            }
        });
        tvMinutesOffsetCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etMinutesOffset.getText().toString())) {
                    size = Integer.valueOf(etMinutesOffset.getText().toString());
                }
                etMinutesOffset.setText(--size + "");
            }
        });

        etSecondOffset.setText(nowParmas.getSecondOffset() + "");
        etSecondOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (onEidtSecondOffsetListener != null) {
                    onEidtSecondOffsetListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSecondOffsetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etSecondOffset.getText().toString())) {
                    size = Integer.valueOf(etSecondOffset.getText().toString());
                }
                etSecondOffset.setText(++size + "");
            }
        });
        tvSecondOffsetCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etSecondOffset.getText().toString())) {
                    size = Integer.valueOf(etSecondOffset.getText().toString());
                }
                etSecondOffset.setText(--size + "");
            }
        });
    }

    /**
     * Host-side update that converts a bean height to the display value with the same formula used
     * at setup. The watcher is already attached, so the new text is immediately reported back
     * through onEidtLineWidthListener. It does nothing until some line layout has been built.
     */
    public void setLineWidth(float width) {
        if (etLineWidth != null)
            etLineWidth.setText((MyUtil.getTwoDecimal((width - dip2px * 10) * scale) + ""));
    }

    private void setLineWidth() {
        etLineWidth = nowLayout.findViewById(R.id.et_line_width);
        tvLineWidthAdd = nowLayout.findViewById(R.id.tv_line_width_add);
        tvLineWidthCut = nowLayout.findViewById(R.id.tv_line_width_cut);
        // Display value is (height - dip2px * 10) * scale. For example, height 40 with dip2px 3
        // and scale 0.5 gives (40 - 30) * 0.5 = 5 before getTwoDecimal.
        etLineWidth.setText(MyUtil.getTwoDecimal((nowParmas.getHeight() - dip2px * 10) * scale) + "");
        etLineWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reverses the display formula, with a floor of 0.1 on the typed value. With the
                // numbers above, typing 5 reports 5 / 0.5 + 30 = 40, and an empty field reports
                // 0.1 / 0.5 + 30 = 30.2. The text in the field is not corrected.
                float lineWidth = 0;
                if (MyUtil.isDouble("" + s)) {
                    lineWidth = Float.valueOf("" + s);
                }
                if (lineWidth < 0.1) {
                    lineWidth = 0.1f;
                }
                if (onEidtLineWidthListener != null) {
                    onEidtLineWidthListener.onTextChanged(lineWidth / scale + dip2px * 10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvLineWidthAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up by 0.1 from the parsed value, or from 0 when the text is unreadable, so
                // an empty field becomes 0.1.
                double size = 0;
                if (MyUtil.isDouble(etLineWidth.getText().toString())) {
                    size = Float.valueOf(etLineWidth.getText().toString());
                }
                etLineWidth.setText((MyUtil.getTwoDecimal(size + 0.1)) + "");
            }
        });
        tvLineWidthCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double size = 0;
                if (MyUtil.isDouble(etLineWidth.getText().toString())) {
                    size = Float.valueOf(etLineWidth.getText().toString());
                }
                // Raising anything below 0.2 to 0.2 before subtracting keeps the result at 0.1 or
                // more, the same floor the watcher uses. For example, 0.15 becomes 0.1 instead of
                // 0.05.
                if (size < 0.2) {
                    size = 0.2f;
                }
                etLineWidth.setText((MyUtil.getTwoDecimal(size - 0.1)) + "");
            }
        });
    }

    /**
     * Shows borderWidth * scale. Edits report typed / scale with the typed value floored at 0.2,
     * so an empty field at scale 0.5 reports 0.4 and typing 1 reports 2.
     */
    private void setBorderWidth() {
        etBorderWidth = nowLayout.findViewById(R.id.et_border_width);
        tvBorderWidthAdd = nowLayout.findViewById(R.id.tv_border_width_add);
        tvBorderWidthCut = nowLayout.findViewById(R.id.tv_border_width_cut);
        etBorderWidth.setText(MyUtil.getTwoDecimal(nowParmas.getBorderWidth() * scale) + "");
        etBorderWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float borderWidth = 0;
                if (MyUtil.isDouble("" + s)) {
                    borderWidth = Float.valueOf("" + s);
                }
                if (borderWidth < 0.2) {
                    borderWidth = 0.2f;
                }
                if (onEidtBorderWidthListener != null) {
                    onEidtBorderWidthListener.onTextChanged(borderWidth / scale);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvBorderWidthAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double size = 0;
                if (MyUtil.isDouble(etBorderWidth.getText().toString())) {
                    size = Float.valueOf(etBorderWidth.getText().toString());
                }
                etBorderWidth.setText((MyUtil.getTwoDecimal(size + 0.1)) + "");
            }
        });
        tvBorderWidthCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double size = 0;
                if (MyUtil.isDouble(etBorderWidth.getText().toString())) {
                    size = Float.valueOf(etBorderWidth.getText().toString());
                }
                // Clamping to 0.3 before subtracting 0.1 stops the button at 0.2, which matches
                // the watcher floor.
                if (size < 0.3) {
                    size = 0.3f;
                }
                etBorderWidth.setText((MyUtil.getTwoDecimal(size - 0.1)) + "");
            }
        });
    }

    /**
     * Works like border width but with a floor of 0.1. For example, an interval of 4 at scale 0.5
     * shows 2, and typing 3 reports 6.
     */
    private void setInterval() {
        etInterval = nowLayout.findViewById(R.id.et_interval);
        tvIntervalAdd = nowLayout.findViewById(R.id.tv_interval_add);
        tvIntervalCut = nowLayout.findViewById(R.id.tv_interval_cut);
        etInterval.setText(MyUtil.getTwoDecimal(nowParmas.getInterval() * scale) + "");
        etInterval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float size = 0;
                if (MyUtil.isDouble("" + s)) {
                    size = Float.valueOf("" + s);
                }
                if (size < 0.1) {
                    size = 0.1f;
                }
                if (onEidtIntervalListener != null) {
                    onEidtIntervalListener.onTextChanged(size / scale);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvIntervalAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double size = 0;
                if (MyUtil.isDouble(etInterval.getText().toString())) {
                    size = Float.valueOf(etInterval.getText().toString());
                }
                etInterval.setText((MyUtil.getTwoDecimal(size + 0.1)) + "");
            }
        });
        tvIntervalCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double size = 0;
                if (MyUtil.isDouble(etInterval.getText().toString())) {
                    size = Float.valueOf(etInterval.getText().toString());
                }
                // Clamping to 0.2 before subtracting keeps the button result at 0.1 or more,
                // matching the watcher.
                if (size < 0.2) {
                    size = 0.2f;
                }
                etInterval.setText((MyUtil.getTwoDecimal(size - 0.1)) + "");
            }
        });
    }

    /**
     * Checks the matching button before attaching the listener, so loading does not echo the
     * current value back. Only stype 0 and 1 select a button; any other value leaves the group as
     * the layout defines it.
     */
    private void setStype() {
        rgStype = nowLayout.findViewById(R.id.rg_stype);
        if (nowParmas.getStype() == 0) {
            rgStype.check(R.id.rb_stype0);
        } else if (nowParmas.getStype() == 1) {
            rgStype.check(R.id.rb_stype1);
        }
        rgStype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onStypeListener != null) {
                    if (checkId == R.id.rb_stype0) {
                        onStypeListener.onClick(0);
                    } else if (checkId == R.id.rb_stype1) {
                        onStypeListener.onClick(1);
                    }

                }
            }
        });
    }

    /**
     * The shape choice is read from the bean's stype value and reported as 0 to 3 for the four
     * buttons. Values outside 0 to 3 check nothing.
     */
    private void setShape() {
        rgShape = nowLayout.findViewById(R.id.rg_shape);
        if (nowParmas.getStype() == 0) {
            rgShape.check(R.id.rb_shape0);
        } else if (nowParmas.getStype() == 1) {
            rgShape.check(R.id.rb_shape1);
        } else if (nowParmas.getStype() == 2) {
            rgShape.check(R.id.rb_shape2);
        } else if (nowParmas.getStype() == 3) {
            rgShape.check(R.id.rb_shape3);
        }
        rgShape.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onShapeListener != null) {
                    if (checkId == R.id.rb_shape0) {
                        onShapeListener.onClick(0);
                    } else if (checkId == R.id.rb_shape1) {
                        onShapeListener.onClick(1);
                    } else if (checkId == R.id.rb_shape2) {
                        onShapeListener.onClick(2);
                    } else if (checkId == R.id.rb_shape3) {
                        onShapeListener.onClick(3);
                    }
                }
            }
        });
    }

    /**
     * Replaces the row list of the adapter from the last sheet or cell build. It is ignored before
     * any such layout exists.
     */
    public void setRowCell(ArrayList<Float> rowCell) {
        if (rowAdapter != null)
            rowAdapter.setDatas(rowCell);
    }

    /**
     * The mode 0 adapter is given the current scale and the bean's row heights. It passes each
     * edited cell to onEidtRowCellListener as an index and value, unchanged. The row count below
     * is floored at 1.
     */
    private void setRow() {
        rowAdapter = new SheetCellAdapter(context, 0, scale);
        rowAdapter.setDatas(nowParmas.getRowHeight());
        rowAdapter.setOnTextNumChanged(new SheetCellAdapter.OnTextNumChanged() {
            @Override
            public void onTextNumChanged(int i, float rowHeight) {
                if (onEidtRowCellListener != null) {
                    onEidtRowCellListener.onTextChanged(i, rowHeight);
                }
            }
        });
        rvRow = nowLayout.findViewById(R.id.rv_row);
        rvRow.setLayoutManager(new LinearLayoutManager(context));
        rvRow.setAdapter(rowAdapter);

        etRow = nowLayout.findViewById(R.id.et_row);
        tvRowAdd = nowLayout.findViewById(R.id.tv_row_add);
        tvRowCut = nowLayout.findViewById(R.id.tv_row_cut);
        etRow.setText(nowParmas.getRow() + "");
        etRow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The reported row count is the parsed integer, but never below 1: empty text, 0
                // and -2 all report 1. The field text itself is left as typed.
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (offset < 1) {
                    offset = 1;
                }
                if (onEidtRowListener != null) {
                    onEidtRowListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvRowAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus starts from 1 for unreadable text, so an empty field becomes 1 and 4
                // becomes 5.
                int num = 1;
                if (MyUtil.isInteger(etRow.getText().toString())) {
                    num = Integer.valueOf(etRow.getText().toString()) + 1;
                }
                etRow.setText(num + "");
            }
        });
        tvRowCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: 1 stays 1, 5 becomes 4, and unreadable text becomes 1.
                int num = 1;
                if (MyUtil.isInteger(etRow.getText().toString())) {
                    num = Integer.valueOf(etRow.getText().toString()) - 1;
                }
                if (num < 1) {
                    num = 1;
                }
                etRow.setText(num + "");
            }
        });
    }

    /**
     * Replaces the column list of the adapter from the last sheet or cell build; it is ignored
     * before one exists.
     */
    public void setColCell(ArrayList<Float> colCell) {
        if (colAdapter != null)
            colAdapter.setDatas(colCell);
    }

    /**
     * Merge and split pass no arguments, so their listeners get no cell information from this
     * dialog.
     */
    private void setMergeCell() {
        tvMerge = nowLayout.findViewById(R.id.tv_merge);
        tvSplit = nowLayout.findViewById(R.id.tv_split);
        tvMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMergeListener != null) {
                    onMergeListener.onClick();
                }
            }
        });
        tvSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSplitListener != null) {
                    onSplitListener.onClick();
                }
            }
        });
    }

    /**
     * Mode 1 adapter for column widths. It forwards each edited cell as an index and width, and
     * the column count below follows the same floor of 1 as rows.
     */
    private void setCol() {
        colAdapter = new SheetCellAdapter(context, 1, scale);
        colAdapter.setOnTextNumChanged(new SheetCellAdapter.OnTextNumChanged() {
            @Override
            public void onTextNumChanged(int i, float colWidth) {
                if (onEidtColCellListener != null) {
                    onEidtColCellListener.onTextChanged(i, colWidth);
                }
            }
        });
        rvCol = nowLayout.findViewById(R.id.rv_col);
        rvCol.setLayoutManager(new LinearLayoutManager(context));
        rvCol.setAdapter(colAdapter);
        colAdapter.setDatas(nowParmas.getColWidth());

        etCol = nowLayout.findViewById(R.id.et_col);
        tvColAdd = nowLayout.findViewById(R.id.tv_col_add);
        tvColCut = nowLayout.findViewById(R.id.tv_col_cut);
        etCol.setText(nowParmas.getCol() + "");
        etCol.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the row count: an unreadable value or anything below 1 is reported as 1.
                int offset = 0;
                if (MyUtil.isInteger("" + s)) {
                    offset = Integer.valueOf("" + s);
                }
                if (offset < 1) {
                    offset = 1;
                }
                if (onEidtColListener != null) {
                    onEidtColListener.onTextChanged(offset);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvColAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 1;
                if (MyUtil.isInteger(etCol.getText().toString())) {
                    num = Integer.valueOf(etCol.getText().toString()) + 1;
                }
                etCol.setText(num + "");
            }
        });
        tvColCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 1;
                if (MyUtil.isInteger(etCol.getText().toString())) {
                    num = Integer.valueOf(etCol.getText().toString()) - 1;
                }
                if (num < 1) {
                    num = 1;
                }
                etCol.setText(num + "");
            }
        });
    }

    /**
     * Needs etContext from setContext, and a coding of 0 to 7 because it indexes codings and
     * codinghints directly. It shows the type name, the matching hint and the keyboard: text for 0
     * to 3, digits for 4 to 7. For example, coding 6 shows UPC-A with the 11-digit hint and a
     * number keyboard.
     */
    private void setCoding() {
        coding = nowParmas.getCoding();
        tvCoding = nowLayout.findViewById(R.id.tv_coding);
        tvCoding.setText(codings.get(coding).getText());
        etContext.setHint(codinghints.get(coding));
        if (coding == 0 || coding == 1 || coding == 2 || coding == 3) {
            etContext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etContext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        tvCoding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomCodingDialog.show();
            }
        });
    }

    /**
     * Text location 0 to 2 maps to three buttons and back. The initial check happens before the
     * listener is attached, so loading reports nothing.
     */
    private void setLocation() {
        rgLocation = nowLayout.findViewById(R.id.rg_location);
        if (nowParmas.getTextLocation() == 0) {
            rgLocation.check(R.id.rb_location0);
        } else if (nowParmas.getTextLocation() == 1) {
            rgLocation.check(R.id.rb_location1);
        } else if (nowParmas.getTextLocation() == 2) {
            rgLocation.check(R.id.rb_location2);
        }
        rgLocation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onTextLocationListener != null) {
                    if (checkId == R.id.rb_location0) {
                        onTextLocationListener.onClick(0);
                    } else if (checkId == R.id.rb_location1) {
                        onTextLocationListener.onClick(1);
                    } else if (checkId == R.id.rb_location2) {
                        onTextLocationListener.onClick(2);
                    }
                }
            }
        });
    }

    /**
     * Level 0 to 3 maps to four buttons. The listener receives the index, not the button id.
     */
    private void setCorrectLevel() {
        rgCorrectLevel = nowLayout.findViewById(R.id.rg_correct_level);
        if (nowParmas.getLevel() == 0) {
            rgCorrectLevel.check(R.id.rb_correct_level0);
        } else if (nowParmas.getLevel() == 1) {
            rgCorrectLevel.check(R.id.rb_correct_level1);
        } else if (nowParmas.getLevel() == 2) {
            rgCorrectLevel.check(R.id.rb_correct_level2);
        } else if (nowParmas.getLevel() == 3) {
            rgCorrectLevel.check(R.id.rb_correct_level3);
        }
        rgCorrectLevel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onCorrectLevelListener != null) {
                    if (checkId == R.id.rb_correct_level0) {
                        onCorrectLevelListener.onClick(0);
                    } else if (checkId == R.id.rb_correct_level1) {
                        onCorrectLevelListener.onClick(1);
                    } else if (checkId == R.id.rb_correct_level2) {
                        onCorrectLevelListener.onClick(2);
                    } else if (checkId == R.id.rb_correct_level3) {
                        onCorrectLevelListener.onClick(3);
                    }
                }
            }
        });
    }

    /**
     * Writes the value as Java prints a float, for example 45.0, without rounding. The attached
     * watcher then reports it back through onEidtRotationListener. It is ignored until a layout
     * with a rotation field has been built.
     */
    public void setRotation(float roatation) {
        if (etRotation != null)
            etRotation.setText(roatation + "");

    }

    /**
     * Rotation is shown and reported in bean units with no scale. Plus and minus step by 1 through
     * getTwoDecimal with no wrap or limit, so 359 becomes 360. An unreadable field becomes 0
     * rather than 1 or -1.
     */
    private void setRotation() {
        etRotation = nowLayout.findViewById(R.id.et_rotation);
        tvRotationCut = nowLayout.findViewById(R.id.tv_rotation_cut);
        tvRotationAdd = nowLayout.findViewById(R.id.tv_rotation_add);
        etRotation.setText(nowParmas.getAngle() + "");
        etRotation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float rotation = 0;
                if (MyUtil.isDouble("" + s)) {
                    rotation = Float.valueOf("" + s);
                }
                if (onEidtRotationListener != null) {
                    onEidtRotationListener.onTextChanged(rotation);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvRotationAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etRotation.getText().toString())) {
                    size = MyUtil.getTwoDecimal(Float.valueOf(etRotation.getText().toString()) + 1);
                }
                etRotation.setText(size + "");
            }
        });
        tvRotationCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etRotation.getText().toString())) {
                    size = MyUtil.getTwoDecimal(Float.valueOf(etRotation.getText().toString()) - 1);
                }
                etRotation.setText(size + "");
            }
        });
    }

    /**
     * Shows wordBlank * scale, and typed values go back divided by scale. Steps are 0.5: at scale
     * 0.5, a spacing of 2 shows as 1, one press of plus shows 1.5 and reports 3.
     */
    private void setWordspace() {
        etWordSpace = nowLayout.findViewById(R.id.et_word_space);
        tvWordSpaceCut = nowLayout.findViewById(R.id.tv_word_space_cut);
        tvWordSpaceAdd = nowLayout.findViewById(R.id.tv_word_space_add);
        etWordSpace.setText(MyUtil.getTwoDecimal(nowParmas.getWordBlank() * scale) + "");
        etWordSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float wordSpace = 0;
                if (MyUtil.isDouble("" + s)) {
                    wordSpace = Float.valueOf("" + s);
                }
                // The watcher has no floor, so a typed negative spacing is passed on; only the
                // minus button stops at 0.
                if (onEidtWordSpaceListener != null) {
                    onEidtWordSpaceListener.onTextChanged(wordSpace / scale);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvWordSpaceAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etWordSpace.getText().toString())) {
                    size = MyUtil.getTwoDecimal((Float.valueOf(etWordSpace.getText().toString())) + 0.5f);
                }
                etWordSpace.setText(size + "");
            }
        });
        tvWordSpaceCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etWordSpace.getText().toString())) {
                    size = MyUtil.getTwoDecimal((Float.valueOf(etWordSpace.getText().toString())) - 0.5f);
                }
                // Clamps only the button result, so 0.3 minus 0.5 shows 0 instead of -0.2.
                if (size < 0) {
                    size = 0;
                }
                etWordSpace.setText(size + "");
            }
        });
    }

    /**
     * Same scheme as word spacing, applied to lineBlank: displayed times scale, reported divided
     * by scale, stepped by 0.5, with only the minus button floored at 0.
     */
    private void setLineSpacing() {
        etLineSpacing = nowLayout.findViewById(R.id.et_line_spacing);
        tvLineSpacingCut = nowLayout.findViewById(R.id.tv_line_spacing_cut);
        tvLineSpacingAdd = nowLayout.findViewById(R.id.tv_line_spacing_add);
        etLineSpacing.setText(MyUtil.getTwoDecimal(nowParmas.getLineBlank() * scale) + "");

        etLineSpacing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                float lineSpacing = 0;
                if (MyUtil.isDouble("" + s)) {
                    lineSpacing = Float.valueOf("" + s);
                }
                if (onEidtLineSpacingListener != null) {
                    onEidtLineSpacingListener.onTextChanged(lineSpacing / scale);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvLineSpacingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etLineSpacing.getText().toString())) {
                    size = MyUtil.getTwoDecimal(Float.valueOf(etLineSpacing.getText().toString()) + 0.5f);
                }
                etLineSpacing.setText(size + "");
            }
        });
        tvLineSpacingCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etLineSpacing.getText().toString())) {
                    size = MyUtil.getTwoDecimal(Float.valueOf(etLineSpacing.getText().toString()) - 0.5f);
                }
                if (size < 0) {
                    size = 0;
                }
                etLineSpacing.setText(size + "");
            }
        });
    }

    /**
     * Alignment 0 to 2 maps to three buttons. For barcodes the value shown is the text alignment
     * copied in setBarCodeType.
     */
    private void setAlignmen() {
        rgAlignmen = nowLayout.findViewById(R.id.rg_alignmen);
        if (nowParmas.getAlignment() == 0) {
            rgAlignmen.check(R.id.rb_alignmen0);
        } else if (nowParmas.getAlignment() == 1) {
            rgAlignmen.check(R.id.rb_alignmen1);
        } else if (nowParmas.getAlignment() == 2) {
            rgAlignmen.check(R.id.rb_alignmen2);
        }
        rgAlignmen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onAlignmenListener != null) {
                    if (checkId == R.id.rb_alignmen0) {
                        onAlignmenListener.onClick(0);
                    } else if (checkId == R.id.rb_alignmen1) {
                        onAlignmenListener.onClick(1);
                    } else if (checkId == R.id.rb_alignmen2) {
                        onAlignmenListener.onClick(2);
                    }
                }
            }
        });
    }

    /**
     * Vertical alignment is loaded from the bean's text location value, the same property
     * setLocation uses, and reported as 0 to 2.
     */
    private void setVerticalAlignmen() {
        rgVAlignmen = nowLayout.findViewById(R.id.rg_valignmen);
        if (nowParmas.getTextLocation() == 0) {
            rgVAlignmen.check(R.id.rb_valignmen0);
        } else if (nowParmas.getTextLocation() == 1) {
            rgVAlignmen.check(R.id.rb_valignmen1);
        } else if (nowParmas.getTextLocation() == 2) {
            rgVAlignmen.check(R.id.rb_valignmen2);
        }
        rgVAlignmen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onVAlignmenListener != null) {
                    if (checkId == R.id.rb_valignmen0) {
                        onVAlignmenListener.onClick(0);
                    } else if (checkId == R.id.rb_valignmen1) {
                        onVAlignmenListener.onClick(1);
                    } else if (checkId == R.id.rb_valignmen2) {
                        onVAlignmenListener.onClick(2);
                    }
                }
            }
        });
    }

    /**
     * Wrap mode 0, 1 and 2 map to rb_none, rb_character and rb_word, and the same indices are
     * reported back.
     */
    private void setAutoWrap() {
        rgAutoWrap = nowLayout.findViewById(R.id.rg_auto_wrap);
        if (nowParmas.getAutoWrap() == 0) {
            rgAutoWrap.check(R.id.rb_none);
        } else if (nowParmas.getAutoWrap() == 1) {
            rgAutoWrap.check(R.id.rb_character);
        } else if (nowParmas.getAutoWrap() == 2) {
            rgAutoWrap.check(R.id.rb_word);
        }
        rgAutoWrap.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onAutoWrapListener != null) {
                    if (checkId == R.id.rb_none) {
                        onAutoWrapListener.onClick(0);
                    } else if (checkId == R.id.rb_character) {
                        onAutoWrapListener.onClick(1);
                    } else if (checkId == R.id.rb_word) {
                        onAutoWrapListener.onClick(2);
                    }
                }
            }
        });
    }

    /**
     * Color type 0 to 3 selects one of four buttons. The same section also binds the integer color
     * size field, which is shown without scale.
     */
    private void setColorType() {
        rgColorType = nowLayout.findViewById(R.id.rg_color_type);
        if (nowParmas.getColorType() == 0) {
            rgColorType.check(R.id.rb_color_type0);
        } else if (nowParmas.getColorType() == 1) {
            rgColorType.check(R.id.rb_color_type1);
        } else if (nowParmas.getColorType() == 2) {
            rgColorType.check(R.id.rb_color_type2);
        } else if (nowParmas.getColorType() == 3) {
            rgColorType.check(R.id.rb_color_type3);
        }
        rgColorType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                if (onColorTypeListener != null) {
                    if (checkId == R.id.rb_color_type0) {
                        onColorTypeListener.onClick(0);
                    } else if (checkId == R.id.rb_color_type1) {
                        onColorTypeListener.onClick(1);
                    } else if (checkId == R.id.rb_color_type2) {
                        onColorTypeListener.onClick(2);
                    } else if (checkId == R.id.rb_color_type3) {
                        onColorTypeListener.onClick(3);
                    }
                }
            }
        });
        etColorSize = nowLayout.findViewById(R.id.et_color_size);
        tvColorCut = nowLayout.findViewById(R.id.tv_color_cut);
        tvColorAdd = nowLayout.findViewById(R.id.tv_color_add);
        etColorSize.setText(nowParmas.getColorSize() + "");

        etColorSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unreadable text reports 0. This watcher has no floor; only the minus button
                // stops at 0.
                int size = 0;
                if (MyUtil.isInteger("" + s)) {
                    size = Integer.valueOf("" + s);
                }
                if (onEditColorSizeListener != null) {
                    onEditColorSizeListener.onTextChanged(size);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvColorAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps by 10 only when the text parses; unreadable text becomes 0 on both
                // buttons. For example, 125 becomes 135 or 115, and 5 minus 10 becomes 0.
                int size = 0;
                if (MyUtil.isInteger(etColorSize.getText().toString())) {
                    size = Integer.valueOf(etColorSize.getText().toString());
                    size += 10;
                }
                etColorSize.setText(size + "");
            }
        });
        tvColorCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etColorSize.getText().toString())) {
                    size = Integer.valueOf(etColorSize.getText().toString());
                    size -= 10;
                }
                if (size < 0) {
                    size = 0;
                }
                etColorSize.setText(size + "");
            }
        });
    }

    /**
     * The fill switch is set from the bean before its listener is attached, so only later toggles
     * are reported.
     */
    private void setFill() {
        shFill = nowLayout.findViewById(R.id.sh_fill);
        shFill.setChecked(nowParmas.isFill());
        shFill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onFillListener != null) {
                    onFillListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * Default style row: type 0 keeps the font style type row visible.
     */
    private void setFontStyle() {
        setFontStyle(0);
    }

    /**
     * Type 1, used by arc text, hides ll_font_style_type and gives the italic box the other
     * background drawable; any other value shows the row. The four boxes are set from the bean
     * before their listeners are attached, so loading reports nothing.
     */
    private void setFontStyle(int type) {
        llFontStyleType = nowLayout.findViewById(R.id.ll_font_style_type);
        rbBold = nowLayout.findViewById(R.id.rb_bold);
        rbItasic = nowLayout.findViewById(R.id.rb_italics);
        rbDeleteline = nowLayout.findViewById(R.id.rb_delete_line);
        rbUnderline = nowLayout.findViewById(R.id.rb_underline);
        if (type == 1) {
            llFontStyleType.setVisibility(View.GONE);
            rbItasic.setBackgroundResource(R.drawable.selector_print_edit_r);
        } else {
            llFontStyleType.setVisibility(View.VISIBLE);
            rbItasic.setBackgroundResource(R.drawable.selector_print_edit);
        }
        rbBold.setChecked(nowParmas.isBold());
        rbBold.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onBoleListener != null) {
                    onBoleListener.onClick(isChecked);
                }
            }
        });
        rbItasic.setChecked(nowParmas.isItalic());
        rbItasic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onItalicListener != null) {
                    onItalicListener.onClick(isChecked);
                }
            }
        });
        rbDeleteline.setChecked(nowParmas.isDeleteline());
        rbDeleteline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onDeletelineListener != null) {
                    onDeletelineListener.onClick(isChecked);
                }
            }
        });
        rbUnderline.setChecked(nowParmas.isUnderLine());
        rbUnderline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onUnderLineListener != null) {
                    onUnderLineListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * Shows the given string as is, with nothing stripped from a path, and ignores null or empty
     * values. No listener is called.
     */
    public void setFont(String defaultTypefacePath) {
        if (tvFont != null && !TextUtils.isEmpty(defaultTypefacePath)) {
            String typefaceName = defaultTypefacePath;
            tvFont.setText(typefaceName);
        }
    }

    /**
     * Falls back to the default font label when the bean has no font name. A tap only notifies
     * onFontListener with no arguments; the label changes only when setFont(String) is called.
     */
    private void setFont() {
        tvFont = nowLayout.findViewById(R.id.tv_font);
        String Simhei = context.getString(R.string.default_font);
        String typefaceName = Simhei;
        if (!TextUtils.isEmpty(nowParmas.getFontName())) {
            typefaceName = nowParmas.getFontName();
        }
        tvFont.setText(typefaceName);
        tvFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFontListener != null) {
                    onFontListener.onClick();
                }
            }
        });
    }

    /**
     * Displays settingSize * scale. Through the watcher this also moves the seek bar and reports
     * the value back divided by scale.
     */
    public void setSize(float settingSize) {
        if (etSize != null)
            etSize.setText(MyUtil.getTwoDecimal(settingSize * scale) + "");

    }

    /**
     * The bar holds size * 100 as an int, so two decimals survive: 12.5 is progress 1250, and a
     * drag to 1250 writes 12.5 back. Values past the bar's maximum leave the bar pinned at its end
     * while the text keeps the typed value.
     */
    private void setSize() {
        etSize = nowLayout.findViewById(R.id.et_size);
        sbSize = nowLayout.findViewById(R.id.sb_size);
        tvSizeCut = nowLayout.findViewById(R.id.tv_size_cut);
        tvSizeAdd = nowLayout.findViewById(R.id.tv_size_add);
        etSize.setText(MyUtil.getTwoDecimal(nowParmas.getFontSize() * scale) + "");
        sbSize.setProgress((int) (nowParmas.getFontSize() * scale * 100));
        etSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unreadable or very small input is treated as 0.1, which reports 0.1 / scale. For
                // example, at scale 0.5 typing 10 reports 20 and moves the bar to 1000.
                float size = 0;
                if (MyUtil.isDouble("" + s)) {
                    size = Float.valueOf("" + s);
                }
                if (size < 0.1f) {
                    size = 0.1f;
                }
                // Typing moves the bar. Only a drag by the user writes the bar's value back into
                // the field, so typed text is left as entered.
                sbSize.setProgress((int) (size * 100));
                if (onEidtSizeListener != null) {
                    onEidtSizeListener.onTextChanged(size / scale);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvSizeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etSize.getText().toString())) {
                    // Steps up by 0.5 from the parsed value; an unreadable field becomes 0, which
                    // the watcher then reports as 0.1 / scale.
                    size = MyUtil.getTwoDecimal((Float.valueOf(etSize.getText().toString()) + 0.5f));
                }
                etSize.setText(size + "");
            }
        });
        tvSizeCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float size = 0;
                if (MyUtil.isDouble(etSize.getText().toString())) {
                    // The floor of 0.1 matches the watcher, so 0.4 minus 0.5 shows 0.1 instead of
                    // -0.1.
                    size = MyUtil.getTwoDecimal((Float.valueOf(etSize.getText().toString()) - 0.5f));
                }
                if (size < 0.1f) {
                    size = 0.1f;
                }
                etSize.setText(size + "");
            }
        });
        // The text written on a drag goes through the watcher above like typed text, so it reaches
        // onEidtSizeListener and moves the bar to the same position.
        sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags rewrite the text in the bar's two-decimal form.
                if (fromUser) {
                    etSize.setText((float) progress / 100.0f + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Host answer after a data column pick; each present view is updated. Setting etDataName fires
     * onDataNameListener with the given id. The content field has no watcher, so changing it
     * reports nothing.
     */
    public void setDataCol(String dataCol, String dataColId, String contentText) {
        if (etContext != null)
            etContext.setText(contentText);
        if (tvDataColName != null)
            tvDataColName.setText(dataCol);
        if (etDataName != null)
            etDataName.setText(dataColId);
    }

    /**
     * Host answer after a field pick. Setting etField fires onEidtFieldListener with the given id,
     * while the content text is only displayed.
     */
    public void setField(String fieldName, String fieldId, String contentText) {
        if (etContext != null)
            etContext.setText(contentText);
        if (tvField != null)
            tvField.setText(fieldName);
        if (etField != null)
            etField.setText(fieldId);
    }

    /**
     * Data source section. Type 0 checks rb_data_type, 1 also shows the step row, 2 the data
     * column row, and 3 the field row. All three rows start hidden, so at most one is visible, and
     * the initial check comes before the listener so loading reports nothing.
     */
    private void setDataType() {
        rgDataType = nowLayout.findViewById(R.id.rg_data_type);
        llStep = nowLayout.findViewById(R.id.ll_step);
        etStep = nowLayout.findViewById(R.id.et_step);
        tvStepCut = nowLayout.findViewById(R.id.tv_step_cut);
        tvStepAdd = nowLayout.findViewById(R.id.tv_step_add);
        llDataColName = nowLayout.findViewById(R.id.ll_data_col_name);
        tvDataColName = nowLayout.findViewById(R.id.tv_data_col_name);
        etDataName = nowLayout.findViewById(R.id.et_data_name);
        llField = nowLayout.findViewById(R.id.ll_field);
        tvField = nowLayout.findViewById(R.id.tv_field_name);
        etField = nowLayout.findViewById(R.id.et_field_name);
        llStep.setVisibility(View.GONE);
        llDataColName.setVisibility(View.GONE);
        llField.setVisibility(View.GONE);
        if (viewType == PrintConstants.SHEETCELLTYPE) {
            if (nowParmas.getDataType() == 0) {
                rgDataType.check(R.id.rb_data_type);
            } else if (nowParmas.getDataType() == 1) {
                rgDataType.check(R.id.rb_data_type1);
                llStep.setVisibility(View.VISIBLE);
            } else if (nowParmas.getDataType() == 2) {
                rgDataType.check(R.id.rb_data_type2);
                llDataColName.setVisibility(View.VISIBLE);
            } else if (nowParmas.getDataType() == 3) {
                rgDataType.check(R.id.rb_data_type3);
                llField.setVisibility(View.VISIBLE);
            }
        } else {
            if (nowParmas.getDataType() == 0) {
                rgDataType.check(R.id.rb_data_type);
            } else if (nowParmas.getDataType() == 1) {
                rgDataType.check(R.id.rb_data_type1);
                llStep.setVisibility(View.VISIBLE);
            } else if (nowParmas.getDataType() == 2) {
                rgDataType.check(R.id.rb_data_type2);
                llDataColName.setVisibility(View.VISIBLE);
            } else if (nowParmas.getDataType() == 3) {
                rgDataType.check(R.id.rb_data_type3);
                llField.setVisibility(View.VISIBLE);
            }
        }
        // Hides all three rows first, then shows the row for the new choice and reports 0 to 3.
        // The row is shown even when no listener is set.
        rgDataType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                //隐藏所有输入框
                llStep.setVisibility(View.GONE);
                llDataColName.setVisibility(View.GONE);
                llField.setVisibility(View.GONE);
                if (checkId == R.id.rb_data_type) {
                    if (onTextTypeListener != null) {
                        onTextTypeListener.onClick(0);
                    }
                } else if (checkId == R.id.rb_data_type1) {
                    if (onTextTypeListener != null) {
                        onTextTypeListener.onClick(1);
                    }
                    //显示对应的输入框
                    llStep.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.rb_data_type2) {
                    if (onTextTypeListener != null) {
                        onTextTypeListener.onClick(2);
                    }
                    //显示对应的输入框
                    llDataColName.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.rb_data_type3) {
                    if (onTextTypeListener != null) {
                        onTextTypeListener.onClick(3);
                    }
                    //显示对应的输入框
                    llField.setVisibility(View.VISIBLE);
                }
            }
        });

        etStep.setText(nowParmas.getStepVolume() + "");
        etStep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Step is an integer with no floor. Unreadable text reports 0, and the minus
                // button below can take it under zero.
                int step = 0;
                if (MyUtil.isInteger("" + s)) {
                    step = Integer.valueOf("" + s);
                }
                if (onEidtStepListener != null) {
                    onEidtStepListener.onTextChanged(step);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvStepAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etStep.getText().toString())) {
                    size = Integer.valueOf(etStep.getText().toString());
                }
                etStep.setText(++size + "");
            }
        });
        tvStepCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = 0;
                if (MyUtil.isInteger(etStep.getText().toString())) {
                    size = Integer.valueOf(etStep.getText().toString());
                }
                etStep.setText(--size + "");
            }
        });

        tvDataColName.setText(nowParmas.getDataColName());
        // Reports the bean's data column id as it stands at tap time, so any change the host makes
        // to the bean is seen on the next tap.
        llDataColName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDataColNameListener != null) {
                    onDataColNameListener.onClick(nowParmas.getDataColId());
                }
            }
        });

        etDataName.setText(nowParmas.getDataColHead());
        // Reports the raw text on every change, including an empty string when the field is
        // cleared.
        etDataName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onDataNameListener != null) {
                    onDataNameListener.onClick(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reports the bean's field id read at tap time. The field text watcher below reports every
        // edit as a string.
        llField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFieldListener != null) {
                    onFieldListener.onClick(nowParmas.getFieldId());
                }
            }
        });
        tvField.setText(nowParmas.getFieldName());
        etField.setText(nowParmas.getFieldHead());
        etField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onEidtFieldListener != null) {
                    onEidtFieldListener.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Ignores null or empty text. Otherwise it fills the content field, reports the text through
     * onEditContextListener itself because the field has no watcher, and hides the keyboard;
     * context must be an Activity for that cast.
     */
    public void setEtContext(String text) {
        if (etContext != null && !TextUtils.isEmpty(text)) {
            etContext.setText(text);
            if (onEditContextListener != null) {
                onEditContextListener.onTextChanged("" + text);
            }
            MyUtil.closeKeybord((Activity) context);
        }
    }

    /**
     * Content is reported only by Confirm or setEtContext, never while typing, so typed text that
     * is not confirmed stays in the field only.
     */
    private void setContext() {
        etContext = nowLayout.findViewById(R.id.et_context);
        tvConfirm = nowLayout.findViewById(R.id.tv_confirm);
        tvClear = nowLayout.findViewById(R.id.tv_clear);
        ivQr = nowLayout.findViewById(R.id.iv_qr);

        etContext.setText(nowParmas.getContentText());

        ivQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEditQRListener != null) {
                    onClickEditQRListener.onClick();
                }
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear empties the field without notifying the listener. Nothing is reported
                // until Confirm is pressed.
                etContext.setText("");
                MyUtil.closeKeybord((Activity) context);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text even when it is empty, so Confirm right after Clear reports an
                // empty string.
                String s = etContext.getText().toString();
                if (onEditContextListener != null) {
                    onEditContextListener.onTextChanged("" + s);
                }
                MyUtil.closeKeybord((Activity) context);
            }
        });
    }

    /**
     * The switch is set from the bean before its listener is attached, so loading is silent and
     * only later toggles are reported.
     */
    private void setIsLock() {
        shLock = nowLayout.findViewById(R.id.sh_lock);
        shLock.setChecked(nowParmas.isLock());
        shLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onIsLockListener != null) {
                    onIsLockListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * Lock-scale switch, bound only by the image layout, and set before its listener like the
     * others.
     */
    private void setIsLockScale() {
        shLockScale = nowLayout.findViewById(R.id.sh_lock_scale);
        shLockScale.setChecked(nowParmas.isLockScale());
        shLockScale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onIsLockScaleListener != null) {
                    onIsLockScaleListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * Print switch, set from the bean before its listener is attached.
     */
    private void setIsPrint() {
        shPrint = nowLayout.findViewById(R.id.sh_print);
        shPrint.setChecked(nowParmas.isPrint());
        shPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onIsPrintListener != null) {
                    onIsPrintListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * The reverse switch loads from the bean's isInColor value and reports each later toggle.
     */
    private void setIsReverse() {
        shReverse = nowLayout.findViewById(R.id.sh_reverse);
        shReverse.setChecked(nowParmas.isInColor());
        shReverse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onIsReverseListener != null) {
                    onIsReverseListener.onClick(isChecked);
                }
            }
        });
    }

    /**
     * num is the layout's tab count. Page 1 stays visible and pages 2 to num are hidden; only
     * those pages are looked up, so the layout must contain layout_edit1 to layout_edit num.
     * rb_title1 is checked before the listener exists, so no page change runs then. For example,
     * num 3 hides pages 2 and 3, and picking rb_title3 later hides pages 1 to 3 and then shows
     * page 3.
     */
    private void setTitleView(final int num) {
        svEdit = nowLayout.findViewById(R.id.sv_edit);
        rgTitle = nowLayout.findViewById(R.id.rg_title);
        layoutEdit1 = nowLayout.findViewById(R.id.layout_edit1);
        if (num > 1) {
            layoutEdit2 = nowLayout.findViewById(R.id.layout_edit2);
            layoutEdit2.setVisibility(View.GONE);
        }
        if (num > 2) {
            layoutEdit3 = nowLayout.findViewById(R.id.layout_edit3);
            layoutEdit3.setVisibility(View.GONE);
        }
        if (num > 3) {
            layoutEdit4 = nowLayout.findViewById(R.id.layout_edit4);
            layoutEdit4.setVisibility(View.GONE);
        }
        if (num > 4) {
            layoutEdit5 = nowLayout.findViewById(R.id.layout_edit5);
            layoutEdit5.setVisibility(View.GONE);
        }
        rgTitle.check(R.id.rb_title1);
        rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every page up to num is hidden before the chosen one is shown, so only the
                // chosen page stays visible after each switch.
                layoutEdit1.setVisibility(View.GONE);
                if (num > 1) {
                    layoutEdit2.setVisibility(View.GONE);
                }
                if (num > 2) {
                    layoutEdit3.setVisibility(View.GONE);
                }
                if (num > 3) {
                    layoutEdit4.setVisibility(View.GONE);
                }
                if (num > 4) {
                    layoutEdit5.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rb_title1) {
                    layoutEdit1.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_title2) {
                    layoutEdit2.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_title3) {
                    layoutEdit3.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_title4) {
                    layoutEdit4.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_title5) {
                    layoutEdit5.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides the keyboard before closing; the close strip's handler closes through here too.
     * context must be an Activity for the cast.
     */
    @Override
    public void dismiss() {
        MyUtil.closeKeybord((Activity) context);
        super.dismiss();
    }

    /**
     * Receives the reverse switch state.
     */
    public interface OnIsReverseListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the print switch state.
     */
    public interface OnIsPrintListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the lock-scale switch state, which only image layouts show.
     */
    public interface OnIsLockScaleListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the lock switch state.
     */
    public interface OnIsLockListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the data type index 0 to 3, not a view id.
     */
    public interface OnTextTypeListener {
        void onClick(int checkId);
    }

    /**
     * Receives the interval in bean units, typed / scale, never below 0.1 / scale.
     */
    public interface OnEidtIntervalListener {
        void onTextChanged(float offset);
    }

    /**
     * Receives the fill switch state from shape layouts.
     */
    public interface OnFillListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the bean's field id, read when the field row is tapped.
     */
    public interface OnFieldListener {
        void onClick(String fieldId);
    }

    /**
     * Receives the data name text on every change, including text set by setDataCol.
     */
    public interface OnDataNameListener {
        void onClick(String name);
    }

    /**
     * Receives the bean's data column id, read when the row is tapped.
     */
    public interface OnDataColNameListener {
        void onClick(String id);
    }

    /**
     * Receives the field text on every change, as a string.
     */
    public interface OnEidtFieldListener {
        void onTextChanged(String offset);
    }

    /**
     * Receives the parsed second offset, or 0 for unreadable text.
     */
    public interface OnEidtSecondOffsetListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the parsed minute offset, or 0 for unreadable text.
     */
    public interface OnEidtMinuteOffsetListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the parsed hour offset, or 0 for unreadable text.
     */
    public interface OnEidtHoursOffsetListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the parsed main offset, or 0 for unreadable text.
     */
    public interface OnEidtOffsetListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives an empty string for the first time entry, and the entry's text otherwise.
     */
    public interface OnTimeFormatListener {
        void onClick(String format);
    }

    /**
     * Receives an empty string for the first date entry, and the entry's text otherwise.
     */
    public interface OnDateFormatListener {
        void onClick(String format);
    }

    /**
     * Receives the level index 0 to 3.
     */
    public interface OnCorrectLevelListener {
        void onClick(int position);
    }

    /**
     * Receives the parsed color size, or 0 for unreadable text; there is no floor.
     */
    public interface OnEditColorSizeListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the color type index 0 to 3.
     */
    public interface OnColorTypeListener {
        void onClick(int checkId);
    }

    public interface OnImagePathListener {
        void onClick();
    }

    /**
     * Receives the wrap mode 0 to 2.
     */
    public interface OnAutoWrapListener {
        void onClick(int position);
    }

    /**
     * Receives the vertical alignment 0 to 2 from table cells.
     */
    public interface OnVAlignmenListener {
        void onClick(int position);
    }

    /**
     * Receives the alignment 0 to 2.
     */
    public interface OnAlignmenListener {
        void onClick(int position);
    }

    /**
     * Receives the line style 0 or 1.
     */
    public interface OnStypeListener {
        void onClick(int position);
    }

    /**
     * Receives the shape index 0 to 3.
     */
    public interface OnShapeListener {
        void onClick(int position);
    }

    /**
     * Receives the barcode text location 0 to 2.
     */
    public interface OnTextLocationListener {
        void onClick(int checkId);
    }

    public interface OnCloseKeybordListener {
        void onClose();
    }

    /**
     * Receives the delete line box state.
     */
    public interface OnDeletelineListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the underline box state.
     */
    public interface OnUnderLineListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the italic box state.
     */
    public interface OnItalicListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the bold box state.
     */
    public interface OnBoleListener {
        void onClick(boolean isChecked);
    }

    /**
     * Receives the content text and the new barcode index after MyUtil.isCoding has accepted them,
     * before the dialog updates its own label and keyboard.
     */
    public interface OnCodingListener {
        void onClick(String codeText, int position);
    }

    /**
     * Called with no arguments when the font label is tapped.
     */
    public interface OnFontListener {
        void onClick();
    }

    /**
     * Receives the parsed step, which can be negative, or 0 for unreadable text.
     */
    public interface OnEidtStepListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the font size in bean units, typed / scale, never below 0.1 / scale.
     */
    public interface OnEidtSizeListener {
        void onTextChanged(float size);
    }

    /**
     * Receives typed / scale + dip2px * 10, with the typed value floored at 0.1.
     */
    public interface OnEidtLineWidthListener {
        void onTextChanged(float lineWidth);
    }

    /**
     * Receives typed / scale, never below 0.2 / scale.
     */
    public interface OnEidtBorderWidthListener {
        void onTextChanged(float borderWidth);
    }

    /**
     * Receives a column index and width exactly as the mode 1 adapter reports them.
     */
    public interface OnEidtColCellListener {
        void onTextChanged(int i, float colWidth);
    }

    /**
     * Receives the column count, never below 1.
     */
    public interface OnEidtColListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives a row index and height exactly as the mode 0 adapter reports them.
     */
    public interface OnEidtRowCellListener {
        void onTextChanged(int i, float rowHeight);
    }

    /**
     * Receives the row count, never below 1.
     */
    public interface OnEidtRowListener {
        void onTextChanged(int offset);
    }

    /**
     * Receives the line spacing divided by scale, with no floor.
     */
    public interface OnEidtLineSpacingListener {
        void onTextChanged(float lineSpacing);
    }

    /**
     * Receives the word spacing divided by scale, with no floor.
     */
    public interface OnEidtWordSpaceListener {
        void onTextChanged(float wordSpace);
    }

    /**
     * Receives the rotation as typed and unscaled, or 0 for unreadable text.
     */
    public interface OnEidtRotationListener {
        void onTextChanged(float rotation);
    }

    /**
     * Receives the content text on Confirm or from setEtContext, never while the user is typing.
     */
    public interface OnEditContextListener {
        void onTextChanged(String text);
    }

    /**
     * Receives a step of plus or minus 10 on one axis, with the other axis 0.
     */
    public interface OnMoveListener {
        void onMove(int dx, int dy);
    }

    /**
     * Called with no arguments when the QR icon in the content section is tapped.
     */
    public interface OnClickEditQRListener {
        void onClick();
    }

    /**
     * Receives an align code 0 to 7, in the order set in setViewLayout.
     */
    public interface OnAlignListener {
        void onClick(int type);
    }

    /**
     * Called with no arguments when split is tapped.
     */
    public interface OnSplitListener {
        void onClick();
    }

    /**
     * Called with no arguments when merge is tapped.
     */
    public interface OnMergeListener {
        void onClick();
    }
}
