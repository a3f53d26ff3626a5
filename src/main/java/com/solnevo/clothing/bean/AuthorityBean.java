/*
 * Holds one authority record: its id, name and comment, the enterprise id, and twelve int
 * authority flags covering finance, cost, warehouse, member, pay type, enterprise, product,
 * supplier, sale, purchase, customer and stock. Each field has a plain getter and setter that
 * store and return the value unchanged, with no checks, so any int is accepted and an unset flag
 * reads as 0. It is Serializable without an explicit serialVersionUID, so its stream id is
 * computed from the class shape, and adding or removing a field stops previously serialized
 * instances from being read back.
 */
package com.solnevo.clothing.bean;

import java.io.Serializable;

public class AuthorityBean implements Serializable{
	
	
	/**
	 * Identifies the record; a bean whose id was never set reports 0 here.
	 */
	private int authorityId;
	private String authorityName;
	private String comment;
	private int financeAuthority;//财务权限
	private int costAuthority;//商品成本权限
	
	private int warehouseAuthority;//仓库权限
	private int memberAuthority;//会员权限
	public int getWarehouseAuthority() {
		return warehouseAuthority;
	}
	public void setWarehouseAuthority(int warehouseAuthority) {
		this.warehouseAuthority = warehouseAuthority;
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
	public int getEnterpriseId() {
		return enterpriseId;
	}
	public void setEnterpriseId(int enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public int getEnterpriseAuthority() {
		return enterpriseAuthority;
	}
	public void setEnterpriseAuthority(int enterpriseAuthority) {
		this.enterpriseAuthority = enterpriseAuthority;
	}
	/**
	 * These three fields are declared after their accessors; Java allows this, and the order has
	 * no effect on how the accessors behave.
	 */
	private int payTypeAuthority;//支付方式权限
	private int enterpriseId;//公司id
	private int enterpriseAuthority;//公司权限
	/**
	 * The six flags from here on follow the same pattern: this class gives their values no meaning
	 * and only stores and returns them.
	 */
	private int productAuthority;
	private int supplierAuthority;
	private int saleAuthority;
	private int purchaseAuthority;
	private int customerAuthority;
	private int stockAuthority;
	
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
	public int getStockAuthority() {
		return stockAuthority;
	}
	public void setStockAuthority(int stockAuthority) {
		this.stockAuthority = stockAuthority;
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
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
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
