/*
 * Pairs a member id with a map of execution variables for a points request; both start null, and
 * nothing checks them.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

import java.util.Map;

@ApiModel(value = "PointsClearReqDto", description = "积分发放任务信息")
public class PointsClearReqDto extends RequestDto {

    private Long memberId;

    /**
     * Unlike vars in RightsReceiveReqDto, this map has no empty default, and the setter keeps
     * whatever reference it is given.
     */
    private Map<String, Object> execVarMap;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Map<String, Object> getExecVarMap() {
        return execVarMap;
    }

    public void setExecVarMap(Map<String, Object> execVarMap) {
        this.execVarMap = execVarMap;
    }
}
