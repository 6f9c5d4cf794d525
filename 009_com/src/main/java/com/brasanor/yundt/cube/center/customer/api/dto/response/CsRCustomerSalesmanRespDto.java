/*
 * Link between a customer and a salesman within an organization.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户与业务员关系</p>
 */
@Data
@ApiModel(value = "CsRCustomerSalesmanRespDto", description = "客户与业务员关系")
public class CsRCustomerSalesmanRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "salesmanId", value = "业务员ID")
    private Long salesmanId;

    /**
     * realSalesmanId is kept apart from salesmanId, so the assigned salesman and the one who
     * actually serves the customer can differ.
     */
    @ApiModelProperty(name = "realSalesmanId", value = "实际业务员ID")
    private Long realSalesmanId;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;
}
