/*
 * Describes one item or SKU row under a price limit, with lower and upper price bounds and a
 * control strength code. It is a Swagger-documented BaseVo whose fields are set and read through
 * plain accessors with no validation or computation. Item-level fields (itemId, itemCode,
 * itemName) and SKU-level fields (skuId, skuCode, skuName, skuDesc) sit side by side, and nothing
 * ties them to each other. Display names such as brandName, subTypeName and dirName are stored
 * alongside the ids and codes, not looked up.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Swagger metadata only; serialization and validation behaviour come from BaseVo and the
 * framework, not from this class.
 */
@ApiModel(value = "LimitItemRespDto", description = "LimitItem响应对象")
public class LimitItemRespDto extends BaseVo {


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * No check keeps lowerLimit at or below upperLimit, and either bound may be null; consumers
     * must handle a missing or inverted range themselves.
     */
    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * The control strength is a String code such as "0" or "1", compared as text; any other string
     * is stored unchanged.
     */
    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setSkuPriceMap(Void skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }

    /**
     * The priceLimitId links this row back to its owning price limit; it is not derived from
     * itemId or skuId.
     */
    public void setPriceLimitId(Long priceLimitId) {
        this.priceLimitId = priceLimitId;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * BigDecimal keeps its scale, so compare bounds with compareTo: 10.0 and 10.00 compare as
     * equal but are not equals().
     */
    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * The numeric subType and the display text subTypeName are separate fields, so changing one
     * does not refresh the other.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    /**
     * The skuId and skuCode identify the SKU, while itemId and itemCode identify the parent item;
     * both pairs are set independently.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * brand
     */
    @ApiModelProperty(name = "brandName", value = "品牌")
    private String brandName;
    /**
     * 商品类型名称
     */
    @ApiModelProperty(name = "subTypeName", value = "商品类型名称")
    private String subTypeName;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 下限
     */
    @ApiModelProperty(name = "lowerLimit", value = "价格下限")
    private BigDecimal lowerLimit;
    /**
     * sku名称
     */
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;
    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 管控强度类型（0：强管控1：弱管控）
     */
    @ApiModelProperty(name = "controlType", value = "管控强度类型（0：强管控1：弱管控）")
    private String controlType;
    /**
     * 设置的sku价格
     */
    @ApiModelProperty(name = "skuPriceMap", value = "设置的sku价格")
    private Void skuPriceMap;
    /**
     * 价盘id
     */
    @ApiModelProperty(name = "priceLimitId", value = "价盘id")
    private Long priceLimitId;
    /**
     * 商品规格
     */
    @ApiModelProperty(name = "skuDesc", value = "商品规格")
    private String skuDesc;
    /**
     * 上限
     */
    @ApiModelProperty(name = "upperLimit", value = "价格上限")
    private BigDecimal upperLimit;
    /**
     * 商品类型
     */
    @ApiModelProperty(name = "subType", value = "商品类型")
    private Integer subType;
    /**
     * skuid
     */
    @ApiModelProperty(name = "skuId", value = "skuid")
    private Long skuId;
    /**
     * skuCode
     */
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    /**
     * 后台类目名称
     */
    @ApiModelProperty(name = "dirName", value = "后台类目名称")
    private String dirName;

    public String getBrandName() {
        return brandName;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public String getItemCode() {
        return itemCode;
    }

    /**
     * The stored BigDecimal is returned directly, and since BigDecimal is immutable, callers
     * cannot change this object through it.
     */
    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public String getSkuName() {
        return skuName;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getControlType() {
        return controlType;
    }

    public Void getSkuPriceMap() {
        return skuPriceMap;
    }

    public Long getPriceLimitId() {
        return priceLimitId;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public Integer getSubType() {
        return subType;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getDirName() {
        return dirName;
    }
}
