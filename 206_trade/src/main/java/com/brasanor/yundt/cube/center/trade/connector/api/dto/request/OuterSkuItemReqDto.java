/*
 * Holds one item line of a sales receipt: the SKU, the quantity, prices, discount rates and totals
 * before and after discount, the original price values, a price type, a usage flag, a delivery
 * card or custom order number, and a remark. It extends BaseReqDto directly and repeats shopCode,
 * orderNo and lineNum so that each line can be matched to its order. All fields are nullable
 * values read and written through getters and setters, and no value here is computed from another.
 */
package com.brasanor.yundt.cube.center.trade.connector.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OuterSkuItemReqDto", description = "drp零售小票明细")
public class OuterSkuItemReqDto extends BaseReqDto {
	
	/**
     * 门店代码
     */
	@ApiModelProperty(name = "shopCode", value = "门店代码")
	private String shopCode;

	/**
     * 销售系统零售小票号
     */
	@ApiModelProperty(name = "orderNo", value = "单号")
	private String orderNo;

	/**
     * 行号
     */
	@ApiModelProperty(name = "lineNum", value = "行号")
	private Integer lineNum;

	/**
     * 条形码/sku编码
     */
	@ApiModelProperty(name = "skuCode", value = "sku编码")
	private String skuCode;

	/**
     * 优惠后单价
     */
	@ApiModelProperty(name = "discountPrice", value = "优惠后单价")
	private BigDecimal discountPrice;

	/**
     * 折扣率
     */
	@ApiModelProperty(name = "discountRate", value = "折扣率")
	private BigDecimal discountRate;

	/**
     * 优惠后总金额
     */
	@ApiModelProperty(name = "totalDiscountAmount", value = "优惠后总金额")
	private BigDecimal totalDiscountAmount;

	/**
     * 商品数量
     */
	@ApiModelProperty(name = "num", value = "商品数量")
	private Integer num;

	/**
     * 优惠前总金额
     */
	@ApiModelProperty(name = "totalAmount", value = "优惠前总金额")
	private BigDecimal totalAmount;

	/**
     * 价格类型：NM（正常销售），MP(手工定价)，PS(赠品)
     */
	@ApiModelProperty(name = "priceType", value = "价格类型：NM（正常销售），MP(手工定价)，PS(赠品)")
	private String priceType;

	/**
     * 原单价
     */
	@ApiModelProperty(name = "origPrice", value = "原单价")
	private BigDecimal origPrice;

	/**
     * 原折扣率
     */
	@ApiModelProperty(name = "origDiscountRate", value = "原折扣率")
	private BigDecimal origDiscountRate;

	/**
     * 原优惠后价
     */
	@ApiModelProperty(name = "origDiscountPrice", value = "原优惠后价")
	private BigDecimal origDiscountPrice;

	/**
     * 使用标识 DRP传SAP 的有4个状态： A普通 R退货 E赠品 Z赠品退回 SAP根据支付方式转换F
     */
	@ApiModelProperty(name = "usageFlag", value = "使用标识 DRP传SAP 的有4个状态： A普通 R退货 E赠品 Z赠品退回 SAP根据支付方式转换F")
	private String usageFlag;

	/**
     * 提货卡/定做单号
     */
	@ApiModelProperty(name = "deliveryCard", value = "提货卡/定做单号")
	private String deliveryCard;

	/**
     * 备注
     */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	public String getShopCode() {
		return shopCode;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public Integer getLineNum() {
		return lineNum;
	}

	public void setLineNum(Integer lineNum) {
		this.lineNum = lineNum;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	/**
	 * Stored as sent and never derived. With num 3 and discountPrice 20, totalDiscountAmount is
	 * not filled in as 60, so the caller must send each value.
	 */
	public BigDecimal getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(BigDecimal discountPrice) {
		this.discountPrice = discountPrice;
	}

	public BigDecimal getDiscountRate() {
		return discountRate;
	}

	public void setDiscountRate(BigDecimal discountRate) {
		this.discountRate = discountRate;
	}

	public BigDecimal getTotalDiscountAmount() {
		return totalDiscountAmount;
	}

	public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
		this.totalDiscountAmount = totalDiscountAmount;
	}

	/**
	 * The quantity is not range-checked, so zero, negative or null is stored as given.
	 */
	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	/**
	 * The pre-discount line total, held apart from totalDiscountAmount. The difference between the
	 * two is not stored anywhere in this class.
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * The annotation names NM, MP and PS as the codes, but any string is stored.
	 */
	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	/**
	 * origPrice, origDiscountRate and origDiscountPrice are stored separately from the current
	 * price fields, so both sets can travel on one line with no rule linking them.
	 */
	public BigDecimal getOrigPrice() {
		return origPrice;
	}

	public void setOrigPrice(BigDecimal origPrice) {
		this.origPrice = origPrice;
	}

	public BigDecimal getOrigDiscountRate() {
		return origDiscountRate;
	}

	public void setOrigDiscountRate(BigDecimal origDiscountRate) {
		this.origDiscountRate = origDiscountRate;
	}

	public BigDecimal getOrigDiscountPrice() {
		return origDiscountPrice;
	}

	public void setOrigDiscountPrice(BigDecimal origDiscountPrice) {
		this.origDiscountPrice = origDiscountPrice;
	}

	/**
	 * The annotation lists four states, A, R, E and Z, plus an F derived elsewhere from the
	 * payment method. This class accepts any string and does not check it against priceType.
	 */
	public String getUsageFlag() {
		return usageFlag;
	}

	public void setUsageFlag(String usageFlag) {
		this.usageFlag = usageFlag;
	}

	/**
	 * One string holds either a delivery card or a custom order number, and nothing marks which it
	 * is.
	 */
	public String getDeliveryCard() {
		return deliveryCard;
	}

	public void setDeliveryCard(String deliveryCard) {
		this.deliveryCard = deliveryCard;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
