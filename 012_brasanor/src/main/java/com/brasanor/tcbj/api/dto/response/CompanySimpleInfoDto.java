/*
 * Pairs a customer id with the name of the company the customer belongs to.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客户所属公司简要信息
 */
@Data
@ApiModel(value = "CompanySimpleInfoDto", description = "客户所属公司简要信息")
public class CompanySimpleInfoDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "orgName", value = "公司名称")
    private String orgName;
}
