/*
 * Request for a binding between a customer and a salesman within an organization, carrying both
 * the assigned salesman and the actual one.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户与业务员关系</p>
 */
@Data
@ApiModel(value = "CsRCustomerSalesmanReqDto", description = "客户与业务员关系")
public class CsRCustomerSalesmanReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "salesmanId", value = "业务员ID")
    private Long salesmanId;

    /**
     * Kept apart from salesmanId, so the salesman who actually serves the customer can differ from
     * the assigned one.
     */
    @ApiModelProperty(name = "realSalesmanId", value = "实际业务员ID")
    private Long realSalesmanId;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;
}
