/*
 * Response body for a single customer property value: its own id, the id of the property it
 * belongs to, and the value text, with Lombok generating plain getters and setters for all three.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value="CustomerPropertyValueRespDto", description="客户属性值Eo对象")
@Getter
@Setter
public class CustomerPropertyValueRespDto extends BaseRespDto {

	/**
	 * 主键
	 */
    @ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 属性id
	 */
    @ApiModelProperty(name = "propertyId", value = "属性id")
	private Long propertyId;

	/**
	 * 属性值
	 */
    @ApiModelProperty(name = "value", value = "属性值")
	private String value;

}
