/*
 * Carries filter values for a paged query over auto-review strategy configuration, adding
 * organization, rule and strategy fields to the paging fields inherited from BasePageDto. Lombok
 * generates its accessors, equals, hashCode, toString and both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 自动审核策略配置表 分页查询对象
 * <p/>
 */
@ApiModel(value = "StrategyAutoCheckConfPageReqDto", description = "自动审核策略配置表分页查询对象")
@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class StrategyAutoCheckConfPageReqDto extends BasePageDto {
    /**
     * Because equals and hashCode skip superclass state, two requests that differ only in
     * inherited paging fields compare equal.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    @ApiModelProperty(name = "strategyType", value = "策略类型")
    private String strategyType;

    @ApiModelProperty(name = "strategyValue", value = "策略类型对应的值")
    private String strategyValue;

    /**
     * The all-arguments constructor takes these fields in declaration order, so adding or
     * reordering fields changes its signature for every caller.
     */
    @ApiModelProperty(name = "strategyValue2", value = "策略类型对应的值2")
    private String strategyValue2;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
