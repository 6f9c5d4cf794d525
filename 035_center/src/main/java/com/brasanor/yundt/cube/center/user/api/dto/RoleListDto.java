/*
 * Adds no fields to BaseDto, and only gives role lists their own Swagger model name.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "RoleListDto", description = "角色列表dto")
public class RoleListDto extends BaseDto {

}
