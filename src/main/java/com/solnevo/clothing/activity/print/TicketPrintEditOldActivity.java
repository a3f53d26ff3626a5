/*
 * initData settles which template to edit: the one in the intent, or the bundled asset
 * ticketstyle1 with its name and id cleared. It also takes the first ordered product, if there is
 * one, to fill in field elements. initView wires the toolbar pager and then calls loadStyle, which
 * every rebuild goes through: it derives scale from the template width, sizes the canvas and
 * background, and adds the elements. currentStyle reads the canvas back into style for save and
 * for the size change. onActivityResult routes the five request codes to canvas or template
 * updates.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.activity.print.ticketPrintEditFragments.PrintEditFragment1;
import com.solnevo.clothing.activity.print.ticketPrintEditFragments.PrintEditFragment2;
import com.solnevo.clothing.activity.print.ticketPrintEditFragments.PrintEditOldFragment;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.FieldBean;
import com.solnevo.printold.bean.PrintStyleBean;
import com.solnevo.printold.bean.ViewParmasBean;
import com.solnevo.printold.view.PrintRelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Old label editor on printold's PrintRelativeLayout: size, background, elements (text, fields, barcodes,
 * QR codes, lines, tables, time, counters, logos, pictures), selection and lock modes, and three toolbar
 * pages. "Done" stores the template in the local list (KBSpreferences.getPrintStyle, shown by
 * MyStyleFragment) and, when opened for printing (activityType 1), returns it as "ticketStyle".
 */
public class TicketPrintEditOldActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult tells the five results apart by
     * them, so they must stay distinct.
     */
    private static final int REQUEST_FIELD = 1;
    private static final int REQUEST_LOGO = 2;
    private static final int REQUEST_STYLE = 3;
    private static final int REQUEST_BACKGROUND = 4;
    private static final int REQUEST_PICTURE = 5;

    @BindView(R.id.et_labelw)
    EditText etLabelw;
    @BindView(R.id.et_labelh)
    EditText etLabelh;
    @BindView(R.id.rl_print)
    PrintRelativeLayout rlPrint;
    @BindView(R.id.ry_paperback)
    RelativeLayout ryPaperback;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_bluetooth)
    TextView tvBluetooth;
    @BindView(R.id.ly_print)
    LinearLayout ivPrint;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.v_1)
    View v1;
    @BindView(R.id.v_2)
    View v2;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Parses the bundled template, serializes element lists, and reads and writes the saved
     * template list.
     */
    private final Gson gson = new Gson();
    /**
     * The one template being edited; currentStyle writes the canvas into it, and a picked template
     * replaces it.
     */
    private PrintStyleBean style;
    private int activityType;
    /**
     * Template width units per canvas pixel, set in loadStyle; editor sizes such as 15 / scale
     * turn template units into pixels.
     */
    private float scale;
    /**
     * Screen density truncated to an int (2.75 gives 2), passed to every ViewParmasBean
     * conversion.
     */
    private int dip2px;
    /**
     * Taken from the first ordered item; while it is null, field elements show their field id
     * instead of a value.
     */
    private ProductBean product;
    private OrderDetailBean orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_print_edit_old;
    }

    @Override
    protected void initData() {
        KBSpreferences.initPreferences(this);
        activityType = getIntent().getIntExtra("activityType", 0);
        // A missing extra gives null, which triggers the bundled default below.
        style = (PrintStyleBean) getIntent().getSerializableExtra("ticketStyle");
        if (style == null) {
            style = gson.fromJson(MyUtil.getJson(this, "ticketstyle1"), PrintStyleBean.class);
            // Clearing the name makes save generate a new one, so the default never overwrites a
            // stored template.
            style.setTemplateName("");
            style.setTemplateId(0);
        }
        // Unchecked cast of the extra; only the first entry and its first detail are used.
        ArrayList<OrderBean> products = (ArrayList<OrderBean>) getIntent().getSerializableExtra("products");
        if (products != null && products.size() > 0) {
            product = products.get(0).getProduct();
            if (products.get(0).getProductDetails() != null && products.get(0).getProductDetails().size() > 0) {
                orderDetail = products.get(0).getProductDetails().get(0);
            }
        }
        dip2px = (int) getResources().getDisplayMetrics().density;
    }

    @Override
    protected void initView() {
        // Gives the canvas rlPrintField to turn field ids into text.
        rlPrint.setFieldListener(this::rlPrintField);
        // Page 0 highlights v1; pages 1 and 2 highlight v2.
        final Fragment[] pages = {new PrintEditOldFragment(), new PrintEditFragment1(), new PrintEditFragment2()};
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                v1.setSelected(position == 0);
                v2.setSelected(position != 0);
            }
        });
        // onPageSelected does not run for the starting page, so the indicator is set here.
        v1.setSelected(true);
        // The print button sits in the activity rather than in a page, but goes through the same
        // router as the page buttons.
        ivPrint.setOnClickListener(v -> onClickFragment(R.id.ly_print));
        PrintDeviceManager manager = PrintDeviceManager.getInstance(this);
        // Shows the remembered printer's name; otherwise the layout's own text stays.
        if (manager != null && manager.getDevice() != null) {
            tvBluetooth.setText(manager.getDevice().getDeviceName());
        }
        loadStyle();
    }

    /** Sizes the canvas to the template (mm) on about nine tenths of the screen width, then adds its elements. */
    private void loadStyle() {
        etLabelw.setText(String.valueOf(style.getWidth()));
        etLabelh.setText(String.valueOf(style.getHeight()));
        // Integer arithmetic: a screen 1080 pixels wide gives 972.
        int screenWidth = getResources().getDisplayMetrics().widthPixels * 9 / 10;
        // Example: a template 60 wide on 972 pixels gives a scale of about 0.0617. The canvas then
        // comes out about 972 pixels wide, and a height of 40 gives about 648.
        scale = (float) style.getWidth() / screenWidth;
        rlPrint.setScale(scale);
        ViewGroup.LayoutParams params = rlPrint.getLayoutParams();
        params.width = (int) (style.getWidth() / scale);
        params.height = (int) (style.getHeight() / scale);
        rlPrint.setLayoutParams(params);
        // The background layer gets the canvas size so that an image lines up with the label.
        rlBg.setLayoutParams(new RelativeLayout.LayoutParams(params.width, params.height));
        // Only local templates keep a file path here; a file that fails to decode clears the
        // background.
        if (style.getLocal() == 1 && !TextUtils.isEmpty(style.getBackgroundPhoto())) {
            Bitmap bg = BitmapFactory.decodeFile(style.getBackgroundPhoto());
            rlBg.setBackground(bg == null ? null : new BitmapDrawable(getResources(), bg));
        }
        // Cleared first, so reloading after a size change or a template pick does not duplicate
        // elements.
        rlPrint.clearView();
        if (style.getParmaslist() == null) return;
        for (ViewParmasBean saved : style.getParmaslist()) {
            ViewParmasBean p = new ViewParmasBean(saved, false, 0, 0, scale, dip2px);
            int type = p.getViewType();
            // Field elements get their text from the current product on every load, replacing
            // whatever text was stored.
            if (type == PrintConstants.FIELDTEXTTYPE || type == PrintConstants.FIELDQR1TYPE || type == PrintConstants.FIELDQR2TYPE) {
                p.setContentText(rlPrintField(p.getFieldId()));
            }
            if (type == PrintConstants.TEXTTYPE || type == PrintConstants.FIELDTEXTTYPE) {
                rlPrint.addTextView(p);
            } else if (type == PrintConstants.TIMETYPE) {
                rlPrint.addTime(p);
            } else if (type == PrintConstants.LINETYPE) {
                rlPrint.addLine(p);
            } else if (type == PrintConstants.SHEETTYPE) {
                rlPrint.addSheet(p);
            } else if ((type == PrintConstants.QETYPE1 || type == PrintConstants.FIELDQR1TYPE) && !TextUtils.isEmpty(p.getContentText())) {
                rlPrint.addQR1View(p);
            } else if ((type == PrintConstants.QETYPE2 || type == PrintConstants.FIELDQR2TYPE) && !TextUtils.isEmpty(p.getContentText())) {
                rlPrint.addQR2View(p);
            } else if ((type == PrintConstants.IMAGETYPE || type == PrintConstants.LOGOTYPE || type == PrintConstants.YUNIMAGETYPE) && !TextUtils.isEmpty(p.getContentText())) {
                Bitmap bitmap = BitmapFactory.decodeFile(p.getContentText());
                // An image file that cannot be decoded is left out.
                if (bitmap != null) rlPrint.createPhoto(bitmap, p);
            }
        }
    }

    private String rlPrintField(String fieldId) {
        // getUser_2 comes from BaseActivity and is passed through to the field lookup.
        return product == null ? fieldId : ConvertUtil.getProductField(fieldId, getUser_2(), product, orderDetail);
    }

    /** The edited template with its elements in mm, as the print screens read it. */
    private PrintStyleBean currentStyle() {
        ArrayList<ViewParmasBean> list = new ArrayList<>();
        for (ViewParmasBean p : rlPrint.getListViewParams()) {
            // Converted with the current scale and density; the flag is true here, where loadStyle
            // passes false.
            ViewParmasBean saved = new ViewParmasBean(p, true, 0, 0, scale, dip2px);
            // pictures are kept by their path or address, not as bitmaps
            saved.setPhoto(null);
            list.add(saved);
        }
        // Both the list and its JSON form are set, so readers of either one see the same elements.
        style.setParmaslist(list);
        style.setViewParmas(gson.toJson(list));
        return style;
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.tv_complete) {
            save();
        } else if (id == R.id.ll_style) {
            // The picker is opened without activityType, so it defaults to 0 and returns the
            // chosen template as ticketStyle.
            startActivityForResult(new Intent(this, TagStyleOldActivity.class), REQUEST_STYLE);
        } else if (id == R.id.ll_set_bg) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_BACKGROUND);
        } else if (id == R.id.ll_set_wh) {
            // A width or height that is not an integer is ignored without any message.
            if (MyUtil.isInteger(etLabelw.getText().toString()) && MyUtil.isInteger(etLabelh.getText().toString())) {
                // The elements are taken off the canvas before loadStyle clears it, and are then
                // re-added at the new scale.
                style.setParmaslist(currentStyle().getParmaslist());
                style.setWidth(Integer.parseInt(etLabelw.getText().toString()));
                style.setHeight(Integer.parseInt(etLabelh.getText().toString()));
                loadStyle();
            }
        } else if (id == R.id.ly_field) {
            startActivityForResult(new Intent(this, FieldTagOldActivity.class), REQUEST_FIELD);
        } else if (id == R.id.ly_newtext) {
            rlPrint.newView(PrintConstants.TEXTTYPE);
        } else if (id == R.id.ll_barcode) {
            rlPrint.newView(PrintConstants.QETYPE1);
        } else if (id == R.id.ll_qrcode) {
            rlPrint.newView(PrintConstants.QETYPE2);
        } else if (id == R.id.ly_single_choice) {
            rlPrint.setChoice(false);
        } else if (id == R.id.ly_multiple_choice) {
            rlPrint.setChoice(true);
        } else if (id == R.id.ly_direction) {
            // Cycles through 0 to 3; the toast shows direction times 90, so after 270 degrees it
            // wraps back to 0.
            style.setDirection((style.getDirection() + 1) % 4);
            ToastUtils.shortToast("打印方向 " + style.getDirection() * 90 + "°");
        } else if (id == R.id.ly_unlock) {
            rlPrint.setLock(false);
        } else if (id == R.id.ly_lock) {
            rlPrint.setLock(true);
        } else if (id == R.id.ly_logo) {
            startActivityForResult(new Intent(this, LogoListActivity.class), REQUEST_LOGO);
        }
    }

    /** Clicks of the toolbar pages. */
    public void onClickFragment(int viewId) {
        if (viewId == R.id.ly_print) {
            print();
        } else if (viewId == R.id.ly_picture) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
        } else if (viewId == R.id.ly_line) {
            rlPrint.newView(PrintConstants.LINETYPE);
        } else if (viewId == R.id.ly_sheet) {
            rlPrint.newView(PrintConstants.SHEETTYPE);
        } else if (viewId == R.id.ly_font) {
            rlPrint.newView(PrintConstants.TEXTTYPE);
        } else if (viewId == R.id.ly_automatic) {
            rlPrint.setAutomatic();
        } else if (viewId == R.id.ly_center) {
            // Passes the canvas width in pixels.
            rlPrint.setCenter(rlPrint.getWidth());
        } else if (viewId == R.id.ly_align) {
            rlPrint.setAlign(0);
        } else if (viewId == R.id.ly_wide) {
            rlPrint.setAllBole();
        } else if (viewId == R.id.ly_fine) {
            rlPrint.setAllFine();
        } else if (viewId == R.id.ly_date) {
            rlPrint.newView(PrintConstants.TIMETYPE);
        } else if (viewId == R.id.ly_sequence) {
            rlPrint.newView(PrintConstants.SEQUENCETYPE);
        } else if (viewId == R.id.ly_see_photo) {
            rlPrint.clearChoice();
            // Renders the whole label at template size with the selection cleared, in the same way
            // as print.
            Bitmap bitmap = rlPrint.getPrintbitmap1(0, 0, style.getWidth(), style.getHeight(), 0);
            android.widget.ImageView image = new android.widget.ImageView(this);
            image.setImageBitmap(bitmap);
            new androidx.appcompat.app.AlertDialog.Builder(this).setView(image).show();
        } else if (viewId == R.id.ly_listen) {
            rlPrint.editField(0);
        }
    }

    private void save() {
        PrintStyleBean saved = currentStyle();
        if (TextUtils.isEmpty(saved.getTemplateName())) {
            // The suffix is the current time in milliseconds modulo 100000, so two unnamed
            // templates can end up with the same name and replace each other.
            saved.setTemplateName("标签" + System.currentTimeMillis() % 100000);
        }
        // Marks the template as local, which loadStyle requires before it reads the background as
        // a file path.
        saved.setLocal(1);
        List<PrintStyleBean> list = new ArrayList<>();
        String json = KBSpreferences.getPrintStyle();
        if (!TextUtils.isEmpty(json)) {
            // The TypeToken keeps the generic element type, so Gson builds PrintStyleBean entries
            // rather than maps.
            list = gson.fromJson(json, new TypeToken<List<PrintStyleBean>>() {
            }.getType());
        }
        boolean replaced = false;
        // Every entry with the same name is replaced, because the loop does not stop at the first
        // match; if none match, the template is appended.
        for (int i = 0; i < list.size(); i++) {
            if (saved.getTemplateName().equals(list.get(i).getTemplateName())) {
                list.set(i, saved);
                replaced = true;
            }
        }
        if (!replaced) list.add(saved);
        KBSpreferences.setPrintStyle(gson.toJson(list));
        // Only the print flow gets a result; otherwise the activity finishes without setting one.
        if (activityType == 1) {
            setResult(RESULT_OK, new Intent().putExtra("ticketStyle", saved));
        }
        ToastUtils.shortToast("保存成功");
        finish();
    }

    /** Prints the label once on the connected printer; without one the Bluetooth screen opens. */
    private void print() {
        final PrintDeviceManager manager = PrintDeviceManager.getInstance(this);
        // With no manager or no connection nothing prints, and the Bluetooth screen opens instead.
        if (manager == null || !manager.isConnectDevice()) {
            BlueToothActivity.startBlueToothActivity(this);
            return;
        }
        rlPrint.clearChoice();
        // The bitmap is drawn on the main thread before the switch to io, since drawing reads the
        // canvas views.
        final Bitmap bitmap = rlPrint.getPrintbitmap1(0, 0, style.getWidth(), style.getHeight(), 0);
        // printBitmap runs on the io scheduler; a return of 0 counts as done, and any other code
        // or an exception shows the error string.
        Observable.fromCallable(() -> manager.printBitmap(bitmap, style.getWidth(), style.getHeight(), 1, 1, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> ToastUtils.shortToast(code == 0 ? "打印完成" : getString(R.string.print_err)),
                        e -> ToastUtils.shortToast(getString(R.string.print_err)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored for every request.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_STYLE) {
            // The picked template replaces style entirely, so unsaved edits on the canvas are
            // lost.
            PrintStyleBean picked = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
            if (picked != null) {
                style = picked;
                loadStyle();
            }
        } else if (requestCode == REQUEST_FIELD) {
            ArrayList<FieldBean> fields = (ArrayList<FieldBean>) data.getSerializableExtra("checkFields");
            if (fields == null) return;
            for (FieldBean field : fields) {
                // Each checked field becomes one text element; sizes are template units divided by
                // scale, so 15 / 0.0617 is about 243 pixels.
                rlPrint.addTextView(new ViewParmasBean().setTextType(PrintConstants.FIELDTEXTTYPE, rlPrint.getTag(), rlPrintField(field.getId()),
                        (int) (15 / scale), ViewGroup.LayoutParams.WRAP_CONTENT, (int) (1 / scale), (int) (1 / scale),
                        0f, 0, 1, 0, 2 / scale, false, false, false, field.getId(), field.getTitle(), field.getTitle() + ":"));
            }
        } else if (requestCode == REQUEST_LOGO) {
            // The logo arrives as a Parcelable bitmap, and its address becomes the element
            // content.
            Bitmap logo = data.getParcelableExtra("logo");
            if (logo != null) addPicture(logo, PrintConstants.LOGOTYPE, data.getStringExtra("url"));
        } else if (requestCode == REQUEST_BACKGROUND || requestCode == REQUEST_PICTURE) {
            // The picked image is first copied into app storage so the template can keep a path;
            // if the copy fails, handling stops here.
            String path = copyImage(data.getData());
            if (path == null) return;
            if (requestCode == REQUEST_BACKGROUND) {
                style.setBackgroundPhoto(path);
                style.setLocal(1);
                style.setIsBackground(1);
                rlBg.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(path)));
            } else {
                addPicture(BitmapFactory.decodeFile(path), PrintConstants.IMAGETYPE, path);
            }
        }
    }

    private void addPicture(Bitmap bitmap, int type, String content) {
        if (bitmap == null) return;
        // Twenty template units wide; the height keeps the bitmap's aspect ratio, so a 200 by 100
        // bitmap gets half the width. Math.max guards against a zero width.
        int width = (int) (20 / scale);
        ViewParmasBean p = new ViewParmasBean().setImageType(type, rlPrint.getTag(), content, width,
                width * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), (int) (1 / scale), (int) (1 / scale),
                0f, 0, 0, 0, 0, "", "", "");
        rlPrint.createPhoto(bitmap, p);
    }

    /** Keeps a picked image as a file of the app, so the template can refer to it by path. */
    private String copyImage(Uri uri) {
        if (uri == null) return null;
        // Named by the current time, so each pick gets its own file in the app's files directory.
        File file = new File(getFilesDir(), "template_" + System.currentTimeMillis() + ".png");
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for some providers, and then nothing is kept.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
