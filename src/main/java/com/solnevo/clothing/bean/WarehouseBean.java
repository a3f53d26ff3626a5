/*
 * Holds one warehouse: its number, name, contact fields, free-text comment and int valid flag,
 * plus a total quantity and cost and a list of StockBean lines. Everything goes through plain
 * getters and setters with no logic. The totals are stored, not computed, so they need not match a
 * sum over stockList, and nothing here keeps the two in step.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A warehouse (getWarehouseByValid.do, getWarehouseById.do), with its stock totals where the call gives them; check is client-side.
 */
public class WarehouseBean implements Serializable {
    private int warehouseId;
    private String warehouseNum;
    private String warehouseName;
    private String phone;
    private String address;
    private String person;
    private String personPhone;
    private String fax;
    private String comment;
    private int valid;
    /**
     * For a bean built with new, both totals read 0.0, the same value a warehouse with no stock
     * would give.
     */
    private double stockQuantity;
    private double costPrice;
    /**
     * stockList starts as null, not as an empty list. The setter keeps the caller's list object
     * rather than a copy, so a change made through either reference is seen through both.
     */
    private List<StockBean> stockList;
    /**
     * check starts false and changes only through setCheck, so a selection lasts as long as this
     * bean instance does.
     */
    private boolean check;

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(String warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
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

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPersonPhone() {
        return personPhone;
    }

    public void setPersonPhone(String personPhone) {
        this.personPhone = personPhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public List<StockBean> getStockList() {
        return stockList;
    }

    public void setStockList(List<StockBean> stockList) {
        this.stockList = stockList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
