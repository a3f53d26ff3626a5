/*
 * Inflates dialog_progress with the MyDialog style, finds the message and stop views once, and
 * forwards taps on the stop view to a listener that can be set or replaced later.
 */
package com.solnevo.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with a message and, when setType(true), a stop button (print jobs).
 */
public class ProgressDialog extends Dialog {

    private final TextView tvMessage;
    private final TextView tvStop;
    private OnClickStopListener onClickStopListener;

    public ProgressDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_progress);
        // Neither the back key nor a tap outside closes the dialog, so whoever shows it must also
        // dismiss it.
        setCancelable(false);
        tvMessage = findViewById(R.id.tv_progress_message);
        tvStop = findViewById(R.id.tv_progress_stop);
        tvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction still takes
                // effect; with none set, a tap does nothing.
                if (onClickStopListener != null) {
                    onClickStopListener.onClick();
                }
            }
        });
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    /** true shows the stop button. */
    public void setType(boolean stoppable) {
        tvStop.setVisibility(stoppable ? View.VISIBLE : View.GONE);
    }

    public void setOnClickStopListener(OnClickStopListener onClickStopListener) {
        this.onClickStopListener = onClickStopListener;
    }

    public interface OnClickStopListener {
        void onClick();
    }
}
