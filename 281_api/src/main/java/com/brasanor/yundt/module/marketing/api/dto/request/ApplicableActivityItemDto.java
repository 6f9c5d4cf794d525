/*
 * Describes one SKU as offered in a promotion: activity and remaining stock, activity price and
 * discount, SKU and cargo identifiers, batch, brand, category and whether it can be bought alone.
 * The shop ID comes from PromotionActivityItemDto. Identity rests on shop ID and SKU ID only, so
 * hash-based collections of these items merge entries that share both, whatever their prices or
 * stock.
 */
package com.brasanor.yundt.module.marketing.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(value = "ApplicableActivityItemDto",description = "活动商品dto")
public class ApplicableActivityItemDto extends PromotionActivityItemDto {

    /**
     * 活动库存
     */
    @ApiModelProperty(name = "activityStock", value = "活动库存")
    private Long activityStock;

    /**
     * 规格
     */
    @ApiModelProperty(name = "skuDesc", value = "规格")
    private String skuDesc;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "attr", value = "attr规格")
    private String attr;

    /**
     * 活动价格
     */
    @ApiModelProperty(name = "activityPrice", value = "活动价格")
    private BigDecimal activityPrice;

    /**
     * 折扣
     */
    @ApiModelProperty(name = "discount", value = "折扣")
    private BigDecimal discount;

    /**
     * 剩余活动库存
     */
    @ApiModelProperty(name = "remainingStock", value = "剩余活动库存")
    private Long remainingStock;

    @ApiModelProperty(name = "skuCode", value = "Sku编码")
    private String skuCode;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品批次
     */
    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    /**
     * 品牌名称或品牌代码，选填
     */
    @ApiModelProperty(name = "brand", value = "品牌名称或品牌代码，选填")
    private String brand;

    /**
     * 类目名称
     */
    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;

    /**
     * An Integer rather than a Boolean, so null means unset and is distinct from 0, which marks
     * single purchase as supported.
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
     * Two items are equal when their shop IDs and SKU IDs match, every other field ignored; e.g.
     * shop 10 with SKU 5 at price 8 equals shop 10 with SKU 5 at price 9. Objects.equals treats
     * two nulls as equal, so items lacking both IDs all match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false rather than throwing.
        if (!(o instanceof ApplicableActivityItemDto)) {
            return false;
        }
        ApplicableActivityItemDto that = (ApplicableActivityItemDto) o;
        return Objects.equals(getShopId(), that.getShopId()) && Objects.equals(getSkuId(), that.getSkuId());
    }

    /**
     * Hashes the same two fields that equals compares, so equal items always produce the same
     * hash; any change to the fields used in equals must be made here too.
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

    /**
     * activityPrice and discount are set independently; nothing here computes one from the other.
     */
    public BigDecimal getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(BigDecimal activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * activityStock and remainingStock are also set independently; no code here derives remaining
     * stock or keeps it within the total.
     */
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
