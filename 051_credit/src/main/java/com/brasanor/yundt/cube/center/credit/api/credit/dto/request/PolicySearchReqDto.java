/*
 * Policy search filter: name, type, credit node, a creation-time range and sort order. It extends
 * PageDto, and callSuper = true makes the inherited fields part of equality.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PolicySearchReqDto", description = "策略查询")
public class PolicySearchReqDto extends PageDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Type codes: 1 is a quota policy and 2 is an overdue policy.
     */
    @ApiModelProperty(name = "type", value = "策略类型 1额度 2逾期")
    private Integer type;

    @ApiModelProperty(name = "creditNodeId", value = "信控节点id")
    private Long creditNodeId;

    /**
     * Both time bounds are Strings, so their format is left to the consumer.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private String createTimeEnd;

    /**
     * The sort order is a free string, and no allowed values are enforced here.
     */
    @ApiModelProperty(name = "sortType", value = "排序")
    private String sortType;

}
