/*
 * Holds one customer record as plain fields, each with a getter and setter and no checks, so it
 * carries whatever was supplied. Unset text reads null and unset numbers read 0. Because the class
 * is Serializable, a record can be passed in an Intent or Bundle.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

/**
 * A customer (getCustomerByValid.do, getCustomerById.do).
 */
public class CustomerBean implements Serializable {
    /**
     * customerId is an int that reads 0 until set, and customerNum is a separate String; nothing
     * here ties the two together.
     */
    private int customerId;
    private String customerNum;
    private String customerName;
    /**
     * Phone, fax, zip code and qq are Strings, so leading zeros and a leading plus sign survive
     * exactly as entered.
     */
    private String phone;
    private String address;
    private String person;
    private String personPhone;
    private String fax;
    private String email;
    private String zipCode;
    private String qq;
    private String comment;
    /**
     * valid is an int rather than a boolean, so any number sent is kept, and callers must compare
     * it with the code they expect.
     */
    private int valid;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(String customerNum) {
        this.customerNum = customerNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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
}
