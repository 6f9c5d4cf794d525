/*
 * Pairs the total number of members awaiting a return visit with the list of parent-level
 * return-visit dimensions, as a serializable Swagger-documented response whose two fields start
 * null and are reached through plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value="StandardDimenListRespDto", description="标准维度列表展示")
public class StandardDimenListRespDto implements Serializable {

    /**
     * Uses Integer rather than int, so a response with no count set reports null instead of 0.
     */
    @ApiModelProperty(name = "totalWaitVisitors", value = "总待回访会员数量")
    private Integer totalWaitVisitors;

    @ApiModelProperty(name = "memberMainEditList", value = "父级回访维度集合")
    private List<MemberMainEditRespDto> memberMainEditList;

    public Integer getTotalWaitVisitors() {
        return totalWaitVisitors;
    }

    public void setTotalWaitVisitors(Integer totalWaitVisitors) {
        this.totalWaitVisitors = totalWaitVisitors;
    }

    public List<MemberMainEditRespDto> getMemberMainEditList() {
        return memberMainEditList;
    }

    public void setMemberMainEditList(List<MemberMainEditRespDto> memberMainEditList) {
        this.memberMainEditList = memberMainEditList;
    }
}
