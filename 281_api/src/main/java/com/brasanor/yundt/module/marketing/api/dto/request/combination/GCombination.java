/*
 * One product line of a combination package. It carries the item, shop, SKU, brand, category and
 * cargo identifiers, several prices and quantity counts, and nested batch and SKU lists. It has no
 * logic: each getter returns its field as last set, or null before that. The list getters return
 * the stored list itself, so changes made through them show up in this object. The Swagger
 * annotations only document the fields for the API.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.combination;

import com.brasanor.yundt.module.marketing.api.dto.request.PromotionActivitySkuDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "GCombination", description = "组合套装明细")
public class GCombination {

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Each item carries its own shop id and name, so this class does not tie a set to one shop.
     */
    @ApiModelProperty(name = "shopId", value = "套装商品店铺id")
    private Long shopId;

    /**
     * num, combinationNum, stock, activityStock and activityNum are separate Long counts. The
     * class relates none of them, so read each for its own meaning.
     */
    @ApiModelProperty(name = "num", value = "商品数量")
    private Long num;


    /**
     * Price of this item within the set, kept apart from sellPrice and retailPrice below.
     */
    @ApiModelProperty(name = "combinationPrice", value = "套装单价")
    private BigDecimal combinationPrice;

    @ApiModelProperty(name = "combinationNum", value = "套装商品数量")
    private Long combinationNum;

    @ApiModelProperty(name = "activityNum", value = "活动数量")
    @Deprecated
    private Long activityNum;

    /**
     * The single-SKU fields (skuId, skuName, skuCode, attr, skuDesc) sit beside the skus list.
     * Nothing requires either form to be set or keeps the two in agreement.
     */
    @ApiModelProperty(name = "skuId", value = "规格id")
    private Long skuId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;

    @ApiModelProperty(name = "skuCode", value = "Sku编码")
    private String skuCode;

    @ApiModelProperty(name = "attr", value = "attr规格")
    private String attr;

    /**
     * Brand and category ids are Strings, while item, shop, SKU and cargo ids are Long, so they
     * can't be used interchangeably without conversion.
     */
    @ApiModelProperty(name = "brandId", value = "品牌ID")
    private String brandId;

    @ApiModelProperty(name = "brand", value = "品牌名称")
    private String brand;

    @ApiModelProperty(name = "dirId", value = "类目ID")
    private String dirId;

    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    /**
     * Its API label matches that of activityNum. activityStock below is a separate field.
     */
    @ApiModelProperty(name = "stock", value = "活动数量")
    private Long stock;

    @ApiModelProperty(name = "sellPrice", value = "售价")
    private BigDecimal sellPrice;

    @ApiModelProperty(name = "retailPrice", value = "零售价")
    private BigDecimal retailPrice;

    /**
     * Goods id held in addition to itemId and skuId; nothing here links the three.
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * The list of CombinationBatch objects comes back as stored, not copied.
     */
    @ApiModelProperty(name = "batchs", value = "优惠套餐批次对象")
    private List<CombinationBatch> batchs;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "activityStock", value = "活动库存")
    private Long activityStock;

    @ApiModelProperty(name = "skuDesc", value = "规格")
    private String skuDesc;

    @ApiModelProperty(name = "skus", value = "促销活动商品SKU")
    private List<PromotionActivitySkuDto> skus;

    /**
     * Note the inverted sense: 0 means the item may also be bought alone, 1 means only within the
     * set. Other values are not rejected.
     */
    @ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer supportSingleBuy;

    public Integer getSupportSingleBuy() {
        return supportSingleBuy;
    }

    public void setSupportSingleBuy(Integer supportSingleBuy) {
        this.supportSingleBuy = supportSingleBuy;
    }

    /**
     * Returns the stored list, so adding or removing SKUs through it changes this object. It is
     * null until setSkus is called.
     */
    public List<PromotionActivitySkuDto> getSkus() {
        return skus;
    }

    public void setSkus(List<PromotionActivitySkuDto> skus) {
        this.skus = skus;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public Long getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public List<CombinationBatch> getBatchs() {
        return batchs;
    }

    public void setBatchs(List<CombinationBatch> batchs) {
        this.batchs = batchs;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public Long getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(Long activityNum) {
        this.activityNum = activityNum;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getDirId() {
        return dirId;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    /**
     * BigDecimal is immutable, so callers cannot alter the stored price through the returned
     * value.
     */
    public BigDecimal getCombinationPrice() {
        return combinationPrice;
    }

    public void setCombinationPrice(BigDecimal combinationPrice) {
        this.combinationPrice = combinationPrice;
    }

    public Long getCombinationNum() {
        return combinationNum;
    }

    public void setCombinationNum(Long combinationNum) {
        this.combinationNum = combinationNum;
    }
}
