/*
 * Describes one SKU that a price policy applies to, combining item and SKU identity, display
 * names, several reference prices and the policy's pricing settings for the response. It is a
 * mutable bean extending BaseVo. Its only nested structure is skuPriceLimitList, a list of
 * PriceItemSkuSectionRespDto quantity tiers. All values pass straight through the accessors with
 * no checks or derived fields.
 */
package com.brasanor.yundt.cube.center.price.dto.item;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "PriceItemSkuLimitRespDto", description = "价格政策适用商品")
public class PriceItemSkuLimitRespDto extends BaseVo {

    /**
     * Per the annotations, this rate pairs with discountType, fixed or temporary. It applies when
     * priceModelSetType is 1, while the tiered list covers the direct-pricing case.
     */
    @ApiModelProperty(name = "discountRate", value = "扣率值")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "subTypeName", value = "商品类型名称")
    private String subTypeName;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;


    /**
     * Each element is one quantity tier with its own price. The list is stored and returned as the
     * same reference, and nothing here sorts the tiers or checks them for overlap, so callers must
     * not assume any order.
     */
    @ApiModelProperty(name = "skuPriceLimitList", value = "直接定价的区间数量价格限制")
    private List<PriceItemSkuSectionRespDto> skuPriceLimitList;

    /**
     * This is a separate add-on amount kept beside the base prices. Nothing in this class adds it
     * to retailPrice or any other price, so a caller that needs a combined figure must sum them
     * itself.
     */
    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价（星河健康固定加价用该字段）")
    private BigDecimal giftboxIncrPrice;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "itemName", value = "商品名字")
    private String itemName;

    /**
     * giftBox is a String, not an Integer, so a check must compare it with "0" or "1" as text.
     * Comparing it with the number 0 never matches.
     */
    @ApiModelProperty(name = "giftBox", value = "是否礼盒（0：是、1：否）")
    private String giftBox;

    @ApiModelProperty(name = "discountType", value = "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    /**
     * id, skuId and itemId are independent fields. Nothing here derives one from another, so a
     * mapper must fill each of them explicitly.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * upperLimitPrice and lowerLimitPrice form a price band that the setters never compare. A band
     * given as 100 to 80 is therefore stored reversed, and any check against the band must handle
     * nulls.
     */
    @ApiModelProperty(name = "upperLimitPrice", value = "价盘价格最大价格")
    private BigDecimal upperLimitPrice;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "lowerLimitPrice", value = "价盘价格最小价格")
    private BigDecimal lowerLimitPrice;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "brandName", value = "品牌")
    private String brandName;

    /**
     * 换购价
     */
    @ApiModelProperty(name = "exchangePrice", value = "换购价")
    private BigDecimal exchangePrice;

    /**
     * 自定义零售价
     */
    @ApiModelProperty(name = "dealerRetailPrice", value = "自定义零售价")
    private BigDecimal dealerRetailPrice;

    /**
     * sku规格
     */
    @ApiModelProperty(name = "skuSpec", value = "sku规格")
    private String skuSpec;

    /**
     * 所属品牌方
     */
    @ApiModelProperty(name = "itemOrgName", value = "所属品牌方")
    private String itemOrgName;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * Per the annotation, 0 means a price outside the band is controlled and 1 means it only
     * triggers a reminder. Any other integer is stored without validation.
     */
    @ApiModelProperty(name = "controlType", value = "管控方式（0-管控，1-提醒）")
    private Integer controlType;

    /**
     * This value tells a reader which fields to use. With 0, skuPriceLimitList holds the prices;
     * with 1, discountRate and discountType apply.
     */
    @ApiModelProperty(name = "priceModelSetType", value = "0. 直接定价，1.扣率定价")
    private Integer priceModelSetType;

    /**
     * 设置的sku价格
     */
    @ApiModelProperty(name = "skuPriceMap", value = "设置的sku价格")
    private Void skuPriceMap;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;

    /**
     * retailPrice, dealerRetailPrice and exchangePrice are three independent prices. None falls
     * back to another when it is null.
     */
    @ApiModelProperty(name = "retailPrice", value = "建议零售价")
    private BigDecimal retailPrice;

    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    public void setDiscountRate(final BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public void setSubTypeName(final String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * The list reference is kept as passed, so later changes the caller makes to that list also
     * show up through this object.
     */
    public void setSkuPriceLimitList(final List<PriceItemSkuSectionRespDto> skuPriceLimitList) {
        this.skuPriceLimitList = skuPriceLimitList;
    }

    public void setGiftboxIncrPrice(final BigDecimal giftboxIncrPrice) {
        this.giftboxIncrPrice = giftboxIncrPrice;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * The value is stored verbatim with no trimming or validation, so values such as " 0" or "yes"
     * pass through unchanged.
     */
    public void setGiftBox(final String giftBox) {
        this.giftBox = giftBox;
    }

    public void setDiscountType(final Integer discountType) {
        this.discountType = discountType;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setUpperLimitPrice(final BigDecimal upperLimitPrice) {
        this.upperLimitPrice = upperLimitPrice;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setLowerLimitPrice(final BigDecimal lowerLimitPrice) {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setExchangePrice(final BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setDealerRetailPrice(final BigDecimal dealerRetailPrice) {
        this.dealerRetailPrice = dealerRetailPrice;
    }

    public void setSkuSpec(final String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public void setItemOrgName(final String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setControlType(final Integer controlType) {
        this.controlType = controlType;
    }

    public void setPriceModelSetType(final Integer priceModelSetType) {
        this.priceModelSetType = priceModelSetType;
    }

    public void setSkuPriceMap(final Void skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }

    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setRetailPrice(final BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setDirName(final String dirName) {
        this.dirName = dirName;
    }

    public BigDecimal getDiscountRate() {
        return this.discountRate;
    }

    public String getSubTypeName() {
        return this.subTypeName;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * The stored list itself is returned, not a copy, so adding to or removing from the result
     * changes this response.
     */
    public List<PriceItemSkuSectionRespDto> getSkuPriceLimitList() {
        return this.skuPriceLimitList;
    }

    public BigDecimal getGiftboxIncrPrice() {
        return this.giftboxIncrPrice;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getGiftBox() {
        return this.giftBox;
    }

    public Integer getDiscountType() {
        return this.discountType;
    }

    public Long getId() {
        return this.id;
    }

    public BigDecimal getUpperLimitPrice() {
        return this.upperLimitPrice;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public BigDecimal getLowerLimitPrice() {
        return this.lowerLimitPrice;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public BigDecimal getExchangePrice() {
        return this.exchangePrice;
    }

    public BigDecimal getDealerRetailPrice() {
        return this.dealerRetailPrice;
    }

    public String getSkuSpec() {
        return this.skuSpec;
    }

    public String getItemOrgName() {
        return this.itemOrgName;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public Integer getControlType() {
        return this.controlType;
    }

    public Integer getPriceModelSetType() {
        return this.priceModelSetType;
    }

    public Void getSkuPriceMap() {
        return this.skuPriceMap;
    }

    public Integer getSubType() {
        return this.subType;
    }

    public BigDecimal getRetailPrice() {
        return this.retailPrice;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getDirName() {
        return this.dirName;
    }
}
