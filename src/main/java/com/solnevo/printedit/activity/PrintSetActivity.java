/*
 * Shows a label template scaled to fit the screen, lets the user step through its data pages or
 * pick Excel rows, and prints the pages to a Bluetooth printer through PrintDeviceManager.
 * initView reads the template from the intent and calls setBack, which loads the background on an
 * io thread, sizes the preview and then calls setStyle to add the template's views. onSubmit
 * parses the page count, copies and offsets from the model and hands them to startPrint.
 * startPrint's io-thread loop shows each page on the main thread, captures it as a bitmap and
 * passes it through print and, in colour mode, invertBitmap. Connection changes arrive through a
 * listener registered in initPrint and removed in onDestroy, and a finished run can be stored as a
 * log entry by saveLog.
 */
package com.solnevo.printedit.activity;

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

import com.google.gson.Gson;
import com.solnevo.base.base.BaseBindingActivity;
import com.solnevo.base.net.BaseObserver;
import com.solnevo.base.net.ResultException;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.ConvertUtil;
import com.solnevo.base.utils.ImageUtil;
import com.solnevo.base.utils.MVUtils;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.print.Util.MyUtil;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.SavePrintStyleBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.print.view.EditDialog;
import com.solnevo.printedit.BR;
import com.solnevo.printedit.R;
import com.solnevo.printedit.api.PrintNetWorkApi;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printedit.base.PrintEditConstants;
import com.solnevo.printedit.databinding.ActivityPrintSetBinding;
import com.solnevo.printedit.db.SavePrintStyleOperate;
import com.solnevo.printedit.model.PrintSetModel;
import com.solnevo.progress.ProgressDialog;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.DeviceDetailsBean;
import com.solnevo.sdk.Bean.ViewParmasBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 *  印刷模式
 */
public class PrintSetActivity extends BaseBindingActivity<ActivityPrintSetBinding, PrintSetModel> {
    /**
     * Pixels in one dp, set when the preview is sized and used with scale to fit the preview to
     * 250 dp.
     */
    int dip2px;
    /**
     * Template units per preview pixel: the style width divided by 250 dp in pixels, so a width of
     * 400 with 2 pixels per dp gives 0.8.
     */
    float scale;
    /**
     * Template being previewed and printed; initView falls back to an empty bean, so it is not
     * null after that.
     */
    private PrintStyleBean style;
    /**
     * Loaded on io threads by setBack and setStyle and read later by saveLog, which writes them to
     * files for the log entry.
     */
    private Bitmap framePhoto, bgPhoto;
    private PrintDeviceManager printDeviceManager;
    /**
     * One count per Excel data row, set from the picker's result; entry i-1 is how many times data
     * row i is printed.
     */
    private ArrayList<Integer> selectNumList;//excel选择的数据
    /**
     * Field list from the intent, passed along with every data list given to rlTicket.
     */
    private ArrayList<FieldBean> dataIdList;
    /**
     * Written by the stop button on the main thread and read by the print loop on an io thread,
     * hence volatile.
     */
    private volatile boolean stopRequested;

    /**
     * Opens the Excel row picker with the template's data and the current selection, so earlier
     * choices are shown again; the answer comes back in onActivityResult.
     */
    public void onSelectExcel() {
        intent = new Intent();
        intent.setClass(context, ExeclDetailActivity.class);
        intent.putExtra("activityType", 1);
        intent.putExtra("excelList", style.getDataJson());
        intent.putExtra("selectNumList", selectNumList);
        // REQUEST_EXCEL_DETAIL must match the case in onActivityResult.
        startActivityForResult(intent, PrintEditConstants.REQUEST_EXCEL_DETAIL);
    }

    @Override
    protected PrintSetModel bindingModel() {
        return new PrintSetModel(this);
    }

    @Override
    protected ActivityPrintSetBinding bindingInflate() {
        return ActivityPrintSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        style = (PrintStyleBean) getIntent().getSerializableExtra("ticketStyle");
        if (style == null) {
            style = new PrintStyleBean();
        }
        // Sleep state defaults to true when nothing was saved under save_sleep_state.
        model.data.setData(style);
        model.data.setSleepState(MVUtils.getBoolean("save_sleep_state", true));

        // Entry 0 of the data list is a header, so a list of 5 gives 4 data pages numbered 0 to 3
        // and a dataSize of 3, the highest page setPage allows.
        dataIdList = (ArrayList<FieldBean>) getIntent().getSerializableExtra("dataIdList");
        if (style.getDataJson() != null && style.getDataJson().size() > 0) {
            binding.rlTicket.setDataList(style.getDataJson(), dataIdList);
            model.dataSize.set(style.getDataJson().size() - 2);
        }

        // The stop button raises the flag and sets the manager's print state to -1. startPrint
        // resets the state to 0 after its connect wait and Excel setup only while the flag is
        // clear, so a stop tapped during those steps is not undone.
        progressDialog.setOnClickStopListener(new ProgressDialog.OnClickStopListener() {
            @Override
            public void onClick() {
                stopRequested = true;
                printDeviceManager.setPrintState(-1);
            }
        });

        // setBack shows the progress dialog and builds the preview asynchronously; setPage then
        // selects the page passed in the intent, 0 by default, clamped by setPage.
        setBack();
        setPage(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void initData() {
        // Printer setup waits for the BLUETOOTH_CONNECT grant; on denial or a rationale only a
        // toast is shown and printDeviceManager stays null until onResume retries, so startPrint
        // reports that no device exists.
        binding.setVariable(BR.model, model);

        PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{
                        "android.permission.BLUETOOTH_CONNECT"
                },
                new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        initPrint();
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.authorization_fails));
                    }

                    @Override
                    public void onShouldShowRationale(List<String> deniedList) {
                        ToastUtils.shortToast(context.getString(com.solnevo.base.R.string.enable_system_permissions));
                    }
                });
    }

    /**
     * Gets the shared manager, reconnects the last device and shows its name and settings type, or
     * the not-connected text when reconnectDevice returns null. It then registers the state
     * listener, which keeps the same two views up to date.
     */
    public void initPrint() {
        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }

        if (printDeviceManager != null) {
            //连接打印
            PrintDeviceBean device = printDeviceManager.reconnectDevice();

            if (device != null) {
                model.qPrintType.set(device.getSettings());
                binding.tvType.setText(device.getDeviceName());
            } else {
                binding.tvType.setText(context.getString(R.string.not_connected));
            }

            //监听打印机设备
            printDeviceManager.registerConnectListener(onConnectDeviceListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Retries setup only while no manager has been obtained; once one exists, reconnecting is
        // left to the listener and to startPrint.
        if (printDeviceManager == null) {
            initPrint();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removes the same listener instance initPrint registered, so the manager stops calling
        // into this finished activity.
        if (printDeviceManager != null) {
            //取消监听打印机设备
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    /**
     * Excel mode needs a row selection before anything is sent. Counts that are not integers keep
     * the default of 1 and zero or negative ones become 1, so a print count of "0" prints once;
     * offsets that are not numbers are treated as 0.
     */
    public void onSubmit() {
        if (model.dataSet.isExcelContent.get()) {
            if (selectNumList == null || selectNumList.size() == 0) {
                ToastUtils.longToast(getString(R.string.please_select_excel_content));
                return;
            }
        }

        double hOffset = 0;
        double vOffset = 0;
        int printNum = 1;
        int printPage = 1;

        if (MyUtil.isInteger(model.dataSet.getPrintNum())) {
            printNum = Integer.valueOf(model.dataSet.getPrintNum());

            if (printNum <= 0) {
                printNum = 1;
            }
        }

        if (MyUtil.isInteger(model.dataSet.printPage)) {
            printPage = Integer.valueOf(model.dataSet.printPage);

            if (printPage <= 0) {
                printPage = 1;
            }
        }

        if (MyUtil.isDouble(model.data.horizontalOffset)) {
            hOffset = Double.valueOf(model.data.horizontalOffset);
        }

        if (MyUtil.isDouble(model.data.verticalOffset)) {
            vOffset = Double.valueOf(model.data.verticalOffset);
        }

        // Pagination is passed as 1 or 0 because startPrint compares it with 1.
        startPrint(printPage, printNum, hOffset, vOffset, model.data.direction, model.dataSet.isPagination.get() ? 1 : 0, model.data.isInColor, model.dataSet.isExcelContent.get());
    }

    /**
     * 背景图片
     */
    public void setBack() {
        // The dialog is dismissed in onSuccess or onFailure once the preview has been sized.
        progressDialog.show();

        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        try {
                            Thread.sleep(200);

                            bgPhoto = null;

                            if (!TextUtils.isEmpty(style.getBackgroundPhoto())) {
                                String photoPath;
                                if (MyUtil.isFileExists(style.getBackgroundPhoto())) {
                                    photoPath = "file://" + style.getBackgroundPhoto();
                                } else {
                                    photoPath = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getBackgroundPhoto();
                                }

                                if (!TextUtils.isEmpty(photoPath)) {
                                    bgPhoto = PicassoUtil.getPicasso().load(photoPath).get();
                                }
                            }

                            // On an IOException a value is still emitted, without a background
                            // image, so the sizing and setStyle in onSuccess still run.
                            emitter.onNext(0);
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onNext(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Thread.sleep(300);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//subscribe在哪个线程执行
                .observeOn(AndroidSchedulers.mainThread())//这是发送在哪个线程处理
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // The activity may have finished while the image loaded; then no view is
                        // touched.
                        if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing())
                            return;

                        // A background flag of 1 uses the loaded photo, falling back to the plain
                        // bordered drawable when none loaded; any other value uses the plain
                        // drawable.
                        if (style.getIsBackground() == 1) {
                            Drawable drawable;
                            if (bgPhoto != null) {
                                drawable = new BitmapDrawable(bgPhoto);
                            } else {
                                drawable = getResources().getDrawable(com.solnevo.print.R.drawable.bg_white_line3_c5);
                            }

                            binding.rlBg.setBackground(drawable);
                        } else {
                            binding.rlBg.setBackgroundResource(R.drawable.bg_white_line3_c5);
                        }

                        //标签纸宽高
                        dip2px = ConvertUtil.dip2px(context, 1);
                        // The preview is fixed at 250 dp wide and keeps the template ratio: width
                        // 400, height 240 and 2 pixels per dp give scale 0.8 and a 500 by 300
                        // pixel preview, with fractions dropped by the int casts.
                        scale = (float) style.getWidth() / (float) (dip2px * 250);
                        int PpIH = (int) (style.getHeight() / scale);
                        int PpIW = (int) (style.getWidth() / scale);

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llParent.getLayoutParams();
                        layoutParams.width = PpIW;
                        layoutParams.height = PpIH;
                        binding.llParent.setLayoutParams(layoutParams);

                        RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) binding.rlBg.getLayoutParams();
                        RLP.width = PpIW;
                        RLP.height = PpIH;
                        binding.rlBg.setLayoutParams(RLP);

                        LinearLayout.LayoutParams RLP1 = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
                        // rlParent is made ten times the label size in each direction, so a 500 by
                        // 300 preview sits in a 5000 by 3000 layout.
                        RLP1.width = PpIW * 10;
                        RLP1.height = PpIH * 10;
                        binding.rlParent.setLayoutParams(RLP1);

                        // rlTicket gets the same scale so its views map template coordinates onto
                        // the preview.
                        binding.rlTicket.setScale(scale);
                        binding.rlTicket.setPrintLayout(0, 0, PpIW, PpIH);

                        binding.rlTicket.setMirror(style.getIsMirror(), style.getMirrorDirection(), style.getMirrorOffset());

                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // setStyle builds each view from rlTicket's scale and dip2px, so it runs
                        // only after the sizing above.
                        setStyle();
                    }

                    @Override
                    public void onFailure(ResultException e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 模板布局
     */
    public void setStyle() {
        // Existing views are cleared first so running this again does not stack a second copy of
        // the template.
        binding.rlTicket.clearView();

        //边框图片
        if (!TextUtils.isEmpty(style.getFramePhoto())) {
            // The frame image loads on its own io thread and reaches rlTicket whenever it arrives,
            // separate from the views added below; the path rule is the same as for the
            // background.
            Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            try {
                                String photoPath;
                                    if (MyUtil.isFileExists(style.getFramePhoto())) {
                                        photoPath = "file://" + style.getFramePhoto();
                                    } else {
                                        photoPath = PrintNetWorkApi.SERVER_URL_TEMPLATE_IMAGE + style.getFramePhoto();
                                    }

                                    if (!TextUtils.isEmpty(photoPath)) {
                                        framePhoto = PicassoUtil.getPicasso().load(photoPath).get();
                                    }

                                emitter.onNext(0);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())//subscribe在哪个线程执行
                    .observeOn(AndroidSchedulers.mainThread())//这是发送在哪个线程处理
                    .subscribe(new BaseObserver<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            if (context == null || context.isFinishing())
                                return;

                            binding.rlTicket.setFrameBitmap(framePhoto);
                        }

                        @Override
                        public void onFailure(ResultException e) {

                        }
                    });
        }

        // Without template content only the frame, if any, is shown.
        if (style.getTemplateContent() == null) {
            return;
        }

        ArrayList<ViewParmasBean> vParmasBeans = new ArrayList<>(style.getTemplateContent());
        if (vParmasBeans.size() < 0) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }

        for (ViewParmasBean mParams : vParmasBeans) {
            // Each saved parameter set is copied into a new one built for this preview's scale and
            // dip2px, leaving the template's own list unchanged.
            ViewParmasBean newParams = new ViewParmasBean(PrintSetActivity.this, mParams, false, 0, 0, binding.rlTicket.scale, binding.rlTicket.dip2px);

            // Logo and the two image types need their bitmaps first, so getPhoto adds them once
            // each load finishes, possibly after the other views and in any order; every other
            // type is added at once.
            if (newParams.getViewType() == PrintConstants.LOGOTYPE || newParams.getViewType() == PrintConstants.YUNIMAGETYPE || newParams.getViewType() == PrintConstants.IMAGETYPE) {
                getPhoto(newParams);
            } else {
                binding.rlTicket.addView(newParams);
            }
        }

        //延时刷新镜像
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> binding.rlTicket.refreshMirror());
    }

    /**
     * 添加图片
     */
    public void getPhoto(ViewParmasBean mParams) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        Bitmap bitmap = null;

                        try {
                            String photoPath = mParams.getContentText();

                            if (!TextUtils.isEmpty(photoPath)) {
                                if (MyUtil.isFileExists(photoPath)) {
                                    photoPath = "file://" + photoPath;
                                }

                                if (!TextUtils.isEmpty(photoPath)) {
                                    bitmap = PicassoUtil.getPicasso().load(photoPath).get();
                                }
                            }

                            emitter.onNext(ImageUtil.getZoomImage(bitmap, 150));
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())//subscribe在哪个线程执行
                .observeOn(AndroidSchedulers.mainThread())//这是发送在哪个线程处理
                .subscribe(new BaseObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing())
                            return;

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

        // Only an OK result replaces the selection; a cancelled picker keeps the old one. A null
        // list from the picker clears it, so onSubmit then asks for rows again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PrintEditConstants.REQUEST_EXCEL_DETAIL:
                    selectNumList = (ArrayList<Integer>) data.getSerializableExtra("selectNumList");

                    if (selectNumList != null) {
                        ToastUtils.shortToast(getString(R.string.excel_bind_data_successfully));
                    } else {
                        ToastUtils.shortToast(getString(R.string.excel_did_not_read_the_data));
                    }
                    break;
            }
        }
    }

    /**
     * 开始打印
     */
    public void startPrint(int printPage, int printNum,
                           double horizontalOffset, double verticalOffset, int printDirection, int isPagination,
                           boolean isInColor, boolean isPrintExcel) {
        // Needs a manager from initPrint; without one only a toast is shown and nothing is sent.
        if (printDeviceManager == null) {
            ToastUtils.shortToast(getString(R.string.null_devices));
            return;
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        progressDialog.setMessage(getString(R.string.printing));
        progressDialog.setType(true);

        printDeviceManager.setSleepState(model.data.isSleepState);

        Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                        // Each run starts on the io thread with the flag cleared and print state
                        // 0.
                        stopRequested = false;
                        printDeviceManager.setPrintState(0);

                        // -1 asks the main thread to reconnect while this thread polls up to 10
                        // times, 500 ms apart, about 5 seconds, before failing with the
                        // not-connected message that onError uses to open BlueToothActivity.
                        if (!printDeviceManager.isConnectDevice()) {
                            emitter.onNext(-1);

                            for (int i = 0; i < 10; i++) {
                                if (printDeviceManager.isConnectDevice()) {
                                    break;
                                }

                                try {
                                    Thread.sleep(500);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            if (!printDeviceManager.isConnectDevice()) {
                                emitter.onError(new Throwable(getString(R.string.printer_not_connected)));
                                return;
                            }
                        }

                        // For devices whose settings value is 1, darkness, speed and paper type
                        // are sent only when at least one is non-zero, so all zeros leave the
                        // device's own settings in place.
                        if (printDeviceManager.getDevice().getSettings() == 1) {
                            if (model.data.paperType != 0 || model.data.darkness != 0 || model.data.speed != 0) {
                                //参数不为0才需要设置
                                DeviceDetailsBean details = new DeviceDetailsBean();
                                details.darkness = model.data.darkness;
                                details.speed = model.data.speed;
                                details.paperType = model.data.paperType;

                                printDeviceManager.setDeviceDetails(details, true);
                            }
                        }

                        // progress is the page shown now and counts how many pages follow from it.
                        // With pagination on, the copy count goes to the printer and each page is
                        // sent once; otherwise the whole run of pages is repeated printNum times
                        // with one copy each.
                        int progress = binding.rlTicket.printPage;
                        int counts = printPage;
                        int times;
                        int copies;

                        if (isPagination == 1) {
                            //分页打印，不需要循环打印张数
                            copies = printNum;
                            times = 1;
                        } else {
                            times = printNum;
                            copies = 1;
                        }

                        // Excel mode builds a list of the header followed by each data row
                        // repeated by its selected count: rows A and B with counts 2 and 1 give
                        // header, A, A, B, so three pages from page 0. selectNumList needs at
                        // least one entry per data row.
                        if (isPrintExcel) {
                            //Execl打印需要处理的逻辑
                            ArrayList execlDataList = new ArrayList<>();

                            //表头
                            execlDataList.add(style.getDataJson().get(0));

                            //打印内容
                            for (int i = 1; i < style.getDataJson().size(); i++) {
                                //选择的Excel数据按数量重复添加
                                for (int j = 0; j < selectNumList.get(i - 1); j++) {
                                    execlDataList.add(style.getDataJson().get(i));
                                }
                            }

                            binding.rlTicket.setDataList(execlDataList, dataIdList);

                            // -2 makes onNext recompute dataSize from the new list, so setPage
                            // accepts the repeated pages.
                            emitter.onNext(-2);

                            counts = execlDataList.size() - 1;
                            times = 1;
                            copies = 1;
                            progress = 0;
                        }

                        // A stop tapped during the connect wait or Excel setup leaves the state at
                        // -1 here.
                        if (!stopRequested) {
                            printDeviceManager.setPrintState(0);
                        }

                        // Example: current page 2, three pages and two copies without pagination
                        // print pages 2, 3 and 4 twice; the total passed to print is 6 and the
                        // index runs from 0 to 5.
                        boolean hasError = false;
                        for (int j = 0; j < times; j++) {
                            //循环张数
                            for (int i = progress; i < (progress + counts); i++) {
                                try {
                                    if (progress == i) {
                                        // The page is shown on the main thread, which switches
                                        // the template to it. The sleep gives it time to
                                        // redraw before the bitmap is taken: 300 ms for the first
                                        // page, 100 ms for later ones.
                                        showPage(i);

                                        //首页等待更久
                                        Thread.sleep(300);
                                    } else {
                                        Thread.sleep(100);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                //提取图片
                                Bitmap bitmap = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), printDirection);

                                //预先切换到下一页
                                if ((i + 1) < (progress + counts)) {
                                    // The next page is shown right after the capture, once the
                                    // main thread has switched the fields, and the 100 ms sleep at
                                    // the top of the next pass comes before the next capture.
                                    showPage(i + 1);
                                }

                                // Colour mode inverts after the capture, so the printer gets black
                                // where the template was white or transparent.
                                if (isInColor) {
                                    bitmap = invertBitmap(bitmap);
                                }

                                // Each page is sent with the copy count, the run's total page
                                // count and its index in the run.
                                int res = print(bitmap, horizontalOffset, verticalOffset, printDirection, copies, counts * times, j * counts + (i - progress));
                                // Any non-zero result ends both loops. Codes -1, 5, 6, 7 and 8
                                // have their own messages; 1 and every other code give the general
                                // print error.
                                if (res != 0) {
                                    hasError = true;

                                    if (res == 1) {
                                        emitter.onError(new Throwable(getString(R.string.print_err)));
                                    } else if (res == -1) {
                                        emitter.onError(new Throwable(getString(R.string.terminate_sending)));
                                    } else if (res == 8) {
                                        emitter.onError(new Throwable(getString(R.string.lack_of_paper)));
                                    } else if (res == 7) {
                                        emitter.onError(new Throwable(getString(R.string.the_box_cover_is_opened)));
                                    } else if (res == 6) {
                                        emitter.onError(new Throwable(getString(R.string.abnormal_printing_data)));
                                    } else if (res == 5) {
                                        emitter.onError(new Throwable(getString(R.string.low_power)));
                                    } else {
                                        emitter.onError(new Throwable(getString(R.string.print_err)));
                                    }
                                    break;
                                }
                            }

                            if (hasError) {
                                break;
                            }
                        }

                        // On success an Excel run restores the original data list, recomputes
                        // dataSize and returns to page 0; any other run moves the preview one past
                        // the current page, which setPage clamps to the last page.
                        if (!hasError) {
                            //打印完成
                            if (isPrintExcel) {
                                binding.rlTicket.setDataList(style.getDataJson(), dataIdList);

                                emitter.onNext(-2);
                                emitter.onNext(0);
                            } else {
                                emitter.onNext(binding.rlTicket.printPage + 1);
                            }
                        }

                        // After onError, RxJava drops this onComplete, so the observer's
                        // onComplete, and with it the log, runs only for a run without errors.
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//subscribe在哪个线程执行
                .observeOn(AndroidSchedulers.mainThread())//这是发送在哪个线程处理
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the preview goes back to page 0, the message is shown and an
                        // Excel run's original list is restored.
                        if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing())
                            return;

                        e.printStackTrace();
                        setPage(0);
                        ToastUtils.shortToast(e.getMessage());

                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }

                        if (isPrintExcel) {
                            binding.rlTicket.setDataList(style.getDataJson(), dataIdList);
                        }

                        // Matched by message text, so only the not-connected failure from the wait
                        // above opens the Bluetooth screen.
                        if (e.getMessage().equals(getString(R.string.printer_not_connected))) {
                            BlueToothActivity.startBlueToothActivity(context);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing())
                            return;

                        // Values from the io thread: 0 or more selects that page, -1 reconnects on
                        // the main thread, and -2 recomputes dataSize from rlTicket's current
                        // list.
                        if (integer >= 0) {
                            setPage(integer);
                        } else if (integer == -1) {
                            printDeviceManager.reconnectDevice();
                        } else if (integer == -2) {
                            model.dataSize.set(binding.rlTicket.getDataList().size() - 2);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing())
                            return;

                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }

                        // saveLog receives pages times copies; 3 pages and 2 copies log 6. For
                        // Excel it receives the number of rows printed.
                        if (MVUtils.getBoolean("save_print_log")) {
                            int logNum = printPage * printNum;
                            // Excel example: counts 2 and 1 log 3 rows.
                            if (isPrintExcel) {
                                logNum = 0;
                                for (int i = 0; i < style.getDataJson().size() - 1; i++) {
                                    logNum += selectNumList.get(i);
                                }
                            }
                            saveLog(logNum);
                        }
                    }
                });
    }

    /**
     * Prepares one captured page and sends it to the manager. height starts as the template width
     * and width as its height, and each quarter turn swaps them: width 400, height 240 and
     * pDirection 1 hand the manager a height of 240 and a width of 400. The manager's result code
     * is returned, and startPrint reads 0 as success.
     */
    public int print(Bitmap photo, double horizontal, double vertical, int pDirection, int pagination, int counts, int progress) {
        Bitmap bitmap = photo;
        int height = style.getWidth();
        int width = style.getHeight();

        // A positive tailOffset adds tailOffset times 8 pixels of white, so 2.5 adds 20.
        // Directions 0 and 1 add height, with the image drawn below or above the padding; 2 and 3
        // add width, with the image to the right or left of it.
        if(style.tailOffset > 0){
            int padding = (int) (style.tailOffset * 8);

            Bitmap newmap = Bitmap.createBitmap(bitmap.getWidth() + (style.tailDirection == 2 || style.tailDirection == 3 ? padding : 0), bitmap.getHeight() + (style.tailDirection == 0 || style.tailDirection == 1 ? padding : 0), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, style.tailDirection == 2 ? padding : 0, style.tailDirection == 0 ? padding : 0, new Paint());

            bitmap = newmap;
        }

        // pDirection counts quarter turns done by the manager; 0 leaves the bitmap as captured.
        for (int i = 0; i < pDirection; i++) {
            bitmap = printDeviceManager.adjustPhotoRotation90(bitmap);

            int h = height;
            height = width;
            width = h;
        }

        // Offsets move the image by 8 pixels per unit on a white canvas of the same size, so 1.5
        // moves it 12 pixels and the part pushed past an edge is cut off. Negative values move it
        // left or up.
        if (horizontal != 0 || vertical != 0) {
            Bitmap newmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(newmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, (int) (horizontal * 8), (int) (vertical * 8), new Paint());

            bitmap = newmap;
        }

        return printDeviceManager.printBitmap(bitmap, height, width, pagination, counts, progress);
    }

    /**
     * Turns each transparent or white pixel black and every other pixel white, in place, and
     * returns the same bitmap; grey anti-aliased edges therefore become white.
     */
    public Bitmap invertBitmap(Bitmap bitmap) {
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        int[] arrayColor = new int[bitmapW * bitmapH];
        int count = 0;
        bitmap.getPixels(arrayColor, 0, bitmapW, 0, 0, bitmapW, bitmapH);

        for (int i = 0; i < bitmapH; i++) {
            for (int j = 0; j < bitmapW; j++) {
                // TRANSPARENT is 0, transparent black, and WHITE is -1, opaque white.
                if (arrayColor[count] == Color.TRANSPARENT || arrayColor[count] == Color.WHITE) {
                    arrayColor[count] = Color.BLACK;
                } else {
                    arrayColor[count] = Color.WHITE;
                }
                count++;
            }
        }

        bitmap.setPixels(arrayColor, 0, bitmapW, 0, 0, bitmapW, bitmapH);

        return bitmap;
    }

    //打印机设备状态
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int state, PrintDeviceBean device) {
            //设备连接状态变化
            if (PrintSetActivity.this.context == null || PrintSetActivity.this.context.isFinishing()) {
                return;
            }

            // A device means connected: its name and settings type are shown. Null means
            // disconnected: the print state is set to -1 and the settings type reset to 0.
            if (device != null) {
                model.qPrintType.set(device.getSettings());
                binding.tvType.setText(device.getDeviceName());
            } else {
                printDeviceManager.setPrintState(-1);

                binding.tvType.setText(PrintSetActivity.this.context.getString(R.string.not_connected));
                model.qPrintType.set(0);
            }
        }
    };

    /** Shows this page on the main thread and returns once its fields are switched. */
    private void showPage(int page) throws Exception {
        // get blocks the calling io thread until setPage has run on the main thread, and rethrows
        // anything setPage threw inside an ExecutionException.
        FutureTask<Void> shown = new FutureTask<>(() -> setPage(page), null);
        runOnUiThread(shown);
        shown.get();
    }

    /**
     * Clamps the page and shows it. A dataSize of 0 or less sets no upper bound; with dataSize 3,
     * page 7 becomes 3 and -1 becomes 0.
     */
    public void setPage(int myPage) {
        if (binding == null || binding.rlTicket == null) {
            return;
        }

        if (model.dataSize.get() > 0 && myPage > model.dataSize.get()) {
            myPage = model.dataSize.get();
        }

        if (myPage < 0) {
            myPage = 0;
        }

        binding.rlTicket.editField(myPage, false);
        model.setPage(myPage);
    }

    /**
     * Stores the current preview as a print-log entry: a thumbnail, the background and frame
     * images and each image element are written to files, and the template is saved as JSON with
     * the count passed in.
     */
    private void saveLog(int printNum) {
        Date beginTime = new Date();
        SimpleDateFormat formatBuilder = new SimpleDateFormat("yyyy-MM-dd");

        //缩略图
        Bitmap thumbnailPhoto = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), 0);
        ArrayList<ViewParmasBean> templateList = binding.rlTicket.refreshStyle(0, 0);

        String thumbnailPath = ImageUtil.saveImage("template" + System.currentTimeMillis() + ".jpg", ImageUtil.getZoomImage(thumbnailPhoto, 100), this);

        //背景图片路径
        String backGround = style.getBackgroundPhoto();
        if (bgPhoto != null) {
            backGround = ImageUtil.saveImage("background" + System.currentTimeMillis() + ".jpg", bgPhoto, this);
        }

        //边框图
        String framePath = "";

        if (framePhoto != null) {
            framePath = ImageUtil.saveImage("/pqprint/image/", "frame" + System.currentTimeMillis() + ".png", framePhoto, this, 1);
        }

        //遍历打印元素 图片元素替换为本地保存路径
        for (int i = 0; i < templateList.size(); i++) {
            ViewParmasBean newParams = templateList.get(i);

            // Image elements get a file path as their content and become plain IMAGETYPE, so the
            // entry can reopen them from storage; original bitmaps are then cleared for every
            // element.
            if (newParams.getViewType() == PrintConstants.YUNIMAGETYPE || newParams.getViewType() == PrintConstants.IMAGETYPE) {
                newParams.setContentText(ImageUtil.saveImage("p" + System.currentTimeMillis() + "_" + i + ".jpg", ImageUtil.getZoomImage(newParams.getOriginalPhoto(), 150), this));
                newParams.setViewType(PrintConstants.IMAGETYPE);

                templateList.set(i, newParams);
            }

            //打印记录不保存原图
            templateList.get(i).setOriginalPhoto(null);
        }

        Gson gson = new Gson();

        // Most values come from the template bean; the date is today's date in yyyy-MM-dd.
        SavePrintStyleBean savePrintStyleBean = new SavePrintStyleBean(0, formatBuilder.format(beginTime), style.getTemplateCateId(), style.getTemplateCateName(), thumbnailPath, backGround,
                style.getIsBackground(), framePath, gson.toJson(templateList), style.getWidth(), style.getHeight(), style.getDirection(),
                style.getHorizontalOffset(), style.getVerticalOffset(), style.getIsMirror(), style.isInColor(), style.getMirrorDirection(),
                style.getMirrorOffset(),style.getTailDirection(),style.getTailOffset(),2, style.getIsPagination(), style.getPaperType(), style.getDarkness(),
                style.getSpeed(),style.getClearanceHeight(),style.getIsTail(),style.getDataFile());

        //打印日志
        savePrintStyleBean.setPrintDate(formatBuilder.format(beginTime));
        savePrintStyleBean.setPrintNum(printNum);

        //保存打印日志
        SavePrintStyleOperate.getInstance().savePrintStyle(savePrintStyleBean);
    }

    /**
     * Pages are shown to the user from 1, so 1 is added for the dialog and taken back on confirm;
     * entering 0 gives -1, which setPage turns into 0. Text that is not an integer changes nothing
     * but still closes the dialog.
     */
    public void onPage() {
        EditDialog editDialog = new EditDialog(PrintSetActivity.this, getString(R.string.page_size), (model.getMyPage() + 1) + "", getString(R.string.enter_page_size), getString(R.string.confirm), getString(R.string.cancel), InputType.TYPE_CLASS_NUMBER);
        editDialog.setOnConfirmOnclickListener(new EditDialog.onConfirmOnclickListener() {
            @Override
            public void onClick(String Str) {
                if (MyUtil.isInteger(Str)) {
                    setPage(Integer.valueOf(Str) - 1);
                }

                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    public void onEditPage(int step) {
        // step is relative, such as -1 or 1; setPage clamps the result.
        setPage(model.getMyPage() + step);
    }
}
