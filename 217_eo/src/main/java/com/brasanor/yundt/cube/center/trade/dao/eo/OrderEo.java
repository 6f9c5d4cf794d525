/*
 * Maps one row of the tr_order table onto a Java object through javax.persistence annotations,
 * extending StdOrderEo with customer, delivery, void, payment, submit, point, rebate and amount
 * columns. Each column is a private field whose @Column name ties it to the table. Callers read
 * and write the fields only through the getter and setter pairs, which store and return values
 * unchanged with no checks or conversion. New objects come from the static newInstance factory
 * rather than a direct constructor call.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The table name here and the name attribute on each field are what bind this class to the
 * database. Renaming a Java field leaves the mapping intact, while editing a name attribute
 * changes which column is read and written.
 */
@Table(name = "tr_order")
public class OrderEo extends StdOrderEo {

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
     * 总赠品冻结金额
     */
    @Column(name ="gift_freeze_amount")
    private BigDecimal giftFreezeAmount;
    
    /**
     * 总兑换抵扣金额
     */
    @Column(name ="deduction_amount")
    private BigDecimal deductionAmount;
    
    /**
     * 总赠品兑换抵扣金额
     */
    @Column(name ="gift_deduction_amount")
    private BigDecimal giftDeductionAmount;
    
    /**
     * 总赠品兑换反增金额
     */
    @Column(name ="gift_add_amount")
    private BigDecimal giftAddAmount;
    
    /**
     * 线下收款总金额
     */
    @Column(name ="offline_amount")
	private BigDecimal offlineAmount;

	/**
     * 配送方式（0送货上门，1客户自提，2到店自提）
     */
    @Column(name ="delivery_type")
    private Integer deliveryType;

    /**
     * The offline amount is a BigDecimal that stays null until it is set. Compare it with
     * compareTo, because equals also compares scale, so 1.0 and 1.00 are unequal under equals.
     */
    public BigDecimal getOfflineAmount()
    {
        return offlineAmount;
    }

    public void setOfflineAmount( BigDecimal offlineAmount )
    {
        this.offlineAmount = offlineAmount;
    }
    
    /**
     * Any Integer, including null, is stored as given; the 0, 1 and 2 codes in the field comment
     * are a convention held by callers. Auto-unboxing a null result to int throws
     * NullPointerException.
     */
    public Integer getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}

	public BigDecimal getDeductionAmount() {
		return deductionAmount;
	}

	public void setDeductionAmount(BigDecimal deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	public BigDecimal getGiftFreezeAmount() {
		return giftFreezeAmount;
	}

	public void setGiftFreezeAmount(BigDecimal giftFreezeAmount) {
		this.giftFreezeAmount = giftFreezeAmount;
	}

	/**
	 * totalRebateAmount is declared below this getter and setter. Java resolves instance fields
	 * regardless of their textual order, so moving the declaration does not change behaviour.
	 */
	public BigDecimal getTotalRebateAmount() {
		return totalRebateAmount;
	}

	public void setTotalRebateAmount(BigDecimal totalRebateAmount) {
		this.totalRebateAmount = totalRebateAmount;
	}

	/**
     * 总返利金额
     */
    @Column(name ="total_rebate_amount")
    private BigDecimal totalRebateAmount;
	

	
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

	public String getSubmitType() {
		return submitType;
	}

	/**
	 * Submit type is a String, so the 0 and 1 codes from the field comment must be compared as
	 * text, for example "1".equals(getSubmitType()), not as numbers.
	 */
	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}
	
	/**
	 * Static factory that hands the class literal to BaseEo.newInstance and returns the result
	 * typed as OrderEo.
	 */
	public static OrderEo newInstance(){
		return BaseEo.newInstance(OrderEo.class);
	}

	/**
	 * Point totals are Integer, unlike the BigDecimal money totals, so they hold whole points only
	 * and may be null until set.
	 */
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

	public BigDecimal getGiftDeductionAmount() {
		return giftDeductionAmount;
	}

	public void setGiftDeductionAmount(BigDecimal giftDeductionAmount) {
		this.giftDeductionAmount = giftDeductionAmount;
	}

	public BigDecimal getGiftAddAmount() {
		return giftAddAmount;
	}

	public void setGiftAddAmount(BigDecimal giftAddAmount) {
		this.giftAddAmount = giftAddAmount;
	}
	
}
