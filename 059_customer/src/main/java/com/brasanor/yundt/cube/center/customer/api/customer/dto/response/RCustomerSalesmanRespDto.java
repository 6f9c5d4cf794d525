/*
 * Returns one link between a customer and a salesman within an organization as three ids. The
 * salesman is identified by a user id, and the organization field is named orgId rather than
 * orgInfoId.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "RCustomerSalesmanRespDto", description = "客户业务员关系信息")
@Getter
@Setter
public class RCustomerSalesmanRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "orgId", value = "所属组织ID")
    private Long orgId;

    @ApiModelProperty(name = "salesmanId", value = "业务员（用户）ID")
    private Long salesmanId;
}
