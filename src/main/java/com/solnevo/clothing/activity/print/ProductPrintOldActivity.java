/*
 * Lets the user pick which products and product details to print as tickets, previews the current
 * ticket style, and sends the ticket to a printer. initData reads the product list passed in,
 * loads the saved or default style, and asks for the Bluetooth permission before connecting to the
 * printer. initView then builds the preview (setBack, then setStyle) and a list whose check and
 * count callbacks write back into the shared products list. startPrint filters that list and loops
 * on a background thread: each detail is made the current product and detail on the main thread,
 * the ticket is redrawn, and print sends it. The fields product and orderDetail are shared by
 * preview, field lookup and printing.
 */
package com.solnevo.clothing.activity.print;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.adapter.ProductPrintAdapter;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.PrintStyleBean;
import com.solnevo.printold.bean.ViewParmasBean;
import com.solnevo.printold.view.PrintRelativeLayout;
import com.solnevo.printold.view.SeeRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Binds its views with ButterKnife. The fields product, orderDetail, style and scale are read on
 * the main thread and also written or read from the background print thread.
 */
public class ProductPrintOldActivity extends BaseActivity {
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_ticket)
    SeeRelativeLayout rlTicket;
    @BindView(R.id.rv_print)
    RecyclerView rvPrint;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Pixels per one dp, set in setBack and passed with scale into every element copy that
     * setStyle builds.
     */
    private int dip2px;
    /**
     * Factor from style size to preview size, always at least the larger of the two ratios
     * computed in setBack.
     */
    private float scale;
    private PrintStyleBean style;
    private Intent intent;
    private Gson gson;
    private ArrayList<OrderBean> products;
    /**
     * The product and detail that field lookups currently resolve against. They start as the first
     * entry and are replaced for each detail while printing.
     */
    private ProductBean product;
    private OrderDetailBean orderDetail;
    private ProductPrintAdapter printAdapter;
    /**
     * Stays null until the Bluetooth permission is granted and initPrint runs, so startPrint then
     * opens BlueToothActivity instead of printing.
     */
    private PrintDeviceManager printDeviceManager;
    private boolean isOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_print_old;
    }

    @Override
    protected void initView() {
        // The preview is built only if initData managed to parse a style. The adapter below needs
        // products to be set by initData already.
        if (style != null) {
            setBack();
            setStyle();
        }
        printAdapter = new ProductPrintAdapter(this, products);
        rvPrint.setLayoutManager(new LinearLayoutManager(this));
        rvPrint.setAdapter(printAdapter);
        // Checking a product row sets the same flag on the product and on every one of its
        // details, so the whole group is selected or cleared.
        printAdapter.setOnCheckListener(new ProductPrintAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, boolean isCheck) {
                products.get(position).getProduct().setCheck(isCheck);
                for (int i = 0; i < products.get(position).getProductDetails().size(); i++) {
                    products.get(position).getProductDetails().get(i).setCheck(isCheck);
                }
            }
        });

        // A count typed on a product row overwrites the print count of each of its details, for
        // example 3 makes every detail print 3 copies.
        printAdapter.setOnTextChanged(new ProductPrintAdapter.OnTextChanged() {
            @Override
            public void onTextChanged(int position, int num) {
                products.get(position).getProduct().setPrintNum(num);
                for (int i = 0; i < products.get(position).getProductDetails().size(); i++) {
                    products.get(position).getProductDetails().get(i).setPrintNum(num);
                }
            }
        });

        // Child callbacks change only the one detail and leave the parent product's flag and count
        // as they are.
        printAdapter.setOnCheckChildListener(new ProductPrintAdapter.OnCheckChildListener() {
            @Override
            public void onCheck(int parentPosition, int childPosition, boolean isCheck) {
                products.get(parentPosition).getProductDetails().get(childPosition).setCheck(isCheck);
            }
        });

        printAdapter.setOnTextChildChanged(new ProductPrintAdapter.OnTextChildChanged() {
            @Override
            public void onTextChildChanged(int parentPosition, int childPosition, int num) {
                products.get(parentPosition).getProductDetails().get(childPosition).setPrintNum(num);
            }
        });
    }

    @Override
    protected void initData() {
        intent = getIntent();
        KBSpreferences.initPreferences(this);
        // initPrint runs only from onGranted. On denial or a rationale prompt, a toast is shown
        // and the printer stays unconnected.
        PermissionUtil.getInstance().with(context)
                .showPermissionsDialog(new String[]{android.Manifest.permission.BLUETOOTH_CONNECT}, new PermissionUtil.PermissionListener() {

                    @Override
                    public void onGranted() {
                        initPrint();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
                    }
                });
        gson = new Gson();
        // The "products" extra must hold a non-empty list, because element 0 is read at once to
        // seed product and orderDetail.
        products = (ArrayList<OrderBean>) getIntent().getSerializableExtra("products");
        product = products.get(0).getProduct();
        // orderDetail stays null when the first product has no details, and field lookups then get
        // only the product.
        if (products.get(0).getProductDetails() != null && products.get(0).getProductDetails().size() > 0) {
            orderDetail = products.get(0).getProductDetails().get(0);
        }

        // A style saved by a previous print run takes precedence. The bundled "ticketstyle1" JSON
        // is used only when nothing is stored.
        String nowStyle = KBSpreferences.getNowPrintStyle();
        if (TextUtils.isEmpty(nowStyle)) {
            nowStyle = MyUtil.getJson(this, "ticketstyle1");
        }
        LogUtils.i("nowStyle=" + nowStyle);
        style = gson.fromJson(nowStyle, PrintStyleBean.class);
        // The ticket view asks this listener for bound field values. The lookup reads the fields
        // product and orderDetail at call time, so it follows whichever detail printing has made
        // current.
        rlTicket.setFieldListener(new PrintRelativeLayout.GetFieldListener() {
            @Override
            public String get(String fieldId) {
                return ConvertUtil.getProductField(fieldId, getUser_2(), product, orderDetail);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.ll_bluetooth, R.id.ll_style, R.id.rl_ticket, R.id.tv_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_bluetooth:
                intent = new Intent();
                intent.setClass(this, BlueToothActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_style:
                intent = new Intent();
                intent.setClass(this, TagStyleOldActivity.class);
                // Request code 127 is handled in onActivityResult, which reloads the style
                // returned by the style picker.
                startActivityForResult(intent, 127);
                break;
            case R.id.rl_ticket:
                // Builds the same filtered list as startPrint: each product is copied and keeps
                // only details that are checked and have a print count above 0. A product with
                // nothing selected is still passed on with an empty detail list.
                ArrayList<OrderBean> products = new ArrayList<OrderBean>();
                for (int i = 0; i < this.products.size(); i++) {
                    OrderBean bean = new OrderBean(this.products.get(i));
                    ArrayList<OrderDetailBean> beans = new ArrayList<OrderDetailBean>();
                    for (OrderDetailBean orderDetailBean : bean.getProductDetails()) {
                        if (orderDetailBean.isCheck() && orderDetailBean.getPrintNum() > 0) {
                            beans.add(orderDetailBean);
                        }
                    }
                    bean.setProductDetails(beans);
                    products.add(bean);
                }
                Intent intent = new Intent();
                intent.setClass(this, TicketPrintEditOldActivity.class);
                intent.putExtra("ticketStyle", style);
                intent.putExtra("activityType", 1);
                intent.putExtra("products", products);
                // The editor returns the edited style under "ticketStyle", which onActivityResult
                // applies to the preview.
                startActivityForResult(intent, AppConstants.REQUEST_PRINT_TICKET_EDIT);
                break;
            case R.id.tv_print:
                startPrint();
                break;

        }
    }

    public Long getTag() {
        // Adds a random 0 to 999 to the current time in milliseconds, so two calls in the same
        // millisecond will usually differ.
        return System.currentTimeMillis() + (int) (Math.random() * 1000);
    }

    /**
     * Fits the ticket into a 250 dp square while keeping its aspect ratio. With a 800x400 style
     * and dip2px of 3, scalex is 800/750 ≈ 1.067 and scaley ≈ 0.533, so scale is 1.067 and the
     * preview is 750x375 px.
     */
    public void setBack() {
        dip2px = ConvertUtil.dip2px(this, 1);
        float scalex = (float) style.getWidth() / (float) (250 * dip2px);
        float scaley = (float) style.getHeight() / (float) (250 * dip2px);
        if (scalex > scaley) {
            scale = scalex;
        } else {
            scale = scaley;
        }
        int height = (int) ((float) style.getHeight() / scale);
        int width = (int) ((float) style.getWidth() / scale);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTicket.getLayoutParams();
        params.width = width;
        params.height = height;
        rlTicket.setLayoutParams(params);
        rlTicket.setScale(scale);
        // The background layout gets the same size params as the ticket, so the background image
        // lines up under the elements.
        rlBg.setLayoutParams(params);
        // The image is fetched with Picasso's blocking get on the io scheduler and set as the
        // background on the main thread.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    String url = "";
                    // A local value of 1 means backgroundPhoto is a file path. Any other value is
                    // treated as a file name under the fixed remote template address.
                    if (style.getLocal() == 1) {
                        url = "file://" + style.getBackgroundPhoto();
                    } else {
                        url = "http://styles.example/template/" + style.getBackgroundPhoto();
                    }
                    Bitmap bitmap = PicassoUtil.getPicasso().load(url).get();
                    subscriber.onNext(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("e=" + e.getMessage());
            }

            @Override
            public void onNext(Bitmap bitmap) {
                rlBg.setBackground(new BitmapDrawable(bitmap));
            }
        });
    }

    /**
     * Rebuilds the ticket elements from style.getParmaslist(). It needs setBack to have run first,
     * since each element copy uses scale and dip2px.
     */
    public void setStyle() {
        progressDialog.setMessage("加载样式...");
        progressDialog.show();
        // Waits 500 ms and then runs on the main thread, where the ticket view can be changed. The
        // progress dialog covers the wait.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // Clears earlier elements so that applying a new style does not stack its views on
                // top of the old ones.
                rlTicket.clearView();
                List<ViewParmasBean> parmaslist = style.getParmaslist();
                if (parmaslist != null && parmaslist.size() >= 0) {

                    // view types: 111 text, 116 line, 117 sheet, 112/113 QR codes, 114-115/121 photos, 118-120/122 product fields
                    for (final ViewParmasBean mParams : parmaslist) {
                        // Each element is a new ViewParmasBean built from the stored one with the
                        // current scale and dip2px, so the stored style is not passed to the view
                        // directly.
                        ViewParmasBean mParams1 = new ViewParmasBean(mParams, false, 0, 0, scale, dip2px);
                        if (mParams1.getViewType() == PrintConstants.TEXTTYPE) {
                            rlTicket.addTextView(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.LINETYPE) {
                            rlTicket.addLine(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.SHEETTYPE) {
                            rlTicket.addSheet(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.QETYPE1 && !TextUtils.isEmpty(mParams1.getContentText())) {
                            rlTicket.addQR1View(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.QETYPE2 && !TextUtils.isEmpty(mParams1.getContentText())) {
                            rlTicket.addQR2View(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.IMAGETYPE) {
                            // Plain image elements are decoded on the main thread from the local
                            // file path held in the content text.
                            Bitmap bitmap = BitmapFactory.decodeFile(mParams1.getContentText());
                            rlTicket.createPhoto(bitmap, mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.LOGOTYPE) {
                            // Logos and remote images load through getPhoto, which adds their
                            // views later and asynchronously, after this loop has finished.
                            getPhoto(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.YUNIMAGETYPE) {
                            getPhoto(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                            // Field elements take their content from the current product and
                            // orderDetail before the view is added. For the photo case the field
                            // value is the address that getPhoto loads.
                            mParams1.setContentText(ConvertUtil.getProductField(mParams1.getFieldId(), getUser_2(), product, orderDetail));
                            rlTicket.addTextView(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.FIELDQR1TYPE) {
                            mParams1.setContentText(ConvertUtil.getProductField(mParams1.getFieldId(), getUser_2(), product, orderDetail));
                            rlTicket.addQR1View(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.FIELDQR2TYPE) {
                            mParams1.setContentText(ConvertUtil.getProductField(mParams1.getFieldId(), getUser_2(), product, orderDetail));
                            rlTicket.addQR2View(mParams1);
                        } else if (mParams1.getViewType() == PrintConstants.FIELDIMAGETYPE) {
                            mParams1.setContentText(ConvertUtil.getProductField(mParams1.getFieldId(), getUser_2(), product, orderDetail));
                            getPhoto(mParams1);
                        }
                    }
                    // The dialog is dismissed once all elements are queued, whether or not any
                    // element was added.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });


    }

    /**
     * Does nothing when the content is empty. Otherwise it loads the content as a Picasso source
     * on the io thread and adds the result to the ticket on the main thread.
     */
    public void getPhoto(final ViewParmasBean mParams) {
        if (TextUtils.isEmpty(mParams.getContentText())) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    // Placeholder and error images are set on the request, and a load that still
                    // throws IOException goes to onError.
                    Bitmap bitmap = PicassoUtil.getPicasso().load(mParams.getContentText()).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).get();
                    subscriber.onNext(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("e=" + e.getMessage());
                // Logs the failure and shows a toast. The element gets no view.
                ToastUtils.shortToast("加载图片失败");
            }

            @Override
            public void onNext(Bitmap bitmap) {
                // product field photos are drawn directly, other photos become image views
                if (mParams.getViewType() == PrintConstants.FIELDIMAGETYPE) {
                    rlTicket.createPhoto(bitmap, mParams);
                } else {
                    mParams.setPhoto(bitmap);
                    rlTicket.addImageView(mParams);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored and keep the current style. For both request codes, data
        // must carry a "ticketStyle" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 127) {
                style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                LogUtils.i("style=" + gson.toJson(style));
                // Resizes the preview and rebuilds its elements for the style that came back, in
                // the same order as initView.
                setBack();
                setStyle();
            }
            if (requestCode == AppConstants.REQUEST_PRINT_TICKET_EDIT) {
                style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                LogUtils.i("style=" + gson.toJson(style));
                setBack();
                setStyle();
            }
        }
    }


    /**
     * Without a manager or a connected device, it opens the Bluetooth screen and prints nothing.
     */
    public void startPrint() {
        if (printDeviceManager == null || !printDeviceManager.isConnectDevice()) {
            Intent intent = new Intent();
            intent.setClass(this, BlueToothActivity.class);
            startActivity(intent);
            return;
        }

        // Same filtering as the ticket editor's input: only checked details with a print count
        // above 0 are printed.
        final ArrayList<OrderBean> printProduct = new ArrayList<OrderBean>();
        for (int i = 0; i < products.size(); i++) {
            OrderBean bean = new OrderBean(products.get(i));
            ArrayList<OrderDetailBean> beans = new ArrayList<OrderDetailBean>();
            for (OrderDetailBean orderDetailBean : bean.getProductDetails()) {
                if (orderDetailBean.isCheck() && orderDetailBean.getPrintNum() > 0) {
                    beans.add(orderDetailBean);
                }
            }
            bean.setProductDetails(beans);
            printProduct.add(bean);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setMessage("打印中...");
        // Each selected detail becomes the current product and detail on the main thread, which
        // then calls editField and refreshes the bound fields; this thread waits for that. The
        // 500 ms sleep gives the redraw time before the ticket is captured and printed printNum times.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    // printProduct is never null here. It is empty only when products is empty,
                    // and then the ticket is printed once as currently shown.
                    if (printProduct != null && printProduct.size() > 0) {
                        LogUtils.i("printProduct=" + printProduct.size());
                        for (final OrderBean orderBean : printProduct) {
                            LogUtils.i("product=" + orderBean.getProduct().getProductName());
                            // A product whose details were all filtered out adds no loop passes
                            // and prints nothing.
                            for (final OrderDetailBean bean : orderBean.getProductDetails()) {
                                FutureTask<Void> refresh = new FutureTask<Void>(new Runnable() {
                                    @Override
                                    public void run() {
                                        product = orderBean.getProduct();
                                        orderDetail = bean;
                                        rlTicket.editField(0);
                                    }
                                }, null);
                                runOnUiThread(refresh);
                                // Blocks until the main thread has run the refresh. A
                                // RuntimeException thrown there comes back as ExecutionException,
                                // and its cause is sent to onError below.
                                refresh.get();
                                Thread.sleep(500);
                                // Prints the current ticket printNum times, for example a detail
                                // with count 2 gives two copies from one captured bitmap.
                                print(bean.getPrintNum(), 1, 1);
                            }
                        }
                    } else {
                        print(1, 1, 1);
                    }

                    // Saves the style that was used, so the next initData loads it through
                    // getNowPrintStyle.
                    KBSpreferences.setNowPrintStyle(gson.toJson(style));
                    subscriber.onCompleted();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    subscriber.onError(e.getCause());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Completion and error both close the dialog. Errors are only logged.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("e=" + e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Passes any emitted value on to the ticket view's editField.
                        rlTicket.editField(integer);
                    }
                });

    }

    /**
     * Captures the ticket at the style's full size, rotates it 90° once per step of
     * style.getDirection(), and swaps width and height on each turn. For example a 400x240 ticket
     * with direction 1 is sent as 240x400, and with direction 2 as 400x240. The return value is
     * whatever printBitmap returns.
     */
    public int print(int mNum, int mPageType, int mDarkness) {
        int mPrintDirection, mPrintWidth, mPrintHeight;
        // The ticket is captured at the style's own width and height, not at the preview's scaled
        // size.
        Bitmap bitmap = rlTicket.getPrintbitmap1(0, 0, style.getWidth(), style.getHeight());
        mPrintDirection = style.getDirection();
        mPrintWidth = style.getWidth();
        mPrintHeight = style.getHeight();
        for (int i = 0; i < mPrintDirection; i++) {
            bitmap = printDeviceManager.adjustPhotoRotation90(bitmap);
            int turned = mPrintWidth;
            mPrintWidth = mPrintHeight;
            mPrintHeight = turned;
        }
        return printDeviceManager.printBitmap(bitmap, mPrintWidth, mPrintHeight, mNum, mPageType, mDarkness);
    }

    public Bitmap getPrintbitmap() {
        View rlPrint = rlTicket;
        Bitmap mBitmap = createViewBitmap(rlPrint);
        // Crops the drawn bitmap to the view's full width and height from the top-left corner.
        mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, rlPrint.getWidth(), rlPrint.getHeight());
        return mBitmap;
    }

    public Bitmap createViewBitmap(View v) {
        // Needs a laid-out view: Bitmap.createBitmap throws when the width or height is 0. The
        // whole view is drawn, including its background.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that initPrint registered, so connection changes no longer reach
        // this screen after it is destroyed.
        if (printDeviceManager != null) {
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    public void initPrint() {
        if (printDeviceManager == null) {
            // Takes the shared manager from the print application, so the connection is not tied
            // to this screen.
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) {
            // Tries to restore the previous printer. A non-null device marks the status label as
            // connected, and null marks it as not connected.
            PrintDeviceBean device = printDeviceManager.reconnectDevice();
            if (device != null) {
                tvType.setText("已连接");
                tvType.setBackgroundResource(R.drawable.bg_color2_void_c3);
                tvType.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvType.setText("未连接");
                tvType.setBackgroundResource(R.drawable.bg_b1_void_c3);
                tvType.setTextColor(getResources().getColor(R.color.text3));
            }
            // Registers for later connection changes. onDestroy unregisters the listener.
            printDeviceManager.registerConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * Created with the activity, so it already exists when initPrint registers it.
     */
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int state, PrintDeviceBean device) {
            // Ignores callbacks once the screen is finishing, so the views of a closing activity
            // are not touched.
            if (context == null || context.isFinishing()) {
                return;
            }
            // Applies the same connected and not-connected label styling as initPrint, based only
            // on whether a device is given.
            if (device != null) {
                tvType.setText("已连接");
                tvType.setBackgroundResource(R.drawable.bg_color2_void_c3);
                tvType.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvType.setText("未连接");
                tvType.setBackgroundResource(R.drawable.bg_b1_void_c3);
                tvType.setTextColor(getResources().getColor(R.color.text3));
            }
        }

    };
}
