/*
 * Lays out a label as a RelativeLayout of child views built from ViewParmasBean elements: text,
 * images, lines, tables, one-dimensional barcodes with an optional caption, and QR codes. Each add
 * method sets up one child at the bean's x, y, size and rotation, adds it, and appends the view
 * and its bean to two parallel lists at the same index. Barcodes are drawn with ZXing into
 * bitmaps, and createQR1Bitmap must run before setQRFont, which composes the bars with their
 * caption. editField refreshes field and counter elements for a copy number. getPrintbitmap1
 * redraws every element, rotated, onto a white bitmap at 8 × scale.
 */
package com.solnevo.printold.view;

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
import com.solnevo.printold.R;
import com.solnevo.printold.base.MyUtil;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.CellBean;
import com.solnevo.printold.bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Random;

public class SeeRelativeLayout extends RelativeLayout {

    private Context context;
    /**
     * Element beans, one per added child, kept at the same index as the matching view in viewList.
     * editField and getPrintbitmap1 rely on that pairing, and the add methods write defaulted
     * sizes back into these beans.
     */
    private ArrayList<ViewParmasBean> listViewParams;
    /**
     * Typefaces indexed by the bean's font value, in the order init loads them; an index outside 0
     * to 3 makes List.get throw.
     */
    private List<Typeface> typefaces;
    /**
     * Result of MyUtil.dip2px for 1f, used as the unit multiplier for table padding, the default
     * table size, the placeholder cell font and the QR render size.
     */
    private int dip2px;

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


    /**
     * Child views in insertion order, parallel to listViewParams. Every add method appends to both
     * lists or to neither, so index i in one names the same element in the other.
     */
    private List<View> viewList;

    /**
     * Must run before any add method, since all of them use the typefaces, dip2px and the two
     * lists created here.
     */
    private void init() {

        List<String> mFont = new ArrayList<>();
        mFont.add("黑体");
        mFont.add("宋体");
        mFont.add("楷体");
        mFont.add("隶书");

        viewList = new ArrayList<>();
        listViewParams = new ArrayList<>();
        dip2px = MyUtil.dip2px(context, 1f);

        // Each font is loaded from the app assets as fonts/<name>.ttf once, so all elements share
        // these Typeface objects.
        typefaces = new ArrayList<>();
        for (String s : mFont) {
            Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "fonts/" + s + ".ttf");
            typefaces.add(fromAsset);
        }
    }


    public void addTextView(ViewParmasBean mParmas) {
        final TextView tv = new TextView(context);
        // The font size is applied as raw pixels, so the bean's value is already in screen pixels.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParmas.getFontSize());

        tv.setTag(System.currentTimeMillis() + (int) (Math.random() * 1000));
        tv.setTag(mParmas.getViewTag());
        // Field text shows its head prefix before the content; editField later rebuilds the same
        // head-plus-content string when the field value changes.
        if (mParmas.getViewType() == PrintConstants.FIELDTEXTTYPE) {
            tv.setText(mParmas.getFieldHead() + mParmas.getContentText());
        } else {
            tv.setText(mParmas.getContentText());
        }

        tv.setTextColor(Color.BLACK);
        // A zero size becomes WRAP_CONTENT (-2) and is written back into the bean, so later
        // readers of the bean see -2 rather than 0.
        if (mParmas.getViewWidth() == 0) {
            mParmas.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (mParmas.getViewHeight() == 0) {
            mParmas.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        tv.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        tv.setX(mParmas.getX());
        tv.setY(mParmas.getY());
        tv.setTypeface(typefaces.get(mParmas.getFont()));
        tv.getPaint().setFakeBoldText(mParmas.isBold());
        // Italic is faked with a -0.25 horizontal skew and bold is faked by the paint, so any of
        // the four fonts can take either style.
        tv.getPaint().setTextSkewX(mParmas.isItalic() ? -0.25f : 0);
        tv.getPaint().setUnderlineText(mParmas.isUnderLine());
        // Rotation is in degrees about the view's centre pivot; getPrintbitmap1 reproduces it
        // about the same centre through drawRotateBitmap.
        tv.setRotation(mParmas.getAngle());
        this.addView(tv);
        viewList.add(tv);
        listViewParams.add(mParmas);
    }

    public void addImageView(ViewParmasBean mParmas) {
        // Without a photo nothing is added to the layout or to either list.
        if (mParmas.getPhoto() == null) {
            return;
        } else {
            // When no width is set, the bean's font size doubles as the edge of a square image,
            // e.g. fontSize 80 gives 80 × 80. With font size 0 both sides wrap the bitmap. A
            // nonzero width leaves the stored height as it is.
            if (mParmas.getViewWidth() == 0) {
                //-2 自适应
                if (mParmas.getFontSize() != 0) {
                    mParmas.setViewWidth((int) mParmas.getFontSize());
                    mParmas.setViewHeight((int) mParmas.getFontSize());
                } else {
                    mParmas.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    mParmas.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }

        final ImageView image = new ImageView(context);
        image.setTag(mParmas.getViewTag());
        image.setImageBitmap(mParmas.getPhoto());
        image.setRotation(mParmas.getAngle());
        image.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        // FIT_XY stretches the bitmap to the exact layout size, ignoring its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setX(mParmas.getX() - image.getWidth());
        image.setY(mParmas.getY() - image.getHeight());
        this.addView(image);

        viewList.add(image);
        listViewParams.add(mParmas);
    }

    /**
     * Width and height are used exactly as stored, with no defaults, so a zero size gives an
     * invisible line.
     */
    public void addLine(ViewParmasBean mParmas) {
        final View line = new View(context);
        line.setTag(mParmas.getViewTag());
        line.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        line.setRotation(mParmas.getAngle());
        line.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        line.setX(mParmas.getX() - line.getWidth());
        line.setY(mParmas.getY() - line.getHeight());
        this.addView(line);

        viewList.add(line);
        listViewParams.add(mParmas);
    }

    public void addSheet(ViewParmasBean mParmas) {
        // The default of 50 × 25 units applies only when the width is 0, and the height is then
        // overwritten as well.
        if (mParmas.getViewWidth() == 0) {
            mParmas.setViewWidth(dip2px * 50);
            mParmas.setViewHeight(dip2px * 25);
        }

        final TableLayout sheet = new TableLayout(context);
        sheet.setTag(mParmas.getViewTag());
        sheet.setBackground(context.getResources().getDrawable(R.drawable.bg_line_back));
        sheet.setRotation(mParmas.getAngle());
        sheet.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        sheet.setX(mParmas.getX() - sheet.getWidth());
        sheet.setY(mParmas.getY() - sheet.getHeight());
        setSheet(sheet, mParmas.getRow(), mParmas.getCol(), mParmas.getBorderWidth(), mParmas.getCell());
        this.addView(sheet);

        viewList.add(sheet);
        listViewParams.add(mParmas);
    }


    /**
     * Rebuilds the grid from scratch. rows × cols cells are read row-major from listCell, so cell
     * (i, j) uses bean i*cols + j. listCell is changed in place and grows to at least rows*cols
     * entries; beans past that count are kept but not shown.
     */
    private void setSheet(TableLayout sheet, int rows, int cols, float bordersize, List<CellBean> listCell) {
        sheet.removeAllViews();
        // Half the border width becomes each cell's margin, so two neighbouring cells leave a full
        // border-width gap through which the table background shows between the white cells; e.g.
        // borderWidth 4 gives 2 px margins and 4 px gaps.
        int border = (int) (bordersize / 2);

        // Outer padding is the half border plus 5 units on each side.
        sheet.setPadding(border + dip2px * 5, border + dip2px * 5, border + dip2px * 5, border + dip2px * 5);
        int itemSum = 0;
        for (int i = 0; i < rows; i++) {
            TableRow llRow = new TableRow(context);
            TableLayout.LayoutParams layoutP = new TableLayout.LayoutParams();
            // Weight 1 on every row splits the table height equally among the rows.
            layoutP.weight = 1;
            llRow.setLayoutParams(layoutP);
            for (int j = 0; j < cols; j++) {
                TextView btnCell = new TextView(context);
                TableRow.LayoutParams cellParams = new TableRow.LayoutParams();
                // Weight 1 with a small fixed width of 10 lets each row share its width evenly
                // across the columns.
                cellParams.weight = 1;
                cellParams.height = TableRow.LayoutParams.MATCH_PARENT;
                cellParams.width = 10;
                cellParams.setMargins(border, border, border, border);
                btnCell.setTextColor(Color.BLACK);
                btnCell.setTag(itemSum);
                btnCell.setLayoutParams(cellParams);
                btnCell.setGravity(Gravity.CENTER);
                btnCell.setBackgroundColor(Color.WHITE);

                // A missing bean is filled with a placeholder text cell at font size dip2px*2 and
                // font 0; e.g. a 2 × 3 table with 4 beans gains beans 4 and 5.
                if (listCell.size() <= itemSum) {
                    listCell.add(new CellBean("点击编辑", dip2px * 2, false, false, false, 0));
                }
                btnCell.setText(listCell.get(itemSum).getContentText());
                btnCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, listCell.get(itemSum).getFontSize());
                btnCell.setTypeface(typefaces.get(listCell.get(itemSum).getFont()));
                btnCell.getPaint().setFakeBoldText(listCell.get(itemSum).isBold());
                btnCell.getPaint().setTextSkewX(listCell.get(itemSum).isItalic() ? -0.25f : 0);
                btnCell.getPaint().setUnderlineText(listCell.get(itemSum).isUnderLine());

                itemSum++;

                llRow.addView(btnCell);
            }
            sheet.addView(llRow);
        }
    }

    public void addQR2View(ViewParmasBean mParmas) {
        // Empty text or a failed QR encode adds nothing to the layout or to the lists.
        if (TextUtils.isEmpty(mParmas.getContentText())) {
            return;
        }
        Bitmap qr2Bitmap = createQR2Bitmap(mParmas.getContentText(), mParmas.getLevel());
        if (qr2Bitmap == null) {
            return;
        }
        // Same square sizing as addImageView: the font size gives both sides, and with font size 0
        // both wrap.
        if (mParmas.getViewWidth() == 0) {
            //-2 自适应
            if (mParmas.getFontSize() != 0) {
                mParmas.setViewWidth((int) mParmas.getFontSize());
                mParmas.setViewHeight((int) mParmas.getFontSize());
            } else {
                mParmas.setViewWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                mParmas.setViewHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        final ImageView qr2Iamge = new ImageView(context);
        qr2Iamge.setTag(mParmas.getViewTag());
        qr2Iamge.setImageBitmap(qr2Bitmap);
        qr2Iamge.setScaleType(ImageView.ScaleType.FIT_XY);
        // The generated bitmap is stored as the bean's photo, replacing any earlier one.
        mParmas.setPhoto(qr2Bitmap);
        qr2Iamge.setRotation(mParmas.getAngle());
        qr2Iamge.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        qr2Iamge.setX(mParmas.getX() - qr2Iamge.getWidth());
        qr2Iamge.setY(mParmas.getY() - qr2Iamge.getHeight());
        this.addView(qr2Iamge);

        viewList.add(qr2Iamge);
        listViewParams.add(mParmas);
    }

    public void addQR1View(ViewParmasBean mParmas) {
        // Needs scale set first, and createQR1Bitmap must run before setQRFont, because it sets
        // the code size and photo that setQRFont reads.
        if (TextUtils.isEmpty(mParmas.getContentText())) {
            return;
        }
        String contentText = mParmas.getContentText();
        Bitmap qr1Bitmap = createQR1Bitmap(mParmas, contentText);
        mParmas.setPhoto(qr1Bitmap);
        // Minimum bar width in view units is the code size divided by scale, e.g. code size 12.53
        // at scale 0.5 gives 25.
        int qr1height = (int) (mParmas.getCodeSize() / scale);
        // qr1 设置最小宽度
        if (mParmas.getWidth() < qr1height) {
            mParmas.setWidth(qr1height);
        }

        // Composes the bars and the optional caption at the bean's width and height, and returns
        // null when no photo was produced.
        final Bitmap qr1Fit = setQRFont(mParmas, contentText);
        if (qr1Bitmap == null) {
            return;
        }

        final ImageView image = new ImageView(context);
        image.setTag(mParmas.getViewTag());
        image.setImageBitmap(qr1Fit);
        image.setRotation(mParmas.getAngle());
        image.setLayoutParams(new ViewGroup.LayoutParams(mParmas.getViewWidth(), mParmas.getViewHeight()));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setX(mParmas.getX() - image.getWidth());
        image.setY(mParmas.getY() - image.getHeight());
        // In a view narrower than twice the bar width, right padding equal to the surplus keeps
        // the image in the left qr1height columns; e.g. viewWidth 40 and qr1height 25 give 15 of
        // padding.
        if (mParmas.getViewWidth() < qr1height * 2) {
            image.setPadding(0, 0, mParmas.getViewWidth() - qr1height, 0);
        } else {
            image.setPadding(0, 0, 0, 0);
        }

        this.addView(image);

        viewList.add(image);
        listViewParams.add(mParmas);
    }

    /**
     * Produces a black-and-white copy using a fresh random threshold from 0 to 149 for each pixel,
     * which dithers grey areas instead of cutting them at one level. The source bitmap is only
     * read.
     */
    public Bitmap convertToBMW(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Random random = new Random();
        int[] pixels = new int[w * h];

        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // 随机阀值，最大灰度阀值 150
                int threshold = random.nextInt(150) % 151 + 0;
                int grey = pixels[w * y + x];
                int alpha = (grey & 0xFF000000) >> 24;
                int red = ((grey & 0x00FF0000) >> 16) > threshold ? 255 : 0;
                int blue = (grey & 0x000000FF) > threshold ? 255 : 0;
                int green = ((grey & 0x0000FF00) >> 8) > threshold ? 255 : 0;
                pixels[w * y + x] = alpha << 24 | red << 16 | green << 8 | blue;
                // A pixel ends white only when it is fully opaque and each of red, green and blue
                // exceeds that pixel's threshold. Anything else becomes black, transparent pixels
                // included. Mid grey 128 turns white for thresholds 0 to 127, so about 128 times
                // in 150.
                if (pixels[w * y + x] == Color.WHITE) {
                    pixels[w * y + x] = Color.WHITE;
                } else {
                    pixels[w * y + x] = Color.BLACK;
                }
            }
        }
        Bitmap modifyBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        modifyBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return modifyBitmap;
    }

    /**
     * Converts on the io scheduler and adds the image on the main thread, so the view appears
     * after this method returns. A null or zero-width bitmap is ignored.
     */
    public void createPhoto(final Bitmap bitmap, final ViewParmasBean mParams) {
        if (bitmap == null || bitmap.getWidth() == 0) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(convertToBMW(bitmap));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Bitmap value) {
                // The dithered bitmap replaces the bean's photo before addImageView sizes and adds
                // it.
                mParams.setPhoto(value);
                addImageView(mParams);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    public Bitmap setQRFont(ViewParmasBean mParmas, String text) {
        // Form used for the on-screen view: the bar width is the code size divided by scale, and
        // the font size, width and height come from the bean.
        float qr1height = mParmas.getCodeSize() / scale;
        return setQRFont(mParmas, text,
                mParmas.getFontSize(),
                qr1height, mParmas.getWidth(), mParmas.getHeight());
    }

    public Bitmap setQRFont(ViewParmasBean mParmas, String text, float myFontSize, float qr1height, float width, float height) {
        // Builds a width × height bitmap with the bars scaled into a band and the caption above,
        // below or absent for text location 1, 2 or any other value. Worked case: fontSize 20
        // gives top 2 and a text band of 24, so height 60 leaves 36 for the bars.
        if (mParmas.getPhoto() == null) return null;
        float fontSize = myFontSize;
        // A zero font size defaults to 2/scale and is saved in the bean, so later calls see that
        // default.
        if (fontSize == 0) {
            fontSize = 2 / scale;
            mParmas.setFontSize(fontSize);
        }
        float viwWidth = width;
        // The bars stretch to the full width only when it exceeds twice the minimum bar width.
        // Otherwise they keep the minimum width and are centred, so a narrower output bitmap crops
        // them on both sides.
        if (width > qr1height * 2) {
            viwWidth = width;
        } else {
            viwWidth = qr1height;
        }

        Bitmap bitmap2 = mParmas.getPhoto();
        Matrix matrix = new Matrix();
        float top = fontSize / 10;
        // 文字区域的高度
        float textHeight = mParmas.getTextLocation() == 0 ? 0 : (fontSize + top * 2);
        // The bar band never drops below 10: a height that leaves less is raised, which also
        // enlarges the output bitmap; e.g. a text band of 24 and height 30 give height 34.
        if (height - textHeight < 10) {
            height = (int) (textHeight + 10);
        }
        // Scales the source bars separately in x and y so they fill the band exactly.
        matrix.postScale(viwWidth / bitmap2.getWidth(), (height - textHeight) / bitmap2.getHeight());
        Bitmap qr1Fit = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(),
                bitmap2.getHeight(), matrix, true);

        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Paint mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(fontSize);
        mPaint.setStyle(Paint.Style.FILL);
        float StartPosition = 0;
        mPaint.setFakeBoldText(mParmas.isBold());
        mPaint.setTextSkewX(mParmas.isItalic() ? -0.25f : 0);
        mPaint.setUnderlineText(mParmas.isUnderLine());
        // Alignments 0, 1 and 2 anchor the caption at x 0, width/2 or width. Any other value keeps
        // x 0 with the paint's default left alignment.
        int alignmen = mParmas.getAlignmen();
        if (alignmen == 0) {
            mPaint.setTextAlign(Paint.Align.LEFT);
        } else if (alignmen == 1) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            StartPosition = width / 2;
        } else if (alignmen == 2) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            StartPosition = width;
        }

        Canvas canvas = new Canvas(bitmap);
        // Location 1 puts the caption baseline at fontSize and the bars below it after a 2*top
        // gap. Location 2 puts the bars at the top and the baseline 2*top above the bottom edge.
        switch (mParmas.getTextLocation()) {
            case 1:// 上
                canvas.drawText(text, StartPosition, fontSize, mPaint);
                canvas.drawBitmap(qr1Fit, (int) ((bitmap.getWidth() - viwWidth) / 2), fontSize + top * 2, null);
                break;
            default:// 无
                canvas.drawBitmap(qr1Fit, (int) ((bitmap.getWidth() - viwWidth) / 2), 0, null);
                break;
            case 2:// 下
                canvas.drawBitmap(qr1Fit, (int) ((bitmap.getWidth() - viwWidth) / 2), 0, null);
                canvas.drawText(text, StartPosition, bitmap.getHeight() - top * 2, mPaint);
                break;
        }
        return bitmap;
    }


    public Bitmap createQR1Bitmap(ViewParmasBean mParmas, String text) {
        // Encodes text as a one-dimensional barcode chosen by the bean's coding value 0 to 7 and
        // draws it as black bars on transparent pixels, 10 px per module and 50 px tall. Empty
        // text is replaced by a sample number, and text that MyUtil.isCoding rejects gives null
        // before any encoding.
        int int_Coding = mParmas.getCoding();
        if (TextUtils.isEmpty(text)) {
            text = "12345678";
        }
        if (!MyUtil.isCoding(context, text, int_Coding)) return null;
        boolean[] encode = new boolean[]{};
        BitMatrix matrix = null;
        try {
            switch (mParmas.getCoding()) {
                case 0:// CODE-128
                    encode = (new Code128Writer().encode(text));
                    break;
                case 1:// CODABAR
                    encode = (new CodaBarWriter().encode(text));
                    break;
                case 2:// CODE-39
                    encode = (new Code39Writer().encode(text));
                    break;
                case 3:// CODE-93
                    encode = (new Code93Writer().encode(text));
                    break;
                case 4:// EAN-8
                    encode = (new EAN8Writer().encode(text));
                    break;
                case 5:// EAN-13
                    encode = (new EAN13Writer().encode(text));
                    break;
                case 6:// UPCA
                    encode = (new EAN13Writer().encode(preencode(text)));
                    break;
                case 7:// ITF-14
                    encode = (new ITFWriter().encode(text));
                    break;
            }
            // Code size is the module count times 0.1253, e.g. 100 modules give 12.53; addQR1View
            // and setQRFont derive the bar width from it. A coding value outside 0 to 7 leaves
            // encode empty.
            mParmas.setCodeSize(encode.length * 0.1253f);

            //将原始数据转化为BitMatrix
            matrix = renderResult(encode, 10);
        } catch (Exception e) {
            // A writer rejecting the text lands here: the user sees a toast naming the content,
            // and null is returned.
            e.printStackTrace();
            Toast.makeText(context,
                    getContext().getString(R.string.content) + text
                            + getContext().getString(R.string.barcode_format_is_not_compatible), Toast.LENGTH_LONG).show();
            return null;
        }

        if (matrix == null || matrix.getWidth() == 0) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        // Pixels not set stay 0, which is fully transparent, so only the bars are opaque.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * w + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * For UPC-A, expands the input deficient string with leading zeros and
     * computes the check digit.
     */
    private static String preencode(String contents) {
        int length = contents.length();
        // Worked check digit for 03600029145: digits at even positions sum to 14 and weigh 3,
        // giving 42; odd positions sum to 16, for a total of 58. (1000 - 58) % 10 = 2, so the
        // result is 0036000291452.
        if (length == 11) {
            // No check digit present, calculate it and add it
            int sum = 0;
            for (int i = 0; i < 11; i++) {
                sum += (contents.charAt(i) - '0') * ((i % 2 == 0) ? 3 : 1);
            }
            contents += (1000 - sum) % 10;
        } else if (length != 12) {
            throw new IllegalArgumentException(
                    "Requested contents should be 11 or 12 digits long, but got "
                            + contents.length());
        }
        // Add the new leading '0' for UPC-A.
        return '0' + contents;
    }

    //将原始数据转换为BitMatrix
    private static BitMatrix renderResult(boolean[] code, int width) {
        // Each module becomes a full-height run of width pixels; e.g. code true, false, true with
        // width 10 gives a 30 × 50 matrix with columns 0 to 9 and 20 to 29 set.
        int inputWidth = code.length;
        int outputHeight = 50;
        BitMatrix output = new BitMatrix(inputWidth * width, outputHeight);

        //开始对应编码信息输出图片的像素
        for (int inputX = 0, outputX = 0; inputX < inputWidth; inputX++, outputX += width) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, width, outputHeight);
            }
        }
        return output;
    }

    /**
     * Renders a 600 dp square QR code, black on transparent, then trims up to 60 dp from each edge,
     * never more than the blank border around the modules. With dip2px 3 and a border of at least
     * 180 px, a 1800 px code becomes a 1440 px bitmap. EC levels 0 to 3 map to
     * L, M, Q and H, and any other value sets no level hint.
     */
    private Bitmap createQR2Bitmap(String text, int EC_Level) {
        int qrcodeSize = dip2px * 600;

        Bitmap outbmp;
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (EC_Level == 0) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        } else if (EC_Level == 1) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        } else if (EC_Level == 2) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q);
        } else if (EC_Level == 3) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        try {
            BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, qrcodeSize, qrcodeSize, hints);
            int[] pixels = new int[qrcodeSize * qrcodeSize];
            for (int y = 0; y < qrcodeSize; y++) {
                for (int x = 0; x < qrcodeSize; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * qrcodeSize + x] = Color.BLACK;   //黑色
                    } else {
                        pixels[y * qrcodeSize + x] = 0x0;  //透明
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, qrcodeSize, qrcodeSize, qrcodeSize, Bitmap.Config.ARGB_8888);
            // The enclosing rectangle starts at the left and top offsets of the first dark
            // modules. The smaller of the two is the most that can be trimmed from every side
            // without cutting modules.
            int[] rect = bitMatrix.getEnclosingRectangle();
            int trim = Math.min(dip2px * 60, Math.min(rect[0], rect[1]));
            outbmp = Bitmap.createBitmap(qrcodeSize - trim * 2, qrcodeSize - trim * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(outbmp);
            // Drawing at -trim shifts the code up and left, and the smaller target cuts the same
            // amount from the right and bottom, so the code stays centred.
            canvas.drawBitmap(bitmap, -trim, -trim, null);
            return outbmp;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Refreshes every field text, field barcode and counter element for copy number sum, updating
     * the on-screen views by index. The field listener must be set before any field element is
     * reached.
     */
    public void editField(int sum) {
        for (int i = 0; i < listViewParams.size(); i++) {
            if (listViewParams.get(i).getViewType() == PrintConstants.FIELDTEXTTYPE) {
                // The listener maps the bean's field id to its current value. The bean's content
                // is overwritten, so the value is kept for printing.
                String contentText = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(contentText);
                ((TextView) viewList.get(i)).setText(listViewParams.get(i).getFieldHead() + contentText);
            } else if (listViewParams.get(i).getViewType() == PrintConstants.FIELDQR1TYPE) {
                String contentText = getFieldListener.get(listViewParams.get(i).getFieldId());
                listViewParams.get(i).setContentText(contentText);
                // Regenerates the bars from the new value, then recomposes them with the caption
                // at the bean's current size.
                Bitmap qr1Bitmap = createQR1Bitmap(listViewParams.get(i), listViewParams.get(i).getContentText());
                listViewParams.get(i).setPhoto(qr1Bitmap);
                Bitmap qr1Fit = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText());
                ((ImageView) viewList.get(i)).setImageBitmap(qr1Fit);
            } else if (listViewParams.get(i).getViewType() == PrintConstants.TEXTTYPE && listViewParams.get(i).getDataType() == 1) {
                String contentText = listViewParams.get(i).getContentText();
                String sCounter = "";
                //以下为设置打印的序号
                String[] sNumbers = contentText.split("\\D");
                if (sNumbers.length > 0 && !sNumbers[0].isEmpty()) {
                    sCounter += Long.valueOf(sNumbers[0]) + (listViewParams.get(i).getStepVolume() * sum);
                    // Zero padding keeps the original digit count: 007A with step 1 and sum 5
                    // gives 7 + 5 = 12, padded to 012, so the view shows 012A. A longer result is
                    // not cut.
                    int iLength = sNumbers[0].length() - ("" + sCounter).length();
                    if (iLength > 0) {
                        for (int k = 0; k < iLength; k++) {
                            sCounter = "0" + sCounter;
                        }
                    }
                    contentText = contentText.replaceFirst(sNumbers[0], "" + sCounter);
                }
                ((TextView) viewList.get(i)).setText(contentText);
            }
        }
    }

    public interface GetFieldListener {
        String get(String id);
    }

    /**
     * Source of field values for editField.
     */
    private PrintRelativeLayout.GetFieldListener getFieldListener;

    public void setFieldListener(PrintRelativeLayout.GetFieldListener mFieldListener) {
        this.getFieldListener = mFieldListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Empties both parallel lists and removes every child, so indices start again at 0 for the
     * next set of elements.
     */
    public void clearView() {
        listViewParams.clear();
        listViewParams = null;
        listViewParams = new ArrayList<>();
        viewList.clear();
        viewList = null;
        viewList = new ArrayList<>();
        this.removeAllViews();
    }

    /**
     * Ratio between view units and barcode code size. addQR1View and setQRFont divide by it and
     * the print path multiplies by 8 times it, so it must be set to a nonzero value before
     * barcodes are added.
     */
    private float scale;

    public void setScale(float scale) {
        this.scale = scale;
    }


    /**
     * 绘制真实比例的图
     *
     * @param _PaperStart  打印起点
     * @param mPaperOffset 打印偏移量
     */
    public Bitmap getPrintbitmap1(int _PaperStart, int mPaperOffset, int width, int height) {
        // Every position and size is multiplied by 8 × scale and placed relative to the paper
        // start and offset; e.g. scale 0.5 gives a factor of 4, and a view at x 110 with paper
        // start 10 lands at x 400. The canvas is width × 8 by height × 8, filled white.
        float scale = 8 * this.scale;
        final Bitmap bitmap = Bitmap.createBitmap(width * 8, height * 8, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < listViewParams.size(); i++) {
            View v = viewList.get(i);
            // Ordinary elements are snapshotted from their on-screen view and enlarged, while the
            // two barcode types are recomposed at print resolution instead.
            if (listViewParams.get(i).getViewType() != PrintConstants.QETYPE1 && listViewParams.get(i).getViewType() != PrintConstants.FIELDQR1TYPE) {
                //绘制旋转过后的view
                Bitmap viewbitmap = createViewBitmap(v);
                drawRotateBitmap(canvas, viewbitmap, listViewParams.get(i).getAngle(), (v.getX() - (_PaperStart)) * scale, (v.getY() - (mPaperOffset)) * scale, (int) (v.getWidth() * scale), (int) (v.getHeight() * scale));
            } else {
                //绘制二维码，二维码的绘制逻辑不一样，单独绘制
                float qr1height = listViewParams.get(i).getCodeSize() * (8);
                Bitmap qr1Fit = setQRFont(listViewParams.get(i), listViewParams.get(i).getContentText(), listViewParams.get(i).getFontSize() * scale, qr1height, v.getWidth() * scale, v.getHeight() * scale);

                float bitmapX = (v.getX() - (_PaperStart)) * scale;
                float bitmapY = (v.getY() - (mPaperOffset)) * scale;
                int bitmapW = (int) (v.getWidth() * scale);
                int bitmapH = (int) (v.getHeight() * scale);

                if (qr1Fit != null) {
                    drawRotateBitmap(canvas, qr1Fit, listViewParams.get(i).getAngle(), (int) bitmapX, bitmapY, bitmapW, bitmapH);
                }
            }
        }
        return bitmap;
    }

    /**
     * Draws the bitmap so that, before rotation, its top-left is at posX, posY, then turns it by
     * rotation degrees about the centre of a width × height box. The bitmap is not scaled here, so
     * it should already have that size.
     */
    private void drawRotateBitmap(Canvas canvas, Bitmap bitmap, float rotation, float posX, float posY, int width, int height) {
        Matrix matrix = new Matrix();
        int offsetX = width / 2;
        int offsetY = height / 2;
        // 以中心为原点旋转
        matrix.postTranslate(-offsetX, -offsetY);
        matrix.postRotate(rotation);
        Log.i("qsb", "rotation=" + rotation);

        // At 90 and 180 degrees posY is shifted. For example, with posY 100, width 40 and height
        // 20, (100 + 10 - 20) % 8 = 2, so posY becomes 98. After a 90 degree turn the box's top
        // edge is then 108 - 20 = 88, a multiple of 8.
        if (rotation == 90f || rotation == 180f) {
            // y坐标修改，对齐到8的倍数
            posY -= ((posY + offsetY - offsetX) % 8);
            Log.i("qsb", "posY=" + posY);
        }
        // 第二次位移
        matrix.postTranslate(posX + offsetX, posY + offsetY);
        canvas.drawBitmap(bitmap, matrix, new Paint());
    }

    /**
     * Renders the view at its laid-out size, then enlarges it by 8 × scale with filtering; e.g. a
     * 50 × 20 view at scale 0.5 becomes 200 × 80. The view must already be laid out, since a zero
     * width or height makes createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        float scale = 8 * this.scale;
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        v.draw(canvas);
        canvas.scale(scale, scale);

        Matrix m = new Matrix();
        m.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
