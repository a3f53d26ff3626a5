/*
 * Shared constants: string keys, request codes that tell apart results returned to a screen, route
 * strings for screens, and numeric app codes. Values must stay unique within each group so that a
 * lookup by value finds one meaning.
 */
package com.solnevo.printedit.base;

/**
 * Des：常量
 */
public class PrintEditConstants {
    /**
     * Each string key below has a distinct value, so no two entries collide wherever they are used
     * as keys.
     */
    public static final String NOW_PRINT_STYLE = "now_print_style";//当前 模板
    public static final String PRINT_STYLE = "print_styles";//模板
    public static final String SAVE_PRINT_DEVICE = "save_print_device";//地址
    public static final String SAVE_PRINT_LOG = "save_print_log";//打印 日志
    public static final String APP_CODE = "app_code";//登录 平台
    public static final String ENTERPRISE_ID = "enterprise_id";//存ID
    public static final String YUN_USER_NUM = "yun_user_num";//账号
    public static final String YUN_USER_PWD = "yun_user_pwd";//密码
    public static final String SAVE_REMIND = "save_remind";//  提醒
    public static final String FIRST_OPEN = "first_open";//  第一次开启
    public static final String AGREEMENT = "agreement";//个人信息保护指引
    public static final String PRIVACY = "privacy";//用户指引
    public static final String DELETION = "deletion";//注销协议
    public static final String CHANGELOG = "changelog";//更新说明
    public static final String SAVE_SLEEP_STATE = "save_sleep_state";//打印 不打印
    public static final String USER_DATA_FIELD = "user_data_field"; //外置 表格数据 字段
    public static final String USER_DATA_COL = "user_data_col";//外置 表格数据 字段列
    public static final String USER_NFC = "user_nfc";//NFC 配置
    public static final String SAVE_DATA_FILE = "save_data_file";//外置 表格数据
    /**
     * The constant is spelled LANGUAGE_SELSCT while its value is language_select, and references
     * must use the constant's spelling.
     */
    public static final String LANGUAGE_SELSCT = "language_select";//语言选择
    public static final String PRINT_FONT = "print_font";//打印机 固件信息
    public static final String SAVE_MAX_LOCAL = "save_max_local";//标签平台 本地标签数量

    /**
     * The request codes are distinct ints: 100, 101, 103, 111, 127 to 129, and each value from 202
     * to 233 exactly once. A new code must avoid all of them so a returned result maps back to one
     * request.
     */
    public static final int PERMISSIONS_REQUEST_UPVERSION = 111;
    public static final int REQUEST_PRINT_TICKET_EDIT = 128;
    public static final int REQUEST_ME = 101;        //跳转到设置页面
    public static final int REQUEST_SCAN = 100;     //打开扫一扫
    public static final int REQUEST_STYLE = 127;     //模板
    public static final int REQUEST_PRINT_EDIT = 129;     //富文本模板
    public static final int REQUEST_FONT = 103;   //字体库
    public static final int REQUEST_VIDEO = 202;     //上传视频
    public static final int REQUEST_SELECT_VIDEO = 203;     //选择视频
    public static final int REQUEST_ALBUM_A = 204;     //打开相册A
    public static final int REQUEST_CAMERA_A = 205;     //打开相机A
    public static final int REQUEST_CROP_A = 206;     //裁剪A
    public static final int REQUEST_ALBUM_B = 207;     //打开相册B
    public static final int REQUEST_CAMERA_B = 208;     //打开相机B
    public static final int REQUEST_CROP_B = 209;     //裁剪B
    public static final int REQUEST_ALBUM_C = 210;     //打开相册C
    public static final int REQUEST_CAMERA_C = 211;     //打开相机C
    public static final int REQUEST_CROP_C = 212;     //裁剪C
    /**
     * The D group sits at 223 to 225 because 213 to 222 are held by codes further down, so the
     * list is not in numeric order.
     */
    public static final int REQUEST_ALBUM_D = 223;     //打开相册D
    public static final int REQUEST_CAMERA_D = 224;     //打开相机D
    public static final int REQUEST_CROP_D = 225;     //裁剪D
    public static final int REQUEST_USER = 226;     //注销
    public static final int REQUEST_ALARM_CLOCK = 213;     //定时
    public static final int REQUEST_EXCEL = 214;     //选择Excel
    public static final int REQUEST_FIELD_CHINESE = 215;     //选择联想英语
    public static final int REQUEST_FIELD_PRODUCT = 216;     //选择品牌
    public static final int REQUEST_FIELD_STYLE = 217;     //选择模板
    public static final int REQUEST_AGREEMENT = 218;     //个人信息保护指引
    public static final int REQUEST_SCAN_A = 219;     //拓展扫描
    public static final int REQUEST_EXCEL_DETAIL = 220;     //芯片机绑定 外置内存Excel字段清单
    public static final int REQUEST_FIELD_TAG = 221;     //获取 文本字段
    public static final int REQUEST_DATA_COL_TAG = 222;     //列 文本字段
    public static final int REQUEST_FIELD_IMAGE_TAG = 227;     //获取 图形字段
    public static final int REQUEST_ENABLE_BT = 228;     //打开蓝牙
    public static final int REQUEST_SELECT_EXCEL = 229;     //选择 计量表格
    /**
     * 231 is listed before 230; order here does not matter, only that each value stays unique.
     */
    public static final int REQUEST_LOGIN = 231;     //登录
    public static final int REQUEST_STYLE_SET = 230;     //打印设置
    public static final int REQUEST_PRODUCT = 232;     //创建商品
    public static final int REQUEST_SELECT_PDF = 233;     //选择 PDF 文件

    /**
     * Route strings share the /app/ prefix followed by a screen name, and each one is distinct.
     */
    public static final String ACTIVITY_CHINESE = "/app/ChineseSearchListActivity";
    public static final String ACTIVITY_PRINTEDIT = "/app/PrintEditTextActivity";    //创建模块
    public static final String ACTIVITY_LOGIN = "/app/LoginActivity";
    public static final String ACTIVITY_SET = "/app/SetActivity";    //设置
    public static final String ACTIVITY_PRODUCT_PRINT = "/app/ProductPrintSetActivity";
    public static final String ACTIVITY_PRODUCT = "/app/ProductAddActivity";
    public static final String ACTIVITY_PRODUCT_LIST = "/app/ProductListActivity";

    /**
     * App codes are 1, 2 and 5 through 10; 3 and 4 have no constant, so an int of 3 or 4 matches
     * none of these names.
     */
    public static final int APP_CODE_PUQU = 1;  //APPCode
    public static final int APP_CODE_QU = 2;
    public static final int APP_CODE_QUOEM = 5;        //OEM打印机
    public static final int APP_CODE_MINZHONG = 6;
    public static final int APP_CODE_YANCAO = 7;
    public static final int APP_CODE_JCD = 8;
    public static final int APP_CODE_DXM = 9;
    public static final int APP_CODE_TATTOO = 10;        //纹绣

}
