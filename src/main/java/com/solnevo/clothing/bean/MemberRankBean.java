/*
 * Describes one member rank in a company: its id, name, comment and enterprise id, a validity
 * flag, and two ints, rankIntegral and discount. The accessors store and return values unchanged,
 * and the class is Serializable, so a rank can be passed as a whole object.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class MemberRankBean implements Serializable {

    private int rankId;
    private String rankName;
    private String comment;
    private int enterpriseId;//公司id
    /**
     * This is kept as an int rather than a boolean, so any number is accepted; this class defines
     * no mapping of its values.
     */
    private int valid;//是否可用
    private int rankIntegral;
    private int discount;

    public int getRankId() {
        return rankId;
    }

    public void setRankId(int rankId) {
        this.rankId = rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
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

    public int getRankIntegral() {
        return rankIntegral;
    }

    public void setRankIntegral(int rankIntegral) {
        this.rankIntegral = rankIntegral;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
