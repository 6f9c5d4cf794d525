/*
 * Request over a customer's purchasable scope, naming one customer or a set of them plus a
 * business id and type. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>客户可买范围请求对象</p>
 */
@Data
@ApiModel(value = "CustomerBuyScopeReqDto", description = "客户可买范围请求对象")
public class CustomerBuyScopeReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * Both customerId and customerIds exist, so a caller may target one customer or many.
     */
    @ApiModelProperty(name = "customerIds", value = "客户ID集合")
    private List<Long> customerIds;

    @ApiModelProperty(name = "businessId", value = "业务ID")
    private Long businessId;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;
}
