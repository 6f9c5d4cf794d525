package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 修改购物车商品对象
 * </p>
 * 
 */
@ApiModel(value = "TrolleyItemModReqDto", description = "修改购物车商品")
public class TrolleyItemModReqDto extends BaseReqDto {

    /**
     * 购物车商品主键id管理
     */
    @ApiModelProperty(name = "id", value = "主键id，必填")
    private Long id;
    
    /**
     * 所属购物车id 识别是由哪个购物车产生的
     */
    @ApiModelProperty(name = "trolleyId", value = "所属购物车id，选填")
    private Long trolleyId;
    
    /**
     * 商品来源系统
     */
    @ApiModelProperty(name = "itemSrc", value = "商品来源系统，选填")
    private String itemSrc;
    
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemSerial", value = "商品id，选填")
    private String itemSerial;
    
    /**
     * skuid 库存规格ID
     */
    @ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID，选填")
    private String skuSerial;
    
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称，选填")
    private String itemName;
    
    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量，选填")
    private Integer itemNum;
    
    /**
     * 分组依据 
     */
    @ApiModelProperty(name = "groupKey", value = "分组依据，展示时按此字段进行分组，选填")
    private String groupKey;
    
    /**
     * 来源类型：通过什么场景添加的商品
     */
    @ApiModelProperty(name = "addChannel", value = "来源类型，通过什么场景添加的商品，选填")
    private String addChannel;
    

    /**
     * @return the trolleyId
     */
    public Long getTrolleyId() {
        // trolleyId and the item fields are documented as optional, so each may be null. This
        // class cannot tell a field that was not sent from one sent as null.
        return trolleyId;
    }

    /**
     * @param trolleyId
     *            the trolleyId to set
     */
    public void setTrolleyId(Long trolleyId) {
        this.trolleyId = trolleyId;
    }

    /**
     * @return the itemSrc
     */
    public String getItemSrc() {
        return itemSrc;
    }

    /**
     * @param itemSrc
     *            the itemSrc to set
     */
    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    /**
     * @return the itemSerial
     */
    public String getItemSerial() {
        return itemSerial;
    }

    /**
     * @param itemSerial
     *            the itemSerial to set
     */
    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    /**
     * @return the skuSerial
     */
    public String getSkuSerial() {
        return skuSerial;
    }

    /**
     * @param skuSerial
     *            the skuSerial to set
     */
    public void setSkuSerial(String skuSerial) {
        this.skuSerial = skuSerial;
    }

    /**
     * @return the itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName
     *            the itemName to set
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return the itemNum
     */
    public Integer getItemNum() {
        // Boxed Integer with no range check, so null, zero and negative counts all pass through
        // this DTO.
        return itemNum;
    }

    /**
     * @param itemNum
     *            the itemNum to set
     */
    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * @return the groupKey
     */
    public String getGroupKey() {
        // Per its documentation, items are grouped by this value when the trolley is displayed. It
        // is a free string, so items with an equal value fall into one group.
        return groupKey;
    }

    /**
     * @param groupKey
     *            the groupKey to set
     */
    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    /**
     * @return the addChannel
     */
    public String getAddChannel() {
        // Records the scenario through which the item was added. Its values are not constrained
        // here.
        return addChannel;
    }

    /**
     * @param addChannel
     *            the addChannel to set
     */
    public void setAddChannel(String addChannel) {
        this.addChannel = addChannel;
    }

    /**
     * @return the id
     */
    public Long getId() {
        // id is described as required, but no validation annotation enforces it, so a null id
        // reaches the consumer unchanged.
        return id;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    
}
