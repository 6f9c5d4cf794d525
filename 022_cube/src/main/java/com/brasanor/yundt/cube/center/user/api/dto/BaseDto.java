/*
 * Base request type for user-center DTOs that adds a Long id to RequestDto. Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BaseDto", description = "用户中心基础dto")
public class BaseDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
}
