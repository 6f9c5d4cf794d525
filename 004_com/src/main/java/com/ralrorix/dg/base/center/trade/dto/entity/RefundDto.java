/*
 * Holds one refund record: identifiers that link it to a trade, a flow definition and an outside
 * system, along with its status codes, the amounts refunded and the completion and cancellation
 * times. Values go in through the setters or the 26-argument constructor and come out unchanged
 * through the getters, and nothing is validated or derived. The class is tied to
 * RefundDtoExtension through the type parameter of CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 传输对象
 */
@ApiModel(value = "RefundDto", description = "传输对象")
public class RefundDto extends CanExtensionDto<RefundDtoExtension>{

	/**
	 * Long so that a refund with no flow definition stays null rather than 0.
	 */
	@ApiModelProperty(name = "flowDefId", value = "流程方案id")
	private Long flowDefId;

	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;

	/**
	 * refundNo and returnNo are separate fields that are set independently, and nothing here keeps
	 * them equal.
	 */
	@ApiModelProperty(name = "refundNo", value = "退款流水号 退款单号")
	private String refundNo;

	@ApiModelProperty(name = "extlReturnSrc", value = "外部交易系统")
	private String extlReturnSrc;

	@ApiModelProperty(name = "extlRefundSerail", value = "外部退款单号")
	private String extlRefundSerail;

	/**
	 * Compared as text: String.equals is case-sensitive, so "RETURN_BASE" does not match
	 * "return_base".
	 */
	@ApiModelProperty(name = "refundType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
	private String refundType;

	@ApiModelProperty(name = "payMethod", value = "支付方式")
	private String payMethod;

	/**
	 * The numeric status codes are held as a String, so comparisons must use text such as "1". An
	 * Integer 1 passed to equals never matches the String "1".
	 */
	@ApiModelProperty(name = "refundStatus", value = "申请状态 1处理中，2审核，3付款，0关闭")
	private String refundStatus;

	@ApiModelProperty(name = "bizStatus", value = "退款单业务状态")
	private String bizStatus;

	@ApiModelProperty(name = "refundReason", value = "退款原因")
	private String refundReason;

	@ApiModelProperty(name = "refundDesc", value = "退款说明")
	private String refundDesc;

	/**
	 * Also a digit code stored as text, in the same way as refundStatus.
	 */
	@ApiModelProperty(name = "refundPaymentType", value = "退款付款方式 1.线上支付 2线下支付")
	private String refundPaymentType;

	/**
	 * The three amounts are stored separately, and nothing checks that the item and freight
	 * figures add up to the total, for example 90 + 10 against 100.
	 */
	@ApiModelProperty(name = "refundTotalAmount", value = "退款总金额 退款商品金额")
	private BigDecimal refundTotalAmount;

	@ApiModelProperty(name = "refundItemAmount", value = "商品退款金额 退款实际金额")
	private BigDecimal refundItemAmount;

	@ApiModelProperty(name = "refundFreightAmount", value = "物流退款费用 退货物流费用")
	private BigDecimal refundFreightAmount;

	/**
	 * Mixes the digit 0 with word values in one String, so "not cancelled" is the text "0", which
	 * is distinct from a field left null.
	 */
	@ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
	private String cancelType;

	/**
	 * Held as a String while shopId is a Long, so the two identifiers cannot be compared without
	 * converting one of them.
	 */
	@ApiModelProperty(name = "sellerId", value = "商户ID")
	private String sellerId;

	/**
	 * Date fields keep the reference handed to the setter or constructor, and the getters return
	 * that same object, so changing the Date afterwards also changes what this object reports.
	 */
	@ApiModelProperty(name = "refundTime", value = "退款完成的时间")
	private Date refundTime;

	@ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
	private Date cancelTime;

	@ApiModelProperty(name = "cancelDesc", value = "")
	private String cancelDesc;

	@ApiModelProperty(name = "payNo", value = "")
	private String payNo;

	/**
	 * Kept apart from refundTotalAmount, and no code here adds it to or subtracts it from any
	 * other amount.
	 */
	@ApiModelProperty(name = "discountRefundAmount", value = "")
	private BigDecimal discountRefundAmount;

	@ApiModelProperty(name = "returnNo", value = "退款单号")
	private String returnNo;

	@ApiModelProperty(name = "refundPerson", value = "退款执行人")
	private String refundPerson;

	@ApiModelProperty(name = "remark", value = "退款执行人")
	private String remark;

	@ApiModelProperty(name = "shopId", value = "店铺ID")
	private Long shopId;

	/**
	 * Each setter only assigns the value, with no validation, trimming or copying.
	 */
	public void setFlowDefId(final Long flowDefId){
		this.flowDefId=flowDefId;
	}

	public void setTradeNo(final String tradeNo){
		this.tradeNo=tradeNo;
	}

	public void setRefundNo(final String refundNo){
		this.refundNo=refundNo;
	}

	public void setExtlReturnSrc(final String extlReturnSrc){
		this.extlReturnSrc=extlReturnSrc;
	}

	public void setExtlRefundSerail(final String extlRefundSerail){
		this.extlRefundSerail=extlRefundSerail;
	}

	public void setRefundType(final String refundType){
		this.refundType=refundType;
	}

	public void setPayMethod(final String payMethod){
		this.payMethod=payMethod;
	}

	public void setRefundStatus(final String refundStatus){
		this.refundStatus=refundStatus;
	}

	public void setBizStatus(final String bizStatus){
		this.bizStatus=bizStatus;
	}

	public void setRefundReason(final String refundReason){
		this.refundReason=refundReason;
	}

	public void setRefundDesc(final String refundDesc){
		this.refundDesc=refundDesc;
	}

	public void setRefundPaymentType(final String refundPaymentType){
		this.refundPaymentType=refundPaymentType;
	}

	public void setRefundTotalAmount(final BigDecimal refundTotalAmount){
		this.refundTotalAmount=refundTotalAmount;
	}

	public void setRefundItemAmount(final BigDecimal refundItemAmount){
		this.refundItemAmount=refundItemAmount;
	}

	public void setRefundFreightAmount(final BigDecimal refundFreightAmount){
		this.refundFreightAmount=refundFreightAmount;
	}

	public void setCancelType(final String cancelType){
		this.cancelType=cancelType;
	}

	public void setSellerId(final String sellerId){
		this.sellerId=sellerId;
	}

	public void setRefundTime(final Date refundTime){
		this.refundTime=refundTime;
	}

	public void setCancelTime(final Date cancelTime){
		this.cancelTime=cancelTime;
	}

	public void setCancelDesc(final String cancelDesc){
		this.cancelDesc=cancelDesc;
	}

	public void setPayNo(final String payNo){
		this.payNo=payNo;
	}

	public void setDiscountRefundAmount(final BigDecimal discountRefundAmount){
		this.discountRefundAmount=discountRefundAmount;
	}

	public void setReturnNo(final String returnNo){
		this.returnNo=returnNo;
	}

	public void setRefundPerson(final String refundPerson){
		this.refundPerson=refundPerson;
	}

	public void setRemark(final String remark){
		this.remark=remark;
	}

	public void setShopId(final Long shopId){
		this.shopId=shopId;
	}

	public Long getFlowDefId(){
		return  flowDefId;
	}

	public String getTradeNo(){
		return  tradeNo;
	}

	public String getRefundNo(){
		return  refundNo;
	}

	public String getExtlReturnSrc(){
		return  extlReturnSrc;
	}

	public String getExtlRefundSerail(){
		return  extlRefundSerail;
	}

	public String getRefundType(){
		return  refundType;
	}

	public String getPayMethod(){
		return  payMethod;
	}

	public String getRefundStatus(){
		return  refundStatus;
	}

	public String getBizStatus(){
		return  bizStatus;
	}

	public String getRefundReason(){
		return  refundReason;
	}

	public String getRefundDesc(){
		return  refundDesc;
	}

	public String getRefundPaymentType(){
		return  refundPaymentType;
	}

	public BigDecimal getRefundTotalAmount(){
		return  refundTotalAmount;
	}

	public BigDecimal getRefundItemAmount(){
		return  refundItemAmount;
	}

	public BigDecimal getRefundFreightAmount(){
		return  refundFreightAmount;
	}

	public String getCancelType(){
		return  cancelType;
	}

	public String getSellerId(){
		return  sellerId;
	}

	public Date getRefundTime(){
		return  refundTime;
	}

	public Date getCancelTime(){
		return  cancelTime;
	}

	public String getCancelDesc(){
		return  cancelDesc;
	}

	public String getPayNo(){
		return  payNo;
	}

	public BigDecimal getDiscountRefundAmount(){
		return  discountRefundAmount;
	}

	public String getReturnNo(){
		return  returnNo;
	}

	public String getRefundPerson(){
		return  refundPerson;
	}

	public String getRemark(){
		return  remark;
	}

	public Long getShopId(){
		return  shopId;
	}

	/**
	 * Leaves every field declared in this class null.
	 */
	public RefundDto (){

	}

	/**
	 * Argument order follows the field declarations. The eleven String parameters from tradeNo to
	 * refundPaymentType come one after another, so a swapped pair compiles and silently lands in
	 * the wrong field.
	 */
	public RefundDto (final Long flowDefId,final String tradeNo,final String refundNo,final String extlReturnSrc,final String extlRefundSerail,final String refundType,final String payMethod,final String refundStatus,final String bizStatus,final String refundReason,final String refundDesc,final String refundPaymentType,final BigDecimal refundTotalAmount,final BigDecimal refundItemAmount,final BigDecimal refundFreightAmount,final String cancelType,final String sellerId,final Date refundTime,final Date cancelTime,final String cancelDesc,final String payNo,final BigDecimal discountRefundAmount,final String returnNo,final String refundPerson,final String remark,final Long shopId){
		this.flowDefId=flowDefId;
		this.tradeNo=tradeNo;
		this.refundNo=refundNo;
		this.extlReturnSrc=extlReturnSrc;
		this.extlRefundSerail=extlRefundSerail;
		this.refundType=refundType;
		this.payMethod=payMethod;
		this.refundStatus=refundStatus;
		this.bizStatus=bizStatus;
		this.refundReason=refundReason;
		this.refundDesc=refundDesc;
		this.refundPaymentType=refundPaymentType;
		this.refundTotalAmount=refundTotalAmount;
		this.refundItemAmount=refundItemAmount;
		this.refundFreightAmount=refundFreightAmount;
		this.cancelType=cancelType;
		this.sellerId=sellerId;
		this.refundTime=refundTime;
		this.cancelTime=cancelTime;
		this.cancelDesc=cancelDesc;
		this.payNo=payNo;
		this.discountRefundAmount=discountRefundAmount;
		this.returnNo=returnNo;
		this.refundPerson=refundPerson;
		this.remark=remark;
		this.shopId=shopId;
	}
}
