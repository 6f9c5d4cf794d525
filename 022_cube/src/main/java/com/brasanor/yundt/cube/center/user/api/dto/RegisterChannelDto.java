/*
 * Describes a registration channel with code, name, description, creating user id and status.
 * Through callSuper, equality includes the id inherited from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RegisterChannelDto", description = "注册渠道")
public class RegisterChannelDto extends BaseDto {
    @ApiModelProperty(name = "code", value = "渠道编码，实例内唯一")
    private String code;

    @ApiModelProperty(name = "name", value = "渠道名称，实例内唯一")
    private String name;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "ownerId", value = "创建用户ID")
    private Long ownerId;

    /**
     * The label defines only 1 as enabled, and no other value is defined in this class.
     */
    @ApiModelProperty(name = "status", value = "状态：1启用")
    private Integer status;
}
