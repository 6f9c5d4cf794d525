/*
 * Request that adds a period model id, a status and paging to inherited customer search criteria.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * callSuper = true makes the inherited search fields part of equals and hashCode.
 */
@Data
@lombok.EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CrAccountCustomerConfigSetReqDto")
public class CrAccountCustomerConfigSetReqDto extends com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto {



    @ApiModelProperty(name = "modelId", value = "账期模型id")
    private Long modelId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
