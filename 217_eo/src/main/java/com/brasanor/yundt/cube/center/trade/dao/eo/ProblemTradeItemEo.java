/*
 * Maps a row of tr_problem_trade_item onto a subclass of StdProblemTradeItemEo, adding unit,
 * original amount, cash-out, activity, coupon, package, markup, batch and nc_name columns. Each
 * field is tied to its column by @Column and exposed through a getter and setter that store and
 * return the value unchanged. Instances come from newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_problem_trade_item")
public class ProblemTradeItemEo extends StdProblemTradeItemEo {

   
    @Column(name = "unit")
    private String unit;
    
    @Column(name = "item_orig_amount")
    private BigDecimal itemOrigAmount;
    
    /**
     * Cash-out points are an Integer and the cash-out amount is a BigDecimal, so the two are
     * separate columns and each may be null independently.
     */
    @Column(name ="cash_out_point")
	private Integer cashOutPoint;
	
	@Column(name ="cash_out_amount")
	private BigDecimal cashOutAmount;
	
	/**
	 * activityIds is one String column, so several activity ids, if stored, share a single text
	 * value whose format this class does not check.
	 */
	@Column(name = "activity_ids")
	private String activityIds;

	@Column(name = "activity_discount_amount")
	private BigDecimal activityDiscountAmount;

	@Column(name = "coupon_discount_amount")
	private BigDecimal couponDiscountAmount;
	
	/**
	 * packageId is a Long and packageName is a String; they are separate columns, and setting one
	 * does not update the other.
	 */
	@Column(name ="package_id")
	private Long packageId;
	
	@Column(name ="package_name")
	private String packageName;

	/**
	 * markupAmount and markupNum are set independently; no code here derives one from the other.
	 */
	@Column(name = "markup_amount")
	private BigDecimal markupAmount;

	@Column(name = "markup_num")
	private Integer markupNum;
	
	@Column(name = "batch_no")
	private String batchNo;
	
	@Column(name = "nc_name")
	private String ncName;
	
	
	public String getActivityIds() {
		return activityIds;
	}

	public void setActivityIds(String activityIds) {
		this.activityIds = activityIds;
	}

    public String getUnit() {
	    return unit;
    }

    public void setUnit(String unit) {
	    this.unit = unit;
    }

    public BigDecimal getItemOrigAmount() {
	    return itemOrigAmount;
    }

    public void setItemOrigAmount(BigDecimal itemOrigAmount) {
	    this.itemOrigAmount = itemOrigAmount;
    }

	/**
	 * Factory that passes the class literal to BaseEo.newInstance and returns the result typed as
	 * ProblemTradeItemEo.
	 */
	public static ProblemTradeItemEo newInstance(){
		return BaseEo.newInstance(ProblemTradeItemEo.class);
	}

	public Integer getCashOutPoint() {
		return cashOutPoint;
	}

	public void setCashOutPoint(Integer cashOutPoint) {
		this.cashOutPoint = cashOutPoint;
	}

	public BigDecimal getCashOutAmount() {
		return cashOutAmount;
	}

	public void setCashOutAmount(BigDecimal cashOutAmount) {
		this.cashOutAmount = cashOutAmount;
	}

	public BigDecimal getActivityDiscountAmount() {
		return activityDiscountAmount;
	}

	public void setActivityDiscountAmount(BigDecimal activityDiscountAmount) {
		this.activityDiscountAmount = activityDiscountAmount;
	}

	public BigDecimal getCouponDiscountAmount() {
		return couponDiscountAmount;
	}

	public void setCouponDiscountAmount(BigDecimal couponDiscountAmount) {
		this.couponDiscountAmount = couponDiscountAmount;
	}

	public Long getPackageId() {
		return packageId;
	}

	public void setPackageId(Long packageId) {
		this.packageId = packageId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public BigDecimal getMarkupAmount() {
		return markupAmount;
	}

	public void setMarkupAmount(BigDecimal markupAmount) {
		this.markupAmount = markupAmount;
	}

	public Integer getMarkupNum() {
		return markupNum;
	}

	public void setMarkupNum(Integer markupNum) {
		this.markupNum = markupNum;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getNcName() {
		return ncName;
	}

	public void setNcName(String ncName) {
		this.ncName = ncName;
	}

	
	
}
