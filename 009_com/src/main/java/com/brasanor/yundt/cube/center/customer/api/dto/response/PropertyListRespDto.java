package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * <p>自定义属性及其属性值</p>
 */
@ApiModel(value = "PropertyListRespDto", description = "自定义属性及其属性值")
public class PropertyListRespDto extends CustomerPropertyRespDto {
}
