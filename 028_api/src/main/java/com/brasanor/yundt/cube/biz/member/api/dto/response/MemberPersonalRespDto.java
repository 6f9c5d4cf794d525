/*
 * Adds a single nickname field to the fields inherited from BaseRespDto, for returning a member's
 * personal info.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员个性信息
 * </p>
 *
 */
@ApiModel(value = "MemberPersonalRespDto", description = "会员个性信息")
public class MemberPersonalRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "昵称")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
