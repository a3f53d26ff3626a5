/*
 * Shows the result screen after an order is saved, with a preview of its receipt that can be sent
 * to a Bluetooth printer. initData reads the order from the intent and picks a receipt template.
 * initView then builds the layout: readTicket turns the template and order into positioned view
 * parameters, setBack sizes the preview container to fit the screen, and setStyle draws those
 * parameters into it. startPrint captures the drawn preview as a bitmap and hands it to
 * PrintDeviceManager. The style, scale, ticket and order fields carry state between these steps,
 * so a new template from the style picker repeats readTicket, setBack and setStyle in that order.
 */
package com.solnevo.clothing.activity.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.solnevo.clothing.activity.print.TicketStyleOldActivity;
import com.solnevo.clothing.base.BaseActivity;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.clothing.utils.ConvertUtil;
import com.solnevo.clothing.utils.KBSpreferences;
import com.solnevo.clothing.utils.MyUtil;
import com.solnevo.print.manaer.PrintDeviceManager;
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
 * 描述：订单结算成功
 */
public class OrderCompleteOldActivity extends BaseActivity {
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_total_qty)
    TextView tvTotalQty;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_payable_price)
    TextView tvPayablePrice;
    @BindView(R.id.tv_ticket_width)
    TextView tvTicketWidth;
    @BindView(R.id.rl_ticket)
    SeeRelativeLayout rlTicket;

    /**
     * Layout produced by readTicket in template units: its width, total height and the list of
     * positioned items. setBack, setStyle and startPrint all read it.
     */
    private PrintStyleBean style;
    private OrderMasterBean orderMaster;
    private ArrayList<OrderBean> orderDetails;
    private TicketBean ticket;
    private Intent intent;
    /**
     * screenWidth is the preview width in pixels after margins; dip2px is the number of pixels in
     * one dp.
     */
    private int screenWidth, dip2px;
    /**
     * Template units per screen pixel, computed in setBack and passed to each drawn item and to
     * rlTicket.
     */
    private float scale;
    private Gson gson;
    private List<TicketBean> ticketList;
    /**
     * A value of 1 makes setStyle start printing as soon as the preview is drawn; startPrint
     * resets it to 0 after its one-second wait.
     */
    private int subPrint;//是否打印

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_complete_old;
    }

    /**
     * setView reads orderMaster and readTicket reads ticket, so both must already be set by
     * initData before this runs, and readTicket must precede setBack and setStyle because they use
     * the style it builds.
     */
    @Override
    protected void initView() {
        setView();
        readTicket();
        setBack();
        setStyle();
    }

    @Override
    protected void initData() {
        // The printer connection is only opened once BLUETOOTH_CONNECT is granted; on denial
        // printDeviceManager stays null and only a toast is shown.
        PermissionUtil.getInstance()
                .with(context)
                .showPermissionsDialog(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, new PermissionUtil.PermissionListener() {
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

        intent = getIntent();
        ticketList = new ArrayList<>();
        // The caller passes the order header, its product lines and the subPrint flag as extras.
        orderMaster = (OrderMasterBean) intent.getSerializableExtra("orderMaster");
        orderDetails = (ArrayList<OrderBean>) intent.getSerializableExtra("orderDetails");
        subPrint = intent.getIntExtra("subPrint", 0);

        gson = new Gson();
        intent = getIntent();
        //读取当前使用的样式模板
        String printTicketStyleList = KBSpreferences.getPrintTicketStyle();
        String printTicketStyleName = KBSpreferences.getPrintTicketStyleName();
        // Template choice: the saved list is parsed from preferences and the entry whose name
        // matches the saved name is used, falling back to the list's first entry when no name
        // matches.
        if (!TextUtils.isEmpty(printTicketStyleList)) {
            ticketList = gson.fromJson(printTicketStyleList, new TypeToken<List<TicketBean>>() {
            }.getType());
            if (null != ticketList && ticketList.size() > 0) {
                for (TicketBean bean : ticketList) {
                    if (bean.getName().equals(printTicketStyleName)) {
                        ticket = bean;
                        break;
                    }
                }
                if (null == ticket) {
                    ticket = ticketList.get(0);
                }
            }
        }
        /**默认值取样式模板的第一个*/
        if (null == ticket) {
            // When no usable list was saved, the bundled "ticketstyle" JSON is loaded, its first
            // entry is used, and the list and name are stored so later screens find them in
            // preferences.
            String json = MyUtil.getJson(this, "ticketstyle");
            ticketList = gson.fromJson(json, new TypeToken<List<TicketBean>>() {
            }.getType());
            ticket = ticketList.get(0);
            /**设置默认的样式到缓存*/
            KBSpreferences.setPrintTicketStyle(gson.toJson(ticketList));
            KBSpreferences.setPrintTicketStyleName(ticket.getName());
        }
    }

    /**
     * The three return buttons finish with completeType 1, 2 or 0 for the caller to act on; the
     * print-style button opens the template picker, whose result arrives in onActivityResult with
     * request code 100.
     */
    @OnClick({R.id.iv_print, R.id.tv_return1, R.id.tv_return2, R.id.iv_return, R.id.tv_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_print:
                startPrint();
                break;
            case R.id.tv_return1:
                intent = new Intent();
                intent.putExtra("completeType", 1);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_return2:
                intent = new Intent();
                intent.putExtra("completeType", 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_return:
                intent = new Intent();
                intent.putExtra("completeType", 0);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_print:
                intent = new Intent();
                intent.setClass(this, TicketStyleOldActivity.class);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Tag value for a new view: current time in milliseconds plus a random 0 to 999, so tags made
     * close together can repeat.
     */
    public Long getTag() {
        return System.currentTimeMillis() + (int) (Math.random() * 1000);
    }


    /**
     * Counts how many lines text wraps into at the given size and width using a StaticLayout;
     * align 0 selects normal alignment and any other value centring. Callers multiply the count by
     * a per-line height.
     */
    private int getLine(String text, float textsize, int width, int align) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textsize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, align == 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER, 1.5f, 0.0f, false);
        return staticLayout.getLineCount();
    }

    /**
     * Walks the template's sections top to bottom, keeping a running y position in prey, and
     * appends one ViewParmasBean per piece of text. Section 0 is the header, section 1 repeats its
     * blocks for every product in orderDetails, and every later section is filled from
     * orderMaster. Nothing is built and the style height is left unset when the template has no
     * data.
     */
    private void readTicket() {
        /**创建符合该模板的ViewParam集合*/
        style = new PrintStyleBean();
        //打印宽度
        style.setWidth(ticket.getWidth());
        ArrayList<ViewParmasBean> parmasBeans = new ArrayList<>();
        // prey is an int, so each added height is truncated when added to it.
        int prey = ticket.getTopPadding();
        int w = ticket.getWidth();
        if (null != ticket.getData()) {
            if (!TextUtils.isEmpty(ticket.getTitle())) {
                // The title uses the base font size plus one. For example a size of 8 gives 9, and
                // a title wrapping to two lines gets a height of 2 × 9 × 1.2 = 21.6, drawn 21
                // high.
                float fontsize = ticket.getFontSize() + 1;
                float height = getLine(ticket.getTitle(), fontsize, ticket.getWidth(), 1) * (fontsize * 1.2f);
                parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), ticket.getTitle(),
                        ticket.getWidth(), (int) height, 1.0f, prey, 0f,
                        0, 1, 0, fontsize, true, false, false, "", "", ""));
                // Compound assignment converts back to int, so a prey of 5 plus 21.6 becomes 26.
                prey += height;
            }
            /**ticketbean 里面的data标签按序号从0开始,value是List<TicketDetailBean>*/
            for (int i = 0; i < ticket.getData().size(); i++) {
                float fontsize = ticket.getFontSize();
                /**获取对应的 List<TicketDetailBean>*/
                ArrayList<TicketDetailBean> detailBeans = ticket.getData().get(i);
                if (i != 0) {//除了抬头模块，加分割线
                    // Every section after the first is preceded by a one-unit-high dashed line
                    // made of "- " repeated once per unit of width, and the cursor moves down two
                    // units.
                    String nn = "";
                    for (int m = 0; m < ticket.getWidth(); m++) {
                        nn += "- ";
                    }
                    parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), nn,
                            ticket.getWidth() + 5, 1, 1f, prey, 0f,
                            0, 1, 0, 1, true, false, false, "", "", ""));
                    prey = prey + 2;
                }
                // Product section: for each product, every block of the section is laid out again
                // below the previous one, so the receipt grows with the number of products.
                if (i == 1) {//商品模块
                    for (OrderBean order : orderDetails) {//循环每一个商品
                        for (TicketDetailBean detailBean : detailBeans) {//循环每一个商品模块
                            // Block type 1 shows product fields. Arrangement 0 places the fields
                            // side by side with widths shared by weight; any other arrangement
                            // stacks each field at full width.
                            if (detailBean.getItemType() == 1) {
                                int total = 0;//总权重
                                for (FieldBean fieldBean : detailBean.getItempContent()) {
                                    total += fieldBean.getWeight();
                                }
                                float height_max = 0.0f;
                                int prex = 1;
                                for (FieldBean fieldBean : detailBean.getItempContent()) {
                                    String s = ConvertUtil.getProductField(fieldBean.getId(), getUser_2(), order.getProduct(), new OrderDetailBean());
                                    int textw = w;
                                    if (detailBean.getArrangement() == 0) {
                                        // Widths split (w - 2) by weight with integer division, so
                                        // the weights must sum above zero. For w = 58 and weights
                                        // 2, 1, 1 the widths are 28, 14 and 14 at x = 1, 29 and
                                        // 43.
                                        textw = (w - 2) * fieldBean.getWeight() / total;
                                    }
                                    // Row height is the wrapped line count times 1.2 times the
                                    // font size.
                                    float height = fontsize * 1.2f * getLine(s, fontsize, textw, 1);
                                    parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), s,
                                            textw, (int) height, prex, prey, 0f,
                                            0, 0, 0, ticket.getFontSize(), false, false, false, fieldBean.getId(), fieldBean.getTitle(), fieldBean.getTitle() + ":"));
                                    // In a side-by-side row the cursor moves down by the tallest
                                    // field once the row ends; stacked fields move it down after
                                    // each field.
                                    if (detailBean.getArrangement() == 0) {
                                        prex = prex + textw;
                                        if (height > height_max) {
                                            height_max = height;
                                        }
                                    } else {
                                        prey = (int) (prey + height);
                                    }
                                }
                                if (detailBean.getArrangement() == 0) {
                                    prey = (int) (prey + height_max);
                                }
                            } else if (detailBean.getItemType() == 4) {//循环尺码
                                // Block type 4 is a size table: a header row of field titles
                                // followed by one row for each OrderDetailBean of the product,
                                // with the same weight-based widths.
                                int total = 0;//总权重
                                for (FieldBean fieldBean : detailBean.getItempContent()) {
                                    total += fieldBean.getWeight();
                                }
                                float height_max = 0.0f;
                                int prex = 1;
                                //先打印尺码标题
                                for (FieldBean fieldBean : detailBean.getItempContent()) {
                                    int textw = w;
                                    if (detailBean.getArrangement() == 0) {
                                        textw = (w - 2) * fieldBean.getWeight() / total;
                                    }
                                    float height = fontsize * 1.2f * getLine(fieldBean.getTitle(), fontsize, textw, 1);
                                    parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), fieldBean.getTitle(),
                                            textw, (int) height, prex, prey, 0f,
                                            0, 1, 0, fontsize, false, false, false, "", "", ""));
                                    // The header row always advances x, whatever the arrangement
                                    // value.
                                    prex = prex + textw;
                                    if (height > height_max) {
                                        height_max = height;
                                    }
                                }
                                prey = (int) (prey + height_max);
                                /**循环结果，打印尺码的数量*/
                                for (OrderDetailBean orderDetailBean : order.getProductDetails()) {//循环每个尺码
                                    int total_2 = 0;//总权重
                                    for (FieldBean fieldBean : detailBean.getItempContent()) {
                                        total_2 += fieldBean.getWeight();
                                    }
                                    float height_max_2 = 0.0f;
                                    int prex_2 = 1;
                                    for (FieldBean fieldBean : detailBean.getItempContent()) {
                                        int textw = w;
                                        if (detailBean.getArrangement() == 0) {
                                            textw = (w - 2) * fieldBean.getWeight() / total_2;
                                        }
                                        String s = ConvertUtil.getProductField(fieldBean.getId(), getUser_2(), order.getProduct(), orderDetailBean);
                                        float height = fontsize * 1.2f * getLine(s, fontsize, textw, 1);
                                        parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), s,
                                                textw, (int) height, prex_2, prey, 0f,
                                                0, 1, 0, fontsize, false, false, false, "", "", ""));
                                        prex_2 = prex_2 + textw;
                                        if (height > height_max_2) {
                                            height_max_2 = height;
                                        }
                                    }
                                    prey = (int) (prey + height_max_2);
                                }
                            }
                        }
                        // One unit of space after each product.
                        prey = prey + 1;//商品间距
                    }

                } else {
                    for (TicketDetailBean detailBean : detailBeans) {
                        /**循环内容类型1是字段模块,2是文字模块,3是样式模块*/
                        if (detailBean.getItemType() == 1) {
                            int total = 0;//总权重
                            for (FieldBean fieldBean : detailBean.getItempContent()) {
                                total += fieldBean.getWeight();
                            }
                            float height_max = 0.0f;
                            int prex = 1;
                            for (FieldBean fieldBean : detailBean.getItempContent()) {
                                // Header and footer fields are printed as "title:value", with the
                                // value taken from orderMaster.
                                String s = fieldBean.getTitle() + ":" + ConvertUtil.getOrderMasterField(fieldBean.getId(), getUser_2(), orderMaster);
                                int textw = w;
                                if (detailBean.getArrangement() == 0) {
                                    textw = (w - 2) * fieldBean.getWeight() / total;
                                }
                                float height = fontsize * 1.2f * getLine(s, fontsize, textw, 1);
                                parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), s,
                                        textw, (int) height, prex, prey, 0f,
                                        0, 0, 0, ticket.getFontSize(), false, false, false, fieldBean.getId(), fieldBean.getTitle(), fieldBean.getTitle() + ":"));
                                if (detailBean.getArrangement() == 0) {
                                    prex = prex + textw;
                                    if (height > height_max) {
                                        height_max = height;
                                    }
                                } else {
                                    prey = (int) (prey + height);
                                }
                            }
                            if (detailBean.getArrangement() == 0) {
                                prey = (int) (prey + height_max);
                            }
                        } else if (detailBean.getItemType() == 2) {
                            // Block type 2 is free text at full width, one line of font size plus
                            // one high, with no wrapping measured.
                            parmasBeans.add(new ViewParmasBean().setTextType(PrintConstants.TEXTTYPE, getTag(), detailBean.getText(),
                                    w, (int) fontsize + 1, 1f, prey, 0f,
                                    0, 1, 0, fontsize, false, false, false, "", "", ""));
                            prey = (int) (prey + (fontsize + 1));
                        } else if (detailBean.getItemType() == 3) {
                            // Block type 3 is a preset design. Its items keep their own positions
                            // relative to the block and are shifted down by the current cursor;
                            // the template's own objects are changed in place before being added.
                            for (ViewParmasBean v : detailBean.getStyle().getParmaslist()) {
                                v.setY(v.getY() + prey);
                                parmasBeans.add(v);
                            }
                            prey = prey + detailBean.getStyle().getHeight();
                        }
                    }
                }
            }
            style.setParmaslist(parmasBeans);
            // Total receipt height is the final cursor plus the template's bottom padding.
            style.setHeight(prey + ticket.getBottomPadding());
        }
    }

    /**
     * Fits the preview to the screen width minus 32 dp. For example on a 1080 px screen at 3 px
     * per dp the area is 984 px; a 58-unit-wide, 200-unit-high receipt gives a scale of 58/984 and
     * a container of about 984 × 3393 px.
     */
    public void setBack() {
        screenWidth = MyUtil.getScreenWidth(this);
        dip2px = ConvertUtil.dip2px(this, 1f);
        screenWidth = screenWidth - dip2px * 32;//去除左右边距
        scale = (float) style.getWidth() / (float) screenWidth;
        int h = (int) (style.getHeight() / scale);//根据缩放比例计算出来的手机实际像素
        int w = (int) (style.getWidth() / scale);//根据缩放比例计算出来的手机实际像素
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTicket.getLayoutParams();
        params.width = w;
        params.height = h;
        rlTicket.setLayoutParams(params);
        rlTicket.setScale(scale);
    }


    /**
     * Draws the built layout into rlTicket, only when the chosen template has a name. The work
     * runs on the main thread after a 300 ms delay under a progress dialog, and when subPrint is 1
     * printing starts once every item is placed.
     */
    public void setStyle() {
        if (null != ticket && !TextUtils.isEmpty(ticket.getName())) {
            progressDialog.setMessage("加载样式...");
            progressDialog.show();
            Observable
                    .timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            try {
                                rlTicket.removeAllViews();
                                for (ViewParmasBean parma : style.getParmaslist()) {
                                    // Each item is converted for display with the current scale
                                    // and dp size before it is added.
                                    ViewParmasBean mParams = new ViewParmasBean(parma, false, 0, 0, scale, dip2px);
                                    LogUtils.i("parma=" + parma.toString());
                                    // Items are dispatched by view type. QR items with empty
                                    // content are skipped, file images are decoded from the stored
                                    // path, and logo, cloud and field images are loaded
                                    // asynchronously by getPhoto.
                                    if (mParams.getViewType() == PrintConstants.TEXTTYPE) {
                                        rlTicket.addTextView(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.SHEETTYPE) {
                                        rlTicket.addSheet(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.LINETYPE) {
                                        rlTicket.addLine(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.QETYPE1 && !TextUtils.isEmpty(mParams.getContentText())) {
                                        rlTicket.addQR1View(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.QETYPE2 && !TextUtils.isEmpty(mParams.getContentText())) {
                                        rlTicket.addQR2View(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.IMAGETYPE) {
                                        // The content text is treated as a local file path for
                                        // this type.
                                        Bitmap bitmap = BitmapFactory.decodeFile(mParams.getContentText());
                                        rlTicket.createPhoto(bitmap, mParams);
                                    } else if (mParams.getViewType() == PrintConstants.LOGOTYPE) {
                                        getPhoto(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.YUNIMAGETYPE) {
                                        getPhoto(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.FIELDTEXTTYPE) {

                                        // Field text items without a stored name get one looked up
                                        // from the field id, plus a "name:" head, before their
                                        // value is filled from orderMaster.
                                        if (TextUtils.isEmpty(mParams.getFieldName())) {
                                            mParams.setFieldName(ConvertUtil.getFieldName(mParams.getFieldId()));
                                            mParams.setFieldHead(mParams.getFieldName() + ":");
                                        }
                                        mParams.setContentText(ConvertUtil.getOrderMasterField(mParams.getFieldId(), getUser_2(), orderMaster));
                                        rlTicket.addTextView(mParams);
                                    } else if (mParams.getViewType() == PrintConstants.FIELDIMAGETYPE) {
                                        mParams.setContentText(ConvertUtil.getOrderMasterField(mParams.getFieldId(), getUser_2(), orderMaster));
                                        getPhoto(mParams);
                                    }
                                }
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                // Images from getPhoto may still be loading at this point; they
                                // join the preview only when they arrive.
                                if (subPrint == 1) {
                                    startPrint();
                                }
                            } catch (Exception e) {
                                // Any failure while drawing still closes the dialog, and the
                                // automatic print is then not started.
                                e.printStackTrace();
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads the image named by the item's content text through Picasso on an IO thread and adds it
     * to the preview on the main thread. Field images go through createPhoto; logo and cloud
     * images are stored on the item and added as an image view.
     */
    public void getPhoto(ViewParmasBean mParams) {
        Observable
                .create(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        try {
                            // get() blocks until the image is loaded, which is why this runs on
                            // Schedulers.io().
                            Bitmap bitmap = PicassoUtil
                                    .getPicasso()
                                    .load(mParams.getContentText())
                                    .placeholder(R.mipmap.icon_no_image)
                                    .error(R.mipmap.icon_no_image)
                                    .get();
                            // Nothing is emitted when loading yields no bitmap or throws
                            // IOException, so no image view is added for that item.
                            if (bitmap != null) {
                                subscriber.onNext(bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("e=" + e.getMessage());
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        if (mParams.getViewType() == PrintConstants.FIELDIMAGETYPE) {
                            rlTicket.createPhoto(bitmap, mParams);
                        } else {
                            mParams.setPhoto(bitmap);
                            rlTicket.addImageView(mParams);
                        }
                    }
                });
    }


    /**
     * Fills the summary: the status text follows the voucher type, with types 2, 4 and 10 all
     * shown as a return, and any unlisted type leaves the text unchanged.
     */
    public void setView() {
        switch (orderMaster.getVchType()) {
            case 1:
                tvComplete.setText("采购成功");
                break;
            case 2:
            case 4:
                tvComplete.setText("退货成功");
                break;
            case 3:
                tvComplete.setText("销售成功");
                break;
            case 9:
                tvComplete.setText("收银成功");
                break;
            case 10:
                tvComplete.setText("退货成功");
                break;
            case 11:
                tvComplete.setText("兑换成功");
                break;
            case 29:
                tvComplete.setText("调拨成功");
                break;
            case 30:
                tvComplete.setText("调价成功");
                break;
            case 12:
                tvComplete.setText("盘点成功");
                break;
        }
        tvNum.setText("编号:" + orderMaster.getOrderNum());
        tvTotalQty.setText("合计数量:" + orderMaster.getTotalQty(true));
        // Type 11 shows points instead of money, type 12 shows only the quantity, and every other
        // type shows amount, discount and payable total.
        if (orderMaster.getVchType() == 11) {//兑换显示积分
            tvTotalPrice.setText("商品积分:" + orderMaster.getTotalIntegral());
            tvPayablePrice.setVisibility(View.GONE);
            tvTotalDiscount.setVisibility(View.GONE);
        } else if (orderMaster.getVchType() == 12) {//盘点只有数量
            tvTotalPrice.setVisibility(View.GONE);
            tvPayablePrice.setVisibility(View.GONE);
            tvTotalDiscount.setVisibility(View.GONE);
        } else {//其他显示金额
            tvTotalPrice.setText("商品金额:" + orderMaster.getTotalPrice(true));
            tvTotalDiscount.setText("合计优惠:" + orderMaster.getTotalDiscount(true));
            tvPayablePrice.setText("合计金额:" + orderMaster.getPayablePrice(true));
        }
        tvTicketWidth.setText(ticket.getWidth() + "mm");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // A template picked in TicketStyleOldActivity replaces the current one, and the layout
            // is rebuilt, resized and redrawn in that order.
            ticket = (TicketBean) data.getSerializableExtra("ticket");
            tvTicketWidth.setText(ticket.getWidth() + "mm");
            /**开始读取模板*/
            readTicket();
            setBack();
            setStyle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回按钮
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key finishes with completeType 0, the same result as the top return button.
            intent = new Intent();
            intent.putExtra("completeType", 0);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saves the current template name as the default, then on an IO thread captures the preview as
     * a bitmap of the template's width and height and sends it to the printer manager. The dialog
     * is closed on completion or error.
     */
    public void startPrint() {
        KBSpreferences.setPrintTicketStyleName(ticket.getName());
        progressDialog.setMessage("打印中...");
        progressDialog.show();
        Observable
                .create(new Observable.OnSubscribe<Bitmap>() {
                    @Override
                    public void call(Subscriber<? super Bitmap> subscriber) {
                        try {
                            // On the automatic first print the capture waits one second, then
                            // clears the flag so later prints start at once.
                            if (subPrint == 1) {
                                Thread.sleep(1000);
                                subPrint = 0;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap = rlTicket.getPrintbitmap1(0, 0, style.getWidth(), style.getHeight());
                        // Milliseconds since the previous print are passed to the printer; since
                        // firstTime starts at 0, the first print passes the full current time.
                        long differenceTimes = System.currentTimeMillis() - firstTime;
                        firstTime = System.currentTimeMillis();
                        printDeviceManager.printTicket(bitmap, style.getWidth(), style.getHeight(), 1, differenceTimes);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // An exception thrown inside the background block arrives here, and the dialog
                    // is still dismissed.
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

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out with a non-zero width and height.
     */
    public Bitmap getPrintBitmap(RelativeLayout rootView) {
        //第一步，根据View的宽高，以及Bitmap.Config参数创建bitmap
        //第二步，构建一个画布，将刚刚创建的bitmap作为画布的背景
        Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //第三步，调用View的draw(canvas)，将View的内容画到上面定义的画布
        rootView.draw(canvas);
        return bitmap;
    }

    /**
     * Printer manager, created in initPrint only after permission is granted.
     */
    private PrintDeviceManager printDeviceManager;

    /**
     * Gets the shared manager once, using the print application context, and asks it to reconnect
     * the printer.
     */
    public void initPrint() {
        if (printDeviceManager == null) {
            printDeviceManager = PrintDeviceManager.getInstance(PrintApplication.getPrintApplication());
        }
        if (printDeviceManager != null) {
            //连接蓝牙设备
            printDeviceManager.reconnectDevice();
        }
    }

    /**
     * Time of the last print in milliseconds, updated by startPrint.
     */
    private long firstTime = 0;

}
