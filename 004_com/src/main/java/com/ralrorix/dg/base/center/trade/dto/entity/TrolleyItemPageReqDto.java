/*
 * Holds filter values for a paged query over cart lines, with the same ten fields as
 * TrolleyItemDto placed on top of whatever BasePageDto adds. Every field starts as null, so a
 * reader can tell an unset filter from a set one. The class itself does no matching or validation
 * and has no extension slot. Values come either through setters one by one or through the
 * ten-argument constructor in declaration order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "TrolleyItemPageReqDto", description = "分页查询对象")
public class TrolleyItemPageReqDto extends BasePageDto {
    /**
     * trolleyId is a single Long, so this object can name at most one cart; leaving it null places
     * no restriction from this field.
     */
    @ApiModelProperty(name = "trolleyId", value = "所属购物车id 会员中心 cubeMember 其他...")
    private Long trolleyId;
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统")
    private String itemSrc;
    @ApiModelProperty(name = "itemSerial", value = "商品id")
    private String itemSerial;
    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
    private String skuSerial;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * itemNum holds one exact Integer, not a range, so it can only express a single quantity, such
     * as exactly 2.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private Integer itemNum;
    /**
     * groupKey and addChannel are plain strings compared by whatever reads them; no case folding
     * or trimming happens here.
     */
    @ApiModelProperty(name = "groupKey", value = "分组依据 展示时按此字段进行分组.")
    private String groupKey;
    @ApiModelProperty(name = "addChannel", value = "来源类型 通过什么场景添加的商品")
    private String addChannel;
    /**
     * type and activityType take any integer, including codes the annotations do not mention, such
     * as -1 or 5.
     */
    @ApiModelProperty(name = "type", value = "商品类型：1快递配送,2同城配送")
    private Integer type;
    @ApiModelProperty(name = "activityType", value = "活动类型：0非活动,1组合套装,2.换购活动商品")
    private Integer activityType;

    /**
     * Setters store the argument directly, so passing null removes a filter value set earlier.
     */
    public void setTrolleyId(Long trolleyId) {
    this.trolleyId = trolleyId;
    }
    public void setItemSrc(String itemSrc) {
    this.itemSrc = itemSrc;
    }
    public void setItemSerial(String itemSerial) {
    this.itemSerial = itemSerial;
    }
    public void setSkuSerial(String skuSerial) {
    this.skuSerial = skuSerial;
    }
    public void setItemName(String itemName) {
    this.itemName = itemName;
    }
    public void setItemNum(Integer itemNum) {
    this.itemNum = itemNum;
    }
    public void setGroupKey(String groupKey) {
    this.groupKey = groupKey;
    }
    public void setAddChannel(String addChannel) {
    this.addChannel = addChannel;
    }
    public void setType(Integer type) {
    this.type = type;
    }
    public void setActivityType(Integer activityType) {
    this.activityType = activityType;
    }
    public Long getTrolleyId() {
    return trolleyId;
    }
    public String getItemSrc() {
    return itemSrc;
    }
    public String getItemSerial() {
    return itemSerial;
    }
    public String getSkuSerial() {
    return skuSerial;
    }
    public String getItemName() {
    return itemName;
    }
    public Integer getItemNum() {
    return itemNum;
    }
    public String getGroupKey() {
    return groupKey;
    }
    public String getAddChannel() {
    return addChannel;
    }
    public Integer getType() {
    return type;
    }
    public Integer getActivityType() {
    return activityType;
    }

    /**
     * <p>
     * 分页查询对象无参构造函数
     * </p>
     *
     */
    public TrolleyItemPageReqDto() {
    }

    /**
     * <p>
     * 分页查询对象全参构造函数
     * </p>
     *
     */
    public TrolleyItemPageReqDto(Long trolleyId, String itemSrc,String itemSerial,String skuSerial,String itemName,Integer itemNum,String groupKey,String addChannel,Integer type,Integer activityType) {
        // Arguments follow field declaration order; itemSrc through itemName are four Strings in a
        // row, so a swapped pair compiles but filters on the wrong field.
        this.trolleyId = trolleyId;
        this.itemSrc = itemSrc;
        this.itemSerial = itemSerial;
        this.skuSerial = skuSerial;
        this.itemName = itemName;
        this.itemNum = itemNum;
        this.groupKey = groupKey;
        this.addChannel = addChannel;
        this.type = type;
        this.activityType = activityType;
    }

}
