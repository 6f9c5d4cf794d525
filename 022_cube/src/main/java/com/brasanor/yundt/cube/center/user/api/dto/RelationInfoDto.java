/*
 * Adds no fields, so under its own model name it carries only the id from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "RelationInfoDto", description = "用户关系信息")
public class RelationInfoDto extends BaseDto {
}
