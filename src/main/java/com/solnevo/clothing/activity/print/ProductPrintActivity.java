/*
 * Shows an order's products as a list of size and colour rows, fills a label template with each
 * row's data in a scaled preview, and sends each selected row to a printer as a bitmap. The
 * template goes into style in one of four ways: the first recent template saved locally, the first
 * server default template, the bundled "ticketstyle1" JSON asset, or a result returned from an
 * edit screen. Each way ends in setBack, which sizes the preview and then calls setStyle to build
 * the template's elements. initData asks for the Bluetooth permission before initPrint can create
 * printDeviceManager, so startPrint has no device until the user grants it. startPrint runs on an
 * io thread and moves the preview from page to page on the main thread through showPage. After a
 * full run, saveLog stores a snapshot of the layout in the local template database.
 */
package com.solnevo.clothing.activity.print;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.NetworkApi;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.PrintPosBean;
import com.solnevo.clothing.bean.ProductBean;
import com.solnevo.clothing.databinding.ActivityProductPrintBinding;
import com.solnevo.clothing.model.ProductPrintModel;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.SavePrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.EditDialog;
import com.solnevo.print.view.PrintBaseRelativeLayout;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.activity.TicketPrintEditActivity;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.progress.ProgressDialog;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.DeviceDetailsBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Holds the template, the loaded images, the preview scale and the printer manager as fields that
 * the asynchronous callbacks below read and replace.
 */
public class ProductPrintActivity extends BaseBindingActivity<ActivityProductPrintBinding, ProductPrintModel> {
    /**
     * Number of pixels in one dp, set each time setBack lays out the preview.
     */
    int dip2px;
    /**
     * The larger of the template-to-box ratios for width and height, against a box of 250 dp per
     * side; dividing the template size by it fits the whole label inside that box.
     */
    float scale;

    /**
     * Set on an io thread in setBack and read later on the main thread for the preview and by
     * saveLog; it stays null when the template has no background or the load fails.
     */
    private Bitmap bgPhoto;

    /**
     * Loaded in setStyle, drawn as the preview frame, and saved by saveLog when not null.
     */
    private Bitmap framePhoto;
    /**
     * The template in use, which setBack, setStyle, print and saveLog all read; it is null until
     * getTemplate, a template request or onActivityResult assigns it.
     */
    private PrintStyleBean style;

    /**
     * Stays null until initPrint runs after the Bluetooth permission is granted; startPrint checks
     * for null before doing anything.
     */
    private PrintDeviceManager printDeviceManager;
    /**
     * Keeps the device label and model.qPrintType in step with the printer; qPrintType carries the
     * device's settings value while connected and 0 while not.
     */
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int state, PrintDeviceBean printDeviceBean) {
            // Callbacks can come after the activity is finishing, when its views must not be
            // touched.
            if (context == null || context.isFinishing()) {
                return;
            }
            if (PrintConstants.CONNECT_SUCCESS == state) { //连接成功
                binding.tvType.setText(printDeviceBean.getDeviceName());
                model.qPrintType.set(printDeviceBean.getSettings());
            } else if (PrintConstants.CONNECT_FAILED == state) { //连接失败
                binding.tvType.setText(context.getString(R.string.not_connected));
                model.qPrintType.set(0);
            } else if (PrintConstants.CONNECT_CLOSED == state) { //断开连接
                // Setting -1 makes getPrintState() non-zero, which ends the connection wait loop
                // in startPrint.
                printDeviceManager.setPrintState(-1);
                binding.tvType.setText(context.getString(R.string.not_connected));
                model.qPrintType.set(0);
            }
        }
    };

    @Override
    protected ProductPrintModel bindingModel() {
        return new ProductPrintModel(this);
    }

    @Override
    protected ActivityProductPrintBinding bindingInflate() {
        return ActivityProductPrintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The dialog's stop button sets the print state to -1; in startPrint that ends the wait
        // for a connection and reports the "terminate sending" message.
        progressDialog.setOnClickStopListener(new ProgressDialog.OnClickStopListener() {
            @Override
            public void onClick() {
                LogUtils.i("PrintState");
                printDeviceManager.setPrintState(-1);
            }
        });
        // An unchecked cast of the "products" extra; when the extra is missing, the list starts
        // empty and products can still be added through onActivityResult.
        ArrayList<OrderBean> plist1 = (ArrayList<OrderBean>) getIntent().getSerializableExtra("products");
        if (plist1 != null) {
            model.plist.addAll(plist1);
            model.adapter.setDatas(model.plist);
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(model.adapter);
        // Maps a page index to one size and colour row by flattening the detail lists of all
        // products in order; it returns the text for one template field on that row.
        binding.rlTicket.setOnGetDataListener(new PrintBaseRelativeLayout.OnGetDataListener() {
            @Override
            public String get(int indexItem, String title, String id) {
                // 重新定位，当一个商品多个尺码颜色时
                indexItem -= 1;
                OrderBean product = null;
                OrderDetailBean order = null;
                // Walks the products and subtracts each detail count until the index falls inside
                // one. For example, with products of 2 and 3 details and an index of 3 after the
                // decrement: 3 is not below 2, so the index becomes 1 and selects the second
                // product's detail 1.
                for (int i = 0; i < model.plist.size(); i++) {
                    if (indexItem < model.plist.get(i).getProductDetails().size()) {
                        product = model.plist.get(i);
                        order = model.plist.get(i).getProductDetails().get(indexItem);
                        break;
                    }
                    indexItem -= model.plist.get(i).getProductDetails().size();
                }
                // An index past the last detail row gives an empty field.
                if (product == null) {
                    return "";
                }
                // A field id can join several product field ids with '|'. Each one is resolved
                // separately and the values are joined by single spaces, so "a|b" gives "valueA
                // valueB".
                String[] s = id.split("\\|");
                String data = "";
                for (String item : s) {
                    if (!TextUtils.isEmpty(data)) {
                        data += " ";
                    }
                    data += ConvertUtil.getProductField(item, MyApplication.getUser_2(), product.getProduct(), order);
                }
                return data;
            }
        });

        // A "code" extra becomes the search filter and starts a product query at once.
        String code = getIntent().getStringExtra("code");
        if (code != null) {
            model.where.set(code);
            model.selList();
        }

        // Starts the template load chain, which ends in setBack.
        getTemplate();
    }

    @Override
    protected void initData() {
        binding.setVariable(30, model);
        // initPrint only runs on grant; after a denial printDeviceManager stays null and
        // startPrint shows the "no device" toast.
        PermissionUtil.getInstance().with(context)
                .showPermissionsDialog(new String[]{Manifest.permission.BLUETOOTH_CONNECT},
                        new PermissionUtil.PermissionListener() {
                            @Override
                            public void onGranted() {
                                initPrint();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                ToastUtils.shortToast(context.getString(R.string.authorization_fails));
                            }

                            @Override
                            public void onShouldShowRationale(List<String> deniedPermission) {
                                ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
                            }
                        });
    }

    /**
     * Reuses the manager when it already exists, and shows the device that reconnectDevice
     * returns, or "not connected" when it returns null.
     */
    public void initPrint() {
        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) {
            PrintDeviceBean reconnect = printDeviceManager.reconnectDevice();
            if (reconnect != null) {
                model.qPrintType.set(reconnect.getSettings());
                binding.tvType.setText(reconnect.getDeviceName());
            } else {
                binding.tvType.setText(context.getString(R.string.not_connected));
            }
            // 监听打印机连接状态
            printDeviceManager.registerConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * Removes the listener registered in initPrint so that connection callbacks stop reaching this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printDeviceManager != null) {
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * 提交
     */
    public void onSubmit() {
        // An offset that isn't a valid number counts as 0; "1.5" becomes 1.5 and is later
        // multiplied by 8 in print.
        double hOffset = MyUtil.isDouble(model.data.horizontalOffset) ? Double.valueOf(model.data.horizontalOffset) : 0;
        double vOffset = MyUtil.isDouble(model.data.verticalOffset) ? Double.valueOf(model.data.verticalOffset) : 0;
        startPrint(hOffset, vOffset, model.data.direction, model.data.isInColor);
    }

    /**
     * Loads the background image on an io thread, then on the main thread sizes the preview to the
     * template's proportions and calls setStyle; the progress dialog stays up until the layout is
     * done or the load fails.
     */
    public void setBack() {
        progressDialog.show();
        Observable.<Integer>create(e -> {
            try {
                Thread.sleep(200);
                bgPhoto = null;
                if (!TextUtils.isEmpty(style.getBackgroundPhoto())) {
                    String url;
                    // A template image is either a local file path or a name on the template image
                    // server, and it is loaded through Picasso by URL in both cases.
                    if (MyUtil.isFileExists(style.getBackgroundPhoto())) {
                        url = "file://" + style.getBackgroundPhoto();
                    } else {
                        url = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getBackgroundPhoto();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        bgPhoto = PicassoUtil.getPicasso().load(url).get();
                    }
                }
                // If loading throws, the layout below still runs, with the fallback background.
                e.onNext(0);
            } catch (IOException ex) {
                ex.printStackTrace();
                e.onNext(0);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            Thread.sleep(300);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(Integer o) {
                if (context == null || context.isFinishing()) {
                    return;
                }
                // When isBackground is 1, the loaded background is drawn, with a bordered white
                // drawable when none loaded; any other value shows no background.
                if (style.getIsBackground() == 1) {
                    Drawable bitmapDrawable = bgPhoto != null ? new BitmapDrawable(bgPhoto) : getResources().getDrawable(R.drawable.bg_white_line3_c5);
                    binding.rlBg.setBackground(bitmapDrawable);
                } else {
                    binding.rlBg.setBackground(null);
                }

                dip2px = com.solnevo.base.utils.ConvertUtil.dip2px(context, 1);

                // Example: a 1000x400 template with dip2px of 2 gives a 500 px box, so scaleW is
                // 2.0, scaleH is 0.8, scale is 2.0, and the preview is 500x200.
                float scaleW = (float) style.getWidth() / (250 * dip2px);
                float scaleH = (float) style.getHeight() / (250 * dip2px);
                if (scaleW > scaleH) {
                    scale = scaleW;
                } else {
                    scale = scaleH;
                }

                // Both sides are divided by the same scale, so the preview keeps the template's
                // aspect ratio.
                int styleHeight = (int) (style.getHeight() / scale);
                int styleWidth = (int) (style.getWidth() / scale);

                //打印纸的大小
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.llParent.getLayoutParams();
                linearParams.width = styleWidth;
                linearParams.height = styleHeight;
                binding.llParent.setLayoutParams(linearParams);

                //竖屏上的打印纸的大小
                RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) binding.rlBg.getLayoutParams();
                rParams.width = styleWidth;
                rParams.height = styleHeight;
                binding.rlBg.setLayoutParams(rParams);

                //外层容器为打印纸大小的10倍
                LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
                // The outer container is ten times the label size in each direction, which leaves
                // room around the label.
                rlParams.width = styleWidth * 10;
                rlParams.height = styleHeight * 10;
                binding.rlParent.setLayoutParams(rlParams);

                //根据缩放比例scale改变控件的大小和位置
                binding.rlTicket.setScale(scale);
                binding.rlTicket.setPrintLayout(0, 0, styleWidth, styleHeight);
                binding.rlTicket.setMirror(style.getIsMirror(), style.getMirrorDirection(), style.getMirrorOffset());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // setStyle must run after the scale is set, because each element it builds reads
                // binding.rlTicket.scale and dip2px.
                setStyle();
            }

            @Override
            public void onFailure(ResultException resultException) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies the template settings into model.data, clears the preview, starts loading the frame
     * image, and adds one view per template element; image elements are added later, once getPhoto
     * has loaded their bitmap.
     */
    public void setStyle() {
        model.data.setData(style);
        // The sleep setting comes from preferences and defaults to true; startPrint passes it to
        // the device.
        model.data.setSleepState(MVUtils.getBoolean("save_sleep_state", true));
        binding.rlTicket.clearView();
        // Cleared so that a frame from the previous template is neither drawn nor saved when the
        // new template has none.
        framePhoto = null;
        if (!TextUtils.isEmpty(style.getFramePhoto())) {
            Observable.<Integer>create(e -> {
                try {
                    String url;
                    if (MyUtil.isFileExists(style.getFramePhoto())) {
                        url = "file://" + style.getFramePhoto();
                    } else {
                        url = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getFramePhoto();
                    }
                    if (!TextUtils.isEmpty(url)) {
                        framePhoto = PicassoUtil.getPicasso().load(url).get();
                    }
                    e.onNext(0);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
                @Override
                public void onSuccess(Integer o) {
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    binding.rlTicket.setFrameBitmap(framePhoto);
                }

                @Override
                public void onFailure(ResultException resultException) {

                }
            });
        }
        // A template with no element list still loads its frame but adds no views.
        if (style.getTemplateContent() == null) {
            return;
        }
        ArrayList<ViewParmasBean> list = new ArrayList<>(style.getTemplateContent());
        if (list.size() < 0) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        for (ViewParmasBean params : list) {
            // Makes a scaled copy of each stored element for the preview from the ticket view's
            // current scale and dip2px.
            ViewParmasBean info = new ViewParmasBean(this, params, false, 0, 0, binding.rlTicket.scale, binding.rlTicket.dip2px);
            // 图片类控件需先加载图片
            if (info.getViewType() == PrintConstants.LOGOTYPE || info.getViewType() == PrintConstants.YUNIMAGETYPE
                    || info.getViewType() == PrintConstants.IMAGETYPE) {
                getPhoto(info);
            } else {
                binding.rlTicket.addView(info);
            }
        }

        // Refreshes the mirror copy 200 ms later on the main thread; image elements whose bitmaps
        // are still loading in getPhoto are added after this point.
        Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            binding.rlTicket.refreshMirror();
        });
    }

    /**
     * 获取远程网络图片
     */
    public void getPhoto(ViewParmasBean mParams) {
        // Loads an image element's bitmap from its content text, which is either a local path
        // (made into a file URL) or a URL. The bitmap is reduced with getZoomImage and then
        // attached to the element and added to the preview. An IOException reaches onFailure,
        // which shows its message.
        Observable.<Bitmap>create(e -> {
            try {
                Bitmap bitmap = null;
                String data = mParams.getContentText();
                if (!TextUtils.isEmpty(data)) {
                    if (MyUtil.isFileExists(data)) {
                        data = "file://" + data;
                    }
                    if (!TextUtils.isEmpty(data)) {
                        bitmap = PicassoUtil.getPicasso().load(data).get();
                    }
                }
                e.onNext(ImageUtil.getZoomImage(bitmap, 150));
            } catch (IOException ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap o) {
                if (context == null || context.isFinishing()) {
                    return;
                }
                mParams.setOriginalPhoto(o);
                binding.rlTicket.addImageView(mParams);
            }

            @Override
            public void onFailure(ResultException resultException) {
                ToastUtils.shortToast(resultException.getMessage());
            }
        });
    }

    /**
     * 进入样式编辑界面
     */
    public void onToEditPrint() {
        // Builds a table for the edit screen. The first row holds the field titles from the
        // "printfield" asset, and each later row holds one size and colour row's values in the
        // same field order. For example, 2 fields and products with 2 and 3 details give 6 rows.
        ArrayList<ArrayList<String>> dataList = new ArrayList<>();
        String field = com.solnevo.clothing.utils.MyUtil.getJson(this, "printfield");
        ArrayList<FieldBean> item = (ArrayList<FieldBean>) GsonUtils.toBean(field, new TypeToken<ArrayList<FieldBean>>() {
        }.getType());
        ArrayList<String> titleList = new ArrayList<>();
        for (FieldBean bean : item) {
            titleList.add(bean.getTitle());
        }
        dataList.add(titleList);
        for (OrderBean productBean : model.plist) {
            for (int i = 0; i < productBean.getProductDetails().size(); i++) {
                OrderDetailBean pde = productBean.getProductDetails().get(i);
                ArrayList<String> data = new ArrayList<>();
                for (FieldBean bean : item) {
                    data.add(ConvertUtil.getProductField(bean.getId(), MyApplication.getUser_2(), productBean.getProduct(), pde));
                }
                dataList.add(data);
            }
        }
        // The edit screen receives the current style, the table and the field list, and returns
        // the edited style under REQUEST_PRINT_EDIT.
        Intent intent = new Intent(context, TicketPrintEditActivity.class);
        //将商品打印数据传过去通过页面中的关键字来获取
        intent.putExtra("ticketStyle", style);
        intent.putExtra("dataList", dataList);
        intent.putExtra("dataIdList", item);
        intent.putExtra("activityType", 1);
        startActivityForResult(intent, AppConstants.REQUEST_PRINT_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each template result replaces style and reruns setBack. A scan result becomes the search
        // filter. A product result adds a new product to the list.
        if (resultCode == RESULT_OK) {
            if (requestCode == 127) {
                style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                setBack();
            } else if (requestCode == AppConstants.REQUEST_STYLE_OLD) {
                // A template in the old format is converted to the current PrintStyleBean before
                // use.
                com.solnevo.printold.bean.PrintStyleBean oldStyle = (com.solnevo.printold.bean.PrintStyleBean) data.getSerializableExtra("ticketStyle");
                style = com.solnevo.clothing.utils.MyUtil.getPrintStyleByOld(oldStyle);
                setBack();
            } else if (requestCode == AppConstants.REQUEST_PRINT_EDIT) {
                style = (PrintStyleBean) data.getSerializableExtra("ticketStyle");
                setBack();
            } else if (requestCode == AppConstants.REQUEST_SCAN) {
                model.where.set(data.getStringExtra("barCode"));
                model.selList();
            } else if (requestCode == AppConstants.REQUEST_PRODUCT) {
                ProductBean product = (ProductBean) data.getSerializableExtra("product");
                // A product whose id is already in the list is rejected with a toast, and nothing
                // is added.
                if (model.plist.stream().anyMatch(b -> b.getProduct().getProductId() == product.getProductId())) {
                    ToastUtils.shortToast("该商品已存在");
                    return;
                }
                OrderBean itemNew = new OrderBean();
                List<OrderDetailBean> listNew = new ArrayList<>();
                // Builds one detail for each size and colour pair, checked and set to print once;
                // "S|M" with "Red|Blue" gives S-Red, S-Blue, M-Red, M-Blue. When either name is
                // empty, the product has no details and so adds no printable rows.
                if (!TextUtils.isEmpty(product.getSizesName()) && !TextUtils.isEmpty(product.getColorsName())) {
                    String[] sizes = product.getSizesName().split("\\|");
                    String[] colors = product.getColorsName().split("\\|");
                    LogUtils.i("size = " + sizes.length);
                    LogUtils.i("size = " + product.getSizesName());
                    for (int i = 0; i < sizes.length; i++) {
                        for (int i1 = 0; i1 < colors.length; i1++) {
                            OrderDetailBean itemSize = new OrderDetailBean();
                            itemSize.setSizeName(sizes[i]);
                            itemSize.setColorName(colors[i1]);
                            itemSize.setCheck(true);
                            itemSize.setPrintNum(1);
                            listNew.add(itemSize);
                        }
                    }
                }
                product.setPrintNum(1);
                product.setCheck(true);
                itemNew.setProduct(product);
                itemNew.setProductDetails(listNew);
                model.plist.add(itemNew);
                model.adapter.setDatas(model.plist);
            }
        }
    }

    /**
     * 开始打印
     */
    public void startPrint(double hOffset, double vOffset, int direction, boolean isInColor) {
        // Runs on an io thread. It connects when needed, applies device settings, and then for
        // each selected row shows its page, captures the preview and prints it. The first non-zero
        // print code stops the run with a matching error message.
        if (printDeviceManager == null) {
            ToastUtils.shortToast(getString(R.string.null_devices));
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Sent before the background work starts, from the value setStyle loaded into model.data.
        printDeviceManager.setSleepState(model.data.isSleepState);
        progressDialog.setMessage(getString(R.string.printing));
        progressDialog.setType(true);
        Observable<Integer> observable = Observable.create(e -> {
            // Polls for a connection up to 10 times, 500 ms apart, which is about 5 seconds. It
            // stops early when the device connects or when the print state leaves 0, which happens
            // through the stop button or a closed connection.
            if (!printDeviceManager.isConnectDevice()) {
                printDeviceManager.setPrintState(0);
                printDeviceManager.connectDevice();
                int num = 0;
                while (num < 10 && !printDeviceManager.isConnectDevice() && printDeviceManager.getPrintState() == 0) {
                    num++;
                    try {
                        Thread.sleep(500);
                    } catch (Exception es) {
                        es.printStackTrace();
                    }
                }
                if (printDeviceManager.getPrintState() != 0) {
                    e.onError(new Throwable(getString(R.string.terminate_sending)));
                    return;
                }
                if (!printDeviceManager.isConnectDevice()) {
                    e.onError(new Throwable(getString(R.string.printer_not_connected)));
                    return;
                }
            }
            // Darkness, speed and paper type are sent only to devices whose settings value is 1,
            // and only when at least one of them is non-zero.
            if (printDeviceManager.getDevice().getSettings() == 1) {
                if (model.data.paperType != 0 || model.data.darkness != 0 || model.data.speed != 0) {
                    DeviceDetailsBean bean = new DeviceDetailsBean();
                    bean.darkness = model.data.darkness;
                    bean.speed = model.data.speed;
                    bean.paperType = model.data.paperType;
                    printDeviceManager.setDeviceDetails(bean, true);
                }
            }
            // Resets the print state to 0 before sending, so that a stop pressed earlier does not
            // carry over.
            printDeviceManager.setPrintState(0);
            List<PrintPosBean> list = new ArrayList<>();
            // pos counts every detail row, including unchecked ones, so it matches the page index
            // used by setPage and the field listener. Example: A (checked, 2 copies), B
            // (unchecked), C (checked, 0 copies) and D (checked, 1 copy) give [(0, 2), (3, 1)].
            int pos = 0;
            //根据选中的数据展示页码
            for (int i = 0; i < model.plist.size(); i++) {
                for (int j = 0; j < model.plist.get(i).getProductDetails().size(); j++) {
                    int size = model.plist.get(i).getProductDetails().get(j).getPrintNum();
                    if (model.plist.get(i).getProductDetails().get(j).isCheck()) {
                        if (size > 0) {
                            list.add(new PrintPosBean(pos, size));
                        }
                    }
                    pos++;
                }
            }
            LogUtils.i("list = " + list.size());
            for (int i = 0; i < list.size(); i++) {
                try {
                    if (i == 0) {
                        // The first page is shown on the main thread, then there is a 300 ms
                        // wait for its redraw before the first capture.
                        showPage(list.get(i).getPos());
                        Thread.sleep(300);
                    } else {
                        Thread.sleep(100);
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                }
                // Captures the preview at the template's full width and height, in the chosen
                // direction.
                Bitmap pb = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), direction);
                // The next row's page is shown right after this row's bitmap is captured, once the
                // main thread has refilled the fields, and the 100 ms sleep at the top of the next
                // pass comes before the next capture.
                if ((i + 1) < list.size()) {
                    showPage(list.get(i + 1).getPos());
                }
                // Colour mode sends the inverted image from invertBitmap instead of the captured
                // one.
                if (isInColor) {
                    pb = invertBitmap(pb);
                }
                // Passes the copy count of this row, the number of products and the row's position
                // in the print list; the device manager returns 0 on success.
                int code = print(pb, hOffset, vOffset, direction, list.get(i).getPrintNum(), model.plist.size(), i);
                if (code != 0) {
                    if (code == 1) {
                        e.onError(new Throwable(getString(R.string.print_err)));
                    } else if (code == -1) {
                        e.onError(new Throwable(getString(R.string.terminate_sending)));
                    } else if (code == 8) {
                        e.onError(new Throwable(getString(R.string.lack_of_paper)));
                    } else if (code == 7) {
                        e.onError(new Throwable(getString(R.string.the_box_cover_is_opened)));
                    } else if (code == 6) {
                        e.onError(new Throwable(getString(R.string.abnormal_printing_data)));
                    } else if (code == 5) {
                        e.onError(new Throwable(getString(R.string.low_power)));
                    } else {
                        e.onError(new Throwable(getString(R.string.print_err)));
                    }
                    // A failed row stops the rows after it, and onComplete does not run, so no log
                    // is saved.
                    return;
                }
            }
            e.onComplete();
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer s) {
                        setPage(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Returns the preview to page 0 after a failure.
                        setPage(0);
                        // 打印失败
                        ToastUtils.shortToast(e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        // A failure to connect is found by comparing the message text, and it
                        // opens the Bluetooth device screen.
                        if (e.getMessage().equals(getString(R.string.printer_not_connected))) {
                            BlueToothActivity.startBlueToothActivity(context);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after every selected row has printed. It always replaces the
                        // recent entry, and it also adds a history entry when the "save_print_log"
                        // preference is on.
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        //保存到已打印
                        saveLog(model.plist.size(), 1);
                        //保存到打印历史
                        if (MVUtils.getBoolean("save_print_log")) {
                            saveLog(model.plist.size(), 0);
                        }
                    }
                });
    }

    /**
     * 打印
     *
     * @param h_paper  水平偏移值
     * @param v_paper  垂直偏移值
     * @param rotation 旋转90度的次数
     * @return 返回码
     */
    public int print(Bitmap bitmap, double h_paper, double v_paper, int rotation, int printNum, int size, int position) {
        int width = style.getWidth();
        int height = style.getHeight();
        LogUtils.i("start");
        // 尾线处理
        if (style.tailOffset > 0) {
            // Tail directions 0 and 1 make the canvas taller, and 2 and 3 make it wider. Example:
            // a tailOffset of 2.5 gives wh of 20, so a 400x240 bitmap with direction 0 becomes
            // 400x260, drawn at y=20 with a white band on top.
            int wh = (int) (8 * style.tailOffset);
            // 设置新画布
            Bitmap bmnew = Bitmap.createBitmap((bitmap.getWidth() + (((style.tailDirection == 2) || (style.tailDirection == 3)) ? wh : 0)), bitmap.getHeight() + (((style.tailDirection == 0) || (style.tailDirection == 1)) ? wh : 0), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(bmnew);
            cv.drawColor(Color.WHITE);
            cv.drawBitmap(bitmap, style.tailDirection == 2 ? wh : 0, style.tailDirection == 0 ? wh : 0, new Paint());
            bitmap = bmnew;
        }
        //旋转
        for (int i = 0; i < rotation; i++) {
            bitmap = printDeviceManager.adjustPhotoRotation90(bitmap);
            int temp = width;
            width = height;
            height = temp;
        }
        //偏移
        if (h_paper != 0 || v_paper != 0) {
            // 设置新画布
            Bitmap bmnew = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(bmnew);
            cv.drawColor(Color.WHITE);
            cv.drawBitmap(bitmap, (int) (h_paper * 8), (int) (v_paper * 8), new Paint());
            bitmap = bmnew;
        }
        return printDeviceManager.printBitmap(bitmap, width, height, printNum, size, position);
    }

    /**
     * Changes the given bitmap in place and returns the same object, so the bitmap must be mutable
     * or setPixels throws IllegalStateException. Fully transparent (0) and opaque white pixels
     * become black, and every other pixel becomes white; opaque black 0xFF000000 becomes white.
     */
    public Bitmap invertBitmap(Bitmap bitmap) {
        // 获取原图像的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 创建一个存储像素数据的数组
        int[] pixels = new int[width * height];

        // 获取原图像的像素数据
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 处理每个像素，进行黑白反转
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row, so row y starts at y * width.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                if (pixels[offset + x] != 0 && pixels[offset + x] != Color.WHITE) {
                    // 既不透明也不是白色，则修改为白色
                    pixels[offset + x] = Color.WHITE;
                } else {
                    // 透明或白色，则修改为黑色
                    pixels[offset + x] = Color.BLACK;
                }
            }
        }

        // 将黑白反转后的像素数据设置回图像
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        return bitmap;
    }

    /** Shows this page on the main thread and returns once its fields are refilled. */
    private void showPage(int pos) throws Exception {
        FutureTask<Void> page = new FutureTask<>(() -> setPage(pos), null);
        runOnUiThread(page);
        page.get();
    }

    /**
     * Clamps negative pages to 0, then refills every template field for that row and records the
     * page in the model; onEditPage(-1) on page 0 stays on page 0.
     */
    public void setPage(int size) {
        LogUtils.i("size=" + size);
        if (size < 0) {
            size = 0;
        }
        LogUtils.i("size=" + size);
        binding.rlTicket.editField(size, false);
        model.setPage(size);
    }

    /**
     * Saves the current layout as a template. It writes a thumbnail of the preview, the background
     * (or keeps the original path when none loaded), the frame, and each image element's bitmap to
     * files, then stores the elements as JSON with the file paths in place of bitmaps. An isPrint
     * of 0 adds a history entry; 1 first deletes every entry from getPrintRecent and then saves
     * with isLocal 3.
     */
    private void saveLog(int num, int isPrint) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Bitmap pb = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), 0);
        ArrayList<ViewParmasBean> viewList = binding.rlTicket.refreshStyle(0, 0);
        // The current time in milliseconds keeps file names apart from one save to the next; image
        // element names also add the element index so they stay apart within one save.
        String imagecount = ImageUtil.saveImage("template" + System.currentTimeMillis() + ".jpg", ImageUtil.getZoomImage(pb, 100), this);
        String back = style.getBackgroundPhoto();
        if (bgPhoto != null) {
            back = ImageUtil.saveImage("background" + System.currentTimeMillis() + ".jpg", bgPhoto, this);
        }
        String frame = "";
        if (framePhoto != null) {
            frame = ImageUtil.saveImage("/pqprint/image/", "frame" + System.currentTimeMillis() + ".png", framePhoto, this, 1);
        }
        for (int i = 0; i < viewList.size(); i++) {
            ViewParmasBean view = viewList.get(i);
            // Image elements are saved as plain image elements that point to the stored file, so a
            // later load reads them as local files.
            if (view.getViewType() == PrintConstants.YUNIMAGETYPE || view.getViewType() == PrintConstants.IMAGETYPE) {
                String imageurl = "p" + System.currentTimeMillis() + "_" + i + ".jpg";
                Bitmap originalPhoto = view.getOriginalPhoto();
                originalPhoto = ImageUtil.getZoomImage(originalPhoto, 150);
                imageurl = ImageUtil.saveImage(imageurl, originalPhoto, this);
                view.setContentText(imageurl);
                view.setViewType(PrintConstants.IMAGETYPE);
                viewList.set(i, view);
            }
            // Every element drops its bitmap before Gson serializes the list.
            viewList.get(i).setOriginalPhoto(null);
        }
        Gson gson = new Gson();

        SavePrintStyleBean saveStyle = new SavePrintStyleBean(0
                , format.format(date), style.getTemplateCateId(), style.getTemplateCateName(), imagecount, back,
                style.getIsBackground(), frame, gson.toJson(viewList), style.getWidth(), style.getHeight(), style.getDirection(), style.getHorizontalOffset(), style.getVerticalOffset(),
                style.getIsMirror(), style.isInColor(), style.getMirrorDirection(), style.getMirrorOffset(), style.getTailDirection(), style.getTailOffset(), 2,
                style.getIsPagination(), style.getPaperType(), style.getDarkness(), style.getSpeed(), style.getClearanceHeight(), style.getIsTail(), style.getDataFile());
        // Both dates use the yyyy-MM-dd format, and num is the number of products in the list, not
        // the number of copies printed.
        saveStyle.setPrintDate(format.format(date));
        saveStyle.setPrintNum(num);
        if (isPrint == 0) {
            SavePrintStyleOperate.getInstance().savePrintStyle(saveStyle);
        } else if (isPrint == 1) {
            List<PrintStyleBean> list = SavePrintStyleOperate.getInstance().getPrintRecent();
            if (list != null && list.size() > 0) {
                for (PrintStyleBean printStyleBean : list) {
                    delStyle(printStyleBean);
                }
            }
            saveStyle.setIsLocal(3);
            SavePrintStyleOperate.getInstance().savePrintStyle(saveStyle);
        }
    }

    public void delStyle(PrintStyleBean bean) {
        SavePrintStyleOperate.getInstance().deletePrintStyle(bean);
    }

    /**
     * The dialog shows and takes one-based page numbers. "3" becomes page 2, and text that isn't
     * an integer only closes the dialog.
     */
    public void onPage() {
        EditDialog editSizeDialog = new EditDialog(ProductPrintActivity.this,
                getString(R.string.page_size),
                (model.getMyPage() + 1) + "",
                getString(R.string.enter_page_size),
                getString(R.string.confirm),
                getString(R.string.cancel),
                InputType.TYPE_CLASS_NUMBER);
        editSizeDialog.setOnConfirmOnclickListener(new EditDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String string) {
                if (MyUtil.isInteger(string)) {
                    int pageNumber = Integer.valueOf(string) - 1;
                    setPage(pageNumber);
                }

                editSizeDialog.dismiss();
            }
        });
        editSizeDialog.show();
    }

    /**
     * Moves by n pages from the current page; setPage clamps only at 0.
     */
    public void onEditPage(int n) {
        setPage(model.getMyPage() + n);
    }

    /**
     * The first recent template is used when one exists; otherwise the server default is
     * requested.
     */
    public void getTemplate() {
        List<PrintStyleBean> list = SavePrintStyleOperate.getInstance().getPrintRecent();
        if (list != null && list.size() > 0) {
            style = list.get(0);
            setBack();
        } else {
            getTemplateDefault();
        }
    }

    /**
     * Requests one template by id. A null result or a failed request falls back to the bundled
     * "ticketstyle1" asset, and each path ends in setBack.
     */
    public void getTemplateDetail(int templateId) {
        Map<String, String> map = new HashMap<>();
        map.put("templateType", "1");
        map.put("templateId", templateId + "");
        map.put("userId", PrintApplication.getPrintUserId() + "");
        progressDialog.show();
        PrintNetWorkApi.PrintNetWork.getTemplateDetail(map)
                .compose(NetworkApi.applySchedulers(new BaseObserver<PrintStyleBean>() {

                    @Override
                    public void onSuccess(PrintStyleBean data) {
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        if (data != null) {
                            style = data;
                        } else {
                            String json = MyUtil.getJson(context, "ticketstyle1");
                            style = GsonUtils.toBean(json, PrintStyleBean.class);
                        }

                        setBack();
                    }

                    @Override
                    public void onFailure(ResultException ex) {
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        String json = MyUtil.getJson(context, "ticketstyle1");
                        style = GsonUtils.toBean(json, PrintStyleBean.class);
                        setBack();
                    }
                }));
    }

    /**
     * 获取默认模板列表
     */
    public void getTemplateDefault() {
        // Takes the first template in the default list and requests its details; an empty or
        // failed list loads the bundled template directly.
        PrintNetWorkApi.PrintNetWork.getTemplateDefault(PrintApplication.getAppCode(), 2)
                .compose(NetworkApi.applySchedulers(new BaseObserver<List<PrintStyleBean>>() {

                    @Override
                    public void onSuccess(List<PrintStyleBean> data) {
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        // An empty default list loads the bundled template.
                        if (data != null && data.size() > 0) {
                            getTemplateDetail(data.get(0).getTemplateId());
                        } else {
                            String json = MyUtil.getJson(context, "ticketstyle1");
                            style = GsonUtils.toBean(json, PrintStyleBean.class);
                            setBack();
                        }
                    }

                    @Override
                    public void onFailure(ResultException ex) {
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        String json = MyUtil.getJson(context, "ticketstyle1");
                        style = GsonUtils.toBean(json, PrintStyleBean.class);
                        setBack();
                    }
                }));
    }
}
