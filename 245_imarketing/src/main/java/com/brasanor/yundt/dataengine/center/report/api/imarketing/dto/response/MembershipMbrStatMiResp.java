/*
 * Carries incremental member counts for one month; unlike its neighbours it does not extend
 * BaseRespDto, so it has none of that class's members.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "MembershipMbrStatMiResp", description = "会员总览-按月统计的增量会员数据返回")
public class MembershipMbrStatMiResp {

    /**
     * month is free-form text; no format is checked here.
     */
    @ApiModelProperty(name = "month", value = "月份")
    private String month;
    @ApiModelProperty(name = "newMemberCnt", value = "新增会员数")
    private Long newMemberCnt;
    @ApiModelProperty(name = "newFrozenMemberCnt", value = "新增冻结会员数")
    private Long newFrozenMemberCnt;
    @ApiModelProperty(name = "lvlUpMemberCnt", value = "升级会员数")
    private Long lvlUpMemberCnt;
    @ApiModelProperty(name = "lvlDownMemberCnt", value = "降级会员数")
    private Long lvlDownMemberCnt;

}
