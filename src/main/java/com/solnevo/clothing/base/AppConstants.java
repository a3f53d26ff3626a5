/*
 * Collects fixed values shared across the app: server base addresses, string keys, integer request
 * codes and list entry type codes. Two addresses are built from others by string concatenation, so
 * they change with their bases. MyApplication uses USER_SAVE as the name of the private file that
 * stores the current user, and passes SERVER_PRINT_URL to the print network setup when the
 * application starts. The integer codes in this class are all distinct, so any two can be told
 * apart when compared.
 */
package com.solnevo.clothing.base;

public class AppConstants {
    /**
     * Base for IMAGE_URL, so changing it moves every image address built from that constant.
     */
    public static final String SERVER_URL = "http://clothing.example:8080";
    public static final String SERVER_PRINT_URL = "https://cloudstyle.example";

    public static final String SERVER_PRINT_URL_TEST = "http://cloudstyle-test.example:8080";

    public static final String IMAGE_URL = SERVER_URL + "/image/";
    public static final String YUN_STYLE_URL = "http://yunstyle.example";

    public static final String YUN_STYLE_IMAGE_URL = YUN_STYLE_URL + "/template/";
    public static final String IMAGE_PATH = "/pqprint/image/";
    public static final String LOGIN_SAVE = "login_save";
    public static final String USER_PWD = "user_pwd";
    public static final String USER_NUM = "user_num";
    /**
     * MyApplication.setUser passes this to saveObject as a file name for openFileOutput, so it
     * must stay a plain file name without path separators.
     */
    public static final String USER_SAVE = "user_save";
    public static final String YUN_USER_PWD = "yun_user_pwd";
    public static final String YUN_USER_NUM = "yun_user_num";
    public static final String ENTERPRISE_NAME = "enterprise_name";
    public static final String ENTERPRISE_ID = "enterprise_id";
    public static final String WAREHOUSE_ID = "warehouse_id";
    public static final String WAREHOUSE_NAME = "warehouse_name";
    public static final String CUSTOMER_ID = "customer_id";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String PAYTYPE_ID = "paytype_id";
    public static final String PAYTYPE_NAME = "paytype_name";
    public static final String PRODUCT_W = "product_w";
    public static final String PAYTYPE_QR = "paytype_qr";
    public static final String PAY_BINDTYPE = "pay_bindtype";
    public static final String PRODUCT_H = "product_h";
    //商品规格配置
    public static final String PRODUCT_FIELD = "product_field";
    //小票
    public static final String PRINT_TICKET = "print_ticket";
    //小票ID
    public static final String PRINT_TICKET_ID = "print_ticket_id";
    public static final String PRINT_TICKET_NAME = "print_ticket_name";
    //标签
    public static final String PRINT_LABEL = "print_label";
    public static final String PRINT_SET_NEW = "print_set_new";

    public static final String PRINT_STYLE = "print_styles";
    public static final String PRINT_FONT = "print_font";
    public static final String NOW_PRINT_STYLE = "now_print_style";

    public static final String SEE_STOP = "see_stop";
    public static final String CHECK_PRINT = "check_print";
    public static final String SUB_PRINT = "sub_print";
    public static final String PURCHASE_PRINT = "purchase_print";
    public static final String SALE_PRINT = "sale_print";
    public static final String EXCHANGE_PRINT = "exchange_print";
    public static final String MOVE_PRINT = "move_print";
    public static final String OFTEN_MENU = "often_menu";
    public static final String ALL_MENU = "all_menu";
    /**
     * From here on, each request code is unique in this class; a new code should take an unused
     * value, counting the 111 and the 2xx values further down.
     */
    public static final int REQUEST_SCAN = 100;
    public static final int REQUEST_SUPPLIER = 101;
    public static final int REQUEST_PRODUCT = 102;
    public static final int REQUEST_WAREHOUSE = 103;
    public static final int REQUEST_PRODUCT_ADD = 104;
    public static final int REQUEST_CUSTOMER = 105;
    public static final int REQUEST_PAYTYPE = 106;
    public static final int REQUEST_AUTHORITY = 107;
    public static final int REQUEST_DRAFT = 108;
    public static final int REQUEST_PAY_CODE = 109;
    public static final int REQUEST_USER = 110;
    public static final int REQUEST_MEMBER = 117;
    public static final int REQUEST_ORDERPAY = 118;
    public static final int REQUEST_PRODUCTTYPE = 119;
    public static final int REQUEST_BRAND = 120;
    public static final int REQUEST_PLACE = 121;
    public static final int REQUEST_SIZE_CODE = 122;
    public static final int REQUEST_COLOR_CODE = 123;
    public static final int REQUEST_UNIT_CODE = 124;
    public static final int REQUEST_START_STOCK_CODE = 125;
    public static final int REQUEST_TICK_PRINT = 126;
    public static final int REQUEST_WAREHOUSE2 = 127;
    /**
     * 131 follows 127 here while 128 to 130 are declared below; the values still do not collide.
     */
    public static final int REQUEST_STYLE = 131;

    public static final int REQUEST_PRINT_TICKET_EDIT = 128;
    public static final int REQUEST_PRINT_EDIT = 129;
    public static final int REQUEST_BARCODE_DETAIL = 130;
    public static final int REQUEST_STYLE_OLD = 211;


    public static final int PERMISSIONS_REQUEST_UPVERSION = 111;

    /**
     * Album, camera and crop codes come in two sets, 204 to 206 here and the _B variants 207 to
     * 209, so two separate image flows can be told apart by code.
     */
    public static final int REQUEST_ALBUM = 204;
    public static final int REQUEST_CAMERA = 205;
    public static final int REQUEST_CROP = 206;

    public static final int REQUEST_ALBUM_B = 207;
    public static final int REQUEST_CAMERA_B = 208;
    public static final int REQUEST_CROP_B = 209;
    public static final int REQUEST_MENU_MANAGE = 210;

    /**
     * 201 to 203 mark top, item and bottom entries and share no value with any request code above.
     */
    public static final int ADAPTER_TOP = 201;
    public static final int ADAPTER_ITEM = 202;
    public static final int ADAPTER_BOTTOM = 203;
}
