/*
 * Assigns one custom property value, by its id, to one customer. Each instance stands for a single
 * customer-value pair.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>客户自定义属性信息响应对象</p>
 */
@Data
@ApiModel(value = "CustomerPropertyInfoRespDto", description = "客户自定义属性信息响应对象")
public class CustomerPropertyInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "propertyValueId", value = "属性值ID")
    private Long propertyValueId;
}
