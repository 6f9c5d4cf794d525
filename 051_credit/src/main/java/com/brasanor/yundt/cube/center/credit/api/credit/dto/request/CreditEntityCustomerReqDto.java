/*
 * Lookup of the credit entities linked to one customer, narrowed by entity type, tenant and
 * instance.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntityCustomerReqDto", description = "信用主体客户查询")
public class CreditEntityCustomerReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "entityType", value = "主体类型")
    private Integer entityType;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

}
