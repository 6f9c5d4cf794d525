/*
 * Filter set for a paged query of member level definitions; every field is a nullable wrapper and
 * none carries a constraint.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * @Description: 分页查询会员等级Dto
 */
@Getter
@Setter
@ApiModel(value = "MemberLevelQueryReqDto",description = "分页查询会员等级Dto")
public class MemberLevelQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "会员等级Id")
    private Long id;

    @ApiModelProperty(name = "memberModelId" ,value="会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "levelName" ,value="等级名称")
    private String levelName;

    @ApiModelProperty(name = "status" , value = "状态 (1.启用 2.禁用)")
    private Integer status;

    /**
     * Named growthValue here but documented as the minimum growth value, matching minGrowthValue
     * in the definition DTOs.
     */
    @ApiModelProperty(name = "growthValue", value = "最小成长值")
    private Integer growthValue;

    @ApiModelProperty(name = "isRelegation", value = "是否降级缓冲")
    private Integer isRelegation;

    /**
     * Uses 0 for no, while the status and buffer flags elsewhere use 2.
     */
    @ApiModelProperty(name = "sort", value = "是否按照等级分页接口方式排序（1是0否）")
    private Integer sort;
}
