/*
 * Describes an authorization platform by name, code and status; with only @Getter and @Setter,
 * instances compare by identity.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "EmpowerPlatformRespDto", description = "授权平台Eo对象")
@Getter
@Setter
public class EmpowerPlatformRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "授权平台名称")
    private String name;

    @ApiModelProperty(name = "code", value = "授权平台编码")
    private String code;

    /**
     * Note the encoding: 0 means enabled and 1 disabled, not the other way round.
     */
    @ApiModelProperty(name = "status", value = "平台状态（0：启用 1：禁用）")
    private Integer status;
}
