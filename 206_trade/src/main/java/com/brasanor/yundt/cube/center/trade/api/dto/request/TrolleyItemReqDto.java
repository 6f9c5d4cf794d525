/*
 * Describes one item in a shopping cart as sent to the trade API. It records the cart it sits in,
 * the item and SKU identifiers, its name and quantity, a key for grouping on display, how it was
 * added, and codes for delivery and promotion type. The class holds only data with plain
 * accessors, and its one declared constraint is the @NotNull on trolleyId.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "TrolleyItemReqDto", description = "购物车商品")
public class TrolleyItemReqDto extends BaseReqDto {

	/**
	 * 所属购物车id
	 */
    @ApiModelProperty(name = "trolleyId", value = "所属购物车id", required = true)
    @NotNull(message = "trolleyId不能为空")
	private Long trolleyId;
	/**
	 * 商品来源系统
	 */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
	private String itemSrc;
	/**
	 * 商品id
	 */
    @ApiModelProperty(name = "itemSerial", value = "商品id")
	private String itemSerial;
	/**
	 * skuID 库存规格ID
	 */
    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
	private String skuSerial;
	/**
	 * 商品名称
	 */
    @ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;
	/**
	 * 商品数量
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;
	/**
	 * 分组依据 展示时按此字段进行分组.
	 */
    @ApiModelProperty(name = "groupKey", value = "分组依据 展示时按此字段进行分组.")
	private String groupKey;
	/**
	 * 来源类型 通过什么场景添加的商品
	 */
    @ApiModelProperty(name = "addChannel", value = "来源类型 通过什么场景添加的商品")
	private String addChannel;

    /**
     * This item's own id, as opposed to trolleyId, which names the cart that holds it.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Delivery type as an integer. The annotation gives 1 for express delivery and 2 for same-city
     * delivery, but no range is enforced.
     */
    @ApiModelProperty(name = "type", value = "商品类型：1快递配送,2同城配送")
    private Integer type;

    /**
     * Promotion kind: 0 for none, 1 for a combined set, 2 for a trade-in purchase item. Like type,
     * any Integer or null is stored as given.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型：0非活动,1组合套装,2.换购活动商品")
    private Integer activityType;


	public Long getTrolleyId() {
		return trolleyId;
	}

	public void setTrolleyId( Long trolleyId ) {
		this.trolleyId = trolleyId;
	}

	public String getItemSrc() {
		return itemSrc;
	}

	public void setItemSrc( String itemSrc ) {
		this.itemSrc = itemSrc;
	}

	public String getItemSerial() {
		return itemSerial;
	}

	public void setItemSerial( String itemSerial ) {
		this.itemSerial = itemSerial;
	}

	public String getSkuSerial() {
		return skuSerial;
	}

	public void setSkuSerial( String skuSerial ) {
		this.skuSerial = skuSerial;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName( String itemName ) {
		this.itemName = itemName;
	}

	public Integer getItemNum() {
		return itemNum;
	}

	/**
	 * Takes the quantity as given, with no lower bound.
	 */
	public void setItemNum( Integer itemNum ) {
		this.itemNum = itemNum;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey( String groupKey ) {
		this.groupKey = groupKey;
	}

	public String getAddChannel() {
		return addChannel;
	}

	public void setAddChannel( String addChannel ) {
		this.addChannel = addChannel;
	}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }
}
