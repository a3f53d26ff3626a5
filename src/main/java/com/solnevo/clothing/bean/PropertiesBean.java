/*
 * A serializable attribute entry: its type id and its own id, a name, a validity flag, a merchant
 * id, a note and a selected flag. All of them are plain get/set pairs.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class PropertiesBean implements Serializable {
    private int propertiesTypeId; //属性类型ID
    private int propertiesId; //属性ID
    private String propertiesName; //属性名称
    /**
     * valid is an int flag rather than a boolean. Nothing here limits it to particular values.
     */
    private int valid; //有效性
    private int enterpriseId; //商户Id
    /**
     * The accessors are isCheck and setCheck, so bean-style tools see a property named check.
     * Field-based serializers use the field name isCheck instead.
     */
    private boolean isCheck;//选中
    private String comment; //备注


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPropertiesId() {
        return propertiesId;
    }

    public void setPropertiesId(int propertiesId) {
        this.propertiesId = propertiesId;
    }

    public int getPropertiesTypeId() {
        return propertiesTypeId;
    }

    public void setPropertiesTypeId(int propertiesTypeId) {
        this.propertiesTypeId = propertiesTypeId;
    }

    public String getPropertiesName() {
        return propertiesName;
    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }


    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }
}
