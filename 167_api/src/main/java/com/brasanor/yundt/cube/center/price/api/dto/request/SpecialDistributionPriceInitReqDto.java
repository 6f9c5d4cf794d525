/*
 * Holds one row of a spreadsheet import of special distribution prices. easypoi's @Excel(name)
 * matches each field to the column whose header carries that text, so a header renamed in the
 * template no longer maps to its field. No field has validation annotations.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "SpecialDistributionPriceInitReqDto", description = "特殊分销价导入")
public class SpecialDistributionPriceInitReqDto {

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String productCode;

    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    @Excel(name = "失效时间")
    private String invalidTime;

    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码")
    private String customerCode;

    /**
     * 价格
     */
    @ApiModelProperty(name = "price", value = "价格")
    @Excel(name = "价格")
    private BigDecimal price;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Keeps the parsed price as a BigDecimal with its scale, so equals treats 10.5 and 10.50 as
     * different while compareTo treats them as equal.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
