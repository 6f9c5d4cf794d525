/*
 * Carries the edits for one item line of a price band: the band id, the item and SKU, the allowed
 * price window and the control strength. Setters and getters only store and return values, so no
 * rule about the window is enforced in this class.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * LimitItem修改请求对象
 */
@ApiModel(value = "LimitItemModifyReqDto", description = "LimitItem修改请求对象")
public class LimitItemModifyReqDto extends BaseVo {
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
     * 管控强度类型(0：强管控1：弱管控)
     */
    @ApiModelProperty(name = "controlType", value = "管控强度类型（0：强管控1：弱管控）")
    private String controlType;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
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
     * 价格上限
     */
    @ApiModelProperty(name = "upperLimit", value = "价格上限")
    private BigDecimal upperLimit;
    /**
     * 价格下限
     */
    @ApiModelProperty(name = "lowerLimit", value = "价格下限")
    private BigDecimal lowerLimit;
    /**
     * skuCode
     */
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
   /**
     * skuid
     */
    @ApiModelProperty(name = "skuId", value = "skuid")
    private Long skuId;

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stored as a String, "0" for strong or "1" for weak per the field notes; any other text
     * passes through unchecked.
     */
    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setPriceLimitId(Long priceLimitId) {
        this.priceLimitId = priceLimitId;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    /**
     * No comparison with lowerLimit is made, so an upper bound below the lower one, or a null
     * bound, is kept unchanged. BigDecimal also keeps scale: 10 and 10.00 are equal by compareTo
     * but not by equals.
     */
    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * skuId and skuCode are separate fields; nothing ties them to the same SKU or to itemId.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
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

    public String getItemCode() {
        return itemCode;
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

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }


    public String getSkuCode() {
        return skuCode;
    }

    public Long getSkuId() {
        return skuId;
    }
}
