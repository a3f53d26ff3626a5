/*
 * Bottom sheet dialog that edits the properties of one print element: its content text, barcode
 * symbology, QR correction level, font style, size, text type and step, and date and time format
 * with a day offset. setDialog reads a ViewParmasBean, hides every section and then shows only
 * those for the element's view type. Most edits go straight to the caller through optional
 * listener interfaces as they happen. Content, symbology, correction level and field head are
 * returned together only when the confirm button passes validation. onCreate binds the views and
 * builds the menu lists, and setDialog relies on both, so it must run after the dialog has been
 * created.
 */
package com.solnevo.printold.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnevo.printold.R;
import com.solnevo.printold.base.MyUtil;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.MenuBean;
import com.solnevo.printold.bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种编辑框的弹出
 */

public class EditTextBottomOldDialog extends Dialog {
    
    /**
     * Activity context given to the constructor; used for colour lookups, toasts and the child
     * menu dialogs.
     */
    private Context mContext;
    
    ImageView ivDown;
    RelativeLayout rlDown;
    LinearLayout llContext;
    TextView tvViewType;
    EditText etContent;
    TextView tvConfirm;
    
    TextView tvFieldName;
    TextView etFieldHead;
    RelativeLayout rlFieldHead;
    
    View v1;
    
    /**
     * Index into formats and formathints, so it must stay within 0..7. It is loaded from the
     * model's coding and changed by the symbology menu.
     */
    private int format;
    /**
     * Index into correctLevels (0..3 for L, M, Q, H). It is loaded from the model and changed by
     * the correction-level menu.
     */
    private int correctLevel;
    
    /**
     * Input hints stored in the same order as formats, so formathints.get(format) matches the
     * chosen symbology. The confirm check also shows the matching entry as its error toast.
     */
    private List<String> formathints;
    /**
     * Symbology menu entries. Each entry's id equals its list position, and that position is what
     * gets stored in format.
     */
    private List<MenuBean> formats;
    /**
     * Child menu that lists formats; the position picked there is written back to format.
     */
    private BottomMenuOldDialog bottomFormatDialog;
    
    /**
     * Correction-level menu entries, indexed by correctLevel, both when setDialog fills the label
     * and when the menu writes a new pick.
     */
    private List<MenuBean> correctLevels;
    private BottomMenuOldDialog bottomCorrectLevelDialog;
    
    /**
     * Current style flags, seeded from the model in setDialog and flipped by the style buttons.
     * setFont makes the icons match these flags.
     */
    private boolean isBole, isItalic, isUnderLine;
    /**
     * Element type from the model. It decides which sections setDialog shows, whether etContent is
     * editable, and whether confirm accepts empty content.
     */
    private int viewType;
    
    /**
     * Font menu entries. A pick is only passed on to onFontListener; this dialog keeps no font
     * state of its own.
     */
    private List<MenuBean> fonts;
    private BottomMenuOldDialog bottomFontDialog;
    
    /**
     * llFont is the shared style row: it is shown for text, field and time elements, and tapping
     * it opens the font menu.
     */
    LinearLayout llFonts, llBig, llSmall, llFont, llBole, llItalics, llUnderline;
    LinearLayout llQr1;
    LinearLayout llQr2;
    ImageView ivBig, ivSmall, ivFont, ivBole, ivItalics, ivUnderline;
    TextView tvFormat;
    
    TextView tvCorrectLevel;
    LinearLayout llCorrectLevel, llFormat;
    
    LinearLayout llStep;
    TextView tvTextType1, tvTextType2;
    EditText etStep;
    TextView tvStepAdd, tvStepCut;
    
    /**
     * Holds the text-type toggles and the step row. setDialog hides it in every case.
     */
    LinearLayout llText;
    
    //文本方向和对齐
    TextView tvLocation0, tvLocation1, tvLocation2;
    TextView tvAlignmen0, tvAlignmen1, tvAlignmen2;
    
    //日期和时间
    LinearLayout llTime, llDateFormat, llTimeFormat;
    /**
     * Day offset field. Every change, whether typed or made by the +/- buttons, is parsed and sent
     * to onEidtOffsetListener.
     */
    EditText etOffset;
    TextView tvDayAdd, tvDayCut, tvDateFormat, tvTimeFormat;
    /**
     * Date and time format menus. Position 0 is the "无" entry, which is sent to listeners as an
     * empty string.
     */
    private List<MenuBean> dateFormats, timeFormats;
    private BottomMenuOldDialog bottomDateFormatDialog, bottomTimeFormatDialog;
    
    //字体大小
    LinearLayout llSize;
    /**
     * Size field. It shows the model font size multiplied by sampling, and every change is sent to
     * onEidtSizeListener as a float.
     */
    EditText etSize;
    TextView tvSizeAdd, tvSizeCut;
    
    /**
     * 确定按钮
     */
    private OnConfirmClickListener onConfirmClickListener;
    
    /**
     * Only when this listener is set does confirm hand the values back and close the dialog.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
    
    /**
     * Receives trimmed content, the symbology index, the correction-level index and the trimmed
     * field head.
     */
    public interface OnConfirmClickListener {
        void onClick(String text, int format, int correctLevel, String fieldHead);
    }
    
    /**
     * 字体大
     */
    private OnBigListener onBigListener;
    
    /**
     * Fired by the enlarge button with no argument. The caller decides how much to change the
     * size.
     */
    public void setOnBigListener(OnBigListener onBigListener) {
        this.onBigListener = onBigListener;
    }
    
    public interface OnBigListener {
        void onClick();
    }
    
    /**
     * 字体小
     */
    private OnSmallListener onSmallListener;
    
    public void setOnSmallListener(OnSmallListener onSmallListener) {
        this.onSmallListener = onSmallListener;
    }
    
    public interface OnSmallListener {
        void onClick();
    }
    
    /**
     * 字体
     */
    private OnFontListener onFontListener;
    
    /**
     * Receives the position picked in the font menu, 0..3 in the order of fonts.
     */
    public void setOnFontListener(OnFontListener onFontListener) {
        this.onFontListener = onFontListener;
    }
    
    public interface OnFontListener {
        void onClick(int font);
    }
    
    /**
     * 字体粗
     */
    private OnBoleListener onBoleListener;
    
    /**
     * Receives the new bold state after the toggle has already flipped isBole and swapped the
     * icon.
     */
    public void setOnBoleListener(OnBoleListener onBoleListener) {
        this.onBoleListener = onBoleListener;
    }
    
    public interface OnBoleListener {
        void onClick(boolean isBole);
    }
    
    /**
     * 斜体
     */
    private OnItalicListener onItalicListener;
    
    public void setOnItalicListener(OnItalicListener onItalicListener) {
        this.onItalicListener = onItalicListener;
    }
    
    public interface OnItalicListener {
        void onClick(boolean isItalic);
    }
    
    /**
     * 下划线
     */
    private OnUnderLineListener onUnderLineListener;
    
    public void setOnUnderLineListener(OnUnderLineListener onUnderLineListener) {
        this.onUnderLineListener = onUnderLineListener;
    }
    
    public interface OnUnderLineListener {
        void onClick(boolean isUnderLine);
    }
    
    /**
     * 消失
     */
    private OnDismissListener onDismissListener;
    
    /**
     * Overloads Dialog's own setter with this class's OnDismissListener type. Only this listener
     * is called from the overridden dismiss.
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
    
    /**
     * Separate from DialogInterface.OnDismissListener. It is called before the window closes, on
     * every path that goes through dismiss().
     */
    public interface OnDismissListener {
        void onClick();
    }
    
    /**
     * 文字方向
     */
    private OnTextLocationListener onTextLocationListener;
    
    /**
     * Resets all three direction buttons to the plain colour with no background, then highlights
     * the one chosen. Each position gets its own background drawable. The listener is notified
     * even for a value outside 0..2, in which case no button stays highlighted.
     */
    private void setLocation(int location) {
        tvLocation0.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvLocation1.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvLocation2.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvLocation0.setBackground(null);
        tvLocation1.setBackground(null);
        tvLocation2.setBackground(null);
        switch (location) {
            case 0:
                tvLocation0.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvLocation0.setBackgroundResource(R.drawable.bg_b1_line3_lc3);
                break;
            case 1:
                tvLocation1.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvLocation1.setBackgroundResource(R.drawable.bg_b1_line3_c0);
                break;
            case 2:
                tvLocation2.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvLocation2.setBackgroundResource(R.drawable.bg_b1_line3_rc3);
                break;
        }
        // Called for every button tap, including a tap on the button that is already selected.
        if (onTextLocationListener != null) {
            onTextLocationListener.onClick(location);
        }
    }
    
    public void setOnTextLocationListener(OnTextLocationListener onTextLocationListener) {
        this.onTextLocationListener = onTextLocationListener;
    }
    
    public interface OnTextLocationListener {
        void onClick(int location);
    }
    
    /**
     * 文字对齐
     */
    private OnAlignmenListener onAlignmenListener;
    
    /**
     * Works the same way as setLocation, for the three alignment buttons and onAlignmenListener.
     */
    private void setAlignmen(int alignmen) {
        tvAlignmen0.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvAlignmen1.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvAlignmen2.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvAlignmen0.setBackground(null);
        tvAlignmen1.setBackground(null);
        tvAlignmen2.setBackground(null);
        switch (alignmen) {
            case 0:
                tvAlignmen0.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvAlignmen0.setBackgroundResource(R.drawable.bg_b1_line3_lc3);
                break;
            case 1:
                tvAlignmen1.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvAlignmen1.setBackgroundResource(R.drawable.bg_b1_line3_c0);
                break;
            case 2:
                tvAlignmen2.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvAlignmen2.setBackgroundResource(R.drawable.bg_b1_line3_rc3);
                break;
        }
        if (onAlignmenListener != null) {
            onAlignmenListener.onClick(alignmen);
        }
    }
    
    public void setOnAlignmenListener(OnAlignmenListener onAlignmenListener) {
        this.onAlignmenListener = onAlignmenListener;
    }
    
    public interface OnAlignmenListener {
        void onClick(int alignment);
    }
    
    /**
     * 日期格式
     */
    private OnDateFormatListener onDateFormatListener;
    
    /**
     * Receives the chosen date pattern, or "" when "无" is picked.
     */
    public void setOnDateFormatListener(OnDateFormatListener onDateFormatListener) {
        this.onDateFormatListener = onDateFormatListener;
    }
    
    public interface OnDateFormatListener {
        void onClick(String text);
    }
    
    /**
     * 时间格式
     */
    private OnTimeFormatListener onTimeFormatListener;
    
    /**
     * Receives the chosen time pattern, or "" when "无" is picked.
     */
    public void setOnTimeFormatListener(OnTimeFormatListener onTimeFormatListener) {
        this.onTimeFormatListener = onTimeFormatListener;
    }
    
    public interface OnTimeFormatListener {
        void onClick(String text);
    }
    
    /**
     * 偏移量
     */
    private OnEidtOffsetListener onEidtOffsetListener;
    
    public void setOnEidtOffsetListener(OnEidtOffsetListener onEidtOffsetListener) {
        this.onEidtOffsetListener = onEidtOffsetListener;
    }
    
    /**
     * Receives the parsed offset on every text change. Text that MyUtil.isInteger rejects, such as
     * empty or a lone "-", arrives as 0.
     */
    public interface OnEidtOffsetListener {
        void onTextChanged(int offset);
    }
    
    /**
     * 字体大小
     */
    private OnEidtSizeListener onEidtSizeListener;
    
    public void setOnEidtSizeListener(OnEidtSizeListener onEidtSizeListener) {
        this.onEidtSizeListener = onEidtSizeListener;
    }
    
    /**
     * Receives the parsed size on every text change, 0 when MyUtil.isDouble rejects the text. When
     * setDialog fills the field, the value is already multiplied by sampling.
     */
    public interface OnEidtSizeListener {
        void onTextChanged(float size);
    }
    
    /**
     * 递增步长
     */
    private OnEidtStepListener onEidtStepListener;
    
    public void setOnEidtStepListener(OnEidtStepListener onEidtStepListener) {
        this.onEidtStepListener = onEidtStepListener;
    }
    
    /**
     * Receives the parsed step on every text change, 0 for text that MyUtil.isInteger rejects.
     */
    public interface OnEidtStepListener {
        void onTextChanged(int step);
    }
    
    /**
     * 文本格式
     */
    private OnTextTypeListener onTextTypeListener;
    
    /**
     * Highlights one of the two type buttons. Type 0 hides the step row and type 1 shows it. Any
     * other value clears both highlights and leaves the step row as it was, but still notifies the
     * listener.
     */
    private void setTextType(int t) {
        tvTextType1.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvTextType2.setTextColor(mContext.getResources().getColor(R.color.text3));
        tvTextType1.setBackground(null);
        tvTextType2.setBackground(null);
        switch (t) {
            case 0:
                tvTextType1.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvTextType1.setBackgroundResource(R.drawable.bg_b1_line3_lc3);
                llStep.setVisibility(View.GONE);
                break;
            case 1:
                tvTextType2.setTextColor(mContext.getResources().getColor(R.color.text1));
                tvTextType2.setBackgroundResource(R.drawable.bg_b1_line3_rc3);
                llStep.setVisibility(View.VISIBLE);
                break;
        }
        // setDialog calls this for elements that already exist, so loading such a text element
        // also fires this listener.
        if (onTextTypeListener != null) {
            onTextTypeListener.onClick(t);
        }
    }
    
    public void setOnTextTypeListener(OnTextTypeListener onTextTypeListener) {
        this.onTextTypeListener = onTextTypeListener;
    }
    
    public interface OnTextTypeListener {
        void onClick(int type);
    }
    
    /**
     * Window setup runs here, once the decor view exists, so the layout settings are not
     * overridden when content is added.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // ADJUST_PAN moves the window when the keyboard opens instead of resizing it, so the
        // bottom sheet keeps its height.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Window mWindow = this.getWindow();
        // Bottom gravity, full width and wrap-content height together make the dialog a sheet
        // anchored to the bottom edge.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With FLAG_NOT_TOUCH_MODAL, touches outside the sheet go to the window behind it, so the
        // screen underneath stays usable while the sheet is open.
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Removes the decor view's default padding so the sheet reaches both screen edges.
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
    }
    
    /**
     * The style resource is applied here. The title feature must be requested before any content
     * view is set, which is why it happens in the constructor.
     */
    public EditTextBottomOldDialog(Context context) {
        super(context, R.style.EditBottomDialogStyle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
    }
    
    /**
     * Loads one element into the dialog. It reads fields bound in onCreate and the menu lists
     * built there, so it must run after onCreate. Calling it before show() fails on the still-null
     * views. sampling scales the stored font size for display.
     */
    public void setDialog(ViewParmasBean model, boolean isNew, float sampling) {//sampling 倍数
        format = model.getCoding();
        correctLevel = model.getLevel();
        isBole = model.isBold();
        isItalic = model.isItalic();
        isUnderLine = model.isUnderLine();
        viewType = model.getViewType();
        
        // Hides every optional section first so that reusing the dialog for a different element
        // type leaves nothing visible from the last one.
        v1.setVisibility(View.GONE);
        llContext.setVisibility(View.GONE);
        llText.setVisibility(View.GONE);
        llFont.setVisibility(View.GONE);
        llQr1.setVisibility(View.GONE);
        tvViewType.setVisibility(View.GONE);
        llQr2.setVisibility(View.GONE);
        rlFieldHead.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        llSize.setVisibility(View.GONE);
        // Restores the default input type and hint. Only 1D codes replace them again, through
        // setFormat.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        etContent.setHint("请输入内容");
        tvFieldName.setText("");
        etFieldHead.setText("");
        // A null or empty model text both give an empty field.
        if (!TextUtils.isEmpty(model.getContentText())) {
            etContent.setText(model.getContentText());
        } else {
            etContent.setText("");
        }
        // Field-backed elements get their content from a data field, so their content box is
        // read-only. Confirm still reads its text.
        if (viewType == PrintConstants.FIELDQR1TYPE || viewType == PrintConstants.FIELDTEXTTYPE || viewType == PrintConstants.FIELDQR2TYPE) {
            etContent.setEnabled(false);
        } else {
            etContent.setEnabled(true);
        }
        // 1D code, either plain or field-backed: shows symbology, content and size, and applies
        // the model's symbology to the hint and input type.
        if (viewType == PrintConstants.QETYPE1 || viewType == PrintConstants.FIELDQR1TYPE) {//一维码
            tvViewType.setText("一维码属性");
            llQr1.setVisibility(View.VISIBLE);
            tvViewType.setVisibility(View.VISIBLE);
            llContext.setVisibility(View.VISIBLE);
            llSize.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            // Writing the text triggers the size watcher. For example, font size 12 with sampling
            // 2 shows "24.0", and onEidtSizeListener receives 24.0.
            etSize.setText(model.getFontSize() * sampling + "");
            
            // Needs format in 0..7, otherwise formats.get throws.
            setFormat();
        }
        // Plain text element: font style, size and content are editable.
        if (viewType == PrintConstants.TEXTTYPE) {
            setFont();
            llFont.setVisibility(View.VISIBLE);
            llSize.setVisibility(View.VISIBLE);
            llContext.setVisibility(View.VISIBLE);
            etSize.setText(model.getFontSize() * sampling + "");
            
            // An existing text element restores its type and step without showing the type row.
            // Both setTextType and the step text notify their listeners during the load.
            if (!isNew) {
                llText.setVisibility(View.GONE);//在已添加情况下文本属性不能更改
                setTextType(model.getDataType());
                etStep.setText(model.getStepVolume() + "");
            }
        }
        // Field-backed text shows the field name and an editable field head. Its empty content is
        // accepted at confirm.
        if (viewType == PrintConstants.FIELDTEXTTYPE) {
            setFont();
            llFont.setVisibility(View.VISIBLE);
            llContext.setVisibility(View.VISIBLE);
            llSize.setVisibility(View.VISIBLE);
            // The field name is display-only. The field head is read back and returned by confirm.
            tvFieldName.setText(model.getFieldName());
            etFieldHead.setText(model.getFieldHead());
            rlFieldHead.setVisibility(View.VISIBLE);
            etSize.setText(model.getFontSize() * sampling + "");
        }
        // Date/time element: style, size, offset and format rows are shown, but the content row is
        // not.
        if (viewType == PrintConstants.TIMETYPE) {
            llFont.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            llSize.setVisibility(View.VISIBLE);
            setFont();
            etSize.setText(model.getFontSize() * sampling + "");
            // Setting the text fires the offset watcher, so onEidtOffsetListener receives the
            // stored offset during the load.
            etOffset.setText(model.getOffset() + "");
            // Concatenating with "" turns a null pattern into the text "null" rather than failing.
            tvDateFormat.setText(model.getDateFormat() + "");//日期格式化 例yyyy-MM-dd
            tvTimeFormat.setText(model.getTimeFormat() + "");//时间格式化 例hh:mm:ss
        }
        // 2D code, plain or field-backed: only the correction level and content are shown; there
        // is no size row.
        if (viewType == PrintConstants.QETYPE2 || viewType == PrintConstants.FIELDQR2TYPE) {
            tvViewType.setText("二维码属性");
            // correctLevel must be in 0..3, otherwise get throws.
            tvCorrectLevel.setText(correctLevels.get(correctLevel).getText());
            llQr2.setVisibility(View.VISIBLE);
            llContext.setVisibility(View.VISIBLE);
            tvViewType.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
            
        }
    }
    
    /**
     * Binds every view, builds the menu lists and child dialogs, and wires all handlers. setDialog
     * depends on all of these.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; a missing id leaves that field null.
        setContentView(R.layout.dialog_edit_text_bottom_old);
        
        v1 = findViewById(R.id.v_1);
        
        ivDown = findViewById(R.id.iv_down);
        
        llContext = findViewById(R.id.ll_context);
        
        tvViewType = this.findViewById(R.id.tv_view_type);
        etContent = this.findViewById(R.id.et_content);
        tvConfirm = this.findViewById(R.id.tv_confirm);//确定按钮
        
        tvFieldName = this.findViewById(R.id.tv_field_name);
        etFieldHead = this.findViewById(R.id.et_field_head);
        rlFieldHead = findViewById(R.id.rl_field_head);
        
        //公共区
        llFont = findViewById(R.id.ll_font);
        llBig = findViewById(R.id.ll_big);
        llSmall = findViewById(R.id.ll_small);
        llFonts = findViewById(R.id.ll_fonts);
        llBole = findViewById(R.id.ll_bole);
        llItalics = findViewById(R.id.ll_italics);
        llUnderline = findViewById(R.id.ll_underline);
        
        //一维码
        llQr1 = findViewById(R.id.ll_qr1);
        rlDown = findViewById(R.id.rl_down);
        
        ivBig = findViewById(R.id.iv_big);
        ivSmall = findViewById(R.id.iv_small);
        ivFont = findViewById(R.id.iv_font);
        ivBole = findViewById(R.id.iv_bole);
        ivItalics = findViewById(R.id.iv_italics);
        ivUnderline = findViewById(R.id.iv_underline);
        
        //文本属性
        llText = findViewById(R.id.ll_text);
        tvTextType1 = findViewById(R.id.tv_text_type1);
        tvTextType2 = findViewById(R.id.tv_text_type2);
        llStep = findViewById(R.id.ll_step);
        etStep = findViewById(R.id.et_step);
        tvStepAdd = findViewById(R.id.tv_step_add);
        tvStepCut = findViewById(R.id.tv_step_cut);
        
        //二维码
        tvCorrectLevel = this.findViewById(R.id.tv_correct_level);
        llCorrectLevel = this.findViewById(R.id.ll_correct_level);
        llQr2 = findViewById(R.id.ll_qr2);
        
        tvFormat = findViewById(R.id.tv_format);
        //文本方向和对齐
        tvLocation0 = findViewById(R.id.tv_location0);
        tvLocation1 = findViewById(R.id.tv_location1);
        tvLocation2 = findViewById(R.id.tv_location2);
        tvAlignmen0 = findViewById(R.id.tv_alignmen0);
        tvAlignmen1 = findViewById(R.id.tv_alignmen1);
        tvAlignmen2 = findViewById(R.id.tv_alignmen2);
        llFormat = findViewById(R.id.ll_format);
        
        //日期
        llTime = findViewById(R.id.ll_time);
        tvDateFormat = findViewById(R.id.tv_date_format);
        tvTimeFormat = findViewById(R.id.tv_time_format);
        llDateFormat = findViewById(R.id.ll_date_format);
        llTimeFormat = findViewById(R.id.ll_time_format);
        
        //日期和偏移量
        etOffset = findViewById(R.id.et_offset);
        tvDayAdd = findViewById(R.id.tv_day_add);
        tvDayCut = findViewById(R.id.tv_day_cut);
        
        //大小
        llSize = findViewById(R.id.ll_size);
        etSize = findViewById(R.id.et_size);
        tvSizeAdd = findViewById(R.id.tv_size_add);
        tvSizeCut = findViewById(R.id.tv_size_cut);
        
        //各码提示
        formathints = new ArrayList<>();
        formathints.add("请输入内容");
        formathints.add("请输入内容");
        formathints.add("请输入内容");
        formathints.add("请输入内容");
        formathints.add("请输8位数字");//EAN8
        formathints.add("请输13位数字");//EAN13
        formathints.add("请输11位数字");//UPC-A
        formathints.add("请输14位数字");//ITF-14
        //码制
        formats = new ArrayList<>();
        formats.add(new MenuBean(0, "CODE_128", 0));
        formats.add(new MenuBean(1, "CODABAR", 0));
        formats.add(new MenuBean(2, "CODE_39", 0));
        formats.add(new MenuBean(3, "CODE_93", 0));
        formats.add(new MenuBean(4, "EAN8", 0));
        formats.add(new MenuBean(5, "EAN13", 0));
        formats.add(new MenuBean(6, "UPC-A", 0));
        formats.add(new MenuBean(7, "ITF-14", 0));
        bottomFormatDialog = new BottomMenuOldDialog(mContext, formats);
        //纠错等级
        correctLevels = new ArrayList<>();
        correctLevels.add(new MenuBean(0, "L", 0));
        correctLevels.add(new MenuBean(1, "M", 0));
        correctLevels.add(new MenuBean(2, "Q", 0));
        correctLevels.add(new MenuBean(3, "H", 0));
        bottomCorrectLevelDialog = new BottomMenuOldDialog(mContext, correctLevels);
        
        //字体
        fonts = new ArrayList<>();
        fonts.add(new MenuBean(0, "黑体", 0));
        fonts.add(new MenuBean(1, "宋体", 0));
        fonts.add(new MenuBean(2, "楷体", 0));
        fonts.add(new MenuBean(3, "隶书", 0));
        bottomFontDialog = new BottomMenuOldDialog(mContext, fonts);
        
        //日期
        dateFormats = new ArrayList<>();
        dateFormats.add(new MenuBean(0, "无", 0));
        dateFormats.add(new MenuBean(1, "yyyy年MM月dd日", 0));
        dateFormats.add(new MenuBean(2, "yyyy年MM月", 0));
        dateFormats.add(new MenuBean(3, "MM月dd日", 0));
        dateFormats.add(new MenuBean(4, "yyyy-MM-dd", 0));
        dateFormats.add(new MenuBean(5, "yyyy-MM", 0));
        dateFormats.add(new MenuBean(6, "MM-dd", 0));
        dateFormats.add(new MenuBean(7, "yyyy/MM/dd", 0));
        dateFormats.add(new MenuBean(8, "yyyy/MM", 0));
        dateFormats.add(new MenuBean(9, "MM/dd", 0));
        dateFormats.add(new MenuBean(10, "MM-dd-yyyy", 0));
        dateFormats.add(new MenuBean(11, "dd-MM-yyyy", 0));
        bottomDateFormatDialog = new BottomMenuOldDialog(mContext, dateFormats);
        //时间
        timeFormats = new ArrayList<>();
        timeFormats.add(new MenuBean(0, "无", 0));
        timeFormats.add(new MenuBean(1, "hh时mm分ss秒", 0));
        timeFormats.add(new MenuBean(2, "hh时mm分", 0));
        timeFormats.add(new MenuBean(3, "mm分ss秒", 0));
        timeFormats.add(new MenuBean(4, "hh:mm:ss", 0));
        timeFormats.add(new MenuBean(5, "hh:mm", 0));
        timeFormats.add(new MenuBean(6, "mm:ss", 0));
        bottomTimeFormatDialog = new BottomMenuOldDialog(mContext, timeFormats);
        
        
        // Handlers are attached only after every child dialog exists, because initEvent calls
        // setOnClickItemListener on each of them.
        initEvent();
        
        // Applies the default format (0 unless already set) so the label and hint are filled
        // before setDialog runs.
        setFormat();
    }
    
    /**
     * Syncs the symbology label, the hint and the keyboard with format. For example, format 5
     * shows "EAN13", the 13-digit hint and a number keyboard.
     */
    private void setFormat() {
        tvFormat.setText(formats.get(format).getText());
        etContent.setHint(formathints.get(format));
        // Variable-length codes accept letters. VISIBLE_PASSWORD keeps the keyboard from offering
        // suggestions or autocorrect. Fixed-length codes get digits only.
        if (format == 0 || format == 1 || format == 2 || format == 3) {
            etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    
    /**
     * Sets the three style icons from the current flags without notifying any listener; it is used
     * when loading a model.
     */
    private void setFont() {
        if (isBole) {
            ivBole.setImageResource(R.mipmap.icon_wide);
        } else {
            ivBole.setImageResource(R.mipmap.icon_fine);
        }
        if (isItalic) {
            ivItalics.setImageResource(R.mipmap.icon_italics);
        } else {
            ivItalics.setImageResource(R.mipmap.icon_italics_un);
        }
        if (isUnderLine) {
            ivUnderline.setImageResource(R.mipmap.icon_underline);
        } else {
            ivUnderline.setImageResource(R.mipmap.icon_underline_un);
        }
    }
    
    /**
     * Attaches every click, menu and text-change handler. Handlers that push a value read the
     * current fields at event time, so later setDialog calls are picked up.
     */
    private void initEvent() {
        //点击时全选默认内容
        etContent.setOnTouchListener(new View.OnTouchListener() {
                                         @Override
                                         public boolean onTouch(View view, MotionEvent motionEvent) {
                                             // Acts only on finger-up, after the EditText has
                                             // handled the press.
                                             if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                                 String content = etContent.getText().toString();
                                                 // When the field still holds one of the two default
                                                 // texts, all of it is selected so typing replaces
                                                 // it. Any other text keeps the normal cursor
                                                 // placement.
                                                 if (content.equals("点击编辑内容") || content.equals("123456")) {
                                                     etContent.clearFocus();
                                                     etContent.requestFocus();
                                                     etContent.setSelectAllOnFocus(true);
                                                     etContent.selectAll();
                                                     
                                                 }
                                             }
                                             // Returning false lets the EditText go on to handle
                                             // the touch, including cursor and keyboard handling.
                                             return false;
                                         }
                                     }
        );
        
        //码制选择
        bottomFormatDialog.setOnClickItemListener(new BottomMenuOldDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // The new symbology is kept locally and reported only through confirm. setFormat
                // updates the label, hint and keyboard right away.
                format = position;
                setFormat();
            }
        });
        
        //字体
        bottomFontDialog.setOnClickItemListener(new BottomMenuOldDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // The font label is not updated here; only the listener learns of the pick.
                if (onFontListener != null) {
                    onFontListener.onClick(position);
                }
            }
        });
        // The level pick is stored and labelled at once, but only confirm returns it.
        bottomCorrectLevelDialog.setOnClickItemListener(new BottomMenuOldDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                correctLevel = position;
                tvCorrectLevel.setText(correctLevels.get(position).getText());
            }
        });
        
        //大字体
        llBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBigListener != null) {
                    onBigListener.onClick();
                }
            }
        });
        //小字体
        llSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSmallListener != null) {
                    onSmallListener.onClick();
                }
            }
        });
        //字体选择
        llFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomFontDialog.show();
            }
        });
        //字体粗细
        llBole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and icon together so the icon always matches isBole, then reports
                // the new value.
                if (isBole) {
                    ivBole.setImageResource(R.mipmap.icon_fine);
                    isBole = false;
                } else {
                    ivBole.setImageResource(R.mipmap.icon_wide);
                    isBole = true;
                }
                // Reports the value after flipping. For example, when not bold, a tap sends true.
                if (onBoleListener != null) {
                    onBoleListener.onClick(isBole);
                }
            }
        });
        //字体斜体
        llItalics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItalic) {
                    ivItalics.setImageResource(R.mipmap.icon_italics_un);
                    isItalic = false;
                } else {
                    ivItalics.setImageResource(R.mipmap.icon_italics);
                    isItalic = true;
                }
                if (onItalicListener != null) {
                    onItalicListener.onClick(isItalic);
                }
            }
        });
        //下划线
        llUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUnderLine) {
                    ivUnderline.setImageResource(R.mipmap.icon_underline_un);
                    isUnderLine = false;
                } else {
                    ivUnderline.setImageResource(R.mipmap.icon_underline);
                    isUnderLine = true;
                }
                if (onUnderLineListener != null) {
                    onUnderLineListener.onClick(isUnderLine);
                }
            }
        });
        
        /**
         * 关闭弹窗
         */
        rlDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden dismiss, so onDismissListener fires here too.
                dismiss();
            }
        });
        
        /**
         * 确定
         */
        tvConfirm.setOnClickListener(new View.OnClickListener() {//点击确定按钮
            @Override
            public void onClick(View view) {
                // Both values are trimmed, so text made only of spaces counts as empty.
                String text = etContent.getText().toString().trim();
                String fieldHead = etFieldHead.getText().toString().trim();
                // Empty content is refused for every type except field-backed text, whose content
                // comes from its field.
                if (text == null || text.equals("")) {
                    if (!(viewType == PrintConstants.FIELDTEXTTYPE)) {
                        Toast.makeText(mContext, "请输入编辑内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                
                // Length checks apply only to the fixed-length codes. && binds tighter than ||, so
                // each format is paired with its own length: 4 needs 8 characters, 5 needs 13, 6
                // needs 11 and 7 needs 14. For example, 12 digits under format 7 shows "请输14位数字"
                // and keeps the dialog open.
                if (format != 0 && format != 1 && format != 2 && format != 3) {
                    //定长码制校验位数
                    if (format == 4 && text.length() != 8
                            || format == 5 && text.length() != 13
                            || format == 6 && text.length() != 11
                            || format == 7 && text.length() != 14) {
                        Toast.makeText(mContext, formathints.get(format), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                
                // Without a confirm listener the tap does nothing and the dialog stays open.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onClick(text, format, correctLevel, fieldHead);
                    // Dismisses only after the listener has received the values.
                    dismiss();
                }
            }
        });
        
        //码制选择
        llFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the symbology menu; a pick comes back through the handler that calls
                // setFormat.
                bottomFormatDialog.show();
            }
        });
        //纠错等级
        llCorrectLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the level menu; a pick comes back through the handler that updates
                // correctLevel.
                bottomCorrectLevelDialog.show();
            }
        });
        //文本方向
        tvLocation0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each direction button passes its own index, 0..2, which picks both the highlight
                // and the value sent to the listener.
                setLocation(0);
            }
        });
        tvLocation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLocation(1);
            }
        });
        tvLocation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLocation(2);
            }
        });
        //文本对齐
        tvAlignmen0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each alignment button passes its own index, 0..2.
                setAlignmen(0);
            }
        });
        tvAlignmen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAlignmen(1);
            }
        });
        tvAlignmen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAlignmen(2);
            }
        });
        //文本类型
        tvTextType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 hides the step row; type 1 shows it.
                setTextType(0);
            }
        });
        tvTextType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTextType(1);
            }
        });
        //日期格式化
        bottomDateFormatDialog.setOnClickItemListener(new BottomMenuOldDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                // The label shows the menu text, "无" included, while the listener gets "" for that
                // entry.
                tvDateFormat.setText(dateFormats.get(position).getText());
                
                if (onDateFormatListener != null) {
                    // For example, position 4 sends "yyyy-MM-dd" and position 0 sends "".
                    onDateFormatListener.onClick(position == 0 ? "" : dateFormats.get(position).getText());
                }
            }
        });
        //时间格式化
        bottomTimeFormatDialog.setOnClickItemListener(new BottomMenuOldDialog.onClickItemListener() {
            @Override
            public void onClick(int position) {
                tvTimeFormat.setText(timeFormats.get(position).getText());
                
                if (onTimeFormatListener != null) {
                    // For example, position 5 sends "hh:mm" and position 0 sends "".
                    onTimeFormatListener.onClick(position == 0 ? "" : timeFormats.get(position).getText());
                }
            }
        });
        //间隔天数
        etOffset.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
                // Defaults to 0 so that partial input such as "" or "-" still sends a number.
                int d = 0;
                if (MyUtil.isInteger("" + charSequence)) {
                    d = Integer.valueOf("" + charSequence);
                }
                
                // Fires for typed edits and for setText calls from the +/- buttons and setDialog
                // alike.
                if (onEidtOffsetListener != null) {
                    onEidtOffsetListener.onTextChanged(d);
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
            
            }
        });
        tvDayAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that MyUtil.isInteger rejects counts as 0, so "+" on an empty field gives
                // "1".
                int d = 0;
                if (MyUtil.isInteger(etOffset.getText().toString())) {
                    d = Integer.valueOf(etOffset.getText().toString());
                }
                // The new text goes through the offset watcher, which notifies the listener. For
                // example, "3" becomes "4".
                etOffset.setText((d + 1) + "");
            }
        });
        tvDayCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int d = 0;
                if (MyUtil.isInteger(etOffset.getText().toString())) {
                    d = Integer.valueOf(etOffset.getText().toString());
                }
                // No lower bound is applied here. For example, "0" becomes "-1".
                etOffset.setText((d - 1) + "");
            }
        });
        
        //递增步数
        etStep.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
                // Defaults to 0 for text that MyUtil.isInteger rejects, as in the offset watcher.
                int d = 0;
                if (MyUtil.isInteger("" + charSequence)) {
                    d = Integer.valueOf("" + charSequence);
                }
                
                if (onEidtStepListener != null) {
                    onEidtStepListener.onTextChanged(d);
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
            
            }
        });
        tvStepAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int d = 0;
                if (MyUtil.isInteger(etStep.getText().toString())) {
                    d = Integer.valueOf(etStep.getText().toString());
                }
                // The new text goes through the step watcher. For example, "1" becomes "2", and
                // empty becomes "1".
                etStep.setText((d + 1) + "");
            }
        });
        tvStepCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int d = 0;
                if (MyUtil.isInteger(etStep.getText().toString())) {
                    d = Integer.valueOf(etStep.getText().toString());
                }
                // For example, "2" becomes "1", and empty becomes "-1".
                etStep.setText((d - 1) + "");
            }
        });
        //字体大小监听
        etSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Defaults to 0 for text that MyUtil.isDouble rejects, such as "" or ".".
                float m = 0;
                if (MyUtil.isDouble("" + charSequence)) {
                    m = Float.valueOf("" + charSequence);
                }
                if (onEidtSizeListener != null) {
                    onEidtSizeListener.onTextChanged(m);
                }
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
            
            }
        });
        tvSizeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float m = 0;
                if (MyUtil.isDouble("" + etSize.getText().toString())) {
                    m = Float.valueOf("" + etSize.getText().toString());
                }
                // 0.2 is added as a float, so the text shows a float.
                // For example, 10.0 becomes "10.2". Setting the text fires the size watcher, which
                // notifies the listener.
                etSize.setText((m + 0.2f) + "");
            }
        });
        tvSizeCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text that MyUtil.isDouble rejects counts as 0, so a cut from empty gives "-0.2".
                float m = 0;
                if (MyUtil.isDouble("" + etSize.getText().toString())) {
                    m = Float.valueOf("" + etSize.getText().toString());
                }
                // Subtracts 0.2 as a float. For example, "10.0" becomes "9.8", and the size
                // watcher reports it.
                etSize.setText((m - 0.2f) + "");
            }
        });
        //选择日期
        llDateFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pick updates tvDateFormat and notifies onDateFormatListener.
                bottomDateFormatDialog.show();
            }
        });
        
        //选择时间
        llTimeFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pick updates tvTimeFormat and notifies onTimeFormatListener.
                bottomTimeFormatDialog.show();
            }
        });
    }
    
    /**
     * Every close made through dismiss() passes here: the down arrow, a successful confirm and
     * direct calls.
     */
    @Override
    public void dismiss() {
        // The listener runs while the dialog is still showing, before the window is removed.
        if (onDismissListener != null) {
            onDismissListener.onClick();
        }
        
        super.dismiss();
    }
    
}
