/*
 * Names the single ability to remove by its code, alongside the tenant and instance fields
 * inherited from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityRemoveDto")
public class AbilityRemoveDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
