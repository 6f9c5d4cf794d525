/*
 * Carries the filter values for a paged lookup of refund-handling settings. A caller fills it
 * through the setters or the all-argument constructor and reads it back through the getters, while
 * the Swagger annotations publish each field's meaning in the generated API docs. Every field is a
 * boxed type, so any of them can be left null, and no method checks or relates values. The inner
 * and outer quota, scale and subtotal figures are only stored side by side and are never computed
 * from one another here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 分页查询对象
 */
@ApiModel(value = "RefundDisposeConfigPageReqDto", description = "分页查询对象")
public class RefundDisposeConfigPageReqDto extends BasePageDto  {

	/**
	 * Long rather than long, so a customer that was never set stays null instead of reading as 0.
	 */
	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;

	@ApiModelProperty(name = "orderNo", value = "订单编号")
	private String orderNo;

	/**
	 * The annotation lists 1 and 2, but the setter accepts any Integer, including null, so code
	 * that branches on this value must handle other values itself.
	 */
	@ApiModelProperty(name = "returnsCause", value = "退货原因 1：质量问题  2：非质量问题")
	private Integer returnsCause;

	/**
	 * Kept as its own code, independent of returnsCause, since nothing here ties one to the other.
	 */
	@ApiModelProperty(name = "returnsWay", value = "退款计算方式 1：按折扣后实卖金额退  2：按折扣前金额退")
	private Integer returnsWay;

	/**
	 * Money fields are BigDecimal, so compare them with compareTo rather than equals, because
	 * equals also compares scale: 2.0 and 2.00 are not equal under equals but compare as 0.
	 */
	@ApiModelProperty(name = "realRefundAmount", value = "实退金额")
	private BigDecimal realRefundAmount;

	@ApiModelProperty(name = "returnsInnerQuota", value = "退货额度内-应退金额")
	private BigDecimal returnsInnerQuota;

	/**
	 * Stored exactly as given, and nothing here fixes whether a rate is written as a fraction such
	 * as 0.8 or a percentage such as 80, so writers and readers must agree on the form.
	 */
	@ApiModelProperty(name = "returnsInnerScale", value = "退货额度内-实退比例")
	private BigDecimal returnsInnerScale;

	/**
	 * Not recomputed from returnsInnerQuota and returnsInnerScale, so if a caller changes either
	 * of them this subtotal keeps its old value until it is set again.
	 */
	@ApiModelProperty(name = "returnsInnerTotal", value = "退货额度内-小计")
	private BigDecimal returnsInnerTotal;

	@ApiModelProperty(name = "returnsOuterQuota", value = "退货额度外-应退金额")
	private BigDecimal returnsOuterQuota;

	@ApiModelProperty(name = "returnsOuterScale", value = "退货额度外-实退比例")
	private BigDecimal returnsOuterScale;

	/**
	 * Like the inner subtotal, this is held independently of returnsOuterQuota and
	 * returnsOuterScale.
	 */
	@ApiModelProperty(name = "returnsOuterTotal", value = "退货额度外-小计")
	private BigDecimal returnsOuterTotal;

	/**
	 * The type codes in this class are boxed Integers, so a check such as getReturnsQuotaType() ==
	 * 1 unboxes the value and throws NullPointerException when it was never set; test for null
	 * first.
	 */
	@ApiModelProperty(name = "returnsQuotaType", value = "退货额度类型 1：扣减  -1：不扣减")
	private Integer returnsQuotaType;

	@ApiModelProperty(name = "returnsQuotaAmount", value = "退货额度金额")
	private BigDecimal returnsQuotaAmount;

	/**
	 * The type code and its amount in giftQuota are set separately, so a deduct code can sit next
	 * to a null amount.
	 */
	@ApiModelProperty(name = "giftQuotaType", value = "赠品额度金额类型 1：扣减  -1：不扣减")
	private Integer giftQuotaType;

	@ApiModelProperty(name = "giftQuota", value = "赠品额度金额")
	private BigDecimal giftQuota;

	/**
	 * Paired with discountQuota in the same loose way: neither value is checked against the other.
	 */
	@ApiModelProperty(name = "discountQuotaType", value = "折扣额度类型 1：扣减  -1：不扣减")
	private Integer discountQuotaType;

	@ApiModelProperty(name = "discountQuota", value = "折扣额度金额")
	private BigDecimal discountQuota;

	/**
	 * Has its own code, distinct from returnsQuotaType, so the two deduction flags can differ for
	 * the same record.
	 */
	@ApiModelProperty(name = "returnsBackType", value = "退货额度类型（扣回） 1：扣减  -1：不扣减")
	private Integer returnsBackType;

	@ApiModelProperty(name = "returnsBackAmount", value = "退货额度扣回金额")
	private BigDecimal returnsBackAmount;

	/**
	 * A null here is not replaced by the default 1 named in the annotation, because neither
	 * constructor nor any setter assigns one.
	 */
	@ApiModelProperty(name = "refundChannelType", value = "退款渠道类型，1=默认值(退到折扣账户)；2=线下自己退")
	private Integer refundChannelType;

	/**
	 * Setters and getters store and return values as given, with no validation, trimming or
	 * copying.
	 */
	public void setCustomerId(final Long customerId){
		this.customerId=customerId;
	}

	public void setOrderNo(final String orderNo){
		this.orderNo=orderNo;
	}

	public void setReturnsCause(final Integer returnsCause){
		this.returnsCause=returnsCause;
	}

	public void setReturnsWay(final Integer returnsWay){
		this.returnsWay=returnsWay;
	}

	public void setRealRefundAmount(final BigDecimal realRefundAmount){
		this.realRefundAmount=realRefundAmount;
	}

	public void setReturnsInnerQuota(final BigDecimal returnsInnerQuota){
		this.returnsInnerQuota=returnsInnerQuota;
	}

	public void setReturnsInnerScale(final BigDecimal returnsInnerScale){
		this.returnsInnerScale=returnsInnerScale;
	}

	public void setReturnsInnerTotal(final BigDecimal returnsInnerTotal){
		this.returnsInnerTotal=returnsInnerTotal;
	}

	public void setReturnsOuterQuota(final BigDecimal returnsOuterQuota){
		this.returnsOuterQuota=returnsOuterQuota;
	}

	public void setReturnsOuterScale(final BigDecimal returnsOuterScale){
		this.returnsOuterScale=returnsOuterScale;
	}

	public void setReturnsOuterTotal(final BigDecimal returnsOuterTotal){
		this.returnsOuterTotal=returnsOuterTotal;
	}

	public void setReturnsQuotaType(final Integer returnsQuotaType){
		this.returnsQuotaType=returnsQuotaType;
	}

	public void setReturnsQuotaAmount(final BigDecimal returnsQuotaAmount){
		this.returnsQuotaAmount=returnsQuotaAmount;
	}

	public void setGiftQuotaType(final Integer giftQuotaType){
		this.giftQuotaType=giftQuotaType;
	}

	public void setGiftQuota(final BigDecimal giftQuota){
		this.giftQuota=giftQuota;
	}

	public void setDiscountQuotaType(final Integer discountQuotaType){
		this.discountQuotaType=discountQuotaType;
	}

	public void setDiscountQuota(final BigDecimal discountQuota){
		this.discountQuota=discountQuota;
	}

	public void setReturnsBackType(final Integer returnsBackType){
		this.returnsBackType=returnsBackType;
	}

	public void setReturnsBackAmount(final BigDecimal returnsBackAmount){
		this.returnsBackAmount=returnsBackAmount;
	}

	public void setRefundChannelType(final Integer refundChannelType){
		this.refundChannelType=refundChannelType;
	}

	public Long getCustomerId(){
		return  customerId;
	}

	public String getOrderNo(){
		return  orderNo;
	}

	public Integer getReturnsCause(){
		return  returnsCause;
	}

	public Integer getReturnsWay(){
		return  returnsWay;
	}

	public BigDecimal getRealRefundAmount(){
		return  realRefundAmount;
	}

	public BigDecimal getReturnsInnerQuota(){
		return  returnsInnerQuota;
	}

	public BigDecimal getReturnsInnerScale(){
		return  returnsInnerScale;
	}

	public BigDecimal getReturnsInnerTotal(){
		return  returnsInnerTotal;
	}

	public BigDecimal getReturnsOuterQuota(){
		return  returnsOuterQuota;
	}

	public BigDecimal getReturnsOuterScale(){
		return  returnsOuterScale;
	}

	public BigDecimal getReturnsOuterTotal(){
		return  returnsOuterTotal;
	}

	public Integer getReturnsQuotaType(){
		return  returnsQuotaType;
	}

	public BigDecimal getReturnsQuotaAmount(){
		return  returnsQuotaAmount;
	}

	public Integer getGiftQuotaType(){
		return  giftQuotaType;
	}

	public BigDecimal getGiftQuota(){
		return  giftQuota;
	}

	public Integer getDiscountQuotaType(){
		return  discountQuotaType;
	}

	public BigDecimal getDiscountQuota(){
		return  discountQuota;
	}

	public Integer getReturnsBackType(){
		return  returnsBackType;
	}

	public BigDecimal getReturnsBackAmount(){
		return  returnsBackAmount;
	}

	public Integer getRefundChannelType(){
		return  refundChannelType;
	}

	/**
	 * Leaves every field declared in this class null, and they are then filled through the
	 * setters.
	 */
	public RefundDisposeConfigPageReqDto (){

	}

	/**
	 * Arguments must follow the field declaration order. The seven BigDecimal values from
	 * realRefundAmount to returnsOuterTotal sit next to each other, so swapping two of them still
	 * compiles and silently puts a figure in the wrong field.
	 */
	public RefundDisposeConfigPageReqDto (final Long customerId,final String orderNo,final Integer returnsCause,final Integer returnsWay,final BigDecimal realRefundAmount,final BigDecimal returnsInnerQuota,final BigDecimal returnsInnerScale,final BigDecimal returnsInnerTotal,final BigDecimal returnsOuterQuota,final BigDecimal returnsOuterScale,final BigDecimal returnsOuterTotal,final Integer returnsQuotaType,final BigDecimal returnsQuotaAmount,final Integer giftQuotaType,final BigDecimal giftQuota,final Integer discountQuotaType,final BigDecimal discountQuota,final Integer returnsBackType,final BigDecimal returnsBackAmount,final Integer refundChannelType){
		this.customerId=customerId;
		this.orderNo=orderNo;
		this.returnsCause=returnsCause;
		this.returnsWay=returnsWay;
		this.realRefundAmount=realRefundAmount;
		this.returnsInnerQuota=returnsInnerQuota;
		this.returnsInnerScale=returnsInnerScale;
		this.returnsInnerTotal=returnsInnerTotal;
		this.returnsOuterQuota=returnsOuterQuota;
		this.returnsOuterScale=returnsOuterScale;
		this.returnsOuterTotal=returnsOuterTotal;
		this.returnsQuotaType=returnsQuotaType;
		this.returnsQuotaAmount=returnsQuotaAmount;
		this.giftQuotaType=giftQuotaType;
		this.giftQuota=giftQuota;
		this.discountQuotaType=discountQuotaType;
		this.discountQuota=discountQuota;
		this.returnsBackType=returnsBackType;
		this.returnsBackAmount=returnsBackAmount;
		this.refundChannelType=refundChannelType;
	}
}
