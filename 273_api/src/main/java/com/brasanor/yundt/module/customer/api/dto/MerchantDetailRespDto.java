/*
 * Response DTO that extends the seller response with one extra company-information field, exposed
 * through a plain getter and setter.
 */
package com.brasanor.yundt.module.customer.api.dto;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MerchantDetailRespDto", description = "商家详情信息响应Dto")
public class MerchantDetailRespDto extends SellerRespDto{


    /**
     * Nothing in this class fills this field, so it stays null until a caller sets it.
     */
    @ApiModelProperty(name = "companyInfoDto" , value = "公司信息")
    private CompanyInfoDto companyInfoDto;

    public CompanyInfoDto getCompanyInfoDto() {
        return companyInfoDto;
    }

    public void setCompanyInfoDto(CompanyInfoDto companyInfoDto) {
        this.companyInfoDto = companyInfoDto;
    }
}
