/*
 * Flat record of one label template's settings, stored by LitePal as a table row and read by Gson
 * from JSON. It covers identity and category, pictures, paper size and direction, mirror, step and
 * offset options, paper type, darkness, speed, the data file and the raw layout JSON in
 * viewParmas. The public fields act as column names and JSON keys, and the accessors only read and
 * write them. There are two seeding constructors: one takes positional values, in the same order
 * PrintStyleBean forwards them, and the other copies most, but not all, fields from another
 * instance.
 */
package com.solnevo.print.bean;

import com.google.gson.annotations.SerializedName;
import com.solnevo.print.base.DataBaseModel;

public class SavePrintStyleBean extends DataBaseModel {

    /**
     * LitePal maps a field named id to the table's primary key; here it starts at 0.
     */
    public int id = 0;
    /**
     * These strings start empty rather than null until set. backgroundPhotoOld is the exception
     * and starts null.
     */
    public String templatePhoto = "";
    public String templateCateName = "";
    public String templateNum = "";
    /**
     * Defaults to 1, while the other int flags start at 0. A bean made by the no-argument
     * constructor keeps 1, which includes one made by Gson when the key is absent. The positional
     * constructor overwrites it with its argument.
     */
    public int isBackground = 1;
    public String backgroundPhoto = "";
    /**
     * Set by neither constructor, so it stays null unless setBackgroundPhotoOld is called.
     */
    public String backgroundPhotoOld = null;
    /**
     * Gson also reads a borderPhoto key into this field, and writes it as framePhoto.
     */
    @SerializedName(alternate = {"borderPhoto"}, value = "framePhoto")
    public String framePhoto = "";
    /**
     * Not set by the positional constructor but carried over by the copy constructor.
     */
    public int printNum;
    /**
     * Copied by neither constructor, so a copy always starts with false.
     */
    public boolean isCheck;

    /**
     * Gson also reads a name key into this field.
     */
    @SerializedName(alternate = {"name"}, value = "templateName")
    public String templateName;
    public int isLocal;//是否为本地/模板商店下载下来的模板：1是，0否
    public int direction;//模板方向
    public int width;//标签打印纸宽 单位mm
    public int height;//标签打印纸高 单位mm
    /**
     * Kept as a raw JSON string. PrintStyleBean decodes it into templateContent only when
     * constructed, so a later setViewParmas does not update that list.
     */
    public String viewParmas;//标签样式JSON
    /**
     * A boolean, unlike the int 0/1 flags around it. That is why its accessors are isInColor and
     * setInColor.
     */
    public boolean isInColor;//是否反转打印
    public int isMirror;//是否镜像打印
    public int mirrorDirection;//镜像方向：1水平镜像，2垂直镜像
    public double mirrorOffset;//镜像偏移
    public int isTail;//是否阶梯：0无阶梯，1有阶梯
    public double tailOffset;//阶梯高度
    public int tailDirection;//阶梯方向：1左2右3四左5五右
    public int paperType;//0-间隙纸，1-连续纸，2-标签纸，3-定位纸
    public int darkness;//0-5 由深到浅
    public int speed;//速度 英寸/S
    public int clearanceHeight;//定位纸：打印纸间隙的高度，或标签的高度 英寸
    public double horizontalOffset;//水平偏移mm
    public double verticalOffset;//垂直偏移mm
    /**
     * Taken only by the copy constructor and setShareCode; the positional constructor leaves it
     * null.
     */
    public String shareCode;
    public int templateCateId;
    /**
     * Gson also reads a dataFileName key into this field.
     */
    @SerializedName(alternate = {"dataFileName"},value = "dataFile")
    public String dataFile = "";//数据文件
    public String printDate;
    /**
     * templateId and userId are copied by neither constructor, so they stay 0 unless their setters
     * are called.
     */
    public int templateId;
    public int userId;
    public int isPagination;//			:	是否分页打印：0 无分页，1 有分页

    public SavePrintStyleBean() {
    }

    /**
     * Parameters are positional, in an order unlike the field order, and PrintStyleBean forwards
     * its arguments in exactly this order, so any change must be made in both. It sets 28 fields.
     * templateNum, printNum, isCheck, backgroundPhotoOld, shareCode, printDate, templateId and
     * userId keep their initial values: for example, printNum stays 0 and shareCode stays null.
     */
    public SavePrintStyleBean(int id, String templateName, int templateCateId, String templateCateName, String templatePhoto,
                              String backgroundPhoto, int isBackground, String framePhoto, String viewParmas,
                              int width, int height, int direction,
                              double horizontalOffset, double verticalOffset, int isMirror,
                              boolean isInColor,
                              int mirrorDirection, double mirrorOffset, int tailDirection, double tailOffset
            , int isLocal, int isPagination,int paperType, int darkness, int speed, int clearanceHeight,int isTail,String dataFile) {
        this.id = id;
        this.templateName = templateName;
        this.templatePhoto = templatePhoto;
        this.backgroundPhoto = backgroundPhoto;
        this.templateCateId = templateCateId;
        this.templateCateName = templateCateName;
        this.framePhoto = framePhoto;
        this.direction = direction;
        this.width = width;
        this.height = height;
        this.viewParmas = viewParmas;
        this.isLocal = isLocal;
        this.isMirror = isMirror;
        this.isInColor = isInColor;
        this.isPagination = isPagination;
        this.paperType = paperType;
        this.darkness = darkness;
        this.speed = speed;
        this.clearanceHeight = clearanceHeight;
        this.tailDirection = tailDirection;
        this.tailOffset = tailOffset;
        this.mirrorDirection = mirrorDirection;
        this.mirrorOffset = mirrorOffset;
        this.verticalOffset = verticalOffset;
        this.horizontalOffset = horizontalOffset;
        this.isBackground = isBackground;
        this.isTail = isTail;
        this.dataFile = dataFile;
    }

    /**
     * Copies 31 of the 36 fields, including shareCode, printNum and printDate, which the
     * positional constructor skips. templateNum, isCheck, backgroundPhotoOld, templateId and
     * userId keep their initial values: an empty string, false, null, 0 and 0. A null argument
     * throws NullPointerException at the first field read.
     */
    public SavePrintStyleBean(SavePrintStyleBean savePrintStyleBean) {
        this.id = savePrintStyleBean.id;
        this.direction = savePrintStyleBean.direction;
        this.templateName = savePrintStyleBean.templateName;
        this.templatePhoto = savePrintStyleBean.templatePhoto;
        this.backgroundPhoto = savePrintStyleBean.backgroundPhoto;
        this.framePhoto = savePrintStyleBean.framePhoto;
        this.width = savePrintStyleBean.width;
        this.height = savePrintStyleBean.height;
        this.viewParmas = savePrintStyleBean.viewParmas;
        this.templateCateId = savePrintStyleBean.templateCateId;
        this.templateCateName = savePrintStyleBean.templateCateName;
        this.isLocal = savePrintStyleBean.isLocal;
        this.shareCode = savePrintStyleBean.shareCode;
        this.isMirror = savePrintStyleBean.isMirror;
        this.isTail = savePrintStyleBean.isTail;
        this.dataFile = savePrintStyleBean.dataFile;
        this.isInColor = savePrintStyleBean.isInColor;
        this.isPagination = savePrintStyleBean.isPagination;
        this.mirrorDirection = savePrintStyleBean.mirrorDirection;
        this.mirrorOffset = savePrintStyleBean.mirrorOffset;
        this.verticalOffset = savePrintStyleBean.verticalOffset;
        this.paperType = savePrintStyleBean.paperType;
        this.darkness = savePrintStyleBean.darkness;
        this.speed = savePrintStyleBean.speed;
        this.clearanceHeight = savePrintStyleBean.clearanceHeight;
        this.isBackground = savePrintStyleBean.isBackground;
        this.horizontalOffset = savePrintStyleBean.horizontalOffset;
        this.tailDirection = savePrintStyleBean.tailDirection;
        this.tailOffset = savePrintStyleBean.tailOffset;
        this.printNum = savePrintStyleBean.printNum;
        this.printDate = savePrintStyleBean.printDate;
    }


    /**
     * The accessors below read and write the public fields with no checks, so ranges noted on the
     * fields, such as darkness 0 to 5, are not enforced here.
     */
    public String getDataFile() {
        return dataFile;
    }

    public void setDataFile(String dataFile) {
        this.dataFile = dataFile;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getDarkness() {
        return darkness;
    }

    public void setDarkness(int darkness) {
        this.darkness = darkness;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getClearanceHeight() {
        return clearanceHeight;
    }

    public void setClearanceHeight(int clearanceHeight) {
        this.clearanceHeight = clearanceHeight;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFramePhoto() {
        return framePhoto;
    }

    public void setFramePhoto(String framePhoto) {
        this.framePhoto = framePhoto;
    }

    public int getTemplateCateId() {
        return templateCateId;
    }

    public void setTemplateCateId(int templateCateId) {
        this.templateCateId = templateCateId;
    }


    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTemplateNum() {
        return templateNum;
    }

    public void setTemplateNum(String templateNum) {
        this.templateNum = templateNum;
    }

    public String getViewParmas() {
        return viewParmas;
    }

    public void setViewParmas(String viewParmas) {
        this.viewParmas = viewParmas;
    }

    public int getMirrorDirection() {
        return mirrorDirection;
    }

    public void setMirrorDirection(int mirrorDirection) {
        this.mirrorDirection = mirrorDirection;
    }

    public int getIsTail() {
        return isTail;
    }

    public void setIsTail(int isTail) {
        this.isTail = isTail;
    }

    public int getIsMirror() {
        return isMirror;
    }

    public void setIsMirror(int isMirror) {
        this.isMirror = isMirror;
    }

    /**
     * With the JavaBeans is-prefix for booleans, bean tools see a property named inColor. Gson and
     * LitePal work from the field name isInColor instead.
     */
    public boolean isInColor() {
        return isInColor;
    }

    public void setInColor(boolean inColor) {
        isInColor = inColor;
    }


    public int getIsPagination() {
        return isPagination;
    }

    public void setIsPagination(int isPagination) {
        this.isPagination = isPagination;
    }

    public double getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setHorizontalOffset(double horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public double getVerticalOffset() {
        return verticalOffset;
    }

    public void setVerticalOffset(double verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    public double getMirrorOffset() {
        return mirrorOffset;
    }

    public void setMirrorOffset(double mirrorOffset) {
        this.mirrorOffset = mirrorOffset;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateCateName() {
        return templateCateName;
    }

    public void setTemplateCateName(String templateCateName) {
        this.templateCateName = templateCateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplatePhoto() {
        return templatePhoto;
    }

    public void setTemplatePhoto(String templatePhoto) {
        this.templatePhoto = templatePhoto;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public int getIsBackground() {
        return isBackground;
    }

    public void setIsBackground(int isBackground) {
        this.isBackground = isBackground;
    }

    public String getBackgroundPhoto() {
        return backgroundPhoto;
    }

    /**
     * May return null, because backgroundPhotoOld starts null and neither constructor sets it.
     */
    public String getBackgroundPhotoOld() {
        return backgroundPhotoOld;
    }

    public void setBackgroundPhotoOld(String backgroundPhotoOld) {
        this.backgroundPhotoOld = backgroundPhotoOld;
    }

    public void setBackgroundPhoto(String backgroundPhoto) {
        this.backgroundPhoto = backgroundPhoto;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Like isInColor, this boolean accessor drops the field's is-prefix from the property name it
     * exposes to bean tools.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getTailDirection() {
        return tailDirection;
    }

    public void setTailDirection(int tailDirection) {
        this.tailDirection = tailDirection;
    }

    public double getTailOffset() {
        return tailOffset;
    }

    public void setTailOffset(double tailOffset) {
        this.tailOffset = tailOffset;
    }


    /**
     * A PrintStyleBean built from positional values reads 0 here, because that path never sets
     * printNum.
     */
    public int getPrintNum() {
        return printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    /**
     * Null unless copied from another bean or set here, since the positional constructor does not
     * take it.
     */
    public String getPrintDate() {
        return printDate;
    }

    public void setPrintDate(String printDate) {
        this.printDate = printDate;
    }
}
