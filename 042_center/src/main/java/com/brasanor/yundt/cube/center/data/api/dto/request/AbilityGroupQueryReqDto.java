/*
 * Identifies one realm or scene to look up: both code and type must be present, with type
 * documented as 1 for realm and 2 for scene.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *  查询请求dto能力分类信息，包含领域信息、场景信息Eo对象
 */
@ApiModel(value = "AbilityGroupQueryReqDto", description = "查询请求dto能力分类信息，包含领域信息、场景信息Eo对象")
public class AbilityGroupQueryReqDto extends BaseReqDto {

    @NotNull
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;
    @NotNull
    @ApiModelProperty(name = "type", value = "1 领域 2 场景", required = true)
    private Integer type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
