/*
 * Holds the settings of one layout element: its type code, id, position, size and rotation, text
 * and font style, barcode and QR options, table rows, columns and cells, a bound data field, and
 * date and time formatting. Gson fills it from JSON, and the alternate names let either of two
 * keys populate the same field. The four set...Type helpers each forward to setData, passing zeros
 * or empty strings for the parts their kind does not use. The copying constructor builds a scaled
 * copy: it remaps some type codes, then converts the geometry in one of two directions chosen by a
 * flag, which it records.
 */
package com.solnevo.printold.bean;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Bold, italic and underline are each kept twice, as a boolean and as a 0/1 int. The getters
 * report a style as set when either form is, and the setters write both.
 */
public class ViewParmasBean implements Serializable {
    /**
     * 单位转换过了 标志位
     */
    private boolean isProportion = false;
    /**
     * 控件类型
     */
    private int viewType;
    /**
     * 唯一标识
     */
    private long viewTag;
    /**
     * 字体大小
     */
    @SerializedName(value = "fontSize", alternate = "viewSize")
    private float fontSize = 0;
    /**
     * 是否锁定
     */
    private boolean isLock;
    /**
     * 是否选择
     */
    private boolean isChoice;
    /**
     * 数据类型
     */
    private int dataType;
    /**
     * 步长
     */
    private int stepVolume;
    /**
     * 内容
     */
    @SerializedName(value = "contentText", alternate = "content")
    private String contentText;
    /**
     * 控件宽度
     */
    @SerializedName(value = "width", alternate = "viewWidth")
    private float width;
    /**
     * 控件高度
     */
    @SerializedName(value = "height", alternate = "viewHeight")
    private float height;
    /**
     * 控件x坐标
     */
    private float x;
    /**
     * 控件y坐标
     */
    private float y;

    /**
     * 角度
     */
    @SerializedName(value = "angle", alternate = "rotation")
    private float angle;

    /**
     * Changed only through setCodeSize. setData leaves it untouched and the copying constructor
     * does not carry it over, so a copy starts at 0.
     */
    private float codeSize = 0;
    /**
     * 字体是否加粗
     */
    private boolean isBold;
    /**
     * Int mirror of isBold, so either form read from JSON can mark the text bold. isBold() returns
     * true when this is 1, even if the boolean is false.
     */
    private int bold;
    /**
     * 字体是否设置斜体
     */
    private boolean isItalic;
    /**
     * Int mirror of isItalic. isItalic() joins the two with OR, and setItalic keeps them in step.
     */
    private int itasic;
    /**
     * 字体是否设置下划线
     */
    private boolean isUnderLine;
    /**
     * Int mirror of isUnderLine. isUnderLine() joins the two with OR, and setUnderLine keeps them
     * in step.
     */
    private int underline;

    /**
     * 字体类型
     */
    private int font;
    /**
     * 条形码编码格式
     */
    @SerializedName(value = "coding", alternate = "format")
    private int coding;
    /**
     * 二维码容错级别
     */
    @SerializedName(value = "level", alternate = "correctLevel")
    private int level;
    /**
     * eexcel控件 _行
     */
    private int row;
    /**
     * eexcel控件 _列
     */
    private int col;
    /**
     * eexcel控件 _边框宽度
     */
    private float borderWidth;

    /**
     * eexcel控件 _单元格
     */
    private ArrayList<CellBean> cell;

    /**
     * 数据id
     */
    @SerializedName(value = "fieldId", alternate = "fieldid")
    private String fieldId;
    /**
     * 字段名称
     */
    private String fieldName;
    /**
     * 自定义的字段名称
     */
    @SerializedName("fieldNameM")
    private String fieldHead;

    /**
     * 二维码 大小
     */
    private int stype;
    /**
     * 二维码 边框大小
     */
    private float interval;
    /**
     * 文本对其方式
     */
    private int alignmen = 0x01;
    /**
     * 图片的位图
     */
    private Bitmap photo;
    /**
     *  图片控件  是否黑白图
     */
    private int isPBarCode;
    /**
     * 字间距
     */
    private float wordSpace;
    /**
     * 条形码扩展  文字位置
     */
    private int textLocation = 2;
    /**
     * 时间扩展  偏移日期
     */
    private int offset;
    /**
     * 时间扩展  时间格式
     */
    private String timeFormat;
    /**
     * 时间扩展  日期格式
     */
    private String dateFormat;
    /**
     * 字体加删除线
     */
    private int deleteline;
    private int fontName;


    /**
     * Sets an image or code element. codeType goes into coding, and the text style, table,
     * date/time and step fields are cleared to 0, false, an empty string or null. The int width
     * and height are widened to float, so fractional sizes cannot be given here.
     */
    public ViewParmasBean setImageType(int viewType, long viewTag, String contentText, int width, int height, float x, float y, float angle, int codeType, int alignment, int textLocation, int level, String fieldId, String fieldName, String fieldHead) {
        return setData(viewType, viewTag, contentText, width, height, x, y, angle, 0, 0, codeType, alignment, textLocation, level, 0, 0, false, false, false, fieldId, fieldName, fieldHead, 0, "", "", 0, 0, 0, null);
    }

    /**
     * Sets a text element. coding, level, alignment and textLocation are all written as 0, so
     * alignment ends at 0 rather than the field's initial 0x01, and textLocation at 0 rather than
     * 2.
     */
    public ViewParmasBean setTextType(int viewType, long viewTag, String contentText, int width, int height, float x, float y, float angle, int dataType, int stepVolume, int font, float fontSize, boolean isBold, boolean isItalic, boolean isUnderLine, String fieldId, String fieldName, String fieldHead) {
        return setData(viewType, viewTag, contentText, width, height, x, y, angle, dataType, stepVolume, 0, 0, 0, 0, font, fontSize, isBold, isItalic, isUnderLine, fieldId, fieldName, fieldHead, 0, "", "", 0, 0, 0, null);
    }

    /**
     * Sets a time element. offset and the two format strings are kept, while fieldId, fieldName
     * and fieldHead become empty strings rather than null.
     */
    public ViewParmasBean setTimeType(int viewType, long viewTag, String contentText, int width, int height, float x, float y, float angle, int font, float fontSize, boolean isBold, boolean isItalic, boolean isUnderLine, int offset, String dateFormat, String timeFormat) {
        return setData(viewType, viewTag, contentText, width, height, x, y, angle, 0, 0, 0, 0, 0, 0, font, fontSize, isBold, isItalic, isUnderLine, "", "", "", offset, dateFormat, timeFormat, 0, 0, 0, null);
    }

    /**
     * Sets a table element. contentText becomes an empty string, and the cell list is stored as
     * given rather than copied, so later changes to that list show up in this bean.
     */
    public ViewParmasBean setSheetType(int viewType, long viewTag, int width, int height, float x, float y, float angle, int col, int row, float borderWidth, ArrayList<CellBean> cell) {
        return setData(viewType, viewTag, "", width, height, x, y, angle, 0, 0, 0, 0, 0, 0, 0, 0, false, false, false, "", "", "", 0, "", "", col, row, borderWidth, cell);
    }

    /**
     * Overwrites every field it names in one pass and returns this so calls can chain. photo,
     * isPBarCode, isLock, isChoice, codeSize, isProportion and the int style mirrors keep their
     * old values. As a result, isBold(), isItalic() and isUnderLine() can still report true after
     * false is passed if a mirror holds 1.
     */
    public ViewParmasBean setData(int viewType, long viewTag, String contentText, int width, int height, float x, float y, float angle, int dataType, int stepVolume, int codeType, int alignment, int textLocation, int level, int font, float fontSize, boolean isBold, boolean isItalic, boolean isUnderLine, String fieldId, String fieldName, String fieldHead, int offset, String dateFormat, String timeFormat, int col, int row, float borderWidth, ArrayList<CellBean> cell) {
        this.viewType = viewType;
        this.viewTag = viewTag;
        this.fontSize = fontSize;
        this.angle = angle;
        this.contentText = contentText;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderLine = isUnderLine;
        this.width = width;
        this.height = height;
        this.coding = codeType;
        this.level = level;
        this.font = font;
        this.x = x;
        this.y = y;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.fieldHead = fieldHead;
        this.col = col;
        this.row = row;
        this.borderWidth = borderWidth;
        this.cell = cell;
        this.alignmen = alignment;
        this.textLocation = textLocation;
        this.offset = offset;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.dataType = dataType;
        this.stepVolume = stepVolume;
        return this;
    }

    /**
     * Every field starts at its declared default, such as alignmen 0x01 and textLocation 2, and
     * Gson can create instances through this constructor.
     */
    public ViewParmasBean() {

    }

    /**
     * Copies viewBean while converting its geometry. decimal is the scale factor, left and top are
     * an origin offset, and inTheLengthOfTheFrame is a frame inset applied only to types 0x74 and
     * 0x75. Style values come through the getters, so a source whose int mirror is 1 gives a copy
     * whose boolean is true. photo refers to the same Bitmap object as the source. A decimal of 0
     * makes the float divisions yield infinity or NaN rather than throw.
     */
    public ViewParmasBean(ViewParmasBean viewBean, boolean isProportion, float left, float top, float decimal, int inTheLengthOfTheFrame) {
        this.viewType = viewBean.getViewType();
        this.viewTag = viewBean.getViewTag();
        this.angle = viewBean.getAngle();
        this.contentText = viewBean.getContentText();
        this.isBold = viewBean.isBold();
        this.bold = this.isBold ? 1 : 0;
        this.isItalic = viewBean.isItalic();
        this.isUnderLine = viewBean.isUnderLine();
        this.font = viewBean.getFont();
        this.coding = viewBean.getCoding();
        this.level = viewBean.getLevel();
        this.row = viewBean.getRow();
        this.col = viewBean.getCol();
        this.borderWidth = viewBean.getBorderWidth();
        this.fieldId = viewBean.getFieldId();
        this.fieldHead = viewBean.getFieldHead();
        this.fieldName = viewBean.getFieldName();
        this.photo = viewBean.getPhoto();
        this.alignmen = viewBean.getAlignmen();
        this.textLocation = viewBean.getTextLocation();
        this.dataType = viewBean.getDataType();
        this.stepVolume = viewBean.getStepVolume();
        this.offset = viewBean.getOffset();
        this.timeFormat = viewBean.getTimeFormat();
        this.dateFormat = viewBean.getDateFormat();
        // 旧控件类型映射为新类型
        if (viewType == 0x013c) {
            this.viewType = 0x76;
        } else if (viewType == 0x013E) {
            this.viewType = 0x77;
        } else if (viewType == 0x013D) {
            this.viewType = 0x78;
        }
        // isPBarCode is not read from the source, so it starts at 0 here. It becomes 1 only for a
        // bean whose type, after remapping, is 0x77.
        if (this.viewType == 0x77) {
            this.isPBarCode = 1;
        }
        //一维码特殊处理
        if (this.viewType == 0x70 && this.isPBarCode == 1) {
            this.viewType = 0x77;
        }
        // 未换算时按比例缩小并加上偏移，否则去掉偏移并按比例放大
        if (!isProportion) {
            if (this.viewType == 0x74 || this.viewType == 0x75) {
                // Shrinks by decimal, then grows by ten frame units and shifts back five, which
                // keeps the element centred on its frame. Example: decimal 2, frame 1, left 10,
                // width 100 and x 40 give width 50 + 10 = 60 and x 20 + 10 - 5 = 25.
                this.width = viewBean.getWidth() / decimal + inTheLengthOfTheFrame * 10;
                this.height = viewBean.getHeight() / decimal + inTheLengthOfTheFrame * 10;
                this.x = viewBean.getX() / decimal + left - inTheLengthOfTheFrame * 5;
                this.y = viewBean.getY() / decimal + top - inTheLengthOfTheFrame * 5;
            } else {
                // Other types only scale and shift. With decimal 2 and left 10, an x of 40 becomes
                // 20 + 10 = 30.
                this.width = viewBean.getWidth() / decimal;
                this.height = viewBean.getHeight() / decimal;
                this.x = viewBean.getX() / decimal + left;
                this.y = viewBean.getY() / decimal + top;
            }
            // Font size and border width scale by the same factor for every type, with no frame or
            // origin term.
            this.fontSize = viewBean.getFontSize() / decimal;
            this.borderWidth = viewBean.getBorderWidth() / decimal;
            // A null cell list leaves this.cell null. Otherwise a new list is built with one new
            // CellBean per source cell, carrying its text, style and font with the font size
            // scaled, so the source list and its cells stay unchanged.
            if (viewBean.getCell() != null) {
                this.cell = new ArrayList<>();
                for (CellBean celli : viewBean.getCell()) {
                    CellBean cellBean = new CellBean(celli.getContentText(),
                            celli.getFontSize() / decimal,
                            celli.isBold(),
                            celli.isItalic(),
                            celli.isUnderLine(),
                            celli.getFont());
                    cell.add(cellBean);
                }
            }
        } else {
            if (this.viewType == 0x74 || this.viewType == 0x75) {
                // Exact inverse of the other branch. Width 60 with frame 1 and decimal 2 gives (60
                // - 10) * 2 = 100, and x 25 with left 10 gives (25 - 10 + 5) * 2 = 40, restoring
                // the values in the earlier example.
                this.width = (viewBean.getWidth() - inTheLengthOfTheFrame * 10) * decimal;
                this.height = (viewBean.getHeight() - inTheLengthOfTheFrame * 10) * decimal;
                this.x = (viewBean.getX() - left + inTheLengthOfTheFrame * 5) * decimal;
                this.y = (viewBean.getY() - top + inTheLengthOfTheFrame * 5) * decimal;
            } else {
                this.width = viewBean.getWidth() * decimal;
                this.height = viewBean.getHeight() * decimal;
                this.x = (viewBean.getX() - left) * decimal;
                this.y = (viewBean.getY() - top) * decimal;
            }
            // Multiplying here undoes the division done when the flag is false, so a round trip
            // with the same decimal returns the original sizes up to float rounding.
            this.fontSize = viewBean.getFontSize() * decimal;
            this.borderWidth = viewBean.getBorderWidth() * decimal ;
            if (viewBean.getCell() != null) {
                this.cell = new ArrayList<>();
                for (CellBean celli : viewBean.getCell()) {
                    CellBean cellBean = new CellBean(celli.getContentText(),
                            celli.getFontSize() * decimal,
                            celli.isBold(),
                            celli.isItalic(),
                            celli.isUnderLine(),
                            celli.getFont());
                    cell.add(cellBean);
                }
            }
        }

        // Stores the flag the caller passed, so isProportion() on the copy tells which of the two
        // branches produced its geometry.
        this.isProportion = isProportion;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getStepVolume() {
        return stepVolume;
    }

    public void setStepVolume(int stepVolume) {
        this.stepVolume = stepVolume;
    }

    public boolean isProportion() {
        return isProportion;
    }

    public void setProportion(boolean proportion) {
        isProportion = proportion;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public ArrayList<CellBean> getCell() {
        return cell;
    }

    public void setCell(ArrayList<CellBean> cell) {
        this.cell = cell;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public boolean isItalic() {
        // True when either the boolean or the int mirror marks italic.
        return isItalic || (itasic == 1);
    }

    /**
     * Writes both forms, so a mirror value of 1 that came from JSON is cleared when false is
     * passed.
     */
    public void setItalic(boolean itasic) {
        isItalic = itasic;
        this.itasic = isItalic ? 1 : 0;
    }

    public boolean isUnderLine() {
        return isUnderLine || (underline == 1);
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
        this.underline = isUnderLine ? 1 : 0;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldHead() {
        return fieldHead;
    }

    public void setFieldHead(String fileHead) {
        this.fieldHead = fileHead;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCoding() {
        return coding;
    }

    public void setCoding(int code) {
        this.coding = code;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public Bitmap getPhoto() {
        return photo;
    }

    public void setPhoto(Bitmap photo) {
        this.photo = photo;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public float getX() {
        return x;
    }

    public void setX(float left) {
        this.x = left;
    }

    public float getY() {
        return y;
    }

    public void setY(float top) {
        this.y = top;
    }

    public long getViewTag() {
        return viewTag;
    }

    public void setViewTag(long viewTag) {
        this.viewTag = viewTag;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public boolean isBold() {
        return isBold || (bold == 1);
    }

    /**
     * Writes both the boolean and the 0/1 mirror, so isBold() afterwards matches the value passed.
     */
    public void setBold(boolean bold) {
        isBold = bold;
        this.bold = bold ? 1 : 0;
    }

    /**
     * The cast truncates toward zero, so a width of 99.9 reads as 99 and one of -0.5 reads as 0.
     */
    public int getViewWidth() {
        return (int) width;
    }

    public int getViewHeight() {
        return (int) height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * Stores the int as a float. setViewWidth and setWidth write the same field that the float
     * getters read.
     */
    public void setViewHeight(int height) {
        this.height = height;
    }


    public void setWidth(float width) {
        this.width = width;
    }


    public void setViewWidth(int width) {
        this.width = width;
    }

    public int getTextLocation() {
        return textLocation;
    }

    public void setTextLocation(int textLocation) {
        this.textLocation = textLocation;
    }

    public int getAlignmen() {
        return alignmen;
    }

    public void setAlignmen(int alignmen) {
        this.alignmen = alignmen;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public float getCodeSize() {
        return codeSize;
    }

    public void setCodeSize(float codeSize) {
        this.codeSize = codeSize;
    }

    public int getIsPBarCode() {
        return isPBarCode;
    }

    public void setIsPBarCode(int isPBarCode) {
        this.isPBarCode = isPBarCode;
    }

    @Override
    public String toString() {
        return "ViewParmasBean{" +
                "isProportion=" + isProportion +
                ", viewType=" + viewType +
                ", viewTag=" + viewTag +
                ", contentText='" + contentText + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", x=" + x +
                ", y=" + y +
                ", angle=" + angle +
                ", fontSize=" + fontSize +
                ", isBold=" + isBold +
                ", bold=" + bold +
                ", isItalic=" + isItalic +
                ", itasic=" + itasic +
                ", isUnderLine=" + isUnderLine +
                ", underline=" + underline +
                ", font=" + font +
                ", coding=" + coding +
                ", level=" + level +
                ", row=" + row +
                ", col=" + col +
                ", borderWidth=" + borderWidth +
                ", cell=" + cell +
                ", fieldId='" + fieldId + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", fieldHead='" + fieldHead + '\'' +
                ", stype=" + stype +
                ", interval=" + interval +
                ", textLocation=" + textLocation +
                ", isPBarCode=" + isPBarCode +
                ", wordSpace=" + wordSpace +
                ", stepVolume=" + stepVolume +
                ", fontName=" + fontName +
                ", dataType=" + dataType +
                ", deleteline=" + deleteline +
                ", alignmen=" + alignmen +
                ", photo=" + photo +
                '}';
    }
}
