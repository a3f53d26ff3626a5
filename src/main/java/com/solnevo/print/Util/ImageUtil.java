/*
 * Turns a bitmap into a black-on-transparent image for printing: getEffectPhoto scales it, maps
 * each pixel to a grey level with getGrey, widens a grey range from those levels, then hands the
 * grey array to the converter picked by printerType. convertToBMW cuts at a fixed level,
 * convertToBMW1 dithers each pixel at random, and convertToBMW2 expands each pixel into a 2x2 dot
 * pattern from the shared static table ImagePrintCode1, which must be loaded before it runs.
 */
package com.solnevo.print.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ImageUtil {

    /**
     * Dot patterns indexed by grey band; each inner list holds 4 flags for a 2x2 cell in row-major
     * order, where 1 leaves that dot unprinted and any other value prints it black. convertToBMW2
     * uses indices 0 to 12 and the last index, so the table needs at least 13 entries.
     */
    public static List<List<Integer>> ImagePrintCode1;

    /**
     * 通过Matrix实现图片的缩放处理
     *
     * @param context
     * @param printerType 1、2、3 对应不同的黑白转换方式，其他值只缩放
     * @param bitmap      原图
     * @param threshold   调节打印时的灰色阈值
     * @param width       缩放的宽度
     * @param height      缩放的高度
     * @return bitmap 打印的图
     */
    public static Bitmap getEffectPhoto(Context context, int printerType, Bitmap bitmap, int threshold, float width, float height) {
        Bitmap nowbitmap = null;
        if (bitmap != null) {

            // Loaded once on the first call, before printerType is checked, so the table is ready
            // whenever convertToBMW2 is reached.
            if (ImagePrintCode1 == null) {
                Gson gson = new Gson();
                ImagePrintCode1 = gson.fromJson(MyUtil.getJson(context, "ImagePrintCode1"), new TypeToken<List<List<Integer>>>() {
                }.getType());
            }
            Matrix matrix = new Matrix();

            // Type 1 later doubles each pixel into a 2x2 cell, so the target is halved first:
            // asking for 400x300 scales to 200x150 and yields a 400x300 result.
            if (printerType == 1) {
                width = width / 2f;
                height = height / 2f;
            }
            // Each axis scales by target over source size on its own, so the aspect ratio changes
            // when the two ratios differ.
            matrix.postScale(width / bitmap.getWidth(), height / bitmap.getHeight());
            nowbitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            int w = nowbitmap.getWidth();
            int h = nowbitmap.getHeight();
            int[] pixels = new int[w * h];
            int[] pixels_g = new int[w * h];
            nowbitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            //分别取灰度的最大值与最小值
            int Rmin = 100;
            // The range starts at 100..200 and can only widen, so Rmax - Rmin is at least 100 and
            // the band widths in the converters are never zero.
            int Rmax = 200;

            for (int i = 0; i < pixels.length; i++) {
                int grey = getGrey(pixels[i]);
                // Rmax grows only to levels at most 355 - threshold and Rmin shrinks only to
                // levels at least 100 - threshold; with threshold 100, Rmin may drop to 0, while
                // with threshold 0 it stays at 100.
                if (Rmax < grey && grey <= 355 - threshold) {
                    Rmax = grey;
                }
                if (Rmin > grey && grey >= 100 - threshold) {
                    Rmin = grey;
                }

                pixels_g[i] = grey;
            }

            // Types 1, 2 and 3 return a new black-and-transparent bitmap; any other type falls
            // through to the scaled colour bitmap.
            if (printerType == 1) {
                return convertToBMW2(pixels_g, w, Rmax, Rmin, threshold);

            }
            if (printerType == 2) {
                return convertToBMW(pixels_g, w, threshold);
            }
            if (printerType == 3) {
                return convertToBMW1(pixels_g, w, Rmax, Rmin, threshold);
            }
        }
        // Null when the input bitmap is null.
        return nowbitmap;
    }

    public Bitmap getEffectPhoto1(final int printerType, Bitmap bitmap, int threshold) {
        if (null == bitmap) {
            return null;
        }
        return Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * 彩色转换为黑白
     *
     * @param pixels
     * @param w
     * @param Rmax   灰度最大值
     * @param Rmin   灰度最小值
     * @param j      打印浓度调节
     * @return
     */
    public static Bitmap convertToBMW2(int[] pixels, int w, int Rmax, int Rmin, int j) {
        // 每个像素放大为 2x2 的点阵
        int poinum = 2;

        // Four cells per grey pixel give an output twice as wide and twice as tall.
        int[] pixelsnew = new int[pixels.length * poinum * poinum];
        int w2 = w * poinum;

        int[] index = new int[pixels.length];
        float P9 = (Rmax - Rmin) / 5f;
        // 按灰度分档，中间档在 4 种点阵中随机选取
        for (int i = 0; i < pixels.length; i++) {
            // Shifting by 100 - j means a larger j lowers every pixel's band; bands are a fifth of
            // the grey range wide.
            int pInt = pixels[i] + 100 - j;
            // The cast truncates toward zero. With Rmin 100, Rmax 200 and j 100, P9 is 20 and grey
            // 150 gives 2.5, so band 2, and the index becomes 4 + r + 1 for a random r in 0..3,
            // giving 5 to 8.
            int interval = (int) ((pInt - Rmin) / P9);
            int dp = interval;
            // Band 4 and above share the table's last pattern and band 0 and below use pattern 0;
            // bands 1 to 3 pick at random among indices 1-4, 5-8 and 9-12, so equal greys can
            // print differently.
            if (dp >= 4) {
                dp = ImagePrintCode1.size()-1;
            } else {
                if (dp <= 0) {
                    dp = 0;
                } else {

                    dp = ((dp - 1) * 4) + (int) (Math.random() * 4) + 1;
                }

            }

            index[i] = dp;
        }

        for (int i = 0; i < index.length; i++) {
            int forindex = index[i];
            for (int a = 0; a < 4 ; a++) {
                int color = 0;
                // Pixel row i / w and column i % w are doubled, then a / 2 and a % 2 give the
                // offset inside the cell; for w 3, i 4 and a 3 this is 12 + 2 + 6 + 1 = 21, row 3
                // column 3 of the 6-wide output.
                int newPosition = i / w * w2 * poinum + (i % w) * poinum + (a / poinum) * w2 + a % poinum;

                if (ImagePrintCode1.get(forindex).get(a)==1) {
                    color = 0;
                } else {
                    color = Color.BLACK;
                }
                pixelsnew[newPosition] = color;
            }
        }
        Bitmap bitmap2 = Bitmap.createBitmap(w * poinum, pixelsnew.length / (w * poinum), Bitmap.Config.ARGB_8888);
        bitmap2.setPixels(pixelsnew, 0, w * poinum, 0, 0, w * poinum, pixelsnew.length / (w * poinum));
        return bitmap2;
    }

    public static int getGrey(int pix) {
        int A = Color.alpha(pix);
        int R = Color.red(pix);
        int G = Color.green(pix);
        int B = Color.blue(pix);

        // Weights 30, 60 and 10 sum to 100 and the shift divides by 128, so opaque white gives 199
        // and opaque black 0; alpha then pulls the level toward 255, so a fully transparent pixel
        // reads 255 whatever its colour.
        R = (30 * R + 60 * G + 10 * B) >> 7;
        R = 255 - R;
        return (int) (255.0f - R * (A / 255.0f));
    }

    /**
     * Computes exactly what getGrey computes, for every input.
     */
    public static int getGrey2(int pix) {
        int A = Color.alpha(pix);
        int R = Color.red(pix);
        int G = Color.green(pix);
        int B = Color.blue(pix);

        R = (30 * R + 60 * G + 10 * B) >> 7;
        R = 255 - R;
        return (int) (255.0f - R * (A / 255.0f));
    }

    /**
     * 灰度转换为黑白
     *
     * @param pixels
     * @param w
     * @param j      灰色阈值
     * @return
     */
    public static Bitmap convertToBMW(int[] pixels, int w, int j) {
        int[] pixels_color = new int[pixels.length];
        int P = j;
        for (int i = 0; i < pixels.length; i++) {

            // Levels above j stay unprinted and levels at or below j print black; 0xffffff has
            // zero alpha, so those pixels are transparent. With j 128, grey 129 is blank and 128
            // is black.
            if (pixels[i] > P) {
                pixels_color[i] = 0xffffff;
            } else {
                pixels_color[i] = 0xff000000;
            }
        }
        // Height is pixels.length / w, so the array must hold whole rows of width w.
        Bitmap bitmap = Bitmap.createBitmap(w, pixels.length / w, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels_color, 0, w, 0, 0, w, pixels.length / w);
        return bitmap;
    }

    /**
     * 彩色图打印黑白
     *
     * @param pixels
     * @param w
     * @param Rmax   灰度最大值
     * @param Rmin   灰度最小值
     * @param j      打印浓度调节
     * @return
     */
    public static Bitmap convertToBMW1(int[] pixels, int w, int Rmax, int Rmin, int j) {
        int[] pixels_color = new int[pixels.length];
        int bb = 10;
        int bm = bb + 1;
        // The grey range is split into 11 bands; the minimum range of 100 keeps P9 at about 9.1 or
        // more.
        float P9 = (Rmax - Rmin) / (float) bm;
        // 按灰度随机抖动
        for (int i = 0; i < pixels.length; i++) {
            int pInt = pixels[i] + 100 - j;

            float interval = (pInt - Rmin) / P9;

            // dp falls from 10 as the pixel gets lighter, and the pixel stays blank when dp is
            // below a uniform random value in [0, 11): dp 11 or more always prints, a negative dp
            // never does. With Rmin 100, Rmax 200 and j 100, grey 150 gives interval 5.5, dp 4,
            // and a blank dot with chance 7/11.
            int dp = (int) (bb - interval);
            int color;
            if ((dp) < Math.random() * (bm))

            {
                color = 0;
            } else

            {
                color = 0xff000000;
            }

            pixels_color[i] = color;
        }

        Bitmap bitmap = Bitmap.createBitmap(w, pixels_color.length / w, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels_color, 0, w, 0, 0, w, pixels_color.length / w);
        return bitmap;
    }

    public static Bitmap convertToBMWtest(int[] pixels, int w, int Rmin, int Rmax, int j) {
        int poinum = 2;

        int[] pixelsnew = new int[pixels.length * poinum * poinum];

        for (int i = 0; i < pixels.length; i++) {
            int pInt = pixels[i];

            for (int a = 0; a < 4; a++) {
                int x = i / w, y = i % w, p = a / 2, q = a % 2;
            }
        }
        Bitmap bitmap2 = Bitmap.createBitmap(w * poinum, pixelsnew.length / (w * poinum), Bitmap.Config.ARGB_8888);
        bitmap2.setPixels(pixelsnew, 0, w * poinum, 0, 0, w * poinum, pixelsnew.length / (w * poinum));
        return bitmap2;
    }

}
