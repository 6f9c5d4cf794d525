/*
 * Input for deleting an ability-group entry, given by its code and an integer type; both must be
 * non-null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AbilityGroupRemoveReqDto", description = "删除能力分类信息，包含领域信息、场景信息Eo对象")
public class AbilityGroupRemoveReqDto extends BaseReqDto {
    @NotNull
    @ApiModelProperty(value = "编码", required = true)
    private String code;
    /**
     * Only presence is checked, not range. A value such as 3 passes validation even though only 1
     * and 2 are documented.
     */
    @NotNull(message = "type不能为null")
    @ApiModelProperty(value = "1 领域 2 场景", required = true)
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
