/*
 * Request that links a customer to custom property values, either by one value id or by a list of
 * selected values as nested request objects.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>客户自定义属性信息请求对象</p>
 */
@Data
@ApiModel(value = "CustomerPropertyInfoReqDto", description = "客户自定义属性信息请求对象")
public class CustomerPropertyInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "propertyValueId", value = "属性值ID")
    private Long propertyValueId;

    /**
     * Holds every selected value when several are chosen, while propertyValueId holds a single
     * one.
     */
    @ApiModelProperty(name = "customerPropertyValueReqDtoList", value = "选中的属性值集合")
    private List<CustomerPropertyValueReqDto> customerPropertyValueReqDtoList;
}
