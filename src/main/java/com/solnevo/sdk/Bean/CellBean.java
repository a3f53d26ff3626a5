/*
 * Holds one table cell's text, text style, grid position and span, data-source binding and editor
 * state, and is Serializable with Gson names on two fields. Bold, italic, underline and
 * strike-through are stored as int 0/1 and have both int and boolean setters; the boolean readers
 * test for exactly 1, so a stored 2 reads as false. The copy constructor copies all 26 fields one
 * by one; the long constructor sets most of them but leaves id, col, row and isChoice at their
 * defaults.
 */
package com.solnevo.sdk.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CellBean implements Serializable {
	private int id;
	private String contentText = "";
	private float fontSize;
	/**
	 * Any int is accepted through setBold(int), but isBold reports true only for 1; the same holds
	 * for itasic, underline and deleteline.
	 */
	private int bold;
	private int itasic;
	private int underline;
	private int deleteline;
	private String fontName;
	private String fontFileName;
	private int autoWrap = 1;// 0:单行，1:自动换行
	/**
	 * col and row have no getter or setter here, so they change only through the copy constructor
	 * or through Gson, which writes private fields by reflection.
	 */
	private int col;
	private int row;
	private int colSpan = 1;//占索引几列1,2,3等等
	private int rowSpan = 1;//占索引几行1,2,3等等
	private int alignment = 1;//0:左对齐, 1:水平居中, 2:右对齐
	private int textLocation = 1;//0:内容上方，1:内容居中，2:内容下方
	private int dataType;//0:文本，1:数据源
	private int stepVolume = 1;
	private String dataColName;
	private String dataColHead = "";
	private String dataColId;
	private String fieldName = "";
	/**
	 * In JSON this field is keyed "fieldNameM", not "fieldHead", both when written and when read.
	 */
	@SerializedName("fieldNameM")
	private String fieldHead = "";//右边框标题
	/**
	 * Gson writes the key "fieldId" and reads either "fieldId" or "fieldid"; if both appear in one
	 * object, reading fails as a duplicate.
	 */
	@SerializedName(value ="fieldId", alternate={"fieldid"})
	private String fieldId;
	/**
	 * With no annotation the JSON key is "isChoice"; the setter is named setChoice.
	 */
	private boolean isChoice = false;
	private boolean isGone = false;

	/**
	 * Leaves the field defaults in place: empty contentText, dataColHead, fieldName and fieldHead,
	 * both spans 1, alignment and textLocation 1 (centred), stepVolume 1, autoWrap 1, null font
	 * names and ids, and 0 for the other numbers.
	 */
	public CellBean() {
		super();
	}

	/**
	 * 拷贝构造方法
	 */
	public CellBean(CellBean cellBean) {
		// A null argument throws NullPointerException here; the Strings are shared with the
		// source, which is harmless since Strings cannot change.
		this.id = cellBean.id;
		this.contentText = cellBean.contentText;
		this.fontSize = cellBean.fontSize;
		this.bold = cellBean.bold;
		this.itasic = cellBean.itasic;
		this.underline = cellBean.underline;
		this.deleteline = cellBean.deleteline;
		this.fontFileName = cellBean.fontFileName;
		this.fontName = cellBean.fontName;
		this.autoWrap = cellBean.autoWrap;
		this.col = cellBean.col;
		this.row = cellBean.row;
		this.colSpan = cellBean.colSpan;
		this.rowSpan = cellBean.rowSpan;
		this.alignment = cellBean.alignment;
		this.textLocation = cellBean.textLocation;
		this.dataType = cellBean.dataType;
		this.stepVolume = cellBean.stepVolume;
		this.dataColName = cellBean.dataColName;
		this.dataColId = cellBean.dataColId;
		this.fieldId = cellBean.fieldId;//右边框Id
		this.fieldName = cellBean.fieldName;//右边框名字
		this.fieldHead = cellBean.fieldHead;//右边框标题
		this.dataColHead = cellBean.dataColHead;
		this.isChoice = cellBean.isChoice;//是否被选中
		this.isGone = cellBean.isGone;//是否有效：比如合并单元格后，索引小的那个单元格，被合并的那个单元格就是无效的
	}

	/**
	 * The four style booleans become 1 or 0, e.g. bold=true stores 1 and isBold returns true. A
	 * null contentText or fieldHead replaces the empty-string default with null. id, col and row
	 * stay 0 and isChoice stays false.
	 */
	public CellBean(String contentText, float fontSize, boolean bold,
			boolean itasic, boolean underline, boolean deleteline,
			int alignment, int textLocation, String fontFileName, String fontName,
			int dataType, int stepVolume, String dataColId, String dataColName, String dataColHead,
			String fieldId, String fieldName, String fieldHead,
			int colSpan, int rowSpan,boolean isGone,int autoWrap) {
		super();
		this.contentText = contentText;
		this.fontSize = fontSize;
		this.bold = bold ? 1 : 0;
		this.itasic = itasic ? 1 : 0;
		this.underline = underline ? 1 : 0;
		this.deleteline = deleteline ? 1 : 0;
		this.alignment = alignment;
		this.textLocation = textLocation;
        this.fontFileName = fontFileName;
		this.fontName = fontName;
		this.dataType = dataType;
		this.stepVolume = stepVolume;
		this.dataColName = dataColName;
		this.dataColId = dataColId;
		this.dataColHead = dataColHead;
		this.colSpan = colSpan;
		this.rowSpan = rowSpan;
		this.isGone = isGone;
		this.autoWrap = autoWrap;
		this.fieldId = fieldId;
		this.fieldName = fieldName;
		this.fieldHead = fieldHead;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getDataColHead() {
		return dataColHead;
	}

	public void setDataColHead(String dataColHead) {
		this.dataColHead = dataColHead;
	}

	public void setFieldHead(String fieldHead) {
		this.fieldHead = fieldHead;
	}

	public String getContentText() {
		return contentText;
	}

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public int getTextLocation() {
		return textLocation;
	}

	public void setTextLocation(int textLocation) {
		this.textLocation = textLocation;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public float getFontSize() {
		return fontSize;
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}

	public void setBold(int bold) {
		this.bold = bold;
	}

	public void setItasic(int itasic) {
		this.itasic = itasic;
	}

	public void setUnderline(int underline) {
		this.underline = underline;
	}

	public void setDeleteline(int deleteline) {
		this.deleteline = deleteline;
	}

    /**
     * Only a stored value of exactly 1 counts as bold.
     */
    public boolean isBold() {
        return bold == 1;
    }

    public void setBold(boolean bold) {
        this.bold = bold ? 1 : 0;
    }

    /**
     * Returns a boolean despite the get prefix; it is true only when the stored value is 1.
     */
    public boolean getItasic() {
		return itasic == 1;
	}

	public void setItasic(boolean itasic) {
		this.itasic = itasic ? 1 : 0;
	}

	public boolean getUnderline() {
		return underline == 1;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline ? 1 : 0;
	}

	public boolean isDeleteline() {
		return deleteline == 1;
	}

	public void setDeleteline(boolean deleteline) {
		this.deleteline = deleteline ? 1 : 0;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public String getFontFileName() {
		return fontFileName;
	}

	public void setFontFileName(String fontFileName) {
		this.fontFileName = fontFileName;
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

	public String getDataColName() {
		return dataColName;
	}

	public void setDataColName(String dataColName) {
		this.dataColName = dataColName;
	}

	public String getDataColId() {
		return dataColId;
	}

	public void setDataColId(String dataColId) {
		this.dataColId = dataColId;
	}

	public boolean isChoice() {
		return isChoice;
	}

	public void setChoice(boolean isChoice) {
		this.isChoice = isChoice;
	}

	public int getColSpan() {
		return colSpan;
	}

	public void setColSpan(int colSpan) {
		this.colSpan = colSpan;
	}

	public int getRowSpan() {
		return rowSpan;
	}

	public void setRowSpan(int rowSpan) {
		this.rowSpan = rowSpan;
	}

	public boolean isGone() {
		return isGone;
	}

	public void setGone(boolean isGone) {
		this.isGone = isGone;
	}

	public int getAutoWrap() {
		return autoWrap;
	}

	public void setAutoWrap(int autoWrap) {
		this.autoWrap = autoWrap;
	}
}
