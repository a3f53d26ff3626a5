/*
 * Previews an order ticket on screen and sends it to a Bluetooth printer. On start it picks a
 * ticket template: the saved list from preferences, matched by the saved name or else its first
 * entry, or failing that the bundled "ticketstyle" JSON, which is then saved. readTicket flattens
 * the template and the order from the intent into a PrintStyleBean, a list of positioned view
 * parameters plus a total height in template units. setBack then scales the preview container to
 * the screen, and setStyle draws the views into it. Those three must run in that order because
 * each reads fields the previous one sets. startPrint renders the preview to a bitmap on an IO
 * thread and hands it to PrintDeviceManager, which exists only after Bluetooth permission is
 * granted.
 */
package com.solnevo.clothing.activity.print;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.picasso.PicassoUtil;
import com.solnevo.base.utils.PermissionUtil;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.R;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.bean.PrintDeviceBean;
import com.solnevo.print.manaer.PrintDeviceManager;
import com.solnevo.printedit.activity.BlueToothActivity;
import com.solnevo.printedit.base.PrintApplication;
import com.solnevo.printold.base.PrintConstants;
import com.solnevo.printold.bean.FieldBean;
import com.solnevo.printold.bean.PrintStyleBean;
import com.solnevo.printold.bean.TicketBean;
import com.solnevo.printold.bean.TicketDetailBean;
import com.solnevo.printold.bean.ViewParmasBean;
import com.solnevo.printold.view.SeeRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Holds the chosen template in ticket, its flattened layout in style, and the template-to-screen
 * factors in scale and dip2px, all shared by the preview and print paths.
 */
public class TicketPrintOldActivity extends BaseActivity {

    @BindView(R.id.tv_bluetooth)
    TextView tvBluetooth;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rl_ticket)
    SeeRelativeLayout rlTicket;

    /**
     * Reused for each screen launched from onViewClicked; initData uses a separate local variable
     * instead.
     */
    private Intent intent;
    private List<TicketBean> ticketList;
    private Gson gson;
    private PrintStyleBean style;
    private TicketBean ticket;
    /**
     * Template units per preview pixel, set by setBack; setStyle passes it into each copied view
     * parameter.
     */
    private float scale;
    private int dip2px;
    /**
     * Screen width in pixels minus 32 dp, which is the width the preview container is given.
     */
    private int screenWidth;
    private PrintDeviceManager printDeviceManager;
    /**
     * Time of the previous print in milliseconds; it stays 0 until the first print.
     */
    private long firstTime;
    private OrderMasterBean orderMaster;
    /**
     * The order lines shown in the repeated second module of the template; readTicket iterates
     * this list, so it must be in the intent.
     */
    private ArrayList<OrderBean> orderDetails;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_print_old;
    }

    @Override
    protected void initData() {
        // The permission request comes first, and initPrint runs only from onGranted. If
        // permission is denied, printDeviceManager stays null and startPrint refuses to print.
        gson = new Gson();
        ticketList = new ArrayList<>();
        PermissionUtil.getInstance().with(context).showPermissionsDialog(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, new PermissionUtil.PermissionListener() {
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

        // A local variable that hides the intent field; it is only used to read the order extras
        // at the end.
        Intent intent = getIntent();
        String printTicketStyle = KBSpreferences.getPrintTicketStyle();
        String printTicketStyleName = KBSpreferences.getPrintTicketStyleName();

        //从已保存的样式中取
        if (!TextUtils.isEmpty(printTicketStyle)) {
            // The saved style list is tried first; the loop below picks the entry whose name
            // equals the saved style name.
            ticketList = gson.fromJson(printTicketStyle, new TypeToken<List<TicketBean>>() {
            }.getType());
            if (ticketList != null && ticketList.size() > 0) {
                for (TicketBean ticketBean : ticketList) {
                    if (ticketBean.getName().equals(printTicketStyleName)) {
                        ticket = ticketBean;
                        break;
                    }
                }
                // If the saved name matches none of the entries, the first saved template is used
                // instead.
                if (ticket == null) {
                    ticket = ticketList.get(0);
                }
            }
        }

        //如果没有保存的样式 就读取本地json文件
        if (ticket == null) {
            // The bundled JSON is parsed, and both it and the chosen name are written to
            // preferences, so the next launch takes the saved branch above.
            String ticketstyle = MyUtil.getJson(this, "ticketstyle");
            ticketList = gson.fromJson(ticketstyle, new TypeToken<List<TicketBean>>() {
            }.getType());
            ticket = ticketList.get(0);
            KBSpreferences.setPrintTicketStyle(gson.toJson(ticketList));
            KBSpreferences.setPrintTicketStyleName(ticket.getName());
        }
        orderMaster = (OrderMasterBean) intent.getSerializableExtra("orderMaster");
        orderDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("orderDetails");
    }

    @Override
    protected void initView() {
        progressDialog.setCanceledOnTouchOutside(false);

        // readTicket builds style, setBack sizes the container from style's width and height, and
        // setStyle draws into it using scale; reordering these calls would read unset fields.
        readTicket();

        setBack();
        setStyle();
    }

    public Long getTag() {
        // Builds an id from the current milliseconds plus a random offset of 0 to 999; readTicket
        // gives one to every view parameter it creates.
        return System.currentTimeMillis() + (int) (Math.random() * 1000);
    }

    /**
     * Returns how many lines ss wraps to at the given width and text size, using StaticLayout. An
     * align of 0 wraps left-aligned and any other value wraps centred. The 1.5 spacing only
     * affects the layout's height, not its line count. Callers turn the count into a height with
     * lines * size * 1.2; for example, 2 lines at size 9 give 21.6.
     */
    private int getLine(String ss, final float size, int width, int align) {

        // 字体
        TextPaint tp = new TextPaint();
        tp.setTextSize(size);
        StaticLayout sl;
        if (align == 0) {
            sl = new StaticLayout(ss, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.5f, 0.0f, false);
        } else {
            sl = new StaticLayout(ss, tp, width, Layout.Alignment.ALIGN_CENTER, 1.5f, 0.0f, false);
        }

        return sl.getLineCount();
    }

    private void readTicket() {

        // Each call builds a fresh style from ticket, so re-running it after the ticket changes
        // leaves nothing behind from the earlier layout.
        style = new PrintStyleBean();
        style.setWidth(ticket.getWidth());
        ArrayList<ViewParmasBean> parmaslist = new ArrayList<>();
        // h is the running y cursor in template units. Every element is placed at the current h,
        // and h then moves down by the element's height.
        int h = ticket.getTopPadding();
        // Without module data the method returns before the list and height are set on style.
        if (ticket.getData() == null) return;
        if (!TextUtils.isEmpty(ticket.getTitle())) {
            //有标题文字
            float fontSize = ticket.getFontSize() + 1;
            // The title is drawn one size larger and centred. With a font size of 8 it uses 9, and
            // one wrapped line gives 10.8. The parameter stores (int) 10, while h += he narrows
            // the sum, so h = 5 becomes 15.
            float he = getLine(ticket.getTitle(), fontSize, ticket.getWidth(), 1) * (fontSize * 1.2f);
            parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), ticket.getTitle(), ticket.getWidth(), (int) he, 1, h, 0, 0, 1, 0, 1.0f * fontSize, true, false, false, "", "", ""));
            h += he;
        }
        // Each entry of getData is a module. Module 0 is printed once, module 1 is repeated for
        // every order in orderDetails, and later modules are printed once each.
        for (int m = 0; m < ticket.getData().size(); m++) {
            float fontSize = ticket.getFontSize();
            ArrayList<TicketDetailBean> detailBeans = ticket.getData().get(m);
            if (m != 0) {
                //在非第一个模块时 打印横线
                String symbols = "";
                // The separator is "- " repeated once per width unit, so it holds twice as many
                // characters as the width. It sits in a box 5 units wider and 1 high, and the
                // cursor advances by 2.
                for (int s = 0; s < ticket.getWidth(); s++) {
                    symbols += "- ";
                }
                parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), symbols, ticket.getWidth() + 5, 1, 1, h, 0, 0, 1, 0, 1, true, false, false, "", "", ""));
                h += 2;
            }
            // Module 1 holds the per-order detail items, so every other module is printed a single
            // time from orderMaster.
            if (m != 1) {
                //不打印具体明细
                for (TicketDetailBean detailBean : detailBeans) {
                    // Item types are handled as follows: 1 prints labelled order fields, 2 prints
                    // fixed text, 3 embeds a prebuilt layout, and any other type is skipped in
                    // these modules.
                    if (detailBean.getItemType() == 1) {
                        //打印单据主体信息
                        int allWeight = 0;
                        // The weights are summed so that side-by-side fields can share the width
                        // in proportion. When arrangement is 0, this sum must be positive or the
                        // integer division below throws.
                        for (FieldBean fieldBean1 : detailBean.getItempContent()) {
                            allWeight += fieldBean1.getWeight();
                        }
                        float maxHe = 0;
                        int xi = 1;
                        for (FieldBean fieldBean : detailBean.getItempContent()) {
                            int width = ticket.getWidth();
                            // Text is the field title, a colon, and the order value that
                            // ConvertUtil looks up by field id.
                            String text = fieldBean.getTitle() + ":" + ConvertUtil.getOrderMasterField(fieldBean.getId(), getUser_2(), orderMaster);
                            // Arrangement 0 splits width minus 2 by weight with integer division.
                            // With width 58 and weights 1 and 2 that gives 56*1/3 = 18 and 56*2/3
                            // = 37; xi moves from 1 to 19, and the row is as tall as its tallest
                            // field.
                            if (detailBean.getArrangement() == 0) {
                                //并列排版
                                width = (ticket.getWidth() - 2) * fieldBean.getWeight() / allWeight;
                            }
                            float he = fontSize * 1.2f * getLine(text, fontSize, width, 1);
                            parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), text, width, (int) he, xi, h, 0, 0, 0, 0, ticket.getFontSize(), false, false, false, fieldBean.getId(), fieldBean.getTitle(), fieldBean.getTitle() + ":"));
                            if (detailBean.getArrangement() == 0) {
                                xi += width;
                                if (he > maxHe) {
                                    maxHe = he;
                                }
                            } else {
                                // In any other arrangement each field takes the full width and a
                                // line of its own, so h advances after every field and xi stays at
                                // 1.
                                h += he;
                            }
                        }
                        if (detailBean.getArrangement() == 0) {
                            h += maxHe;
                        }


                    } else if (detailBean.getItemType() == 2) {
                        //直接添加文字
                        parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), detailBean.getText(), ticket.getWidth(), (int) fontSize + 1, 1, h, 0, 0, 1, 0, fontSize, false, false, false, "", "", ""));
                        // Fixed text gets a height of font size plus 1, no matter how far it would
                        // wrap.
                        h += fontSize + 1;


                    } else if (detailBean.getItemType() == 3) {
                        //直接打印图形
                        for (ViewParmasBean viewParmasBean : detailBean.getStyle().getParmaslist()) {
                            // Positions in the embedded layout are relative to its own top, so
                            // each is shifted down by the cursor. The cursor then skips the
                            // embedded layout's declared height.
                            viewParmasBean.setY(viewParmasBean.getY() + h);
                            parmaslist.add(viewParmasBean);
                        }
                        h += detailBean.getStyle().getHeight();
                    }

                }

            } else {

                // The detail module is laid out once per order, so the ticket grows with the
                // number of orders.
                for (OrderBean orderBean : orderDetails) {
                    //循环明细
                    for (TicketDetailBean detailBean : detailBeans) {
                        if (detailBean.getItemType() == 1) {
                            //打印产品信息主体信息
                            int allWeight = 0;
                            for (FieldBean fieldBean1 : detailBean.getItempContent()) {
                                allWeight += fieldBean1.getWeight();
                            }
                            float maxHe = 0;
                            int xi = 1;
                            for (FieldBean fieldBean : detailBean.getItempContent()) {
                                int width = ticket.getWidth();
                                // An empty OrderDetailBean is passed so that only product-level
                                // values are filled for these fields.
                                String text = ConvertUtil.getProductField(fieldBean.getId(), getUser_2(), orderBean.getProduct(), new OrderDetailBean());

                                if (detailBean.getArrangement() == 0) {
                                    //并列排版
                                    width = (ticket.getWidth() - 2) * fieldBean.getWeight() / allWeight;
                                }
                                float he = fontSize * 1.2f * getLine(text, fontSize, width, 1);
                                parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), text, width, (int) he, xi, h, 0, 0, 0, 0, ticket.getFontSize(), false, false, false, fieldBean.getId(), fieldBean.getTitle(), fieldBean.getTitle() + ":"));
                                if (detailBean.getArrangement() == 0) {
                                    xi += width;
                                    if (he > maxHe) {
                                        maxHe = he;
                                    }
                                } else {
                                    h += he;
                                }
                            }
                            if (detailBean.getArrangement() == 0) {
                                h += maxHe;
                            }

                        } else if (detailBean.getItemType() == 4) {
                            //循环打印产品明细

                            //先打印抬头

                            int allWeight = 0;
                            for (FieldBean fieldBean1 : detailBean.getItempContent()) {
                                allWeight += fieldBean1.getWeight();
                            }
                            float maxHe = 0;
                            int xi = 1;
                            for (FieldBean fieldBean : detailBean.getItempContent()) {
                                int width = ticket.getWidth();
                                String text = fieldBean.getTitle();
                                if (detailBean.getArrangement() == 0) {
                                    //并列排版
                                    width = (ticket.getWidth() - 2) * fieldBean.getWeight() / allWeight;
                                }
                                float he = fontSize * 1.2f * getLine(text, fontSize, width, 1);
                                parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), text, width, (int) he, xi, h, 0, 0, 1, 0, fontSize, false, false, false, "", "", ""));
                                xi += width;
                                if (he > maxHe) {
                                    maxHe = he;
                                }
                            }
                            h += maxHe;

                            for (OrderDetailBean orderDetailBean : orderBean.getProductDetails()) {
                                // The same weights are summed again for each detail row, so every
                                // row gets the same column widths as the header.
                                allWeight = 0;
                                for (FieldBean fieldBean1 : detailBean.getItempContent()) {
                                    allWeight += fieldBean1.getWeight();
                                }
                                maxHe = 0;
                                xi = 1;
                                for (FieldBean fieldBean : detailBean.getItempContent()) {
                                    int width = ticket.getWidth();
                                    // Values come from both the product and the current detail
                                    // line, which gives each row its own values.
                                    String text = ConvertUtil.getProductField(fieldBean.getId(), getUser_2(), orderBean.getProduct(), orderDetailBean);

                                    if (detailBean.getArrangement() == 0) {
                                        //并列排版
                                        width = (ticket.getWidth() - 2) * fieldBean.getWeight() / allWeight;
                                    }
                                    float he = fontSize * 1.2f * getLine(text, fontSize, width, 1);
                                    parmaslist.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), text, width, (int) he, xi, h, 0, 0, 1, 0, fontSize, false, false, false, "", "", ""));
                                    xi += width;
                                    if (he > maxHe) {
                                        maxHe = he;
                                    }
                                }
                                h += maxHe;
                            }
                        }
                    }
                    // A 1-unit gap separates consecutive orders.
                    h += 1;
                }
            }
        }
        style.setParmaslist(parmaslist);

        // The bottom padding is added after all modules, so the height covers the top padding, the
        // content and the bottom padding.
        h += ticket.getBottomPadding();
        style.setHeight(h);


    }

    public void setBack() {
        // Converts between template units and screen pixels. With a 1080 px screen and 3 px per
        // dp, the preview is 1080 - 96 = 984 px wide. A template width of 384 gives scale 0.39, so
        // a height of 600 displays at about 1537 px.
        screenWidth = MyUtil.getScreenWidth(this);
        dip2px = ConvertUtil.dip2px(this, 1);
        screenWidth -= dip2px * 32;
        scale = (float) style.getWidth() / (float) screenWidth;
        int he = (int) (style.getHeight() / scale);
        int we = (int) (style.getWidth() / scale);

        // The container's parent must lay it out with LinearLayout parameters, or this cast fails.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) rlTicket.getLayoutParams();
        param.width = we;
        param.height = he;
        rlTicket.setLayoutParams(param);
        rlTicket.setScale(scale);
    }

    public void setStyle() {
        // Without a named template the method stops before changing the preview, leaving it as it
        // was.
        if (ticket == null || TextUtils.isEmpty(ticket.getName())) {
            return;
        }

        tvStyle.setText(ticket.getName());

        progressDialog.setMessage("加载样式...");
        progressDialog.show();

        // Drawing waits 300 ms and then runs on the main thread, so the progress dialog is visible
        // while the views are rebuilt.
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {

                try {
                    // Old views are removed first so that a new style replaces the preview instead
                    // of stacking on it.
                    rlTicket.clearView();
                    for (ViewParmasBean parmas : style.getParmaslist()) {
                        // Each template parameter is copied together with scale and dip2px before
                        // drawing; mParams is what is changed and added below.
                        ViewParmasBean mParams = new ViewParmasBean(parmas, false, 0, 0, scale, dip2px);
                        LogUtils.i("parma=" + parmas.toString());
                        if (mParams.getViewType() == PrintConstants.TEXTTYPE) {
                            //添加文字
                            rlTicket.addTextView(mParams);
                        } else if (mParams.getViewType() == PrintConstants.SHEETTYPE) {
                            //添加空白单据
                            rlTicket.addSheet(mParams);
                        } else if (mParams.getViewType() == PrintConstants.LINETYPE) {
                            //添加线
                            rlTicket.addLine(mParams);
                        } else if (mParams.getViewType() == PrintConstants.QETYPE1 && !TextUtils.isEmpty(mParams.getContentText())) {
                            //添加QR
                            rlTicket.addQR1View(mParams);
                        } else if (mParams.getViewType() == PrintConstants.QETYPE2 && !TextUtils.isEmpty(mParams.getContentText())) {
                            rlTicket.addQR2View(mParams);
                        } else if (mParams.getViewType() == PrintConstants.IMAGETYPE) {
                            //添加本地图片
                            Bitmap photo = BitmapFactory.decodeFile(mParams.getContentText());
                            rlTicket.createPhoto(photo, mParams);
                        } else if (mParams.getViewType() == PrintConstants.LOGOTYPE) {
                            //添加图片
                            getPhoto(mParams);
                        } else if (mParams.getViewType() == PrintConstants.YUNIMAGETYPE) {
                            //添加图片
                            getPhoto(mParams);
                        } else if (mParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {
                            //添加单据信息
                            if (TextUtils.isEmpty(mParams.getFieldName())) {
                                mParams.setFieldName(ConvertUtil.getFieldName(mParams.getFieldId()));
                                mParams.setFieldHead(mParams.getFieldName() + ":");
                            }
                            mParams.setContentText(ConvertUtil.getOrderMasterField(mParams.getFieldId(), getUser_2(), orderMaster));
                            rlTicket.addTextView(mParams);
                        } else if (mParams.getViewType() == PrintConstants.FIELDIMAGETYPE) {
                            // For field images, the order's value becomes the content text, which
                            // getPhoto then loads as the image source.
                            mParams.setContentText(ConvertUtil.getOrderMasterField(mParams.getFieldId(), getUser_2(), orderMaster));
                            getPhoto(mParams);
                        }
                    }
                    // The dialog closes once the loop ends, which can happen before images
                    // requested through getPhoto have arrived.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ToastUtils.shortToast("加载样式失败");
                }
            }
        });
    }

    /**
     * Loads the image named by the content text on an IO thread and adds it on the main thread.
     * Picasso's blocking get must not run on the main thread.
     */
    public void getPhoto(final ViewParmasBean mParams) {
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    Bitmap bitmap = PicassoUtil.getPicasso().load(mParams.getContentText()).placeholder(R.mipmap.icon_no_image).error(R.mipmap.icon_no_image).get();
                    // A null bitmap emits nothing, so no view is added and no message is shown.
                    if (bitmap != null) {
                        subscriber.onNext(bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IO failure goes to onError, which logs the message and shows a failure
                    // toast.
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
                ToastUtils.shortToast("加载图片失败");
            }


            @Override
            public void onNext(Bitmap bitmap) {
                //添加图形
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
    protected void onResume() {
        super.onResume();
        // Reloads the saved template list when the activity returns, so edits made on other
        // screens are picked up. The currently chosen ticket is left unchanged.
        String printTicketStyle = KBSpreferences.getPrintTicketStyle();
        if (!TextUtils.isEmpty(printTicketStyle)) {
            ticketList = new ArrayList<>();
            ticketList = gson.fromJson(printTicketStyle, new TypeToken<List<TicketBean>>() {
            }.getType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 106 matches the request sent from ll_style. The rebuild order
        // matters: layout, then size, then views.
        if (resultCode == RESULT_OK && requestCode == 106) {
            // The chosen template arrives as the "ticket" extra. Its name is saved to preferences
            // only when startPrint runs.
            ticket = (TicketBean) data.getSerializableExtra("ticket");
            readTicket();
            setBack();
            setStyle();
        }
    }

    @OnClick({R.id.ll_bluetooth, R.id.iv_return, R.id.ll_style, R.id.ll_start_print})
    public void onViewClicked(View view) {
        // A second tap within 500 ms is ignored, which stops repeated launches or duplicate print
        // jobs.
        if (MyUtil.isDoubleClick(500)) {
            return;
        }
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
                intent.setClass(this, TicketStyleOldActivity.class);
                // Request code 106 is the one onActivityResult checks before rebuilding from the
                // returned ticket.
                startActivityForResult(intent, 106);
                break;
            case R.id.ll_start_print:
                startPrint();
                break;
        }
    }

    public void startPrint() {
        // The style name is saved before the printer check, so the choice is remembered even when
        // printing is refused.
        KBSpreferences.setPrintTicketStyleName(ticket.getName());
        // The manager is null only when initPrint never ran, meaning Bluetooth permission was not
        // granted.
        if (printDeviceManager == null) {
            ToastUtils.shortToast(context.getString(R.string.authorization_fails));
            return;
        }
        progressDialog.setMessage("打印中...");
        progressDialog.show();
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {

                // 生成bitmap
                Bitmap makeBitmap = rlTicket.getPrintbitmap1(0, 0, style.getWidth(), style.getHeight());
                // second is the time since the previous print. On the first print firstTime is 0,
                // so second equals the current epoch time in milliseconds.
                long second = System.currentTimeMillis() - firstTime;
                firstTime = System.currentTimeMillis();

                printDeviceManager.printTicket(makeBitmap, style.getWidth(), style.getHeight(), 1, second);

                // Only completion is emitted; a crash during capture or printing reaches onError,
                // and both paths close the dialog.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Bitmap>() {
            @Override
            public void onCompleted() {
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
            public void onNext(Bitmap bitmap) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public Bitmap getPrintBitmap(RelativeLayout mLayout) {
        // Draws the layout at its current measured size into an ARGB_8888 bitmap. A layout with
        // zero width or height makes createBitmap throw.
        Bitmap mBitmap = Bitmap.createBitmap(mLayout.getWidth(), mLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        mLayout.draw(canvas);
        return mBitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener was registered in initPrint, so it is removed here so the manager holds no
        // reference to this activity after it is destroyed.
        if (printDeviceManager != null && onConnectDeviceListener != null) {
            printDeviceManager.unregisterConnectListener(onConnectDeviceListener);
        }
    }

    public void initPrint() {

        if (printDeviceManager == null) {
            // The manager is obtained with the application context, so it does not hold on to this
            // activity.
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }

        if (printDeviceManager != null) {
            // reconnectDevice returns the reconnected device or null; the label shows the device
            // name or is cleared.
            PrintDeviceBean deviceBean = printDeviceManager.reconnectDevice();
            if (deviceBean != null) {
                tvBluetooth.setText(deviceBean.getDeviceName());
            } else {
                tvBluetooth.setText("");
            }

            printDeviceManager.registerConnectListener(onConnectDeviceListener);

        }
    }

    // 连接状态回调，及时更新连接状态显示
    private PrintDeviceManager.OnConnectDeviceListener onConnectDeviceListener = new PrintDeviceManager.OnConnectDeviceListener() {
        @Override
        public void onState(int state, PrintDeviceBean printDeviceBean) {
            // Callbacks that arrive while the activity is finishing are ignored, so views that are
            // being torn down are not updated.
            if (context == null || context.isFinishing()) {
                return;
            }

            if (printDeviceBean != null) {
                tvBluetooth.setText(printDeviceBean.getDeviceName());
            } else {
                tvBluetooth.setText("");
            }
        }
    };
}
