/*
 * Lightweight customer record: ids and name plus the type, organisation and merchant it belongs
 * to, with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerInfoDto", description = "客户信息")
@Getter
@Setter
public class CustomerInfoDto extends com.brasanor.dto.RequestDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;

    /**
     * Named orgId, unlike the orgInfoId used by CompanyInfoDto and the request DTOs; keep the two
     * names apart.
     */
    @ApiModelProperty(name = "orgId", value = "客户组织ID")
    private Long orgId;

    @ApiModelProperty(name = "merchantId", value = "商家ID")
    private Long merchantId;
}
