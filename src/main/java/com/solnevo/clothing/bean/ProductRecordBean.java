/*
 * Holds one product's sale, purchase and retail totals with their amounts and average costs, as
 * plain get/set pairs. It has the same sale, purchase and retail fields as ProductChangeBean. It
 * has no product id, name, volume, move, cSRK or change fields, and it is not Serializable.
 */
package com.solnevo.clothing.bean;

public class ProductRecordBean {
    /**
     * All figures are doubles, and a field that is never set reads as 0.0. No total is computed
     * from the detail fields.
     */
    private double allSaleQuantity;
    private double allPurchaseQuantity;
    private double allSalePrice;
    private double allPurchasePrice;

    //售退
    private double saleThQuantity;
    //售出
    private double saleCdQuantity;
    //采退
    private double purchaseThQuantity;
    //进货
    private double purchaseRkQuantity;

    /**
     * Amounts for the four sale and purchase directions. Each is stored independently of its
     * quantity.
     */
    private double purchaseRkPrice;
    private double saleThPrice;
    private double saleCdPrice;
    private double purchaseThPrice;

    //平均成本价
    private double avgCostPrice;

    /**
     * Retail counts for each direction. allRetailQuantity is not derived from them.
     */
    private double retailCdQuantity;
    private double retailThQuantity;

    //零售金额
    private double retailCdPrice;
    /**
     * Unlike in ProductChangeBean, these retail amounts have no explicit 0 initializer. As doubles
     * they still start at 0.0.
     */
    private double retailThPrice;

    //零售销售
    private double allRetailPrice;
    /**
     * allRetailQuantity sits with allRetailPrice. This bean has no retail volume field.
     */
    private double allRetailQuantity;

    /**
     * The average retail cost is stored as given, separately from avgCostPrice.
     */
    private double avgCostRetailPrice;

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

    /**
     * Returns the stored total, not a sum of saleCdPrice and saleThPrice.
     */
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

    /**
     * Returns the stored value, not a sum of the purchase quantities.
     */
    public double getAllPurchaseQuantity() {
        return allPurchaseQuantity;
    }

    public void setAllPurchaseQuantity(double allPurchaseQuantity) {
        this.allPurchaseQuantity = allPurchaseQuantity;
    }

    public double getAvgCostPrice() {
        return avgCostPrice;
    }

    /**
     * Accepts any double, including negatives or NaN. There is no range check.
     */
    public void setAvgCostPrice(double avgCostPrice) {
        this.avgCostPrice = avgCostPrice;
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

    public double getAvgCostRetailPrice() {
        return avgCostRetailPrice;
    }

    public void setAvgCostRetailPrice(double avgCostRetailPrice) {
        this.avgCostRetailPrice = avgCostRetailPrice;
    }
}
