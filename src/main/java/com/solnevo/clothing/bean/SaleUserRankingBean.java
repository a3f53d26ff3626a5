/*
 * Holds one user's sales totals (quantity, amount and volume) together with the user's id and
 * name. Nothing here ranks or sums.
 */
package com.solnevo.clothing.bean;

public class SaleUserRankingBean {
    private double allQuantity; //零售总数量
    private double allPrice;
    private double allMl;
    /**
     * userID is a String, so compare it with equals rather than ==.
     */
    private String userID; //零售用户ID
    private String userName; //零售用户名称



    public double getAllQuantity() {
        return allQuantity;
    }

    public void setAllQuantity(double allQuantity) {
        this.allQuantity = allQuantity;
    }

    public double getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(double allPrice) {
        this.allPrice = allPrice;
    }

    public double getAllMl() {
        return allMl;
    }

    public void setAllMl(double allMl) {
        this.allMl = allMl;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
