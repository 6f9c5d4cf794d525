/*
 * Carries only the new name for a role that is edited by its code. The role code itself is not a
 * field of this class, so it is not read from here.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RoleModifyReqDto", description = "根据编码编辑角色请求dto")
public class RoleModifyReqDto extends BaseVo {

    @ApiModelProperty(name = "name", value = "角色名称")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
