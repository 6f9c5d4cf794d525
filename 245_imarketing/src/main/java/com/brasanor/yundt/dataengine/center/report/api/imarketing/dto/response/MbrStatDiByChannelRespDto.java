/*
 * Carries one row of incremental member counts broken down by registration channel; Lombok
 * generates the accessors and Swagger annotations document each field for the API docs.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "MbrStatDiByChannelRespDto", description = "会员总览-各渠道增量会员数据返回")
public class MbrStatDiByChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "registerChannel", value = "渠道ID")
    private String registerChannel;

    @ApiModelProperty(name = "registerChannelName", value = "渠道名")
    private String registerChannelName;

    /**
     * The four counts are boxed Longs, so a channel without a value returns null rather than zero.
     */
    @ApiModelProperty(name = "newMemberCnt", value = "新增会员数")
    private Long newMemberCnt;

    @ApiModelProperty(name = "newFrozenMemberCnt", value = "新增冻结会员数")
    private Long newFrozenMemberCnt;

    @ApiModelProperty(name = "lvlUpMemberCnt", value = "升级会员数")
    private Long lvlUpMemberCnt;

    @ApiModelProperty(name = "lvlDownMemberCnt", value = "降级会员数")
    private Long lvlDownMemberCnt;

}
