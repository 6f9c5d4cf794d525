package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 自动审核策略配置表传输对象
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "StrategyAutoCheckConfDto", description = "自动审核策略配置表传输对象")
public class StrategyAutoCheckConfDto extends BaseDto {

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;

    /**
     * 策略类型
     */
    @ApiModelProperty(name = "strategyType", value = "策略类型")
    private String strategyType;

    /**
     * 策略类型对应的值
     */
    @ApiModelProperty(name = "strategyValue", value = "策略类型对应的值")
    private String strategyValue;

    /**
     * 策略类型对应的值2
     */
    @ApiModelProperty(name = "strategyValue2", value = "策略类型对应的值2")
    private String strategyValue2;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;
}
