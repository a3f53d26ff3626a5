/*
 * Builds an on-screen print-label preview from ViewParmasBean items and renders it to one bitmap
 * for printing. Each add method creates a child view (text, image, line, table, QR code or
 * barcode), places it at the bean's x, y and angle, and appends the view and its bean to two lists
 * that stay aligned by index. Barcodes come from ZXing one-dimensional writers: each module is
 * widened into a bitmap, then scaled and combined with a caption. QR codes come from QRCodeWriter
 * and are trimmed at the edges. editField refreshes field-backed items through a listener, and
 * getPrintbitmap1 draws every item at scale × 8, so setScale and setFieldListener must be called
 * before those paths run.
 */
package com.solnevo.print.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.solnevo.print.R;
import com.solnevo.print.base.MyUtil;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.CellBean;
import com.solnevo.printold.bean.ViewParmasBean;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeeRelativeLayout extends RelativeLayout {

    /**
     * Children created by the add methods, in the same order as listViewParams: index i in both
     * lists is the same item, which editField and getPrintbitmap1 rely on, and clearView resets
     * both lists together.
     */
    private List<View> viewList;
    private Context context;
    /**
     * Result of MyUtil.dip2px for 1, used as the multiplier for every fixed dimension in the
     * table, barcode and QR code.
     */
    private int dip2px;
    /**
     * Stays 0 until setScale is called. addQR1View divides by it, and print output is scale × 8
     * pixels per view pixel, so a zero scale gives Bitmap.createBitmap a zero size, which it
     * rejects.
     */
    private float scale;
    private ArrayList<ViewParmasBean> listViewParams;
    /**
     * Filled in the order of the list in init. A bean's font value is an index into this list, so
     * any value outside 0..3 throws IndexOutOfBoundsException in addTextView and setSheet.
     */
    private List<Typeface> typefaces;

    public SeeRelativeLayout(Context context) {
        this(context, null);
    }

    public SeeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    private void init() {

        List<String> list = new ArrayList<>();
        viewList = new ArrayList<>();
        listViewParams = new ArrayList<>();
        list.add("黑体");
        list.add("宋体");
        list.add("楷体");
        list.add("隶书");

        dip2px = MyUtil.dip2px(context, 1);

        typefaces = new ArrayList<>();
        for (String s : list) {
            // Each name maps to an asset at fonts/<name>.ttf, and the list order fixes the font
            // index.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".ttf");
            typefaces.add(typeface);
        }
    }

    /**
     * 添加文本
     *
     * @param mParams
     */
    public void addTextView(ViewParmasBean mParams) {
        TextView textview1 = new TextView(context);
        textview1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParams.getFontSize());
        textview1.setTag(System.currentTimeMillis() + (int) (Math.random() * 1000));
        textview1.setTag(mParams.getViewTag());
        // Field text shows the field head before the content, so head "No:" with content "15"
        // displays "No:15". editField rebuilds the text the same way.
        if (mParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            textview1.setText(mParams.getFieldHead() + mParams.getContentText());
        } else {
            textview1.setText(mParams.getContentText());
        }

        textview1.setTextColor(Color.BLACK);

        // A zero size is written back into the bean as WRAP_CONTENT, so the bean itself changes
        // and later reads see the constant instead of 0.
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mParams.getViewHeight() == 0) {
            mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        textview1.setLayoutParams(param);
        textview1.setX(mParams.getX());
        textview1.setY(mParams.getY());
        textview1.setTypeface(typefaces.get(mParams.getFont()));
        // Bold is faked on the paint and italic is a -0.25 skew, so any of the loaded typefaces
        // can take either style. Table cells are styled the same way.
        textview1.getPaint().setFakeBoldText(mParams.isBold());
        textview1.getPaint().setTextSkewX(mParams.isItalic() ? (float) -0.25 : (float) 0);
        textview1.getPaint().setUnderlineText(mParams.isUnderLine());
        textview1.setRotation(mParams.getAngle());

        // The view and its bean are added in the same call so the two lists keep matching indexes.
        this.addView(textview1);
        viewList.add(textview1);
        listViewParams.add(mParams);
    }

    /**
     * 添加图片
     *
     * @param mParams
     */
    public void addImageView(ViewParmasBean mParams) {
        // Without a bitmap nothing is added, so neither list grows.
        if (mParams.getPhoto() == null) {
            return;
        }
        // Only the width is tested. With width 0 and fontSize 120 the view becomes 120×120. A
        // nonzero width leaves the bean's height as it is.
        if (mParams.getViewWidth() == 0) {
            if (mParams.getFontSize() != 0) {
                mParams.setViewWidth((int) mParams.getFontSize());
                mParams.setViewHeight((int) mParams.getFontSize());
            } else {
                mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(mParams.getPhoto());
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(param);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view has not been laid out yet, so getWidth and getHeight are 0 here and the
        // position equals the bean's x and y.
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        this.addView(imageView);
        viewList.add(imageView);
        listViewParams.add(mParams);
    }

    /**
     * 添加线
     *
     * @param mParams
     */
    public void addLine(ViewParmasBean mParams) {
        // The line is a plain View whose appearance comes from its drawable background. Its width
        // and height are used as given, with no default for 0.
        View line = new View(context);
        line.setTag(mParams.getViewTag());
        line.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        line.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        line.setLayoutParams(param);
        line.setX(mParams.getX() - line.getWidth());
        line.setY(mParams.getY() - line.getHeight());
        this.addView(line);
        viewList.add(line);
        listViewParams.add(mParams);
    }

    /**
     * 添加table
     *
     * @param mParams
     */
    public void addSheet(ViewParmasBean mParams) {

        // Only the width is tested, and a zero width replaces both sizes with 50×25 dip. With
        // dip2px 3 that is 150×75 px.
        if (mParams.getViewWidth() == 0) {
            mParams.setViewWidth(50 * dip2px);
            mParams.setViewHeight(25 * dip2px);
        }

        TableLayout tl = new TableLayout(context);
        tl.setTag(mParams.getViewTag());
        tl.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        tl.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        tl.setLayoutParams(param);
        tl.setX(mParams.getX() - tl.getWidth());
        tl.setY(mParams.getY() - tl.getHeight());
        // Rows and cells are built before the table joins the layout.
        setSheet(tl, mParams.getRow(), mParams.getCol(), mParams.getBorderWidth(), mParams.getCell());
        this.addView(tl);
        viewList.add(tl);
        listViewParams.add(mParams);
    }

    /**
     * 构建table
     *
     * @param tl          控件
     * @param rows
     * @param cols
     * @param borderWidth
     * @param list
     */
    private void setSheet(TableLayout tl, int rows, int cols, float borderWidth, List<CellBean> list) {

        // Existing rows are cleared first, so rebuilding the same TableLayout replaces its cells
        // instead of appending to them.
        tl.removeAllViews();
        // Padding is half the border plus 5 dip. Border 4 with dip2px 2 gives 2 + 10 = 12 px per
        // side. Each cell also has a margin of half the border, so neighbouring white cells are a
        // full border apart and the table background shows between them.
        int padding = (int) (borderWidth / 2) + 5 * dip2px;
        tl.setPadding(padding, padding, padding, padding);
        // Running cell index in row-major order: cell (i, j) is i × cols + j. It serves both as
        // the TextView tag and as the index into list.
        int value = 0;
        for (int i = 0; i < rows; i++) {

            TableRow tableRow = new TableRow(context);
            TableLayout.LayoutParams tableLayout = new TableLayout.LayoutParams();
            // Weight 1 on every row, and weight 1 with a width of 10 on every cell, split the
            // table's height and width evenly.
            tableLayout.weight = 1;
            tableRow.setLayoutParams(tableLayout);

            for (int j = 0; j < cols; j++) {
                TextView tv = new TextView(context);
                TableRow.LayoutParams tp = new TableRow.LayoutParams();
                tp.weight = 1;
                tp.height = TableRow.LayoutParams.MATCH_PARENT;
                tp.width = 10;
                tp.setMargins((int) (borderWidth / 2), (int) (borderWidth / 2), (int) (borderWidth / 2), (int) (borderWidth / 2));
                tv.setTextColor(Color.BLACK);
                tv.setTag(value);
                tv.setLayoutParams(tp);
                tv.setGravity(Gravity.CENTER);
                tv.setBackgroundColor(Color.WHITE);

                // The caller's cell list grows in place. Each missing cell gets a placeholder
                // CellBean, so afterwards the bean holds at least rows × cols cells. Entries past
                // that count are kept but not shown.
                if (list.size() <= value) {
                    list.add(new CellBean("点击编辑", 2 * dip2px, false, false, false, 0));
                }
                tv.setText(list.get(value).getContentText());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, list.get(value).getFontSize());

                tv.setTypeface(typefaces.get(list.get(value).getFont()));
                tv.getPaint().setFakeBoldText(list.get(value).isBold());
                tv.getPaint().setTextSkewX(list.get(value).isItalic() ? (float) -0.25 : (float) 0);
                tv.getPaint().setUnderlineText(list.get(value).isUnderLine());
                tableRow.addView(tv);
                value++;
            }
            tl.addView(tableRow);
        }
    }

    /**
     * 添加二维码
     *
     * @param mParams
     */
    public void addQR2View(ViewParmasBean mParams) {

        /*** -----二维码部分 -------------------------------------*/
        if (TextUtils.isEmpty(mParams.getContentText())) {
            return;
        }

        // createQR2Bitmap returns null when the writer throws WriterException, and then nothing is
        // added. Level chooses the error correction.
        Bitmap mBitmap = createQR2Bitmap(mParams.getContentText(), mParams.getLevel());
        if (mBitmap == null) {
            return;
        }
        if (mParams.getViewWidth() == 0) {
            if (mParams.getFontSize() != 0) {
                mParams.setViewWidth((int) mParams.getFontSize());
                mParams.setViewHeight((int) mParams.getFontSize());
            } else {
                mParams.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mParams.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(mBitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The generated bitmap is stored in the bean, so the params carry the image that is shown.
        mParams.setPhoto(mBitmap);
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(param);
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        this.addView(imageView);
        viewList.add(imageView);
        listViewParams.add(mParams);
    }

    /**
     * 添加条形码
     *
     * @param mParams
     */
    public void addQR1View(ViewParmasBean mParams) {

        if (TextUtils.isEmpty(mParams.getContentText())) {
            return;
        }

        // createQR1Bitmap also stores codeSize in the bean, and the next line reads it, so this
        // call must come first.
        Bitmap mBitmap = createQR1Bitmap(mParams);
        if (mBitmap == null) {
            return;
        }
        // v is the barcode's minimum on-screen width. A code of 100 modules gets codeSize 12.53,
        // and with scale 2 that gives v ≈ 6.27.
        float v = mParams.getCodeSize() / scale;
        if (mParams.getViewWidth() < v) {
            mParams.setWidth(v);
        }

        ImageView imageView = new ImageView(context);
        imageView.setTag(mParams.getViewTag());
        imageView.setImageBitmap(mBitmap);
        mParams.setPhoto(mBitmap);
        imageView.setRotation(mParams.getAngle());
        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(mParams.getViewWidth(), mParams.getViewHeight());
        imageView.setLayoutParams(param);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setX(mParams.getX() - imageView.getWidth());
        imageView.setY(mParams.getY() - imageView.getHeight());
        // Below twice the minimum width, right padding of width − v confines the FIT_XY image to v
        // pixels: width 10 and v 6.27 give padding 3. At 2v or more the image fills the whole
        // view. getPrintbitmap1 uses the same 2× threshold.
        if (mParams.getViewWidth() < v * 2) {
            imageView.setPadding(0, 0, (int) (mParams.getViewWidth() - v), 0);
        } else {
            imageView.setPadding(0, 0, 0, 0);
        }
        this.addView(imageView);
        viewList.add(imageView);
        listViewParams.add(mParams);
    }

    /**
     * Returns a new opaque black-and-white ARGB_8888 bitmap; the input is only read.
     */
    public Bitmap convertToBMW(Bitmap bitmap) {
        // 首先二值化
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int WHITE = 255;
        int BLACK = 0;
        Random random = new Random();
        int pix[] = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // nextInt(150) yields 0..149, and the modulus 151 and the + 0 leave it unchanged.
                // Each pixel therefore gets its own random threshold, which dithers grey areas.
                int threshold=random.nextInt(150)%(200-50+1)+0;
                int grey = pix[width * i + j];

                int alpha = grey & 0xFF000000;
                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);
                // 各通道按阈值二值化
                red=red>threshold ? WHITE:BLACK;
                green=green>threshold ? WHITE:BLACK;
                blue=blue>threshold ? WHITE:BLACK;
                pix[width * i + j] = alpha | (red << 16) | (green << 8) | blue;
                // The packed value is -1 only when alpha is 0xFF and all three channels beat the
                // threshold. That pixel becomes white; every other result, including any partly
                // transparent pixel, becomes opaque black.
                if (pix[width * i + j] == -1) {
                    pix[width * i + j] = 0xFFFFFFFF;
                } else {
                    pix[width * i + j] = 0xFF000000;
                }
            }
        }
        Bitmap newBmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        newBmp.setPixels(pix, 0, width, 0, 0, width, height);
        return newBmp;
    }


    public void createPhoto(final Bitmap bitmap, final ViewParmasBean mParams) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        // Conversion runs on an io thread, and the result is delivered on the main thread, where
        // views may be added. The image view therefore appears after createPhoto returns, and
        // onError ignores failures, so a failed conversion adds nothing.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                subscriber.onNext(convertToBMW(bitmap));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The converted bitmap replaces the bean's photo before addImageView reads
                        // it.
                        mParams.setPhoto(bitmap);
                        addImageView(mParams);
                    }
                });
    }

    /**
     * Encodes the bean's text with the writer selected by coding (0..7) and records codeSize. The
     * bars are scaled to 500×130 dip and drawn with an optional caption into a 500×180 dip bitmap.
     * Content a writer rejects shows a Toast and returns null. A coding outside 0..7 leaves result
     * empty, and ZXing's BitMatrix then rejects the zero width inside renderResult, which takes
     * the same Toast-and-null path.
     */
    public Bitmap createQR1Bitmap(ViewParmasBean mParams) {

        int coding = mParams.getCoding();
        String text = mParams.getContentText();
        if (TextUtils.isEmpty(text)) {
            // The add methods return earlier on empty text, so this fallback matters only for
            // callers such as editField and createBarCodeBitmap.
            text = "12345678";
        }
        boolean[] result = new boolean[]{};

        try {
        switch (coding) {
            case 0:
                Code128Writer code128Writer = new Code128Writer();
                result = code128Writer.encode(text);
                break;
            case 1:
                result = new CodaBarWriter().encode(text);
                break;
            case 2:
                result = new Code39Writer().encode(text);
                break;
            case 3:
                result = new Code93Writer().encode(text);
                break;
            case 4:
                result = new EAN8Writer().encode(text);
                break;
            case 5:
                result = new EAN13Writer().encode(text);
                break;
            case 6:
                // preencode turns 11 or 12 digits into 13 by adding a check digit when needed and
                // a leading 0. Its IllegalArgumentException is caught by the same handler.
                result = new EAN13Writer().encode(preencode(text));
                break;
            case 7:
                result = new ITFWriter().encode(text);
                break;
        }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Toast.makeText(context, "内容" + text + "与条码格式不兼容！", Toast.LENGTH_LONG).show();
            return null;
        }

        // codeSize is proportional to the module count: 100 modules give 12.53. addQR1View and
        // getPrintbitmap1 read it as the minimum width.
        mParams.setCodeSize(result.length * 0.1253F);

        // Each module becomes 10 px wide, so 100 modules give a 1000×50 matrix.
        final int widthMultiple = 10;
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = renderResult(result, widthMultiple);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("qsb", "e=" + e.getMessage());
            Toast.makeText(context, "内容" + text + "与条码格式不兼容！", Toast.LENGTH_LONG).show();
            return null;
        }

        if (bitMatrix == null || bitMatrix.getWidth() == 0) {
            return null;
        }
        final int w = bitMatrix.getWidth();
        final int h = bitMatrix.getHeight();
        int[] pixels = new int[w * h];
        // Only set modules are written. All other pixels stay 0, which is fully transparent rather
        // than white.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (bitMatrix.get(x, y)) {
                    pixels[y * w + x] = 0xFF000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);


        /*****编辑条形码** 局部转化**/
        /**缩放条形码**/
        Matrix m = new Matrix();
        float width = w;
        // The height factor is float division. With dip2px 2, 260 / 50 gives 5.2.
        m.postScale((float) (500 * dip2px) / width, (float) (130 * dip2px) / (float) h);
        // 得到新的图片
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        Log.i("qsb", "width=" + w + ",bwidth=" + bitmap1.getWidth() + ",s=" + (500 * dip2px / w));

        // The 180 dip height leaves 50 dip above or below the 130 dip bars for caption text at 50
        // dip.
        Bitmap bitmapFinal = Bitmap.createBitmap(500 * dip2px, 180 * dip2px, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        p.setTextSize(50 * dip2px);
        p.setStyle(Paint.Style.FILL);
        //加粗
        p.setFakeBoldText(mParams.isBold());
        int x = 0;
        // Alignment picks the anchor x: 30, 250 (the middle of 500) or 470 dip. Any other value
        // leaves x at 0 with the paint's default left alignment.
        switch (mParams.getAlignmen()) {
            case 0:
                p.setTextAlign(Paint.Align.LEFT);
                x = 30 * dip2px;
                break;
            case 1:
                p.setTextAlign(Paint.Align.CENTER);
                x = 250 * dip2px;
                break;
            case 2:
                p.setTextAlign(Paint.Align.RIGHT);
                x = 470 * dip2px;
                break;
        }

        Canvas canvas = new Canvas(bitmapFinal);

        // Location 1 puts the text baseline at 40 dip and the bars at 50–180 dip. Location 2 puts
        // the bars at 0–130 dip and the baseline at 170 dip. Any other value draws no text and
        // places the bars at 30–160 dip.
        switch (mParams.getTextLocation()) {
            case 1:
                canvas.drawText(mParams.getContentText(), x, 40 * dip2px, p);
                canvas.drawBitmap(bitmap1, 0, 50 * dip2px, null);
                break;
            case 2:
                canvas.drawBitmap(bitmap1, 0, 0, null);
                canvas.drawText(mParams.getContentText(), x, 170 * dip2px, p);
                break;
            default:
                canvas.drawBitmap(bitmap1, 0, 30 * dip2px, null);
                break;
        }

        return bitmapFinal;
    }

    /**
     * Accepts 11 or 12 characters and returns 13, throwing IllegalArgumentException for any other
     * length. The characters are not checked to be digits.
     */
    private static String preencode(String contents) {
        int length = contents.length();
        if (length == 11) {
            // No check digit present, calculate it and add it
            int sum = 0;
            for (int i = 0; i < 11; i++) {
                int digit = contents.charAt(i) - '0';
                // Even positions weigh 3 and odd positions weigh 1. For "03600029145" the even
                // digits 0,6,0,2,1,5 give 14 × 3 = 42 and the odd digits give 16, so the sum is
                // 58. (1000 − 58) % 10 = 2, and the result is "0036000291452".
                sum += (i % 2 == 0) ? digit * 3 : digit;
            }
            contents += (1000 - sum) % 10;
        } else if (length != 12) {
            throw new IllegalArgumentException(
                    "Requested contents should be 11 or 12 digits long, but got " +
                            contents.length());
        }
        return '0' + contents;
    }

    // 每个模块横向放大 width 倍, true 为黑色
    private static BitMatrix renderResult(boolean[] code, int width) {
        // Fixed height of 50, which createQR1Bitmap later stretches to 130 dip.
        final int outputHeight = 50;
        BitMatrix output = new BitMatrix(code.length * width, outputHeight);

        // outputX advances by width for each module, so module k fills columns k × width through k
        // × width + width − 1.
        for (int inputX = 0, outputX = 0; inputX < code.length; inputX++, outputX += width) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, width, outputHeight);
            }
        }
        return output;
    }

    private Bitmap createQR2Bitmap(String content, int level) {
        // The size is passed to the encoder so the matrix comes out at full resolution instead of
        // being scaled up afterwards.
        int width = 600 * dip2px;//bitmap的宽度
        int height = 600 * dip2px;//bitmap的高度
        int foreground = 0xFF000000;//前景色
        int background = 0x00000000;//背景色
        /*生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败 */
        QRCodeWriter writer = new QRCodeWriter();
        Hashtable<EncodeHintType, Object> encodeHint = new Hashtable<>();
        encodeHint.put(EncodeHintType.CHARACTER_SET, "utf-8");

        // Levels 0–3 map to L, M, Q and H. Any other value leaves the hint unset, and the writer's
        // default applies.
        if (level == 0) {
            encodeHint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        } else if (level == 1) {
            encodeHint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        } else if (level == 2) {
            encodeHint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        } else if (level == 3) {
            encodeHint.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        try {
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, encodeHint);
            //二维矩阵转为二维像素数组
            int pixels[] = new int[width * height];
            // Here x walks rows and y walks columns, so get(y, x) reads column y of row x and the
            // pixel index is row × width + column. The background is fully transparent.
            for (int x = 0; x < height; x++) {
                for (int y = 0; y < width; y++) {
                    if (bitMatrix.get(y, x)) {
                        pixels[x * width + y] = foreground;//设置前景色
                    } else {
                        pixels[x * width + y] = background;//设置背景色
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

            // Drawing at −60 dip into a square 120 dip smaller trims 60 dip from every edge. With
            // dip2px 2, the 1200 px code becomes 960 px.
            int cutW = width - 120 * dip2px;
            Bitmap bitmapCut = Bitmap.createBitmap(cutW, cutW, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCut);
            canvas.drawBitmap(bitmap, -60 * dip2px, -60 * dip2px, null);

            return bitmapCut;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Field text and field barcodes take new content from getFieldListener by field id, so the
     * listener must be set whenever such items exist. Plain text with data type 1 has its leading
     * number stepped by stepVolume × num. Views are reached through the matching index in
     * viewList.
     */
    public void editField(int num) {
        for (int i = 0; i < listViewParams.size(); i++) {

            if (listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                // 变更的域

                String mFieldStr = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(mFieldStr);
                ((TextView) viewList.get(i)).setText(listViewParams.get(i).getFieldHead() + mFieldStr);


            } else if (listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
                // 条形码变更的域

                String s1 = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(s1);
                // For content the writer rejects, this is null, and both the bean's photo and the
                // image are cleared.
                Bitmap bitmap = createQR1Bitmap(listViewParams.get(i));
                listViewParams.get(i).setPhoto(bitmap);
                ((ImageView) viewList.get(i)).setImageBitmap(bitmap);

            } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE) {
                // 纯文本
                if (listViewParams.get(i).getDataType() == 1) {
                    // 变更数字
                    String str = listViewParams.get(i).getContentText();

                    // Splitting on non-digits makes split[0] the leading run of digits. "abc"
                    // gives an empty array and "a1" gives "" first, so text that does not start
                    // with a digit is left as is.
                    String[] split = str.split("\\D");
                    if (split.length > 0 && !split[0].isEmpty()) {
                        // The bean's text is never updated here, so num is an offset from the
                        // stored value, not a running total. For "007A" with step 1 and num 5: 7 +
                        // 5 = 12, padded to "012", shown as "012A". "99" + 1 becomes "100" and is
                        // not cut back. A leading number beyond long range throws
                        // NumberFormatException.
                        long v = Long.valueOf(split[0]) + listViewParams.get(i).getStepVolume() * num;
                        String strNew = v + "";
                        int cha = split[0].length() - strNew.length();
                        if (cha > 0) {
                            // 补零
                            for (int j = 0; j < cha; j++) {
                                strNew = 0 + strNew;
                            }
                        }
                        // replaceFirst reads split[0] as a regex, but it holds only digits, so it
                        // matches the leading run literally.
                        str = str.replaceFirst(split[0], strNew + "");
                    }
                    ((TextView) viewList.get(i)).setText(str);
                }
            }
        }
    }

    public interface GetFieldListener {
        String get(String filedId);
    }

    /**
     * Null until setFieldListener is called, and editField calls it for every field item.
     */
    private PrintRelativeLayout.GetFieldListener getFieldListener;

    public void setFieldListener(PrintRelativeLayout.GetFieldListener getFieldListener) {
        this.getFieldListener = getFieldListener;
    }

    /**
     * 取得打印的数据流
     */
    public Bitmap getPrintbitmap1(int left, int top, int width, int height) {
        // rate is output pixels per view pixel: scale 2 gives 16, so a 100×50 area becomes
        // 1600×800. left and top are subtracted from view positions so that point becomes the
        // origin.
        float rate = scale * 8;//放大倍数   bitmap生成的倍数

        Bitmap bitmap = Bitmap.createBitmap((int) (width * rate), (int) (height * rate), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < listViewParams.size(); i++) {
            View view = viewList.get(i);

            if (listViewParams.get(i).getViewType() == PrintConstants.QETYPE1 || listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
                // 条形码宽度不足两倍最小宽度时,按最小宽度重新生成
                float w = listViewParams.get(i).getCodeSize() * 8;
                Log.i("qsb", "minW=" + w + ".aaa=" + (listViewParams.get(i).getWidth() * rate));
                if (view.getWidth() * rate >= w * 2) {

                } else {
                    Bitmap bitmap1 = createBarCodeBitmap(listViewParams.get(i), w, view.getHeight() * rate);

                    float posX = (view.getX() - left) * rate;
                    // x is snapped down to a multiple of 8 output pixels: 205.3 becomes 200. The
                    // view's scaled size is passed only to set the rotation centre.
                    drawRotateBitmap(canvas, bitmap1, listViewParams.get(i).getAngle(), posX - (posX % 8),
                            (view.getY() - top) * rate, (int) (view.getWidth() * rate), (int) (view.getHeight() * rate));
                    continue;
                }
            }
            // Every other item is drawn from a scaled snapshot of its view.
            Bitmap bitmap1 = createViewBitmap(view);
            drawRotateBitmap(canvas, bitmap1, listViewParams.get(i).getAngle(), (view.getX() - left) * rate,
                    (view.getY() - top) * rate, (int) (view.getWidth() * rate), (int) (view.getHeight() * rate));
        }
        return bitmap;
    }

    /**
     * Rotates about the centre of a bitW × bitH box: move the centre to the origin, rotate, then
     * move it to the position plus the centre. For 90 or 180 degrees, posY is lowered until posY +
     * cY − cX is a multiple of 8. With posY 103, cY 30 and cX 50, 83 % 8 = 3, so posY becomes 100.
     */
    private void drawRotateBitmap(Canvas canvas, Bitmap bitmap1, float rotation, float posX, float posY,
                                  int bitW, int bitH) {

        Matrix mMatrix = new Matrix();
        int cX = bitW / 2;
        int cY = bitH / 2;
        mMatrix.postTranslate(-cX, -cY);
        mMatrix.postRotate(rotation);
        Log.i("qsb", "rotation=" + rotation);
        if (rotation == 90 || rotation == 180) {
            posY = posY - (posY + cY - cX) % 8;
            Log.i("qsb", "posY=" + posY);
        }
        mMatrix.postTranslate(posX + cX, posY + cY);
        canvas.drawBitmap(bitmap1, mMatrix, new Paint());
    }

    /**
     * Snapshots the view at its laid-out size, then enlarges it by rate with filtering, so text is
     * scaled as pixels: a 50 px view at rate 16 becomes 800 px. A view with zero width or height
     * makes createBitmap throw.
     */
    public Bitmap createViewBitmap(View view) {
        float rate = scale * 8;//放大倍数   bitmap生成的倍数
        //构建一个bitmap 与原始view一样大
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.scale(rate, rate);
        /**放大view图片**/
        Matrix m = new Matrix();
        m.postScale(rate, rate); //长和宽放大缩小的比例
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Regenerates the barcode from the bean and stretches it to exactly w × h, so the print bars
     * come from the encoder instead of an enlarged screen snapshot.
     */
    public Bitmap createBarCodeBitmap(ViewParmasBean mParams, float w, float h) {
        Bitmap bitmap = createQR1Bitmap(mParams);
        Matrix m = new Matrix();
        float width = bitmap.getWidth();
        m.postScale(w / width, h / (float) bitmap.getHeight());
        // 得到新的图片
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Empties both lists and removes all children together, so the next item added starts again at
     * index 0 in both lists.
     */
    public void clearView() {
        listViewParams.clear();
        listViewParams = null;
        listViewParams = new ArrayList<>();
        viewList.clear();
        viewList = null;
        viewList = new ArrayList<>();
        removeAllViews();
    }

}
