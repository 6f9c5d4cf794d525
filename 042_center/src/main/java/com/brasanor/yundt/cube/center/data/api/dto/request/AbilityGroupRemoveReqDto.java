/*
 * Identifies the realm or scene to delete by code and type; both are required, and a missing type
 * yields a custom message.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 *  删除能力分类信息，包含领域信息、场景信息Eo对象
 */
@ApiModel(value = "AbilityGroupRemoveReqDto", description = "删除能力分类信息，包含领域信息、场景信息Eo对象")
public class AbilityGroupRemoveReqDto extends BaseReqDto {

    @NotNull
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;
    /**
     * Type tells which kind of node the code names, documented as 1 realm or 2 scene, matching
     * REALM and SCENE in AbilityConstants.
     */
    @NotNull(message = "type不能为null")
    @ApiModelProperty(name = "type", value = "1 领域 2 场景", required = true)
    private Integer type;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
