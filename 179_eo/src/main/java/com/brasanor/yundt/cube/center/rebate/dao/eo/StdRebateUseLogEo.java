/*
 * Persistent log row for one use of a rebate: the rebate number, the order number, the amount
 * used, a referenced business number and a change type, each mapped by @Column to a snake_case
 * column. The accessors only store and return values, so every field is optional at this level and
 * no sign or range is enforced on the amount.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;

/**
 * <p>
 * 返利使用日志
 * </p>
 */
public class StdRebateUseLogEo extends CubeBaseEo {

    /**
     * 返利编号
     */
    @Column(name = "rebate_no")
    private String            rebateNo;

    /**
     * 订单编号
     */
    @Column(name = "order_no")
    private String            orderNo;

    /**
     * 使用金额
     */
    @Column(name = "rebate_use_amount")
    private BigDecimal        rebateUseAmount;
    
    /**
     * 引用业务编号
     */
    @Column(name = "business_no")
    private String businessNo;
    
    /**
     * 变更类型
     */
    @Column(name = "change_type")
    private String changeType;
    
	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getChangeType() {
		return changeType;
	}

	/**
	 * Free-form string; the accepted change types are not defined or checked in this class.
	 */
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public BigDecimal getRebateUseAmount() {
        return rebateUseAmount;
    }

    public void setRebateUseAmount(BigDecimal rebateUseAmount) {
        this.rebateUseAmount = rebateUseAmount;
    }
}
