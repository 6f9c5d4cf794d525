/*
 * Carries the same four member change counts as the per-channel row, but with no channel
 * dimension; Lombok generates accessors and Swagger annotations describe the fields.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "MbrStatDiRespDto", description = "会员总览-增量会员数据返回")
public class MbrStatDiRespDto extends BaseRespDto {
    /**
     * Each count is a boxed Long and stays null until set.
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
