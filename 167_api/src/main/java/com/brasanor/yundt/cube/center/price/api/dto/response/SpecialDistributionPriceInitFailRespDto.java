/*
 * Row describing one record that failed during the special distribution price initialization
 * import, identified by its product code and customer code. The easypoi @Excel annotations map
 * each field to a spreadsheet column named by its header text, so a list of these rows can be
 * exported as an Excel sheet. Unlike the other responses, it does not extend BaseRespDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 特殊分销价初始化导入失败结果
 **/
@ApiModel(value = "SpecialDistributionPriceInitFailRespDto", description = "特殊分销价初始化导入失败列表")
public class SpecialDistributionPriceInitFailRespDto {

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "productCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String productCode;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码")
    private String customerCode;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
}
