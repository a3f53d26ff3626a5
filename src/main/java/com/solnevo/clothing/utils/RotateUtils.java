/*
 * Turns an arrow ImageView half a turn about its centre with a 300 ms rotation that stays at its
 * end angle.
 */
package com.solnevo.clothing.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateUtils {
	
	/**
	 * 箭头旋转动画
	 */
	public static void rotateArrow(ImageView iv,boolean flag) {
		float pivotX = iv.getWidth() / 2f;
		float pivotY = iv.getHeight() / 2f;
		float fromDegrees = 0f;
		float toDegrees = 0f;

		// When flag is true the arrow turns from 180 to 360 degrees, which looks the same as 0;
		// when false it turns from 0 to 180.
		if (flag){
			fromDegrees = 180f;
			toDegrees = 360f;
		}else {
			fromDegrees = 0f;
			toDegrees = 180f;
		}
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees,
				pivotX, pivotY);
		rotate.setDuration(300);
		rotate.setFillAfter(true);
		iv.startAnimation(rotate);
	}

}
