/*
 * Describes one link between an internal item and an item as it is listed on a sales channel in a
 * particular shop, returned as a response object. Each of the eleven fields is a private value
 * with a plain getter and setter, and there is no validation, default or derived value, so any
 * field may be null. The channel side is identified by channel code and name plus the channel's
 * own item code, item name and SKU id. The shop side is identified by id, code and name, and the
 * internal side by the item code.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 商品与店铺平台关系表Eo对象
 * </p>
 *
 */
@ApiModel(value = "ItemShopPlatformRelationRespDto", description = "商品与店铺平台关系表Eo对象")
public class ItemShopPlatformRelationRespDto extends BaseRespDto {

    /**
     * Record key with no description in its API metadata, kept apart from comparisonId, which the
     * Javadoc below ties to the mapping relation.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 对照关系id
     */
    @ApiModelProperty(name = "comparisonId", value = "对照关系id")
    private Long comparisonId;

    /**
     * 渠道code
     */
    @ApiModelProperty(name = "channelCode", value = "所属渠道编码")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "所属渠道名称")
    private String channelName;

    /**
     * 平台商品编码
     */
    @ApiModelProperty(name = "channelItemCode", value = "（平台）渠道商品编码")
    private String channelItemCode;

    /**
     * 平台商品名称
     */
    @ApiModelProperty(name = "channelItemName", value = "（平台）渠道商品名称")
    private String channelItemName;

    /**
     * 店铺ID
     */
    @ApiModelProperty(name = "shopId", value = "所属店铺id")
    private Long shopId;

    /**
     * 店铺编号
     */
    @ApiModelProperty(name = "shopCode", value = "所属店铺编码")
    private String shopCode;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "所属店铺名称")
    private String shopName;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 平台SkuId编码
     */
    @ApiModelProperty(name = "skuId", value = "平台Sku编码")
    private String skuId;

    /**
     * Setters store the argument as given, so nothing trims codes or checks that shopId, shopCode
     * and shopName refer to the same shop.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setComparisonId(final Long comparisonId) {
        this.comparisonId = comparisonId;
    }

    public Long getComparisonId() {
        return this.comparisonId;
    }

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public void setShopCode(final String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return this.shopName;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * skuId here is a String holding the platform's SKU value, while ItemSkuPriceRespDto carries a
     * Long internal skuId, so moving a value between the two needs explicit parsing or formatting.
     */
    public String getSkuId() {
        return this.skuId;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    /**
     * channelItemCode is the platform-side code and stays distinct from itemCode, which names the
     * internal item this relation points at.
     */
    public String getChannelItemCode() {
        return this.channelItemCode;
    }

    public void setChannelItemCode(final String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }

    public String getChannelItemName() {
        return this.channelItemName;
    }

    public void setChannelItemName(final String channelItemName) {
        this.channelItemName = channelItemName;
    }
}
