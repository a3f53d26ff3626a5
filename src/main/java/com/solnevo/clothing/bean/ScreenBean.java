/*
 * Holds every filter a list screen can apply, starting from defaults that filter nothing and
 * changed through setters as values are picked. Two independent date ranges are kept, each as
 * year, month and day numbers plus a text form; the date setters write the numbers and the text
 * together but never check them against each other or check that a start precedes its end. setData
 * copies all fields from another instance, so two beans can be brought into the same state without
 * sharing one object. Id and name pairs and begin and end bounds are plain fields set one at a
 * time.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The filters of a list screen (dates, parties, ranges). Ids 0 and empty names mean "all"; an end bound of -1 means open; sex 2 means both.
 */
public class ScreenBean implements Serializable {
    /**
     * Written only by setDate, setStartDate, setEndDate and setData; the constructor leaves it at
     * the int default.
     */
    private int dateType;
    /**
     * The constructor fills the month fields as 1 to 12 by adding 1 to Calendar's 0-based MONTH;
     * the setters store whatever month they are passed.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * The date texts start out empty rather than null, so their getters return a non-null string
     * until a setter passes null.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * The second range's fields are written only by the constructor, setData, setStartDate1 and
     * setEndDate1.
     */
    private int startYear1;
    private int startMonth1;
    private int startDay1;
    private int endYear1;
    private int endMonth1;
    private int endDay1;
    private String startDate1 = "";
    private String endDate1 = "";
    /**
     * Each filter pairs an id with a display name set through separate setters, so choosing a
     * value means setting both, or the id and the name can disagree.
     */
    private int warehouseId;
    private String warehouseName = "";
    private int drawerId;
    private String drawerName = "";
    private int customerId;
    private String customerName = "";
    private int supplierId;
    private String supplierName = "";
    private int memberId;
    private String memberName = "";
    private int payTypeId;
    private String payTypeName = "";
    private int productTypeId;
    private String productTypeName = "";
    /**
     * A third field beside the type id and name, set on its own; no setter keeps it in step with
     * the other two.
     */
    private String productTypeNum = "";
    private int productId;
    private String productName = "";
    private int brandId;
    private String brandName = "";
    private int placeId;
    private String placeName = "";
    private int exchange;
    private int valid;
    private int stockQty;
    /**
     * Range filters come as begin and end pairs; begin values start at 0, and no setter checks
     * that begin stays at or below end.
     */
    private double beginStock;
    private double endStock = -1;
    private double beginCost;
    private double endCost = -1;
    private int business;
    private int businessType;
    private int sex = 2;
    /**
     * The integral and consumption quantity bounds are ints, while the savings, stock, cost and
     * consumption total bounds are doubles.
     */
    private int beginintegral;
    private int endintegral = -1;
    private double beginsavings;
    private double endsavings = -1;
    private int beginConsumptionQty;
    private int endConsumptionQty = -1;
    private double beginConsumptionTotal;
    private double endConsumptionTotal = -1;

    /**
     * Starts as "all dates" (dateType 0): both date ranges hold today, the date texts are empty.
     */
    public ScreenBean() {
        // The clock is read once, so all four year, month and day triples come from the same
        // instant and cannot straddle midnight; the default time zone and locale decide what
        // "today" is.
        Calendar calendar = Calendar.getInstance();
        // Chained assignment gives all four fields the same year value.
        startYear = endYear = startYear1 = endYear1 = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 stores 1 to 12: in March MONTH is 2 and every
        // month field becomes 3.
        startMonth = endMonth = startMonth1 = endMonth1 = calendar.get(Calendar.MONTH) + 1;
        startDay = endDay = startDay1 = endDay1 = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Copies every filter of s into this one.
     */
    public void setData(ScreenBean s) {
        // A field-by-field copy: any field added to the class must be added here too, or copies
        // keep their own old value for it. s must not be null, since the first read throws
        // NullPointerException. Strings are shared by reference, which is harmless because String
        // is immutable; every other field is a primitive.
        dateType = s.dateType;
        startYear = s.startYear;
        startMonth = s.startMonth;
        startDay = s.startDay;
        endYear = s.endYear;
        endMonth = s.endMonth;
        endDay = s.endDay;
        startDate = s.startDate;
        endDate = s.endDate;
        startYear1 = s.startYear1;
        startMonth1 = s.startMonth1;
        startDay1 = s.startDay1;
        endYear1 = s.endYear1;
        endMonth1 = s.endMonth1;
        endDay1 = s.endDay1;
        startDate1 = s.startDate1;
        endDate1 = s.endDate1;
        warehouseId = s.warehouseId;
        warehouseName = s.warehouseName;
        drawerId = s.drawerId;
        drawerName = s.drawerName;
        customerId = s.customerId;
        customerName = s.customerName;
        supplierId = s.supplierId;
        supplierName = s.supplierName;
        memberId = s.memberId;
        memberName = s.memberName;
        payTypeId = s.payTypeId;
        payTypeName = s.payTypeName;
        productTypeId = s.productTypeId;
        productTypeName = s.productTypeName;
        productTypeNum = s.productTypeNum;
        productId = s.productId;
        productName = s.productName;
        brandId = s.brandId;
        brandName = s.brandName;
        placeId = s.placeId;
        placeName = s.placeName;
        exchange = s.exchange;
        valid = s.valid;
        stockQty = s.stockQty;
        beginStock = s.beginStock;
        endStock = s.endStock;
        beginCost = s.beginCost;
        endCost = s.endCost;
        business = s.business;
        businessType = s.businessType;
        sex = s.sex;
        beginintegral = s.beginintegral;
        endintegral = s.endintegral;
        beginsavings = s.beginsavings;
        endsavings = s.endsavings;
        beginConsumptionQty = s.beginConsumptionQty;
        endConsumptionQty = s.endConsumptionQty;
        beginConsumptionTotal = s.beginConsumptionTotal;
        endConsumptionTotal = s.endConsumptionTotal;
    }

    /**
     * Sets the date preset (an index into the callers' date menu) and both ends of the range.
     */
    public void setDate(int dateType, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay, String startDate, String endDate) {
        // Both halves write dateType with the same value, so it ends as passed; when setStartDate
        // and setEndDate are called on their own with different presets, the later call wins.
        setStartDate(dateType, startYear, startMonth, startDay, startDate);
        setEndDate(dateType, endYear, endMonth, endDay, endDate);
    }

    /**
     * Writes the preset and all four start fields in one go, so the numbers and the text change
     * together; the end fields are left alone.
     */
    public void setStartDate(int dateType, int year, int month, int day, String date) {
        this.dateType = dateType;
        startYear = year;
        startMonth = month;
        startDay = day;
        startDate = date;
    }

    /**
     * The mirror of setStartDate for the end of the range; the start fields are left alone.
     */
    public void setEndDate(int dateType, int year, int month, int day, String date) {
        this.dateType = dateType;
        endYear = year;
        endMonth = month;
        endDay = day;
        endDate = date;
    }

    /**
     * The second date range (e.g. the member list's own date pair).
     */
    public void setStartDate1(int year, int month, int day, String date) {
        // Unlike setStartDate, this takes no preset, so dateType keeps whatever the first range
        // last set.
        startYear1 = year;
        startMonth1 = month;
        startDay1 = day;
        startDate1 = date;
    }

    public void setEndDate1(int year, int month, int day, String date) {
        // Stores the end of the second range as given; nothing compares it with the start fields
        // of that range.
        endYear1 = year;
        endMonth1 = month;
        endDay1 = day;
        endDate1 = date;
    }

    /**
     * The date fields have getters but no single-field setters, so outside code changes them only
     * through the grouped date setters or setData.
     */
    public int getDateType() {
        return dateType;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getEndYear() {
        return endYear;
    }

    public int getEndMonth() {
        return endMonth;
    }

    public int getEndDay() {
        return endDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStartYear1() {
        return startYear1;
    }

    public int getStartMonth1() {
        return startMonth1;
    }

    public int getStartDay1() {
        return startDay1;
    }

    public int getEndYear1() {
        return endYear1;
    }

    public int getEndMonth1() {
        return endMonth1;
    }

    public int getEndDay1() {
        return endDay1;
    }

    public String getStartDate1() {
        return startDate1;
    }

    public String getEndDate1() {
        return endDate1;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    /**
     * A plain setter that does not touch warehouseName; to return to "all", reset the id and the
     * name together.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(int drawerId) {
        this.drawerId = drawerId;
    }

    public String getDrawerName() {
        return drawerName;
    }

    public void setDrawerName(String drawerName) {
        this.drawerName = drawerName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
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

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        this.productTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductTypeNum() {
        return productTypeNum;
    }

    public void setProductTypeNum(String productTypeNum) {
        this.productTypeNum = productTypeNum;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getStockQty() {
        return stockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public double getBeginStock() {
        return beginStock;
    }

    public void setBeginStock(double beginStock) {
        this.beginStock = beginStock;
    }

    public double getEndStock() {
        return endStock;
    }

    /**
     * Only -1 marks this bound as open, so clearing it means setting -1 again; 0 is an ordinary
     * value here, unlike the id filters.
     */
    public void setEndStock(double endStock) {
        this.endStock = endStock;
    }

    public double getBeginCost() {
        return beginCost;
    }

    public void setBeginCost(double beginCost) {
        this.beginCost = beginCost;
    }

    public double getEndCost() {
        return endCost;
    }

    public void setEndCost(double endCost) {
        this.endCost = endCost;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBeginintegral() {
        return beginintegral;
    }

    public void setBeginintegral(int beginintegral) {
        this.beginintegral = beginintegral;
    }

    public int getEndintegral() {
        return endintegral;
    }

    public void setEndintegral(int endintegral) {
        this.endintegral = endintegral;
    }

    public double getBeginsavings() {
        return beginsavings;
    }

    public void setBeginsavings(double beginsavings) {
        this.beginsavings = beginsavings;
    }

    public double getEndsavings() {
        return endsavings;
    }

    public void setEndsavings(double endsavings) {
        this.endsavings = endsavings;
    }

    public int getBeginConsumptionQty() {
        return beginConsumptionQty;
    }

    public void setBeginConsumptionQty(int beginConsumptionQty) {
        this.beginConsumptionQty = beginConsumptionQty;
    }

    public int getEndConsumptionQty() {
        return endConsumptionQty;
    }

    public void setEndConsumptionQty(int endConsumptionQty) {
        this.endConsumptionQty = endConsumptionQty;
    }

    public double getBeginConsumptionTotal() {
        return beginConsumptionTotal;
    }

    public void setBeginConsumptionTotal(double beginConsumptionTotal) {
        this.beginConsumptionTotal = beginConsumptionTotal;
    }

    public double getEndConsumptionTotal() {
        return endConsumptionTotal;
    }

    public void setEndConsumptionTotal(double endConsumptionTotal) {
        // Like every range setter, stores the value without comparing it with the matching begin
        // bound.
        this.endConsumptionTotal = endConsumptionTotal;
    }
}
