/*
 * Holds the user's own row, the enterprise's contact details, ids for two warehouses, a drawer, a
 * customer and a pay type, and one int flag per area. It has no logic: every member is a field
 * whose getter and setter store and return the value unchanged. There are no custom readObject or
 * writeObject hooks, so the stored form is exactly these fields. A user row and a login session
 * use the same class, and any field the source leaves out keeps its Java default.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * The logged-in user with the company's details and the permission flags (1 = allowed) from ProloginByUserNum.do, or a user row (getUsersByValid.do, getUserById.do). Saved to a file, so every field is serializable.
 */
public class UserBean implements Serializable {
    /**
     * userId is the numeric key and userNum a separate string number; the two are set
     * independently.
     */
    private int userId;
    private String userNum;
    private String userName;
    private String password;
    private String phone;
    private String address;
    private String comment;
    /**
     * authorityId and authorityName are stored as given, and nothing here links them to the
     * individual flags below.
     */
    private int authorityId;
    private String authorityName;
    private String userPhoto;
    /**
     * valid and superUser are ints rather than booleans, and both read 0 on a bean built with new.
     */
    private int valid;
    private int superUser;
    /**
     * The fields from enterpriseId through call hold the company's details beside the user's own;
     * phone and enterprisePhone are separate fields, so the user and the company can carry
     * different numbers.
     */
    private int enterpriseId;
    private String enterpriseName;
    private String enterprisePhone;
    private String enterpriseAddress;
    /**
     * mobilePhone is a third phone number, independent of phone and enterprisePhone.
     */
    private String mobilePhone;
    private String fax;
    private String email;
    /**
     * pic1 to pic3 are three independent String slots; their only order is the order of the
     * fields, and nothing here numbers or checks them.
     */
    private String pic1;
    private String pic2;
    private String pic3;
    private String call;
    /**
     * endTime is kept as a String, so any comparison with the current time needs a caller to parse
     * it first.
     */
    private String endTime;
    /**
     * The field is named isOpenPay but its accessors are isOpenPay() and setOpenPay(). JavaBeans
     * tools therefore see a property named openPay, while tools that read fields directly by
     * reflection see isOpenPay.
     */
    private boolean isOpenPay;
    /**
     * other_id keeps its underscore in the field and in getOther_id/setOther_id, so any mapping by
     * name must use it as written.
     */
    private String other_id;
    /**
     * warehouseId and warehouseId2 are two separate warehouse ids, and only the second has a
     * matching name field, warehouseName2.
     */
    private int warehouseId;
    private int warehouseId2;
    private String warehouseName2;
    /**
     * drawerId, customerId and payTypeId are plain int ids that read 0 until set, so an unset id
     * cannot be told apart from one that was set to 0.
     */
    private int drawerId;
    private int customerId;
    private int payTypeId;
    /**
     * Each authority field is an int flag for one area. A bean built with new starts with every
     * flag at 0, so every area reads as not allowed until real values are set. Because the flags
     * are ints, a value other than 0 or 1 can be stored without complaint, and a test such as
     * getStockAuthority() == 1 treats any such value as not allowed.
     */
    private int enterpriseAuthority;
    private int productAuthority;
    private int supplierAuthority;
    private int saleAuthority;
    private int purchaseAuthority;
    private int customerAuthority;
    private int memberAuthority;
    private int payTypeAuthority;
    private int stockAuthority;
    private int warehouseAuthority;
    private int financeAuthority;
    /**
     * Adding an area means adding a new field with its own getter and setter; nothing here goes
     * over the flags generically.
     */
    private int costAuthority;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getAuthorityId() {
        return authorityId;
    }

    public void setAuthorityId(int authorityId) {
        this.authorityId = authorityId;
    }

    public String getAuthorityName() {
        return authorityName;
    }

    public void setAuthorityName(String authorityName) {
        this.authorityName = authorityName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getSuperUser() {
        return superUser;
    }

    public void setSuperUser(int superUser) {
        this.superUser = superUser;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEnterprisePhone() {
        return enterprisePhone;
    }

    public void setEnterprisePhone(String enterprisePhone) {
        this.enterprisePhone = enterprisePhone;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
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

    public String getPic2() {
        return pic2;
    }

    public void setPic2(String pic2) {
        this.pic2 = pic2;
    }

    public String getPic3() {
        return pic3;
    }

    public void setPic3(String pic3) {
        this.pic3 = pic3;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isOpenPay() {
        return isOpenPay;
    }

    public void setOpenPay(boolean isOpenPay) {
        this.isOpenPay = isOpenPay;
    }

    public String getOther_id() {
        return other_id;
    }

    public void setOther_id(String other_id) {
        this.other_id = other_id;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getWarehouseId2() {
        return warehouseId2;
    }

    public void setWarehouseId2(int warehouseId2) {
        this.warehouseId2 = warehouseId2;
    }

    public String getWarehouseName2() {
        return warehouseName2;
    }

    public void setWarehouseName2(String warehouseName2) {
        this.warehouseName2 = warehouseName2;
    }

    public int getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(int drawerId) {
        this.drawerId = drawerId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public int getEnterpriseAuthority() {
        return enterpriseAuthority;
    }

    public void setEnterpriseAuthority(int enterpriseAuthority) {
        this.enterpriseAuthority = enterpriseAuthority;
    }

    public int getProductAuthority() {
        return productAuthority;
    }

    public void setProductAuthority(int productAuthority) {
        this.productAuthority = productAuthority;
    }

    public int getSupplierAuthority() {
        return supplierAuthority;
    }

    public void setSupplierAuthority(int supplierAuthority) {
        this.supplierAuthority = supplierAuthority;
    }

    public int getSaleAuthority() {
        return saleAuthority;
    }

    public void setSaleAuthority(int saleAuthority) {
        this.saleAuthority = saleAuthority;
    }

    public int getPurchaseAuthority() {
        return purchaseAuthority;
    }

    public void setPurchaseAuthority(int purchaseAuthority) {
        this.purchaseAuthority = purchaseAuthority;
    }

    public int getCustomerAuthority() {
        return customerAuthority;
    }

    public void setCustomerAuthority(int customerAuthority) {
        this.customerAuthority = customerAuthority;
    }

    public int getMemberAuthority() {
        return memberAuthority;
    }

    public void setMemberAuthority(int memberAuthority) {
        this.memberAuthority = memberAuthority;
    }

    public int getPayTypeAuthority() {
        return payTypeAuthority;
    }

    public void setPayTypeAuthority(int payTypeAuthority) {
        this.payTypeAuthority = payTypeAuthority;
    }

    public int getStockAuthority() {
        return stockAuthority;
    }

    public void setStockAuthority(int stockAuthority) {
        this.stockAuthority = stockAuthority;
    }

    public int getWarehouseAuthority() {
        return warehouseAuthority;
    }

    public void setWarehouseAuthority(int warehouseAuthority) {
        this.warehouseAuthority = warehouseAuthority;
    }

    public int getFinanceAuthority() {
        return financeAuthority;
    }

    public void setFinanceAuthority(int financeAuthority) {
        this.financeAuthority = financeAuthority;
    }

    public int getCostAuthority() {
        return costAuthority;
    }

    public void setCostAuthority(int costAuthority) {
        this.costAuthority = costAuthority;
    }
}
