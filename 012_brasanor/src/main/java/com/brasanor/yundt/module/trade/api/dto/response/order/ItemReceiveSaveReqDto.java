/*
 * Holds one item line for saving a receipt of returned stock: the item identity, SKU name and four
 * quantity counters. All members are plain getters and setters with no checks or derived values,
 * so every field is null until set.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 退货商品信息
 */
@ApiModel(value = "ItemReceiveRespDto", description = "退货商品信息")
public class ItemReceiveSaveReqDto {

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 规格名称：（属性）
     */
    @ApiModelProperty(name = "skuName", value = "规格名称（属性）")
    private String skuName;

    /**
     * 订购数量
     */
    @ApiModelProperty(name = "itemNum", value = "订购数量")
    private Integer itemNum;

    /**
     * 已退数量
     */
    @ApiModelProperty(name = "returnedNum", value = "已退数量")
    private Integer returnedNum;

    /**
     * Quantity still allowed to be returned; this class does not compute it from itemNum and
     * returnedNum, so the sender must supply it.
     */
    @ApiModelProperty(name = "returnedNum", value = "可退数量")
    private Integer canReturnedNum;
    /**
     * 已入库数量
     */
    @ApiModelProperty(name = "returnedNum", value = "已入库数量")
    private Integer receiveNum;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public Integer getCanReturnedNum() {
        return canReturnedNum;
    }

    public void setCanReturnedNum(Integer canReturnedNum) {
        this.canReturnedNum = canReturnedNum;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Here the already-returned count sits in a field actually named returnedNum, whereas
     * ItemReceiveRespDto keeps the same figure in receivedNum; a copier that matches by property
     * name would leave it unset, so the two must be mapped explicitly.
     */
    public Integer getReturnedNum() {
        return returnedNum;
    }

    public void setReturnedNum(Integer returnedNum) {
        this.returnedNum = returnedNum;
    }

    /**
     * Already-stored count, kept apart from returnedNum; neither value is derived from the other
     * here.
     */
    public Integer getReceiveNum() {
        return receiveNum;
    }

    public void setReceiveNum(Integer receiveNum) {
        this.receiveNum = receiveNum;
    }
}
