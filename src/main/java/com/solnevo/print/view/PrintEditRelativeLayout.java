/*
 * Turns a RelativeLayout into a label editor: the inherited bean list listViewParams and the view
 * list viewList are kept index-aligned, and each action changes a bean and its view together, most
 * of them ending with onEditRecordListener.onEdit. The current element is num (-1 when none), with
 * cellnum for a table cell, while isChoice switches actions from that one element to every bean
 * whose choice flag is set. Child listeners pick the element by tag on ACTION_DOWN and set a touch
 * flag; the layout's OnTouch then drags, snaps or resizes it on ACTION_MOVE and clears the flags
 * on ACTION_UP. The constructor's init builds both dialogs and the selection frame before any
 * listener can fire. It then starts a 100 ms background loop that times long presses, asks for
 * mirror refreshes and saves snapshots into styleRecord for undo and redo.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnevo.print.R;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.CellBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 标签编辑布局
 */
public class PrintEditRelativeLayout extends PrintBaseRelativeLayout {
    //关联dialog的View
    private EditTextTopDialog editTextTop;//属性编辑操作
    /**
     * Built in newEditCheck during construction and read with isShowing() throughout without a
     * null check, so every editing method relies on the constructor having run init first.
     */
    private EditTextBottomDialog editTextBottom;//内容编辑修改

    private RelativeLayout rlContext;
    /**
     * Delete handle inside the selection frame; its click deletes only the current element through
     * delView, whatever the multi-select state.
     */
    private ImageView ivDel;
    /**
     * Resize handle of the selection frame; a press on it sets isOnTouchWH, which switches the
     * layout's ACTION_MOVE handling from dragging to resizing.
     */
    private ImageView ivWH;
    /**
     * Rotate handle of the selection frame; each click turns the current element a further 90
     * degrees.
     */
    private ImageView ivRotate;
    //标签属性
    private boolean isChoice = false;//是否允许多选
    /**
     * Records the last mode given to setChoice (0 single, 1 multi, 2 all); the editing methods
     * branch on isChoice, not on this value.
     */
    private int choiceType = 0;
    /**
     * Turned on by the element and cell touch listeners on ACTION_DOWN and off on ACTION_UP or in
     * unNowView; drawAuxiliaryLine draws nothing while it is false.
     */
    private boolean isAuxiliaryLine = false;//是否显示辅助线
    /**
     * Margin in dp around the element inside the frame; the resize drag subtracts checkViewWH *
     * dip2px so the handle position, not the frame edge, sets the new width and height.
     */
    private int checkViewWH = 30;//dp
    /**
     * Undo history: each entry is a new ArrayList holding what getListViewParams returned at
     * snapshot time, and nowRecord indexes the entry currently shown.
     */
    private ArrayList<ArrayList<ViewParmasBean>> styleRecord;//记录操作

    /**
     * Loop condition of the background thread started in setStyleRecord; removeEditRecordListener
     * clears it and the loop exits after its current 100 ms sleep.
     */
    private boolean isRecord = true;//是否保存记录


    /**
     * Tick countdown for snapshots: when it reaches -1 the loop checks isEditRecord and resets it
     * to 10, so checks come every 12 ticks, about 1.2 s (one check tick, then 10 down through 0 to
     * -1 over 11 ticks).
     */
    private int recordNum = -1;
    /**
     * Set to 3 by undo and redo; while not -1 each snapshot check that finds an edit decrements it
     * instead of recording, so 3, 2, 1, 0 skip four checks and the views re-added by a restore are
     * not saved as a new step.
     */
    private int withdrawNum = -1;
    /**
     * Counts loop ticks down from 30; once it sits at -1 any tick with isEditRecord set turns
     * isEditPrint on, so roughly three seconds pass after setEditPrint before edits mark the label
     * again.
     */
    private int editPrintNum = 30;
    private boolean isEditPrint = false;
    /**
     * Index into styleRecord of the state now on screen; undo and redo move it, and the loop
     * points it at the newest entry after each snapshot.
     */
    private int nowRecord = 0;

    /**
     * Long-press timer in milliseconds, -1 when idle; CellOnTouch starts it at 0, the loop adds
     * 100 per tick and emits a long press once it passes 1000, that is after 11 ticks (1100 ms),
     * unless a move over 20 px or ACTION_UP resets it.
     */
    private int onLongClickTime = -1;

    /**
     * 是否允许多选择，及多选择类型
     *
     * @param choiceType 0单选 1多选 2全选
     */
    public void setChoice(int choiceType) {
        // Only 0, 1 and 2 change the mode; any other value is stored in choiceType while isChoice
        // and every flag stay as they were, though the layout still redraws.
        this.choiceType = choiceType;
        if (choiceType == 1) {
            // Drops the single selection first so its frame and both dialogs close; choice flags
            // set earlier are kept and still show.
            unNowView();
            isChoice = true;
            Toast.makeText(context, getContext().getString(R.string.multiple_selection_mode), Toast.LENGTH_SHORT).show();
        } else if (choiceType == 0) {
            isChoice = false;
            // clearChoice also runs unNowView and clears the choice flag of every bean, so
            // drawChoice has no outlines left to draw.
            clearChoice();
            Toast.makeText(context, getContext().getString(R.string.single_selection_mode), Toast.LENGTH_SHORT).show();
        } else if (choiceType == 2) {
            isChoice = true;
            // Marks every bean chosen without touching num, so a current element stays current
            // while all are selected.
            for (int i = 0; i < listViewParams.size(); i++) {
                listViewParams.get(i).setChoice(true);
            }
            Toast.makeText(context, getContext().getString(R.string.all_selection_mode), Toast.LENGTH_SHORT).show();
        }
        // Redraws so drawChoice and drawAuxiliaryLine pick up the new mode on the next onDraw.
        invalidate();
    }

    public boolean isEditPrint() {
        return isEditPrint;
    }

    public void setEditPrint(boolean editPrint) {
        isEditPrint = editPrint;
        // Restarts the 30-tick countdown, so the background loop cannot set isEditPrint again for
        // about three seconds.
        editPrintNum = 30;
    }

    /**
     * 获取选择状态
     *
     * @return true多选模式，false单选模式
     */
    public boolean isChoice() {
        return isChoice;
    }

    /**
     * 获取选择类型
     *
     * @return 0单选 1多选 2全选
     */
    public int getChoiceType() {
        return choiceType;
    }

    /**
     * 触摸偏移量
     */
    float mW_width;//缩放时触摸点相对选中框右边的X偏移
    float mH_height;//缩放时触摸点相对选中框底边的Y偏移
    float mTv_width;//拖动时触摸点相对元素左边的X偏移
    float mTv_height;//拖动时触摸点相对元素顶边的Y偏移

    /**
     * 锁定或解锁元素
     * @param locked true锁定
     */
    public void setLock(boolean locked) {
        // Any current selection is dropped first, so the frame and dialogs close before the lock
        // flags change.
        unNowView();
        // Locking in multi mode touches only the chosen beans; unlocking, and locking in single
        // mode, sets the flag on every bean, so a single-mode lock locks the whole label.
        if (isChoice && locked) {
            for (int i = 0; i < listViewParams.size(); i++) {
                if (listViewParams.get(i).isChoice()) {
                    listViewParams.get(i).setLock(true);
                }
            }
        }else
        {
            for (int i = 0; i < listViewParams.size(); i++) {
                    listViewParams.get(i).setLock(locked);
            }
        }
        // The toast text reflects only the requested flag, not how many beans changed.
        if(locked)
            Toast.makeText(context, getContext().getString(R.string.lock_all_elements), Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, getContext().getString(R.string.unlock_all_elements), Toast.LENGTH_SHORT).show();
    }

    /**
     * 放大元素
     */
    public void setBig() {
        // Single mode acts only on num; multi mode walks every bean and acts on each chosen one.
        if (!isChoice) {
            if (isNowView()) {
                // Text-like types and the two barcode-with-text types grow their font; tables grow
                // the current cell's font; everything else grows its box.
                if (getNowParams().getViewType() == PrintConstants.TEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.TIMETYPE ||
                        getNowParams().getViewType() == PrintConstants.FIELDTEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.QETYPE1 ||
                        getNowParams().getViewType() == PrintConstants.FIELDQR1TYPE ||
                        getNowParams().getViewType() == PrintConstants.ARCTEXTTYPE ) {
                    // Adds 0.5 in scaled units: with fontSize 30 and scale 0.1, (3 + 0.5) / 0.1
                    // gives 35, and setSize then clamps the result to 5..500.
                    float size = (getNowParams().getFontSize() * scale + 0.5f) / scale;
                    setSize(num, size);
                    if (editTextBottom.isShowing()) {
                        editTextBottom.setSize(size);
                    }
                } else if (getNowCellView() != null) {
                    float size = (getNowCellParams().getFontSize() * scale + 0.5f) / scale;
                    setSize(num, size);
                    if (editTextBottom.isShowing()) {
                        // Read after setSize so the dialog shows the cell's new, clamped size.
                        editTextBottom.setSize(getNowCellParams().getFontSize());
                    }
                } else {
                    // Grows the box by one scaled unit each way: width 100 at scale 0.1 becomes
                    // (10 + 1) / 0.1 = 110, truncated to int.
                    int width = (int) ((getNowParams().getWidth() * scale + 1) / scale);
                    int height = (int) ((getNowParams().getHeight() * scale + 1) / scale);
                    // setViewWH applies each type's minimums and its squaring or aspect rules, so
                    // the final size can differ from these numbers.
                    setViewWH(num, width, height);
                    if (editTextBottom.isShowing()) {
                        // For lines the dialog's width field shows the height, which is the stroke
                        // thickness set here.
                        editTextBottom.setLineWidth(getNowParams().getHeight());
                    }
                }
            }
        } else {
            // Multi mode: every chosen bean is stepped, and the dialog is refreshed only when the
            // bean is the current one.
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if (bean.getViewType() == PrintConstants.TEXTTYPE ||
                            bean.getViewType() == PrintConstants.ARCTEXTTYPE ||
                            bean.getViewType() == PrintConstants.TIMETYPE ||
                            bean.getViewType() == PrintConstants.FIELDTEXTTYPE ||
                            bean.getViewType() == PrintConstants.QETYPE1 ||
                            bean.getViewType() == PrintConstants.FIELDQR1TYPE){
                        setSize(i, (bean.getFontSize() * scale + 0.5f) / scale);
                        if (i == num && editTextBottom.isShowing()) {
                            editTextBottom.setSize(getNowParams().getFontSize());
                        }
                    } else if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                        // Only the first chosen cell's font is read; because isChoice is true
                        // here, setSize then gives that new size to every chosen cell of the
                        // table.
                        for (CellBean cellBean : bean.getCell()) {
                            if (cellBean.isChoice()) {
                                setSize(i, (cellBean.getFontSize() * scale + 0.5f) / scale);
                                if (i == num && editTextBottom.isShowing()) {
                                    editTextBottom.setSize(getNowCellParams().getFontSize());
                                }
                                // Stops after the first chosen cell so the table is resized once,
                                // not once per chosen cell.
                                break;
                            }
                        }
                    } else {
                        // Same one-unit step as the single-mode branch, applied per bean through
                        // setViewWH.
                        setViewWH(i, (int) ((bean.getWidth() * scale + 1) / scale), (int) ((bean.getHeight() * scale + 1) / scale));
                        if (i == num && editTextBottom.isShowing()) {
                            editTextBottom.setLineWidth(getNowParams().getHeight());
                        }
                    }
                }
            }
        }
    }

    /**
     * 缩小元素
     */
    public void setSmall() {
        // Mirrors setBig with the step subtracted; setSize's lower clamp of 5 stops fonts from
        // shrinking further.
        if (!isChoice) {
            if (isNowView()) {
                if (getNowParams().getViewType() == PrintConstants.TEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.ARCTEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.TIMETYPE ||
                        getNowParams().getViewType() == PrintConstants.FIELDTEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.QETYPE1 ||
                        getNowParams().getViewType() == PrintConstants.FIELDQR1TYPE){
                    // Subtracts 0.5 scaled units: fontSize 35 at scale 0.1 becomes (3.5 - 0.5) /
                    // 0.1 = 30.
                    float size = (getNowParams().getFontSize() * scale - 0.50f) / scale;
                    // The dialog gets the raw result, before setSize clamps it.
                    if (editTextBottom.isShowing()) {
                        editTextBottom.setSize(size);
                    }
                    setSize(num, size);
                } else if (getNowCellView() != null) {
                    float size = (getNowCellParams().getFontSize() * scale - 0.50f) / scale;
                    if (editTextBottom.isShowing()) {
                        editTextBottom.setSize(size);
                    }
                    setSize(num, size);
                } else {
                    // Shrinks the box by one scaled unit each way: 110 at scale 0.1 becomes (11 -
                    // 1) / 0.1 = 100.
                    int width = (int) (((getNowParams().getWidth()) * scale - 1) / scale);
                    int height = (int) (((getNowParams().getHeight()) * scale - 1) / scale);
                    // For lines with the dialog open, the same floor as setViewWH is applied first
                    // so the dialog shows the height that will really be used.
                    if (editTextBottom.isShowing() && getNowParams().getViewType() == PrintConstants.LINETYPE) {
                        if (width < (0.1 / scale)) {
                            width = (int) (0.1 / scale);
                        }
                        // The line's minimum height is a tenth of a unit plus 10 dp of touch
                        // margin: at scale 0.1 that is (int)(0.1 / 0.1) + 10 * dip2px.
                        if (height < ((0.1 / scale) + dip2px * 10)) {
                            height = (int) (0.1 / scale) + dip2px * 10;
                        }
                        editTextBottom.setLineWidth(height);
                    }
                    setViewWH(num, width, height);
                }
            }
        } else {
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if (bean.getViewType() == PrintConstants.TEXTTYPE ||
                            bean.getViewType() == PrintConstants.ARCTEXTTYPE ||
                            bean.getViewType() == PrintConstants.TIMETYPE ||
                            bean.getViewType() == PrintConstants.FIELDTEXTTYPE ||
                            bean.getViewType() == PrintConstants.QETYPE1 ||
                            bean.getViewType() == PrintConstants.FIELDQR1TYPE
                            ) {
                        float size = (bean.getFontSize() * scale - 0.50f) / scale;
                        if (num == i && editTextBottom.isShowing()) {
                            editTextBottom.setSize(size);
                        }
                        setSize(i, size);
                    } else if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                        for (CellBean cellBean : bean.getCell()) {
                            if (cellBean.isChoice()) {
                                setSize(i, (cellBean.getFontSize() * scale - 0.50f) / scale);
                                if (i == num && editTextBottom.isShowing()) {
                                    editTextBottom.setSize(getNowCellParams().getFontSize());
                                }
                                break;
                            }
                        }
                    } else {
                        int width = (int) (((bean.getWidth()) * scale - 1) / scale);
                        int height = (int) (((bean.getHeight()) * scale - 1) / scale);
                        // The dialog is given the requested height first and then, after
                        // setViewWH, the height actually applied.
                        if (num == i && editTextBottom.isShowing()) {
                            editTextBottom.setLineWidth(height);
                        }
                        setViewWH(i, width, height);
                        if (num == i && editTextBottom.isShowing()) {
                            editTextBottom.setLineWidth(getNowParams().getHeight());
                        }
                    }
                }
            }
        }
    }

    /**
     * 加粗字体
     */
    public void setBole(int i, boolean isBole) {
        // For types 112 and 119 the style is stored and the image is rebuilt by setQRFont. A null
        // result returns before onEdit, so the view keeps its old image and no edit is flagged.
        if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
            listViewParams.get(i).setBold(isBole);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
            if (bitmapQR1 == null) return;
            ((ImageView) viewList.get(i)).setImageBitmap(bitmapQR1);
        } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE) {
            // Text types keep the flag on the bean and apply it as fake bold on the view's paint;
            // invalidate is needed because changing a Paint directly does not redraw the view.
            listViewParams.get(i).setBold(isBole);
            ((TextView) viewList.get(i)).getPaint().setFakeBoldText(isBole);
            ((TextView) viewList.get(i)).invalidate();
        } else if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
            // Tables: in single mode with a current cell only that cell changes; otherwise every
            // chosen cell does, which relies on cell beans and cell views sharing indexes.
            if (!isChoice && getNowCellView() != null) {
                getNowCellView().getPaint().setFakeBoldText(isBole);
                getNowCellView().invalidate();
                getNowCellParams().setBold(isBole);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        ((SheetView) viewList.get(i)).getCellViews().get(j).getPaint().setFakeBoldText(isBole);
                        ((SheetView) viewList.get(i)).getCellViews().get(j).invalidate();
                        listViewParams.get(i).getCell().get(j).setBold(isBole);
                    }
                }
            }
        }
        // Called whatever the type, so even an element with no text flags an edit for the history
        // loop.
        onEditRecordListener.onEdit();
    }

    /**
     * 字体倾斜
     *
     * @param isItasic
     */
    public void setItalic(int i, boolean isItasic) {
        // Same pattern as setBole: barcode-with-text types store the flag and redraw their image,
        // and a null image returns without flagging an edit.
        if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
            listViewParams.get(i).setItalic(isItasic);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
            if (bitmapQR1 == null) return;
            ((ImageView) viewList.get(i)).setImageBitmap(bitmapQR1);

        } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE) {
            // A negative skew of -0.25 slants glyphs to the right; 0 restores upright text.
            listViewParams.get(i).setItalic(isItasic);
            ((TextView) viewList.get(i)).getPaint().setTextSkewX(isItasic ? -0.25f : 0f);
            ((TextView) viewList.get(i)).invalidate();
        } else if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
            // Tables follow the same current-cell versus chosen-cells rule as setBole.
            if (!isChoice && getNowCellView() != null) {
                getNowCellView().getPaint().setTextSkewX(isItasic ? -0.25f : 0);
                getNowCellView().invalidate();
                getNowCellParams().setItasic(isItasic);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        ((SheetView) viewList.get(i)).getCellViews().get(j).getPaint().setTextSkewX(isItasic ? -0.25f : 0);
                        ((SheetView) viewList.get(i)).getCellViews().get(j).invalidate();
                        listViewParams.get(i).getCell().get(j).setItasic(isItasic);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 下划线
     */
    public void setUnderLine(int i, boolean isUnderLine) {
        // Underline follows the same three branches as setBole; only the Paint flag and the bean
        // field differ.
        if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
            listViewParams.get(i).setUnderLine(isUnderLine);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
            if (bitmapQR1 == null) return;
            ((ImageView) viewList.get(i)).setImageBitmap(bitmapQR1);
        } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE) {
            listViewParams.get(i).setUnderLine(isUnderLine);
            ((TextView) viewList.get(i)).getPaint().setUnderlineText(isUnderLine);
            ((TextView) viewList.get(i)).invalidate();
        } else if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
            if (!isChoice && getNowCellView() != null) {
                getNowCellView().getPaint().setUnderlineText(isUnderLine);
                getNowCellView().invalidate();
                getNowCellParams().setUnderline(isUnderLine);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        ((SheetView) viewList.get(i)).getCellViews().get(j).getPaint().setUnderlineText(isUnderLine);
                        ((SheetView) viewList.get(i)).getCellViews().get(j).invalidate();
                        listViewParams.get(i).getCell().get(j).setUnderline(isUnderLine);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置字间距
     */
    public void setWordSpace(int i, float f) {
        // Only the four text-like types get letter spacing; barcode types are ignored here but
        // still flag an edit.
        if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
            // Guards against the bean list being longer than the view list before casting the
            // view.
            if (viewList.size() > i) {
                PrintTextView textView = (PrintTextView) viewList.get(i);
                textView.setWordSpace(f);
                listViewParams.get(i).setWordBlank(f);
            }

        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置行间距
     */
    public void setLineSpacing(int i, float f) {
        if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
            // The TextView call adds f pixels to each line with a multiplier of 1, so f is extra
            // spacing, not a factor.
            if (viewList.size() > i) {
                ((TextView) viewList.get(i)).setLineSpacing(f, 1);
                listViewParams.get(i).setLineBlank(f);
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 删除线
     */
    public void setDeleteLine(int i, boolean isDeleteLine) {
        // Strike-through follows the same three branches as setBole and setUnderLine.
        if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
            listViewParams.get(i).setDeleteline(isDeleteLine);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
            if (bitmapQR1 == null) return;
            ((ImageView) viewList.get(i)).setImageBitmap(bitmapQR1);
        } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.TIMETYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE
                ||listViewParams.get(i).getViewType() == PrintConstants.ARCTEXTTYPE) {
            listViewParams.get(i).setDeleteline(isDeleteLine);
            ((TextView) viewList.get(i)).getPaint().setStrikeThruText(isDeleteLine);
            ((TextView) viewList.get(i)).invalidate();
        } else if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
            if (!isChoice && getNowCellView() != null) {
                getNowCellView().getPaint().setStrikeThruText(isDeleteLine);
                getNowCellView().invalidate();
                getNowCellParams().setDeleteline(isDeleteLine);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        ((SheetView) viewList.get(i)).getCellViews().get(j).getPaint().setStrikeThruText(isDeleteLine);
                        ((SheetView) viewList.get(i)).getCellViews().get(j).invalidate();
                        listViewParams.get(i).getCell().get(j).setDeleteline(isDeleteLine);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 修改字体
     */
    public void setFont(String fontFileName, String fontName) {
        // The typeface is resolved once and reused for every element changed below.
        Typeface typeface = getTypeface(fontFileName);
        if (!isChoice) {
            if (isNowView()) {
                // Barcode-with-text types are not in this list, so their text keeps its font.
                if (getNowParams().getViewType() == PrintConstants.TEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.ARCTEXTTYPE ||
                        getNowParams().getViewType() == PrintConstants.TIMETYPE ||
                        getNowParams().getViewType() == PrintConstants.FIELDTEXTTYPE){
                    ((TextView) getNowView()).setTypeface(typeface);
                    getNowParams().setFontFileName(fontFileName);
                    getNowParams().setFontName(fontName);
                } else if (getNowCellView() != null) {
                    getNowCellView().setTypeface(typeface);
                    getNowCellParams().setFontFileName(fontFileName);
                    getNowCellParams().setFontName(fontName);
                }
            }
        } else {
            // The loop bound is viewList.size(), and the current element is included even when it
            // is not chosen.
            for (int i = 0; i < viewList.size(); i++) {
                int viewType = listViewParams.get(i).getViewType();
                if (listViewParams.get(i).isChoice() || i == num) {
                    if (viewType == PrintConstants.TEXTTYPE
                                 ||viewType == PrintConstants.ARCTEXTTYPE
                                 ||viewType == PrintConstants.TIMETYPE
                                 ||viewType == PrintConstants.FIELDTEXTTYPE) {
                        ((TextView) viewList.get(i)).setTypeface(typeface);
                        listViewParams.get(i).setFontFileName(fontFileName);
                        listViewParams.get(i).setFontName(fontName);
                    } else if (viewType == PrintConstants.SHEETTYPE) {
                        // For tables only chosen cells get the font; the table bean's own font
                        // fields are left alone.
                        for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                            if (listViewParams.get(i).getCell().get(j).isChoice()) {
                                ((SheetView) viewList.get(i)).getCellViews().get(j).setTypeface(typeface);
                                listViewParams.get(i).getCell().get(j).setFontFileName(fontFileName);
                                listViewParams.get(i).getCell().get(j).setFontName(fontName);
                            }
                        }
                    }
                }
            }
        }
        // The dialog shows the new font name even when no element matched.
        if (editTextBottom.isShowing()) {
            editTextBottom.setFont(fontName);
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 自动换行
     */
    public void setAutoWrap(int i, int autoWrap) {
        // Arc text and barcode types are not handled, so wrapping changes only on plain, time and
        // field text and on table cells.
        int viewType = listViewParams.get(i).getViewType();
        if (viewType == PrintConstants.TEXTTYPE
                ||viewType == PrintConstants.TIMETYPE
                ||viewType == PrintConstants.FIELDTEXTTYPE) {
            PrintTextView textView = (PrintTextView) viewList.get(i);
            listViewParams.get(i).setAutoWrap(autoWrap);
            textView.setAutoWrap(autoWrap);
        } else if (viewType == PrintConstants.SHEETTYPE) {
            // Same current-cell versus chosen-cells rule as the style setters.
            if (!isChoice && getNowCellView() != null) {
                getNowCellParams().setAutoWrap(autoWrap);
                getNowCellView().setAutoWrap(autoWrap);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        listViewParams.get(i).getCell().get(j).setAutoWrap(autoWrap);
                        ((SheetView) viewList.get(i)).getCellViews().get(j).setAutoWrap(autoWrap);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 左对齐、右对齐、居中对齐
     *
     * @param alignment 0左对齐 1居中对齐 2右对齐
     */
    public void setAlignmen(int i, int alignment) {
        // Barcode types store the value in textAlignment; text types and cells store it in
        // alignment.
        int viewType = listViewParams.get(i).getViewType();
        if (viewType == PrintConstants.QETYPE1
                ||viewType == PrintConstants.FIELDQR1TYPE) {
            listViewParams.get(i).setTextAlignment(alignment);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
            if (bitmapQR1 == null) return;
            ((ImageView) viewList.get(i)).setImageBitmap(bitmapQR1);
        } else if (viewType == PrintConstants.TEXTTYPE
                ||viewType == PrintConstants.TIMETYPE
                ||viewType == PrintConstants.FIELDTEXTTYPE) {
            listViewParams.get(i).setAlignment(alignment);
            // 0, 1 and 2 map to LEFT, CENTER and RIGHT; any other value is saved but leaves the
            // gravity unchanged.
            if (alignment == 0) {
                ((PrintTextView) viewList.get(i)).setTextGravity(Gravity.LEFT);
            } else if (alignment == 1) {
                ((PrintTextView) viewList.get(i)).setTextGravity(Gravity.CENTER);
            } else if (alignment == 2) {
                ((PrintTextView) viewList.get(i)).setTextGravity(Gravity.RIGHT);
            }
        } else if (viewType == PrintConstants.SHEETTYPE) {
            if (!isChoice && getNowCellView() != null) {
                getNowCellParams().setAlignment(alignment);
                // A cell's gravity combines the new horizontal alignment with its stored vertical
                // location, both defaulting to center: alignment 2 with location 0 gives RIGHT and
                // TOP.
                int location = getNowCellParams().getTextLocation();
                int grav0 = Gravity.CENTER_HORIZONTAL;
                int grav1 = Gravity.CENTER_VERTICAL;
                if (alignment == 0) {
                    grav0 = Gravity.LEFT;
                } else if (alignment == 2) {
                    grav0 = Gravity.RIGHT;
                }
                if (location == 0) {
                    grav1 = Gravity.TOP;
                } else if (location == 2) {
                    grav1 = Gravity.BOTTOM;
                }
                getNowCellView().setTextGravity(grav0, grav1);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        // Each chosen cell keeps its own vertical location, so cells can end up
                        // with different vertical gravity.
                        int location = listViewParams.get(i).getCell().get(j).getTextLocation();
                        int grav0 = Gravity.CENTER_HORIZONTAL;
                        int grav1 = Gravity.CENTER_VERTICAL;
                        if (alignment == 0) {
                            grav0 = Gravity.LEFT;
                        } else if (alignment == 2) {
                            grav0 = Gravity.RIGHT;
                        }
                        if (location == 0) {
                            grav1 = Gravity.TOP;
                        } else if (location == 2) {
                            grav1 = Gravity.BOTTOM;
                        }
                        ((SheetView) viewList.get(i)).getCellViews().get(j).setTextGravity(grav0, grav1);
                        listViewParams.get(i).getCell().get(j).setAlignment(alignment);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置上下对齐
     *
     * @param vAlignment 0上对齐 1居中对齐 2下对齐
     */
    public void setVAlignmen(int i, int vAlignment) {
        // Vertical alignment applies only to table cells; other types just flag an edit.
        if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
            if (!isChoice && getNowCellView() != null) {
                getNowCellParams().setTextLocation(vAlignment);
                // The cell's stored horizontal alignment is kept, so alignment 0 with vAlignment 2
                // gives LEFT and BOTTOM.
                int alignment = getNowCellParams().getAlignment();
                int grav0 = Gravity.CENTER_HORIZONTAL;
                int grav1 = Gravity.CENTER_VERTICAL;
                if (alignment == 0) {
                    grav0 = Gravity.LEFT;
                } else if (alignment == 2) {
                    grav0 = Gravity.RIGHT;
                }
                if (vAlignment == 0) {
                    grav1 = Gravity.TOP;
                } else if (vAlignment == 2) {
                    grav1 = Gravity.BOTTOM;
                }
                // Here both flags are passed combined into one gravity value.
                getNowCellView().setTextGravity(grav0 | grav1);
            } else {
                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                        int alignment = listViewParams.get(i).getCell().get(j).getAlignment();
                        int grav0 = Gravity.CENTER_HORIZONTAL;
                        int grav1 = Gravity.CENTER_VERTICAL;
                        if (alignment == 0) {
                            grav0 = Gravity.LEFT;
                        } else if (alignment == 2) {
                            grav0 = Gravity.RIGHT;
                        }
                        if (vAlignment == 0) {
                            grav1 = Gravity.TOP;
                        } else if (vAlignment == 2) {
                            grav1 = Gravity.BOTTOM;
                        }
                        ((SheetView) viewList.get(i)).getCellViews().get(j).setTextGravity(grav0, grav1);
                        listViewParams.get(i).getCell().get(j).setTextLocation(vAlignment);
                    }
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置条形码文本位置
     *
     * @param location
     */
    public void setLocation(int location) {
        // Only barcode-with-text elements use a text location; the base image is rebuilt and kept
        // as the original so setQRFont draws the text onto a fresh copy.
        if (isNowView()) {
            if (getNowParams().getViewType() == PrintConstants.QETYPE1 ||
                    getNowParams().getViewType() == PrintConstants.FIELDQR1TYPE) {
                getNowParams().setTextLocation(location);
                Bitmap originalPhoto = createQR1Bitmap(getNowParams(), getNowParams().getContentText());
                getNowParams().setOriginalPhoto(originalPhoto);
                Bitmap bitmap = setQRFont(getNowParams(), getNowParams().getContentText());
                // A null image leaves the old bitmap in place and skips onEdit.
                if (bitmap == null) return;
                ((ImageView) getNowView()).setImageBitmap(bitmap);
            }
        }
        // Reached even when the current element is of another type, so an edit is flagged without
        // a visible change.
        onEditRecordListener.onEdit();
    }

    /**
     * 设置条形码编码方式
     *
     * @param coding
     */
    public void setCoding(int coding) {
        // Same rebuild order as setLocation: store the coding, rebuild and keep the base image,
        // then redraw it with text.
        if (isNowView()) {
            if (getNowParams().getViewType() == PrintConstants.QETYPE1
                    || getNowParams().getViewType() == PrintConstants.FIELDQR1TYPE) {
                getNowParams().setCoding(coding);
                Bitmap originalPhoto = createQR1Bitmap(getNowParams(), getNowParams().getContentText());
                getNowParams().setOriginalPhoto(originalPhoto);
                Bitmap bitmap = setQRFont(getNowParams(), getNowParams().getContentText());
                if (bitmap == null) return;
                ((ImageView) getNowView()).setImageBitmap(bitmap);
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置二维码纠错
     *
     * @param i
     */
    public void setCorrectLevel(int i) {
        // There is no type check here; the current element is assumed to be a 2D code built by
        // createQR2Bitmap.
        if (isNowView()) {
            getNowParams().setLevel(i);
            Bitmap bitmapQR2 = createQR2Bitmap(getNowParams(), getNowParams().getContentText());
            if (bitmapQR2 == null) return;
            // The uninverted image is stored as the original so the reverse toggle can later
            // invert or restore it.
            getNowParams().setOriginalPhoto(bitmapQR2);
            Bitmap rbitmap = bitmapQR2;
            // In reverse mode the view gets an inverted copy while the stored original stays as
            // built.
            if (getNowParams().isInColor()) {
                rbitmap = invertBitmap(bitmapQR2);
            }
            ((ImageView) getNowView()).setImageBitmap(rbitmap);
        }
        onEditRecordListener.onEdit();
    }

    public PrintEditRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public PrintEditRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrintEditRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before init because newEditCheck and newCheckView pass this context to the
        // dialogs and the inflater.
        this.context = context;
        init();
    }

    /**
     * 复制View
     */
    public void copyView() {
        // Single mode copies the current element; multi mode copies every chosen one; each copy is
        // shifted 10 dp right and down.
        if (!isChoice) {
            if (getNowParams() != null) {
                ViewParmasBean bean = new ViewParmasBean(getNowParams());
                // The offset is 10 * dip2px on both axes so the copy sits visibly apart from its
                // source.
                bean.setX(bean.getX()+dip2px*10);
                bean.setY(bean.getY()+dip2px*10);
                // The copy takes the layout's tag, as newView does for new elements.
                bean.setViewTag(getTag());
                addView(bean);
                // setCheckLastView selects the last element in the list, which is the new copy.
                setCheckLastView();
            } else {
                Toast.makeText(context, getContext().getString(R.string.please_select_the_text_to_be_copied), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Copies are gathered first and added after the scan, so the loop over listViewParams
            // does not run into the beans it adds.
            ArrayList<ViewParmasBean> copylistViewParams = new ArrayList<>();
            for (int i = 0; i < listViewParams.size(); i++) {
                if (listViewParams.get(i).isChoice()) {
                    ViewParmasBean bean = new ViewParmasBean(listViewParams.get(i));
                    bean.setX(bean.getX()+dip2px*10);
                    bean.setY(bean.getY()+dip2px*10);
                    // Copies start unchosen, so the selection stays on the originals.
                    bean.setChoice(false);
                    bean.setViewTag(getTag());
                    copylistViewParams.add(bean);
                }
            }
            for (ViewParmasBean bean : copylistViewParams) {
                addView(bean);
            }
            // After copying several elements the frame moves to the last copy added.
            setCheckLastView();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private void init() {
        // Order matters: the history list exists before the loop starts, and both dialogs and the
        // frame exist before any listener can fire.
        styleRecord = new ArrayList<>();
        newEditCheck();
        newCheckView();
        setOnTouchListener(new OnTouch());
        // Element views and table cells report presses through these listeners, which set num and
        // the touch flags; the layout's own OnTouch then does the moving.
        setOnViewTouchListener(new ViewOnTouch());
        setOnCellTouchListener(new CellOnTouch());
        // Starts the background loop; it runs until removeEditRecordListener clears isRecord.
        setStyleRecord();
        onEditCheckViewListener = new PrintBaseRelativeLayout.OnEditCheckViewListener() {
            @Override
            public void onEdit(int index) {
                // The base class reports edits by index; the frame is refitted only when the
                // edited element is the current one.
                if (num == index) {
                    setCheckViewWH();
                }
            }
        };
    }

    /**
     * 后台循环：长按计时、镜像同步及编辑记录
     */
    public void setStyleRecord() {
        // Tick length of the loop; every countdown field here counts in these 100 ms ticks.
        int RECORD_SLEEP = 100;//线程休眠时长 毫秒
        // The loop runs on an io thread and reports to the main thread: 0 asks for a mirror
        // refresh and 1 for a long press on the pending cell.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    while (isRecord) {
                        Thread.sleep(RECORD_SLEEP);
                        //长按操作
                        synchronized (PrintEditRelativeLayout.this) {
                            if (onLongClickTime >= 0) {
                                onLongClickTime += RECORD_SLEEP;
                                // Once past 1000 the value keeps growing, so a long press is
                                // emitted on every tick until onLongClickCell resets it to -1 on
                                // the main thread.
                                if (onLongClickTime > 1000) {
                                    subscriber.onNext(1);
                                }
                            }
                        }

                        //同步镜象编辑
                        if (isEditRecord) {
                            // While an edit is pending and mirror mode 1 has a mirror view, a
                            // refresh is emitted every tick until the next snapshot check clears
                            // isEditRecord.
                            if (isMirror == 1) {
                                if (mirrorView != null) {
                                    subscriber.onNext(0);
                                }
                            }
                        }

                        //默认状态 保存断点
                        if (editPrintNum == -1) {
                            if (isEditRecord) {
                                isEditPrint = true;
                            }
                        } else {
                            editPrintNum--;
                        }
                        // Snapshot check, reached once every 12 ticks; see recordNum.
                        if (recordNum == -1) {
                            recordNum = 10;
                            if (isEditRecord) {
                                // Same lock as undo, redo and setStyleRecordData, so a snapshot
                                // never interleaves with a restore.
                                synchronized (PrintEditRelativeLayout.this) {
                                    if (withdrawNum == -1) {//非撤回操作
                                        // A new edit after undo discards the undone steps: with 5
                                        // entries and nowRecord 2, indexes 4 and 3 are removed
                                        // before the new entry goes in at index 3.
                                        for (int n = styleRecord.size() - 1; n > nowRecord; n--) {
                                            styleRecord.remove(n);
                                        }
                                        //最多保留50条记录
                                        if (styleRecord.size() > 50) {
                                            styleRecord.remove(0);
                                        }
                                        // A new list is made so later adds and removes on the live
                                        // list do not change the saved entry.
                                        styleRecord.add(new ArrayList<>(getListViewParams()));
                                        nowRecord = styleRecord.size() - 1;
                                    } else {
                                        // Right after undo or redo the edit caused by re-adding
                                        // views is skipped rather than recorded.
                                        withdrawNum--;
                                    }
                                }
                            }
                            // Cleared on every check, whether a snapshot was taken or skipped, so
                            // each pending edit is considered once.
                            isEditRecord = false;
                        } else {
                            recordNum--;
                        }
                    }
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    // An interrupt ends the loop without onCompleted; the observer ignores both
                    // outcomes.
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Runs on the main thread because of observeOn, so the view work in
                        // refreshMirror and onLongClickCell happens there.
                        if (integer == 0) {
                            refreshMirror();
                        } else if (integer == 1) {
                            onLongClickCell();
                        }
                    }
                });
    }

    /**
     * Redo: moves nowRecord one step forward if a later entry exists, rebuilds all views from it
     * and selects the last element.
     */
    public synchronized void setStyleRecordRestore() {
        if (styleRecord.size() > nowRecord + 1) {
            nowRecord++;
            // Makes the loop skip the next four edit-flagged checks, so rebuilding the views is
            // not saved as a new step.
            withdrawNum = 3;
            // clearView removes every element and hides the frame and the bottom dialog before the
            // entry's beans are added back in order.
            clearView();
            for (ViewParmasBean params : styleRecord.get(nowRecord)) {
                addView(params);
            }
            setCheckLastView();
        }
    }

    public synchronized void setStyleRecordWithdraw() {
        // Undo: needs at least one earlier entry, so with nowRecord 0 nothing happens.
        if (styleRecord.size() > nowRecord && nowRecord > 0) {
            nowRecord--;
            withdrawNum = 3;
            clearView();
            for (ViewParmasBean params : styleRecord.get(nowRecord)) {
                addView(params);
            }
            setCheckLastView();
        }
    }

    /**
     * Appends the current list at once and points nowRecord at it; unlike the loop it neither
     * drops redo entries nor trims old ones.
     */
    public synchronized void setStyleRecordData() {
        styleRecord.add(new ArrayList<>(getListViewParams()));
        nowRecord = styleRecord.size() - 1;
    }

    /**
     * 模拟长按和点击的操作
     *
     * @param x
     * @param y
     */
    private void setSimulateClick(float x, float y) {
        // 创建点击事件参数
        long downTime = SystemClock.uptimeMillis();
        // Builds a DOWN and an UP at the same point, the UP stamped 1000 ms later, and feeds both
        // straight to onTouchEvent rather than to the touch listeners.
        final MotionEvent evenDown = MotionEvent.obtain(downTime,
                downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        // 创建长按事件
        final MotionEvent evenLongClick = MotionEvent.obtain(downTime + 1000,
                downTime + 1000, MotionEvent.ACTION_UP, x, y, 0);

        onTouchEvent(evenDown);
        onTouchEvent(evenLongClick);
        // Events from MotionEvent.obtain are recycled after use so the pool can reuse them.
        evenDown.recycle();
        evenLongClick.recycle();
    }

    /**
     * Forwards the listener to the bottom dialog; the forwarding setters below follow the same
     * null-guarded pattern.
     */
    public void setOnFontListener(EditTextBottomDialog.OnFontListener listener) {
        if (editTextBottom != null) {
            editTextBottom.setOnFontListener(listener);
        }
    }

    public void setOnClickEditQRListener(EditTextBottomDialog.OnClickEditQRListener listener) {
        if (editTextBottom != null) {
            editTextBottom.setOnClickEditQRListener(listener);
        }
    }

    public void setEtContext(String context) {
        if (editTextBottom != null) {
            editTextBottom.setEtContext(context);
        }
    }

    public void setOnFieldListener(EditTextBottomDialog.OnFieldListener listener) {
        if (editTextBottom != null) {
            editTextBottom.setOnFieldListener(listener);
        }
    }

    public void setOnDataColNameListener(EditTextBottomDialog.OnDataColNameListener listener) {
        if (editTextBottom != null) {
            editTextBottom.setOnDataColNameListener(listener);
        }
    }

    public void setEditTextDataColNmaes(String dataColName, String dataColId) {
        // The content comes from getDataCol for page printPage + 1 and the chosen column; the
        // dialog is updated before the bean.
        String conttext = getDataCol(printPage + 1, dataColName, dataColId);
        if (editTextBottom.isShowing()) {
            editTextBottom.setDataCol(dataColName,"",conttext);
        }
        // When the current element is a table cell the column is stored on that cell, otherwise on
        // the element; both paths redraw through setEditContext.
        if (isSheetCellView(num)) {
            getNowParams().getCell().get(cellnum).setDataColName(dataColName);
            getNowParams().getCell().get(cellnum).setDataColId(dataColId);
            getNowParams().getCell().get(cellnum).setContentText(conttext);
            setEditContext(num,cellnum);
        } else {
            getNowParams().setDataColName(dataColName);
            getNowParams().setDataColId(dataColId);
            getNowParams().setContentText(conttext);
            setEditContext(num,cellnum);
        }
    }

    public void setEditTextProductNmaes(String productFullName, String productId) {
        // Same flow as setEditTextDataColNmaes for product fields, with the dialog updated after
        // the bean.
        String conttext = getProductContext(printPage+1, productFullName, productId);
        if (isSheetCellView(num)) {
            getNowParams().getCell().get(cellnum).setFieldName(productFullName);
            getNowParams().getCell().get(cellnum).setFieldId(productId);
            getNowParams().getCell().get(cellnum).setContentText(conttext);
        } else {
            getNowParams().setFieldName(productFullName);
            getNowParams().setFieldId(productId);
            getNowParams().setContentText(conttext);
        }
        if (editTextBottom.isShowing()) {
            editTextBottom.setField(productFullName, "",conttext);
        }
        setEditContext(num, cellnum);
    }

    private void newEditCheck() {
        // The top dialog only dispatches to this layout's own operations; each listener below
        // calls one method.
        editTextTop = new EditTextTopDialog(context, dip2px);
        editTextTop.setOnClickAttributeListener(new EditTextTopDialog.OnClickAttributeListener() {
            @Override
            public void onClick() {
                showEditDialog();
            }
        });

        editTextTop.setOnClickCopyListener(new EditTextTopDialog.OnClickCopyListener() {
            @Override
            public void onClick() {
                copyView();
            }
        });
        editTextTop.setOnClickBigListener(new EditTextTopDialog.OnClickBigListener() {
            @Override
            public void onClick() {
                setBig();
            }
        });

        editTextTop.setOnClickSmallListener(new EditTextTopDialog.OnClickSmallListener() {
            @Override
            public void onClick() {
                setSmall();
            }
        });

        editTextTop.setOnClickRotateListener(new EditTextTopDialog.OnClickRotateListener() {
            @Override
            public void onClick() {
                setRotate();
            }
        });

        editTextTop.setOnClickDelListener(new EditTextTopDialog.OnClickDelListener() {
            @Override
            public void onClick() {
                setDelView();
            }
        });

        editTextTop.setOnClickVerticalFlipListener(new EditTextTopDialog.OnClickVerticalFlipListener() {
            @Override
            public void onClick() {
                setVerticalFlip();
            }
        });

        editTextTop.setOnClickHorizontalFlipListener(new EditTextTopDialog.OnClickHorizontalFlipListener() {
            @Override
            public void onClick() {
                setHorizontalFlip();
            }
        });

        // Created after the top dialog; its listeners write the dialog's values into the current
        // bean or the chosen beans and refresh the matching views.
        editTextBottom = new EditTextBottomDialog(context, dip2px);

        editTextBottom.setOnEidtColCellListener(new EditTextBottomDialog.OnEidtColCellListener() {
            @Override
            public void onTextChanged(int position, float value) {
                // Out-of-range positions are ignored, but the table is still rebuilt and the frame
                // refitted.
                if (getNowParams().getColWidth().size() > position) {
                    getNowParams().getColWidth().set(position, value);
                }
                // setSheet rebuilds the table view from the bean, and setCheckViewWH fits the
                // frame to it.
                setSheet(num);
                setCheckViewWH();
            }
        });

        editTextBottom.setOnEidtRowCellListener(new EditTextBottomDialog.OnEidtRowCellListener() {
            @Override
            public void onTextChanged(int position, float value) {
                if (getNowParams().getRowHeight().size() > position) {
                    getNowParams().getRowHeight().set(position, value);
                }
                setSheet(num);
                setCheckViewWH();
            }
        });

        editTextBottom.setOnDataNameListener(new EditTextBottomDialog.OnDataNameListener() {
            @Override
            public void onClick(String context) {
                if (isSheetCellView(num)) {
                    // The header text goes to the current cell when a table cell is selected,
                    // otherwise to the element.
                    getNowParams().getCell().get(cellnum).setDataColHead(context);
                } else {
                    getNowParams().setDataColHead(context);
                }
                setEditContext(num,cellnum);
            }
        });

        editTextBottom.setOnEidtFieldListener(new EditTextBottomDialog.OnEidtFieldListener() {
            @Override
            public void onTextChanged(String context) {
                if (isSheetCellView(num)) {
                    getNowParams().getCell().get(cellnum).setFieldHead(context);
                } else {
                    getNowParams().setFieldHead(context);
                }
                setEditContext(num,cellnum);
            }
        });

        editTextBottom.setOnCodingListener(new EditTextBottomDialog.OnCodingListener() {
            @Override
            public void onClick(String context, int f) {
                // The content is stored first so setCoding rebuilds the barcode from the new text.
                getNowParams().setContentText(context);
                setCoding(f);
            }
        });

        editTextBottom.setOnEidtLineWidthListener(new EditTextBottomDialog.OnEidtLineWidthListener() {
            @Override
            public void onTextChanged(float value) {
                // Changes only the height, which is the stroke of a line element; setViewWH
                // enforces the line minimum.
                setViewWH(num, (int) (getNowParams().getWidth()), (int) value);
            }
        });

        editTextBottom.setOnFillListener(new EditTextBottomDialog.OnFillListener() {
            @Override
            public void onClick(boolean isFill) {
                // Casts without a type check, so the current element must be a ShapeView.
                ShapeView view = (ShapeView) getNowView();
                view.setFill(isFill);
                getNowParams().setFill(isFill);
            }
        });

        editTextBottom.setOnShapeListener(new EditTextBottomDialog.OnShapeListener() {
            @Override
            public void onClick(int num) {
                ShapeView shapeView = (ShapeView) getNowView();
                shapeView.setShapeType(num);
                // The shape kind is saved through setStype, the same field the line-style listener
                // below writes.
                getNowParams().setStype(num);
            }
        });

        editTextBottom.setOnStypeListener(new EditTextBottomDialog.OnStypeListener() {
            @Override
            public void onClick(int type) {
                ShapeView shapeView = (ShapeView) getNowView();
                // The current interval is kept and type == 0 is passed as the view's flag.
                shapeView.setLine(getNowParams().getInterval(), type == 0);
                getNowParams().setStype(type);
            }
        });

        editTextBottom.setOnEidtIntervalListener(new EditTextBottomDialog.OnEidtIntervalListener() {
            @Override
            public void onTextChanged(float value) {
                ShapeView shapeView = (ShapeView) getNowView();
                // The stored style is kept and the new interval is applied to the view before it
                // is saved.
                shapeView.setLine(value, getNowParams().getStype() == 0);
                getNowParams().setInterval(value);
            }
        });

        editTextBottom.setOnMoveListener(new EditTextBottomDialog.OnMoveListener() {
            @Override
            public void onMove(int newX, int newY) {
                // setALLViewXY adds these values to the current positions, so they are offsets,
                // not coordinates.
                setALLViewXY(newX, newY);
            }
        });

        editTextBottom.setOnAlignListener(new EditTextBottomDialog.OnAlignListener() {
            @Override
            public void onClick(int type) {
                // With no elements nothing is aligned; types outside 0..7 fall through the switch
                // and do nothing.
                if (listViewParams.size() == 0) {
                    return;
                }
                switch (type) {
                    case 0:
                        setLeftAlign();
                        break;
                    case 1:
                        setRightAlign();
                        break;
                    case 2:
                        setTopAlign();
                        break;
                    case 3:
                        setBottomAlign();
                        break;
                    case 4:
                        setCenterH();
                        break;
                    case 5:
                        setCenterV();
                        break;
                    case 6:
                        setAverageH();
                        break;
                    case 7:
                        setAverageV();
                        break;
                }
            }
        });

        editTextBottom.setOnBoleListener(new EditTextBottomDialog.OnBoleListener() {
            @Override
            public void onClick(boolean isCheck) {
                // Multi mode applies to every chosen element and also to the current one even if
                // it is not chosen; the italic, underline, strike-through, spacing, rotation,
                // size, alignment and wrap listeners below follow this same pattern.
                if (!isChoice) {
                    if (isNowView()) {
                        setBole(num, isCheck);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setBole(i, isCheck);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnEidtBorderWidthListener(new EditTextBottomDialog.OnEidtBorderWidthListener() {
            @Override
            public void onTextChanged(float value) {
                // The width is saved first, then each type that shows a border is refreshed;
                // tables are rebuilt and the frame refitted.
                getNowParams().setBorderWidth(value);
                if (getNowParams().getViewType() == PrintConstants.SHEETTYPE) {
                    setSheet(num);
                    setCheckViewWH();
                } else if (getNowParams().getViewType() == PrintConstants.SHAPETYPE) {
                    ShapeView shapeView = (ShapeView) getNowView();
                    shapeView.setStrokeWidth(getNowParams().getBorderWidth());
                } else if (getNowParams().getViewType() == PrintConstants.ARCTEXTTYPE) {
                    PrintTextView textView = (PrintTextView) getNowView();
                    textView.setStrokeWidth(getNowParams().getBorderWidth());
                }
            }
        });

        editTextBottom.setOnEidtColListener(new EditTextBottomDialog.OnEidtColListener() {
            @Override
            public void onTextChanged(int num) {
                // The parameter num hides the field, so the current element is read through
                // PrintEditRelativeLayout.this.num; old cells are cleared before setSheet builds
                // the new grid.
                getNowParams().setCol(num);
                ((SheetView) viewList.get(PrintEditRelativeLayout.this.num)).removeAllViews();
                ((SheetView) viewList.get(PrintEditRelativeLayout.this.num)).getCellViews().clear();
                ((SheetView) viewList.get(PrintEditRelativeLayout.this.num)).setColumnCount(num);
                setSheet(PrintEditRelativeLayout.this.num);
                if (editTextBottom.isShowing())
                    editTextBottom.setColCell(listViewParams.get(PrintEditRelativeLayout.this.num).getColWidth());
                setCheckViewWH();
            }
        });

        editTextBottom.setOnEidtRowListener(new EditTextBottomDialog.OnEidtRowListener() {
            @Override
            public void onTextChanged(int num) {
                // Same as the column listener without setColumnCount; an open dialog gets the new
                // row heights.
                getNowParams().setRow(num);
                ((SheetView) viewList.get(PrintEditRelativeLayout.this.num)).removeAllViews();
                ((SheetView) viewList.get(PrintEditRelativeLayout.this.num)).getCellViews().clear();
                setSheet(PrintEditRelativeLayout.this.num);
                if (editTextBottom.isShowing())
                    editTextBottom.setRowCell(listViewParams.get(PrintEditRelativeLayout.this.num).getRowHeight());
                setCheckViewWH();
            }
        });

        editTextBottom.setOnItalicListener(new EditTextBottomDialog.OnItalicListener() {
            @Override
            public void onClick(boolean isCheck) {
                if (!isChoice) {
                    if (isNowView()) {
                        setItalic(num, isCheck);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setItalic(i, isCheck);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnUnderLineListener(new EditTextBottomDialog.OnUnderLineListener() {
            @Override
            public void onClick(boolean isCheck) {
                if (!isChoice) {
                    if (isNowView()) {
                        setUnderLine(num, isCheck);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setUnderLine(i, isCheck);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnDeletelineListener(new EditTextBottomDialog.OnDeletelineListener() {
            @Override
            public void onClick(boolean isCheck) {
                if (!isChoice) {
                    if (isNowView()) {
                        setDeleteLine(num, isCheck);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setDeleteLine(i, isCheck);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnEidtWordSpaceListener(new EditTextBottomDialog.OnEidtWordSpaceListener() {
            @Override
            public void onTextChanged(float value) {
                if (!isChoice) {
                    if (isNowView()) {
                        setWordSpace(num, value);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setWordSpace(i, value);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnEidtLineSpacingListener(new EditTextBottomDialog.OnEidtLineSpacingListener() {
            @Override
            public void onTextChanged(float value) {
                if (!isChoice) {
                    if (isNowView()) {
                        setLineSpacing(num, value);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setLineSpacing(i, value);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnEidtRotationListener(new EditTextBottomDialog.OnEidtRotationListener() {
            @Override
            public void onTextChanged(float value) {
                if (!isChoice) {
                    if (isNowView()) {
                        // Passes an absolute angle; setRotate reduces it with % 360.
                        setRotate(num, value);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setRotate(i, value);
                        }
                    }
                }
            }
        });
        editTextBottom.setOnCorrectLevelListener(new EditTextBottomDialog.OnCorrectLevelListener() {
            @Override
            public void onClick(final int level) {
                setCorrectLevel(level);
            }
        });

        editTextBottom.setOnEidtSizeListener(new EditTextBottomDialog.OnEidtSizeListener() {
            @Override
            public void onTextChanged(float refrenceNumber) {
                if (!isChoice) {
                    if (isNowView()) {
                        // setSize clamps the value to 5..500 before use.
                        setSize(num, refrenceNumber);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setSize(i, refrenceNumber);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnEditContextListener(new EditTextBottomDialog.OnEditContextListener() {
            @Override
            public void onTextChanged(String context) {
                // Single mode writes the text to the current cell or element; multi mode writes it
                // to every chosen element and to the current one.
                if (!isChoice) {
                    if (isSheetCellView(num)) {
                        getNowParams().getCell().get(cellnum).setContentText(context);
                    } else {
                        getNowParams().setContentText(context);
                    }
                    setEditContext(num,cellnum);
                } else {
                    for (int i = 0; i < listViewParams.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            if (listViewParams.get(i).getViewType() == PrintConstants.SHEETTYPE) {
                                for (int j = 0; j < listViewParams.get(i).getCell().size(); j++) {
                                    // In a table only chosen cells get the new text, yet
                                    // setEditContext is called for every cell so all are redrawn.
                                    if (listViewParams.get(i).getCell().get(j).isChoice()) {
                                        listViewParams.get(i).getCell().get(j).setContentText(context);
                                    }
                                    setEditContext(i,j);
                                }
                            } else {
                                listViewParams.get(i).setContentText(context);
                                // -1 marks that the element has no cell to redraw.
                                setEditContext(i,-1);
                            }
                        }
                    }
                }
            }
        });

        editTextBottom.setOnAlignmenListener(new EditTextBottomDialog.OnAlignmenListener() {
            @Override
            public void onClick(final int alignment) {
                if (!isChoice) {
                    if (isNowView()) {
                        setAlignmen(num, alignment);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setAlignmen(i, alignment);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnVAlignmenListener(new EditTextBottomDialog.OnVAlignmenListener() {
            @Override
            public void onClick(final int alignment) {
                if (!isChoice) {
                    if (isNowView()) {
                        setVAlignmen(num, alignment);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setVAlignmen(i, alignment);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnAutoWrapListener(new EditTextBottomDialog.OnAutoWrapListener() {
            @Override
            public void onClick(final int isWrap) {
                if (!isChoice) {
                    if (isNowView()) {
                        setAutoWrap(num, isWrap);
                    }
                } else {
                    for (int i = 0; i < viewList.size(); i++) {
                        if (listViewParams.get(i).isChoice() || i == num) {
                            setAutoWrap(i, isWrap);
                        }
                    }
                }
            }
        });

        editTextBottom.setOnTextLocationListener(new EditTextBottomDialog.OnTextLocationListener() {
            @Override
            public void onClick(final int location) {
                // setLocation acts only on barcode-with-text elements.
                setLocation(location);
            }
        });

        editTextBottom.setOnDateFormatListener(new EditTextBottomDialog.OnDateFormatListener() {
            @Override
            public void onClick(final String dateFormat) {
                // Casts the current view to TextView, so the current element must be a time
                // element; the text is rebuilt from the bean by getTimeText.
                getNowParams().setDateFormat(dateFormat);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnTimeFormatListener(new EditTextBottomDialog.OnTimeFormatListener() {
            @Override
            public void onClick(final String dateFormat) {
                getNowParams().setTimeFormat(dateFormat);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnEidtOffsetListener(new EditTextBottomDialog.OnEidtOffsetListener() {
            @Override
            public void onTextChanged(int num) {
                // Each offset listener stores its value and rebuilds the displayed time the same
                // way.
                getNowParams().setOffset(num);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnEidtHoursOffsetListener(new EditTextBottomDialog.OnEidtHoursOffsetListener() {
            @Override
            public void onTextChanged(int num) {
                getNowParams().setHourOffset(num);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnEidtMinuteOffsetListener(new EditTextBottomDialog.OnEidtMinuteOffsetListener() {
            @Override
            public void onTextChanged(int num) {
                getNowParams().setMinOffset(num);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnEidtSecondOffsetListener(new EditTextBottomDialog.OnEidtSecondOffsetListener() {
            @Override
            public void onTextChanged(int num) {
                getNowParams().setSecondOffset(num);
                ((TextView) getNowView()).setText(getTimeText(getNowParams()));
            }
        });

        editTextBottom.setOnTextTypeListener(new EditTextBottomDialog.OnTextTypeListener() {
            @Override
            public void onClick(final int dataType) {
                getNowParams();
                if (isSheetCellView(num)) {
                    getNowParams().getCell().get(cellnum).setDataType(dataType);
                    // The new content is produced by getFieldContext for the current element and
                    // cellnum after the data type is stored.
                    String contentText = getFieldContext(getNowParams(), cellnum, true);
                    listViewParams.get(num).getCell().get(cellnum).setContentText(contentText);
                } else {
                    getNowParams().setDataType(dataType);
                    String contentText = getFieldContext(getNowParams(), cellnum, true);
                    listViewParams.get(num).setContentText(contentText);
                }
                setEditContext(num,cellnum);
            }
        });

        editTextBottom.setOnEidtStepListener(new EditTextBottomDialog.OnEidtStepListener() {
            @Override
            public void onTextChanged(int step) {
                // The step is stored on the cell or the element, then the content is redrawn.
                if (isSheetCellView(num)) {
                    getNowParams().getCell().get(cellnum).setStepVolume(step);
                } else {
                    getNowParams().setStepVolume(step);
                }
                setEditContext(num,cellnum);
            }
        });


        editTextBottom.setOnMergeListener(new EditTextBottomDialog.OnMergeListener() {
            @Override
            public void onClick() {
                setMerge();
            }
        });

        editTextBottom.setOnSplitListener(new EditTextBottomDialog.OnSplitListener() {
            @Override
            public void onClick() {
                setSplit();
            }
        });

        editTextBottom.setOnIsLockListener(new EditTextBottomDialog.OnIsLockListener() {
            @Override
            public void onClick(boolean num) {

                // The lock, lock-scale and print listeners store the flag on the bean only; no
                // view changes and no edit is flagged.
                getNowParams().setLock(num);
            }
        });

        editTextBottom.setOnIsLockScaleListener(new EditTextBottomDialog.OnIsLockScaleListener() {
            @Override
            public void onClick(boolean num) {
                // Read by setViewWH, which keeps image elements at their original aspect ratio
                // while it is set.
                getNowParams().setLockScale(num);
            }
        });

        editTextBottom.setOnIsPrintListener(new EditTextBottomDialog.OnIsPrintListener() {
            @Override
            public void onClick(boolean num) {

                getNowParams().setPrint(num);
            }
        });

        editTextBottom.setOnIsReverseListener(new EditTextBottomDialog.OnIsReverseListener() {
            @Override
            public void onClick(boolean num) {
                // The flag is stored before the view is refreshed; text views invert themselves
                // through setInColor.
                getNowParams().setInColor(num);
                if (getNowParams().getViewType()==PrintConstants.TEXTTYPE
                        ||getNowParams().getViewType()==PrintConstants.ARCTEXTTYPE
                        ||getNowParams().getViewType()==PrintConstants.TIMETYPE
                        ||getNowParams().getViewType()==PrintConstants.FIELDTEXTTYPE) {
                  PrintTextView textView = (PrintTextView) getNowView();
                    textView.setInColor(num);
                } else if (getNowParams().getViewType()==PrintConstants.QETYPE1
                        ||getNowParams().getViewType()==PrintConstants.FIELDQR1TYPE) {
                    // Types 112 and 119 are image views showing the barcode with its text, which
                    // is drawn again and inverted when reverse is on.
                    Bitmap bitmap = setQRFont(getNowParams(), getNowParams().getContentText());
                    if (bitmap == null) return;
                    ((ImageView) getNowView()).setImageBitmap(num ? invertBitmap(bitmap) : bitmap);
                } else if (getNowParams().getViewType()==PrintConstants.QETYPE2
                        ||getNowParams().getViewType()==PrintConstants.FIELDQR2TYPE) {
                   // The 2D code image is inverted from the stored original, so turning reverse
                   // off shows the original again.
                   Bitmap originalPhoto = getNowParams().getOriginalPhoto();
                    Bitmap rbitmap = originalPhoto;
                    if (num) {
                        rbitmap = invertBitmap(originalPhoto);
                    }
                    ((ImageView) getNowView()).setImageBitmap(rbitmap);
                }
                // The reverse listener flags an edit itself; the lock, lock-scale and print
                // listeners above do not.
                onEditRecordListener.onEdit();
            }
        });

        editTextBottom.setOnColorTypeListener(new EditTextBottomDialog.OnColorTypeListener() {
            @Override
            public void onClick(int num) {
                // The effect is always applied to the stored original, so changing type or size
                // never compounds earlier effects.
                ViewParmasBean nowParams = getNowParams();
                nowParams.setColorType(num);
                ImageView view = ((ImageView) getNowView());
                Bitmap bitmap = getEffectPhoto(nowParams.getColorType(), nowParams.getOriginalPhoto(),
                        nowParams.getColorSize(), nowParams.getViewWidth(), nowParams.getViewHeight());
                view.setImageBitmap(bitmap);
                onEditRecordListener.onEdit();
            }

        });

        editTextBottom.setOnEditColorSizeListener(new EditTextBottomDialog.OnEditColorSizeListener() {
            @Override
            public void onTextChanged(int num) {
                ViewParmasBean nowParams = getNowParams();
                // Same as the color-type listener, with the effect size changed instead.
                nowParams.setColorSize(num);
                ImageView view = ((ImageView) getNowView());
                Bitmap bitmap = getEffectPhoto(nowParams.getColorType(), nowParams.getOriginalPhoto(),
                        nowParams.getColorSize(), nowParams.getViewWidth(), nowParams.getViewHeight());
                view.setImageBitmap(bitmap);
                onEditRecordListener.onEdit();
            }
        });
    }

    /**
     * 设置拆分
     */
    public void setSplit() {
        // Works only when isSheetCellView(num) holds; every chosen cell goes back to a 1 x 1 span
        // and the cell views are rebuilt.
        if (isSheetCellView(num)) {
            ArrayList<CellBean> cellBeans = getNowParams().getCell();
            if (cellBeans != null && cellBeans.size() > 0) {
                for (int i = 0; i < cellBeans.size(); i++) {
                    if (cellBeans.get(i).isChoice()) {
                        cellBeans.get(i).setRowSpan(1);
                        cellBeans.get(i).setColSpan(1);
                    }
                }
                listViewParams.get(num).setCell(cellBeans);
                ((SheetView) getNowView()).setCellViews(listViewParams.get(num), scale);
            }
            // Flags an edit even when the table has no cells.
            onEditRecordListener.onEdit();
        }
    }

    /**
     * 设置合并
     */
    public void setMerge() {
        // Merges the chosen cells into the top-left one by growing its spans to cover their
        // bounding box.
        if (isSheetCellView(num)) {
            ArrayList<CellBean> cellBeans = getNowParams().getCell();
            if (cellBeans != null && cellBeans.size() > 0) {
                int minRow = -1, minCol = -1;
                int maxRow = -1, maxCol = -1;
                // The cells are in row-major order, so n walks them in step with row i and column
                // j.
                int n = 0;
                for (int i = 0; i < getNowParams().getRow(); i++) {
                    for (int j = 0; j < getNowParams().getCol(); j++) {
                        if (cellBeans.size() > n) {
                            if (cellBeans.get(n).isChoice()) {
                                CellBean cellBean = cellBeans.get(n);
                                if (i < minRow || minRow == -1) {
                                    minRow = i;
                                }
                                if (j < minCol || minCol == -1) {
                                    minCol = j;
                                }
                                // Bounds are exclusive and include each cell's own span: a chosen
                                // cell at row 1 with rowSpan 2 pushes maxRow to 3.
                                if (i + cellBean.getRowSpan() > maxRow || maxRow == -1) {
                                    maxRow = i + cellBean.getRowSpan();
                                }
                                if (j + cellBean.getColSpan() > maxCol || maxCol == -1) {
                                    maxCol = j + cellBean.getColSpan();
                                }
                            }
                            n++;
                        }
                    }
                }

                // Example with 3 columns and chosen cells at (0,1) and (1,2): minRow 0, minCol 1,
                // maxRow 2, maxCol 3, so cell 1 gets rowSpan 2 and colSpan 2.
                int start = getNowParams().getCol() * minRow + minCol;
                // With nothing chosen minRow and minCol stay -1, start is negative and no span
                // changes; the other chosen cells keep their own spans.
                if (cellBeans.size() > start && start >= 0) {
                    cellBeans.get(start).setRowSpan(maxRow - minRow);
                    cellBeans.get(start).setColSpan(maxCol - minCol);
                }
                listViewParams.get(num).setCell(cellBeans);
                ((SheetView) getNowView()).setCellViews(listViewParams.get(num), scale);
                onEditRecordListener.onEdit();
            }
        }
    }

    /**
     * 删除当前元素
     */
    public void delView() {
        // Removes the current element's view and its bean at the same index so the two lists stay
        // aligned.
        if (isNowView()) {
            removePrintView(getNowView());
            checkView.setVisibility(GONE);
            if (editTextBottom.isShowing()) {
                editTextBottom.dismiss();
            }
            if (editTextTop.isShowing()) {
                editTextTop.dismiss();
            }
            listViewParams.remove(num);
            viewList.remove(num);
            unNowCell();
        }
        // When elements remain, the last one becomes current and the frame moves to it.
        if (listViewParams.size() > 0) {
            num = listViewParams.size() - 1;
            showCheckView();
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 删除元素
     */
    public void setDelView() {
        // Set when the current element is among those deleted, so a new current element is chosen
        // afterwards.
        boolean is = false;
        if (!isChoice) {
            delView();
        } else {
            int size = listViewParams.size();
            // Walks backwards so removing index i does not shift the indexes still to be visited.
            for (int i = size - 1; i >= 0; i--) {
                if (listViewParams.get(i).isChoice()) {
                    removePrintView(viewList.get(i));
                    listViewParams.remove(i);
                    viewList.remove(i);
                    if (num == i) {
                        if (checkView != null) {
                            checkView.setVisibility(GONE);
                            if (editTextTop.isShowing()) {
                                editTextTop.dismiss();
                            }
                            if (editTextBottom.isShowing()) {
                                editTextBottom.dismiss();
                            }
                            is = true;
                        }
                    } else if (i < num) {
                        // Keeps num on the same element when an earlier one is removed: with num
                        // 4, deleting index 1 leaves num 3.
                        num--;
                    }
                }
            }
            if (listViewParams.size() > 0) {
                if (is) {
                    num = listViewParams.size() - 1;
                    unNowCell();
                    showCheckView();
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    @Override
    public void clearView() {
        // Besides the base clearing, hides the frame and closes the bottom dialog; the top dialog
        // is left as it is.
        super.clearView();
        if (checkView != null)
            checkView.setVisibility(GONE);
        if (editTextBottom.isShowing())
            editTextBottom.dismiss();
    }

    /**
     * 当前元素铺满打印区域
     */
    public void setViewMatch() {
        if (isNowView()) {
            ViewParmasBean bean = listViewParams.get(num);
            if (bean.getViewType() == PrintConstants.TEXTTYPE
                    ||bean.getViewType() ==PrintConstants.ARCTEXTTYPE
                    ||bean.getViewType() ==PrintConstants.TIMETYPE
                    ||bean.getViewType() ==PrintConstants.FIELDTEXTTYPE) {
                // Text is scaled by the ratio of print width to element width: width 200 and
                // printW 400 give juli 0.5, so a font of 20 becomes 40, clamped by setSize.
                float juli = bean.getWidth() / printW;
                setSize(num, bean.getFontSize() / juli);
            }
            // The element then moves to the print-area origin and takes the print-area size,
            // subject to the type rules in setViewWH.
            setViewXY(num, printX, printY);
            setViewWH(num, printW, printH);
        }
    }

    /**
     * Applies per-type size rules, resizes the view and, for every type except plain, time and
     * field text, moves the element so its rotation does not make it jump.
     */
    public void setViewWH(int num, int width, int height) {
        // Runs only when isViewNull(num) returns true.
        if (isViewNull(num)) {
            ViewParmasBean bean = listViewParams.get(num);
            if (bean.getViewType() == PrintConstants.LINETYPE) {
                // Lines need a width of at least 0.1 / scale and a height of at least 0.1 / scale
                // plus 10 dp, matching newView.
                if (width < (0.1 / scale)) {
                    width = (int) (0.1 / scale);
                }
                if (height < ((0.1 / scale) + dip2px * 10)) {
                    height = (int) (0.1 / scale) + dip2px * 10;
                }
            } else if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                // Minimum table size is one border per grid line plus 3 scaled units per cell: 2
                // columns, border 5, scale 0.1 give 3 * 5 + 6 / 0.1 = 75.
                int w = (int) ((bean.getCol() + 1) * bean.getBorderWidth() + bean.getCol() * 3 / scale);
                int h = (int) ((bean.getRow() + 1) * bean.getBorderWidth() + bean.getRow() * 3 / scale);
                if (width < w) {
                    width = w;
                }
                if (height < h) {
                    height = h;
                }
            } else if (bean.getViewType() == PrintConstants.QETYPE1
                    ||bean.getViewType() ==PrintConstants.FIELDQR1TYPE) {
                // Barcode-with-text width cannot go below its code size in scaled units, and
                // height not below 3 units.
                int w = (int) (bean.getCodeSize() / scale);
                if (width < w) {
                    width = w;
                }
                if (height < (3 / scale)) {
                    height = (int) (3 / scale);
                }
            } else if (bean.getViewType() == PrintConstants.QETYPE2
                    ||bean.getViewType() ==PrintConstants.ARCTEXTTYPE
                    ||bean.getViewType() ==PrintConstants.FIELDQR2TYPE) {
                if (width < (2 / scale)) {
                    width = (int) (2 / scale);
                }
                if (height < (2 / scale)) {
                    height = (int) (2 / scale);
                }
                // These types stay square at the mean of both sides: 100 by 60 becomes 80 by 80.
                width = (width + height) / 2;
                height = width;
            } else if (bean.getViewType() == PrintConstants.TEXTTYPE ||
                       bean.getViewType() == PrintConstants.TIMETYPE ||
                       bean.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                // Plain, time and field text are at least as wide as their font size and always
                // wrap their content vertically.
                int w = (int) (bean.getFontSize());
                if (width < w) {
                    width = w;
                }
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (bean.getViewType() == PrintConstants.YUNIMAGETYPE
                    ||bean.getViewType() ==PrintConstants.LOGOTYPE
                    ||bean.getViewType() ==PrintConstants.FIELDIMAGETYPE
                    ||bean.getViewType() ==PrintConstants.IMAGETYPE) {
                if (bean.getOriginalPhoto() != null) {
                    if (bean.isLockScale()) {
                        // Locked-scale images derive height from the original's aspect ratio: a
                        // 400 by 200 photo gives a ratio of 2, so width 100 yields height 50.
                        float w = (float) bean.getOriginalPhoto().getWidth() / bean.getOriginalPhoto().getHeight();
                        height = (int) (width / w);
                    }
                }
            } else {
                // Any other type needs at least 2 scaled units each way.
                if (width < (2 / scale)) {
                    width = (int) (2 / scale);
                }
                if (height < (2 / scale)) {
                    height = (int) (2 / scale);
                }
            }

            // The pivot is taken from the bean's size before this resize, so it marks the old
            // center.
            listViewParams.get(num).setPivotX((listViewParams.get(num).getWidth()) / 2);
            listViewParams.get(num).setPivotY((listViewParams.get(num).getHeight()) / 2);
            ViewGroup.LayoutParams layoutParams = viewList.get(num).getLayoutParams();

            // Kept as floats for the centering maths below; for text types the height here is
            // WRAP_CONTENT.
            float printcodeX = width;
            float printcodeY = height;

            layoutParams.width = width;
            layoutParams.height = height;
            // The view is resized first; position and bean fields are updated after.
            viewList.get(num).setLayoutParams(layoutParams);

            // Text types skip the rest, so their bean width and height, position, frame and edit
            // flag are not updated here.
            if (bean.getViewType() != PrintConstants.TEXTTYPE &&
                bean.getViewType() != PrintConstants.TIMETYPE &&
                bean.getViewType() != PrintConstants.FIELDTEXTTYPE) {
                // 以旧中心点为轴旋转新中心点，保持元素位置
                float codeX = viewList.get(num).getX() + listViewParams.get(num).getPivotX();
                float codeY = viewList.get(num).getY() + listViewParams.get(num).getPivotY();
                float cX = viewList.get(num).getX() + printcodeX / 2;
                float cY = viewList.get(num).getY() + printcodeY / 2;
                // The new center is rotated about the old one by the negative view rotation; with
                // rotation 0 it stays where it is and the top-left corner does not move.
                float[] xy = getRotationCoordinates(cX, cY, codeX, codeY, (viewList.get(num).getRotation() * -1.0f));
                setViewXY(num, xy[0] - printcodeX / 2, xy[1] - printcodeY / 2);
                listViewParams.get(num).setWidth(printcodeX);
                listViewParams.get(num).setHeight(printcodeY);

                if (bean.getViewType() == PrintConstants.SHEETTYPE) {
                    // Tables also recompute cell sizes and rebuild, and an open dialog gets the
                    // new row and column sizes.
                    setCellWH(listViewParams.get(num));
                    setSheet(num);
                    if (editTextBottom.isShowing()) {
                        editTextBottom.setColCell(listViewParams.get(num).getColWidth());
                        editTextBottom.setRowCell(listViewParams.get(num).getRowHeight());
                    }
                } else if (bean.getViewType() == PrintConstants.QETYPE1
                        || bean.getViewType() == PrintConstants.FIELDQR1TYPE) {
                    // Barcode-with-text images are redrawn at the new size.
                    Bitmap bitmapQR1 = setQRFont(bean, bean.getContentText());
                    ((ImageView) viewList.get(num)).setImageBitmap(bitmapQR1);
                }
                // The parameter num hides the field, so this compares it with the current element
                // to refit the frame only for that one.
                if (num == PrintEditRelativeLayout.this.num) {
                    setCheckViewWH();
                }
                onEditRecordListener.onEdit();
            }
        }
    }

    /**
     * X and Y are offsets added to the stored positions, not target coordinates.
     */
    public void setALLViewXY(float X, float Y) {
        if (!isChoice) {
            if (isNowView()) {
                // A locked element does not move; the warning toast shows at most once every 3000
                // ms, and lastMoveTime is static so the interval is shared by all instances.
                if(getNowParams().isLock())
                {
                    long previousTime = System.currentTimeMillis();
                    if (previousTime - lastMoveTime > 3000) {
                        Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                        lastMoveTime = previousTime;
                    }
                    return;
                }
                ViewParmasBean bean = getNowParams();
                setViewXY(num, bean.getX() + X, bean.getY() + Y);
            }
        } else {
            for (int i = 0; i < viewList.size(); i++) {
                if (listViewParams.get(i).isChoice() || i == num) {
                    // In multi mode locked elements are skipped silently.
                    if(listViewParams.get(i).isLock())
                        continue;
                    ViewParmasBean bean = listViewParams.get(i);
                    setViewXY(i, bean.getX() + X, bean.getY() + Y);
                }
            }
        }
        invalidate();
        onEditRecordListener.onEdit();
    }

    @Override
    public void setViewXY(int num, float newX, float newY) {
        // Redraws after each move so the guide lines follow the element.
        super.setViewXY(num, newX, newY);
        invalidate();
    }

    /**
     * Moves horizontally only, keeping the stored y; setViewY does the same for y.
     */
    public void setViewX(int num, float newX) {
        setViewXY(num, newX, listViewParams.get(num).getY());
    }

    public void setViewY(int num, float newY) {
        setViewXY(num, listViewParams.get(num).getX(), newY);
    }

    //getViewRange返回数组的下标
    private static final int CONS_TOP = 0;
    private static final int CONS_BOTTOM = 1;
    private static final int CONS_LEFT = 2;
    private static final int CONS_RIGHT = 3;

    /**
     * 设置左对齐
     */
    public void setLeftAlign() {

        // Multi mode lines up the chosen unlocked elements with the leftmost one; with fewer than
        // two it falls back to aligning the current element to the print area.
        if (isChoice) {
            Map<Integer, Float> map = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    // getViewRange gives the bounds of the element rotated about its center, so a
                    // rotated element aligns by its visible edge, not by its unrotated x.
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    map.put(i, rect[CONS_LEFT]);
                }
            }
            if(map.size()>1) {
                Map.Entry<Integer, Float> minE = map.entrySet().stream()
                        .min(Comparator.comparingDouble(e1 -> e1.getValue())).get();
                for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                    ViewParmasBean bean = listViewParams.get(entry.getKey());
                    // Each element moves by its gap to the leftmost edge: lefts of 30 and 50 move
                    // the second by -20.
                    setViewX(entry.getKey(), bean.getX() + (minE.getValue() - entry.getValue()));
                }
                return;
            }
        }
        // Reached in single mode, and in multi mode when fewer than two chosen elements are
        // unlocked.
        if(isNowView()) {
            ViewParmasBean bean = listViewParams.get(num);
            if(bean.isLock()) {
                long previousTime = System.currentTimeMillis();
                if (previousTime - lastMoveTime > 3000) {
                    Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                    lastMoveTime = previousTime;
                }
                return;
            }
            float[] rect = getViewRange(bean.getX(), bean.getY(),
                    bean.getWidth(), bean.getHeight(),
                    bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                    bean.getAngle());
            // Moves so the rotated left edge meets printX: x 40 with a left edge at 35 and printX
            // 10 gives x 15.
            setViewX(num, printX - rect[CONS_LEFT] + bean.getX());
        }
    }

    /**
     * 设置右对齐
     */
    public void setRightAlign() {
        // Same scheme as setLeftAlign using the rightmost edge.
        if (isChoice) {
            Map<Integer, Float> map = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    map.put(i, rect[CONS_RIGHT]);
                }
            }
            if(map.size()>1) {
                Map.Entry<Integer, Float> maxE = map.entrySet().stream()
                        .max(Comparator.comparingDouble(e1 -> e1.getValue())).get();
                for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                    ViewParmasBean bean = listViewParams.get(entry.getKey());
                    setViewX(entry.getKey(), bean.getX() + (maxE.getValue() - entry.getValue()));
                }
                return;
            }
        }
        if(isNowView()) {
            ViewParmasBean bean = listViewParams.get(num);
            if(bean.isLock()) {
                long previousTime = System.currentTimeMillis();
                if (previousTime - lastMoveTime > 3000) {
                    Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                    lastMoveTime = previousTime;
                }
                return;
            }
            float[] rect = getViewRange(bean.getX(), bean.getY(),
                    bean.getWidth(), bean.getHeight(),
                    bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                    bean.getAngle());
            // Moves so the rotated right edge meets printX + printW.
            setViewX(num, bean.getX() + printX + printW - rect[CONS_RIGHT]);
        }
    }

    /**
     * 设置顶部对齐
     */
    public void setTopAlign() {
        // Same scheme as setLeftAlign with top edges, aligned to the highest.
        if (isChoice) {
            Map<Integer, Float> map = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    map.put(i, rect[CONS_TOP]);
                }
            }
            if(map.size()>1) {
                Map.Entry<Integer, Float> minE = map.entrySet().stream()
                        .min(Comparator.comparingDouble(e1 -> e1.getValue())).get();
                for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                    ViewParmasBean bean = listViewParams.get(entry.getKey());
                    setViewY(entry.getKey(), bean.getY() + (minE.getValue() - entry.getValue()));
                }
                return;
            }
        }
        if(isNowView()) {
            ViewParmasBean bean = listViewParams.get(num);
            if(bean.isLock()) {
                long previousTime = System.currentTimeMillis();
                if (previousTime - lastMoveTime > 3000) {
                    Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                    lastMoveTime = previousTime;
                }
                return;
            }
            float[] rect = getViewRange(bean.getX(), bean.getY(),
                    bean.getWidth(), bean.getHeight(),
                    bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                    bean.getAngle());
            // Moves so the rotated top edge meets printY.
            setViewY(num, bean.getY()+ printY-rect[CONS_TOP]);
        }
    }

    /**
     * 设置底部对齐
     */
    public void setBottomAlign() {
        // Same scheme with bottom edges, aligned to the lowest.
        if (isChoice) {
            Map<Integer, Float> map = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    map.put(i, rect[CONS_BOTTOM]);
                }
            }
            if(map.size()>1) {
                Map.Entry<Integer, Float> maxE = map.entrySet().stream()
                        .max(Comparator.comparingDouble(e1 -> e1.getValue())).get();
                for (Map.Entry<Integer, Float> entry : map.entrySet()) {
                    ViewParmasBean bean = listViewParams.get(entry.getKey());
                    setViewY(entry.getKey(), bean.getY() + (maxE.getValue() - entry.getValue()));
                }
                return;
            }
        }
        if(isNowView()) {
            ViewParmasBean bean = listViewParams.get(num);
            if(bean.isLock()) {
                long previousTime = System.currentTimeMillis();
                if (previousTime - lastMoveTime > 3000) {
                    Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                    lastMoveTime = previousTime;
                }
                return;
            }
            float[] rect = getViewRange(bean.getX(), bean.getY(),
                    bean.getWidth(), bean.getHeight(),
                    bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                    bean.getAngle());
            // Moves so the rotated bottom edge meets printY + printH.
            setViewY(num, bean.getY()+ printY+printH-rect[CONS_BOTTOM]);
        }
    }

    /**
     * 水平等间距分
     */
    public void setAverageH() {
        // Works only in multi mode and needs at least two chosen unlocked elements; single mode
        // does nothing.
        if (isChoice) {
            Map<Integer, float[]> rectClist = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    rectClist.put(i, rect);
                }
            }
            if (rectClist.size() <= 1) {
                return;
            }
            // Sorted by left edge so the elements are placed left to right in their current order.
            List<Map.Entry<Integer, float[]>> list = rectClist.entrySet().stream()
                    .sorted(Comparator.comparingDouble(e -> e.getValue()[CONS_LEFT]))//升序
                    .collect(Collectors.toList());
            float[] minRect = list.get(0).getValue();
            // The span runs from the smallest left edge to the largest right edge, which need not
            // belong to the last sorted element.
            Map.Entry<Integer, float[]> maxE = rectClist.entrySet().stream()
                    .max(Comparator.comparingDouble(e -> e.getValue()[CONS_RIGHT])).get();
            double sumWidth = 0;
            for (Map.Entry<Integer, float[]> entry : rectClist.entrySet()) {
                float[] rect = entry.getValue();
                sumWidth += (rect[CONS_RIGHT] - rect[CONS_LEFT]);
            }
            // Equal gap = (span - total width) / (count - 1): widths 10, 20, 10 with lefts 0, 15,
            // 90 give span 100, total 40 and gap 30.
            double flex = (maxE.getValue()[CONS_RIGHT] - minRect[CONS_LEFT] - sumWidth) / (rectClist.size() - 1);
            float temp = minRect[CONS_LEFT];
            for (int i = 0; i < list.size(); i++) {
                float[] rect = list.get(i).getValue();
                ViewParmasBean bean = listViewParams.get(list.get(i).getKey());
                setViewX(list.get(i).getKey(), bean.getX() + temp - rect[CONS_LEFT]);
                // Continuing the example, the lefts become 0, 40 and 90; a negative gap lets
                // elements overlap.
                temp += (rect[CONS_RIGHT] + flex - rect[CONS_LEFT]);
            }
        }
    }

    /**
     * 垂直等间距分
     */
    public void setAverageV() {
        // Vertical counterpart of setAverageH, sorting by top edge and spreading between the
        // smallest top and the largest bottom.
        if (isChoice) {
            Map<Integer, float[]> rectClist = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    rectClist.put(i, rect);
                }
            }
            if (rectClist.size() <= 1) {
                return;
            }
            List<Map.Entry<Integer, float[]>> list = rectClist.entrySet().stream()
                    .sorted(Comparator.comparingDouble(e -> e.getValue()[CONS_TOP]))//升序
                    .collect(Collectors.toList());
            float[] minRect = list.get(0).getValue();
            Map.Entry<Integer, float[]> maxE = rectClist.entrySet().stream()
                    .max(Comparator.comparingDouble(e -> e.getValue()[CONS_BOTTOM])).get();
            double sumWidth = 0;
            for (Map.Entry<Integer, float[]> entry : rectClist.entrySet()) {
                float[] rect = entry.getValue();
                sumWidth += (rect[CONS_BOTTOM] - rect[CONS_TOP]);
            }
            // Same equal-gap formula with heights in place of widths.
            double flex = (maxE.getValue()[CONS_BOTTOM] - minRect[CONS_TOP] - sumWidth) / (rectClist.size() - 1);
            float temp = minRect[CONS_TOP];
            for (int i = 0; i < list.size(); i++) {
                float[] rect = list.get(i).getValue();
                ViewParmasBean bean = listViewParams.get(list.get(i).getKey());
                setViewY(list.get(i).getKey(), bean.getY() + temp - rect[CONS_TOP]);
                temp += (rect[CONS_BOTTOM] + flex - rect[CONS_TOP]);
            }
        }
    }

    /**
     * 水平居中对齐
     */
    public void setCenterH() {
        // 设置水平居中
        if (isChoice) {
            // Multi mode centers each chosen unlocked element on the center of their combined
            // bounds; single mode centers the current element in the print area.
            Map<Integer, float[]> rectClist = new HashMap();

            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    rectClist.put(i, rect);
                }
            }

            if (rectClist.size() <= 1) {
                return;
            }


            Map.Entry<Integer, float[]> minE = rectClist.entrySet().stream()
                    .min(Comparator.comparingDouble(e -> e.getValue()[CONS_LEFT])).get();
            Map.Entry<Integer, float[]> maxE = rectClist.entrySet().stream()
                    .max(Comparator.comparingDouble(e -> e.getValue()[CONS_RIGHT])).get();
            //计算总视图的重心的横坐标
            float centralPoint = (maxE.getValue()[CONS_RIGHT] - minE.getValue()[CONS_LEFT]) / 2f + minE.getValue()[CONS_LEFT];
            //各个视图重心和总视图与之相对应
            for (Map.Entry<Integer, float[]> entry : rectClist.entrySet()) {
                float[] rect = entry.getValue();
                // The union 0..100 has center 50, so an element spanning 10..30, center 20, moves
                // 30 to the right.
                float centralX = (rect[CONS_RIGHT] - rect[CONS_LEFT]) / 2f + rect[CONS_LEFT];
                setViewX(entry.getKey(), listViewParams.get(entry.getKey()).getX() + centralPoint - centralX);
            }
        }else {
            if(isNowView()) {
                ViewParmasBean bean = listViewParams.get(num);
                if(bean.isLock()) {
                    long previousTime = System.currentTimeMillis();
                    if (previousTime - lastMoveTime > 3000) {
                        Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                        lastMoveTime = previousTime;
                    }
                    return;
                }
                float[] rect = getViewRange(bean.getX(), bean.getY(),
                        bean.getWidth(), bean.getHeight(),
                        bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                        bean.getAngle());
                // Target is the print area's horizontal center.
                float printcentralX = printX + printW/2;
                float centralX = (rect[CONS_RIGHT] - rect[CONS_LEFT])/2f +rect[CONS_LEFT];
                setViewX(num, bean.getX()+ (printcentralX - centralX));
            }
        }
    }

    /**
     * Vertical counterpart of setCenterH: centers on the union's vertical middle in multi mode, or
     * on the print area's in single mode.
     */
    public void setCenterV() {
        // 设置垂直居中
        if (isChoice) {
            Map<Integer, float[]> rectClist = new HashMap();
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    if(bean.isLock())
                        continue;
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                            bean.getAngle());
                    rectClist.put(i, rect);
                }
            }
            if (rectClist.size() <= 1) {
                return;
            }
            Map.Entry<Integer, float[]> minE = rectClist.entrySet().stream()
                    .min(Comparator.comparingDouble(e -> e.getValue()[CONS_TOP])).get();
            Map.Entry<Integer, float[]> maxE = rectClist.entrySet().stream()
                    .max(Comparator.comparingDouble(e -> e.getValue()[CONS_BOTTOM])).get();
            //计算总视图的重心的纵坐标
            float centralPoint = (maxE.getValue()[CONS_BOTTOM] - minE.getValue()[CONS_TOP]) / 2f + minE.getValue()[CONS_TOP];
            //各个视图重心和总视图与之相对应
            for (Map.Entry<Integer, float[]> entry : rectClist.entrySet()) {
                float[] rect = entry.getValue();
                // Element's vertical center, compared with the union's to get the shift.
                float centralX = (rect[CONS_BOTTOM] - rect[CONS_TOP]) / 2f + rect[CONS_TOP];
                setViewY(entry.getKey(), listViewParams.get(entry.getKey()).getY() + centralPoint - centralX);
            }
        } else {
            if(isNowView()) {
                ViewParmasBean bean = listViewParams.get(num);
                if(bean.isLock()) {
                    long previousTime = System.currentTimeMillis();
                    if (previousTime - lastMoveTime > 3000) {
                        Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                        lastMoveTime = previousTime;
                    }
                    return;
                }
                float[] rect = getViewRange(bean.getX(), bean.getY(),
                        bean.getWidth(), bean.getHeight(),
                        bean.getX()+bean.getPivotX(), bean.getY()+bean.getPivotY(),
                        bean.getAngle());
                float printcentralY =  printY + printH/2;
                float centralY = (rect[CONS_BOTTOM] - rect[CONS_TOP])/2f +rect[CONS_TOP];
                setViewY(num, bean.getY()+ (printcentralY - centralY));
            }
        }
    }

    /**
     * 自动磁铁吸附贴近格子
     */
    public void setAutomatic() {
        // Grid step is one scaled unit truncated to int: at scale 0.1 the step is 10 px.
        int xy = (int) (1 / scale);//格子步长
        for (int i = 0; i < viewList.size(); i++) {
            // Single mode snaps every element; multi mode only the chosen ones.
            if (!isChoice || (isChoice && listViewParams.get(i).isChoice())) {
                // Integer division rounds the position toward zero onto the grid: x 47.8 becomes
                // 47 / 10 * 10 = 40.
                listViewParams.get(i).setX((int) listViewParams.get(i).getX() / xy * xy);
                listViewParams.get(i).setY((int) listViewParams.get(i).getY() / xy * xy);
                // The views are moved directly rather than through setViewXY, and the frame is
                // moved only for the current element.
                viewList.get(i).setX(listViewParams.get(i).getX());
                viewList.get(i).setY(listViewParams.get(i).getY());
                if (i == num) {
                    setCheckViewXY();
                }
            }

        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置旋转角度
     * 默认90度
     */
    public void setRotate() {
        // Turns by 90 degrees from the stored angle; setRotate(int, float) reduces the sum modulo
        // 360.
        if (!isChoice) {
            if (num != -1) {
                float mAngle = getNowParams().getAngle() + 90f;
                if (editTextBottom.isShowing()) {
                    editTextBottom.setRotation(mAngle % 360);
                }
                setRotate(num, mAngle);
            }
        } else {
            // Multi mode turns only chosen elements, and not the current one unless it is chosen.
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    float mAngle = bean.getAngle() + 90f;
                    if (i == num && editTextBottom.isShowing()) {
                        editTextBottom.setRotation(mAngle % 360);
                    }
                    setRotate(i, mAngle);
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置上下编辑翻转
     */
    public void setVerticalFlip() {
        if (!isChoice) {
            if (num != -1) {
                // Toggles between 0 and 1; a value of 1 mirrors the view with scaleY -1.
                int flip = getNowParams().getVerticalFlip() == 1 ? 0 : 1;
                viewList.get(num).setScaleY(flip == 1 ? -1 : 1);
                listViewParams.get(num).setVerticalFlip(flip);
            }
        } else {
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    int flip = bean.getVerticalFlip() == 1 ? 0 : 1;
                    viewList.get(i).setScaleY(flip == 1 ? -1 : 1);
                    listViewParams.get(i).setVerticalFlip(flip);
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置左右编辑翻转
     */
    public void setHorizontalFlip() {
        if (!isChoice) {
            if (num != -1) {
                // Same toggle on the x axis through scaleX.
                int flip = getNowParams().getHorizontalFlip() == 1 ? 0 : 1;
                viewList.get(num).setScaleX(flip == 1 ? -1 : 1);
                listViewParams.get(num).setHorizontalFlip(flip);
            }
        } else {
            for (int i = 0; i < listViewParams.size(); i++) {
                ViewParmasBean bean = listViewParams.get(i);
                if (bean.isChoice()) {
                    int flip = bean.getHorizontalFlip() == 1 ? 0 : 1;
                    viewList.get(i).setScaleX(flip == 1 ? -1 : 1);
                    listViewParams.get(i).setHorizontalFlip(flip);
                }
            }
        }
        onEditRecordListener.onEdit();
    }

    /**
     * 设置旋转角度
     *
     * @param mAngle
     */
    public void setRotate(int num, float mAngle) {
        if (isViewNull(num)) {
            // Modulo keeps the sign, so 450 becomes 90 and -90 stays -90.
            mAngle %= 360;
            viewList.get(num).setRotation(mAngle);
            listViewParams.get(num).setAngle(mAngle);
            // The parameter num hides the field; the frame rotates only when this element is the
            // current one.
            if (PrintEditRelativeLayout.this.num == num) {
                if (checkView != null) {
                    checkView.setRotation(mAngle);
                }
            }
            invalidate();
        }
        // Flags an edit even when isViewNull(num) fails and nothing turned.
        onEditRecordListener.onEdit();
    }

    /**
     * 设置字体大小
     *
     * @param refrenceNumber
     */
    public void setSize(int num, float refrenceNumber) {
        // Font sizes are clamped to 5..500: 600 becomes 500 and 3 becomes 5.
        if (refrenceNumber >= 500) {
            refrenceNumber = 500;
        } else if (refrenceNumber <= 5) {
            refrenceNumber = 5;
        }
        if (listViewParams.get(num).getViewType() == PrintConstants.TEXTTYPE
                ||listViewParams.get(num).getViewType() ==PrintConstants.ARCTEXTTYPE
                ||listViewParams.get(num).getViewType() ==PrintConstants.TIMETYPE
                ||listViewParams.get(num).getViewType() ==PrintConstants.FIELDTEXTTYPE) {
            if (viewList.size() > num) {
                PrintTextView textView = (PrintTextView) viewList.get(num);
                textView.setTextSize(refrenceNumber);
                listViewParams.get(num).setFontSize(refrenceNumber);
                // With wrapping off the text is stretched or squeezed to fill the view's width:
                // text measuring 250 px in a 200 px view gets a scale of 0.8.
                if(listViewParams.get(num).getAutoWrap() == 0) {
                    // A fresh Paint with only the text size set measures the text at the new size.
                    Paint paint = new Paint();
                    paint.setTextSize(refrenceNumber);
                    float w = paint.measureText(textView.getText().toString());
                    textView.setTextScaleX(textView.getWidth() / w);
                }
            }
        } else if (listViewParams.get(num).getViewType() == PrintConstants.SHEETTYPE) {
            // Tables follow the current-cell versus chosen-cells rule, with each cell fitted the
            // same way.
            if (!isChoice && getNowCellView() != null) {
                PrintTextView view = getNowCellView();
                view.setTextSize(refrenceNumber);
                getNowCellParams().setFontSize(refrenceNumber);
                if(getNowCellParams().getAutoWrap() == 0) {
                    Paint paint = new Paint();
                    paint.setTextSize(refrenceNumber);
                    float w = paint.measureText(view.getText().toString());
                    view.setTextScaleX(view.getWidth() / w);
                }
            } else {
                for (int j = 0; j < listViewParams.get(num).getCell().size(); j++) {
                    if (listViewParams.get(num).getCell().get(j).isChoice()) {
                        PrintTextView view = ((SheetView) viewList.get(num)).getCellViews().get(j);
                        view.setTextSize(refrenceNumber);
                        listViewParams.get(num).getCell().get(j).setFontSize(refrenceNumber);
                        if(listViewParams.get(num).getCell().get(j).getAutoWrap() == 0) {
                            Paint paint = new Paint();
                            paint.setTextSize(refrenceNumber);
                            float w = paint.measureText(view.getText().toString());
                            view.setTextScaleX(view.getWidth() / w);
                        }
                    }
                }
            }
        } else if (listViewParams.get(num).getViewType() == PrintConstants.QETYPE1
                ||listViewParams.get(num).getViewType() ==PrintConstants.FIELDQR1TYPE) {
            // Barcode-with-text elements store the size and redraw their image with setQRFont.
            listViewParams.get(num).setFontSize(refrenceNumber);
            Bitmap bitmapQR1 = setQRFont(listViewParams.get(num), listViewParams.get(num).getContentText());
            ((ImageView) viewList.get(num)).setImageBitmap(bitmapQR1);
        }
        onEditRecordListener.onEdit();
    }


    public void clearChoice() {
        unNowView();
        for (int i = 0; i < listViewParams.size(); i++) {
            listViewParams.get(i).setChoice(false);
        }
    }

    public void unNowView() {
        if (isNowView()) {
            if (checkView != null) {
                // unNowCell runs before num is cleared because it needs num to find the table
                // whose cells it resets.
                unNowCell();
                num = -1;
                checkView.setVisibility(GONE);
                // Guides stop drawing once nothing is current.
                isAuxiliaryLine = false;
                if (editTextBottom.isShowing())
                    editTextBottom.dismiss();
                if (editTextTop.isShowing())
                    editTextTop.dismiss();
                invalidate();
            }
        }
    }

    public void unNowCell() {
        if (isNowView()) {
            // Every cell of the current table loses its choice flag and its highlight.
            if (listViewParams.get(num).getViewType() == PrintConstants.SHEETTYPE) {
                for (int i = 0; i < listViewParams.get(num).getCell().size(); i++) {
                    // Checks both lists so a mismatch between cell beans and cell views cannot
                    // index past either.
                    if (listViewParams.get(num).getCell().size() > i && ((SheetView) viewList.get(num)).getCellViews().size() > i) {
                        listViewParams.get(num).getCell().get(i).setChoice(false);
                        ((SheetView) viewList.get(num)).getCellViews().get(i).setBackground(null);
                    }
                }
            }
        }
        // Cleared even when no element is current.
        cellnum = -1;
    }

    private Context context;

    private void newCheckView() {
        // Inflated without attaching, then added as a child at the end of this method; checkView
        // refers to a view inside it.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_now_check, this, false);
        checkView = view.findViewById(R.id.rl_context);
        checkView.setVisibility(GONE);
        ivDel = view.findViewById(R.id.iv_del);
        ivWH = view.findViewById(R.id.iv_wh);
        ivRotate = view.findViewById(R.id.iv_rotate);

        ivWH.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN://手指压下屏幕
                        isOnTouchWH = true;
                        break;
                }
                // Returns false so the touch is not consumed here; the layout's OnTouch sees
                // isOnTouchWH and resizes instead of dragging.
                return false;
            }
        });

        ivRotate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 90 to the stored angle and wraps at 360 before passing it on.
                float mAngle = (getNowParams().getAngle() + 90f) % 360;
                if (editTextBottom.isShowing()) {
                    editTextBottom.setRotation(mAngle);
                }
                setRotate(num, mAngle);
            }
        });

        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delView();
            }
        });
        addView(view);
    }

    private void showCheckView() {
        if (isNowView()) {
            // Size, position and rotation are set before the frame is shown, so it appears already
            // fitted to the element.
            setCheckViewWH();
            setCheckViewXY();
            checkView.setRotation(getNowParams().getAngle());
            checkView.setVisibility(View.VISIBLE);
            // Brought to front so the frame and its handles draw and take touches above the
            // elements.
            checkView.bringToFront();

            if (!editTextTop.isShowing())
                editTextTop.show();
        }
    }

    public void showMoveDialog() {
        // The move dialog opens when an element is current or in multi mode, even with nothing
        // chosen.
        if (isNowView() || isChoice) {
            if (!editTextBottom.isShowing()) {
                editTextBottom.show();
            }
            editTextBottom.setDialogMove();
        }
    }

    /**
     * 显示属性编辑对话框
     */
    public boolean showEditDialog() {
        if (isNowView()) {
            // Every listed type opens the bottom dialog and any other type closes it, yet the
            // method still returns true because an element is current.
            if (getNowParams().getViewType() == PrintConstants.TIMETYPE
                || getNowParams().getViewType() == PrintConstants.TEXTTYPE
                || getNowParams().getViewType() == PrintConstants.FIELDTEXTTYPE
                || getNowParams().getViewType() == PrintConstants.ARCTEXTTYPE
                || getNowParams().getViewType() == PrintConstants.QETYPE1
                || getNowParams().getViewType() == PrintConstants.FIELDQR1TYPE
                || getNowParams().getViewType() == PrintConstants.QETYPE2
                || getNowParams().getViewType() == PrintConstants.FIELDQR2TYPE
                || getNowParams().getViewType() == PrintConstants.LINETYPE
                || getNowParams().getViewType() == PrintConstants.SHAPETYPE
                || getNowParams().getViewType() == PrintConstants.SHEETTYPE
                || getNowParams().getViewType() == PrintConstants.IMAGETYPE
                || getNowParams().getViewType() == PrintConstants.YUNIMAGETYPE
                || getNowParams().getViewType() == PrintConstants.FIELDIMAGETYPE
                || getNowParams().getViewType() == PrintConstants.LOGOTYPE
            ) {
                if (!editTextBottom.isShowing()) {
                    editTextBottom.show();
                }
                // For a selected table cell the dialog is fed a temporary bean built from the
                // cell's text, data and font settings plus the table's grid, angle and border.
                if (isSheetCellView(num)) {
                    if (getNowCellView() != null) {
                        CellBean cellBean = getNowCellParams();
                        ViewParmasBean nowParams = new ViewParmasBean().setShapeCellType(PrintConstants.SHEETCELLTYPE, getTag(),
                                cellBean.getContentText(), (int) (15 / scale), -2, (int) (1 / scale), (int) (1 / scale), getNowParams().getAngle(),
                                cellBean.getDataType(), cellBean.getStepVolume(), cellBean.getDataColId(), cellBean.getDataColName(), cellBean.getDataColHead(), 0,
                                0f, cellBean.getAlignment(), cellBean.getTextLocation(), cellBean.getFontFileName(), cellBean.getFontName(),
                                cellBean.getFontSize(), cellBean.isBold(), cellBean.getItasic(), cellBean.getUnderline(), cellBean.getUnderline(),
                                cellBean.getFieldId(), cellBean.getFieldName(),
                                cellBean.getFieldHead(), getNowParams().getCol(), getNowParams().getRow(), getNowParams().getBorderWidth(),
                                getNowParams().getRowHeight(), getNowParams().getColWidth(), cellBean.getAutoWrap());

                        editTextBottom.setDialog(nowParams, scale);
                    }
                } else {
                    // Otherwise the dialog edits the current bean directly.
                    editTextBottom.setDialog(getNowParams(), scale);
                }
            } else {
                if (editTextBottom.isShowing()) {
                    editTextBottom.dismiss();
                }
            }
            return true;
        }
        return false;
    }

    public void removeEditRecordListener() {
        // The background loop exits on its next tick; a later setStyleRecord call would end at
        // once unless isRecord were set again.
        isRecord = false;
    }

    /**
     * Double-tap window: two ACTION_DOWNs within 1000 ms open the edit dialog, and in multi mode a
     * release within 500 ms of the last press unchooses an element.
     */
    private static final long DOUBLE_TIME = 1000L;//触摸事件比如双击操作的有效时间间隔
    /**
     * Static, so the lock warning throttle and the last click time are shared by every instance of
     * this layout.
     */
    private static long lastMoveTime;
    private static long lastClickTime;

    /**
     * Set on ACTION_DOWN by the handle, element or cell listener and cleared on ACTION_UP; while
     * any is set the other listeners ignore new presses.
     */
    boolean isOnTouchWH = false;
    boolean isOnTouchCell = false;
    boolean isOnTouchView = false;
    float startX = 0, startY = 0;

    /**
     * 按辅助线吸附移动当前元素
     *
     * @param newx
     * @param newy
     */
    public void onAuxiliaryXY(float newx, float newy) {
        // Snaps the current element while dragging: its rotated bounds at the proposed position
        // are compared first with the print area and then with every other element, moving by the
        // first match on each axis.
        float x = newx;
        float y = newy;
        ViewParmasBean bean = getNowParams();
        float[] rect = getViewRange(x, y,
                bean.getWidth(), bean.getHeight(),
                x + bean.getPivotX(), y + bean.getPivotY(),
                bean.getAngle());
        //范围参数  其中0，1为上下纵坐标,2,3为最左边和最右边的横坐标

        //以下是本身的坐标和打印区域辅助线之间的关系
        float offsetX = 0;
        float offsetY = 0;
        boolean x01 = true;//true表示X方向尚未吸附
        boolean y01 = true;//true表示Y方向尚未吸附
        // Checked in order: left to left, right to right, center to center, left to the right
        // edge, right to the left edge; the first within 10 px wins, so with printX 20 and a left
        // edge at 27, x moves by -7.
        if (isSimilarityLine(rect[CONS_LEFT], printX)) {
            offsetX = printX - rect[CONS_LEFT];
            x += offsetX;
            x01 = false;
        } else if (isSimilarityLine(rect[CONS_RIGHT], printX + printW)) {
            offsetX = (printX + printW) - rect[CONS_RIGHT];
            x += offsetX;
            x01 = false;
        } else if (isSimilarityLine((rect[CONS_LEFT] + rect[CONS_RIGHT]) / 2, printX + printW / 2)) {
            offsetX = (printX + printW / 2) - (rect[CONS_LEFT] + rect[CONS_RIGHT]) / 2;
            x += offsetX;
            x01 = false;
        } else if (isSimilarityLine(rect[CONS_LEFT], printX + printW)) {
            offsetX = (printX + printW) - rect[CONS_LEFT];
            x += offsetX;
            x01 = false;
        } else if (isSimilarityLine(rect[CONS_RIGHT], printX)) {
            offsetX = printX - rect[CONS_RIGHT];
            x += offsetX;
            x01 = false;
        }

        // Same order on the vertical axis with top, bottom and middle.
        if (isSimilarityLine(rect[CONS_TOP], printY)) {
            offsetY = printY - rect[CONS_TOP];
            y += offsetY;
            y01 = false;
        } else if (isSimilarityLine(rect[CONS_BOTTOM], printY + printH)) {
            offsetY = (printY + printH) - rect[CONS_BOTTOM];
            y += offsetY;
            y01 = false;
        } else if (isSimilarityLine((rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2, printY + printH / 2)) {
            offsetY = (printY + printH / 2) - (rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2;
            y += offsetY;
            y01 = false;
        } else if (isSimilarityLine(rect[CONS_TOP], printY + printH)) {
            offsetY = (printY + printH) - rect[CONS_TOP];
            y += offsetY;
            y01 = false;
        } else if (isSimilarityLine(rect[CONS_BOTTOM], printY)) {
            offsetY = printY - rect[CONS_BOTTOM];
            y += offsetY;
            y01 = false;
        }
        // Stops scanning other elements once both axes have snapped.
        for (int i = 0; i < listViewParams.size(); i++) {
            if (!x01 && !y01) {
                break;
            }
            if (i != num) {
                ViewParmasBean bean2 = listViewParams.get(i);
                // The comparison keeps using the unshifted bounds, and an axis already snapped to
                // the print area is not tested again against elements.
                float[] rect2 = getViewRange(bean2.getX(), bean2.getY(),
                        bean2.getWidth(), bean2.getHeight(),
                        bean2.getX() + bean2.getPivotX(), bean2.getY() + bean2.getPivotY(),
                        bean2.getAngle());

                //以下是本身和其他之间的关系
                if (x01) {
                    //参考左坐标
                    if (isSimilarityLine(rect[CONS_LEFT], rect2[CONS_LEFT])) {
                        offsetX = rect2[CONS_LEFT] - rect[CONS_LEFT];
                        x += offsetX;
                        x01 = false;
                    }//参考右坐标
                    else if (isSimilarityLine(rect[CONS_RIGHT], rect2[CONS_RIGHT])) {
                        offsetX = rect2[CONS_RIGHT] - rect[CONS_RIGHT];
                        x += offsetX;
                        x01 = false;
                    }//参考中心点
                    else if (isSimilarityLine((rect[CONS_LEFT] + rect[CONS_RIGHT]) / 2, (rect2[CONS_LEFT] + rect2[CONS_RIGHT]) / 2)) {
                        offsetX = ((rect2[CONS_LEFT] + rect2[CONS_RIGHT]) / 2) - ((rect[CONS_LEFT] + rect[CONS_RIGHT]) / 2);
                        x += offsetX;
                        x01 = false;
                    }//参考 本身左边界和他另外边界
                    else if (isSimilarityLine(rect[CONS_LEFT], rect2[CONS_RIGHT])) {
                        offsetX = rect2[CONS_RIGHT] - rect[CONS_LEFT];
                        x += offsetX;
                        x01 = false;
                    }//参考 本身右边界和他左边界
                    else if (isSimilarityLine(rect[CONS_RIGHT], rect2[CONS_LEFT])) {
                        offsetX = rect2[CONS_LEFT] - rect[CONS_RIGHT];
                        x += offsetX;
                        x01 = false;
                    }
                }
                if (y01) {
                    //参考上坐标
                    if (isSimilarityLine(rect[CONS_TOP], rect2[CONS_TOP])) {
                        offsetY = rect2[CONS_TOP] - rect[CONS_TOP];
                        y += offsetY;
                        y01 = false;
                    }//参考下坐标
                    else if (isSimilarityLine(rect[CONS_BOTTOM], rect2[CONS_BOTTOM])) {
                        offsetY = rect2[CONS_BOTTOM] - rect[CONS_BOTTOM];
                        y += offsetY;
                        y01 = false;
                    }//参考中心坐标
                    else if (isSimilarityLine((rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2, (rect2[CONS_TOP] + rect2[CONS_BOTTOM]) / 2)) {
                        offsetY = ((rect2[CONS_TOP] + rect2[CONS_BOTTOM]) / 2) - ((rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2);
                        y += offsetY;
                        y01 = false;
                    }//参考 本身上边界和他另外边界
                    else if (isSimilarityLine(rect[CONS_TOP], rect2[CONS_BOTTOM])) {
                        offsetY = rect2[CONS_BOTTOM] - rect[CONS_TOP];
                        y += offsetY;
                        y01 = false;
                    }//参考 本身下边界和他上边界
                    else if (isSimilarityLine(rect[CONS_BOTTOM], rect2[CONS_TOP])) {
                        offsetY = rect2[CONS_TOP] - rect[CONS_BOTTOM];
                        y += offsetY;
                        y01 = false;
                    }
                }
            }
        }

        // Applied through setViewXY, which stores the position and redraws.
        setViewXY(num, x, y);
    }

    public boolean isSimilarityLine(float x1, float x2) {
        // Strictly within 10 px: for x2 100 the values 90.5 and 109.5 match, 90 and 110 do not.
        return (x2 + 10 > x1 && x1 > x2 - 10);
    }

    public void onLongClickCell() {
        synchronized (this) {
            // Reset under the loop's lock so no further long press is emitted.
            onLongClickTime = -1;
        }
        // The cell recorded on ACTION_DOWN becomes the current cell only now, when the long press
        // fires.
        cellnum = checkcellnum;
        // Multi mode toggles the cell's choice and highlight; single mode just highlights it.
        if (isChoice) {
            if (getNowCellParams().isChoice()) {
                getNowCellParams().setChoice(false);
                getNowCellView().setBackground(null);
            } else {
                getNowCellParams().setChoice(true);
                getNowCellView().setBackgroundColor(context.getResources().getColor(R.color.color8));
            }
        } else {
            getNowCellView().setBackgroundColor(context.getResources().getColor(R.color.color8));
        }
        // Opens the dialog on the cell, since cellnum is now set.
        showEditDialog();
    }

    /**
     * 表格单元格触摸
     */
    public class CellOnTouch implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN://手指压下屏幕
                    // Acts only when no other touch is in progress, so one press never sets two
                    // flags.
                    if (!isOnTouchView && !isOnTouchCell && !isOnTouchWH) {
                        isOnTouchCell = true;
                        //非多选模式
                        if (!isChoice) {
                            // In single mode the previous cell loses its highlight and the cell
                            // selection stays cleared until a long press.
                            if (getNowCellView() != null) {
                                getNowCellView().setBackground(null);
                            }
                            cellnum = -1;
                        }
                        // Starts the long-press timer that the background loop advances.
                        onLongClickTime = 0;
                        startX = event.getX();
                        startY = event.getY();
                        for (int i = 0; i < listViewParams.size(); i++) {
                            // The element is found by comparing each bean's viewTag with the long
                            // stored under tag_view_key on the touched view.
                            if (listViewParams.get(i).getViewTag() == (long) v.getTag(R.id.tag_view_key)) {
                                PrintEditRelativeLayout.this.num = i;
                                break;
                            }
                        }
                        // Kept aside in checkcellnum; onLongClickCell copies it into cellnum.
                        checkcellnum = (int) v.getTag(R.id.tag_cell_key);
                        if (isNowView()) {
                            showCheckView();
                            isAuxiliaryLine = true;
                            long previousTime = System.currentTimeMillis();//双击时自动弹出编辑菜单
                            // Only when editType is 0 does a press open the dialog.
                            if (editType == 0) {
                                // A second press within DOUBLE_TIME opens the dialog with cellnum
                                // cleared, so the whole table is edited rather than a cell.
                                if (previousTime - lastClickTime < DOUBLE_TIME) {//双击事件
                                    cellnum = -1;
                                    showEditDialog();
                                } else if (editTextBottom.isShowing()) {//已有菜单显示状态下
                                    showEditDialog();
                                }
                            }
                            // Updated on every press, so three quick presses count as two double
                            // taps.
                            lastClickTime = previousTime;
                            invalidate();
                        }
                    }
                    break;
            }
            // Returns false, leaving the event unconsumed.
            return false;
        }
    }

    public class OnTouch implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // A second finger is ignored.
                case MotionEvent.ACTION_POINTER_DOWN://当屏幕上已经有一个点被按住，这时候再按下一个点，如果不加处理则不会有该组事件
                    break;

                case MotionEvent.ACTION_MOVE://手指在屏幕上滑动，会触发多次
                    // Moves need a current element; a press that began on the resize handle
                    // resizes, any other drags.
                    if (num != -1) {
                        if (isOnTouchWH) {
                            // The touch point is rotated into the frame's unrotated space about
                            // its center, so resizing a rotated element follows its own axes.
                            float[] xy = getRotationCoordinates(event.getX(), event.getY(), checkView.getX() + checkView.getPivotX(), checkView.getY() + checkView.getPivotY(), checkView.getRotation());
                            // New width is the rotated x minus the press offset from the right
                            // edge, the frame's x and the handle margin; height is worked out the
                            // same way.
                            int width = (int) (xy[0] - mW_width - checkView.getX() - checkViewWH * dip2px);
                            int height = (int) (xy[1] - mH_height - checkView.getY() - checkViewWH * dip2px);
                            setViewWH(num, width, height);
                            if (editTextBottom.isShowing()) {
                                editTextBottom.setLineWidth(getNowParams().getHeight());
                            }
                        } else {
                            // A locked element does not move; the toast is throttled to once per
                            // 3000 ms.
                            if(getNowParams().isLock())
                            {
                                long previousTime = System.currentTimeMillis();
                                if (previousTime - lastMoveTime > 3000) {
                                    Toast.makeText(context, getContext().getString(R.string.object_has_been_locked), Toast.LENGTH_SHORT).show();
                                    lastMoveTime = previousTime;
                                }

                            }
                            else {
                                // Displacement of the element's top-left from its stored position,
                                // using the offset saved on ACTION_DOWN.
                                float newX = event.getX() - mTv_width - getNowParams().getX();
                                float newY = event.getY() - mTv_height - getNowParams().getY();
                                double newXY = Math.sqrt(newX * newX + newY * newY);
                                // Moving more than 20 px cancels the pending long press: a move of
                                // 12 by 16 is exactly 20 and keeps it.
                                if (newXY > 20) {
                                    synchronized (PrintEditRelativeLayout.this) {
                                        onLongClickTime = -1;
                                    }
                                }

                                // Multi mode moves the chosen and current elements by the same
                                // displacement, skipping locked ones, without snapping.
                                if (isChoice) {
                                    for (int i = 0; i < listViewParams.size(); i++) {
                                        ViewParmasBean bean = listViewParams.get(i);
                                        if(bean.isLock())
                                            continue;
                                        if (bean.isChoice() || i == num) {
                                            setViewXY(i, bean.getX() + newX, bean.getY() + newY);
                                        }
                                    }
                                } else {
                                    // Single mode passes the target position through onAuxiliaryXY
                                    // for snapping.
                                    onAuxiliaryXY(newX + getNowParams().getX(), newY + getNowParams().getY());
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN://手指压下屏幕
                    // A press is handled only if a child listener flagged it first; a press on
                    // empty space deselects and returns false.
                    if (isOnTouchWH || isOnTouchCell || isOnTouchView) {
                        if (isNowView()) {
                            if (isOnTouchWH) {
                                float[] xy = getRotationCoordinates(event.getX(), event.getY(), checkView.getX() + checkView.getPivotX(), checkView.getY() + checkView.getPivotY(), checkView.getRotation());
                                // Offsets from the frame's right and bottom edges in its unrotated
                                // space, reused on every move.
                                mW_width = xy[0] - (checkView.getX()) - checkView.getWidth();
                                mH_height = xy[1] - (checkView.getY() + checkView.getHeight());
                            } else {
                                // Offset from the element's top-left, so the element does not jump
                                // to the finger.
                                mTv_width = event.getX() - getNowView().getX();

                                mTv_height = event.getY() - getNowView().getY();
                            }
                        }
                    } else {
                        unNowView();
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_UP://手指离开屏幕
                    if (num != -1) {
                        // Release stops the long-press timer and clears all touch flags and
                        // guides.
                        synchronized (PrintEditRelativeLayout.this) {
                            onLongClickTime = -1;
                        }
                        isOnTouchWH = false;
                        isOnTouchCell = false;
                        isOnTouchView = false;
                        isAuxiliaryLine = false;
                        long previousTime = System.currentTimeMillis();
                        // Multi mode chooses the touched element on its first release; a release
                        // within 500 ms of the last press on an element already chosen unchooses
                        // it.
                        if (isChoice) {
                            if (!getNowParams().isChoice()) {
                                getNowParams().setChoice(true);
                            } else {
                                if (previousTime - lastClickTime < DOUBLE_TIME/2) {//双击事件
                                    getNowParams().setChoice(false);
                                }
                            }
                        }
                        invalidate();
                    }
                    break;
            }
            // Returns true so the layout keeps receiving the rest of the gesture.
            return true;
        }
    }

    public class ViewOnTouch implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN://手指压下屏幕
                    // Same guard and element lookup as CellOnTouch, without cell tracking or
                    // long-press timing.
                    if (!isOnTouchView && !isOnTouchCell && !isOnTouchWH) {
                        isOnTouchView = true;
                        // In multi mode pressing an element clears the current table's cell
                        // selection.
                        if (isChoice) {
                            unNowCell();
                        }
                        for (int i = 0; i < listViewParams.size(); i++) {
                            if (listViewParams.get(i).getViewTag() == (long) v.getTag(R.id.tag_view_key)) {
                                PrintEditRelativeLayout.this.num = i;
                                break;
                            }
                        }
                        if (isNowView()) {
                            showCheckView();
                            isAuxiliaryLine = true;
                            long previousTime = System.currentTimeMillis();//双击时自动弹出编辑菜单
                            // Same rule as for cells: a second press within DOUBLE_TIME, or any
                            // press while the dialog is open, refreshes the edit dialog.
                            if (editType == 0) {
                                if (previousTime - lastClickTime < DOUBLE_TIME) {//双击事件
                                    showEditDialog();
                                } else if (editTextBottom.isShowing()) {//已有菜单显示状态下
                                    showEditDialog();
                                }
                            }
                            lastClickTime = previousTime;
                        }
                    }
                    break;
            }
            return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Outlines and guides are drawn in onDraw; a ViewGroup draws its children afterwards, so
        // the elements appear over these lines.
        drawChoice(canvas);
        drawAuxiliaryLine(canvas);
        super.onDraw(canvas);
    }

    /**
     * 根据多选属性设置多选元素
     *
     * @param canvas
     */
    public void drawChoice(Canvas canvas) {

        // Each chosen element gets an outline turned with it about its center.
        if (isChoice) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(Color.parseColor("#DF978B"));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(MyUtil.dip2px(context, 4.0F));

            List<ViewParmasBean> listViewParamsChoice = listViewParams.stream().filter(b->b.isChoice()).collect(Collectors.toList());
            listViewParamsChoice.forEach(b -> {
                canvas.save();
                //旋转画布
                canvas.translate(b.getWidth() / 2 + b.getX(), b.getHeight() / 2 + b.getY());
                canvas.rotate(b.getAngle());//旋转多少度
                // The rectangle is drawn centered on the origin after translating to the element's
                // center, so the rotation turns it about that center.
                canvas.drawRect(b.getWidth() / -2, b.getHeight() / -2, b.getWidth() / 2, b.getHeight() / 2, paint);
                // Restore undoes the translate and rotate before the next element.
                canvas.restore();
            });
        }
    }

    /**
     * 标签编辑辅助线
     *
     * @param canvas
     */
    public void drawAuxiliaryLine(Canvas canvas) {
        // Guides show only while a touch is in progress.
        if (isAuxiliaryLine) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);//抗锯齿
            paint.setColor(Color.parseColor("#808080"));//设置画笔颜色
            paint.setStyle(Paint.Style.STROKE);//描边
            paint.setStrokeWidth(MyUtil.dip2px(context, 1.0F));
            paint.setPathEffect(new DashPathEffect(new float[]{MyUtil.dip2px(context, 5.0F), MyUtil.dip2px(context, 5.0F)}, 0));

            // Single mode draws dashed lines through the current element's rotated bounds across
            // the whole layout.
            if (!isChoice) {
                ViewParmasBean bean = getNowParams();
                if (bean != null) {
                    float[] rect = getViewRange(bean.getX(), bean.getY(),
                            bean.getWidth(), bean.getHeight(),
                            bean.getX() + bean.getPivotX(), bean.getY() + bean.getPivotY(),
                            bean.getAngle());
                    //范围参数  其中0，1为上下纵坐标,2,3为最左边和最右边的横坐标
                    canvas.drawLine(0, rect[0], getWidth(), rect[0], paint);
                    canvas.drawLine(0, rect[1], getWidth(), rect[1], paint);
                    canvas.drawLine(rect[2], 0, rect[2], getHeight(), paint);
                    canvas.drawLine(rect[3], 0, rect[3], getHeight(), paint);

                    //参考线
                    paint = new Paint();
                    paint.setAntiAlias(true);//抗锯齿
                    paint.setStyle(Paint.Style.STROKE);//描边
                    paint.setStrokeWidth(MyUtil.dip2px(context, 2.0F));
                    paint.setColor(Color.parseColor("#999900"));
                    // Print-area guides use exact float equality, not the 10 px tolerance of
                    // isSimilarityLine, so they appear only when an edge lands exactly on the
                    // line.
                    if (rect[CONS_LEFT] == printX || rect[CONS_RIGHT] == printX) {
                        canvas.drawLine(printX, printY, printX, printY + printH, paint);
                    }
                    if (rect[CONS_LEFT] == printX + printW || rect[CONS_RIGHT] == printX + printW) {
                        canvas.drawLine(printX + printW, printY, printX + printW, printY + printH, paint);
                    }
                    if ((rect[CONS_RIGHT] + rect[CONS_LEFT]) / 2 == printX + printW / 2) {
                        canvas.drawLine(printX + printW / 2, printY, printX + printW / 2, printY + printH, paint);
                    }
                    if (rect[CONS_TOP] == printY || rect[CONS_BOTTOM] == printY) {
                        canvas.drawLine(printX, printY, printX + printW, printY, paint);
                    }
                    if (rect[CONS_TOP] == printY + printH || rect[CONS_BOTTOM] == printY + printH) {
                        canvas.drawLine(printX, printY + printH, printX + printW, printY + printH, paint);
                    }
                    if ((rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2 == printY + printH / 2) {
                        canvas.drawLine(printX, printY + printH / 2, printX + printW, printY + printH / 2, paint);
                    }

                    paint.setColor(Color.parseColor("#336699"));
                    // For every other element a guide is drawn wherever one of its edges or its
                    // center equals one of the current element's.
                    for (int i = 0; i < listViewParams.size(); i++) {
                        if (i != num) {
                            ViewParmasBean bean2 = listViewParams.get(i);
                            float[] rect2 = getViewRange(bean2.getX(), bean2.getY(),
                                    bean2.getWidth(), bean2.getHeight(),
                                    bean2.getX() + bean2.getPivotX(), bean2.getY() + bean2.getPivotY(),
                                    bean2.getAngle());

                            // 绘制垂直线，起点X，Y  终点X，Y
                            //参考左坐标或右坐标
                            if (rect[CONS_LEFT] == rect2[CONS_LEFT] || rect[CONS_RIGHT] == rect2[CONS_LEFT]) {
                                // The line runs from the higher of the two tops to the lower of
                                // the two bottoms so it spans both elements.
                                float top = rect[CONS_TOP] < rect2[CONS_TOP] ? rect[CONS_TOP] : rect2[CONS_TOP];
                                float bottom = rect[CONS_BOTTOM] < rect2[CONS_BOTTOM] ? rect2[CONS_BOTTOM] : rect[CONS_BOTTOM];
                                canvas.drawLine(rect2[CONS_LEFT], top, rect2[CONS_LEFT], bottom, paint);
                            }

                            if (rect[CONS_LEFT] == rect2[CONS_RIGHT] || rect[CONS_RIGHT] == rect2[CONS_RIGHT]) {
                                float top = rect[CONS_TOP] < rect2[CONS_TOP] ? rect[CONS_TOP] : rect2[CONS_TOP];
                                float bottom = rect[CONS_BOTTOM] < rect2[CONS_BOTTOM] ? rect2[CONS_BOTTOM] : rect[CONS_BOTTOM];
                                canvas.drawLine(rect2[CONS_RIGHT], top, rect2[CONS_RIGHT], bottom, paint);
                            }

                            //参考中心点
                            if ((rect[CONS_LEFT] + rect[CONS_RIGHT]) / 2 == (rect2[CONS_LEFT] + rect2[CONS_RIGHT]) / 2) {
                                float top = rect[CONS_TOP] < rect2[CONS_TOP] ? rect[CONS_TOP] : rect2[CONS_TOP];
                                float bottom = rect[CONS_BOTTOM] < rect2[CONS_BOTTOM] ? rect2[CONS_BOTTOM] : rect[CONS_BOTTOM];
                                canvas.drawLine((rect2[CONS_LEFT] + rect2[CONS_RIGHT]) / 2, top, (rect2[CONS_LEFT] + rect2[CONS_RIGHT]) / 2, bottom, paint);
                            }

                            //参考水平参考线
                            //参考上坐标或下坐标
                            if (rect[CONS_TOP] == rect2[CONS_TOP] || rect[CONS_BOTTOM] == rect2[CONS_TOP]) {
                                // Horizontal guides span from the leftmost to the rightmost edge
                                // of the pair.
                                float left = rect[CONS_LEFT] < rect2[CONS_LEFT] ? rect[CONS_LEFT] : rect2[CONS_LEFT];
                                float right = rect[CONS_RIGHT] < rect2[CONS_RIGHT] ? rect2[CONS_RIGHT] : rect[CONS_RIGHT];
                                canvas.drawLine(left, rect2[CONS_TOP], right, rect2[CONS_TOP], paint);
                            }
                            if (rect[CONS_TOP] == rect2[CONS_BOTTOM] || rect[CONS_BOTTOM] == rect2[CONS_BOTTOM]) {
                                float left = rect[CONS_LEFT] < rect2[CONS_LEFT] ? rect[CONS_LEFT] : rect2[CONS_LEFT];
                                float right = rect[CONS_RIGHT] < rect2[CONS_RIGHT] ? rect2[CONS_RIGHT] : rect[CONS_RIGHT];
                                canvas.drawLine(left, rect2[CONS_BOTTOM], right, rect2[CONS_BOTTOM], paint);
                            }
                            if ((rect[CONS_TOP] + rect[CONS_BOTTOM]) / 2 == (rect2[CONS_TOP] + rect2[CONS_BOTTOM]) / 2) {
                                float left = rect[CONS_LEFT] < rect2[CONS_LEFT] ? rect[CONS_LEFT] : rect2[CONS_LEFT];
                                float right = rect[CONS_RIGHT] < rect2[CONS_RIGHT] ? rect2[CONS_RIGHT] : rect[CONS_RIGHT];
                                canvas.drawLine(left, (rect2[CONS_TOP] + rect2[CONS_BOTTOM]) / 2, right, (rect2[CONS_TOP] + rect2[CONS_BOTTOM]) / 2, paint);
                            }
                        }
                    }
                }
            } else {
                // Multi mode draws dashed lines through the combined bounds of all chosen
                // elements.
                List<float[]> listRect = new ArrayList<>();
                for (int i = 0; i < listViewParams.size(); i++) {
                    if (listViewParams.get(i).isChoice()) {
                        ViewParmasBean bean = listViewParams.get(i);
                        listRect.add(getViewRange(bean.getX(), bean.getY(),
                                bean.getWidth(), bean.getHeight(),
                                bean.getX() + bean.getPivotX(), bean.getY() + bean.getPivotY(),
                                bean.getAngle()));
                    }
                }
                // Skipped when nothing is chosen, since min and max of an empty stream have no
                // value.
                if (listRect.size() > 0) {
                    float top = (float) listRect.stream().mapToDouble(rect -> rect[CONS_TOP]).min().getAsDouble();
                    float bottom = (float) listRect.stream().mapToDouble(rect -> rect[CONS_BOTTOM]).max().getAsDouble();

                    float left = (float) listRect.stream().mapToDouble(rect -> rect[CONS_LEFT]).min().getAsDouble();
                    float right = (float) listRect.stream().mapToDouble(rect -> rect[CONS_RIGHT]).max().getAsDouble();

                    canvas.drawLine(0, top, getWidth(), top, paint);
                    canvas.drawLine(0, bottom, getWidth(), bottom, paint);
                    canvas.drawLine(left, 0, left, getHeight(), paint);
                    canvas.drawLine(right, 0, right, getHeight(), paint);
                }
            }
        }
    }

    /**
     * 增加View
     *
     * @param viewType 标签的View类型
     */
    public void newView(int viewType) {

        // newViewNum is reset to 0 once it passes 5, so new elements step down and right from the
        // print-area origin: with newViewNum 3 at scale 0.1 the element starts 30 px in.
        if (newViewNum > 5) {
            newViewNum = 0;
        }
        if (viewType == PrintConstants.TEXTTYPE) {
            addTextView(new ViewParmasBean().setTextType(viewType, getTag(), "", (int) (20f / scale), (int) (5f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 1,
                    "", "", "", 0, 0f, 0, "", "", 3 / scale, false, false, false, false, "","","", 1));
        } else if (viewType == PrintConstants.ARCTEXTTYPE) {//弧形字
            addArcTextView(new ViewParmasBean().setTextType(viewType, getTag(), "", (int) (20f / scale), (int) (20f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 1,
                    "", "", "", 0, 0f, 0, "", "", 3 / scale, false, false, false, false, "","","", 1));
        } else if (viewType == PrintConstants.SEQUENCETYPE) {
            // A sequence request creates a text element whose content starts as 001, added through
            // addTextView.
            addTextView(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), "001", (int) (15f / scale), (int) (5f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 1, 1,
                    "", "", "", 0, 1 / scale, 0, "", "", 3 / scale, false, false, false, false, "","","", 1));
        } else if (viewType == PrintConstants.TIMETYPE) {//时间
            addTime(new ViewParmasBean().setTimeType(viewType, getTag(), "", (int) (25f / scale), (int) (5f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, "", "", 3 / scale, 0, 0f, 0, false, false, false, false, 0, 0, 0, 0, "yyyy-MM-dd", "HH:mm:ss",1));
        } else if (viewType == PrintConstants.QETYPE1) {
            addQR1View(new ViewParmasBean().setImageType(viewType, getTag(), "", (int) (10f / scale), (int) (5f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 1, "", "", "", 0, 1, 2, 0, false, "","","", 0, 0));
        } else if (viewType == PrintConstants.QETYPE2) {
            addQR2View(new ViewParmasBean().setImageType(viewType, getTag(), "", (int) (10f / scale), (int) (10f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 1, "", "", "", 0, 0, 0, 1, false, "","","", 0, 0));
        } else if (viewType == PrintConstants.LINETYPE) {
            // The line's height is one scaled unit plus 10 dp, matching the minimum in setViewWH.
            addLineView(new ViewParmasBean().setShapeType(viewType, getTag(), (int) (10f / scale), (int) (1f / scale) + dip2px * 10, printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 0f, 0.5f, false));
        } else if (viewType == PrintConstants.SHAPETYPE) {
            addShapeView(new ViewParmasBean().setShapeType(viewType, getTag(), (int) (10f / scale), (int) (10f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 0, 0.5f / scale, 0f, false));
        } else if (viewType == PrintConstants.SHEETTYPE) {
            addSheetView(new ViewParmasBean().setSheetType(viewType, getTag(), (int) (20f / scale), (int) (10f / scale), printX + newViewNum / scale, printY + newViewNum / scale, 0f, 2, 2, 0.5f / scale, new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
        }
        // Any other type adds nothing, but the last element is still selected and an edit flagged.
        setCheckLastView();
        newViewNum++;
        onEditRecordListener.onEdit();
    }

    /**
     * 设置选中元素
     */
    public void setCheckLastView() {
        // Resets the cell selection, then makes the last element current, or hides the frame and
        // top dialog when the list is empty.
        unNowCell();
        if (listViewParams.size() > 0) {
            num = listViewParams.size() - 1;
            showCheckView();
        } else if (checkView != null) {
            checkView.setVisibility(GONE);
            if (editTextTop.isShowing()) {
                editTextTop.dismiss();
            }
        }
    }

    /**
     * 获取当前选中格子内容
     *
     * @return
     */
    public CellBean getNowCellParams() {
        // Returns null unless isSheetCellView(num) holds for the current element and cellnum is
        // below its cell count.
        if (isNowView() && isSheetCellView(num)) {
            if (listViewParams.get(num).getCell().size() > cellnum) {
                return listViewParams.get(num).getCell().get(cellnum);
            }
        }
        return null;
    }

    /**
     * 获取当前选中格子View
     *
     * @return
     */
    public PrintTextView getNowCellView() {
        // Same checks as getNowCellParams, made against the table view's cell list.
        if (isNowView() && isSheetCellView(num)) {
            if (((SheetView) getNowView()).getCellViews().size() > cellnum) {
                return ((SheetView) getNowView()).getCellViews().get(cellnum);
            }
        }
        return null;
    }

    /**
     * 获取当前选中元素view
     *
     * @return
     */
    public View getNowView() {
        // null when nothing is current.
        if (isNowView()) {
            return viewList.get(num);
        }
        return null;
    }

}
