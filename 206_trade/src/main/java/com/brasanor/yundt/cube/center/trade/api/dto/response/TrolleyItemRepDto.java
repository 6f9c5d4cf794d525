/*
 * Carries one shopping-cart line item in an API response, on top of whatever BaseRespDto adds.
 * Each field has a plain getter and setter with no checks. The Swagger annotations only describe
 * the fields for API docs.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>购物车商品</p>
 *
 */

@ApiModel(value = "TrolleyItemRepDto", description = "购物车商品")
public class TrolleyItemRepDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "trolleyId", value = "所属购物车id")
    private Long trolleyId;

    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;

    /**
     * Item and SKU ids are strings and are read alongside itemSrc.
     */
    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;

    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * A boxed Integer, so it is null until set. Zero or negative counts are not rejected here.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;

    /**
     * Items with equal groupKey values are meant to be shown together. The grouping itself happens
     * wherever the list is rendered.
     */
    @ApiModelProperty(name = "groupKey", value = "分组依据 展示时按此字段进行分组.")
    private String groupKey;

    @ApiModelProperty(name = "addChannel", value = "来源类型 通过什么场景添加的商品")
    private String addChannel;
    
    /**
     * Points used for this item. It is null rather than 0 when never set.
     */
    @ApiModelProperty(name = "integral", value = "使用积分")
    private Integer integral;

    /**
     * Delivery code: 1 is express delivery and 2 is same-city delivery. Any other integer is still
     * stored, since setType does not check it.
     */
    @ApiModelProperty(name = "type", value = "商品类型：1快递配送,2同城配送")
    private Integer type;

    /**
     * Activity code: 0 means no activity, 1 a combo set and 2 a trade-up purchase item. Nothing
     * restricts the field to these values.
     */
    @ApiModelProperty(name = "activityType", value = "活动类型：0非活动,1组合套装,2.换购活动商品")
    private Integer activityType;


    public Integer getIntegral() {
		return integral;
	}

	/**
	 * Like every setter in this class, this one stores the argument unchanged, nulls included.
	 */
	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public Long getTrolleyId() {
        return trolleyId;
    }

    public void setTrolleyId(Long trolleyId) {
        this.trolleyId = trolleyId;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getSkuSerial() {
        return skuSerial;
    }

    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getAddChannel() {
        return addChannel;
    }

    public void setAddChannel(String addChannel) {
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
