/*
 * Shows the pages of a PDF as bitmaps in a pager and prints them on a connected label printer.
 * initData renders the pages on an IO thread, keeps the originals in the model and fills the
 * width, page count and page-range fields from them; it then asks for Bluetooth permission before
 * the printer manager is set up. startPrint runs on an IO thread: it waits for a connection,
 * applies device settings, then scales, whitens, rotates and offsets each page and sends it,
 * reporting the first non-zero status to the UI as an error. The volatile stop flag and the
 * manager's print state are shared between the stop button and that worker.
 */
package com.solnevo.printedit.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;

import androidx.viewpager.widget.ViewPager;

import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.MyUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.ImageUtil;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.EditDialog;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.databinding.ActivityPrintPdfBinding;
import com.solnevo.printedit.model.PrintPdfModel;
import com.solnevo.printedit.util.PdfUtil;
import com.solnevo.progress.ProgressDialog;
import com.solnevo.sdk.Bean.DeviceDetailsBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF文件打印页面
 */
public class PrintPdfActivity extends BaseBindingActivity<ActivityPrintPdfBinding, PrintPdfModel> {
    /**
     * Obtained lazily in initPrint and shared by the stop button, the connect listener and the
     * print worker; startPrint refuses to print while it is still null.
     */
    private PrintDeviceManager printDeviceManager;
    /**
     * Set on the UI thread by the progress dialog's stop button and read on the IO print thread,
     * so it is volatile for cross-thread visibility.
     */
    private volatile boolean stopRequested;

    /**
     * Path taken from the "pdfFile" intent extra and read by the background loader.
     */
    public String pdfFile;

    @Override
    protected PrintPdfModel bindingModel() {
        return new PrintPdfModel(this);
    }

    @Override
    protected ActivityPrintPdfBinding bindingInflate() {
        return ActivityPrintPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.viewpager.setAdapter(model.viewPagerAdapter);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                model.setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        model.data.setData(new PrintStyleBean());
        // Restores the saved sleep-state preference, true by default; startPrint passes it to the
        // printer manager before each job.
        model.data.setSleepState(MVUtils.getBoolean("save_sleep_state", true));
        model.dataSize.set(0);

        // Stopping sets the flag and the print state -1 together, so the worker does not re-arm
        // the state and the manager can abort the current send.
        progressDialog.setOnClickStopListener(new ProgressDialog.OnClickStopListener() {
            @Override
            public void onClick() {
                stopRequested = true;
                printDeviceManager.setPrintState(-1);
            }
        });
        // Nothing has loaded yet and dataSize is 0, so this just shows the first page.
        setPage(0);
    }

    @Override
    protected void initData() {
        binding.setVariable(BR.model, model);
        //获取PDF文件
        pdfFile = getIntent().getStringExtra("pdfFile");
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Bitmap>> emitter) throws Exception {
                        //将PDF文件的各页读取为Bitmap
                        List<Bitmap> pdfImg = PdfUtil.readBitmap(pdfFile);
                        //保存原图
                        model.setOriginalImage(pdfImg);
                        // The originals are stored before emitting, so the main-thread callback
                        // and startPrint can read model.originalImage.
                        emitter.onNext(pdfImg);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Bitmap>>() {
                    @Override
                    public void onSuccess(List<Bitmap> bitmaps) {
                        // The load can finish after the user has left the screen; the UI is not
                        // touched then.
                        if (context == null || context.isFinishing()) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        model.editImage(1);
                        // Default print width in millimetres is the first page's pixel width
                        // divided by 24, e.g. a 1654 px page gives 68.
                        model.width.set("" + bitmaps.get(0).getWidth() / 24);
                        // dataSize holds the highest page index, e.g. 5 pages give 4, which
                        // setPage uses as its upper clamp.
                        model.dataSize.set(bitmaps.size() - 1);
                        model.dataSet.setPrintPage("" + bitmaps.size());
                    }

                    @Override
                    public void onFailure(ResultException ex) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

        // Connecting to the printer needs BLUETOOTH_CONNECT, so the manager is only set up once it
        // is granted; on denial the screen stays without a printer.
        PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{
                        "android.permission.BLUETOOTH_CONNECT"
                },
                new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        initPrint();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedPermissions) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
                    }
                });
    }

    /**
     * 初始化打印
     */
    public void initPrint() {
        // The manager is a process-wide instance taken from the application context, so it can
        // outlive this activity.
        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) {
            // reconnectDevice returns the last device if it is available; its settings value
            // selects which printer options the model shows.
            PrintDeviceBean bean = printDeviceManager.reconnectDevice();
            if (bean != null) {
                model.qPrintType.set(bean.getSettings());
                binding.tvType.setText(bean.getDeviceName());
            } else {
                binding.tvType.setText(context.getString(R.string.not_connected));
            }
            // Later connect and disconnect events reach the listener below; onDestroy removes it.
            printDeviceManager.registerConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * A null device means the connection was lost: the print state is set to -1 so a running job
     * stops, and the printer type falls back to 0.
     */
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int i, PrintDeviceBean printDeviceBean) {
            // Events can arrive after the activity is finishing, when its views must not be
            // updated.
            if (context == null || (context != null && context.isFinishing())) return;
            if (printDeviceBean != null) {
                model.qPrintType.set(printDeviceBean.getSettings());
                binding.tvType.setText(printDeviceBean.getDeviceName());
            } else {
                printDeviceManager.setPrintState(-1);
                binding.tvType.setText(context.getString(R.string.not_connected));
                model.qPrintType.set(0);
            }
        }
    };

    protected void onResume() {
        super.onResume();
        // Setup runs here only while no manager exists, e.g. when permission was not granted in
        // initData, so later resumes don't repeat reconnection and listener registration.
        if (printDeviceManager == null) {
            initPrint();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        if (printDeviceManager != null) {
            // The manager outlives the activity, so the listener is removed to stop callbacks into
            // a destroyed screen.
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * 开始打印
     *
     * @param paginationRotate 旋转
     */
    public void startPrint(int pagePrint, int numberPrint, double moveLeft, double moveUp, int paginationRotate, int mode, boolean isInColor) {
        // Without a manager there is no connection to wait on, so the job is refused at once.
        if (printDeviceManager == null) {
            ToastUtils.shortToast(getString(R.string.null_devices));
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        progressDialog.setMessage(getString(R.string.printing));
        progressDialog.setType(true);
        // The sleep state has to be applied on the UI thread before the worker starts sending.
        printDeviceManager.setSleepState(model.data.isSleepState);
        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
                        // Each job starts unstopped; the stop button can set the flag again at any
                        // time after this.
                        stopRequested = false;
                        printDeviceManager.setPrintState(0);
                        if (!printDeviceManager.isConnectDevice()) {
                            // Emitting -1 makes the main-thread observer call reconnectDevice
                            // while this thread polls up to 10 times at 500 ms, about 5 seconds,
                            // before giving up.
                            observableEmitter.onNext(-1);
                            for (int i = 0; i < 10; i++) {
                                if (printDeviceManager.isConnectDevice()) {
                                    break;
                                } else {
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            //未连接设备
                            if (!printDeviceManager.isConnectDevice()) {
                                // The message text is compared in onError to decide whether to
                                // open the Bluetooth screen.
                                observableEmitter.onError(new Throwable(getString(R.string.printer_not_connected)));
                                return;
                            }
                        }

                        //设置打印机的纸张类型、浓度和速度
                        if (printDeviceManager.getDevice().getSettings() == 1 && (model.data.paperType != 0 || model.data.darkness != 0 || model.data.speed != 0)) {
                            DeviceDetailsBean params = new DeviceDetailsBean();
                            params.darkness = model.data.darkness;
                            params.speed = model.data.speed;
                            params.paperType = model.data.paperType;
                            printDeviceManager.setDeviceDetails(params, true);
                        }

                        // printPage is the number of pages to print (pagePrint): printing starts at the first page.
                        int zeroIndex = 0;
                        int repeat = numberPrint;
                        int pageCount=pagePrint;
                        int copies = 1;
                        //分页模式下份数交给打印机，否则循环打印
                        if (mode == 1) {
                            copies = numberPrint;
                            repeat = 1;
                        }
                        // If stop was pressed during the connection wait, the -1 state set by the
                        // stop button is left in place instead of being reset to 0.
                        if (!stopRequested) {
                            printDeviceManager.setPrintState(0);
                        }

                        // Width in millimetres: the user's value if it parses as an integer, else
                        // the default derived from the pixel width, never above 206.
                        int printWidth = model.originalImage.get(0).getWidth() / 24;
                        if (MyUtil.isInteger(model.width.get())) {
                            printWidth = Integer.valueOf(model.width.get());
                        }
                        if (printWidth > 206) {
                            printWidth = 206;
                        }
                        // Height keeps the first page's aspect ratio in integer math, e.g.
                        // 1654x2339 px at width 68 gives 2339*68/1654 = 96; all pages then use 8
                        // pixels per millimetre, 544x768 px.
                        int printHeight =  model.originalImage.get(0).getHeight()*printWidth/ model.originalImage.get(0).getWidth();
                        int size = model.colorSize.get();
                        List<Bitmap> bitmaps = new ArrayList<>();
                        for (int j = 0; j < repeat; ++j) {
                            for (int i = zeroIndex; i < zeroIndex + pageCount; i++) {
                                // A 100 ms pause before the first page of every pass.
                                if (zeroIndex == i) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //起始页码不能超过打印总页码
                                Bitmap mBitmap = i >= model.originalImage.size() ? model.originalImage.get(model.originalImage.size() - 1) : model.originalImage.get(i);
                                //参数变换
                                int sc = 2;
                                // Colour mode 0 falls back to effect 2.
                                if (model.colorMode.get() != 0) {
                                    sc = model.colorMode.get();
                                }
                                mBitmap = ImageUtil.getEffectPhoto(model.activity, sc, mBitmap,
                                        size, printWidth * 8, printHeight * 8);
                                //非透明背景
                                Bitmap resultBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(resultBitmap);
                                canvas.drawColor(Color.WHITE);
                                canvas.drawBitmap(mBitmap, 0, 0, new Paint());

                                //类型11的设备只收集位图
                                if (printDeviceManager.getDevice().getDeviceType() == 11) {
                                    bitmaps.add(resultBitmap);
                                } else {
                                    // Copies, the total number of sheets and the running sheet
                                    // index across passes are passed on; a status of 0 means the
                                    // page was sent and the loop goes on.
                                    int state = print(resultBitmap, moveLeft, moveUp, paginationRotate, copies, pageCount * repeat, (j * pageCount) + (i - zeroIndex));
                                    if (state == 0) {
                                        continue;
                                    }
                                    String message;
                                    if (state == 1) {
                                        message = getString(R.string.print_err);
                                    } else if (state == -1) {
                                        message = getString(R.string.terminate_sending);
                                    } else if (state == 8) {
                                        message = getString(R.string.lack_of_paper);
                                    } else if (state == 7) {
                                        message = getString(R.string.the_box_cover_is_opened);
                                    } else if (state == 6) {
                                        message = getString(R.string.abnormal_printing_data);
                                    } else if (state == 5) {
                                        message = getString(R.string.low_power);
                                    } else {
                                        message = getString(R.string.print_err);
                                    }
                                    // Any non-zero status ends the whole job with a mapped
                                    // message; unknown codes fall back to the generic print error.
                                    observableEmitter.onError(new Throwable(message));
                                    return;
                                }
                            }
                        }
                        //全部轮次打印完结束通知
                        observableEmitter.onComplete();
                        printDeviceManager.getDevice().getDeviceType();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Integer state) {
                        if (context == null || (context != null && context.isFinishing())) return;
                        // -1 is the only value emitted, meaning the printer was not connected when
                        // the job started.
                        if (state == -1) {
                            printDeviceManager.reconnectDevice();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (context == null || (context != null && context.isFinishing())) return;
                        throwable.printStackTrace();
                        // After a failure the pager goes back to the first page.
                        setPage(0);
                        ToastUtils.shortToast(throwable.getMessage());

                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }

                        //打印机未连接时跳转到蓝牙连接页面
                        if (throwable.getMessage().equals(getString(R.string.printer_not_connected))) {
                            BlueToothActivity.startBlueToothActivity(context);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (context == null || (context != null && context.isFinishing())) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 对位图进行打印
     *
     * @param paginationRotate 旋转90度的次数
     * @param nl               距离左边的偏移，单位mm，按每mm 8像素换算
     * @param hety             距离上边的偏移，单位mm，按每mm 8像素换算
     * @param zeroIndex        当前的序号
     * @return 打印状态码
     */
    public int print(Bitmap bitmap, double nl, double hety, int paginationRotate, int pagePrint,
                     int numberPrint, int zeroIndex) {
        // Rotation and offset below may replace the bitmap; the caller's bitmap is not drawn on.
        Bitmap mBitmap = bitmap;
        /* 旋转角度 */
        for (int i = 0; i < paginationRotate; i++) {
            // Each pass turns the image 90 degrees, so 2 turns it 180 and 4 returns it to the
            // start.
            mBitmap = printDeviceManager.adjustPhotoRotation90(mBitmap);
        }

        /* 移动位边 */
        if (nl != 0 || hety != 0) {
            // The canvas keeps the original size, so shifting by the offset crops content past the
            // right and bottom edges.
            Bitmap resultBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawColor(Color.WHITE);
            // Offsets in millimetres become pixels at 8 per mm, e.g. 2.5 mm gives 20 px.
            canvas.drawBitmap(mBitmap, (int) (nl * 8), (int) (hety * 8), new Paint());
            mBitmap = resultBitmap;
        }
        // Width and height are passed in millimetres by dividing the pixel size by 8.
        return printDeviceManager.printBitmap(mBitmap, mBitmap.getWidth() / 8, mBitmap.getHeight() / 8, pagePrint, numberPrint, zeroIndex);
    }

    /*
     * 设置当前页码
     * */
    public void setPage(int page) {
        // Called from initView and from print errors; nothing is done when the binding is not yet
        // inflated.
        if (binding == null) return;
        // The upper clamp only applies once pages are loaded; the result always stays at 0 or
        // above, e.g. -1 becomes 0.
        if (model.dataSize.get() > 0 && page > model.dataSize.get()) {
            page = model.dataSize.get();
        }
        if (page < 0) {
            page = 0;
        }
        model.setPage(page);
        // Both the model and the pager get the clamped page so they show the same position.
        binding.viewpager.setCurrentItem(page);
    }

    /**
     * 选择页码
     */
    public void onPage() {
        // The dialog shows and accepts 1-based page numbers, while the model stores 0-based pages.
        EditDialog pageDialog = new EditDialog(this, getString(R.string.page_size), model.getMyPage() + 1 + "", getString(R.string.enter_page_size), getString(R.string.confirm), getString(R.string.cancel), InputType.TYPE_CLASS_NUMBER);
        pageDialog.setOnConfirmOnclickListener(new EditDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String string) {
                // Input that is not an integer is ignored, but the dialog still closes.
                if (com.solnevo.print.Util.MyUtil.isInteger(string)) {
                    // Entering 1 selects index 0; out-of-range values are clamped by setPage.
                    int page = Integer.valueOf(string) - 1;
                    setPage(page);
                }
                pageDialog.dismiss();
            }
        });
        pageDialog.show();
    }

    //按偏移量翻页
    public void onEditPage(int step) {
        // Steps are relative, e.g. -1 for back and 1 for forward, and setPage keeps the result in
        // range.
        setPage(model.getMyPage() + step);
    }
}
