/*
 * Request body for ICustomerInfoApi.queryCustomerOrgInfo, which looks up a customer and its
 * organization by customer code and returns a list.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 按客户编号查询客户组织信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryCustomerOrgInfoReqDto", description = "按客户编号查询客户组织信息")
public class QueryCustomerOrgInfoReqDto {

    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;
}
