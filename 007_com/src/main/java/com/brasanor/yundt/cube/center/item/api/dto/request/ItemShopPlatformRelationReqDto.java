/*
 * Carries one record linking an item to a shop and to that item's code and name on a sales
 * channel, as request input. It extends RequestDto and holds only Long and String fields with
 * hand-written accessors, so every field starts null and nothing is checked or derived here.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemShopPlatformRelationReqDto", description = "商品与店铺平台关系表Eo对象")
public class ItemShopPlatformRelationReqDto extends RequestDto {

    /**
     * Primary key of the relation record. Its API description is empty, and as a Long it stays
     * null until set.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;
    /**
     * Id of the comparison relation this record belongs to. It is kept as a bare Long, and no code
     * here ties it to the channel or shop fields.
     */
    @ApiModelProperty(name = "comparisonId", value = "对照关系id")
    private Long comparisonId;
    @ApiModelProperty(name = "channelCode", value = "所属渠道编码")
    private String channelCode;
    @ApiModelProperty(name = "channelName", value = "所属渠道名称")
    private String channelName;

    /**
     * 平台渠道商品编码
     */
    @ApiModelProperty(name = "channelItemCode", value = "（平台）渠道商品编码")
    private String channelItemCode;

    /**
     * 平台渠道商品名称
     */
    @ApiModelProperty(name = "channelItemName", value = "（平台）渠道商品名称")
    private String channelItemName;

    /**
     * The shop is identified three ways (id, code and name). The setters store each one
     * independently, so nothing in this class keeps them consistent with one another.
     */
    @ApiModelProperty(name = "shopId", value = "所属店铺id")
    private Long shopId;
    @ApiModelProperty(name = "shopCode", value = "所属店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "shopName", value = "所属店铺名称")
    private String shopName;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * Although it is named like an id, this holds the platform SKU code as a String, so it is not
     * interchangeable with the Long ids above.
     */
    @ApiModelProperty(name = "skuId", value = "平台Sku编码")
    private String skuId;


    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setComparisonId(Long comparisonId) {
        this.comparisonId = comparisonId;
    }

    public Long getComparisonId() {
        return comparisonId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getChannelItemCode() {
        return channelItemCode;
    }

    public void setChannelItemCode(String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }

    public String getChannelItemName() {
        return channelItemName;
    }

    public void setChannelItemName(String channelItemName) {
        this.channelItemName = channelItemName;
    }
}
