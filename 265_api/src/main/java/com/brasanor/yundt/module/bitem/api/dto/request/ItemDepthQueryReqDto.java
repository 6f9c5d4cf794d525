/*
 * Carries the filter, sort, location and customer-context parameters of an item depth search as a
 * plain mutable bean, with each field reached through its own getter and setter and no validation
 * or cross-field checks. Multi-value filters arrive in two shapes: comma-joined strings (dirIds,
 * itemIds, subTypeList, brandIds) and Long lists (customerIdList, skuIdList). Swagger annotations
 * document every field, and toString renders all fields as JSON through reflection.
 */
package com.brasanor.yundt.module.bitem.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel(value = "ItemDepthQueryReqDto", description = "商品深度查询入参Dto")
public class ItemDepthQueryReqDto {

	@ApiModelProperty(name = "keyword", value = "商品搜索关键词")
	private String keyword;

	/**
	 * Kept as one raw string such as "12,15,30"; this class never splits or checks it, so whoever
	 * reads it must parse the comma-separated ids.
	 */
	@ApiModelProperty(name = "dirIds", value = "类目id,多个以逗号隔开")
	private String dirIds;

	@ApiModelProperty(name = "itemIds", value = "商品id,多个以逗号隔开")
	private String itemIds;

	@ApiModelProperty(name = "shopId", value = "店铺ID")
	private Long shopId;

	/**
	 * Uses the codes 1 and 4, while busType below uses 0 and 2 for the same ordinary and points
	 * distinction, so a value must be checked against the field it is set on.
	 */
	@ApiModelProperty(name = "itemType", value = "商品类型:1普通商品 4积分商品")
	private Integer itemType;

	@ApiModelProperty(name = "busType", value = "商品类型:0普通商品 2积分商品")
	private Integer busType;

	@ApiModelProperty(name = "activityTemplateId", value = "活动模板id")
	private Long activityTemplateId;

	@ApiModelProperty(name = "activityId", value = "活动id")
	private Long activityId;

	/**
	 * Both sort fields can be set at once; the bean stores both as given, and any choice between
	 * them is left to the reader of the request.
	 */
	@ApiModelProperty(name = "orderByDesc", value = "按该值降序排列查询(目前支持，sales、price、shelfTime)，"
			+ "不可和orderBy同时使用，同时使用时默认使用orderByDesc")
	private String orderByDesc;

	@ApiModelProperty(name = "orderBy", value = "按该值升序排列查询(目前支持，sales、price、shelfTime)，"
			+ "不可和orderByDesc同时使用，同时使用时默认使用orderByDesc")
	private String orderBy;

	@ApiModelProperty(name = "couponTpId", value = "优惠券模板id")
	private Long couponTpId;

	/**
	 * Boxed Double, so lon and lat stay null when the caller sends no coordinates.
	 */
	@ApiModelProperty(name = "lon", value = "经度")
	private Double lon;

	@ApiModelProperty(name = "lat", value = "纬度")
	private Double lat;

	/**
	 * A null value here carries the documented default of no geographic filtering.
	 */
	@ApiModelProperty(name = "isFilterLocal", value = "是否过滤地理坐标: 1过滤 2不过滤 默认不过滤")
	private Integer isFilterLocal;

	/**
	 * Held as a String, so the codes "1" and "2" must be compared as text, not as numbers.
	 */
	@ApiModelProperty(name = "countType", value = "统计类型: 1最常购买, 2最近订购")
	private String countType;

	@ApiModelProperty(name = "customerId", value = "客户ID")
	private Long customerId;

	@ApiModelProperty(name = "customerIdList", value = "客户ID集合")
	private List<Long> customerIdList;

	@ApiModelProperty(name = "skuIdList", value = "skuId列表")
	private List<Long> skuIdList;

	@ApiModelProperty(name = "isMakeUp", value = "是否是购物车凑单跳转商品搜索: 1是 2不是 默认不是")
	private Integer isMakeUp;

	@ApiModelProperty(name = "subType", value = "商品子类型，1-产品，2-赠品，3-物料")
	private Integer subType;

	@ApiModelProperty(name = "brandId", value = "品牌id")
	private Long brandId;

	@ApiModelProperty(name = "subTypeList", value = "商品子类型，1-产品，2-赠品，3-物料，多个之间用,分割")
	private String subTypeList;

	@ApiModelProperty(name = "brandIds", value = "品牌id，支持传递多个，多个之间用,分割")
	private String brandIds;

	/**
	 * Only the value 1 restricts results to items in stock; null and any other number mean no
	 * restriction.
	 */
	@ApiModelProperty(name = "stockLimit", value = "库存限制，1-有库存，其他值都是没限制")
	private Integer stockLimit;

	@ApiModelProperty(name = "dosageForm", value = "剂型")
	private String dosageForm;
	/**
	 * Integer codes, 1 for ascending and 2 for descending; null leaves this sort unset.
	 */
	@ApiModelProperty(name = "orderByTimes", value = "按照订购次数排序，1-升序，2-降序")
	private Integer orderByTimes;
	@ApiModelProperty(name = "orderByDate", value = "按照订购时间排序，1-升序，2-降序")
	private Integer orderByDate;

	@ApiModelProperty(name = "homepageDisplayType", value = "首页推荐类型，0-H5商城，1-Web商城")
	private Integer homepageDisplayType;

	@ApiModelProperty(name = "activityLimit", value = "活动限制，1-有活动，其他值都是没限制")
	private Integer activityLimit;

	@ApiModelProperty(name = "backDirId", value = "后端类目id")
	private Long backDirId;

	/**
	 * Starts at 0, so unlike the other Integer flags it reads as 0 rather than null when the
	 * caller omits it.
	 */
	@ApiModelProperty(name = "inventoryFlag", value = "是否是仅看有货，1是，0否")
	private Integer inventoryFlag = 0;

	@ApiModelProperty(name = "orgId", value = "小b登陆对应大b的组织id")
	private Long orgId;

	/**
	 * Value 5 marks a delivery order, which is the case where distributorCreditCode and dealerCode
	 * below are used for the stock lookup.
	 */
	@ApiModelProperty(name = "orderBizType", value = "订单业务类型：5-配送订单")
	private Integer orderBizType;

	/**
	 * Filled together with dealerCode for delivery orders; the bean enforces no pairing between
	 * the two.
	 */
	@ApiModelProperty(name = "distributorCreditCode", value = "配送商信用代码（配送订单查远方达库存）")
	private String distributorCreditCode;

	@ApiModelProperty(name = "dealerCode", value = "经销商编码（配送订单查远方达库存）")
	private String dealerCode;

	@ApiModelProperty(name = "merchantId", value = "所属商家id（一件代发商品池按商家维度查询）")
	private Long merchantId;

	/**
	 * Codes 1, 2 and 3 choose shop, large-B or small-B authorization; any other value is stored
	 * unchanged.
	 */
	@ApiModelProperty(name = "authType", value = "授权类型：1店铺授权，2大B授权，3小B授权")
	private Integer authType;

	public String getDosageForm() {
		return dosageForm;
	}

	public void setDosageForm(String dosageForm) {
		this.dosageForm = dosageForm;
	}

	public Integer getStockLimit() {
		return stockLimit;
	}

	public void setStockLimit(Integer stockLimit) {
		this.stockLimit = stockLimit;
	}

	public List<Long> getCustomerIdList() {
		return customerIdList;
	}

	public void setCustomerIdList(List<Long> customerIdList) {
		this.customerIdList = customerIdList;
	}

	public String getSubTypeList() {
		return subTypeList;
	}

	public void setSubTypeList(String subTypeList) {
		this.subTypeList = subTypeList;
	}

	public String getBrandIds() {
		return brandIds;
	}

	public void setBrandIds(String brandIds) {
		this.brandIds = brandIds;
	}

	public Integer getSubType() {
		return subType;
	}

	public void setSubType(Integer subType) {
		this.subType = subType;
	}

	public Long getBrandId() {
		return brandId;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}

	public Integer getIsMakeUp() {
		return isMakeUp;
	}

	public void setIsMakeUp(Integer isMakeUp) {
		this.isMakeUp = isMakeUp;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getCountType() {
		return countType;
	}

	public void setCountType(String countType) {
		this.countType = countType;
	}

	public Integer getBusType() {
		return busType;
	}

	public void setBusType(Integer busType) {
		this.busType = busType;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public Integer getIsFilterLocal() {
		return isFilterLocal;
	}

	public void setIsFilterLocal(Integer isFilterLocal) {
		this.isFilterLocal = isFilterLocal;
	}

	public Double getLon() {
		return lon;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public String getDirIds() {
		return dirIds;
	}

	public void setDirIds(String dirIds) {
		this.dirIds = dirIds;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public String getOrderByDesc() {
		return orderByDesc;
	}

	public void setOrderByDesc(String orderByDesc) {
		this.orderByDesc = orderByDesc;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getItemIds() {
		return itemIds;
	}

	public void setItemIds(String itemIds) {
		this.itemIds = itemIds;
	}

	public Long getActivityTemplateId() {
		return activityTemplateId;
	}

	public void setActivityTemplateId(Long activityTemplateId) {
		this.activityTemplateId = activityTemplateId;
	}

	public Long getActivityId() {
		return activityId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public Long getCouponTpId() {
		return couponTpId;
	}

	public void setCouponTpId(Long couponTpId) {
		this.couponTpId = couponTpId;
	}

	/**
	 * Uses reflection, so every field, including customer ids, dealer codes and coordinates,
	 * appears in the JSON-style output without this method changing when fields are added.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
	}

	/**
	 * Returns 0 if never set, because of the field initializer, unless a caller has explicitly
	 * stored null.
	 */
	public Integer getInventoryFlag() {
		return inventoryFlag;
	}

	/**
	 * Accepts null, which replaces the default 0 and makes the getter return null.
	 */
	public void setInventoryFlag(Integer inventoryFlag) {
		this.inventoryFlag = inventoryFlag;
	}

	public List<Long> getSkuIdList() {
		return skuIdList;
	}

	public void setSkuIdList(List<Long> skuIdList) {
		this.skuIdList = skuIdList;
	}

	public Integer getOrderByTimes() {
		return orderByTimes;
	}

	public void setOrderByTimes(Integer orderByTimes) {
		this.orderByTimes = orderByTimes;
	}

	public Integer getOrderByDate() {
		return orderByDate;
	}

	public void setOrderByDate(Integer orderByDate) {
		this.orderByDate = orderByDate;
	}

	public Integer getHomepageDisplayType() {
		return homepageDisplayType;
	}

	public void setHomepageDisplayType(Integer homepageDisplayType) {
		this.homepageDisplayType = homepageDisplayType;
	}

	public Integer getActivityLimit() {
		return activityLimit;
	}

	public void setActivityLimit(Integer activityLimit) {
		this.activityLimit = activityLimit;
	}

	public Long getBackDirId() {
		return backDirId;
	}

	public void setBackDirId(Long backDirId) {
		this.backDirId = backDirId;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Integer getOrderBizType() {
		return orderBizType;
	}

	public void setOrderBizType(Integer orderBizType) {
		this.orderBizType = orderBizType;
	}

	public String getDistributorCreditCode() {
		return distributorCreditCode;
	}

	public void setDistributorCreditCode(String distributorCreditCode) {
		this.distributorCreditCode = distributorCreditCode;
	}

	public String getDealerCode() {
		return dealerCode;
	}

	public void setDealerCode(String dealerCode) {
		this.dealerCode = dealerCode;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Integer getAuthType() {
		return authType;
	}

	public void setAuthType(Integer authType) {
		this.authType = authType;
	}
}
