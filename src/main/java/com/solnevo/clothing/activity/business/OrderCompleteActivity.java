/*
 * Shows the result screen for a finished order and previews and prints its receipt ticket. The
 * order header and lines arrive as intent extras, and the ticket template comes from a stored id
 * or from the first entry of the bundled "ticketstyle" JSON. upData turns the template and order
 * into a PrintStyleBean and fills the rlTicket preview on the main thread, while image controls
 * load on an io thread. Printing renders that preview to a bitmap and sends it through the shared
 * PrintDeviceManager on a background thread. pendingPhotos and printAfterPhotos make sure an
 * automatic print waits for every image to finish loading.
 */
package com.solnevo.clothing.activity.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.databinding.ActivityOrderCompleteBinding;
import com.solnevo.clothing.model.OrderCompleteModel;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单完成
 */

public class OrderCompleteActivity extends BaseBindingActivity<ActivityOrderCompleteBinding, OrderCompleteModel> {
    /**
     * Order header passed in under "orderMaster"; setView, upData and the field lookup for the
     * ticket all read it.
     */
    private OrderMasterBean orderMaster;
    private ArrayList<OrderBean> orderDetails;
    private Intent intent;
    /**
     * Built from printTicket and the order by upData; its width and height are the print size in
     * the template's own units.
     */
    private PrintStyleBean style;//打印内容及模版
    /**
     * Template currently previewed; replaced by the ticket returned from onActivityResult, and its
     * id is saved after a successful print.
     */
    private PrintTicketBean printTicket;
    /**
     * Value 1 asks for one automatic print once the preview is built; upData's onComplete resets
     * it to 0.
     */
    private int subPrint;//是否提交打印
    /**
     * Number of image controls whose getPhoto load has not yet finished; each one is incremented
     * in upData and decremented in getPhoto's doFinally.
     */
    private int pendingPhotos;
    /**
     * Set when an automatic print is due but images are still loading, so that the last finishing
     * load calls onSubmit.
     */
    private boolean printAfterPhotos;

    @Override
    protected OrderCompleteModel bindingModel() {
        return new OrderCompleteModel(this);
    }

    @Override
    protected ActivityOrderCompleteBinding bindingInflate() {
        return ActivityOrderCompleteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // getTemplate reaches upData, which reads orderMaster, and setView also reads orderMaster
        // and printTicket, so both must be assigned before this runs.
        getTemplate();//获取模板
        setView();
        // The stop button sets the print state to -1; startPrint's connect loop and the printer
        // both report that state as "terminate sending".
        progressDialog.setOnClickStopListener(new ProgressDialog.OnClickStopListener() {
            @Override
            public void onClick() {
                LogUtils.i("PrintState");
                printDeviceManager.setPrintState(-1);
            }
        });
        binding.rlTicket.setOnGetDataListener(new PrintBaseRelativeLayout.OnGetDataListener() {
            @Override
            public String get(int num, String viewName, String dataIds) {
                LogUtils.i("num=" + num + ",dataids=" + dataIds);
                String data = "";
                String[] strs = dataIds.split("\\|");
                for (String str : strs) {
                    if (!TextUtils.isEmpty(data)) data += " ";
                    data += ConvertUtil.getOrderMasterField(str, MyApplication.getUser_2(), orderMaster);
                }
                LogUtils.i("data=" + data);
                return data;
            }
        });
    }

    @Override
    protected void initData() {
        binding.setModel(model);
        // initPrint runs only when the Bluetooth connect permission is granted; otherwise
        // printDeviceManager stays null and startPrint only shows the "no device" toast.
        PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{"android.permission.BLUETOOTH_CONNECT"}, new PermissionUtil.PermissionListener() {
            @Override
            public void onGranted() {//初始化蓝牙
                initPrint();
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.shortToast(context.getString(R.string.authorization_fails));
            }

            @Override
            public void onShouldShowRationale(List<String> permissions) {
                ToastUtils.shortToast(context.getString(R.string.enable_system_permissions));
            }
        });
        intent = getIntent();
        orderMaster = (OrderMasterBean) intent.getSerializableExtra("orderMaster");
        orderDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("orderDetails");
        subPrint = intent.getIntExtra("subPrint", 0);
    }


    //获取模板
    public void getTemplate() {
        int id = KBSpreferences.getPrintTicketStyleId();
        // Only positive ids are looked up in the saved-template database; any other id falls
        // through to the default template.
        if (id > 0)
            printTicket = SavePrintTicketOperate.getInstance().getPrintTicketById(id);
        if (printTicket == null) {
            //获取默认模板
            List<PrintTicketBean> printTicketList = GsonUtils.toBean(
                    MyUtil.getJson(this, "ticketstyle"), new TypeToken<List<PrintTicketBean>>() {
                    }.getType());
            // The default template is the first entry of the bundled "ticketstyle" JSON, so that
            // file must hold at least one template.
            printTicket = printTicketList.get(0);
        }
        if (printTicket != null) {
            upData();
        }
    }

    public void upData() {
        // Called again from onActivityResult each time the template changes, so the preview is
        // cleared and rebuilt from scratch every time.
        if (!progressDialog.isShowing())
            progressDialog.show();
        style = MyUtil.readTicketToStyle(printTicket, orderMaster, orderDetails);
        model.data.setData(style);
        int dip2px = com.solnevo.base.utils.ConvertUtil.dip2px(context, 1);
        // The scale maps the template width onto a 250 dp preview. With dip2px = 3 and a template
        // 400 wide, scale = 400 / 750 ≈ 0.533, giving a preview 750 px wide; a height of 300
        // becomes 562 px.
        float scale = (float) style.getWidth() / (dip2px * 250);
        int height = (int) (style.getHeight() / scale);
        int width = (int) (style.getWidth() / scale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llParent.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        binding.llParent.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.rlParent.getLayoutParams();
        // The outer container is made ten times the preview size in each direction.
        layoutParams1.width = width * 10;
        layoutParams1.height = height * 10;
        binding.rlParent.setLayoutParams(layoutParams1);
        //打印设置
        binding.rlTicket.setScale(scale);
        binding.rlTicket.setPrintLayout(0, 0, width, height);
        binding.rlTicket.setMirror(style.getIsMirror(), style.getMirrorDirection(), style.getMirrorOffset());
        binding.rlTicket.setIsReadOnly(true);
        binding.rlTicket.clearView();
        // With no template content the preview stays empty, and neither the dialog dismissal nor
        // the automatic print in onComplete runs.
        if (style.getTemplateContent() == null) return;
        Observable.create(new ObservableOnSubscribe<ViewParmasBean>() {
            @Override
            public void subscribe(ObservableEmitter<ViewParmasBean> e) throws Exception {
                // Runs on an io thread; each content entry becomes a ViewParmasBean sized with the
                // preview's scale and is emitted to the main thread one at a time.
                Thread.sleep(300);
                List<ViewParmasBean> templateContentList = new ArrayList<>(style.getTemplateContent());
                for (ViewParmasBean tempBean : templateContentList) {
                    ViewParmasBean viewParmas = new ViewParmasBean(context, tempBean, false, 0, 0, binding.rlTicket.scale, binding.rlTicket.dip2px);
                    e.onNext(viewParmas);
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ViewParmasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ViewParmasBean viewParmas) {
                        //图片类控件需先加载图片
                        if (viewParmas.getViewType() == PrintConstants.LOGOTYPE || viewParmas.getViewType() == PrintConstants.YUNIMAGETYPE ||
                                viewParmas.getViewType() == PrintConstants.IMAGETYPE) {
                            pendingPhotos++;
                            getPhoto(viewParmas);
                        } else {
                            binding.rlTicket.addView(viewParmas);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        // All text controls are in place at this point. If images are still
                        // loading, the print is deferred to getPhoto's doFinally; otherwise it
                        // starts now. Resetting subPrint keeps later rebuilds after a template
                        // change from printing again.
                        if (subPrint == 1) {
                            if (pendingPhotos > 0) printAfterPhotos = true;
                            else onSubmit();
                            subPrint = 0;
                        }
                    }
                });
    }


    //加载图片
    public void getPhoto(ViewParmasBean parmasBean) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        try {
                            Bitmap bm = null;
                            String contentPath = parmasBean.getContentText();
                            if (!TextUtils.isEmpty(contentPath)) {
                                if (com.solnevo.print.Util.MyUtil.isFileExists(contentPath)) {
                                    contentPath = "file://" + contentPath;
                                }
                                if (!TextUtils.isEmpty(contentPath))
                                    bm = PicassoUtil.getPicasso().load(contentPath).get();
                            }
                            bm = ImageUtil.getZoomImage(bm, 150);
                            emitter.onNext(bm);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after completion or error, so each started load lowers the count
                        // exactly once. The deferred print fires only when the last pending image
                        // finishes and the activity is still alive.
                        pendingPhotos--;
                        if (pendingPhotos <= 0 && printAfterPhotos) {
                            printAfterPhotos = false;
                            if (context != null && !context.isFinishing()) onSubmit();
                        }
                    }
                })
                .subscribe(new BaseObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bm) {
                        // Images that arrive after the screen is finishing are dropped instead of
                        // being added to the preview.
                        if (context == null || context.isFinishing()) return;
                        parmasBean.setOriginalPhoto(bm);
                        binding.rlTicket.addImageView(parmasBean);
                    }

                    @Override
                    public void onFailure(ResultException e) {
                    }
                });
    }

    //设置界面
    public void setView() {
        // Picks the success title from the voucher type; types 2, 4 and 10 all show the return
        // message, and a type not listed keeps the layout's default text.
        switch (orderMaster.getVchType()) {
            case 1:
                binding.tvComplete.setText("采购成功");
                break;
            case 2:
            case 4:
                binding.tvComplete.setText("退货成功");
                break;
            case 9:
                binding.tvComplete.setText("收银成功");
                break;
            case 3:
                binding.tvComplete.setText("销售成功");
                break;
            case 10:
                binding.tvComplete.setText("退货成功");
                break;
            case 11:
                binding.tvComplete.setText("兑换成功");
                break;
            case 12:
                binding.tvComplete.setText("盘点成功");
                break;
            case 29:
                binding.tvComplete.setText("调拨成功");
                break;
            case 30:
                binding.tvComplete.setText("调价成功");
                break;
        }

        binding.tvNum.setText("编号:" + orderMaster.getOrderNum());
        binding.tvTotalQty.setText("合计数量:" + orderMaster.getTotalQty(true));
        //兑换
        if (orderMaster.getVchType() == 11) {
            binding.tvTotalPrice.setText("商品积分:" + orderMaster.getTotalIntegral());
            binding.tvPayablePrice.setVisibility(View.GONE);
            binding.tvTotalDiscount.setVisibility(View.GONE);
        } else if (orderMaster.getVchType() == 12) {//盘点
            binding.tvTotalPrice.setVisibility(View.GONE);
            binding.tvPayablePrice.setVisibility(View.GONE);
            binding.tvTotalDiscount.setVisibility(View.GONE);
        } else {
            binding.tvTotalPrice.setText("商品金额:" + orderMaster.getTotalPrice(true));
            binding.tvTotalDiscount.setText("合计优惠:" + orderMaster.getTotalDiscount(true));
            binding.tvPayablePrice.setText("合计金额:" + orderMaster.getPayablePrice(true));
        }
        binding.tvTicketWidth.setText(printTicket.getWidth() + "mm");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Both request codes carry the chosen template under "ticket": 127 as a
            // PrintTicketBean and 211 as an older TicketBean that is converted first. Either one
            // rebuilds the preview.
            if (requestCode == 127) {
                printTicket = (PrintTicketBean) data.getSerializableExtra("ticket");
                upData();
            } else if (requestCode == 211) {
                printTicket = MyUtil.getPrintTicketByOld((TicketBean) data.getSerializableExtra("ticket"));
                upData();
            }
        }
    }

    /**
     * Returns the given completeType to the caller with RESULT_OK and closes the screen.
     */
    public void onReturn(int completeType) {
        intent = new Intent();
        intent.putExtra("completeType", completeType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports completeType 0 to the caller rather than cancelling, and consumes
        // the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                intent = new Intent();
                intent.putExtra("completeType", 0);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*********************************打印****************************************/
    private PrintDeviceManager printDeviceManager;

    /**
     * Reuses a single manager instance and asks it to reconnect to the device.
     */
    public void initPrint() {
        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) printDeviceManager.reconnectDevice();
    }

    public void onSubmit() {
        // An offset that does not parse as a number, including an empty field, falls back to 0.
        double offsetHorizontal = 0;
        if (com.solnevo.print.Util.MyUtil.isDouble(model.data.horizontalOffset))//左右距离
            offsetHorizontal = Double.valueOf(model.data.horizontalOffset);
        double offsetVertical = 0;
        if (com.solnevo.print.Util.MyUtil.isDouble(model.data.verticalOffset))//上下距离
            offsetVertical = Double.valueOf(model.data.verticalOffset);
        startPrint(offsetHorizontal, offsetVertical
                , model.data.direction, model.data.isInColor);
    }


    /**
     * 开始打印
     *
     * @param offsetHorizontal 左右偏移
     * @param offsetVertical   上下偏移
     * @param direction        打印方向
     * @param isInColor        是否反色
     */
    public void startPrint(double offsetHorizontal, double offsetVertical, int direction, boolean isInColor) {
        // printDeviceManager is null until initPrint has run.
        if (printDeviceManager == null) {
            ToastUtils.shortToast(getString(R.string.null_devices));
            return;
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
        progressDialog.setMessage(getString(R.string.printing));
        progressDialog.setType(true);
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // State 0 means "running"; the stop button can change it to -1 at any time during
                // this work.
                printDeviceManager.setPrintState(0);
                if (!printDeviceManager.isConnectDevice()) {
                    printDeviceManager.connectDevice();
                    // Waits for the connection in up to 10 steps of 500 ms, about 5 seconds, and
                    // stops early once connected or once the state is no longer 0.
                    for (int i = 0; i < 10; i++) {
                        if (printDeviceManager.isConnectDevice() || printDeviceManager.getPrintState() != 0)
                            break;
                        try {
                            Thread.sleep(500);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // A non-zero state means the user stopped the job during the wait, which is
                    // reported before any connection failure.
                    if (printDeviceManager.getPrintState() != 0) {
                        e.onError(new Throwable(getString(R.string.terminate_sending)));
                        return;
                    }
                    if (!printDeviceManager.isConnectDevice()) {
                        e.onError(new Throwable(getString(R.string.printer_not_connected)));
                        return;
                    }
                }
                // Device settings are sent only when the device reports settings value 1 and at
                // least one of paper type, darkness or speed is not 0.
                if (printDeviceManager.getDevice().getSettings() == 1) {
                    boolean needSetDevice = false;
                    if (model.data.paperType != 0 || model.data.darkness != 0 || model.data.speed != 0) {
                        needSetDevice = true;
                    }
                    if (needSetDevice) {
                        DeviceDetailsBean de = new DeviceDetailsBean();
                        de.darkness = model.data.darkness;
                        de.speed = model.data.speed;
                        de.paperType = model.data.paperType;
                        printDeviceManager.setDeviceDetails(de, true);
                    }
                }
                printDeviceManager.setPrintState(0);
                // Renders the preview at the template's full size; the onNext value that follows
                // is ignored by the observer.
                Bitmap printBitmap = binding.rlTicket.getPrintbitmap1(style.getWidth(), style.getHeight(), direction);
                e.onNext(1);
                if (isInColor)
                    printBitmap = invertBitmap(printBitmap);
                int printState = print(printBitmap, offsetHorizontal, offsetVertical, direction, 1, 1, 1);
                // Result codes map to messages: 1 print error, -1 stopped, 8 out of paper, 7 cover
                // open, 6 bad print data, 5 low power, and any other non-zero code a general print
                // error.
                if (printState != 0) {
                    if (printState == 1)
                        e.onError(new Throwable(getString(R.string.print_err)));
                    else if (printState == -1)
                        e.onError(new Throwable(getString(R.string.terminate_sending)));
                    else if (printState == 8)
                        e.onError(new Throwable(getString(R.string.lack_of_paper)));//缺纸
                    else if (printState == 7)
                        e.onError(new Throwable(getString(R.string.the_box_cover_is_opened)));//开盖
                    else if (printState == 6)
                        e.onError(new Throwable(getString(R.string.abnormal_printing_data)));//打印数据异常
                    else if (printState == 5)
                        e.onError(new Throwable(getString(R.string.low_power)));//低电量
                    else
                        e.onError(new Throwable(getString(R.string.print_err)));
                    return;
                }
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.shortToast(e.getMessage());
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        // The failure is recognised by comparing message text, so only the
                        // "printer not connected" string opens the Bluetooth device screen.
                        if (getString(R.string.printer_not_connected).equals(e.getMessage())) {
                            BlueToothActivity.startBlueToothActivity(context);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog.isShowing()) {
                            progressDialog.setType(false);
                            progressDialog.dismiss();
                        }
                        // Saves the template id so the next getTemplate starts from the template
                        // that last printed.
                        KBSpreferences.setPrintTicketStyleId(printTicket.getId());
                    }
                });
    }

    /**
     * 发送打印指令
     *
     * @param bitmap           图
     * @param offsetHorizontal 左右偏移
     * @param offsetVertical   上下偏移
     * @param rotation         打印方向
     * @param mode             打印模式
     * @param darkness         浓度
     * @param mCount           打印次数
     */
    public int print(Bitmap bitmap, double offsetHorizontal, double offsetVertical, int rotation,
                     int mode, int darkness, int mCount) {
        // The template size is passed to the device along with the bitmap and has to follow the
        // same rotation.
        int printWidth = style.getWidth();
        int printhigh = style.getHeight();
        Bitmap myBitmap;
        LogUtils.i("start");
        myBitmap = bitmap;
        // Each step rotates the bitmap 90 degrees and swaps width and height, so rotation 1 turns
        // a 400 × 300 ticket into 300 × 400.
        for (int i = 0; i < rotation; i++) {
            //旋转图片
            myBitmap = printDeviceManager.adjustPhotoRotation90(myBitmap);
            //长宽切换
            int temp = printWidth;
            printWidth = printhigh;
            printhigh = temp;
        }
        // Offsets are multiplied by 8 to get pixels (1.5 gives 12). The copy keeps the same size
        // on a white background, so content shifted past an edge is cut off, and negative values
        // shift left or up.
        if (offsetHorizontal != 0 || offsetVertical != 0) {
            Bitmap tempBitmap = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tempBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(myBitmap, (int) (offsetHorizontal * 8),
                    (int) (offsetVertical * 8), new Paint());
            myBitmap = tempBitmap;
        }
        return printDeviceManager.printBitmap(myBitmap, printWidth, printhigh, mode, darkness, mCount);
    }

    /**
     * 反色
     *
     * @param bmp 原图
     * @return 反色图
     */
    public Bitmap invertBitmap(Bitmap bmp) {
        // Produces a two-tone result, not a true inverse: transparent (0) and opaque white (-1)
        // pixels become opaque black, and every other pixel, black or coloured, becomes white.
        int bmpW = bmp.getWidth();
        int bmpH = bmp.getHeight();

        int[] pixels = new int[bmpW * bmpH];
        bmp.getPixels(pixels, 0, bmpW, 0, 0, bmpW, bmpH);
        for (int i = 0; i < bmpH; i++) {
            int count = i * bmpW;
            for (int j = 0; j < bmpW; j++) {
                if (pixels[count] == 0 || pixels[count] == -1) {
                    pixels[count] = 0xff000000;
                } else {
                    pixels[count] = 0xffffffff;
                }
                count++;
            }
        }
        // Writes back into the given bitmap and returns that same object, so the bitmap must be
        // mutable; Android's setPixels throws otherwise.
        bmp.setPixels(pixels, 0, bmpW, 0, 0, bmpW, bmpH);
        return bmp;
    }

}
