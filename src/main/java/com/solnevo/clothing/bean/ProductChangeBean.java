/*
 * Carries one product's stock-change figures: overall totals, sale, purchase, move, retail and
 * change quantities with their amounts, plus average costs. It only stores values. Nothing here
 * computes allSaleQuantity or any other total from the detail fields, and each setter stores
 * exactly what it is given. Unlike the payment beans, it does not implement Serializable.
 */
package com.solnevo.clothing.bean;

public class ProductChangeBean {
    /**
     * Quantities are doubles, so fractional counts are accepted. Any field that is never set reads
     * as 0.0.
     */
    private double allSaleQuantity;
    private double allPurchaseQuantity;
    /**
     * Amounts are doubles, so sums over many rows pick up binary rounding error. Round them before
     * comparing or displaying.
     */
    private double allSalePrice;
    private double allPurchasePrice;
    /**
     * productId is the only integer field. productName stays null until it is set.
     */
    private int productId; //货品ID
    /**
     * allMl is a volume total kept apart from the quantity fields. The retail group has its own
     * allRetailMl.
     */
    private double allMl; //总毫升数
    private String productName;
    /**
     * Move figures come as quantity and amount pairs for both directions. Each is set
     * independently, and nothing nets them against each other.
     */
    private double moveRKQuantity;
    private double moveRKPrice;
    private double moveCkPrice;
    private double moveCkQuantity;
    /**
     * Sale amounts for the two directions pair with saleCdQuantity and saleThQuantity further
     * down.
     */
    private double saleCdPrice;
    private double saleThPrice;
    /**
     * The accessors for these two fields keep the field's lowercase leading c, as in
     * getcSRKQuantity and setcSRKPrice. Bean-style tools derive the property name cSRKQuantity
     * from them, so renaming either the field or the accessors changes what such tools see.
     */
    private double cSRKQuantity;
    private double cSRKPrice;
    //售退
    private double saleThQuantity;
    //售出
    private double saleCdQuantity;
    //采退
    private double purchaseThQuantity;
    //进货
    private double purchaseRkQuantity;

    /**
     * These purchase amounts pair with purchaseRkQuantity and purchaseThQuantity above. Each is
     * set on its own.
     */
    private double purchaseRkPrice;
    private double purchaseThPrice;

    //平均成本价
    private double avgCostPrice;

    /**
     * changePrice and changeQuantity are stored as given. Nothing links them to the other groups
     * in this bean.
     */
    private double changePrice;
    private double changeQuantity;

    /**
     * Retail counts for the two directions. As with the sale pair, nothing combines them into
     * allRetailQuantity.
     */
    private double retailCdQuantity;
    private double retailThQuantity;

    //零售金额
    private double retailCdPrice = 0;
    /**
     * The explicit 0 initializers on the retail fields match Java's default for double, so
     * removing them changes no value.
     */
    private double retailThPrice = 0;

    //零售销售
    private double allRetailPrice = 0;
    private double allRetailMl = 0;
    private double allRetailQuantity;

    /**
     * avgCostRetailPrice is stored separately from avgCostPrice. The bean never derives one from
     * the other or from any total.
     */
    private double avgCostRetailPrice = 0;

    public double getMoveCkQuantity() {
        return moveCkQuantity;
    }

    public void setMoveCkQuantity(double moveCkQuantity) {
        this.moveCkQuantity = moveCkQuantity;
    }

    public double getMoveCkPrice() {
        return moveCkPrice;
    }

    public double getcSRKQuantity() {
        return cSRKQuantity;
    }

    public void setcSRKQuantity(double cSRKQuantity) {
        this.cSRKQuantity = cSRKQuantity;
    }

    public double getcSRKPrice() {
        return cSRKPrice;
    }

    public void setcSRKPrice(double cSRKPrice) {
        this.cSRKPrice = cSRKPrice;
    }

    public void setMoveCkPrice(double moveCkPrice) {
        this.moveCkPrice = moveCkPrice;
    }

    public double getMoveRKQuantity() {
        return moveRKQuantity;
    }

    public void setMoveRKQuantity(double moveRKQuantity) {
        this.moveRKQuantity = moveRKQuantity;
    }

    public double getMoveRKPrice() {
        return moveRKPrice;
    }

    public void setMoveRKPrice(double moveRKPrice) {
        this.moveRKPrice = moveRKPrice;
    }

    public double getRetailCdQuantity() {
        return retailCdQuantity;
    }

    public void setRetailCdQuantity(double retailCdQuantity) {
        this.retailCdQuantity = retailCdQuantity;
    }

    public double getRetailThQuantity() {
        return retailThQuantity;
    }

    public void setRetailThQuantity(double retailThQuantity) {
        this.retailThQuantity = retailThQuantity;
    }

    public double getRetailCdPrice() {
        return retailCdPrice;
    }

    public void setRetailCdPrice(double retailCdPrice) {
        this.retailCdPrice = retailCdPrice;
    }

    public double getRetailThPrice() {
        return retailThPrice;
    }

    public void setRetailThPrice(double retailThPrice) {
        this.retailThPrice = retailThPrice;
    }

    public double getAllRetailPrice() {
        return allRetailPrice;
    }

    public void setAllRetailPrice(double allRetailPrice) {
        this.allRetailPrice = allRetailPrice;
    }

    public double getAllRetailQuantity() {
        return allRetailQuantity;
    }

    public void setAllRetailQuantity(double allRetailQuantity) {
        this.allRetailQuantity = allRetailQuantity;
    }

    public double getAllRetailMl() {
        return allRetailMl;
    }

    public void setAllRetailMl(double allRetailMl) {
        this.allRetailMl = allRetailMl;
    }

    public double getAvgCostRetailPrice() {
        return avgCostRetailPrice;
    }

    public void setAvgCostRetailPrice(double avgCostRetailPrice) {
        this.avgCostRetailPrice = avgCostRetailPrice;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }


    public double getAllMl() {
        return allMl;
    }

    public void setAllMl(double allMl) {
        this.allMl = allMl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getSaleCdQuantity() {
        return saleCdQuantity;
    }

    public void setSaleCdQuantity(double saleCdQuantity) {
        this.saleCdQuantity = saleCdQuantity;
    }

    public double getSaleThQuantity() {
        return saleThQuantity;
    }

    public void setSaleThQuantity(double saleThQuantity) {
        this.saleThQuantity = saleThQuantity;
    }

    public double getPurchaseRkQuantity() {
        return purchaseRkQuantity;
    }

    public void setPurchaseRkQuantity(double purchaseRkQuantity) {
        this.purchaseRkQuantity = purchaseRkQuantity;
    }

    public double getPurchaseThQuantity() {
        return purchaseThQuantity;
    }

    public void setPurchaseThQuantity(double purchaseThQuantity) {
        this.purchaseThQuantity = purchaseThQuantity;
    }

    public double getSaleCdPrice() {
        return saleCdPrice;
    }

    public void setSaleCdPrice(double saleCdPrice) {
        this.saleCdPrice = saleCdPrice;
    }

    public double getSaleThPrice() {
        return saleThPrice;
    }

    public void setSaleThPrice(double saleThPrice) {
        this.saleThPrice = saleThPrice;
    }

    public double getAllSalePrice() {
        return allSalePrice;
    }

    public void setAllSalePrice(double allSalePrice) {
        this.allSalePrice = allSalePrice;
    }

    public double getAllSaleQuantity() {
        return allSaleQuantity;
    }

    public void setAllSaleQuantity(double allSaleQuantity) {
        this.allSaleQuantity = allSaleQuantity;
    }

    public double getPurchaseRkPrice() {
        return purchaseRkPrice;
    }

    public void setPurchaseRkPrice(double purchaseRkPrice) {
        this.purchaseRkPrice = purchaseRkPrice;
    }

    public double getPurchaseThPrice() {
        return purchaseThPrice;
    }

    public void setPurchaseThPrice(double purchaseThPrice) {
        this.purchaseThPrice = purchaseThPrice;
    }

    public double getAllPurchasePrice() {
        return allPurchasePrice;
    }

    public void setAllPurchasePrice(double allPurchasePrice) {
        this.allPurchasePrice = allPurchasePrice;
    }

    public double getAllPurchaseQuantity() {
        return allPurchaseQuantity;
    }

    public void setAllPurchaseQuantity(double allPurchaseQuantity) {
        this.allPurchaseQuantity = allPurchaseQuantity;
    }

    public double getAvgCostPrice() {
        return avgCostPrice;
    }

    public void setAvgCostPrice(double avgCostPrice) {
        this.avgCostPrice = avgCostPrice;
    }

    public double getChangeQuantity() {
        return changeQuantity;
    }

    public void setChangeQuantity(double changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public double getChangePrice() {
        return changePrice;
    }

    public void setChangePrice(double changePrice) {
        this.changePrice = changePrice;
    }
}
