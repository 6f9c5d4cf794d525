/*
 * Describes one SKU taking part in a promotion, adding activity price, discount, activity and
 * remaining stock, cargo batch and catalog details to the fields inherited from
 * PromotionActivityItemDto. Apart from plain accessors, only equals and hashCode carry logic. They
 * treat the inherited shop id together with this class's own skuId as the item's identity, so sets
 * and map keys built from these objects hold one entry per shop and SKU.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * @Description: 活动商品
 **/
@ApiModel(value = "ApplicableActivityItemDto", description = "活动商品dto")
public class ApplicableActivityItemDto extends PromotionActivityItemDto {
    /**
     * activityStock and remainingStock are separate values: no code in this class derives one from
     * the other or checks that remaining stock stays within the activity total.
     */
    @ApiModelProperty(name = "activityStock", value = "活动库存")
    private Long activityStock;

    @ApiModelProperty(name = "skuDesc", value = "规格")
    private String skuDesc;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "attr", value = "attr规格")
    private String attr;

    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    @ApiModelProperty(name = "remainingStock", value = "剩余活动库存")
    private Long remainingStock;

    @ApiModelProperty(name = "skuCode", value = "Sku编码")
    private String skuCode;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    @ApiModelProperty(name = "brand", value = "品牌名称或品牌代码，选填")
    private String brand;

    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    /**
     * The sense is inverted: 0 allows buying alone and 1 forbids it. A null value is neither, so
     * it cannot be read as a plain boolean flag.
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
     * Parent fields other than shopId are ignored, because super.equals is not called. The
     * instanceof test also lets a subclass instance equal a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplicableActivityItemDto)) return false;
        ApplicableActivityItemDto that = (ApplicableActivityItemDto) o;
        // Identity is shopId plus skuId only. Two items with the same shop and SKU are equal even
        // when price, stock or batch differ, so a HashSet keeps one of them. A null id is
        // equal only to another null id.
        return Objects.equals(getShopId(), that.getShopId()) && Objects.equals(getSkuId(), that.getSkuId());
    }

    /**
     * Built from the same two values as equals, as the equals and hashCode contract requires; if
     * either method's field list changes, change the other too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getShopId(), getSkuId());
    }

    public Long getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(Long remainingStock) {
        this.remainingStock = remainingStock;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    public Long getActivityStock() {
        return activityStock;
    }

    public void setActivityStock(Long activityStock) {
        this.activityStock = activityStock;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * Changing skuId changes the hash. An item already stored in a HashSet, or used as a HashMap
     * key, must be removed before this call and re-added afterwards, or lookups will miss it.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }
}
