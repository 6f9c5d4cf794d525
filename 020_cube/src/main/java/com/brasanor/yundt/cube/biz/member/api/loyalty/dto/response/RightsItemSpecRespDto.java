/*
 * Carries one specification row under an item of a rights discount. It combines the configured
 * discount or member price with the calculated rights price, the original SKU retail price,
 * available stock and attributes. Accessors only read or assign fields, and no rounding or unit
 * conversion happens here, unlike in RightsItemRespDto.RightsSkuRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RightsItemSpecRespDto", description = "权益商品规格关联关系RespDto")
public class RightsItemSpecRespDto extends BaseRespDto {

    /**
     * discItemId is the id of the discount-to-item relation this spec belongs to. That relation is
     * the RightsDiscItemRespDto row that holds this object in its list.
     */
    @ApiModelProperty(name = "discItemId", value = "权益折扣与商品关系id")
    private Long discItemId;

    @ApiModelProperty(name = "specId", value = "规格id")
    private Long specId;

    @ApiModelProperty(name = "specCode", value = "规格编码")
    private String specCode;

    /**
     * Per its description, a 1-fold discount is stored as 0.01, the same scale as the item-level
     * discount.
     */
    @ApiModelProperty(name = "discount", value = "折扣（单位：1折=0.01）")
    private Double discount;

    /**
     * memberPrice is in fen as an Integer, while rightsPrice and skuPrice are in yuan as Double. A
     * memberPrice of 1999 therefore matches 19.99 in those fields.
     */
    @ApiModelProperty(name = "memberPrice", value = "会员价（单位：分钱）")
    private Integer memberPrice;

    @ApiModelProperty(name = "specName", value = "规格名称")
    private String specName;

    /**
     * rightsPrice is described as a calculated value. The setter takes it exactly as given,
     * without the two-place rounding that RightsItemRespDto applies.
     */
    @ApiModelProperty(name = "rightsPrice", value = "计算出来的权益价格（单位：元）")
    private Double rightsPrice;

    @ApiModelProperty(name = "skuPrice", value = "原SKU零售价（单位：元）")
    private Double skuPrice;

    /**
     * availableStock is a boxed Integer, so it stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "availableStock", value = "可用库存")
    private Integer availableStock;

    @ApiModelProperty(name = "attr", value = "属性")
    private String attr;

    public Long getDiscItemId() {
        return discItemId;
    }

    public void setDiscItemId(Long discItemId) {
        this.discItemId = discItemId;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Integer getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(Integer memberPrice) {
        this.memberPrice = memberPrice;
    }

    public Double getRightsPrice() {
        return rightsPrice;
    }

    public void setRightsPrice(Double rightsPrice) {
        this.rightsPrice = rightsPrice;
    }

    public Double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(Double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public Integer getAvailableStock() {
        return availableStock;
    }

    public void setAvailableStock(Integer availableStock) {
        this.availableStock = availableStock;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }
}
