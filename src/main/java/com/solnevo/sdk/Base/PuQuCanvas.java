/*
 * Keeps one white ARGB bitmap with a Canvas over it, both created by initPuQuCanvas, which must
 * run before any add call. Two drawing styles share the bitmap. The positioned overloads take
 * explicit coordinates and leave the cursor alone, while the flowing overloads draw at the
 * vertical cursor, offset by left and aligned within the remaining width, then move the cursor
 * down by what they drew. Style fields set through the setters feed textPaint and the code
 * generator and stay in effect until changed. completePuQuCanvas returns the bitmap field itself.
 */
package com.solnevo.sdk.Base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a label for the PuQu printers: text, images, barcodes and QR codes, either at given positions
 * or flowing down from the current position, into the bitmap that is printed.
 */
public class PuQuCanvas {
    /**
     * Barcode types picked by the coding index, wrapped by absolute value modulo the length:
     * coding 9 or -9 both pick index 1, CODE_39.
     */
    private static final BarcodeFormat[] CODINGS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.ITF,
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_93};
    /**
     * QR error-correction levels by index; correctLevel & 3 maps any int into 0..3, so 5 picks M.
     */
    private static final ErrorCorrectionLevel[] LEVELS = {ErrorCorrectionLevel.L, ErrorCorrectionLevel.M,
            ErrorCorrectionLevel.Q, ErrorCorrectionLevel.H};

    private Bitmap bitmap;
    private Canvas canvas;
    private int width;
    private int left;
    /**
     * Vertical cursor of the flowing calls, in pixels from the top; initPuQuCanvas resets it to 0.
     */
    private float position;
    private float fontSize = 24;
    private int alignment;
    private boolean bold, italic, underLine, deleteline;
    private int colorSize = 1;
    private int coding;
    /**
     * Text placement for positioned barcodes: 2 puts the text above, 0 shows none, and any other
     * value puts it below.
     */
    private int location = 1;
    private int correctLevel;

    public void initPuQuCanvas(int width, int height) {
        this.width = width;
        // The height is fixed here; drawing past it is clipped, so the cursor can move beyond the
        // bitmap without an error.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        position = 0;
    }

    public Bitmap completePuQuCanvas() {
        return bitmap;
    }

    private Paint textPaint(float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(size);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL));
        // Fake bold is set along with the bold typeface, so text is thickened even when the font
        // has no bold face.
        paint.setFakeBoldText(bold);
        // A negative skew of -0.25 slants glyphs to the right, giving the italic look.
        paint.setTextSkewX(italic ? -0.25f : 0);
        paint.setUnderlineText(underLine);
        paint.setStrikeThruText(deleteline);
        paint.setStrokeWidth(colorSize);
        return paint;
    }

    /** x of a thing w wide in a box boxWidth wide from x: align 0 left, 1 centre, 2 right. */
    private static float aligned(float x, int boxWidth, float w, int align) {
        // Example: text 100 wide in a 384-wide box starting at x=0 begins at 142 when centred and
        // at 284 when right-aligned.
        return align == 1 ? x + (boxWidth - w) / 2 : align == 2 ? x + boxWidth - w : x;
    }

    private float alignedX(Paint paint, String text, float x, int boxWidth, int align) {
        return aligned(x, boxWidth, paint.measureText(text), align);
    }

    public void addText(String content, int labelWidth, float fontSize, float fontSpacing, float contentX, float contentY,
                        int alignment, boolean italic, boolean clear, boolean emboss, boolean zoom) {
        Paint paint = textPaint(zoom ? fontSize * 2 : fontSize);
        // Letter spacing is measured in ems, so the pixel spacing is divided by the text size,
        // with Math.max preventing a division by zero; 4 px at size 24 gives 0.1667 em.
        paint.setLetterSpacing(fontSpacing / Math.max(1, paint.getTextSize()));
        // The italic and emboss arguments override the shared style from textPaint for this call
        // only.
        paint.setTextSkewX(italic ? -0.25f : 0);
        paint.setFakeBoldText(emboss);
        float x = alignedX(paint, content, contentX, labelWidth, alignment);
        // contentY is the top of the text; ascent is negative, so subtracting it moves down to the
        // baseline.
        float baseline = contentY - paint.ascent();
        if (clear) {
            Paint white = new Paint();
            white.setColor(Color.WHITE);
            // Paints a white box the size of the text, from its top to its descent, so the text
            // replaces what was there.
            canvas.drawRect(x, contentY, x + paint.measureText(content), baseline + paint.descent(), white);
        }
        canvas.drawText(content, x, baseline, paint);
    }

    public void addText(String content) {
        Paint paint = textPaint(fontSize);
        // Aligned within the width to the right of left, with the text's top at the cursor.
        canvas.drawText(content, alignedX(paint, content, left, width - left, alignment), position - paint.ascent(), paint);
        // Moves the cursor down one line height, ascent to descent, with no extra leading.
        position += paint.descent() - paint.ascent();
    }

    public void addImage(Bitmap image, int imageWidth, int imageHeight, float imageScale, float horizontalOffset,
                         float verticalOffset, int printDirection) {
        Matrix matrix = new Matrix();
        // Scales the image to imageWidth by imageHeight times imageScale, whatever its own size; a
        // 200-wide image with imageWidth 100 and scale 2 keeps factor 1.
        matrix.postScale(imageWidth * imageScale / image.getWidth(), imageHeight * imageScale / image.getHeight());
        // printDirection counts quarter turns about the centre of the scaled image, and the
        // offsets are applied after the rotation.
        matrix.postRotate(90 * printDirection, imageWidth * imageScale / 2, imageHeight * imageScale / 2);
        matrix.postTranslate(horizontalOffset, verticalOffset);
        canvas.drawBitmap(image, matrix, null);
    }

    public void addImage(Bitmap image, int horizontalOffset, int verticalOffset) {
        canvas.drawBitmap(image, left + horizontalOffset, position + verticalOffset, null);
        // The cursor moves by the offset plus the image height, so the offset also spaces out
        // whatever follows.
        position += verticalOffset + image.getHeight();
    }

    private Bitmap code(String content, BarcodeFormat format, int w, int h) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // A zero margin leaves out the quiet zone, so the bitmap holds only the code itself.
            hints.put(EncodeHintType.MARGIN, 0);
            if (format == BarcodeFormat.QR_CODE) hints.put(EncodeHintType.ERROR_CORRECTION, LEVELS[correctLevel & 3]);
            BitMatrix m = new MultiFormatWriter().encode(content, format, Math.max(1, w), Math.max(1, h), hints);
            int[] pixels = new int[m.getWidth() * m.getHeight()];
            // Each set module becomes a black pixel and each clear one a white pixel, row by row.
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++)
                    pixels[y * m.getWidth() + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            // Any encoding failure, such as letters given to EAN_13, yields null, and every caller
            // then draws nothing.
            return null;
        }
    }

    /** A barcode centred in labelWidth; add puts its text below (location 1) or above (location 2) it. */
    public void addBarCode(String content, int heightOffset, int labelWidth, float contentY, float barWidth, int coding,
                           float scale, float barHeight, int direction, boolean add, boolean underScore,
                           boolean italic, boolean zoom) {
        // barWidth and barHeight are multiplied by scale and truncated to whole pixels.
        Bitmap code = code(content, CODINGS[Math.abs(coding) % CODINGS.length], (int) (barWidth * scale), (int) (barHeight * scale));
        if (code == null) return;
        float top = contentY + heightOffset;
        Paint paint = textPaint(zoom ? fontSize * 2 : fontSize);
        paint.setUnderlineText(underScore);
        paint.setTextSkewX(italic ? -0.25f : 0);
        float textHeight = paint.descent() - paint.ascent();
        // Text placed above the code pushes the code down by one text line.
        if (add && location == 2) {
            canvas.drawText(content, alignedX(paint, content, 0, labelWidth, 1), top - paint.ascent(), paint);
            top += textHeight;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90 * direction, code.getWidth() / 2f, code.getHeight() / 2f);
        // The code is centred horizontally in labelWidth after being rotated about its own centre.
        matrix.postTranslate((labelWidth - code.getWidth()) / 2f, top);
        canvas.drawBitmap(code, matrix, null);
        if (add && location != 2 && location != 0) {
            // Text below starts directly under the code bitmap's height, centred like the code.
            canvas.drawText(content, alignedX(paint, content, 0, labelWidth, 1), top + code.getHeight() - paint.ascent(), paint);
        }
    }

    public void addBarCode(String content, int barWidth, int barHeight) {
        // The code type comes from the coding set through setCoding, not from a parameter.
        addFlowing(code(content, CODINGS[Math.abs(coding) % CODINGS.length], barWidth, barHeight));
    }

    /** Draws the code at the current position, aligned between left and the width, and moves below it. */
    private void addFlowing(Bitmap code) {
        if (code == null) return;
        canvas.drawBitmap(code, aligned(left, width - left, code.getWidth(), alignment), position, null);
        position += code.getHeight();
    }

    public void addQrCode(String content, int width, int height, float contentX, float contentY, float contentZ, int eccLevel) {
        // Stores eccLevel in the shared field, so later flowing QR codes keep this level until
        // setCorrectLevel changes it.
        correctLevel = eccLevel;
        Bitmap code = code(content, BarcodeFormat.QR_CODE, width, height);
        if (code == null) return;
        Matrix matrix = new Matrix();
        // contentZ is a rotation in degrees about the code's centre, applied before the move to
        // contentX, contentY.
        matrix.postRotate(contentZ, code.getWidth() / 2f, code.getHeight() / 2f);
        matrix.postTranslate(contentX, contentY);
        canvas.drawBitmap(code, matrix, null);
    }

    public void addQrCode(String content, int width) {
        // Square code: width is used for both sides.
        addFlowing(code(content, BarcodeFormat.QR_CODE, width, width));
    }

    public void addBlank(int verticalOffset) {
        // Only the cursor moves and nothing is drawn, so the gap stays white.
        position += verticalOffset;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public float getPosition() {
        return position;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public void setDeleteline(boolean deleteline) {
        this.deleteline = deleteline;
    }

    public void setColorSize(int colorSize) {
        this.colorSize = colorSize;
    }

    public void setCoding(int coding) {
        this.coding = coding;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setCorrectLevel(int correctLevel) {
        this.correctLevel = correctLevel;
    }
}
