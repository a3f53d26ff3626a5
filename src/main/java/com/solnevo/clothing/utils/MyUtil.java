/*
 * Static helpers for an Android clothing-order app: reading assets, parsing numbers, throttling
 * clicks, requesting permissions, and turning print templates into absolute printer layouts. The
 * print path starts with old-format ticket or style beans. getPrintTicketByOld and
 * getPrintStyleByOld migrate these by a JSON round trip. readTicketToStyle then walks a ticket's
 * sections with a running y cursor, measuring each text block with getLine to emit positioned
 * ViewParmasBean items. isDoubleClick keeps one static timestamp shared by all its callers in the
 * process. getDefaultFieldId builds its field list from the bundled printfield1 asset through
 * getJson.
 */
package com.solnevo.clothing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.solnevo.base.net.utils.LogUtils;
import com.solnevo.base.utils.GsonUtils;
import com.solnevo.base.utils.ToastUtils;
import com.solnevo.clothing.base.MyApplication;
import com.solnevo.clothing.bean.OrderBean;
import com.solnevo.clothing.bean.OrderDetailBean;
import com.solnevo.clothing.bean.OrderMasterBean;
import com.solnevo.print.bean.FieldBean;
import com.solnevo.print.bean.PrintStyleBean;
import com.solnevo.print.bean.PrintTicketBean;
import com.solnevo.print.bean.PrintTicketDetailBean;
import com.solnevo.printold.bean.TicketBean;
import com.solnevo.sdk.Base.PrintConstants;
import com.solnevo.sdk.Bean.ViewParmasBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class MyUtil {

    /**
     * Appends the asset's lines with no separator, because readLine strips the line breaks and
     * none are added back. The reader uses the platform default charset. On an IOException the
     * stack trace is printed and whatever was read so far is returned, which may be an empty
     * string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        //使用IO流读取json文件内容
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Uses the default locale's NumberFormat with grouping turned off, which by default keeps at
     * most three fraction digits and drops trailing zeros. Where '.' is the decimal mark,
     * 1234.56789 gives "1234.568" and 2.0 gives "2".
     */
    public static String getNumToString(double b) {
        NumberFormat format = NumberFormat.getInstance();
        format.setGroupingUsed(false);
        return format.format(b);
    }

    /**
     * Width in pixels of the default display, read through the window service.
     */
    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
    }

    /**
     * Each of the len digits is a random int in [0, 10000) taken modulo 10. Digits are appended as
     * text, so leading zeros are kept, e.g. "0392" for len 4. A len of 0 or less gives "". The
     * code is also printed to standard output.
     */
    public static String getRandomNumCode(int len) {
        int[] dd = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        Random rand = new Random();
        String code = "";
        for (int i = 0; i < len; i++) {
            code = code + dd[(rand.nextInt(10000)) % (dd.length)];
        }
        System.out.println(code);
        return code;
    }

    /**
     * Scans from the end and stops at the first character that Character.isDigit rejects. A sign
     * or a dot therefore gives false, an empty string gives true, and a null str throws
     * NullPointerException.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isInteger(String str) {
        if (null == str || "".equals(str)) {
            return false;
        }
        // Allows one optional leading '+' or '-' followed by one or more digits. "+12" and "-7"
        // match; "1.0", " 3" and "-" do not.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        return pattern.matcher(str).matches();
    }

    /**
     * The int that str spells, or 0 when isInteger rejects it or it does not fit in an int.
     */
    public static int getInteger(String str) {
        try {
            // Integer.valueOf accepts the leading '+' that isInteger allows, so "+12" gives 12.
            return isInteger(str) ? Integer.valueOf(str) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Like isInteger, but one dot may come before, among or after the digits, e.g. ".5" or "5.".
     * A lone "." or "-" is rejected explicitly.
     */
    public static boolean isDouble(String str) {
        if (null == str || "".equals(str) || ".".equals(str) || "-".equals(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        return pattern.matcher(str).matches();
    }

    /**
     * Counts the characters after the first dot and is true only when a dot exists and more than
     * two characters follow it. For "1.234", bitPos is 1 and 5 - 1 - 1 = 3, so the result is true;
     * "1.23" and "123" give false. A null str throws.
     */
    public static boolean isBitPos(String str) {
        int bitPos = str.indexOf(".");
        LogUtils.i("bitPos=" + bitPos);
        if (str.length() - bitPos - 1 > 2 && bitPos != -1) {
            return true;
        }
        return false;
    }

    /**
     * Time in milliseconds of the last accepted click, shared by every isDoubleClick caller. It
     * starts at 0, so the first call passes unless d is at least the current epoch time in
     * milliseconds.
     */
    private static long mLastClick = 0;

    /**
     * 处理快速点击问题
     */
    public static boolean isDoubleClick(long d) {
        // A call within d ms of the last accepted click returns true and leaves mLastClick
        // unchanged, so rejected taps do not extend the window. With d 500, clicks at 0, 300 and
        // 600 ms give false, true, false.
        if (System.currentTimeMillis() - mLastClick <= d) {
            return true;
        }
        mLastClick = System.currentTimeMillis();
        return false;
    }

    /**
     * 防止重复点击
     *
     * @param view  需要防止双击的view
     * @param delay 需要设置的延迟对点击的影响
     */
    public static void shakeClick(final View view, long delay) {
        // The view ignores clicks until the posted runnable runs on the view's message queue after
        // delay ms and makes it clickable again. Calling this again before then posts a second
        // runnable.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, delay);
    }

    public static double getTwoDecimal(double num) {
        // new BigDecimal(double) takes the exact binary value of num before rounding. So 1.005,
        // which a double holds as just under 1.005, gives 1.0, while 3.14159 gives 3.14.
        BigDecimal dd = new BigDecimal(num);
        BigDecimal d1 = dd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return d1.doubleValue();
    }

    /**
     * Missing permissions are gathered into one '|'-joined string, then split back into an array
     * for a single request with request code 1. A toast asks the user to allow them, and the
     * method returns false at once without waiting for the answer. mContexts must be an Activity
     * whenever a permission is missing, because the request goes through a cast. The result is
     * true only when every listed permission is already granted, which includes an empty array.
     */
    public static boolean getPermissions(Context mContexts, String[] permissions) {
        String s = "";
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(mContexts, permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (!s.equals("")) {
                    s += "|";
                }
                s += permissions[i];
            }
        }
        if (!s.equals("")) {
            LogUtils.i("s="+s);
            for (String s1 : s.split("\\|")) {
                LogUtils.i("s="+s1);
            }
            ActivityCompat.requestPermissions((Activity) mContexts, s.split("\\|"), 1);
            ToastUtils.shortToast("请允许使用权限");
            return false;
        }
        //权限都申请了
        return true;
    }
    /**
     * Prefixes the current time in milliseconds to the last path segment, so "/a/b/photo.png"
     * gives the millisecond count followed by "photo.png". A null uri returns null. A path with no
     * '/' leaves result null, which the concatenation renders as "null".
     */
    public static String getFileName(Uri uri) {
        String result = null;
        if (uri == null) return result;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            result = path.substring(cut + 1);
        }
        return System.currentTimeMillis() + result;
    }
    /**
     * Migrates an old TicketBean by serializing it to JSON and parsing that as a PrintTicketBean,
     * so Gson carries over only fields whose JSON names match. Each view in each detail's embedded
     * style is then adjusted like the views in getPrintStyleByOld. A null template content returns
     * the converted bean unchanged, and details with no style or no style content are skipped.
     */
    public static PrintTicketBean getPrintTicketByOld(TicketBean ticket) {
        PrintTicketBean ticketBean = GsonUtils.toBean(GsonUtils.toJson(ticket), PrintTicketBean.class);
        if(ticketBean.getTemplateContent() == null) return ticketBean;
        for (int i = 0; i < ticketBean.getTemplateContent().size(); i++) {
            for (int j = 0; j < ticketBean.getTemplateContent().get(i).size(); j++) {
                if (ticketBean.getTemplateContent().get(i).get(j).getStyle() == null || ticketBean.getTemplateContent().get(i).get(j).getStyle().getTemplateContent() == null) continue;
                for (int k = 0; k < ticketBean.getTemplateContent().get(i).get(j).getStyle().getTemplateContent().size(); k++) {
                    //模板布局
                    ViewParmasBean par = ticketBean.getTemplateContent().get(i).get(j).getStyle().getTemplateContent().get(k);
                    // Each view's width grows by its font size, e.g. width 40 with font size 8
                    // becomes 48.
                    par.setWidth(par.getWidth() + par.getFontSize());
                    // A view bound to a field becomes data type 2 and copies its field id, name
                    // and head into the data column id, name and head.
                    if (!TextUtils.isEmpty(par.getFieldId())){
                        par.setDataType(2);
                        par.setDataColId(par.getFieldId());
                        par.setDataColName(par.getFieldName());
                        par.setDataColHead(par.getFieldHead());
                    }
                    // Two old field view types are mapped to their plain counterparts; the second
                    // check tests the type as updated by the first.
                    if (par.getViewType() == PrintConstants.FIELDQR1TYPE) par.setViewType(PrintConstants.QETYPE1);
                    if (par.getViewType() == PrintConstants.FIELDTEXTTYPE) par.setViewType(PrintConstants.TEXTTYPE);
                    // par is the element just read, so this writes back the same object, whose
                    // changes are already in place.
                    ticketBean.getTemplateContent().get(i).get(j).getStyle().getTemplateContent().set(k, par);
                }
            }
        }
        return ticketBean;
    }

    /**
     * Applies the same per-view migration as getPrintTicketByOld to a single style. It also builds
     * the background photo by prefixing a fixed template URL base to the old style's photo name.
     * The template content must not be null here.
     */
    public static PrintStyleBean getPrintStyleByOld(com.solnevo.printold.bean.PrintStyleBean style) {
        PrintStyleBean ticketBean = GsonUtils.toBean(GsonUtils.toJson(style), PrintStyleBean.class);
        ticketBean.setBackgroundPhoto("http://style.example/template/" + style.getBackgroundPhoto());
        for (int i = 0; i < ticketBean.getTemplateContent().size(); i++) {
            ViewParmasBean par = ticketBean.getTemplateContent().get(i);
            par.setWidth(par.getWidth() + par.getFontSize());
            if (!TextUtils.isEmpty(par.getFieldId())){
                par.setDataType(2);
                par.setDataColId(par.getFieldId());
                par.setDataColName(par.getFieldName());
                par.setDataColHead(par.getFieldHead());
            }
            if (par.getViewType() == PrintConstants.FIELDQR1TYPE) par.setViewType(PrintConstants.QETYPE1);
            if (par.getViewType() == PrintConstants.FIELDTEXTTYPE) par.setViewType(PrintConstants.TEXTTYPE);
            ticketBean.getTemplateContent().set(i, par);
        }
        return ticketBean;
    }

    /**
     * Counts how many lines text wraps into at width w with a TextPaint of the given size. align 0
     * picks normal alignment and any other value picks centered; the 1.5 spacing multiplier does
     * not change the count. Every caller here passes 1.
     */
    private static int getLine(String text, float fontSize, int w, int align) {
        TextPaint textPaintTitle = new TextPaint();
        textPaintTitle.setTextSize(fontSize);
        StaticLayout staticLayoutTitle = new StaticLayout(text, textPaintTitle,
                w, align == 0 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER, 1.5f, 0.0f, false);
        return staticLayoutTitle.getLineCount();
    }

    /**
     * Lays a ticket template out as absolute positions. y is a running vertical cursor that starts
     * at the top padding and is advanced by every block; the final height is y plus the bottom
     * padding. Section index 1 is repeated once per order in datas and filled from each product.
     * Every other section is filled once from the master order. Each text block is 1.2 times the
     * font size tall per wrapped line. Returns null when the ticket has no template content.
     */
    public static PrintStyleBean readTicketToStyle(PrintTicketBean ticketsItem, OrderMasterBean data, ArrayList<OrderBean> datas) {
        PrintStyleBean style = new PrintStyleBean();
        style.setWidth(ticketsItem.getWidth());
        style.setHorizontalOffset(ticketsItem.getHorizontalOffset());
        style.setVerticalOffset(ticketsItem.getVerticalOffset());
        style.setDarkness(ticketsItem.getDarkness());
        style.setSpeed(ticketsItem.getSpeed());
        style.setPaperType(1);
        ArrayList<ViewParmasBean> list = new ArrayList<>();
        int y = ticketsItem.getTopPadding();
        if(ticketsItem.getTemplateContent() == null) return null;
        //加入标题
        if (!TextUtils.isEmpty(ticketsItem.getTitle())) {
            // The title is bold and one point larger than the body. At body size 10 it uses 11,
            // and if it wraps to 2 lines h = 11 * 1.2 * 2 = 26.4, which gives a height of 26 and
            // moves y by 26 after truncation.
            float fontSize = ticketsItem.getFontSize() + 1;
            int lines = getLine(ticketsItem.getTitle(), fontSize, ticketsItem.getWidth(), 1);
            float h = fontSize * 1.2F * lines;
            list.add(new ViewParmasBean.Builder()
                    .viewType(PrintConstants.TEXTTYPE)
                    .contentText(ticketsItem.getTitle())
                    .width(ticketsItem.getWidth())
                    .height((int) h)
                    .x(1)
                    .y(y)
                    .fontSize(fontSize)
                    .isBold(true)
                    .build());
            y = (int) (y + h);
        }
        for (int i = 0; i < ticketsItem.getTemplateContent().size(); i++) {
            float fontSize = ticketsItem.getFontSize();
            ArrayList<PrintTicketDetailBean> content = ticketsItem.getTemplateContent().get(i);
            // Sections after the first are separated by a dashed line with 1 unit of space above
            // and below it. The dash text repeats "- " once per width unit.
            if (i != 0) {
                y = (int) (y + 1f);
                String a = "";
                for (int j = 0; j < ticketsItem.getWidth() ; j++) {
                    a += "- ";
                }
                list.add(new ViewParmasBean.Builder().viewType(PrintConstants.LINETYPE).contentText(a).width(ticketsItem.getWidth() - 2).height(0.2f).x(1).y(y).interval(1).stype(1).build());
                y = (int) (y + 1f);
            }
            // For each order, the section's detail items are laid out in turn, and 1 unit of space
            // is added after each order.
            if (i == 1) {
                //加入每一行内容
                for (OrderBean item : datas) {
                    for (PrintTicketDetailBean detail : content) {
                        // Item type 1 prints one product value per field. With arrangement 0 the
                        // fields share a row, and each gets (width - 2) * weight / totalWeight
                        // with integer division. For width 50 and weights 1, 2, 1, that gives 12,
                        // 24 and 12, placed at x 1, 13 and 37, and the row is as tall as its
                        // tallest cell. Any other arrangement stacks full-width fields, moving y
                        // by each one's height. Weights must sum to more than zero when
                        // arrangement is 0.
                        if (detail.getItemType() == 1) {
                            int totalWeight = 0;
                            for (FieldBean field : detail.getItempContent()) {
                                totalWeight += field.getWeight();
                            }
                            int x = 1;
                            float h = 0;
                            for (FieldBean field : detail.getItempContent()) {
                                int w = ticketsItem.getWidth();
                                // The product field is read with an empty OrderDetailBean, because
                                // this item does not iterate detail rows. An empty value is
                                // printed as a single space.
                                String s1 = ConvertUtil.getProductField(field.getId(), MyApplication.getUser_2(), item.getProduct(), new OrderDetailBean());
                                if (detail.getArrangement() == 0){
                                    w = (ticketsItem.getWidth() - 2) * field.getWeight() / totalWeight;
                                }
                                int lines = getLine(s1, fontSize, w, 1);
                                float lineH = 1.2F * fontSize * lines;
                                list.add(new ViewParmasBean.Builder()
                                        .viewType(PrintConstants.TEXTTYPE)
                                        .contentText(TextUtils.isEmpty(s1) ? " " : s1)
                                        .width(w)
                                        .height((int) (lineH))
                                        .x(x)
                                        .y(y)
                                        .fontSize(ticketsItem.getFontSize())
                                        .dataColId(field.getId())
                                        .dataColName(field.getTitle())
                                        .dataColHead(field.getTitle() + ":")
                                        .build());
                                if (detail.getArrangement() == 0){
                                    x += w;
                                    if (lineH > h) h = lineH;
                                }else {
                                    y = (int) (y + lineH);
                                }
                            }
                            if (detail.getArrangement() == 0 ) {
                                y = (int) (y + h);
                            }

                        }else if (detail.getItemType() == 4){
                            //打印明细标题
                            int totalWeight = 0;
                            // Item type 4 prints a header row of field titles, then one row per
                            // product detail of the order, all using the same weighted widths. x
                            // advances for every cell whatever the arrangement, and a non-zero
                            // arrangement leaves each cell at full width.
                            for (FieldBean field : detail.getItempContent()) {
                                totalWeight += field.getWeight();
                            }
                            int x = 1;
                            float h = 0;
                            for (FieldBean field : detail.getItempContent()) {
                                int w = ticketsItem.getWidth();
                                if (detail.getArrangement() == 0){
                                    w = (ticketsItem.getWidth() - 2) * field.getWeight() / totalWeight;
                                }
                                int lines = getLine(field.getTitle(), fontSize, w, 1);
                                float lineH = 1.2F * fontSize * lines;
                                list.add(new ViewParmasBean.Builder()
                                        .viewType(PrintConstants.TEXTTYPE)
                                        .contentText(field.getTitle())
                                        .width(w)
                                        .height((int) lineH)
                                        .x(x)
                                        .y(y)
                                        .fontSize(fontSize)
                                        .build());
                                x += w;
                                if (lineH > h) h = lineH;
                            }
                            y = (int) (y + h);
                            //打印明细内容
                            for(OrderDetailBean detailBean:item.getProductDetails()){
                                int totalWeights = 0;
                                for (FieldBean field : detail.getItempContent()) {
                                    totalWeights += field.getWeight();
                                }
                                int xs = 1;
                                float hs = 0;
                                for (FieldBean field : detail.getItempContent()) {
                                    int w = ticketsItem.getWidth();
                                    if (detail.getArrangement() == 0){
                                        w = (ticketsItem.getWidth() - 2) * field.getWeight() / totalWeights;
                                    }
                                    // Each cell reads its field from the order's product together
                                    // with the current detail row.
                                    String s1 = ConvertUtil.getProductField(field.getId(), MyApplication.getUser_2(), item.getProduct(), detailBean);
                                    int lines = getLine(s1, fontSize, w, 1);
                                    float lineH = 1.2F * fontSize * lines;
                                    list.add(new ViewParmasBean.Builder()
                                            .viewType(PrintConstants.TEXTTYPE)
                                            .contentText(s1)
                                            .width(w)
                                            .height((int) lineH)
                                            .x(xs)
                                            .y(y)
                                            .fontSize(fontSize)
                                            .build());
                                    xs += w;
                                    if (lineH > hs) hs = lineH;
                                }
                                y = (int) (y + hs);
                            }
                        }
                    }
                    y = y + 1;
                }
            } else {
                for (PrintTicketDetailBean detail : content) {
                    //字段项
                    if (detail.getItemType() == 1) {
                        // Item type 1 in the other sections prints "title:value" from the master
                        // order data. It uses the same weighted widths and row-or-stacked
                        // arrangement as the product fields.
                        int totalWeight = 0;
                        for (FieldBean field : detail.getItempContent()) {
                            totalWeight += field.getWeight();
                        }
                        int x = 1;
                        float h = 0;
                        for (FieldBean field : detail.getItempContent()) {
                            int w = ticketsItem.getWidth();
                            String s1 = field.getTitle() + ":" + ConvertUtil.getOrderMasterField(field.getId(), MyApplication.getUser_2(), data);
                            if (detail.getArrangement() == 0){
                                w = (ticketsItem.getWidth() - 2) * field.getWeight() / totalWeight;
                            }
                            int lines = getLine(s1, fontSize, w, 1);
                            float lineH = 1.2F * fontSize * lines;
                            list.add(new ViewParmasBean.Builder()
                                    .viewType(PrintConstants.TEXTTYPE)
                                    .contentText(s1)
                                    .width(w)
                                    .height(lineH)
                                    .x(x)
                                    .y(y)
                                    .fontSize(ticketsItem.getFontSize())
                                    .dataColId(field.getId())
                                    .dataColHead(field.getTitle() + ":")
                                    .dataColName(field.getTitle())
                                    .build());
                            if (detail.getArrangement() == 0){
                                x += w;
                                if (lineH > h) h = lineH;
                            }else {
                                y = (int) (y + lineH);
                            }

                        }
                        if (detail.getArrangement() == 0 ) {
                            y = (int) (y + h);
                        }

                    } else if (detail.getItemType() == 2) {
                        //文本行
                        int h = (int) fontSize + 1;
                        // Item type 2 is one fixed text line whose height is the truncated font
                        // size plus 1. y moves by the untruncated font size plus 1, so with font
                        // 9.5 the height is 10 and y then grows by 10 after truncation.
                        list.add(new ViewParmasBean.Builder()
                                .viewType(PrintConstants.TEXTTYPE)
                                .contentText(detail.getText())
                                .width(ticketsItem.getWidth())
                                .height(h)
                                .x(1)
                                .y(y)
                                .fontSize(fontSize)
                                .build());
                        y = (int) (y + (fontSize + 1f));
                    } else if (detail.getItemType() == 3) {
                        // Item type 3 embeds a prepared style. Its views are shifted down by y in
                        // place and added as the same objects, so the ticket's embedded style
                        // keeps the shifted positions afterwards. y then advances by that style's
                        // height.
                        for (ViewParmasBean par : detail.getStyle().getTemplateContent()) {
                            par.setY(par.getY() + y);
                            list.add(par);
                        }
                        y = y + detail.getStyle().getHeight();
                    }
                }
            }
        }
        style.setTemplateContent(list);
        style.setHeight(y + ticketsItem.getBottomPadding());
        return style;
    }

    /**
     * Loads the printfield1 asset as a FieldBean list and keeps fields by sort value for each
     * mode. Mode 0 keeps sorts 0 and 1, mode 1 keeps 2 and 3, mode 2 keeps only 2, and mode 3
     * keeps 0 and 2. showAll must be 0 to 3, since any other value leaves newList null and the
     * copy on return throws NullPointerException.
     */
    public static ArrayList<FieldBean> getDefaultFieldId(Context context, int showAll) {
        ArrayList<FieldBean> list = GsonUtils.toBean(getJson(context, "printfield1"), new TypeToken<ArrayList<FieldBean>>(){}.getType());
        List<FieldBean> newList = null;
        if (showAll == 0){
            newList =list.stream().filter(i ->
                    i.getSort() == 0 || i.getSort() == 1)
                    .collect(Collectors.toList());
        }else if(showAll == 1){
            newList =list.stream().filter(i ->
                    i.getSort() == 2 || i.getSort() == 3)
                    .collect(Collectors.toList());
        }else if(showAll == 2){
            newList =list.stream().filter(i ->
                    i.getSort() == 2)
                    .collect(Collectors.toList());
        }else if(showAll == 3){
            newList =list.stream().filter(i ->
                    i.getSort() == 0 || i.getSort() == 2)
                    .collect(Collectors.toList());
        }
        return new ArrayList<>(newList);
    }
}
