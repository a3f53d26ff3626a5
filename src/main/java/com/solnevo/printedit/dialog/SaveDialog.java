package com.solnevo.printedit.dialog;

import android.content.Context;
import android.view.Window;

import com.solnevo.base.dialog.EditTextDialog;
import com.solnevo.printedit.R;

/**
 * Text-entry dialog for a label name. It returns the entered text together with the save type given
 * at construction.
 */
public class SaveDialog extends EditTextDialog{

    private int type;
    public SaveDialog(Context context, String name, int type) {
        super(context,
                context.getString(R.string.save_laber),
                name,
                context.getString(R.string.enter_laber_name),
                context.getString(R.string.confirm),
                context.getString(R.string.cancel));
        // This must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.type = type;

       // This listener does not dismiss the dialog. It only refocuses the field and forwards the
       // text and the type unchanged.
       setOnConfirmOnclickListener(new OnConfirmOnclickListener() {
           @Override
           public void onClick(String text) {
               binding.etText.setFocusable(true);
               binding.etText.setFocusableInTouchMode(true);
               binding.etText.requestFocus();
               if (onSaveConfirmOnclickListener != null) {
                   onSaveConfirmOnclickListener.onSave(text, type);
               }
           }
       });
    }



    public SaveDialog.OnSaveConfirmOnclickListener onSaveConfirmOnclickListener;

    public void setOnSaveConfirmOnclickListener(SaveDialog.OnSaveConfirmOnclickListener onSaveConfirmOnclickListener) {
        this.onSaveConfirmOnclickListener = onSaveConfirmOnclickListener;
    }



    public interface OnSaveConfirmOnclickListener {
        void onSave(String text, int type);
    }

}
