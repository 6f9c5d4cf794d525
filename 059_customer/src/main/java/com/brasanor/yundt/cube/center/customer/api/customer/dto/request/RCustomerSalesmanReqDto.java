/*
 * Describes the link between a customer and its salesmen, with optional paging for lookups.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "RCustomerSalesmanReqDto", description = "客户业务员关系信息")
@Getter
@Setter
public class RCustomerSalesmanReqDto extends BaseReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "orgId", value = "所属组织ID")
    private Long orgId;

    /**
     * salesmanId names one salesman and salesmanIds names several; per the annotations, both hold
     * user ids.
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员（用户）ID")
    private Long salesmanId;

    @ApiModelProperty(name = "salesmanIds", value = "业务员（用户）ID列表")
    private List<Long> salesmanIds;

    /**
     * There are no defaults here, so both paging fields arrive null when unset, unlike
     * CustomerTypePageReqDto.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize;
}
