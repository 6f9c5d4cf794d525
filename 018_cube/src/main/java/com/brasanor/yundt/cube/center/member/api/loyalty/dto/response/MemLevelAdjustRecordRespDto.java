/*
 * Response DTO for one member level change. It holds the member and membership model, then the
 * level definition id, minimum growth value and name both before and after the change, plus the
 * growth value at that moment and a free-form extension string. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class MemLevelAdjustRecordRespDto extends ResponseDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "memberLevelDefineIdBefore", value = "变更前的会员等级定义id")
    private Long memberLevelDefineIdBefore;

    /**
     * The growth values are boxed Integers and may be null, so callers comparing them must check
     * for null first.
     */
    @ApiModelProperty(name="minGrowthValueBefore",value="变更前的会员等级定义id对应的最小成长值")
    private Integer minGrowthValueBefore;

    @ApiModelProperty(name = "levelNameBefore", value = "变更前的会员等级名称")
    private String levelNameBefore;

    @ApiModelProperty(name = "memberLevelDefineIdAfter", value = "变更后的会员等级定义id")
    private Long memberLevelDefineIdAfter;

    @ApiModelProperty(name="minGrowthValueAfter",value="变更后的会员等级定义id对应的最小成长值")
    private Integer minGrowthValueAfter;

    @ApiModelProperty(name = "leverNameAfter", value = "变更后的会员等级名称")
    private String leverNameAfter;

    @ApiModelProperty(name = "growthValue", value = "变更时的当前会员成长值")
    private Integer growthValue;

    @ApiModelProperty(name="extension",value="业务定义扩展值")
    private String extension;

}
