/*
 * Holds the company record as nine String fields, each with a getter and setter and no logic, so
 * nothing is parsed or validated and an unset field reads null. Because the class is Serializable,
 * it can be passed in an Intent or Bundle.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * The shop's company record (getEnterpriseById.do).
 */
public class EnterpriseBean implements Serializable {
    private String enterpriseName;
    /**
     * phone and mobilePhone are separate fields, and neither falls back to the other when empty.
     */
    private String phone;
    private String enterpriseAddress;
    private String fax;
    private String mobilePhone;
    private String email;
    /**
     * pic1 is kept as text exactly as received; this class does not load or check it.
     */
    private String pic1;
    /**
     * endTime and createTime are plain text, so comparing them with another time means parsing
     * them first in a known format.
     */
    private String endTime;
    private String createTime;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPic1() {
        return pic1;
    }

    public void setPic1(String pic1) {
        this.pic1 = pic1;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
