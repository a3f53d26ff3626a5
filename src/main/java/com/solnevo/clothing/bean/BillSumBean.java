/*
 * Holds bill totals for one party: its id, name, number and int type, plus payable, actual and
 * balance sums as doubles. No sum is derived from the others; each is set separately.
 */
package com.solnevo.clothing.bean;

public class BillSumBean {
	
	private int partyId;
	private String partyName;
	/**
	 * The sums start at 0 explicitly, the same value Java would give, so a bean with no amounts
	 * set reports zero totals.
	 */
	private double allPayableSum=0; 
	private double allActualSum=0;
	private double allBalanceSum=0;
	private int partyType;
	private String partyNum;
	
	
	
	public int getPartyId() {
		return partyId;
	}
	public void setPartyId(int partyId) {
		this.partyId = partyId;
	}
	public String getPartyName() {
		return partyName;
	}
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}
	public double getAllPayableSum() {
		return allPayableSum;
	}
	public void setAllPayableSum(double allPayableSum) {
		this.allPayableSum = allPayableSum;
	}
	public double getAllActualSum() {
		return allActualSum;
	}
	public void setAllActualSum(double allActualSum) {
		this.allActualSum = allActualSum;
	}
	public double getAllBalanceSum() {
		return allBalanceSum;
	}
	public void setAllBalanceSum(double allBalanceSum) {
		this.allBalanceSum = allBalanceSum;
	}
	public int getPartyType() {
		return partyType;
	}
	public void setPartyType(int partyType) {
		this.partyType = partyType;
	}
	public String getPartyNum() {
		return partyNum;
	}
	public void setPartyNum(String partyNum) {
		this.partyNum = partyNum;
	}

}
