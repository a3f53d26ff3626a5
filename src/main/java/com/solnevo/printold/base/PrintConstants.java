/*
 * Shared int codes and string keys: a request code, key strings for stored device and typeface
 * values, and numeric codes for template parts and element types. The codes fall into separate
 * groups, so one int can say which kind it is: 2–7 plus 100–101 for ticket template parts, 111–117
 * for standard element types and 118–123 for custom ones.
 */
package com.solnevo.printold.base;

public class PrintConstants {
    public static final int REQUEST_ENABLE_BT = 1;


    public static final String DEVICE_MAC = "device_mac";
    public static final String DEVICE_TYPE = "device_type";

    public static final String TYPEFACE = "typeface";

    //模板样式
    public static final int TICKET_STYLE =100;
    public static final int SEQUENCETYPE = 101;
    /**
     * These values sit in the template-style group beside TICKET_STYLE and SEQUENCETYPE, even
     * though they are not numbered next to them.
     */
    public static final int TICKET_TOP_FIELD = 2;
    public static final int TICKET_LIST_FIELD = 3;
    public static final int TICKET_BOTTOM_FIELD = 4;
    public static final int TICKET_TOP_STYLE = 5;
    public static final int TICKET_LIST_CONTEXT = 6;
    public static final int TICKET_BOTTOM_STYLE = 7;

    //标准模板类型
    public static final int TEXTTYPE = 111;
    public static final int QETYPE1 = 112;
    public static final int QETYPE2 = 113;
    public static final int IMAGETYPE = 114;
    public static final int LOGOTYPE = 115;
    public static final int LINETYPE = 116;
    public static final int SHEETTYPE = 117;

    //自定义模板类型
    public static final int FIELDTEXTTYPE = 118;
    public static final int FIELDQR1TYPE = 119;
    public static final int FIELDIMAGETYPE = 120;
    public static final int YUNIMAGETYPE = 121;
    public static final int FIELDQR2TYPE = 122;
    public static final int TIMETYPE = 123;
}
