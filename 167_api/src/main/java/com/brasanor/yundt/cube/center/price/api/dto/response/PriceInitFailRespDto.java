/*
 * Holds one row of the failure list from a base-price initialisation import, giving the product
 * code and name of each entry that failed. The Swagger annotations describe the API fields, and
 * the easypoi Excel annotations make the rows exportable as a sheet.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PriceInitFailRespDto", description = "基准价格初始化导入失败列表")
public class PriceInitFailRespDto {

    /**
     * The Excel name sets the header of this column when the rows are written out by easypoi.
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    @Excel(name = "商品名称")
    private String productName;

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
}
