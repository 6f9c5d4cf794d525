/*
 * Points-change request that adds to PointsTradeInfoReqDto the order, brand, franchisee, shop,
 * coupon and trade-type details. It implements Cloneable and overrides clone as a public method
 * that returns whatever super.clone() returns. When that chain ends at Object.clone, the copy is
 * shallow: the couponNo list is the same object in both copies, so changing it through one copy
 * changes the other.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.enums.PointsTradeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 积分变更实体DTO
 * </p>
 *
 */
@ApiModel(value = "MemberPointsTradeInfoReqDto", description = "积分变更实体DTO")
public class MemberPointsTradeInfoReqDto extends PointsTradeInfoReqDto implements Cloneable{

	/**
	 * A single String, not a list, so any grouping of several ids has to be encoded and decoded by
	 * its users.
	 */
	@ApiModelProperty(name = "ids", value = "ids")
	private String ids;

	@ApiModelProperty(name = "pointType", value = "变更类型名称")
	private String pointType;

	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;

	@ApiModelProperty(name = "brandId", value = "品牌id")
	private Long brandId;

	@ApiModelProperty(name = "brandName", value = "品牌名称")
	private String brandName;

	@ApiModelProperty(name = "franchiseeCode", value = "加盟商code")
	private String franchiseeCode;
	
	/**
	 * Trade kind from the center module's PointsTradeEnum, kept apart from the free-text pointType
	 * name.
	 */
	@ApiModelProperty(name = "pointsTradeEnum", value = "积分交易类型")
	private PointsTradeEnum pointsTradeEnum;
	
	@ApiModelProperty(name = "shopId", value = "门店id")
	private Long shopId;
	
	@ApiModelProperty(name = "shopName", value = "门店名字")
	private String shopName;
	
	/**
	 * List of coupon numbers; may be null or empty, and is not copied when the object is cloned.
	 */
	@ApiModelProperty(name = "couponNo", value = "优惠券id")
	private List<String> couponNo;

	/**
	 * For a return, orderNo holds the return number and this field holds the sales order it refers
	 * to; for a sale, only orderNo is needed.
	 */
	@ApiModelProperty(name = "originalOrderNo", value = "当为退货单是，orderNo字段为退货单号，originalOrderNo为关联的销售订单号")
	private String originalOrderNo;

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public PointsTradeEnum getPointsTradeEnum() {
		return pointsTradeEnum;
	}

	public void setPointsTradeEnum(PointsTradeEnum pointsTradeEnum) {
		this.pointsTradeEnum = pointsTradeEnum;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getFranchiseeCode() {
		return franchiseeCode;
	}

	public void setFranchiseeCode(String franchiseeCode) {
		this.franchiseeCode = franchiseeCode;
	}


	public String getPointType() {
		return pointType;
	}

	public void setPointType(String pointType) {
		this.pointType = pointType;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public Long getBrandId() {
		return brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	
	public List<String> getCouponNo() {
		return couponNo;
	}

	public void setCouponNo(List<String> couponNo) {
		this.couponNo = couponNo;
	}


	/**
	 * Cloneable is needed here because Object.clone throws CloneNotSupportedException for classes
	 * that lack it.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Starting temp as null has no effect, because it is overwritten on the next line before
		// it is returned.
		Object temp = null;
		temp = super.clone();
		return temp;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public String getOriginalOrderNo() {
		return originalOrderNo;
	}

	public void setOriginalOrderNo(String originalOrderNo) {
		this.originalOrderNo = originalOrderNo;
	}
}
