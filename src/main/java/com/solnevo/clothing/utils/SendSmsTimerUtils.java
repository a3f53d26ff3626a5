/*
 * Runs a countdown on a TextView used as the "send verification code" button. Each tick makes the
 * view unclickable and shows the remaining whole seconds followed by "秒", with the digits coloured
 * red. onFinish restores the original label and makes the view clickable again. The caller
 * supplies the duration and tick interval and must still call start().
 */
package com.solnevo.clothing.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

//验证码发送倒计时
public class SendSmsTimerUtils extends CountDownTimer {

        private TextView textView ;

        /**
         * @param textView 按钮,因为我们一按下件,就要让它不可点击,所以把它传进来,方便操作
         * @param millisInFuture 倒计时的时长
         * @param countDownInterval 间隔,每秒数字减1, 则传1000
         */
        public SendSmsTimerUtils(TextView textView , long millisInFuture , long countDownInterval) {
            super(millisInFuture,countDownInterval);
            this.textView  = textView;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //当倒计时进行时,让控件不可点击
            textView.setClickable(false);
            // Integer division drops the fraction, e.g. 59999 ms shows "59秒".
            textView.setText((millisUntilFinished / 1000) + "秒");
            //设置秒的字体颜色
            SpannableString spannableString = new SpannableString(
                    String.valueOf(textView.getText()));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // The red span covers only the digits: two characters when more than 9 seconds remain,
            // one otherwise, e.g. "15秒" colours "15" and "7秒" colours "7".
            if (millisUntilFinished / 1000 > 9) {
                spannableString.setSpan(colorSpan, 0, 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(colorSpan, 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }

        @Override
        public void onFinish() {
            //当倒计时结束时,恢复控件可点击状态
            textView.setText("获取验证码");
            textView.setClickable(true);
        }
    }
