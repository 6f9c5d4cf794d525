/*
 * One price policy as it applies to one SKU. It holds the policy's scope, validity and discount
 * settings as in PricePolicyEsDto, together with the per-SKU outcome: the policy price, the final
 * supply price, the rank among matching policies, whether the price is discounted or laddered,
 * whether it lies outside the price band, and the ladder bands themselves. The hand-written
 * setters and getters only store and return references, so lists and the nested description object
 * are shared with whoever passed them in. No equals or hashCode is defined, so instances compare
 * by identity.
 */
package com.brasanor.yundt.cube.center.price.api.dto.es;

import com.brasanor.yundt.cube.center.price.api.dto.response.CalcPriceDescriptionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Unlike its nested SkuLadderPrice, this class is not Serializable, so Java serialization of an
 * instance throws NotSerializableException.
 */
@ApiModel(value = "PricePolicyEsSkuExtDto", description = "PricePolicyEsSkuExtDto")
public class PricePolicyEsSkuExtDto {

/**
 * Text describing the customer scope; itemRangeDescList does the same for the goods scope.
 */
@ApiModelProperty(name = "customerRangeDescList", value = "适用客户范围描述")
private List<String> customerRangeDescList;

@ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
private List<Long> customerTypeIds;

/**
 * Together with invalidTime this bounds the policy's validity, per the two fields' documentation.
 * java.util.Date is mutable and is stored by reference, so a caller that changes the Date it
 * passed also changes this field.
 */
@ApiModelProperty(name = "effectiveTime", value = "生效时间")
private Date effectiveTime;

@ApiModelProperty(name = "shopName", value = "店铺名称")
private String shopName;

@ApiModelProperty(name = "invalidTime", value = "失效时间")
private Date invalidTime;

@ApiModelProperty(name = "policyCode", value = "价格政策code")
private String policyCode;

/**
 * BigDecimal keeps amounts exact, so add it to a price with add() rather than through double,
 * which brings binary rounding, for example 0.1 plus 0.2 giving 0.30000000000000004.
 */
@ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
private BigDecimal giftboxIncrPrice;

/**
 * 1 means yes and 0 means no, per its documentation. Null is a third state, and unboxing it to int
 * throws a NullPointerException.
 */
@ApiModelProperty(name = "longTermValid", value = "政策是否长期有效： 1是，0否")
private Integer longTermValid;

@ApiModelProperty(name = "itemRangeDescList", value = "适用商品范围描述")
private List<String> itemRangeDescList;

@ApiModelProperty(name = "organizationId", value = "组织id")
private Long organizationId;

/**
 * Documented as the policy's discount rate.
 */
@ApiModelProperty(name = "policyDiscountRate", value = "政策折扣率")
private BigDecimal policyDiscountRate;

/**
 * 0 is named customers, 1 is by customer type and 2 is unrestricted, per its documentation.
 */
@ApiModelProperty(name = "customerDimension", value = "适用客户维度：0： 指定客户、1： 按客户类型、2：不限")
private Integer customerDimension;

@ApiModelProperty(name = "itemBrandIds", value = "itemBrandIds")
private List<Long> itemBrandIds;

/**
 * The description of how the price was computed, held by reference.
 */
@ApiModelProperty(name = "calcPriceDescriptionRespDto", value = "计算价格描述")
private CalcPriceDescriptionRespDto calcPriceDescriptionRespDto;

@ApiModelProperty(name = "itemExcludeSkuIds", value = "itemExcludeSkuIds")
private List<Long> itemExcludeSkuIds;

@ApiModelProperty(name = "auditPassTime", value = "审批通过时间")
private Date auditPassTime;

@ApiModelProperty(name = "itemBackDirs", value = "itemBackDirs")
private List<Long> itemBackDirs;

/**
 * Documented as either the discounted price or the base price of the SKU under this policy.
 */
@ApiModelProperty(name = "skuPolicyPrice", value = "sku政策价-折扣或基础价")
private BigDecimal skuPolicyPrice;

@ApiModelProperty(name = "shopId", value = "店铺id")
private Long shopId;

/**
 * Match priority from 1 to N, where the lowest wins, per its documentation. With three matching
 * policies ranked 1, 2 and 3, the one ranked 1 is the best match.
 */
@ApiModelProperty(name = "rankNo", value = "匹配优先级序号,值越低最优匹配。取值1-N")
private Integer rankNo;

@ApiModelProperty(name = "itemTypes", value = "itemTypes")
private List<Integer> itemTypes;

/**
 * Documented as the final price reached through the price-taking rules.
 */
@ApiModelProperty(name = "supplyPrice", value = "供货价（通过取价规则获取到的最终价格）")
private BigDecimal supplyPrice;

@ApiModelProperty(name = "priceTypeName", value = "价格类型Name")
private String priceTypeName;

@ApiModelProperty(name = "itemSubTypes", value = "itemSubTypes")
private List<Integer> itemSubTypes;

/**
 * A Boolean wrapper, so null means unset; test it with Boolean.TRUE.equals, because unboxing null
 * in an if throws a NullPointerException. The same holds for skuPolicyPriceOutRange and
 * hasLadderPrice.
 */
@ApiModelProperty(name = "hasDiscountPrice", value = "是否折扣价")
private Boolean hasDiscountPrice;

@ApiModelProperty(name = "customerAreaCodes", value = "customerAreaCodes")
private List<String> customerAreaCodes;

/**
 * Stored apart from priceModeName, so changing one does not update the other.
 */
@ApiModelProperty(name = "priceModeId", value = "价格模型id")
private Long priceModeId;

@ApiModelProperty(name = "categoryCode", value = "价格大类")
private String categoryCode;

/**
 * Stored side by side with priceTypeName, and setting one leaves the other unchanged.
 */
@ApiModelProperty(name = "priceTypeId", value = "价格类型id")
private Long priceTypeId;

/**
 * The SKU's quantity bands, null until set. hasLadderPrice is a separate field and is not derived
 * from this list.
 */
@ApiModelProperty(name = "skuLadderPriceList", value = "sku区间价")
private List<SkuLadderPrice> skuLadderPriceList;

@ApiModelProperty(name = "policyId", value = "价格政策id")
private Long policyId;

@ApiModelProperty(name = "parentAreaCodeList", value = "parentAreaCodeList")
private List<String> parentAreaCodeList;

@ApiModelProperty(name = "createTime", value = "创建时间")
private Date createTime;

@ApiModelProperty(name = "customerSpecialCustIds", value = "customerSpecialCustIds")
private List<Long> customerSpecialCustIds;

/**
 * Documented as whether the policy price lies outside the price band.
 */
@ApiModelProperty(name = "skuPolicyPriceOutRange", value = "sku政策价是否超出价盘")
private Boolean skuPolicyPriceOutRange;

/**
 * 0 is direct pricing and 1 is discount-rate pricing, per its documentation.
 */
@ApiModelProperty(name = "priceModelSetType", value = "0. 直接定价，1.扣率定价")
private Integer priceModelSetType;

@ApiModelProperty(name = "name", value = "价格政策名称")
private String name;

@ApiModelProperty(name = "customerExcludeCustIds", value = "customerExcludeCustIds")
private List<Long> customerExcludeCustIds;

/**
 * 0 is named goods, 1 is named categories and 2 is unrestricted, per its documentation.
 */
@ApiModelProperty(name = "itemDimension", value = "适用商品维度：0：指定商品、1：指定品类、2：不限")
private Integer itemDimension;

@ApiModelProperty(name = "hasLadderPrice", value = "是否有区间价")
private Boolean hasLadderPrice;

@ApiModelProperty(name = "priceModeName", value = "价格模型名称")
private String priceModeName;

/**
 * Held as a String, unlike the Integer codes of the dimension fields.
 */
@ApiModelProperty(name = "status", value = "状态")
private String status;

	/**
	 * Each setter stores the reference it is given with no copy or check. A list the caller
	 * changes later therefore changes here too, and null is accepted.
	 */
	public void setCustomerRangeDescList(final List<String> customerRangeDescList) {
		this.customerRangeDescList = customerRangeDescList;
	}

	public void setCustomerTypeIds(final List<Long> customerTypeIds) {
		this.customerTypeIds = customerTypeIds;
	}

	public void setEffectiveTime(final Date effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public void setShopName(final String shopName) {
		this.shopName = shopName;
	}

	public void setInvalidTime(final Date invalidTime) {
		this.invalidTime = invalidTime;
	}

	public void setPolicyCode(final String policyCode) {
		this.policyCode = policyCode;
	}

	public void setGiftboxIncrPrice(final BigDecimal giftboxIncrPrice) {
		this.giftboxIncrPrice = giftboxIncrPrice;
	}

	public void setLongTermValid(final Integer longTermValid) {
		this.longTermValid = longTermValid;
	}

	public void setItemRangeDescList(final List<String> itemRangeDescList) {
		this.itemRangeDescList = itemRangeDescList;
	}

	public void setOrganizationId(final Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setPolicyDiscountRate(final BigDecimal policyDiscountRate) {
		this.policyDiscountRate = policyDiscountRate;
	}

	public void setCustomerDimension(final Integer customerDimension) {
		this.customerDimension = customerDimension;
	}

	public void setItemBrandIds(final List<Long> itemBrandIds) {
		this.itemBrandIds = itemBrandIds;
	}

	public void setCalcPriceDescriptionRespDto(final CalcPriceDescriptionRespDto calcPriceDescriptionRespDto) {
		this.calcPriceDescriptionRespDto = calcPriceDescriptionRespDto;
	}

	public void setItemExcludeSkuIds(final List<Long> itemExcludeSkuIds) {
		this.itemExcludeSkuIds = itemExcludeSkuIds;
	}

	public void setAuditPassTime(final Date auditPassTime) {
		this.auditPassTime = auditPassTime;
	}

	public void setItemBackDirs(final List<Long> itemBackDirs) {
		this.itemBackDirs = itemBackDirs;
	}

	public void setSkuPolicyPrice(final BigDecimal skuPolicyPrice) {
		this.skuPolicyPrice = skuPolicyPrice;
	}

	public void setShopId(final Long shopId) {
		this.shopId = shopId;
	}

	public void setRankNo(final Integer rankNo) {
		this.rankNo = rankNo;
	}

	public void setItemTypes(final List<Integer> itemTypes) {
		this.itemTypes = itemTypes;
	}

	/**
	 * Stores the amount as given, with no rounding or scale applied.
	 */
	public void setSupplyPrice(final BigDecimal supplyPrice) {
		this.supplyPrice = supplyPrice;
	}

	public void setPriceTypeName(final String priceTypeName) {
		this.priceTypeName = priceTypeName;
	}

	public void setItemSubTypes(final List<Integer> itemSubTypes) {
		this.itemSubTypes = itemSubTypes;
	}

	public void setHasDiscountPrice(final Boolean hasDiscountPrice) {
		this.hasDiscountPrice = hasDiscountPrice;
	}

	public void setCustomerAreaCodes(final List<String> customerAreaCodes) {
		this.customerAreaCodes = customerAreaCodes;
	}

	public void setPriceModeId(final Long priceModeId) {
		this.priceModeId = priceModeId;
	}

	public void setCategoryCode(final String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setPriceTypeId(final Long priceTypeId) {
		this.priceTypeId = priceTypeId;
	}

	/**
	 * Stores the list itself, so bands the caller adds to it later show up here.
	 */
	public void setSkuLadderPriceList(final List<SkuLadderPrice> skuLadderPriceList) {
		this.skuLadderPriceList = skuLadderPriceList;
	}

	public void setPolicyId(final Long policyId) {
		this.policyId = policyId;
	}

	public void setParentAreaCodeList(final List<String> parentAreaCodeList) {
		this.parentAreaCodeList = parentAreaCodeList;
	}

	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCustomerSpecialCustIds(final List<Long> customerSpecialCustIds) {
		this.customerSpecialCustIds = customerSpecialCustIds;
	}

	public void setSkuPolicyPriceOutRange(final Boolean skuPolicyPriceOutRange) {
		this.skuPolicyPriceOutRange = skuPolicyPriceOutRange;
	}

	public void setPriceModelSetType(final Integer priceModelSetType) {
		this.priceModelSetType = priceModelSetType;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setCustomerExcludeCustIds(final List<Long> customerExcludeCustIds) {
		this.customerExcludeCustIds = customerExcludeCustIds;
	}

	public void setItemDimension(final Integer itemDimension) {
		this.itemDimension = itemDimension;
	}

	public void setHasLadderPrice(final Boolean hasLadderPrice) {
		this.hasLadderPrice = hasLadderPrice;
	}

	public void setPriceModeName(final String priceModeName) {
		this.priceModeName = priceModeName;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	/**
	 * Each getter returns the stored reference, so a caller can change a list in place. Any field
	 * never set comes back null.
	 */
	public List<String> getCustomerRangeDescList() {
		return customerRangeDescList;
	}

	public List<Long> getCustomerTypeIds() {
		return customerTypeIds;
	}

	public Date getEffectiveTime() {
		return effectiveTime;
	}

	public String getShopName() {
		return shopName;
	}

	public Date getInvalidTime() {
		return invalidTime;
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public BigDecimal getGiftboxIncrPrice() {
		return giftboxIncrPrice;
	}

	public Integer getLongTermValid() {
		return longTermValid;
	}

	public List<String> getItemRangeDescList() {
		return itemRangeDescList;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public BigDecimal getPolicyDiscountRate() {
		return policyDiscountRate;
	}

	public Integer getCustomerDimension() {
		return customerDimension;
	}

	public List<Long> getItemBrandIds() {
		return itemBrandIds;
	}

	public CalcPriceDescriptionRespDto getCalcPriceDescriptionRespDto() {
		return calcPriceDescriptionRespDto;
	}

	public List<Long> getItemExcludeSkuIds() {
		return itemExcludeSkuIds;
	}

	public Date getAuditPassTime() {
		return auditPassTime;
	}

	public List<Long> getItemBackDirs() {
		return itemBackDirs;
	}

	public BigDecimal getSkuPolicyPrice() {
		return skuPolicyPrice;
	}

	public Long getShopId() {
		return shopId;
	}

	public Integer getRankNo() {
		return rankNo;
	}

	public List<Integer> getItemTypes() {
		return itemTypes;
	}

	public BigDecimal getSupplyPrice() {
		return supplyPrice;
	}

	public String getPriceTypeName() {
		return priceTypeName;
	}

	public List<Integer> getItemSubTypes() {
		return itemSubTypes;
	}

	public Boolean getHasDiscountPrice() {
		return hasDiscountPrice;
	}

	public List<String> getCustomerAreaCodes() {
		return customerAreaCodes;
	}

	public Long getPriceModeId() {
		return priceModeId;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public Long getPriceTypeId() {
		return priceTypeId;
	}

	public List<SkuLadderPrice> getSkuLadderPriceList() {
		return skuLadderPriceList;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public List<String> getParentAreaCodeList() {
		return parentAreaCodeList;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public List<Long> getCustomerSpecialCustIds() {
		return customerSpecialCustIds;
	}

	public Boolean getSkuPolicyPriceOutRange() {
		return skuPolicyPriceOutRange;
	}

	public Integer getPriceModelSetType() {
		return priceModelSetType;
	}

	public String getName() {
		return name;
	}

	public List<Long> getCustomerExcludeCustIds() {
		return customerExcludeCustIds;
	}

	public Integer getItemDimension() {
		return itemDimension;
	}

	public Boolean getHasLadderPrice() {
		return hasLadderPrice;
	}

	public String getPriceModeName() {
		return priceModeName;
	}

	public String getStatus() {
		return status;
	}

    /**
     * One quantity band of the SKU's ladder price. It is Serializable without a serialVersionUID,
     * so the JVM derives one from the class shape, and changing its fields breaks reading bands
     * serialized before.
     */
    @ApiModel(value = "SkuLadderPrice", description = "SKU 阶梯价")
    public static class SkuLadderPrice implements java.io.Serializable {

    /**
     * lowerNum and upperNum are stored as given, with no check that the lower bound does not
     * exceed the upper one.
     */
    @ApiModelProperty(name = "lowerNum", value = "lowerNum")
    private Integer lowerNum;

    @ApiModelProperty(name = "upperNum", value = "upperNum")
    private Integer upperNum;

    /**
     * Each band holds two prices, supplyPrice and ladderPrice, both BigDecimal and both null until
     * set.
     */
    @ApiModelProperty(name = "supplyPrice", value = "supplyPrice")
    private BigDecimal supplyPrice;

    @ApiModelProperty(name = "ladderPrice", value = "ladderPrice")
    private BigDecimal ladderPrice;

    /**
     * Each band carries its own skuId, set apart from the outer object's fields.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Null until set, like the outer class's Boolean flags.
     */
    @ApiModelProperty(name = "outPriceRange", value = "outPriceRange")
    private Boolean outPriceRange;

    	/**
    	 * The band's setters store values as given, without range checks.
    	 */
    	public void setLowerNum(final Integer lowerNum) {
    		this.lowerNum = lowerNum;
    	}

    	public void setUpperNum(final Integer upperNum) {
    		this.upperNum = upperNum;
    	}

    	public void setSupplyPrice(final BigDecimal supplyPrice) {
    		this.supplyPrice = supplyPrice;
    	}

    	public void setLadderPrice(final BigDecimal ladderPrice) {
    		this.ladderPrice = ladderPrice;
    	}

    	public void setSkuId(final Long skuId) {
    		this.skuId = skuId;
    	}

    	public void setOutPriceRange(final Boolean outPriceRange) {
    		this.outPriceRange = outPriceRange;
    	}

    	public Integer getLowerNum() {
    		return lowerNum;
    	}

    	public Integer getUpperNum() {
    		return upperNum;
    	}

    	/**
    	 * Returns the band's amount exactly as set, with no scaling.
    	 */
    	public BigDecimal getSupplyPrice() {
    		return supplyPrice;
    	}

    	public BigDecimal getLadderPrice() {
    		return ladderPrice;
    	}

    	public Long getSkuId() {
    		return skuId;
    	}

    	/**
    	 * Returns the wrapper as stored, so a caller that unboxes it to boolean gets a
    	 * NullPointerException when it was never set.
    	 */
    	public Boolean getOutPriceRange() {
    		return outPriceRange;
    	}
    }
}
