/*
 * Request object carrying a member id and a map of named execution variables. It has plain
 * accessors only, with everything else inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;

import java.util.Map;

/**
 * @description 积分清零请求参数
 **/
@ApiModel(value = "PointsClearReqDto",description = "积分发放任务信息")
public class PointsClearReqDto extends RequestDto {

    private Long memberId;

    /**
     * Values are typed as Object, so readers must cast each entry. The setter stores the given map
     * reference itself rather than a copy.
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
