/*
 * Carries the member total to date for one dimension value; Lombok generates the accessors.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "MembershipMbrStatDfRespDto", description = "会员总览-实时会员数据返回")
public class MembershipMbrStatDfRespDto extends BaseRespDto {

    /**
     * id and name describe whichever dimension the caller reports on; memberCnt is null until set.
     */
    @ApiModelProperty(name = "id", value = "维度ID")
    private String id;
    @ApiModelProperty(name = "name", value = "维度名称")
    private String name;
    @ApiModelProperty(name = "memberCnt", value = "截至当日会员总数")
    private Long memberCnt;


}
