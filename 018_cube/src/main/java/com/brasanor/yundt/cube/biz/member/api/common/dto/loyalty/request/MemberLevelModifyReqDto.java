/*
 * Request for changing one member's level by hand, naming the member by ID and the new level by
 * name; Swagger lists it under the model name given in @ApiModel rather than the class name.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 *
 * 会员等级人工修改Dto
 */
@ApiModel(value ="MemberLevelBatchModifyReqDto", description = "会员等级人工修改dto")
@Getter
@Setter
public class MemberLevelModifyReqDto extends RequestDto {


    @ApiModelProperty(name = "memberId", value = "会员id",required = true)
    private Long memberId;

    @ApiModelProperty(name = "afterLevelName", value = "修改后等级")
    private String afterLevelName;

    @ApiModelProperty(name = "levelExpirationTime", value = "等级有效期（单位天）")
    private Integer levelExpirationTime;


}
