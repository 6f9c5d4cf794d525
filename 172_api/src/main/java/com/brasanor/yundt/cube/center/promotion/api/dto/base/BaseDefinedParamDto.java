/*
 * Base class for business-defined import parameters, carrying only an organization id that bean
 * validation requires to be non-null.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.base;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BaseDefinedParamDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    @NotNull
    private Long organizationId;
}
