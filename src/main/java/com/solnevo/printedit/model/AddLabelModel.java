/*
 * Holds the editable settings of a label template for data binding with its dialog. setView fills
 * every field at once from stored values, while the individual setters each notify only their own
 * property. Offsets are kept as strings so text fields can bind to them, and the setEdit…Offset
 * methods shift those strings by a numeric step. getBackgroundPhoto turns the stored photo value
 * into a loadable address, either a local file URI or a server image URL.
 */
package com.solnevo.printedit.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.solnevo.base.utils.MyUtil;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.dialog.AddLabelDialog;

public class AddLabelModel extends BaseObservable {

    public ObservableInt whetherAgent = new ObservableInt();//是否代理的

    public String name;//模板名称
    public String w;//宽度
    public String h;//高度

    @Bindable
    public int direction;//进纸方向

    @Bindable
    public String horizontalOffset;

    @Bindable
    public String verticalOffset;

    public ObservableBoolean isMirror = new ObservableBoolean(false);

    public int type;
    public boolean isPaperType;

    public boolean isInColor;//是否拷色

    @Bindable
    public int mirrorDirection;

    @Bindable
    public String mirrorOffset;

    @Bindable
    public int tailDirection;

    @Bindable
    public String tailOffset;

    /**
     * The dialog must be supplied, because onShowCate reads its category picker without a null
     * check on the dialog itself.
     */
    public AddLabelDialog dialog;

    public ObservableField<String> cateName = new ObservableField<>();

    @Bindable
    public int paperType;

    public int cateId;

    public AddLabelModel(AddLabelDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * A width or height of 0 falls back to "40" or "30". Offsets arrive as doubles and become
     * strings by concatenation, so 2.0 becomes "2.0". isMirror and isBackground treat only the
     * value 1 as true.
     */
    public void setView(String name, int agent, int cateid, String cateName, int width, int height, int direction, double horizontalOffset
            , double verticalOffset, int isMirror, boolean isInColor, int mirrorDirection, double mirrorOffset, int tailDirection
            , double tailOffset, String backgroundPhoto, int isBackground) {
        this.w = width == 0 ? "40" : width + "";
        this.h = height == 0 ? "30" : height + "";
        this.name = name;
        this.cateName.set(cateName);
        this.cateId = cateid;
        this.direction = direction;
        this.horizontalOffset = horizontalOffset + "";
        this.verticalOffset = verticalOffset + "";
        this.isMirror.set(isMirror == 1);
        this.isInColor = isInColor;

        this.whetherAgent.set(agent);

        this.mirrorDirection = mirrorDirection;
        this.mirrorOffset = mirrorOffset + "";

        this.tailDirection = tailDirection;
        this.tailOffset = tailOffset + "";

        this.backgroundPhoto = backgroundPhoto;
        this.isBackground = isBackground == 1;

        // The fields above are written directly, not through the setters, so this single
        // notifyChange is what makes the bound views reread all of them.
        notifyChange();
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
        notifyPropertyChanged(BR.paperType);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        notifyPropertyChanged(BR.direction);
    }

    public void setMirrorDirection(int mirrorDirection) {
        this.mirrorDirection = mirrorDirection;
        notifyPropertyChanged(BR.mirrorDirection);
    }

    public void setTailDirection(int tailDirection) {
        this.tailDirection = tailDirection;
        notifyPropertyChanged(BR.tailDirection);
    }

    /**
     * Adds the step to the current offset instead of replacing it. If the current text is not a
     * number, MyUtil.isDouble fails and the base is 0. For example, "2.5" with step -1 gives
     * "1.5", and "" with step 1 gives "1.0". The three methods below follow the same rule.
     */
    public void setEditHorizontalOffset(double horizontalOffset) {
        horizontalOffset += (MyUtil.isDouble(this.horizontalOffset) ? Double.valueOf(this.horizontalOffset) : 0);

        this.horizontalOffset = horizontalOffset + "";
        notifyPropertyChanged(BR.horizontalOffset);
    }

    public void setEditVerticalOffset(double verticalOffset) {
        verticalOffset += (MyUtil.isDouble(this.verticalOffset) ? Double.valueOf(this.verticalOffset) : 0);

        this.verticalOffset = verticalOffset + "";
        notifyPropertyChanged(BR.verticalOffset);
    }

    public void setEditMirrorOffset(double mirrorOffset) {
        mirrorOffset += (MyUtil.isDouble(this.mirrorOffset) ? Double.valueOf(this.mirrorOffset) : 0);

        this.mirrorOffset = mirrorOffset + "";
        notifyPropertyChanged(BR.mirrorOffset);
    }

    public void setEditTailOffset(double tailOffset) {
        tailOffset += (MyUtil.isDouble(this.tailOffset) ? Double.valueOf(this.tailOffset) : 0);

        this.tailOffset = tailOffset + "";
        notifyPropertyChanged(BR.tailOffset);
    }

    /**
     * Shows the category picker only when the dialog has already created it; otherwise the call
     * does nothing.
     */
    public void onShowCate() {
        if (dialog.bottomCateDialog != null) {
            dialog.bottomCateDialog.show();
        }
    }

    //背景图去打印
    @Bindable
    public String backgroundPhoto = "";

    /**
     * 是否是编辑背景图
     */
    public int isEditBackground = 0;

    /**
     * setView sets this to true only when the incoming flag equals 1.
     */
    public boolean isBackground;

    public void setBackgroundPhoto(String backgroundPhoto) {
        this.backgroundPhoto = backgroundPhoto;
        notifyPropertyChanged(BR.backgroundPhoto);
    }

    public String getBackgroundPhoto() {
        return TextUtils.isEmpty(backgroundPhoto) ? "" : com.solnevo.print.Util.MyUtil.isFileExists(backgroundPhoto) ? ("file://" + backgroundPhoto) : (PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + backgroundPhoto);
    }

}
