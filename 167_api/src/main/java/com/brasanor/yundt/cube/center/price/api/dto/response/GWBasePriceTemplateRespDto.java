/*
 * Describes one spreadsheet row of base-price data that includes a pick-up mode column. easypoi
 * maps each field to a column through @Excel, and Swagger documents the same fields. No logic
 * lives here; the accessors exist for the export and import tooling and for JSON binding.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

public class GWBasePriceTemplateRespDto {

    @Excel(name = "商品编码",orderNum = "1",width = 24)
    @ApiModelProperty(value = "productCode",name = "商品编码")
    private String productCode;

    @Excel(name = "商品名称",orderNum = "2",width = 24)
    @ApiModelProperty(value = "productName",name = "商品名称")
    private String productName;

    @Excel(name = "商品规格",orderNum = "3",width = 24)
    @ApiModelProperty(value = "productSpecs",name = "商品规格")
    private String productSpecs;

    @Excel(name = "价格类型",orderNum = "4",width = 24)
    @ApiModelProperty(value = "priceTypeName",name = "基准价格类型名称")
    private String priceTypeName;

    /**
     * takeDeliveryType occupies column 5 and pushes price to column 6. There is no currency
     * column, so prices in this layout carry no currency of their own.
     */
    @Excel(name = "提货方式",orderNum = "5",width = 24)
    @ApiModelProperty(value = "takeDeliveryType",name = "提货方式")
    private String takeDeliveryType;

    /**
     * BigDecimal keeps the price exact as it moves between cell and object, and as an object type
     * it may be null.
     */
    @Excel(name = "价格",orderNum = "6",width = 24)
    @ApiModelProperty(value = "price",name = "价格")
    private BigDecimal price;

    @Excel(name = "备注",orderNum = "7",width = 24)
    @ApiModelProperty(value = "remark",name = "备注")
    private String remark;

    /**
     * These accessors come first, but that has no effect on the spreadsheet, because column order
     * comes only from each field's distinct orderNum, not from method order.
     */
    public String getTakeDeliveryType() {
        return takeDeliveryType;
    }

    public void setTakeDeliveryType(String takeDeliveryType) {
        this.takeDeliveryType = takeDeliveryType;
    }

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
