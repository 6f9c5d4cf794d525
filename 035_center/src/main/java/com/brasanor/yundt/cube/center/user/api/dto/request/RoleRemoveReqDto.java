/*
 * Request for deleting roles by code; all codes travel in one string that the annotation says is
 * comma separated, for example "r1,r2", so whoever reads it must split it.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleRemoveReqDto", description = "通过code删除角色dto")
public class RoleRemoveReqDto extends BaseDto {

    @ApiModelProperty("角色编码数组，英文逗号分隔")
    private String rodeCodes;

    public String getRodeCodes() {
        return rodeCodes;
    }

    public void setRodeCodes(String rodeCodes) {
        this.rodeCodes = rodeCodes;
    }
}
