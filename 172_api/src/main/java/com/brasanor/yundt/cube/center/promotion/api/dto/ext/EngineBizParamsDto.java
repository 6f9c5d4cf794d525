/*
 * Request object handed to the promotion engine. It names the customer, shop and order, says how
 * strictly conditions are checked and at which checkpoint the engine runs, and carries the item
 * list plus coupon and item-level activity ids. Lombok's @Data, @EqualsAndHashCode and @ToString
 * give value equality, hashing and a string form over every field. The hand-written getters and
 * setters here take the place of the ones Lombok would otherwise generate. Callers fill the object
 * through the setters, and the engine reads it back through the getters.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.OrderActivityInfoJoinReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动引擎请求Dto
 **/
@ApiModel(value = "EngineBizParamsDto", description = "活动引擎业务请求DTO")
@Data
@EqualsAndHashCode
@ToString
public class EngineBizParamsDto {
	@ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id 必填")
	private String thirdPartyId;

	@ApiModelProperty(name = "shopCode", value = "店铺编码必填")
	private String shopCode;

	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;

	@ApiModelProperty(name = "orderNo", value = "订单号")
	private String orderNo;

	/**
	 * No default is assigned here, so validType stays null unless a caller sets it; this class
	 * does not apply the default of 1 named in the annotation.
	 */
	@ApiModelProperty(name = "validType", value = "引擎执行条件校验方式:1抛异常,出现异常中断执行（默认1）；2不抛异常,移除不满足条件的活动,依次执行每个活动")
	private Integer validType;

	/**
	 * Any string is accepted; nothing here restricts the value to the two checkpoint names.
	 */
	@ApiModelProperty(name = "checkPoint", value = "引擎执行 JOIN_ACTIVITY 关联活动," +
			"REVIEW_ACTIVITY :预览活动")
	private String checkPoint;

	/**
	 * Primitive boolean, so it is false when unset and can never be null. Its getter is
	 * isUseExchangeAccount rather than getUseExchangeAccount.
	 */
	@ApiModelProperty("是否使用换购额度累计：true-使用，false-不适用，默认false")
	private boolean useExchangeAccount;

	/**
	 * Stock checking is on by default, so a caller must set false explicitly to skip it; setting
	 * null leaves neither value.
	 */
	@ApiModelProperty(name = "activityStockFlag", value = "是否需要校验活动库存 false：否；true:是")
	private Boolean activityStockFlag = true;

	@ApiModelProperty(name = "previewActivity", value = "下单是否预览可用活动和优惠券")
	private Boolean previewActivity;

	@ApiModelProperty(name = "activity", value = "参与活动信息")
	private OrderActivityInfoJoinReqDto activity;

	@ApiModelProperty(name = "engineItemList", value = "商品信息")
	private List<EngineItemBizParamsDto> engineItemList;

	/**
	 * Starts as an empty map, so a fresh request already returns a usable collection. The getter
	 * hands back this same map, so callers that add entries change the request itself, and
	 * setCouponIdsMap(null) replaces it with null.
	 */
	@ApiModelProperty(name = "couponIdsMap", value = "活动和优惠券id的对应关系")
	private Map<String, List<Long>> couponIdsMap = new HashMap<>();

	/**
	 * 16 is only the list's starting capacity, not a limit on how many ids it can hold.
	 */
	@ApiModelProperty(name = "itemActivityIds", value = "商品维度的活动id集合")
	private List<Long> itemActivityIds = new ArrayList<Long>(16);

	@ApiModelProperty(name = "activityStatusEnd", value = "是否包含活动状态为已结束 false：否；true:是")
	private Boolean activityStatusEnd = false;

	@ApiModelProperty(name = "matchActivity", value = "是否主动匹配促销活动，购物车勾选商品场景使用")
	private Boolean matchActivity = false;


	public void setThirdPartyId(String thirdPartyId) {
		this.thirdPartyId = thirdPartyId;
	}

	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setValidType(Integer validType) {
		this.validType = validType;
	}

	public void setCheckPoint(String checkPoint) {
		this.checkPoint = checkPoint;
	}

	public void setUseExchangeAccount(boolean useExchangeAccount) {
		this.useExchangeAccount = useExchangeAccount;
	}

	public void setActivityStockFlag(Boolean activityStockFlag) {
		this.activityStockFlag = activityStockFlag;
	}

	public void setPreviewActivity(Boolean previewActivity) {
		this.previewActivity = previewActivity;
	}

	public void setActivity(OrderActivityInfoJoinReqDto activity) {
		this.activity = activity;
	}

	public void setEngineItemList(List<EngineItemBizParamsDto> engineItemList) {
		this.engineItemList = engineItemList;
	}

	public void setCouponIdsMap(Map<String, List<Long>> couponIdsMap) {
		this.couponIdsMap = couponIdsMap;
	}

	public void setItemActivityIds(List<Long> itemActivityIds) {
		this.itemActivityIds = itemActivityIds;
	}

	public void setActivityStatusEnd(Boolean activityStatusEnd) {
		this.activityStatusEnd = activityStatusEnd;
	}

	public void setMatchActivity(Boolean matchActivity) {
		this.matchActivity = matchActivity;
	}

	public String getThirdPartyId() {
		return this.thirdPartyId;
	}

	public String getShopCode() {
		return this.shopCode;
	}

	public Long getCustomerId() {
		return this.customerId;
	}

	public String getOrderNo() {
		return this.orderNo;
	}

	public Integer getValidType() {
		return this.validType;
	}

	public String getCheckPoint() {
		return this.checkPoint;
	}

	public boolean isUseExchangeAccount() {
		return this.useExchangeAccount;
	}

	public Boolean getActivityStockFlag() {
		return this.activityStockFlag;
	}

	public Boolean getPreviewActivity() {
		return this.previewActivity;
	}

	public OrderActivityInfoJoinReqDto getActivity() {
		return this.activity;
	}

	public List<EngineItemBizParamsDto> getEngineItemList() {
		return this.engineItemList;
	}

	public Map<String, List<Long>> getCouponIdsMap() {
		return this.couponIdsMap;
	}

	public List<Long> getItemActivityIds() {
		return this.itemActivityIds;
	}

	public Boolean getActivityStatusEnd() {
		return this.activityStatusEnd;
	}

	public Boolean getMatchActivity() {
		return this.matchActivity;
	}
}
