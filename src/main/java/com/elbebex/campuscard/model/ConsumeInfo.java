/*
 * Plain holder for one consumption record: terminal number, time, type, place and amount, each
 * with a getter and setter. It has no constructor arguments, so each field stays at its default
 * until it is set.
 */
package com.elbebex.campuscard.model;

import java.util.Date;

public class ConsumeInfo {
	/*
	 * 终端编号 消费时间 消费类型 消费地点 消费金额
	 */
	int termimalNumber;// 终端编号
	Date dealTime;// 消费时间(交易时间)
	String type;
	String dealPlace;// 消费地点(交易类型)
	/**
	 * Stored as a double, so sums of many amounts can carry rounding error.
	 */
	double dealAmount;// 消费金额（发生额）

	public Date getDealTime() {
		return dealTime;
	}

	public void setDealTime(Date dealTime) {
		this.dealTime = dealTime;
	}

	public int getTermimalNumber() {
		return termimalNumber;
	}

	public void setTermimalNumber(int termimalNumber) {
		this.termimalNumber = termimalNumber;
	}

	public double getDealAmount() {
		return dealAmount;
	}

	public void setDealAmount(double dealAmount) {
		this.dealAmount = dealAmount;
	}

	public String getDealPlace() {
		return dealPlace;
	}

	public void setDealPlace(String dealPlace) {
		this.dealPlace = dealPlace;
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
