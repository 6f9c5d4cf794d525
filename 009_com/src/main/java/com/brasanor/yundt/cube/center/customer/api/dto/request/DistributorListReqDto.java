/*
 * Request naming the dealer whose distributors are listed; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("配送商列表查询请求")
public class DistributorListReqDto {

    /**
     * The required flag only documents the field; nothing here rejects null.
     */
    @ApiModelProperty(value = "经销商客户ID", required = true)
    private Long dealerCusId;
}
