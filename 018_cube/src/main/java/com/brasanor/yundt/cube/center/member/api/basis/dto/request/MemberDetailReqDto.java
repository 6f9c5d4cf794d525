/*
 * Request for fetching one member's details, pairing the member's ID with a free-form map of extra
 * parameters for the points-clearing expression.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "MemberDetailReqDto", description = "查询会员信息")
public class MemberDetailReqDto extends RequestDto{
    @ApiModelProperty(name = "memberId", value = "成长值")
    private Long memberId;
    /**
     * Keys and values are untyped and are stored as given. The field stays null when the caller
     * sends none.
     */
    @ApiModelProperty(name = "clearExecMap", value = "积分清零表达式额外参数")
    private Map<String,Object> clearExecMap;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Map<String, Object> getClearExecMap() {
        return clearExecMap;
    }

    public void setClearExecMap(Map<String, Object> clearExecMap) {
        this.clearExecMap = clearExecMap;
    }
}
