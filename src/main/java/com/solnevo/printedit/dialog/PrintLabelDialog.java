/*
 * Bottom-sheet dialog that shows PrintLabelData through PrintLabelModel and returns it on confirm.
 * The setters change the model and do nothing until initData has created it. onAddLabel sends the
 * data to both registered listeners, passing the price flags to the second as well, and then
 * closes.
 */
package com.solnevo.printedit.dialog;

import android.content.Context;

import com.solnevo.base.BR;
import com.solnevo.base.base.BaseBindingDialog;
import com.solnevo.printedit.R;
import com.solnevo.printedit.databinding.DialogPrintLaberBinding;
import com.solnevo.printedit.model.PrintLabelModel;
import com.solnevo.printedit.model.data.PrintLabelData;

public class PrintLabelDialog extends BaseBindingDialog<DialogPrintLaberBinding> {
    private Context context;
    public PrintLabelModel model;
    @Override
    protected DialogPrintLaberBinding bindingInflate() {
        return DialogPrintLaberBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }
    private onClickConfirmListener onClickConfirmListener;
    public void setOnClickConfirmListener(onClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener=onClickConfirmListener;
    }

    private onClickConfirmYcListener onClickConfirmYcListener;
    public void setOnClickConfirmYcListener(onClickConfirmYcListener onClickConfirmYcListener) {
        this.onClickConfirmYcListener=onClickConfirmYcListener;
    }

    public PrintLabelDialog(Context context) {
        super(context, R.style.CommonBottomDialogStyle);
        this.context=context;
    }
    @Override
    protected void initData() {
        // Each setter below checks this model for null, so calls made before it exists are
        // dropped.
        model=new PrintLabelModel(this);
        binding.setVariable(BR.model,model);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Both listeners can fire on one tap. Either may be null, and the dialog closes regardless.
     */
    public void onAddLabel(){
        if (onClickConfirmListener!=null){
            onClickConfirmListener.onClick(model.data);
        }
        if (onClickConfirmYcListener!=null){
            onClickConfirmYcListener.onClick(model.data,model.isPrice.get(),model.isFJ.get());
        }
        dismiss();
    }

    public void setData(PrintLabelData data){
        if (model!=null){
            // The scroll view is reset to the top before new data is shown.
            binding.sv.scrollTo(0,0);
            model.setData(data);
        }
    }
    public void setPrice(boolean price,boolean isFj){
        if (model!=null){
            // Setting the price flags also forces type 1, overwriting any earlier setType value.
            model.type.set(1);
            model.isPrice.set(price);
            model.isFJ.set(isFj);
        }
    }

    public void setType(int type){
        if (model!=null){
            model.type.set(type);
        }
    }
    public interface onClickConfirmListener{
        void onClick(PrintLabelData data);
    }
    public interface onSelectExcelListener{
        void onClick();
    }
    /**
     * Gets the same data as onClickConfirmListener plus model.isPrice and model.isFJ, read at tap
     * time.
     */
    public interface onClickConfirmYcListener{
        void onClick(PrintLabelData data,boolean price,boolean isFj);

    }
}
