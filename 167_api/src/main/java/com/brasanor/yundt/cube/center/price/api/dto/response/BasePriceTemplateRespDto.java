/*
 * Describes one row of the base price template, which easypoi reads from or writes to a
 * spreadsheet through the @Excel annotations, placing each marked field in the column given by its
 * orderNum. The Swagger annotations only document the fields for the API. Getters and setters are
 * written out by hand rather than generated, so any new field needs its own pair.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @apiNote 基准价模板
 */
@ApiModel(value = "BasePriceTemplateRespDto", description = "基准价模板DTO")
public class BasePriceTemplateRespDto {

    /**
     * easypoi sorts columns by orderNum, giving the order code, name, price type, price and
     * remark; no field takes orderNum 3.
     */
    @Excel(name = "商品编码", orderNum = "1", width = 24)
    @ApiModelProperty(value = "productCode", name = "商品编码")
    private String productCode;

    @Excel(name = "商品名称", orderNum = "2", width = 24)
    @ApiModelProperty(value = "productName", name = "商品名称")
    private String productName;

    @ApiModelProperty(value = "productSpecs", name = "商品规格")
    private String productSpecs;

    @Excel(name = "价格类型", orderNum = "4", width = 24)
    @ApiModelProperty(value = "priceTypeName", name = "基准价格类型名称")
    private String priceTypeName;

    /**
     * BigDecimal keeps the price cell's decimal digits exactly, with no binary floating-point
     * rounding.
     */
    @Excel(name = "价格", orderNum = "5", width = 24)
    @ApiModelProperty(value = "price", name = "价格")
    private BigDecimal price;

    @Excel(name = "备注", orderNum = "6", width = 24)
    @ApiModelProperty(value = "remark", name = "备注")
    private String remark;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(String productSpecs) {
        this.productSpecs = productSpecs;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
