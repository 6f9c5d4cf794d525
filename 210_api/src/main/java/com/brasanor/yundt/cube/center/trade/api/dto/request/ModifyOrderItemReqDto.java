/*
 * Describes a change to one sales-order line by adding four fields to the inherited line fields:
 * the id of the line being changed, its order number, the SKU code being replaced and a gift flag.
 * equals, hashCode and toString cover only these four fields. Two requests that differ only in
 * inherited fields therefore count as equal and print the same.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ModifyOrderItemReqDto", description = "修改销售订单商品")
public class ModifyOrderItemReqDto extends SaleOrderItemReqDto {
	/**
	 * Points at the existing line to change, as opposed to the values for the new line carried by
	 * the inherited fields.
	 */
	@ApiModelProperty(name = "originalOrderGoodsId", value = "原订单商品行主键ID")
	private Long originalOrderGoodsId;

	@ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
	private String saleOrderNo;

	@ApiModelProperty(name = "replaceSkuCode", value = "被替换的sku编码")
	private String replaceSkuCode;

	/**
	 * Boxed, so it has three states: true, false, or null when not sent; equals treats null as
	 * matching only null.
	 */
	@ApiModelProperty(name = "ifGift", value = "是否赠品")
	private Boolean ifGift;

	public Long getOriginalOrderGoodsId() {
		return originalOrderGoodsId;
	}

	public String getSaleOrderNo() {
		return saleOrderNo;
	}

	public String getReplaceSkuCode() {
		return replaceSkuCode;
	}

	public Boolean getIfGift() {
		return ifGift;
	}

	public void setOriginalOrderGoodsId(final Long originalOrderGoodsId) {
		this.originalOrderGoodsId = originalOrderGoodsId;
	}

	public void setSaleOrderNo(final String saleOrderNo) {
		this.saleOrderNo = saleOrderNo;
	}

	public void setReplaceSkuCode(final String replaceSkuCode) {
		this.replaceSkuCode = replaceSkuCode;
	}

	public void setIfGift(final Boolean ifGift) {
		this.ifGift = ifGift;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ModifyOrderItemReqDto)) return false;
		final ModifyOrderItemReqDto other = (ModifyOrderItemReqDto) o;
		// Asks the other object's canEqual, so a subclass overriding canEqual cannot be equal to a
		// plain instance from either side.
		if (!other.canEqual((Object) this)) return false;
		final Object this$originalOrderGoodsId = this.getOriginalOrderGoodsId();
		final Object other$originalOrderGoodsId = other.getOriginalOrderGoodsId();
		if (this$originalOrderGoodsId == null ? other$originalOrderGoodsId != null : !this$originalOrderGoodsId.equals(other$originalOrderGoodsId))
			return false;
		final Object this$ifGift = this.getIfGift();
		final Object other$ifGift = other.getIfGift();
		if (this$ifGift == null ? other$ifGift != null : !this$ifGift.equals(other$ifGift))
			return false;
		final Object this$saleOrderNo = this.getSaleOrderNo();
		final Object other$saleOrderNo = other.getSaleOrderNo();
		if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
			return false;
		final Object this$replaceSkuCode = this.getReplaceSkuCode();
		final Object other$replaceSkuCode = other.getReplaceSkuCode();
		if (this$replaceSkuCode == null ? other$replaceSkuCode != null : !this$replaceSkuCode.equals(other$replaceSkuCode))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof ModifyOrderItemReqDto;
	}

	@Override
	public int hashCode() {
		// With originalOrderGoodsId 10, ifGift true and the rest null: Boolean true hashes to
		// 1231, so 1*59+10=69, 69*59+1231=5302, 5302*59+43=312861, 312861*59+43=18458842.
		final int PRIME = 59;
		int result = 1;
		final Object $originalOrderGoodsId = this.getOriginalOrderGoodsId();
		result = result * PRIME + ($originalOrderGoodsId == null ? 43 : $originalOrderGoodsId.hashCode());
		final Object $ifGift = this.getIfGift();
		result = result * PRIME + ($ifGift == null ? 43 : $ifGift.hashCode());
		final Object $saleOrderNo = this.getSaleOrderNo();
		result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
		final Object $replaceSkuCode = this.getReplaceSkuCode();
		result = result * PRIME + ($replaceSkuCode == null ? 43 : $replaceSkuCode.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints only the four fields declared here, so log lines built from it leave out the
		// inherited line values.
		return "ModifyOrderItemReqDto(originalOrderGoodsId=" + this.getOriginalOrderGoodsId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", replaceSkuCode=" + this.getReplaceSkuCode() + ", ifGift=" + this.getIfGift() + ")";
	}
}
