/*
 * Grants a permission on one API property and adds no fields to ApiPropPermissionReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.permissions;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ApiPropPermissionSingleGrantReqDto", description = "API单个属性授权")
public class ApiPropPermissionSingleGrantReqDto extends ApiPropPermissionReqDto {
}
