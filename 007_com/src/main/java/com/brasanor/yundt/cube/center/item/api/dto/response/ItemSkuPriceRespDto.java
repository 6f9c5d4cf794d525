/*
 * Carries the price data for one SKU. It pairs the channel's view of the product (item id, code,
 * SKU id, SKU code and check key) with the internal item and SKU it maps to, and adds price, batch
 * number, item type and, for bundles, the child entries. Besides plain accessors it defines value
 * equality: equals and hashCode both read all fifteen fields through their getters, and canEqual
 * keeps the comparison symmetric when a subclass overrides it. toString prints every field.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable directly instead of extending BaseRespDto like the neighbouring response
 * types, so its serialized form holds only the fields declared in this class.
 */
@ApiModel(value = "ItemSkuPriceRespDto", description = "商品SKU价格数据Dto对象")
public class ItemSkuPriceRespDto implements Serializable {
    /**
     * 渠道商品ID
     */
    @ApiModelProperty(name = "channelItemId", value = "平台商品ID")
    private String channelItemId;
    /**
     * 渠道商品编码或对接平台商品编号
     */
    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;
    /**
     * 渠道商品skuID
     */
    @ApiModelProperty(name = "channelSkuId", value = "平台skuID")
    private String channelSkuId;
    /**
     * 渠道商品skuCode或对接平台商品skuCode
     */
    @ApiModelProperty(name = "channelSkuCode", value = "渠道sku编码")
    private String channelSkuCode;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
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
     * 商品sku_id
     */
    @ApiModelProperty(name = "skuId", value = "SKUID")
    private Long skuId;
    /**
     * 商品sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * 商品SKU名称
     */
    @ApiModelProperty(name = "code", value = "SKU 名称")
    private String skuName;
    /**
     * 商品价格
     */
    @ApiModelProperty(name = "price", value = "商品价格")
    private BigDecimal price;
    /**
     * 商品批次号
     */
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;
    /**
     * 商品类型:1 普通商品,2 产品,3 组合商品, 4 虚拟商品，5 赠品商品
     */
    @ApiModelProperty(name = "itemType", value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品，5 赠品商品")
    private Integer itemType;

    /**
     * 平台商品校验key
     */
    @ApiModelProperty(name = "channelItemKey", value = "平台商品校验key")
    private String channelItemKey;

    /**
     * 组合商品：组合商品的子品列表；否则：空
     */
    @ApiModelProperty(name = "bundleReqDtos", value = "组合商品List")
    private List<RItemBundleRespDto> bundleReqDtos;

    public String getChannelItemId() {
        return channelItemId;
    }

    public String getChannelItemCode() {
        return channelItemCode;
    }

    public String getChannelSkuId() {
        return channelSkuId;
    }

    public String getChannelSkuCode() {
        return channelSkuCode;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Price is a BigDecimal, so its scale matters to equals below: 10.0 and 10.00 count as
     * different values there, although compareTo treats them as the same.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * The class stores whatever Integer is set and does not check it against the type codes listed
     * in the field's Javadoc.
     */
    public Integer getItemType() {
        return itemType;
    }

    public String getChannelItemKey() {
        return channelItemKey;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in its
     * equals and hashCode results.
     */
    public List<RItemBundleRespDto> getBundleReqDtos() {
        return bundleReqDtos;
    }

    public void setChannelItemId(final String channelItemId) {
        this.channelItemId = channelItemId;
    }

    public void setChannelItemCode(final String channelItemCode) {
        this.channelItemCode = channelItemCode;
    }

    public void setChannelSkuId(final String channelSkuId) {
        this.channelSkuId = channelSkuId;
    }

    public void setChannelSkuCode(final String channelSkuCode) {
        this.channelSkuCode = channelSkuCode;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setBatchNo(final String batchNo) {
        this.batchNo = batchNo;
    }

    public void setItemType(final Integer itemType) {
        this.itemType = itemType;
    }

    public void setChannelItemKey(final String channelItemKey) {
        this.channelItemKey = channelItemKey;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list after the
     * call.
     */
    public void setBundleReqDtos(final List<RItemBundleRespDto> bundleReqDtos) {
        this.bundleReqDtos = bundleReqDtos;
    }

    /**
     * Two instances are equal only when all fifteen fields match. Each field is compared
     * null-safely: both null counts as a match, exactly one null does not, and otherwise the
     * field's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // When both references are the same object the method returns true before any field is
        // read.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ItemSkuPriceRespDto)) return false;
        final ItemSkuPriceRespDto other = (ItemSkuPriceRespDto) o;
        // Asking the other object whether it accepts this one keeps equals symmetric. A subclass
        // that overrides canEqual to require its own type refuses a plain ItemSkuPriceRespDto
        // here, so neither direction reports the two as equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemId = this.getItemId();
        final Object other$itemId = other.getItemId();
        // itemId, skuId and itemType are checked first, so a mismatch on any of them returns false
        // before the string fields are compared.
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$itemType = this.getItemType();
        final Object other$itemType = other.getItemType();
        if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) return false;
        final Object this$channelItemId = this.getChannelItemId();
        final Object other$channelItemId = other.getChannelItemId();
        if (this$channelItemId == null ? other$channelItemId != null : !this$channelItemId.equals(other$channelItemId)) return false;
        final Object this$channelItemCode = this.getChannelItemCode();
        final Object other$channelItemCode = other.getChannelItemCode();
        if (this$channelItemCode == null ? other$channelItemCode != null : !this$channelItemCode.equals(other$channelItemCode)) return false;
        final Object this$channelSkuId = this.getChannelSkuId();
        final Object other$channelSkuId = other.getChannelSkuId();
        if (this$channelSkuId == null ? other$channelSkuId != null : !this$channelSkuId.equals(other$channelSkuId)) return false;
        final Object this$channelSkuCode = this.getChannelSkuCode();
        final Object other$channelSkuCode = other.getChannelSkuCode();
        if (this$channelSkuCode == null ? other$channelSkuCode != null : !this$channelSkuCode.equals(other$channelSkuCode)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // BigDecimal.equals compares scale as well as value, so a price of 5.0 never equals a
        // price of 5.00 and two DTOs that differ only that way are unequal.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$batchNo = this.getBatchNo();
        final Object other$batchNo = other.getBatchNo();
        if (this$batchNo == null ? other$batchNo != null : !this$batchNo.equals(other$batchNo)) return false;
        final Object this$channelItemKey = this.getChannelItemKey();
        final Object other$channelItemKey = other.getChannelItemKey();
        if (this$channelItemKey == null ? other$channelItemKey != null : !this$channelItemKey.equals(other$channelItemKey)) return false;
        final Object this$bundleReqDtos = this.getBundleReqDtos();
        final Object other$bundleReqDtos = other.getBundleReqDtos();
        // List.equals compares the bundle entries pairwise in order, so the same children in a
        // different order make the DTOs unequal. Each pair is judged by the entry type's own
        // equals.
        if (this$bundleReqDtos == null ? other$bundleReqDtos != null : !this$bundleReqDtos.equals(other$bundleReqDtos)) return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds state can override it to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemSkuPriceRespDto;
    }

    /**
     * Combines the same fifteen fields that equals compares, in the same order, so equal instances
     * always give equal hash codes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, using 43 for a
        // null field. With itemId and skuId both null, the first two steps give 1*59+43 = 102 and
        // then 102*59+43 = 6061. int overflow in later steps wraps around, and the result is still
        // a valid hash.
        final int PRIME = 59;
        int result = 1;
        final Object $itemId = this.getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        final Object $channelItemId = this.getChannelItemId();
        result = result * PRIME + ($channelItemId == null ? 43 : $channelItemId.hashCode());
        final Object $channelItemCode = this.getChannelItemCode();
        result = result * PRIME + ($channelItemCode == null ? 43 : $channelItemCode.hashCode());
        final Object $channelSkuId = this.getChannelSkuId();
        result = result * PRIME + ($channelSkuId == null ? 43 : $channelSkuId.hashCode());
        final Object $channelSkuCode = this.getChannelSkuCode();
        result = result * PRIME + ($channelSkuCode == null ? 43 : $channelSkuCode.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $price = this.getPrice();
        // As in equals, the BigDecimal hash depends on scale, so 5.0 and 5.00 generally hash
        // differently, which keeps hashCode consistent with equals.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $batchNo = this.getBatchNo();
        result = result * PRIME + ($batchNo == null ? 43 : $batchNo.hashCode());
        final Object $channelItemKey = this.getChannelItemKey();
        result = result * PRIME + ($channelItemKey == null ? 43 : $channelItemKey.hashCode());
        // The list hash follows List.hashCode and depends on the order of the bundle entries. If
        // the list is changed after this object goes into a HashSet or becomes a HashMap key, its
        // hash changes and later lookups can miss it.
        final Object $bundleReqDtos = this.getBundleReqDtos();
        result = result * PRIME + ($bundleReqDtos == null ? 43 : $bundleReqDtos.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, which differs from the order used by equals and
        // hashCode. Null fields print as null, and the bundle list prints through its own
        // toString.
        return "ItemSkuPriceRespDto(channelItemId=" + this.getChannelItemId() + ", channelItemCode=" + this.getChannelItemCode() + ", channelSkuId=" + this.getChannelSkuId() + ", channelSkuCode=" + this.getChannelSkuCode() + ", itemId=" + this.getItemId() + ", itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", skuId=" + this.getSkuId() + ", skuCode=" + this.getSkuCode() + ", skuName=" + this.getSkuName() + ", price=" + this.getPrice() + ", batchNo=" + this.getBatchNo() + ", itemType=" + this.getItemType() + ", channelItemKey=" + this.getChannelItemKey() + ", bundleReqDtos=" + this.getBundleReqDtos() + ")";
    }
}
