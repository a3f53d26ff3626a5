/*
 * Holds one member as plain fields, each with a getter and setter and no logic, so values come
 * back exactly as set. Unset numbers read 0 and unset text reads null. Because the class is
 * Serializable, a member can travel in an Intent or Bundle.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * A member (getMemberByValid.do, getMemberById.do, getMemberSummaryList.do). discount is a percentage; sex 0 male, 1 female.
 */
public class MemberBean implements Serializable {
    private int memberId;
    private String memberName;
    private String phone;
    private String address;
    private String email;
    private String qq;
    private String comment;
    /**
     * birthday and createTime are plain text and are never parsed here.
     */
    private String birthday;
    private int sex;
    private String memberPhoto;
    private String rankName;
    /**
     * discount is an int, so only whole percents fit: 95 is stored as is, and a value such as 95.5
     * cannot be held.
     */
    private int discount;
    /**
     * integral, allIntegral and iniIntegral are independent ints; setting one does not update the
     * others.
     */
    private int integral;
    private int allIntegral;
    private int iniIntegral;
    /**
     * savings is an unrounded double, so it may carry binary fractions until it is rounded.
     */
    private double savings;
    private int valid;
    private String createTime;
    /**
     * kDQty and hJTotal read 0 when not supplied; nothing here derives them from other fields.
     */
    private int kDQty;
    private double hJTotal;

    /**
     * Under the JavaBeans naming rule these accessors name a property QQ, because both letters
     * after get are capitals, while the field is qq. A mapper that works by accessor name and one
     * that works by field name therefore see different keys.
     */
    public String getQQ() {
        return qq;
    }

    public void setQQ(String qq) {
        this.qq = qq;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMemberPhoto() {
        return memberPhoto;
    }

    public void setMemberPhoto(String memberPhoto) {
        this.memberPhoto = memberPhoto;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getAllIntegral() {
        return allIntegral;
    }

    public void setAllIntegral(int allIntegral) {
        this.allIntegral = allIntegral;
    }

    public int getIniIntegral() {
        return iniIntegral;
    }

    public void setIniIntegral(int iniIntegral) {
        this.iniIntegral = iniIntegral;
    }

    public double getSavings() {
        return savings;
    }

    public void setSavings(double savings) {
        this.savings = savings;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * After get and set, the name starts with a lowercase k followed by an uppercase D, so under
     * the JavaBeans rule the property name is kDQty and matches the field, unlike getQQ.
     */
    public int getkDQty() {
        return kDQty;
    }

    public void setkDQty(int kDQty) {
        this.kDQty = kDQty;
    }

    public double gethJTotal() {
        return hJTotal;
    }

    public void sethJTotal(double hJTotal) {
        this.hJTotal = hJTotal;
    }
}
