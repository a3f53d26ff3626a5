/*
 * Shared constants for the printing SDK, in four groups: preference keys stored as strings,
 * integer codes for each kind of printable element, Bluetooth connection states, and the two
 * document kinds. The groups reuse numbers, such as 111 for both TEXTTYPE and CONNECT_FAILED, and
 * 112 and 113 for both QR types and connection states, so a code must only be compared against
 * others from its own group.
 */
package com.solnevo.sdk.Base;

/***
 * 
 * 一些共用的常量
 * 
 * 
 */
public class PrintConstants {
	/**
	 * 判断是第一次开启app的preference name值
	 */
	public static final String FIRST_OPEN = "first_open";
	/**
	 * 保存用户id
	 */
	public static final String USER_ID = "user_id";
	/**
	 * 保存用户账户
	 */
	public static final String USER_NUM = "user_num";
	/**
	 * 保存用户密码
	 */
	public static final String USER_PWD = "user_pwd";
	/**
	 * 保存用户是否保存密码
	 */
	public static final String USER_SAVE = "user_save";
	/**
	 * 保存连接蓝牙打印的设备mac地址
	 */
	public static final String DEVICE_MAC = "device_mac";

	/**
	 * 保存连接蓝牙打印的设备类型
	 */
	public static final String DEVICE_TYPE = "device_type";

	/**
	 * 保存打印机字体设置
	 */
	public static final String TYPEFACE = "typeface";

	/**
	 * 打印页面流水号
	 */
	public static final int SEQUENCETYPE = 101;

	/**
	 * 打印页面框选号
	 */
	public static final int SHEETCELLTYPE = 102;
	/**
	 * 打印QR码类型1
	 */
	public static final int QETYPE1 = 112;
	/**
	 * 打印QR码类型2
	 */
	public static final int QETYPE2 = 113;

	/**
	 * 画边框
	 */
	public static final int FRAMETYPE = 105;

	/**
	 * 风格
	 */
	public static final int TICKET_STYLE = 106;

	/**
	 * 打印图片(本地)
	 */

	public static final int IMAGETYPE = 114;

	/**
	 * 打印logo
	 */

	public static final int LOGOTYPE = 115;

	/**
	 * 画线
	 */
	public static final int LINETYPE = 116;

	/**
	 * 打印字段内容
	 */
	public static final int SHEETTYPE = 117;
	/**
	 * 打印标签名称（底层默认）
	 */
	public static final int TEXTTYPE = 111;
	/**
	 * 打印标签名称
	 */
	public static final int FIELDTEXTTYPE = 118;
	/**
	 * 打印QR码
	 */
	public static final int FIELDQR1TYPE = 119;
	/**
	 * 打印图片
	 */
	public static final int FIELDIMAGETYPE = 120;
	/**
	 * 打印云图片
	 */
	public static final int YUNIMAGETYPE = 121;
	/**
	 * 打印弧形文本
	 */
	public static final int ARCTEXTTYPE = 124;
	/**
	 * 打印QR码2
	 */
	public static final int FIELDQR2TYPE = 122;
	/**
	 * 打印时间
	 */
	public static final int TIMETYPE = 123;
	
	/**
	 * 打印形状
	 */
	public static final int SHAPETYPE = 210;
	
	/**
	 * 字体路径
	 */
	public static final String FONT_PATH = "/pqprint/font/";

	/**
	 * The only constant with value 1, so it cannot be mistaken for any element, connection or
	 * document code, all of which are 101 or higher.
	 */
	public static final int REQUEST_ENABLE_BT = 1;

	/**
	 * 连接错误
	 */
	public static final int CONNECT_FAILED = 111;
	/**
	 * 连接成功
	 */
	public static final int CONNECT_SUCCESS = 110;
	/**
	 * 连接关闭
	 */
	public static final int CONNECT_CLOSED = 112;
	/**
	 * 连接中
	 */
	public static final int CONNECT_CONNECTION = 113;
	
	/**
	 * The document kinds start at 1001, above every element code (101 to 210) and connection code
	 * (110 to 113), so these two never match any of them.
	 */
	public static final int LABEL_TYPE = 1001;
	public static final int TICKET_TYPE = 1002;
}
