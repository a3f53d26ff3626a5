/*
 * Describes one element of a print template (text, image, table, shape or date-time element) as a
 * mutable bean. It holds the element's position, size, rotation, font styling, data-column
 * bindings and table or shape settings. Instances come from four routes: the empty constructor
 * followed by a setXxxType helper, all of which end in setData; a field-by-field copy constructor;
 * a template constructor that rescales geometry by a factor and shifts it by an origin; and the
 * nested Builder. Gson annotations let JSON written with alternate key names fill the same fields.
 * Each text style is held twice, as a boolean and as an int mirror, and the boolean getters report
 * true when either one is set.
 */
package com.solnevo.sdk.Bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.solnevo.sdk.Base.PrintConstants;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable with no transient fields, so Java serialization walks every instance field,
 * including the Bitmap and the CellBean list. Instance fields are declared in three places in this
 * class: here, beside isChoice, and after toString.
 */
public class ViewParmasBean implements Serializable {

    /**
     * Set at the end of the template constructor, and otherwise only by the setter or the Builder.
     * True means the values were produced by the branch that subtracts the origin and then
     * multiplies by the scaling factor.
     */
    private boolean isProportion = false;

    /**
     * Element kind, compared against PrintConstants values. The template constructor rewrites
     * incoming codes 316, 317 and 318 to PrintConstants counterparts before any geometry is
     * computed.
     */
    private int    viewType;
    /**
     * Identifier of the element. The Builder seeds it from the clock plus a random 0 to 999, and
     * setFieldTextType draws a fresh one from getTag on every call.
     */
    private long   viewTag;
    /**
     * Gson writes this under contentText and also accepts content when reading. The same
     * value-plus-alternate pattern repeats on width, height, angle, fontSize, coding, level and
     * fieldId below.
     */
    @SerializedName(alternate = {"content"}, value = "contentText")
    private String contentText;
    @SerializedName(alternate = {"viewWidth"}, value = "width")
    private float  width;
    @SerializedName(alternate = {"viewHeight"}, value = "height")
    private float  height;
    /**
     * Position in template units. The template constructor converts it with x / scaling + xMin in
     * one direction and (x - xMin) * scaling in the other.
     */
    private float  x, y;

    @SerializedName(alternate = {"rotation"}, value = "angle")
    private float angle         = 0;
    /**
     * Flip flags are kept as ints. Every setXxxType helper passes 0 for both, so a flip survives
     * only through the copy constructors, the setters, a direct setData call or the Builder.
     */
    private int   horizontalFlip = 0;
    private int   verticalFlip   = 0;
    /**
     * Filled only by setPivotX, setPivotY and the Builder. Neither copy constructor nor setData
     * touches them, so a copied element starts with pivot 0, 0.
     */
    private float pivotX;
    private float pivotY;
    /**
     * Gson also reads viewSize. In the template constructor the scaled value becomes the base for
     * derived word and line gaps.
     */
    @SerializedName(alternate = {"viewSize"}, value = "fontSize")
    private float fontSize;
    /**
     * Each style is stored as a boolean plus an int mirror (bold, itasic, underline, deleteline).
     * The setters keep each pair equal, and the boolean getters return true if either is set, so
     * JSON carrying only the int form still reads as styled.
     */
    private boolean isBold;
    private int     bold;
    private boolean isItalic;
    private int     itasic;
    private boolean isUnderLine;
    private int     underline;
    private boolean isDeleteline;
    private int     deleteline;
    /**
     * Copied by both copy constructors and the Builder; setData leaves it unchanged.
     */
    private String  font;


    /**
     * Data source kind. The template constructor treats 2 on text types specially, blanking
     * content that merely repeats the bound column name.
     */
    private int dataType;
    /**
     * Defaults to 1, but setTimeType, setSheetType and setShapeType pass 0, so elements created
     * through those helpers end with 0 here.
     */
    private int stepVolume  = 1;
    /**
     * Column bindings default to empty strings instead of null. The template constructor compares
     * the source content against dataColName to decide whether to blank it.
     */
    private String dataColName = "";
    private String dataColId   = "";
    private String dataColHead = "";
    /**
     * Wrap mode defaulting to 1. setImageType, setSheetType and setShapeType always pass 1, while
     * the text, time and grid-text helpers pass the caller's value.
     */
    private int    autoWrap    = 1;

    /**
     * Gson also reads format here and correctLevel for level. Among the helpers, only setImageType
     * passes caller values for these two; the text, time, sheet and shape helpers pass 0.
     */
    @SerializedName(alternate = {"format"}, value = "coding")
    private int    coding;
    @SerializedName(alternate = {"correctLevel"}, value = "level")
    private int    level;
    /**
     * Table grid size. The caller keeps colWidth and rowHeight lengths in step with col and row;
     * the class copies and scales those lists element by element without comparing sizes.
     */
    private int    row;
    private int    col;
    /**
     * These lists start non-null, but setData assigns whatever it receives. Only setSheetType and
     * setShapeCellType pass row and column lists, and only setSheetType passes a cell list, so
     * after the other helpers these getters return null.
     */
    private ArrayList<Float>    colWidth    = new ArrayList<>();
    private ArrayList<Float>    rowHeight   = new ArrayList<>();
    /**
     * Stroke width defaulting to 3. setTextType forces 10, setImageType and setTimeType force 0,
     * and the template constructor scales it along with the geometry.
     */
    private float               borderWidth = 3f;
    private ArrayList<CellBean> cell        = new ArrayList<>();

    /**
     * Gson also reads the lowercase key fieldid.
     */
    @SerializedName(alternate = {"fieldid"}, value = "fieldId")
    private String fieldId;

    private String fieldName = "";
    /**
     * The Java name differs from the JSON key: Gson reads and writes this value only under
     * fieldNameM, with no alternate.
     */
    @SerializedName("fieldNameM")
    private String fieldHead = "";

    /**
     * Pattern strings plus one general offset and hour, minute and second offsets. Only
     * setTimeType among the helpers fills them; the others pass empty strings and zeros.
     */
    private String dateFormat = "";
    private String timeFormat = "";
    private int    offset;
    private int    hourOffset;
    private int    minOffset;
    private int    secondOffset;
    /**
     * Fill flag. Only setShapeType passes a caller value; every other helper passes false.
     */
    private boolean isFill;

    /**
     * Shape sub-type and spacing, set by setShapeType. The template constructor scales interval
     * like a length.
     */
    private int   stype;
    private float interval;

    /**
     * Word spacing as a multiple of font size. When the template constructor finds no absolute
     * wordBlank on the source, it sets wordBlank to fontSize times this value.
     */
    private float wordSpace;


    /**
     * Line spacing as a ratio, default 1. The template constructor turns it into an absolute
     * lineBlank of fontSize times (lineSpacing - 1), and treats both 1 and 0 as no extra gap.
     */
    private float lineSpacing = 1.f;


    /**
     * Set only by setCodeSize and the Builder; no constructor or helper in this class copies it.
     */
    private float           codeSize;
    /**
     * Held by reference. Both copy constructors point at the same Bitmap object as the source, so
     * changes to its pixels show through both elements.
     */
    private Bitmap          originalPhoto;

    /**
     * Colour settings. Only setImageType passes caller values through setData, and its colorIndex
     * argument lands in colorSize; the other helpers pass 0.
     */
    private int colorType = 0;
    private int colorSize = 0;

    /**
     * Among these flags, setData overwrites only isPrint, and every helper passes true for it.
     * isLock, isLockScale and isInColor stay as they were.
     */
    private boolean isLock      = false;
    private boolean isLockScale = true;

    private boolean isPrint  = true;
    private boolean isInColor = false;


    /**
     * Leaves every field at its initializer default. Pair it with a setXxxType helper or setData,
     * which return this for chaining.
     */
    public ViewParmasBean() {
    }

    // 拷贝
    public ViewParmasBean(ViewParmasBean attr) {
        // Reads attr's fields directly rather than through getters, so the int style mirrors come
        // over unchanged next to their booleans instead of being recomputed.
        this.isProportion = attr.isProportion;
        this.viewType = attr.viewType;
        this.viewTag = attr.viewTag;
        this.contentText = attr.contentText;
        this.width = attr.width;
        this.height = attr.height;
        this.x = attr.x;
        this.y = attr.y;
        this.angle = attr.angle;
        this.horizontalFlip = attr.horizontalFlip;
        this.verticalFlip = attr.verticalFlip;
        this.fontSize = attr.fontSize;
        this.isBold = attr.isBold;
        this.bold = attr.bold;
        this.isItalic = attr.isItalic;
        this.itasic = attr.itasic;
        this.isUnderLine = attr.isUnderLine;
        this.underline = attr.underline;
        this.isDeleteline = attr.isDeleteline;
        this.deleteline = attr.deleteline;
        this.font = attr.font;
        this.dataType = attr.dataType;
        this.autoWrap = attr.autoWrap;
        this.stepVolume = attr.stepVolume;
        this.dataColName = attr.dataColName;
        this.dataColId = attr.dataColId;
        this.wordBlank = attr.wordBlank;
        this.lineBlank = attr.lineBlank;
        this.coding = attr.coding;
        this.level = attr.level;
        this.row = attr.row;
        this.col = attr.col;
        // Table lists are duplicated into new ArrayLists, so later edits to one element's column
        // or row sizes do not show in the other. A null source list becomes an empty list.
        if (attr.colWidth != null) {
            this.colWidth = new ArrayList<>(attr.colWidth);
        } else {
            this.colWidth = new ArrayList<>();
        }
        if (attr.rowHeight != null) {
            this.rowHeight = new ArrayList<>(attr.rowHeight);
        } else {
            this.rowHeight = new ArrayList<>();
        }
        // this.cell already holds the empty list from its initializer, and each source cell is
        // appended as a new CellBean built from it. A null source ends with a fresh empty list.
        if (attr.cell != null) {
            for (int i = 0; i < attr.cell.size(); i++) {
                this.cell.add(new CellBean(attr.cell.get(i)));
            }
        } else {
            this.cell = new ArrayList<>();
        }
        this.borderWidth = attr.borderWidth;
        this.fieldId = attr.fieldId;
        this.fieldName = attr.fieldName;
        this.fieldHead = attr.fieldHead;
        this.dataColHead = attr.dataColHead;
        this.dateFormat = attr.dateFormat;
        this.timeFormat = attr.timeFormat;
        this.offset = attr.offset;
        this.hourOffset = attr.hourOffset;
        this.minOffset = attr.minOffset;
        this.secondOffset = attr.secondOffset;
        this.stype = attr.stype;
        this.interval = attr.interval;
        this.isPrint = attr.isPrint;
        this.isInColor = attr.isInColor;
        this.isFill = attr.isFill;
        this.isPBarCode = attr.isPBarCode;
        this.fontFileName = attr.fontFileName;
        this.fontName = attr.fontName;
        this.textLocation = attr.textLocation;
        this.alignment = attr.alignment;
        this.colorType = attr.colorType;
        this.colorSize = attr.colorSize;
        this.textAlignment = attr.textAlignment;
        // Only the Bitmap reference is copied, so both elements share one image object.
        this.originalPhoto = attr.originalPhoto;
        this.isChoice = attr.isChoice;
        this.isLock = attr.isLock;
        this.isLockScale = attr.isLockScale;
    }

    /**
     * 模板拷贝新增
     *
     * @param context
     * @param isProportion
     * @param attr
     * @param xMin
     * @param yMin
     * @param scaling
     */
    public ViewParmasBean(Context context, ViewParmasBean attr, boolean isProportion, float xMin, float yMin, float scaling, int nLine) {
        // Fields not assigned here keep their defaults in the new element: pivotX, pivotY,
        // wordSpace, lineSpacing, codeSize, isChoice and isPBarCode. contentText and all sizes are
        // set later, inside the scaling branches.
        this.viewType = attr.getViewType();
        this.viewTag = attr.getViewTag();
        this.angle = attr.getAngle();
        this.horizontalFlip = attr.getHorizontalFlip();
        this.verticalFlip = attr.getVerticalFlip();
        // Reading through the getters means each boolean arrives already OR-ed with its int
        // mirror, and the lines below rebuild the mirrors from these results.
        this.isBold = attr.isBold();
        this.isItalic = attr.isItalic();
        this.isUnderLine = attr.isUnderLine();
        this.isDeleteline = attr.isDeleteline();
        // Example: a source with isBold false but bold 1 reports isBold() true, so the copy gets
        // isBold true and bold 1, leaving the pair consistent.
        this.bold = this.isBold ? 1 : 0;
        this.itasic = this.isItalic ? 1 : 0;
        this.underline = this.isUnderLine ? 1 : 0;
        this.deleteline = this.isDeleteline ? 1 : 0;
        this.font = attr.getFont();
        this.fontFileName = attr.getFontFileName();
        this.fontName = attr.getFontName();
        this.coding = attr.getCoding();
        this.level = attr.getLevel();

        this.originalPhoto = attr.getOriginalPhoto();
        this.row = attr.getRow();
        this.col = attr.getCol();
        // Copied unscaled only to be replaced by the scaled value in whichever branch below runs.
        this.borderWidth = attr.getBorderWidth();

        // Field and column bindings are copied unscaled; only sizes, positions and spacing change
        // with the scaling factor.
        this.fieldId = attr.getFieldId();
        this.fieldHead = attr.getFieldHead();
        this.dataColHead = attr.getDataColHead();
        this.fieldName = attr.getFieldName();

        this.alignment = attr.getAlignment();
        this.colorType = attr.getColorType();
        this.colorSize = attr.getColorSize();
        this.textAlignment = attr.getTextAlignment();
        this.textLocation = attr.getTextLocation();
        this.dataType = attr.getDataType();
        this.autoWrap = attr.getAutoWrap();
        this.timeFormat = attr.getTimeFormat();
        this.dateFormat = attr.getDateFormat();
        this.offset = attr.getOffset();
        this.hourOffset = attr.getHourOffset();
        this.minOffset = attr.getMinOffset();
        this.secondOffset = attr.getSecondOffset();

        // These flags are read straight from the source fields, not through getters.
        this.isFill = attr.isFill;
        this.isLock = attr.isLock;
        this.isLockScale = attr.isLockScale;
        this.isPrint = attr.isPrint;
        this.isInColor = attr.isInColor;
        this.stype = attr.getStype();
        this.stepVolume = attr.getStepVolume();
        this.dataColName = attr.getDataColName();
        this.dataColId = attr.getDataColId();


        // 移动印兼容处理：类型编号与PC端对应不一样，特殊处理一下
        if (this.viewType == 316) {
            // The remap runs before the geometry branches. The LINETYPE test below therefore sees
            // the remapped type, while the content-clearing test reads attr.getViewType() and
            // still sees the original code.
            this.viewType = PrintConstants.FIELDTEXTTYPE;
        } else if (this.viewType == 318) {
            this.viewType = PrintConstants.FIELDQR1TYPE;
        } else if (this.viewType == 317) {
            this.viewType = PrintConstants.FIELDIMAGETYPE;
        }

        // Sizes are divided by scaling, and positions are divided and then shifted by the origin.
        // Example: x 100, xMin 10, scaling 2 gives 100 / 2 + 10 = 60, and the proportional branch
        // maps 60 back to (60 - 10) * 2 = 100, so the two branches invert each other. These are
        // float divisions, so a scaling of 0 gives infinities or NaN, not an exception.
        if (!isProportion) { //非等比(倍率)处理
            this.contentText = attr.getContentText();
            // For text types bound with dataType 2, content equal to this.dataColName (already
            // copied from attr above) is blanked. getContentText must be non-null on this path, or
            // equals throws NullPointerException.
            if ((attr.getViewType() == PrintConstants.TEXTTYPE
                    || attr.getViewType() == PrintConstants.QETYPE2) && (attr.getDataType() == 2)) {
                if (attr.getContentText().equals(dataColName)) {
                    this.contentText = "";
                }
            }
            // Lines gain 10 * nLine of height and move up 5 * nLine. Example: height 40, y 100,
            // yMin 0, scaling 2, nLine 1 gives height 20 + 10 = 30 and y 50 - 5 = 45. The
            // proportional branch reverses this to (30 - 10) * 2 = 40 and (45 + 5) * 2 = 100.
            if (this.viewType == PrintConstants.LINETYPE) {
                this.width = attr.getWidth() / scaling;
                this.height = (attr.getHeight()) / scaling + (10 * nLine);
                this.x = (attr.getX()) / scaling + xMin;
                this.y = (attr.getY()) / scaling + yMin - (5 * nLine);
            } else {
                this.width = attr.getWidth() / scaling;
                this.height = (attr.getHeight()) / scaling;
                this.x = (attr.getX()) / scaling + xMin;
                this.y = (attr.getY()) / scaling + yMin;
            }
            this.interval = attr.getInterval() / scaling;

            this.fontSize = attr.getFontSize() / scaling;
            // If the source has no absolute word gap, or scaling is 0, the gap is derived from the
            // already-scaled fontSize times wordSpace. Example: fontSize 24, scaling 2, wordSpace
            // 0.5 gives 12 * 0.5 = 6. Otherwise a source wordBlank of 8 gives 8 / 2 = 4.
            if (attr.getWordBlank() == 0 || scaling == 0) {
                if (attr.getWordSpace() != 0) {
                    this.wordBlank = fontSize * attr.getWordSpace();
                } else {
                    this.wordBlank = 0;
                }
            } else {
                this.wordBlank = attr.getWordBlank() / scaling;
            }

            // Line gap follows the same pattern: a ratio of 1 or 0 means no gap, otherwise
            // fontSize times (lineSpacing - 1). Example: fontSize 12 and lineSpacing 1.5 give 12 *
            // 0.5 = 6.
            if (attr.getLineBlank() == 0 || scaling == 0) {
                if (attr.getLineSpacing() == 1 || attr.getLineSpacing() == 0) {
                    this.lineBlank = 0;
                } else {
                    this.lineBlank = fontSize * (attr.getLineSpacing() - 1);
                }
            } else {
                this.lineBlank = attr.getLineBlank() / scaling;
            }

            // Replaces the unscaled border width copied earlier.
            this.borderWidth = attr.getBorderWidth() / scaling;

            // Cells are rebuilt with only the font size scaled; every other cell property passes
            // through unchanged. A null source list leaves the initializer's empty list in place.
            if (attr.getCell() != null) {
                this.cell = new ArrayList<>();
                for (CellBean cellBean : attr.getCell()) {
                    CellBean cell = new CellBean(cellBean.getContentText(),
                            cellBean.getFontSize() / scaling,
                            cellBean.isBold(),
                            cellBean.getItasic(),
                            cellBean.getUnderline(),
                            cellBean.isDeleteline(),
                            cellBean.getAlignment(),
                            cellBean.getTextLocation(),
                            cellBean.getFontFileName(),
                            cellBean.getFontName(),
                            cellBean.getDataType(),
                            cellBean.getStepVolume(),
                            cellBean.getDataColId(),
                            cellBean.getDataColName(),
                            cellBean.getDataColHead(),
                            cellBean.getFieldId(),
                            cellBean.getFieldName(),
                            cellBean.getFieldHead(),
                            cellBean.getColSpan(),
                            cellBean.getRowSpan(),
                            cellBean.isGone(),
                            cellBean.getAutoWrap());
                    this.cell.add(cell);
                }
            }
            // Each column width and row height is divided by scaling into a fresh list; a null
            // source list gives an empty one.
            this.colWidth = new ArrayList<>();
            if (attr.getColWidth() != null) {
                for (int i = 0; i < attr.getColWidth().size(); i++) {
                    colWidth.add(attr.getColWidth().get(i) / scaling);
                }
            }
            this.rowHeight = new ArrayList<>();
            if (attr.getRowHeight() != null) {
                for (int i = 0; i < attr.getRowHeight().size(); i++) {
                    rowHeight.add(attr.getRowHeight().get(i) / scaling);
                }
            }

        } else { //等比(倍率)处理
            // Subtract the origin, then multiply. Spacing is scaled straight from the source
            // wordBlank and lineBlank, without the wordSpace or lineSpacing fallback of the other
            // branch, so a source wordBlank of 0 stays 0 here.
            this.contentText = attr.getContentText();
            if (this.viewType == PrintConstants.LINETYPE) {
                this.width = attr.getWidth() * scaling;
                this.height = (attr.getHeight() - (10 * nLine)) * scaling;
                this.x = (attr.getX() - xMin) * scaling;
                this.y = (attr.getY() - yMin + 5 * nLine) * scaling;
            } else {
                this.width = attr.getWidth() * scaling;
                this.height = (attr.getHeight()) * scaling;
                this.x = (attr.getX() - xMin) * scaling;
                this.y = (attr.getY() - yMin) * scaling;
            }
            this.interval = attr.getInterval() * scaling;

            this.fontSize = attr.getFontSize() * scaling;
            this.wordBlank = attr.getWordBlank() * scaling;
            this.lineBlank = attr.getLineBlank() * scaling;
            this.borderWidth = attr.getBorderWidth() * scaling;
            // Same cell rebuild as the other branch, with the font size multiplied instead of
            // divided.
            if (attr.getCell() != null) {
                this.cell = new ArrayList<>();
                for (CellBean cellBean : attr.getCell()) {
                    CellBean cell = new CellBean(cellBean.getContentText(),
                            cellBean.getFontSize() * scaling,
                            cellBean.isBold(),
                            cellBean.getItasic(),
                            cellBean.getUnderline(),
                            cellBean.isDeleteline(),
                            cellBean.getAlignment(),
                            cellBean.getTextLocation(),
                            cellBean.getFontFileName(),
                            cellBean.getFontName(),
                            cellBean.getDataType(),
                            cellBean.getStepVolume(),
                            cellBean.getDataColId(),
                            cellBean.getDataColName(),
                            cellBean.getDataColHead(),
                            cellBean.getFieldId(),
                            cellBean.getFieldName(),
                            cellBean.getFieldHead(),
                            cellBean.getColSpan(),
                            cellBean.getRowSpan(),
                            cellBean.isGone(),
                            cellBean.getAutoWrap());
                    this.cell.add(cell);
                }

            }

            // Widths and heights are multiplied into fresh lists; null sources become empty lists.
            this.colWidth = new ArrayList<>();
            if (attr.getColWidth() != null) {
                for (int i = 0; i < attr.getColWidth().size(); i++) {
                    colWidth.add(attr.getColWidth().get(i) * scaling);
                }
            }
            this.rowHeight = new ArrayList<>();
            if (attr.getRowHeight() != null) {
                for (int i = 0; i < attr.getRowHeight().size(); i++) {
                    rowHeight.add(attr.getRowHeight().get(i) * scaling);
                }
            }

        }

        // Stored last, so isProportion records the branch actually taken.
        this.isProportion = isProportion;


    }

    /**
     * Returns, boxed as Long, the current time in milliseconds plus a random 0 to 999. It reads no
     * instance state, so calls made close together in time can return equal values.
     */
    public Long getTag() {
        return (System.currentTimeMillis() + (int) (Math.random() * 1000));
    }

    /**
     * Pushes every Builder value through the setters. For each style, the setter first sets the
     * boolean and its mirror, then the Builder's own int overwrites the mirror. Example:
     * isBold(true) with bold left at 0 ends as isBold true and bold 0, and isBold() still returns
     * true through the OR.
     */
    private ViewParmasBean(Builder builder) {

        setProportion(builder.isProportion);
        setViewType(builder.viewType);
        setViewTag(builder.viewTag);
        setContentText(builder.contentText);
        setWidth(builder.width);
        setHeight(builder.height);
        setX(builder.x);
        setY(builder.y);
        setAngle(builder.angle);
        setHorizontalFlip(builder.horizontalFlip);
        setVerticalFlip(builder.verticalFlip);
        setPivotX(builder.pivotX);
        setPivotY(builder.pivotY);
        setFontSize(builder.fontSize);

        setBold(builder.isBold);
        this.bold = builder.bold;

        setItalic(builder.isItalic);
        this.itasic = builder.itasic;

        setUnderLine(builder.isUnderLine);
        this.underline = builder.underline;

        setDeleteline(builder.isDeleteline);
        this.deleteline = builder.deleteline;

        setFont(builder.font);
        setDataType(builder.dataType);
        setStepVolume(builder.stepVolume);
        setDataColName(builder.dataColName);
        setDataColId(builder.dataColId);
        setDataColHead(builder.dataColHead);
        setAutoWrap(builder.autoWrap);

        setCoding(builder.coding);
        setLevel(builder.level);
        setRow(builder.row);
        setCol(builder.col);
        // The Builder's lists are stored by reference. Two beans built from one Builder share the
        // same colWidth, rowHeight and cell lists unless new ones are set in between.
        setColWidth(builder.colWidth);
        setRowHeight(builder.rowHeight);
        setBorderWidth(builder.borderWidth);
        setCell(builder.cell);
        setFieldId(builder.fieldId);
        setFieldName(builder.fieldName);
        setFieldHead(builder.fieldHead);
        setDateFormat(builder.dateFormat);
        setTimeFormat(builder.timeFormat);
        setOffset(builder.offset);
        setHourOffset(builder.hourOffset);
        setSecondOffset(builder.secondOffset);
        setMinOffset(builder.minOffset);
        setStype(builder.stype);
        setFill(builder.isFill);
        setInterval(builder.interval);
        // isPBarCode has no setter, so it is assigned directly.
        this.isPBarCode = builder.isPBarCode;
        setWordBlank(builder.wordBlank);
        setLineBlank(builder.lineBlank);
        setWordSpace(builder.wordSpace);
        setLineSpacing(builder.lineSpacing);
        setFontFileName(builder.fontFileName);
        setFontName(builder.fontName);
        setTextLocation(builder.textLocation);
        setTextAlignment(builder.textAlignment);
        setAlignment(builder.alignment);

        setCodeSize(builder.codeSize);
        setOriginalPhoto(builder.originalPhoto);

        setColorType(builder.colorType);
        setColorSize(builder.colorSize);
        setChoice(builder.isChoice);
        setLock(builder.isLock);
        setLockScale(builder.isLockScale);
        setPrint(builder.isPrint);
        setInColor(builder.isInColor);
    }


    /**
     * Passes caller values for data binding, coding, level, text alignment and location, bold and
     * colour, and fixed values everywhere else. Those fixed values are: no flips, zero gaps, empty
     * font names, fontSize 0, no italic, underline or strike, no time settings, borderWidth 0,
     * null cell and table lists, printing on and autoWrap 1.
     */
    public ViewParmasBean setImageType(int viewType,
                                       long viewTag,
                                       String contentText,
                                       int viewWidth,
                                       int viewHeight,
                                       float x,
                                       float y,
                                       float angle,
                                       int dataType,
                                       int stepVolume,
                                       String dataColId,
                                       String dataColName,
                                       String dataColHead,
                                       int coding,
                                       int textAlignment,
                                       int textLocation,
                                       int level,
                                       boolean isBold,
                                       String fieldId,
                                       String fieldName,
                                       String fieldHead,
                                       int colorType,
                                       int colorIndex) {

        return setData(viewType,
                viewTag,
                contentText,
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                dataType,
                stepVolume,
                dataColId,
                dataColName,
                dataColHead,
                0,
                0,
                coding,
                0,
                textAlignment,
                textLocation,
                level,
                "",
                "",
                0,
                isBold,
                false,
                false,
                false,
                fieldId,
                fieldName,
                fieldHead,
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                0,
                0,
                null,
                0,
                0,
                false,
                true,
                null,
                null,
                colorType,
                colorIndex, 1);

    }

    /**
     * 文本构造(标签)
     *
     * @param contentText
     * @param viewWidth
     * @param viewHeight
     * @param x
     * @param y
     * @param fontSize
     * @param angle
     * @param dataType
     * @param fieldName
     * @param fieldHead
     * @return
     */
    public ViewParmasBean setFieldTextType(String contentText,
                                           int viewWidth,
                                           int viewHeight,
                                           float x,
                                           float y,
                                           float fontSize,
                                           float angle,
                                           int dataType,
                                           String fieldName,
                                           String fieldHead) {
        // Fixes the type to PrintConstants.TEXTTYPE and takes a new tag from getTag on each call.
        // It then passes setTextType step 1, empty column strings and font names, zero gaps,
        // alignment 0, all styles off, an empty fieldId and autoWrap 1.
        return setTextType(PrintConstants.TEXTTYPE,
                getTag(),
                contentText,
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                dataType,
                1,
                "",
                "",
                "",
                0,
                0,
                0,
                "",
                "",
                fontSize,
                false,
                false,
                false,
                false,
                "",
                fieldName,
                fieldHead, 1);
    }

    /**
     * 文本构造
     *
     * @param viewType
     * @param viewTag
     * @param contentText
     * @param viewWidth
     * @param viewHeight
     * @param x
     * @param y
     * @param angle
     * @param dataType
     * @param stepVolume
     * @param dataColId
     * @param dataColName
     * @param dataColHead
     * @param wordBlank
     * @param lineBlank
     * @param alignment
     * @param fontFileName
     * @param fontName
     * @param fontSize
     * @param isBold        字库支持加粗
     * @param isItalic      字库支持斜体
     * @param isUnderline   字库支持下划线
     * @param isDeleteline  字库支持删除线
     * @param fieldId
     * @param fieldName
     * @param fieldHead
     * @return
     */
    public ViewParmasBean setTextType(int viewType,
                                      long viewTag,
                                      String contentText,
                                      int viewWidth,
                                      int viewHeight,
                                      float x,
                                      float y,
                                      float angle,
                                      int dataType,
                                      int stepVolume,
                                      String dataColId,
                                      String dataColName,
                                      String dataColHead,
                                      int wordBlank,
                                      float lineBlank,
                                      int alignment,
                                      String fontFileName,
                                      String fontName,
                                      float fontSize,
                                      boolean isBold,
                                      boolean isItalic,
                                      boolean isUnderline,
                                      boolean isDeleteline,
                                      String fieldId,
                                      String fieldName,
                                      String fieldHead,
                                      int autoWrap) {

        // Besides the caller's text settings, this fixes coding, textAlignment, textLocation and
        // level to 0, replacing the field defaults of 1 and 2 for the middle two. It also sets
        // borderWidth to 10 and passes null cell and table lists.
        return setData(viewType,
                viewTag,
                contentText,
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                dataType,
                stepVolume,
                dataColId,
                dataColName,
                dataColHead,
                wordBlank,
                lineBlank,
                0,
                alignment,
                0,
                0,
                0,
                fontFileName,
                fontName,
                fontSize,
                isBold,
                isItalic,
                isUnderline,
                isDeleteline,
                fieldId,
                fieldName,
                fieldHead,
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                0,
                10,
                null,
                0,
                0,
                false,
                true,
                null,
                null,
                0,
                0, autoWrap);

    }


    public ViewParmasBean setTimeType(int viewType,
                                      long viewTag,
                                      String contentText,
                                      int viewWidth,
                                      int viewHeight,
                                      float x,
                                      float y,
                                      float angle,
                                      String fontFileName,
                                      String fontName,
                                      float fontSize,
                                      int wordBlank,
                                      float lineBlank,
                                      int alignment,
                                      boolean isBold,
                                      boolean isItalic,
                                      boolean isUnderline,
                                      boolean isDeleteline,
                                      int offset,
                                      int hourOffset,
                                      int minOffset,
                                      int secondOffset,
                                      String dateFormat,
                                      String timeFormat, int autoWrap) {

        // Carries the offsets and format strings, and clears data binding with dataType 0 and
        // stepVolume 0. It also empties the field strings and sets borderWidth 0 with null lists,
        // like the other non-table helpers.
        return setData(viewType,
                viewTag,
                contentText,
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                wordBlank,
                lineBlank,
                0,
                alignment,
                0,
                0,
                0,
                fontFileName,
                fontName,
                fontSize,
                isBold,
                isItalic,
                isUnderline,
                isDeleteline,
                "",
                "",
                "",
                offset,
                hourOffset,
                minOffset,
                secondOffset,
                dateFormat,
                timeFormat,
                0,
                0,
                0,
                null,
                0,
                0,
                false,
                true,
                null,
                null,
                0,
                0, autoWrap);
    }


    public ViewParmasBean setSheetType(int viewType,
                                       long viewTag,
                                       int viewWidth,
                                       int viewHeight,
                                       float x,
                                       float y,
                                       float angle,
                                       int col,
                                       int row,
                                       float borderWidth,
                                       ArrayList<CellBean> cell,
                                       ArrayList<Float> rowHeight,
                                       ArrayList<Float> colWidth) {

        // Content is empty and all text styling is zeroed. col, row, borderWidth and the three
        // lists pass through as given, and setData stores those lists by reference, so the
        // caller's lists become the element's own.
        return setData(viewType,
                viewTag,
                "",
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                false,
                false,
                false,
                false,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                "",
                "",
                col,
                row,
                borderWidth,
                cell,
                0,
                0,
                false,
                true,
                rowHeight,
                colWidth,
                0, 0, 1);
    }

    public ViewParmasBean setShapeType(int viewType,
                                       long viewTag,
                                       int viewWidth,
                                       int viewHeight,
                                       float x,
                                       float y,
                                       float angle,
                                       int stype,
                                       float borderWidth,
                                       float interval,
                                       boolean isFill) {

        // Only geometry, border width, stype, interval and the fill flag carry caller values;
        // every list is null and the text settings are zeroed.
        return setData(viewType,
                viewTag,
                "",
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                false,
                false,
                false,
                false,
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                "",
                "",
                0,
                0,
                borderWidth,
                null,
                stype,
                interval,
                isFill,
                true,
                null,
                null,
                0,
                0, 1);
    }


    public ViewParmasBean setShapeCellType(int viewType,
                                           long viewTag,
                                           String contentText,
                                           int viewWidth,
                                           int viewHeight,
                                           float x,
                                           float y,
                                           float angle,
                                           int dataType,
                                           int stepVolume,
                                           String dataColId,
                                           String dataColName,
                                           String dataColHead,
                                           int wordBlank,
                                           float lineBlank,
                                           int alignment,
                                           int textLocation,
                                           String fontFileName,
                                           String fontName,
                                           float fontSize,
                                           boolean isBold,
                                           boolean isItalic,
                                           boolean isUnderline,
                                           boolean isDeleteline,
                                           String fieldId,
                                           String fieldName,
                                           String fieldHead,
                                           int col,
                                           int row,
                                           float borderWidth,
                                           ArrayList<Float> rowHeight,
                                           ArrayList<Float> colWidth, int autoWrap) {

        // Text settings as in setTextType plus textLocation, col, row, borderWidth and the row and
        // column size lists, while cell stays null.
        return setData(viewType,
                viewTag,
                contentText,
                viewWidth,
                viewHeight,
                x,
                y,
                angle,
                0,
                0,
                dataType,
                stepVolume,
                dataColId,
                dataColName,
                dataColHead,
                wordBlank,
                lineBlank,
                0,
                alignment,
                0,
                textLocation,
                0,
                fontFileName,
                fontName,
                fontSize,
                isBold,
                isItalic,
                isUnderline,
                isDeleteline,
                fieldId,
                fieldName,
                fieldHead,
                0,
                0,
                0,
                0,
                "",
                "",
                col,
                row,
                borderWidth,
                null,
                0,
                0,
                false,
                true,
                rowHeight,
                colWidth,
                0, 0, autoWrap);
    }

    /**
     * 构造新数据
     *
     * @param viewType      元素类型
     * @param contentText   名称、内容
     * @param viewWidth     初始宽度
     * @param viewHeight    初始高度
     * @param x             X坐标
     * @param y             Y坐标
     * @param rotation      旋转角度
     * @param horizontalFlip 水平翻转
     * @param verticalFlip   垂直翻转
     * @param dataType      数据类型
     * @param fontFileName  字库文件名
     * @param fontName      字库名称
     * @param fontSize      字体大小
     * @param isBold        字库支持加粗
     * @param isItalic      字库支持斜体
     * @param isUnderline   字库支持下划线
     * @param isDeleteline  字库支持删号线
     * @param fieldId       打印模板标签Code
     * @param fieldName     打印模板标签名称
     * @param textLocation  编码位置
     * @param level         QR纠错级别
     * @param coding        QR编码类型
     * @param col           表格列
     * @param row           表格行
     * @param cell          表格单元格
     * @param stype         图形类型
     * @param interval
     * @param isFill        是否填充
     * @return
     */
    public ViewParmasBean setData(int viewType,
                                  long viewTag,
                                  String contentText,
                                  int viewWidth,
                                  int viewHeight,
                                  float x,
                                  float y,
                                  float rotation,
                                  int horizontalFlip,
                                  int verticalFlip,
                                  int dataType,
                                  int stepVolume,
                                  String dataColId,
                                  String dataColName,
                                  String dataColHead,
                                  int wordBlank,
                                  float lineBlank,
                                  int coding,
                                  int alignment,
                                  int textAlignment,
                                  int textLocation,
                                  int level,
                                  String fontFileName,
                                  String fontName,
                                  float fontSize,
                                  boolean isBold,
                                  boolean isItalic,
                                  boolean isUnderline,
                                  boolean isDeleteline,
                                  String fieldId,
                                  String fieldName,
                                  String fieldHead,
                                  int offset,
                                  int hourOffset,
                                  int minOffset,
                                  int secondOffset,
                                  String dateFormat,
                                  String timeFormat,
                                  int col,
                                  int row,
                                  float borderWidth,
                                  ArrayList<CellBean> cell,
                                  int stype,
                                  float interval,
                                  boolean isFill,
                                  boolean isPrint,
                                  ArrayList<Float> rowHeight,
                                  ArrayList<Float> colWidth,
                                  int colorType,
                                  int colorSize, int autoWrap) {


        // Overwrites most fields in one call and returns this. Left as they were: pivotX, pivotY,
        // font, wordSpace, lineSpacing, codeSize, originalPhoto, isLock, isLockScale, isInColor,
        // isChoice, isProportion, isPBarCode and the four int style mirrors.
        this.viewType = viewType;
        this.viewTag = viewTag;
        this.fontSize = fontSize;
        this.angle = rotation;
        this.horizontalFlip = horizontalFlip;
        this.verticalFlip = verticalFlip;
        this.contentText = contentText;
        // The style booleans are assigned directly rather than through setBold and its siblings. A
        // mirror that was 1 beforehand therefore still makes the matching getter return true even
        // when false is passed here.
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderLine = isUnderline;
        this.isDeleteline = isDeleteline;
        // Width and height arrive as ints and are widened to float.
        this.width = viewWidth;
        this.height = viewHeight;
        this.coding = coding;
        this.level = level;
        this.fontFileName = fontFileName;
        this.fontName = fontName;
        this.x = x;
        this.y = y;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.fieldHead = fieldHead;
        this.dataColHead = dataColHead;
        this.col = col;
        this.row = row;
        // Lists and cells are stored by reference, and a null argument makes the matching getter
        // return null.
        this.colWidth = colWidth;
        this.rowHeight = rowHeight;
        this.borderWidth = borderWidth;
        this.cell = cell;
        this.alignment = alignment;
        this.colorType = colorType;
        this.colorSize = colorSize;
        this.textAlignment = textAlignment;
        this.textLocation = textLocation;
        this.offset = offset;
        this.hourOffset = hourOffset;
        this.minOffset = minOffset;
        this.secondOffset = secondOffset;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.dataType = dataType;
        this.stepVolume = stepVolume;
        this.dataColName = dataColName;
        this.dataColId = dataColId;
        this.wordBlank = wordBlank;
        this.lineBlank = lineBlank;

        this.isFill = isFill;
        this.interval = interval;
        this.isPrint = isPrint;
        this.stype = stype;
        this.autoWrap = autoWrap;
        return this;
    }


    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public float getInterval() {
        return interval;
    }

    public void setInterval(float interval) {
        this.interval = interval;
    }

    public boolean isInColor() {
        return isInColor;
    }

    public void setInColor(boolean inColor) {
        isInColor = inColor;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public boolean isLockScale() {
        return isLockScale;
    }

    public void setLockScale(boolean lockScale) {
        isLockScale = lockScale;
    }

    /**
     * Set by the field copy constructor, its setter and the Builder. The template constructor
     * leaves it false, and setData leaves it unchanged.
     */
    private boolean isChoice;

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public int getAutoWrap() {
        return autoWrap;
    }

    public void setAutoWrap(int autoWrap) {
        this.autoWrap = autoWrap;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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

    /**
     * Returns the live list, not a copy, so changes made through it alter this element. It may be
     * null after setData received null.
     */
    public ArrayList<Float> getColWidth() {
        return colWidth;
    }

    public void setColWidth(ArrayList<Float> colWidth) {
        this.colWidth = colWidth;
    }

    public ArrayList<Float> getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(ArrayList<Float> rowHeight) {
        this.rowHeight = rowHeight;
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

    public float getCodeSize() {
        return codeSize;
    }


    public void setCodeSize(float codeSize) {
        this.codeSize = codeSize;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * True when the boolean is set or the int mirror equals exactly 1. A mirror of 2 or any other
     * value counts as not italic unless the boolean is set.
     */
    public boolean isItalic() {
        return isItalic || itasic == 1;
    }

    /**
     * Keeps the pair in step: true writes 1 to the mirror, false writes 0. The underline,
     * deleteline and bold accessors below follow the same OR and sync rules.
     */
    public void setItalic(boolean isItalic) {
        this.isItalic = isItalic;
        this.itasic = this.isItalic ? 1 : 0;
    }

    public boolean isUnderLine() {
        return isUnderLine || underline == 1;
    }

    public void setUnderLine(boolean isUnderLine) {
        this.isUnderLine = isUnderLine;
        this.underline = this.isUnderLine ? 1 : 0;
    }

    public boolean isDeleteline() {
        return isDeleteline || deleteline == 1;
    }

    public void setDeleteline(boolean isDeleteline) {
        this.isDeleteline = isDeleteline;
        this.deleteline = this.isDeleteline ? 1 : 0;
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

    public void setFieldHead(String fieldHead) {
        this.fieldHead = fieldHead;
    }

    public String getDataColHead() {
        return dataColHead;
    }

    public void setDataColHead(String dataColHead) {
        this.dataColHead = dataColHead;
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

    public void setCoding(int coding) {
        this.coding = coding;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public Bitmap getOriginalPhoto() {
        return originalPhoto;
    }

    public void setOriginalPhoto(Bitmap originalPhoto) {
        this.originalPhoto = originalPhoto;
    }

    public int getHorizontalFlip() {
        return horizontalFlip;
    }

    public void setHorizontalFlip(int horizontalFlip) {
        this.horizontalFlip = horizontalFlip;
    }

    public int getVerticalFlip() {
        return verticalFlip;
    }

    public void setVerticalFlip(int verticalFlip) {
        this.verticalFlip = verticalFlip;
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

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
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

    /**
     * With this OR, JSON that sets only bold to 1 still reads as bold.
     */
    public boolean isBold() {
        return isBold || bold == 1;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        this.bold = this.isBold ? 1 : 0;
    }

    /**
     * Truncates the float toward zero: 12.9 gives 12 and -0.5 gives 0. getViewHeight does the same
     * for height.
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

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * These int overloads write the same float fields as setWidth and setHeight.
     */
    public void setViewHeight(int viewHeight) {
        this.height = viewHeight;
    }

    public void setViewWidth(int viewWidth) {
        this.width = viewWidth;
    }

    public int getTextLocation() {
        return textLocation;
    }

    public void setTextLocation(int textLocation) {
        this.textLocation = textLocation;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    public int getColorSize() {
        return colorSize;
    }

    public void setColorSize(int colorSize) {
        this.colorSize = colorSize;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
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

    public int getHourOffset() {
        return hourOffset;
    }

    public void setHourOffset(int hourOffset) {
        this.hourOffset = hourOffset;
    }

    public int getSecondOffset() {
        return secondOffset;
    }

    public void setSecondOffset(int secondOffset) {
        this.secondOffset = secondOffset;
    }

    public int getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Multiplier of font size, used by the template constructor only when the source wordBlank is
     * 0. setData does not set it.
     */
    public float getWordSpace() {
        return wordSpace;
    }

    public void setWordSpace(float wordSpace) {
        this.wordSpace = wordSpace;
    }

    /**
     * Ratio used by the template constructor only when the source lineBlank is 0. setData does not
     * set it.
     */
    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getLineBlank() {
        return lineBlank;
    }

    public void setLineBlank(float lineBlank) {
        this.lineBlank = lineBlank;
    }

    /**
     * Absolute gap between characters; the template constructor scales it directly when it is
     * non-zero.
     */
    public float getWordBlank() {
        return wordBlank;
    }

    public void setWordBlank(float wordBlank) {
        this.wordBlank = wordBlank;
    }

    public String getFontFileName() {
        return fontFileName;
    }

    public void setFontFileName(String fontFileName) {
        this.fontFileName = fontFileName;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * Prints a subset of the fields. The entry labelled wordSpace prints wordBlank, and the
     * getItasic and getUnderline labels print the booleans isItalic and isUnderLine.
     */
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
                ", horizontalFlip=" + horizontalFlip +
                ", verticalFlip=" + verticalFlip +
                ", fontSize=" + fontSize +
                ", isBold=" + isBold +
                ", bold=" + bold +
                ", getItasic=" + isItalic +
                ", itasic=" + itasic +
                ", getUnderline=" + isUnderLine +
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
                ", dataColHead='" + dataColHead + '\'' +
                ", stype=" + stype +
                ", interval=" + interval +
                ", textLocation=" + textLocation +
                ", isPBarCode=" + isPBarCode +
                ", wordSpace=" + wordBlank +
                ", stepVolume=" + stepVolume +
                ", fontFileName=" + fontFileName +
                ", dataType=" + dataType +
                ", autoWrap=" + autoWrap +
                ", deleteline=" + deleteline +
                ", alignment=" + alignment +
                ", textAlignment=" + textAlignment +
                '}';
    }

    /**
     * Absolute line and character gaps; both copy constructors and setData assign them.
     */
    private float     lineBlank;
    private float     wordBlank;
    private String    fontFileName;
    private String    fontName;
    /**
     * setTextType and setTimeType replace the textLocation default of 2 and the textAlignment
     * default of 1 with 0.
     */
    private int       textLocation  = 2;
    private int       textAlignment = 1;
    private int       alignment     = 0;
    /**
     * Has no getter or setter. Only the Builder and the field copy constructor set it, and
     * toString prints it.
     */
    private int       isPBarCode;

    /**
     * Mirrors the bean's fields and defaults, and each setter returns the Builder for chaining.
     * build hands it to the private bean constructor, which copies the values through the bean's
     * setters. The Gson annotations repeat the bean's and matter only if a Builder itself is
     * deserialized.
     */
    public static final class Builder {
        private boolean             isProportion = false;
        private int                 viewType;
        private long                viewTag;
        @SerializedName(alternate = {"content"}, value = "contentText")
        private String              contentText;
        @SerializedName(alternate = {"viewWidth"}, value = "width")
        private float               width;
        @SerializedName(alternate = {"viewHeight"}, value = "height")
        private float               height;
        private float               x;
        private float               y;
        @SerializedName(alternate = {"rotation"}, value = "angle")
        private float               angle         = 0;
        private int                 horizontalFlip = 0;
        private int                 verticalFlip   = 0;
        private float               pivotX;
        private float               pivotY;
        @SerializedName(alternate = {"viewSize"}, value = "fontSize")
        private float               fontSize;
        private boolean             isBold;
        private int                 bold;
        private boolean             isItalic;
        private int                 itasic;
        private boolean             isUnderLine;
        private int                 underline;
        private boolean             isDeleteline;
        private int                 deleteline;
        private String              font;
        private int                 dataType;
        private int                 stepVolume  = 1;
        private String              dataColName = "";
        private String              dataColId   = "";
        private String              dataColHead = "";
        private int                 autoWrap    = 1;
        @SerializedName(alternate = {"format"}, value = "coding")
        private int                 coding;
        @SerializedName(alternate = {"correctLevel"}, value = "level")
        private int                 level;
        private int                 row;
        private int                 col;
        /**
         * These default lists are created once per Builder, so every bean that Builder builds
         * shares them unless they are replaced.
         */
        private ArrayList<Float>    colWidth    = new ArrayList<>();
        private ArrayList<Float>    rowHeight   = new ArrayList<>();
        private float               borderWidth = 3f;
        private ArrayList<CellBean> cell        = new ArrayList<>();
        @SerializedName(alternate = {"fieldid"}, value = "fieldId")
        private String              fieldId;
        private String              fieldName   = "";
        @SerializedName("fieldNameM")
        private String              fieldHead   = "";
        private String              dateFormat  = "";
        private String              timeFormat  = "";
        private int                 offset;
        private int                 hourOffset;
        private int                 minOffset;
        private int                 secondOffset;
        private boolean             isFill;
        private int                 stype;
        private float               interval;
        private float               wordSpace;
        private float               lineSpacing = 1.f;
        private float               codeSize;
        private Bitmap              originalPhoto;
        private int                 colorType   = 0;
        private int                 colorSize   = 0;
        private boolean             isLock      = false;
        private boolean             isLockScale = true;
        private boolean             isPrint     = true;
        private boolean             isInColor   = false;

        private boolean isChoice;
        private float   lineBlank;
        private float   wordBlank;
        private String  fontFileName;
        private String  fontName;
        private int     textLocation   = 2;
        private int     textAlignment  = 1;
        private int     alignment      = 0;
        private int     isPBarCode;

        /**
         * Same time-plus-random formula as the bean's getTag.
         */
        public Long getTag() {
            return (System.currentTimeMillis() + (int) (Math.random() * 1000));
        }

        /**
         * Seeds viewTag when the Builder is created. Beans built later from the same Builder share
         * that tag unless viewTag is called in between.
         */
        public Builder() {
            this.viewTag = (System.currentTimeMillis() + (int) (Math.random() * 1000));
        }

        public Builder isProportion(boolean val) {
            isProportion = val;
            return this;
        }

        public Builder viewType(int val) {
            viewType = val;
            return this;
        }

        public Builder viewTag(long val) {
            viewTag = val;
            return this;
        }

        public Builder contentText(String val) {
            contentText = val;
            return this;
        }

        public Builder width(float val) {
            width = val;
            return this;
        }

        public Builder height(float val) {
            height = val;
            return this;
        }

        public Builder x(float val) {
            x = val;
            return this;
        }

        public Builder y(float val) {
            y = val;
            return this;
        }

        public Builder horizontalFlip(int val) {
            horizontalFlip = val;
            return this;
        }

        public Builder verticalFlip(int val) {
            verticalFlip = val;
            return this;
        }

        public Builder angle(float val) {
            angle = val;
            return this;
        }

        public Builder pivotX(float val) {
            pivotX = val;
            return this;
        }

        public Builder pivotY(float val) {
            pivotY = val;
            return this;
        }

        public Builder fontSize(float val) {
            fontSize = val;
            return this;
        }

        public Builder isBold(boolean val) {
            isBold = val;
            return this;
        }

        /**
         * Applied after isBold in the bean constructor, so it decides the mirror. Example: bold(1)
         * with isBold false leaves the boolean false, yet isBold() returns true.
         */
        public Builder bold(int val) {
            bold = val;
            return this;
        }

        public Builder isItalic(boolean val) {
            isItalic = val;
            return this;
        }

        public Builder itasic(int val) {
            itasic = val;
            return this;
        }

        public Builder isUnderLine(boolean val) {
            isUnderLine = val;
            return this;
        }

        public Builder underline(int val) {
            underline = val;
            return this;
        }

        public Builder isDeleteline(boolean val) {
            isDeleteline = val;
            return this;
        }

        public Builder deleteline(int val) {
            deleteline = val;
            return this;
        }

        public Builder font(String val) {
            font = val;
            return this;
        }

        public Builder dataType(int val) {
            dataType = val;
            return this;
        }

        public Builder stepVolume(int val) {
            stepVolume = val;
            return this;
        }

        public Builder dataColName(String val) {
            dataColName = val;
            return this;
        }

        public Builder dataColId(String val) {
            dataColId = val;
            return this;
        }

        public Builder dataColHead(String val) {
            dataColHead = val;
            return this;
        }

        public Builder autoWrap(int val) {
            autoWrap = val;
            return this;
        }

        public Builder coding(int val) {
            coding = val;
            return this;
        }

        public Builder level(int val) {
            level = val;
            return this;
        }

        public Builder row(int val) {
            row = val;
            return this;
        }

        public Builder col(int val) {
            col = val;
            return this;
        }

        /**
         * Stores the caller's list itself, and build then hands that same list to the bean.
         */
        public Builder colWidth(ArrayList<Float> val) {
            colWidth = val;
            return this;
        }

        public Builder rowHeight(ArrayList<Float> val) {
            rowHeight = val;
            return this;
        }

        public Builder borderWidth(float val) {
            borderWidth = val;
            return this;
        }

        public Builder cell(ArrayList<CellBean> val) {
            cell = val;
            return this;
        }

        public Builder fieldId(String val) {
            fieldId = val;
            return this;
        }

        public Builder fieldName(String val) {
            fieldName = val;
            return this;
        }

        public Builder fieldHead(String val) {
            fieldHead = val;
            return this;
        }

        public Builder dateFormat(String val) {
            dateFormat = val;
            return this;
        }

        public Builder timeFormat(String val) {
            timeFormat = val;
            return this;
        }

        public Builder offset(int val) {
            offset = val;
            return this;
        }

        public Builder hourOffset(int val) {
            hourOffset = val;
            return this;
        }

        public Builder secondOffset(int val) {
            secondOffset = val;
            return this;
        }

        public Builder minOffset(int val) {
            minOffset = val;
            return this;
        }



        public Builder stype(int val) {
            stype = val;
            return this;
        }

        public Builder isFill(boolean val) {
            isFill = val;
            return this;
        }

        public Builder interval(float val) {
            interval = val;
            return this;
        }

        /**
         * Only path, besides the field copy constructor, that gives a bean a non-zero isPBarCode.
         */
        public Builder isPBarCode(int val) {
            isPBarCode = val;
            return this;
        }

        public Builder wordBlank(float val) {
            wordBlank = val;
            return this;
        }

        public Builder lineBlank(float val) {
            lineBlank = val;
            return this;
        }


        public Builder wordSpace(float val) {
            wordSpace = val;
            return this;
        }


        public Builder lineSpacing(float val) {
            lineSpacing = val;
            return this;
        }

        public Builder fontFileName(String val) {
            fontFileName = val;
            return this;
        }

        public Builder fontName(String val) {
            fontName = val;
            return this;
        }

        public Builder textLocation(int val) {
            textLocation = val;
            return this;
        }

        public Builder textAlignment(int val) {
            textAlignment = val;
            return this;
        }


        public Builder alignment(int val) {
            alignment = val;
            return this;
        }

        public Builder codeSize(float val) {
            codeSize = val;
            return this;
        }

        public Builder originalPhoto(Bitmap val) {
            originalPhoto = val;
            return this;
        }

        public Builder colorType(int val) {
            colorType = val;
            return this;
        }

        public Builder colorSize(int val) {
            colorSize = val;
            return this;
        }

        public Builder isChoice(boolean val) {
            isChoice = val;
            return this;
        }

        public Builder isLock(boolean val) {
            isLock = val;
            return this;
        }

        public Builder isLockScale(boolean val) {
            isLockScale = val;
            return this;
        }

        public Builder isPrint(boolean val) {
            isPrint = val;
            return this;
        }

        public Builder isInColor(boolean val) {
            isInColor = val;
            return this;
        }


        /**
         * Creates a new bean from the Builder's current values on each call; the Builder stays
         * usable afterwards.
         */
        public ViewParmasBean build() {
            return new ViewParmasBean(this);
        }


    }


}
