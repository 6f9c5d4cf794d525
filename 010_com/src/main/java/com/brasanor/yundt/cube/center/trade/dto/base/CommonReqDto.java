/*
 * Carries the shop code, sale company code and customer number as plain mutable String fields,
 * each with a public setter and getter and no checks.
 */
package com.brasanor.yundt.cube.center.trade.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CommonReqDto",description = "账户入参公共请求参数")
public class CommonReqDto {

    @ApiModelProperty(name = "shopCode",value = "店铺编号")
    private String shopCode;
    @ApiModelProperty(name = "saleCompanyCode",value = "销售公司编码")
    private String saleCompanyCode;
    @ApiModelProperty(name = "customerNo",value = "客户编号")
    private String customerNo;


    /**
     * Each setter stores its argument as given, so null or blank values pass through unchanged and
     * are left for callers to check.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSaleCompanyCode(String saleCompanyCode) {
        this.saleCompanyCode = saleCompanyCode;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSaleCompanyCode() {
        return saleCompanyCode;
    }

    public String getCustomerNo() {
        return customerNo;
    }

}
