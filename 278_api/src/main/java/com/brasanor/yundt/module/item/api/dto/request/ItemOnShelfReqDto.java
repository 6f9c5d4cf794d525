/*
 * Carries the request to put an item on sale in a shop: the SKUs to list, shop, front and points
 * catalogue placements, freight template, points-exchange settings and ordering limits. It holds
 * no logic; getters and setters pass the fields straight through. Only shopId and skus carry
 * validation constraints. limitMin is read together with limitMinMode, and multipleStatus builds
 * on the resulting minimum order quantity.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;

/**
 * @description 商品上架req
 */
@ApiModel(value = "ItemOnShelfReqDto", description = "商品上架Dto")
@Validated
public class ItemOnShelfReqDto {

	/**
	 * A null value fails validation with the given message once the object is validated; the other
	 * scalar fields have no constraint and may arrive null.
	 */
	@ApiModelProperty(name = "shopId", value = "店铺")
	@NotNull(message = "店铺不能为空")
	private Long shopId;

	/**
	 * Exchange code for points items: 1 means points only, 2 means points plus money.
	 */
	@ApiModelProperty(name = "cashType", value = "兑换类型：1积分2积分+金额")
	private Integer cashType;

	@ApiModelProperty(name = "itemType", value = "商品类型:1普通商品 4虚拟商品")
	private Integer itemType;

	@ApiModelProperty(name = "busType", value = "商品业务类型:0普通商品 1社区团购 2积分商品 3 赠品商品")
	private Integer busType;
	
	@ApiModelProperty(name = "ruleRemark", value = "规则说明")
	private String ruleRemark;
	
	@ApiModelProperty(name = "freightTemplateId", value = "运费模板id")
	private Long freightTemplateId;
	
	@ApiModelProperty(name = "freightTemplateName", value = "运费模板名称")
	private String freightTemplateName;
	
	@ApiModelProperty(name = "上架商品的周期购信息")
	private List<ItemCycleBuyReqDto> cycleBuyReqDtos;
	
	@ApiModelProperty(name = "shopDirIds", value = "店铺类目")
	private List<Long> shopDirIds;
	
	@ApiModelProperty(name = "skus", value = "上架的sku信息")
	@NotEmpty(message = "规格不能为空")
	private List<SkuShelfReqDto> skus;
	
	@ApiModelProperty(name = "frontDirIds", value = "前台类目")
	private List<Long> frontDirIds;

	@ApiModelProperty(name = "pointDirIds", value = "积分类目")
	private List<Long> pointDirIds;

	/**
	 * Primitive, so it is never null; a request that omits it keeps false, meaning the item is not
	 * initialization data.
	 */
	@ApiModelProperty(name = "initDataItem", value = "是否是初始化商品数据，默认是非初始化")
	private boolean initDataItem = false;

	/**
	 * Boxed Boolean, so besides true and false it is null when the caller leaves it out.
	 */
	@ApiModelProperty(name = "refresh", value = "是否重新上架")
	private Boolean refresh;

	@ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
	private Integer stockDisplay;

	/**
	 * How this number is used depends on limitMinMode: with mode 1 it is the minimum order
	 * quantity itself, with mode 2 it multiplies the minimum pack size, so a pack size of 6 and
	 * limitMin 3 give a minimum order of 18.
	 */
	@ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
	private Integer limitMin;

	@ApiModelProperty(name = "limitMinMode", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
	private Integer limitMinMode;

	/**
	 * When set to 1, ordered quantities must be a multiple of the minimum order quantity: with a
	 * minimum of 5, 10 is accepted and 12 is not; 0 turns the check off.
	 */
	@ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
	private Integer multipleStatus;

	public Integer getStockDisplay() {
		return stockDisplay;
	}

	public void setStockDisplay(Integer stockDisplay) {
		this.stockDisplay = stockDisplay;
	}

	public Integer getLimitMin() {
		return limitMin;
	}

	public void setLimitMin(Integer limitMin) {
		this.limitMin = limitMin;
	}

	public Integer getLimitMinMode() {
		return limitMinMode;
	}

	public void setLimitMinMode(Integer limitMinMode) {
		this.limitMinMode = limitMinMode;
	}

	public Integer getMultipleStatus() {
		return multipleStatus;
	}

	public void setMultipleStatus(Integer multipleStatus) {
		this.multipleStatus = multipleStatus;
	}

	/**
	 * Returns null when refresh was not sent, so a caller that unboxes it into a boolean must
	 * check for null first or get a NullPointerException.
	 */
	public Boolean getRefresh() {
		return refresh;
	}

	public void setRefresh(Boolean refresh) {
		this.refresh = refresh;
	}

	public Long getFreightTemplateId() {
		return freightTemplateId;
	}

	public void setFreightTemplateId(Long freightTemplateId) {
		this.freightTemplateId = freightTemplateId;
	}

	public String getFreightTemplateName() {
		return freightTemplateName;
	}

	public void setFreightTemplateName(String freightTemplateName) {
		this.freightTemplateName = freightTemplateName;
	}

	public Integer getBusType() {
		return busType;
	}

	public void setBusType(Integer busType) {
		this.busType = busType;
	}

	public List<Long> getPointDirIds() {
		return pointDirIds;
	}

	public void setPointDirIds(List<Long> pointDirIds) {
		this.pointDirIds = pointDirIds;
	}

	public Integer getItemType() {
		return itemType;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public Integer getCashType() {
		return cashType;
	}

	public void setCashType(Integer cashType) {
		this.cashType = cashType;
	}

	public String getRuleRemark() {
		return ruleRemark;
	}

	public void setRuleRemark(String ruleRemark) {
		this.ruleRemark = ruleRemark;
	}

	public List<Long> getFrontDirIds() {
		return frontDirIds;
	}

	public void setFrontDirIds(List<Long> frontDirIds) {
		this.frontDirIds = frontDirIds;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public List<Long> getShopDirIds() {
		return shopDirIds;
	}

	public void setShopDirIds(List<Long> shopDirIds) {
		this.shopDirIds = shopDirIds;
	}

	public List<SkuShelfReqDto> getSkus() {
		return skus;
	}

	public void setSkus(List<SkuShelfReqDto> skus) {
		this.skus = skus;
	}

	public List<ItemCycleBuyReqDto> getCycleBuyReqDtos() {
		return cycleBuyReqDtos;
	}

	public void setCycleBuyReqDtos(List<ItemCycleBuyReqDto> cycleBuyReqDtos) {
		this.cycleBuyReqDtos = cycleBuyReqDtos;
	}

	/**
	 * Never null, unlike the boxed refresh flag; it reports false unless a setter call changed it.
	 */
	public boolean getInitDataItem() {
		return initDataItem;
	}

	public void setInitDataItem(boolean initDataItem) {
		this.initDataItem = initDataItem;
	}

}
