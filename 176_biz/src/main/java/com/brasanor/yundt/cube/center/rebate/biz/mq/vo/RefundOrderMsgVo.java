/*
 * Describes a refund or order-cancellation event: the user, the original order number, the
 * after-sale number, the refund number, the change type, the placement date, the total returned
 * amount and the returned item lines. Accessors store and return fields directly with no checks.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RefundOrderMsgVo extends RequestDto {

    @ApiModelProperty(value = "用户id/customerId", required = true)
    private Long userId;
    
    @ApiModelProperty(value = "用户id/customerId", required = true)
    private String userName;

    @ApiModelProperty(value = "用户id/customerId", required = true)
    private String userType;
    
    /**
     * Defaults to BigDecimal.ZERO, so a message without a return amount reads as zero rather than
     * null. Calling setReturnAmount(null) can still clear it.
     */
    @ApiModelProperty(value = "returnAmount", required = true)
    private BigDecimal returnAmount = BigDecimal.ZERO;// 退货总价
    
//    原始订单编号
    @ApiModelProperty(value = "orderNo", required = true)
    private String orderNo;
    
    /**
     * 售后单号
     */
    @ApiModelProperty(name = "returnNo", value = " 售后单号  ")
    private String returnNo;
    
    /**
     * 退款单号
     */
    @ApiModelProperty("refundNo")
    private String refundNo;
    
    /**
     * Kind of change as a string, per the annotation: RETURN_ORDER for a refunded order or
     * CANCEL_ORDER for a cancelled one. Nothing here restricts other values.
     */
    @ApiModelProperty(value="退款类型 退款订单:RETURN_ORDER 取消订单:CANCEL_ORDER", required = true)
    private String changeType;
    
    @ApiModelProperty("下单时间")
    private Date placeDate;
    
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the accessors. It is null until set.
     */
    @ApiModelProperty("退款商品明细")
    List<ReturnItemVo> returnItemVoList;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public BigDecimal getReturnAmount() {
		return returnAmount;
	}

	public void setReturnAmount(BigDecimal returnAmount) {
		this.returnAmount = returnAmount;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getRefundNo() {
		return refundNo;
	}

	public void setRefundNo(String refundNo) {
		this.refundNo = refundNo;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public List<ReturnItemVo> getReturnItemVoList() {
		return returnItemVoList;
	}

	public void setReturnItemVoList(List<ReturnItemVo> returnItemVoList) {
		this.returnItemVoList = returnItemVoList;
	}

	public Date getPlaceDate() {
		return placeDate;
	}

	public void setPlaceDate(Date placeDate) {
		this.placeDate = placeDate;
	}

	public String getReturnNo() {
		return returnNo;
	}

	public void setReturnNo(String returnNo) {
		this.returnNo = returnNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
    
    

}
