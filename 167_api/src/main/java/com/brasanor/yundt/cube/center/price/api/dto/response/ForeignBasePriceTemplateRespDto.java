/*
 * Describes one spreadsheet row of foreign base-price data. easypoi reads each field's @Excel
 * annotation to map it to a column, and Swagger uses the same fields to document the API model.
 * The class holds no logic. Its getters and setters let the export and import tooling and JSON
 * binding read and write each property.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ForeignBasePriceTemplateRespDto", description = "国外基准价模板DTO")
public class ForeignBasePriceTemplateRespDto {

    /**
     * The orderNum values 1 through 7 fix the column sequence from product code to remark, and
     * every column is 24 wide. A new column needs its own orderNum, and later ones may need
     * renumbering to keep positions distinct.
     */
    @Excel(name = "商品编码", orderNum = "1", width = 24)
    @ApiModelProperty(value = "productCode", name = "商品编码")
    private String productCode;

    @Excel(name = "商品名称", orderNum = "2", width = 24)
    @ApiModelProperty(value = "productName", name = "商品名称")
    private String productName;

    @Excel(name = "商品规格", orderNum = "3", width = 24)
    @ApiModelProperty(value = "productSpecs", name = "商品规格")
    private String productSpecs;

    @Excel(name = "价格类型", orderNum = "4", width = 24)
    @ApiModelProperty(value = "priceTypeName", name = "基准价格类型名称")
    private String priceTypeName;

    /**
     * Price is a BigDecimal, so cell values keep their exact decimal digits instead of passing
     * through binary floating point. Being an object type, it can also be null.
     */
    @Excel(name = "价格", orderNum = "5", width = 24)
    @ApiModelProperty(value = "price", name = "价格")
    private BigDecimal price;

    /**
     * This currency column at position 6 has no counterpart in GWBasePriceTemplateRespDto. That
     * class puts takeDeliveryType at position 5 and shifts price to position 6.
     */
    @Excel(name = "币种", orderNum = "6", width = 24)
    @ApiModelProperty(value = "currency", name = "币种")
    private String currency;

    @Excel(name = "备注", orderNum = "7", width = 24)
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

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
