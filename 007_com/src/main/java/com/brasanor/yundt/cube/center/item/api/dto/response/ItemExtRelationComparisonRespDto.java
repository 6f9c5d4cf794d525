/*
 * Carries one row that maps an item or SKU on a sales channel to an internal item code and SKU
 * code, together with the channel, shop, authorization platform and product classes it belongs to.
 * relationType tells a single item (0) from a bundle (1), and channelStatus marks the channel
 * entry as off (0) or on (1). Both are boxed Integers with no range check, so null or any other
 * number can be stored. shopCode and shopName may each hold several comma-separated values, and
 * splitting them or keeping them in step is left to callers. Every accessor only reads or writes
 * its own field, and the class defines no equals, hashCode or toString of its own.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The ApiModel value is the name under which this shape appears in the generated API
 * documentation. The fields only describe a mapping row; the class contains no lookup or matching
 * logic.
 */
@ApiModel(value = "ItemExtRelationComparisonRespDto", description = "商品关系对照表Eo对象")
public class ItemExtRelationComparisonRespDto extends BaseRespDto {
    /** id */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /** channel_code */
    @ApiModelProperty(name = "channelCode", value = "所属渠道编码")
    private String channelCode;

    /** channel */
    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    /** channel_name */
    @ApiModelProperty(name = "channelName", value = "所属渠道名称")
    private String channelName;

    /** shop_code */
    @ApiModelProperty(name = "shopCode", value = "所属店铺编码,多个店铺编码以逗号隔开")
    private String shopCode;

    /** shop_name */
    @ApiModelProperty(name = "shopName", value = "所属店铺名称，多个店铺名称以逗号隔开")
    private String shopName;

    /** channel_item_code */
    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

    /** channel_item_name */
    @ApiModelProperty(name = "channelItemName", value = "渠道商品名称")
    private String channelItemName;

    /** channel_sku_code */
    @ApiModelProperty(name = "channelSkuCode", value = "渠道sku编码")
    private String channelSkuCode;

    /** channel_status */
    @ApiModelProperty(name = "channelStatus", value = "渠道状态，0-关闭，1-开启")
    private Integer channelStatus;

    /** channel_remark */
    @ApiModelProperty(name = "channelRemark", value = "渠道备注")
    private String channelRemark;

    /** item_code */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /** sku_code */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /** relation_type */
    @ApiModelProperty(name = "relationType", value = "对照类型：0商品，1套餐")
    private Integer relationType;

    /** prod_large_class */
    @ApiModelProperty(name = "prodLargeClass", value = "产品大类")
    private String prodLargeClass;

    /** prod_sec_classify */
    @ApiModelProperty(name = "prodSecClassify", value = "产品二级分类")
    private String prodSecClassify;

    /** platform_id */
    @ApiModelProperty(name = "platformId", value = "授权平台id")
    private Long platformId;

    /** platform_name */
    @ApiModelProperty(name = "platformName", value = "授权平台名称")
    private String platformName;

    /** shop_id */
    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    /** sku_id */
    @ApiModelProperty(name = "skuId", value = "SKUID")
    private String skuId;

    @ApiModelProperty(name = "channelItemKey", value = "平台商品校验key")
    private String channelItemKey;


    /**
     * 设置
     *
     * @param id
     */
    public void setId(Long id) {
        // The key is stored as given; a null id is accepted, and nothing here assigns or checks
        // it.
        this.id = id;
    }
    /**
     * 获取
     *
     * @return Long id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置所属渠道编码
     *
     * @param channelCode 所属渠道编码
     */
    public void setChannelCode(String channelCode) {
        // channelCode, channelName and channel are three separate fields, so setting the code
        // neither fills nor validates the other two.
        this.channelCode = channelCode;
    }
    /**
     * 获取所属渠道编码
     *
     * @return String channelCode
     */
    public String getChannelCode() {
        return this.channelCode;
    }

    /**
     * 设置所属渠道名称
     *
     * @param channelName 所属渠道名称
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    /**
     * 获取所属渠道名称
     *
     * @return String channelName
     */
    public String getChannelName() {
        return this.channelName;
    }

    /**
     * 设置所属店铺编码,多个店铺编码以逗号隔开
     *
     * @param shopCode 所属店铺编码,多个店铺编码以逗号隔开
     */
    public void setShopCode(String shopCode) {
        // The whole comma-separated list is stored as one String, so a value such as two codes
        // joined by a comma comes back unchanged. Nothing keeps the number of codes equal to the
        // number of names in shopName.
        this.shopCode = shopCode;
    }
    /**
     * 获取所属店铺编码,多个店铺编码以逗号隔开
     *
     * @return String shopCode
     */
    public String getShopCode() {
        return this.shopCode;
    }

    /**
     * 设置渠道商品编码
     *
     * @param channelItemCode 渠道商品编码
     */
    public void setChannelItemCode(String channelItemCode) {
        // The channel-side item code is kept apart from the internal itemCode; this pair of fields
        // is the mapping the row records.
        this.channelItemCode = channelItemCode;
    }
    /**
     * 获取渠道商品编码
     *
     * @return String channelItemCode
     */
    public String getChannelItemCode() {
        return this.channelItemCode;
    }

    /**
     * 设置渠道商品名称
     *
     * @param channelItemName 渠道商品名称
     */
    public void setChannelItemName(String channelItemName) {
        this.channelItemName = channelItemName;
    }
    /**
     * 获取渠道商品名称
     *
     * @return String channelItemName
     */
    public String getChannelItemName() {
        return this.channelItemName;
    }

    /**
     * 设置渠道sku编码
     *
     * @param channelSkuCode 渠道sku编码
     */
    public void setChannelSkuCode(String channelSkuCode) {
        // channelSkuCode is the channel-side counterpart of skuCode and skuId, and nothing here
        // checks that they agree.
        this.channelSkuCode = channelSkuCode;
    }
    /**
     * 获取渠道sku编码
     *
     * @return String channelSkuCode
     */
    public String getChannelSkuCode() {
        return this.channelSkuCode;
    }

    /**
     * 设置渠道状态，0-关闭，1-开启
     *
     * @param channelStatus 渠道状态，0-关闭，1-开启
     */
    public void setChannelStatus(Integer channelStatus) {
        // The getter returns a boxed Integer, so a caller that tests it against 0 or 1 as an int
        // must handle null first to avoid a NullPointerException on unboxing.
        this.channelStatus = channelStatus;
    }
    /**
     * 获取渠道状态，0-关闭，1-开启
     *
     * @return Integer channelStatus
     */
    public Integer getChannelStatus() {
        return this.channelStatus;
    }

    /**
     * 设置渠道备注
     *
     * @param channelRemark 渠道备注
     */
    public void setChannelRemark(String channelRemark) {
        this.channelRemark = channelRemark;
    }
    /**
     * 获取渠道备注
     *
     * @return String channelRemark
     */
    public String getChannelRemark() {
        return this.channelRemark;
    }

    /**
     * 设置商品编码
     *
     * @param itemCode 商品编码
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    /**
     * 获取商品编码
     *
     * @return String itemCode
     */
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * 设置sku编码
     *
     * @param skuCode sku编码
     */
    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
    /**
     * 获取sku编码
     *
     * @return String skuCode
     */
    public String getSkuCode() {
        return this.skuCode;
    }

    /**
     * 设置对照类型：0商品，1套餐
     *
     * @param relationType 对照类型：0商品，1套餐
     */
    public void setRelationType(Integer relationType) {
        // Same boxing rule as channelStatus: 0 and 1 are the described values, but any Integer, or
        // null, is stored as passed.
        this.relationType = relationType;
    }
    /**
     * 获取对照类型：0商品，1套餐
     *
     * @return Integer relationType
     */
    public Integer getRelationType() {
        return this.relationType;
    }

    /**
     * 获取产品大类
     *
     * @return String prodLargeClass
     */
    public String getProdLargeClass() {
        return prodLargeClass;
    }

    /**
     * Plain setter paired with the getter above; the product class is free text with no fixed set
     * of values checked here.
     */
    public void setProdLargeClass(String prodLargeClass) {
        this.prodLargeClass = prodLargeClass;
    }

    /**
     * 获取产品二级分类
     *
     * @return String prodSecClassify
     */
    public String getProdSecClassify() {
        return prodSecClassify;
    }

    public void setProdSecClassify(String prodSecClassify) {
        this.prodSecClassify = prodSecClassify;
    }

    /**
     * 获取授权平台id
     *
     * @return Long platformId
     */
    public Long getPlatformId() {
        return platformId;
    }

    /**
     * platformId and platformName are set independently, so a caller that changes one must update
     * the other itself to keep them describing the same platform.
     */
    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    /**
     * 获取授权平台名称
     *
     * @return String platformName
     */
    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    /**
     * A single Long, while shopCode may list several shops, so this id need not match each of the
     * codes in that list.
     */
    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    /**
     * skuId is a String here but a Long in ItemEmpowerRespDto, so copying between the two needs
     * parsing or formatting.
     */
    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * channel is distinct from channelCode and channelName; nothing here derives it from them.
     */
    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
