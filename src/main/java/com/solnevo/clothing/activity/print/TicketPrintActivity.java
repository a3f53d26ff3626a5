/*
 * Shows a read-only preview of a ticket template filled with order data and prints that preview as
 * a bitmap on a printer device. getTemplate picks the template, either the saved id from
 * preferences or the first entry of a bundled JSON file, and upData sizes the preview containers,
 * then builds each template element on an io thread and adds it to rlTicket on the main thread,
 * with image elements loaded separately by getPhoto. After the Bluetooth connect permission is
 * granted, initPrint reconnects the device and registers a connection listener, which onDestroy
 * removes. onSubmit parses the offsets and calls startPrint, which connects if needed, renders and
 * optionally inverts the preview, rotates and shifts it in print, and turns the returned status
 * into a message. The manager's print state is shared: 0 lets work continue, and -1 is set by the
 * stop button or a closed connection.
 */
package com.solnevo.clothing.activity.print;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.AppConstants;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.databinding.ActivityTicketPrintBinding;
import com.solnevo.clothing.model.TicketPrintModel;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.PrintTicketBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.PrintBaseRelativeLayout;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.db.SavePrintTicketOperate;
import com.solnevo.printold.bean.TicketBean;
import com.solnevo.progress.ProgressDialog;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.DeviceDetailsBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TicketPrintActivity extends BaseBindingActivity<ActivityTicketPrintBinding, TicketPrintModel>{

    /**
     * Created lazily in initPrint, which only runs after the permission is granted; while it is
     * null, startPrint only shows the no-device toast.
     */
    private PrintDeviceManager printDeviceManager;
    /**
     * Template being previewed; getTemplate or onActivityResult replace it, and its id is saved
     * after a successful print.
     */
    private PrintTicketBean printTicket;
    /**
     * Built from printTicket and the order by upData; its width and height are the print size used
     * for preview scaling, rendering and print.
     */
    private PrintStyleBean style;

    /**
     * Read from the intent extras in initData and used by the data listener to fill bound fields.
     */
    private OrderMasterBean orderMaster;
    private ArrayList<OrderBean> orderDetails;

    @Override
    protected TicketPrintModel bindingModel() {
        return new TicketPrintModel(this);
    }

    @Override
    protected ActivityTicketPrintBinding bindingInflate() {
        return ActivityTicketPrintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        getTemplate();
        // The stop button sets the print state to -1, which ends the connect wait in startPrint.
        progressDialog.setOnClickStopListener(new ProgressDialog.OnClickStopListener() {
            @Override
            public void onClick() {
                LogUtils.i("PrintState");
                printDeviceManager.setPrintState(-1);
            }
        });
        // Resolves bound elements: dataIds is a pipe-separated list of field ids, each looked up
        // on orderMaster and joined with spaces, so "a|b" gives value(a) + " " + value(b).
        binding.rlTicket.setOnGetDataListener(new PrintBaseRelativeLayout.OnGetDataListener() {
            @Override
            public String get(int num, String text, String dataIds) {
                LogUtils.i("num=" + num + ",dataids=" + dataIds);
                String result = "";
                // split takes a regex, so the pipe is escaped to be matched literally.
                String[] ids = dataIds.split("\\|");
                for (String id : ids) {
                    // A space is added only once result is non-empty, so if the first id resolves
                    // to an empty string, the second value has no leading space.
                    if (!TextUtils.isEmpty(result)) {
                        result += " ";
                    }
                    result += ConvertUtil.getOrderMasterField(id, MyApplication.getUser_2(), orderMaster);
                }
                LogUtils.i("data=" + result);
                return result;
            }
        });
    }

    @Override
    protected void initData() {
        binding.setVariable(30, model);
        // initPrint runs only in onGranted; after a denial the manager stays null and printing
        // reports no device.
        PermissionUtil.getInstance()
                .with(context)
                .showPermissionsDialog(new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT},
                new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        initPrint();
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtils.shortToast(context.getString(R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedList) {
                        ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
                    }
                });
        // Unchecked casts of serializable extras; an absent extra gives null.
        orderMaster = (OrderMasterBean) getIntent().getSerializableExtra("orderMaster");
        orderDetails = (ArrayList<OrderBean>) getIntent().getSerializableExtra("orderDetails");
    }

    public void getTemplate() {
        // 读取打印模板
        int ticketId = KBSpreferences.getPrintTicketStyleId();
        // A non-positive id means no template was saved, so the database lookup is skipped.
        if (ticketId > 0) {
            printTicket = SavePrintTicketOperate.getInstance().getPrintTicketById(ticketId);
        }
        // 如果未读取到模板,
        // 则从本地json文件获取打印模板
        if (null == printTicket) {
            List<PrintTicketBean> printTicketBeans;
            // Falls back to the bundled "ticketstyle" JSON, parsed as a list of templates with
            // only the first one used.
            printTicketBeans = GsonUtils.toBean(MyUtil.getJson(this, "ticketstyle"),
                    new TypeToken<List<PrintTicketBean>>() {
                    }.getType());
            printTicket = printTicketBeans.get(0);
        }
        // The preview is rebuilt only when some template was found.
        if (printTicket != null) {
            upData();
        }
    }

    public void initPrint() {
        // Keeps the instance already fetched, so repeated calls reuse one manager.
        if (printDeviceManager == null) {
            //获取打印管理类实例
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) {
            //自动连接蓝牙
            PrintDeviceBean device = printDeviceManager.reconnectDevice();
            if (device != null) {
                binding.tvType.setText(device.getDeviceName());
            } else {
                binding.tvType.setText(context.getString(R.string.not_connected));
            }

            //注册连接监听器
            printDeviceManager.registerConnectListener(onConnectDeviceListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's listener so the manager stops calling it after the screen is
        // gone.
        if (printDeviceManager != null) {
            //解绑连接监听器
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    public void onSubmit() {
        // Offsets come from text fields; a value that is not a number becomes 0, so "1.5" gives
        // 1.5 and "abc" gives 0.
        startPrint(com.solnevo.print.Util.MyUtil.isDouble(model.data.horizontalOffset) ? Double.valueOf(model.data.horizontalOffset) : 0, com.solnevo.print.Util.MyUtil.isDouble(model.data.verticalOffset) ? Double.valueOf(model.data.verticalOffset) : 0, model.data.direction, model.data.isInColor);
    }

    public void upData() {
        // The progress dialog shown here is dismissed on the early return below or when view
        // creation completes or fails.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        style = MyUtil.readTicketToStyle(printTicket, orderMaster, orderDetails);
        model.data.setData(style);
        // dip2px(1) is the pixel size of one dp, used to fix the preview at 250 dp wide.
        int dip2px = com.solnevo.base.utils.ConvertUtil.dip2px(context, 1.0F);
        int show_layout_width = 250 * dip2px;
        // Worked example: with one dp equal to 2 px and a style 1000 wide by 600 high, scale is
        // 1000 / 500 = 2, so the preview is 500 × 300 px.
        float scale = (float) style.getWidth() / show_layout_width;
        //修改layout容器的 宽高
        int height_p = (int) (style.getHeight() / scale);
        int width_p = (int) (style.getWidth() / scale);
        LinearLayout.LayoutParams layoutParams_ional = (LinearLayout.LayoutParams) binding.llParent.getLayoutParams();
        layoutParams_ional.width = width_p;
        layoutParams_ional.height = height_p;
        binding.llParent.setLayoutParams(layoutParams_ional);
        // The outer container is set to ten times the preview size in each direction.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
        layoutParams.width = width_p * 10;
        layoutParams.height = height_p * 10;
        binding.rlParent.setLayoutParams(layoutParams);
        // rlTicket gets the same scale, so elements given in template units are drawn divided down
        // to the preview size.
        binding.rlTicket.setScale(scale);
        binding.rlTicket.setPrintLayout(0, 0, width_p, height_p);
        binding.rlTicket.setMirror(style.getIsMirror(), style.getMirrorDirection(), style.getMirrorOffset());
        binding.rlTicket.setIsReadOnly(true);
        // Old elements are removed first, so rebuilding after a template change does not stack
        // views.
        binding.rlTicket.clearView();
        // With no content list the preview stays empty but sized, and the dialog is closed here
        // because no stream will close it.
        if (style.getTemplateContent() == null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        //异步生成模板 循环根据传过来的参数创建对应的view添加到rlTicket
        io.reactivex.Observable.create(new ObservableOnSubscribe<ViewParmasBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ViewParmasBean> add) throws Exception {
                        // Runs on the io thread, so the 300 ms pause does not block the UI.
                        Thread.sleep(300);
                        // Iterates a copy of the template content list.
                        ArrayList<ViewParmasBean> list = new ArrayList<>(style.getTemplateContent());
                        for (ViewParmasBean viewParmasBean : list) {
                            // Each element is built with rlTicket's scale and dip2px so its size
                            // matches the preview.
                            ViewParmasBean mParams = new ViewParmasBean(context, viewParmasBean, false, 0, 0, binding.rlTicket.scale, binding.rlTicket.dip2px);
                            add.onNext(mParams);
                        }
                        add.onComplete();
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<ViewParmasBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ViewParmasBean mParams) {
                                // 图片类控件需先异步加载图片
                                if (mParams.getViewType() == PrintConstants.LOGOTYPE ||
                                        mParams.getViewType() == PrintConstants.YUNIMAGETYPE ||
                                        mParams.getViewType() == PrintConstants.IMAGETYPE) {
                                    getPhoto(mParams);
                                } else {
                                    binding.rlTicket.addView(mParams);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                );


    }

    public void getPhoto(ViewParmasBean mParams) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        Bitmap bitmap = null;
                        try {
                            String path = mParams.getContentText();
                            if (!TextUtils.isEmpty(path)) {
                                if (com.solnevo.print.Util.MyUtil.isFileExists(path)) {
                                    path = "file://" + path;
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    // Picasso's get() is a blocking load, which is why this stream
                                    // runs on the io thread.
                                    bitmap = PicassoUtil.getPicasso().load(path).get();
                                }
                            }
                            // An empty path leaves bitmap null, and that null is still passed to
                            // getZoomImage.
                            emitter.onNext(ImageUtil.getZoomImage(bitmap, 150));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A load failure is passed to onError instead of being emitted.
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        // The load may finish after the activity starts finishing; the view is not
                        // touched then.
                        if (context == null || context.isFinishing()) {
                            return;
                        }
                        mParams.setOriginalPhoto(bitmap);
                        binding.rlTicket.addImageView(mParams);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        ToastUtils.shortToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the current template unchanged.
        if (resultCode == RESULT_OK) {
            // A template returned under request code 127 is used as is.
            if (requestCode == 127) {
                //自定义模板
                printTicket = (PrintTicketBean) data.getSerializableExtra("ticket");
                upData();
            } else if (requestCode == AppConstants.REQUEST_STYLE_OLD) {
                //旧版自定义模板
                TicketBean ticketBean = (TicketBean) data.getSerializableExtra("ticket");
                // An old-format result is first converted to a PrintTicketBean before rebuilding
                // the preview.
                printTicket = MyUtil.getPrintTicketByOld(ticketBean);
                upData();
            }
        }
    }

    public void startPrint(double h, double v, int direction, boolean isInColor) {

        if (printDeviceManager == null) {
            ToastUtils.shortToast(getString(R.string.null_devices));
            return;
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setMessage(getString(R.string.printing));
        // setType(true) here is paired with setType(false) before the dialog is dismissed on
        // either outcome.
        progressDialog.setType(true);

        io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                // Resetting to 0 keeps a -1 left by an earlier stop from aborting
                                // this run.
                                printDeviceManager.setPrintState(0);
                                // 如果未连接打印机,则尝试连接打印机并等待5秒
                                if (!printDeviceManager.isConnectDevice()) {
                                    printDeviceManager.connectDevice();
                                    // Waits at most 10 × 500 ms = 5 s, leaving early once
                                    // connected or once the state leaves 0.
                                    for (int i = 0; i < 10; i++) {
                                        if (!printDeviceManager.isConnectDevice()) {
                                            //终止打印后
                                            if (printDeviceManager.getPrintState() != 0) {
                                                break;
                                            }
                                            // 停顿500毫秒
                                            try {
                                                Thread.sleep(500);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    //终止打印
                                    if (printDeviceManager.getPrintState() != 0) {
                                        emitter.onError(new Throwable(getString(R.string.terminate_sending)));
                                        return;
                                    }
                                    //不是连接状态
                                    if (!printDeviceManager.isConnectDevice()) {
                                        emitter.onError(new Throwable(getString(R.string.printer_not_connected)));
                                        return;
                                    }
                                }
                                // Custom settings are sent only when the device's settings value
                                // is 1 and at least one of paper type, darkness or speed is
                                // nonzero; all zero sends nothing.
                                if (printDeviceManager.getDevice().getSettings() == 1) {
                                    if (model.data.paperType != 0 || model.data.darkness != 0 || model.data.speed != 0) {
                                        //定制打印机
                                        DeviceDetailsBean deviceDetails = new DeviceDetailsBean();
                                        deviceDetails.darkness = model.data.darkness;
                                        deviceDetails.speed = model.data.speed;
                                        deviceDetails.paperType = model.data.paperType;
                                        printDeviceManager.setDeviceDetails(deviceDetails, true);
                                    }
                                }

                                //设置可以打印
                                printDeviceManager.setPrintState(0);
                                //获取打印的图片
                                Bitmap bitmap = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), direction);
                                // The observer ignores this value; only errors and completion are
                                // acted on.
                                emitter.onNext(1);
                                if (isInColor) {
                                    bitmap = invertBitmap(bitmap);
                                }
                                // direction is passed as the rotation count, and the three
                                // trailing arguments are all 1.
                                int status = print(bitmap, h, v, direction, 1, 1, 1);

                                // Status 0 completes; -1 means termination; 5, 6, 7 and 8 map to
                                // low power, bad data, open cover and no paper; 1 and every other
                                // code give the general print error.
                                if (status != 0) {
                                    if (status == 1) {
                                        emitter.onError(new Throwable(getString(R.string.print_err)));
                                    } else if (status == -1) {
                                        emitter.onError(new Throwable(getString(R.string.terminate_sending)));
                                    } else if (status == 8) {
                                        emitter.onError(new Throwable(getString(R.string.lack_of_paper)));
                                    } else if (status == 7) {
                                        emitter.onError(new Throwable(getString(R.string.the_box_cover_is_opened)));
                                    } else if (status == 6) {
                                        emitter.onError(new Throwable(getString(R.string.abnormal_printing_data)));
                                    } else if (status == 5) {
                                        emitter.onError(new Throwable(getString(R.string.low_power)));
                                    } else {
                                        emitter.onError(new Throwable(getString(R.string.print_err)));
                                    }
                                } else {
                                    emitter.onComplete();
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.shortToast(e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        //连接蓝牙
                        if (e.getMessage().equals(getString(R.string.printer_not_connected))) {
                            BlueToothActivity.startBlueToothActivity(context);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        // The template id is stored only after a successful print, so getTemplate
                        // loads it next time.
                        KBSpreferences.setPrintTicketStyleId(printTicket.getId());
                    }
                });
    }

    /**
     * @param bitmap     打印的bitmap
     * @param dx         水平偏移
     * @param dy         垂直偏移
     * @param rotateNum  旋转次数(每次90度)
     * @param conent     传给打印机的参数
     * @param leftOffset 传给打印机的参数
     * @param topOffset  传给打印机的参数
     * @return result 0 正常, -1 打印终止, 其他为错误码
     */
    public int print(Bitmap bitmap, double dx, double dy, int rotateNum, int conent, int leftOffset,
                     int topOffset) {
        // Sizes come from the style, not the bitmap, and are swapped on each quarter turn, so 400
        // × 300 turned once is sent as 300 × 400.
        int w = style.getWidth();
        int h = style.getHeight();
        LogUtils.i("start");
        // 旋转次数
        for (int k = 0; k < rotateNum; k++) {
            bitmap = printDeviceManager.adjustPhotoRotation90(bitmap);
            int tem = w;
            w = h;
            h = tem;
        }
        if (dx != 0 || dy != 0) {
            // The shift is drawn onto a white bitmap of the same size, so content moved past an
            // edge is cut off and the space it leaves is white.
            Bitmap newmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newmap);
            canvas.drawColor(Color.WHITE);
            // Offsets are multiplied by 8 and truncated toward zero: dx 1.5 moves 12 px right, and
            // dx -0.1 gives -0.8, which becomes 0.
            canvas.drawBitmap(bitmap, (int) (dx * 8), (int) (dy * 8), new Paint());
            bitmap = newmap;
        }

        // 0 正常, -1 打印终止, 其他为错误码
        return printDeviceManager.printBitmap(bitmap, w, h, conent, leftOffset, topOffset);
    }

    /**
     * 打印模式  黑白反印
     */
    public Bitmap invertBitmap(Bitmap mbitmap) {
        // 首先,得到位图的宽度和高度
        int w = mbitmap.getWidth();
        // The pixels are rewritten in place and the same bitmap is returned; setPixels needs a
        // mutable bitmap.
        int h = mbitmap.getHeight();
        int[] arr = new int[w * h];
        mbitmap.getPixels(arr, 0, w, 0, 0, w, h);
        for (int i = 0; i < h; i++) {
            // k is the index of the first pixel of row i in the row-major array.
            int k = i * w;
            // 然后，循环宽度
            for (int j = 0; j < w; j++) {
                // Exact comparison: any pixel that is not fully transparent or pure opaque white,
                // including near-white grey, becomes white, while transparent and white pixels
                // become black.
                if (arr[k] != Color.TRANSPARENT && arr[k] != Color.WHITE) {
                    arr[k] = Color.WHITE;
                } else {
                    arr[k] = Color.BLACK;
                }
                k = k + 1;
            }
        }
        // 写回像素
        mbitmap.setPixels(arr, 0, w, 0, 0, w, h);
        return mbitmap;
    }

    //打印设备连接状态监听
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int state, PrintDeviceBean bluetoothDevice) {
            if (context != null && !context.isFinishing()) {
                if (PrintConstants.CONNECT_SUCCESS == state) {
                    // On success the label shows the connected device's name.
                    binding.tvType.setText(bluetoothDevice.getDeviceName());
                } else if (PrintConstants.CONNECT_FAILED == state) {
                    binding.tvType.setText(context.getString(R.string.not_connected));
                } else if (PrintConstants.CONNECT_CLOSED == state) {
                    printDeviceManager.setPrintState(-1);
                    binding.tvType.setText(context.getString(R.string.not_connected));
                }
            }
        }
    };
}
