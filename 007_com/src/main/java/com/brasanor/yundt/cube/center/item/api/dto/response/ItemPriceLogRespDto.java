/*
 * Carries one price-change log entry back to API callers as a plain mutable bean: a customer or
 * channel code and name, two BigDecimal prices, a unit, a remark and a sync flag. Each private
 * field is reached only through its own getter and setter pair, with no validation or conversion,
 * so any value, null included, passes straight through.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 价格管理记录表Eo对象
 * </p>
 *
 */
@ApiModel(value = "ItemPriceLogRespDto", description = "价格管理记录表Eo对象")
public class ItemPriceLogRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "客户/渠道编码")
    private String code;

    @ApiModelProperty(name = "name", value = "客户/渠道名称")
    private String name;

    /**
     * Stored and returned unchanged; the annotation labels it the price before the change, so
     * reading it beside currentPrice gives the change, e.g. 10.00 then 12.50.
     */
    @ApiModelProperty(name = "afterPrice", value = "修改前价格")
    private BigDecimal afterPrice;

    @ApiModelProperty(name = "currentPrice", value = "当前价格")
    private BigDecimal currentPrice;

    @ApiModelProperty(name = "productUnit", value = "商品单位")
    private String productUnit;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Boxed Boolean, so besides true and false it is null until set; unboxing that null into a
     * plain boolean throws a NullPointerException.
     */
    @ApiModelProperty(name = "together", value = "是否同步")
    private Boolean together;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * BigDecimal is immutable, so handing back the stored reference lets no caller alter this
     * object's price.
     */
    public BigDecimal getAfterPrice() {
        return afterPrice;
    }

    public void setAfterPrice(BigDecimal afterPrice) {
        this.afterPrice = afterPrice;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Boolean getTogether() {
        return together;
    }

    public void setTogether(Boolean together) {
        this.together = together;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }
}
