package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 收货策略表
 * </p>
 *
 * @description com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyDto
 */
@ApiModel(value = "DgReceiveStrategyDto", description = "收货策略传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DgReceiveStrategyDto extends CanExtensionDto<DgReceiveStrategyDtoExtension> {


    /**
     * 规则编码
     */
    @ApiModelProperty(name = "strategyCode", value = "规则编码")
    private String strategyCode;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "strategyName", value = "规则名称")
    private String strategyName;

    /**
     * 状态,enable-启用,disable-禁用
     */
    @ApiModelProperty(name = "strategyStatus", value = "状态,enable-启用,disable-禁用")
    private String strategyStatus;

    /**
     * 有效周期开始时间
     */
    @ApiModelProperty(name = "startTime", value = "有效周期开始时间")
    private Date startTime;

    /**
     * 有效周期结束时间
     */
    @ApiModelProperty(name = "endTime", value = "有效周期结束时间")
    private Date endTime;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * 策略配置，天
     */
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Integer strategyDay;

    /**
     * 规则编码
     */
    @ApiModelProperty(name = "channelCode", value = "规则编码")
    private String channelCode;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "channelName", value = "规则名称")
    private String channelName;

}
