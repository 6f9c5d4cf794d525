/*
 * Request to check a customer's certificates, naming the customer and the shop. Both ids are
 * nullable Long wrappers with Lombok accessors, and nothing here validates them.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "VerifyCertificationDto", description = "证照校验请求")
@Getter
@Setter
public class VerifyCertificationDto extends com.brasanor.dto.RequestDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
