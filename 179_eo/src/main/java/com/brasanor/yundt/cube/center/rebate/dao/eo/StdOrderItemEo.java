/*
 * Persistent record of the rebate applied to one order item. It holds the item id, the rebate
 * number, the rebate amount and the rebate time, each mapped by @Column to the snake_case column
 * named beside it. The accessors store and return values as given, with no checks.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

public class StdOrderItemEo extends CubeBaseEo{

	@Column(name ="early_item_id")
	private Long earlyItemId;

	@Column(name = "rebate_no")
	private String rebateNo;
	
	@Column(name = "rebate_amount")
	private BigDecimal rebateAmount;
	
    @Column(name = "rebate_time")
    private Date rebateTime;


	public Long getEarlyItemId() {
		return earlyItemId;
	}

	public void setEarlyItemId(Long earlyItemId) {
		this.earlyItemId = earlyItemId;
	}
	
    public String getRebateNo() {
        return rebateNo;
    }

    public void setRebateNo(String rebateNo) {
        this.rebateNo = rebateNo;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    /**
     * Date is mutable and this returns the stored object itself, so changing the result changes
     * this entity.
     */
    public Date getRebateTime() {
        return rebateTime;
    }

    public void setRebateTime(Date rebateTime) {
        this.rebateTime = rebateTime;
    }
	
}
