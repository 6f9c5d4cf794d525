/*
 * Maps a row of tr_problem_order onto a subclass of StdProblemOrderEo. It carries the same
 * customer, delivery, void, payment, submit and point columns that OrderEo declares, plus two text
 * columns for the raw message and the problem reason. Unlike OrderEo, it declares no rebate,
 * deduction, gift, offline or delivery-type columns here. Fields are reached only through getters
 * and setters that store and return values unchanged, and instances come from the static
 * newInstance factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_problem_order")
public class ProblemOrderEo extends StdProblemOrderEo {

	/**
	 * 客户ID
	 */
	@Column(name = "customer_id")
	private String customerId;

	/**
	 * 配送时间
	 */
	@Column(name = "delivery_date")
	private Date deliveryDate;

	/**
	 * 下单地点
	 */
	@Column(name = "place_type")
	private String placeType;

	/**
	 * 作废人
	 */
	@Column(name = "obsolete_person")
	private String obsoletePerson;

	/**
	 * 作废时间
	 */
	@Column(name = "obsolete_time")
	private Date obsoleteTime;

	/**
	 * 作废原因
	 */
	@Column(name = "obsolete_reason")
	private String obsoleteReason;

	/**
	 * 支付状态
	 */
	@Column(name = "pay_status")
	private String payStatus;

	
	/**
	 * 支付类型
	 */
	@Column(name = "pay_type")
	private String payType;
	
	/**
	 * 提交类型 0 保存 1 提交
	 */
	@Column(name = "submit_type")
	private String submitType;
	
    /**
     * 总返现积分
     */
    @Column(name ="total_cash_out_point")
	private Integer totalCashOutPoint;
    
    /**
     * 总返现金额
     */
    @Column(name ="total_cash_out_amount")
	private BigDecimal totalCashOutAmount;
    
    /**
     * 总赠送积分
     */
    @Column(name ="present_point")
	private Integer presentPoint;
    
    /**
     * 原始报文
     */
    @Column(name ="datagram_info")
	private String datagramInfo;
    
    /**
     * 问题原因
     */
    @Column(name ="problem_reason")
	private String problemReason;

	
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getCustomerId() {
	    return customerId;
	}

	public void setCustomerId(String customerId) {
	    this.customerId = customerId;
	}

	public Date getDeliveryDate() {
	    return deliveryDate;
	}

	public void setDeliveryDate(Date deliveryDate) {
	    this.deliveryDate = deliveryDate;
	}

	public String getPlaceType() {
	    return placeType;
	}

	public void setPlaceType(String placeType) {
	    this.placeType = placeType;
	}

	public String getObsoletePerson() {
	    return obsoletePerson;
	}

	public void setObsoletePerson(String obsoletePerson) {
	    this.obsoletePerson = obsoletePerson;
	}

	public Date getObsoleteTime() {
	    return obsoleteTime;
	}

	public void setObsoleteTime(Date obsoleteTime) {
	    this.obsoleteTime = obsoleteTime;
	}

	public String getObsoleteReason() {
	    return obsoleteReason;
	}

	public void setObsoleteReason(String obsoleteReason) {
	    this.obsoleteReason = obsoleteReason;
	}

	public String getPayStatus() {
	    return payStatus;
	}

	public void setPayStatus(String payStatus) {
	    this.payStatus = payStatus;
	}

	/**
	 * submitType is a String here as in OrderEo, so copying it between the two classes needs no
	 * conversion; the 0 and 1 codes are compared as text.
	 */
	public String getSubmitType() {
		return submitType;
	}

	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}
	
	/**
	 * Factory passing the class literal to BaseEo.newInstance; the result is typed as
	 * ProblemOrderEo.
	 */
	public static ProblemOrderEo newInstance(){
		return BaseEo.newInstance(ProblemOrderEo.class);
	}

	public Integer getTotalCashOutPoint() {
		return totalCashOutPoint;
	}

	public void setTotalCashOutPoint(Integer totalCashOutPoint) {
		this.totalCashOutPoint = totalCashOutPoint;
	}

	public BigDecimal getTotalCashOutAmount() {
		return totalCashOutAmount;
	}

	public void setTotalCashOutAmount(BigDecimal totalCashOutAmount) {
		this.totalCashOutAmount = totalCashOutAmount;
	}

	public Integer getPresentPoint() {
		return presentPoint;
	}

	public void setPresentPoint(Integer presentPoint) {
		this.presentPoint = presentPoint;
	}

	/**
	 * datagramInfo holds the raw message as a single String column; this class stores and returns
	 * it unchanged, with no parsing.
	 */
	public String getDatagramInfo() {
		return datagramInfo;
	}

	public void setDatagramInfo(String datagramInfo) {
		this.datagramInfo = datagramInfo;
	}

	/**
	 * problemReason is free text that is set and returned unchanged; nothing in this class fills
	 * it in.
	 */
	public String getProblemReason() {
		return problemReason;
	}

	public void setProblemReason(String problemReason) {
		this.problemReason = problemReason;
	}

	
}
