/*
 * Response DTO for one member right definition, tied to a membership model and a level definition.
 * It carries the rule set code and execution parameters for that right. Lombok generates the
 * accessors, and the shared fields come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.member.api.loyalty.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 会员权益定义
 * </p>
 *
 */
@ApiModel(value = "RightsDefineRespDto", description = "会员权益定义RespDto")
@Setter
@Getter
public class RightsDefineRespDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "ruleSetCode", value = "规则集编码")
    private String ruleSetCode;

    @ApiModelProperty(name = "execParams", value = "执行参数")
    private String execParams;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private String type;
    
    /**
     * Only 1 (enabled) and 2 (disabled) are documented, and nothing in this class rejects other
     * values.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用 2 禁用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "权益描述")
    private String description;

    /**
     * Documented as how many times the right may be enjoyed; the type is boxed, so null is
     * possible.
     */
    @ApiModelProperty(name = "limitCount", value = "可享受次数")
    private Integer limitCount;

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义ID")
    private Long memberLevelDefineId;


}
