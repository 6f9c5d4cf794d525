package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 评价规则响应DTO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "EvalRuleRepDto", description = "评价规则响应DTO")
public class EvalRuleRespDto extends BaseRespDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价父规则ID, 默认-1,表示无父级id
     */
    @ApiModelProperty(name = "parentRuleId", value = "评价父规则ID，默认-1,表示无父级id")
    private Long parentRuleId;

    /**
     * 评价主体类型ID
     */
    @ApiModelProperty(name = "subTypeCode", value = "评价主体类型ID")
    private String subTypeCode;

    /**
     * 评价主体类型名称
     */
    @ApiModelProperty(name = "subTypeName", value = "评价主体类型名称")
    private String subTypeName;

    /**
     * 评价等级ID
     */
    @ApiModelProperty(name = "levelId", value = "评价等级ID")
    private String levelId;

    /**
     * 评价模式，0：文字和多媒体评价；1：点赞评价；2：标签评价
     */
    @ApiModelProperty(name = "evalMode", value = "评价模式，0：文字和多媒体评价；1：点赞评价；2：标签评价")
    private String evalMode;

}
