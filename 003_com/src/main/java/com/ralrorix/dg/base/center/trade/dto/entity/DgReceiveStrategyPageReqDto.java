/*
 * Carries the filter fields for a paged receive-strategy query: code, name, status, validity
 * window, priority, day count and channel filters, on top of whatever BasePageDto holds. Lombok
 * generates the accessors and both constructors, so the class has no hand-written logic. Its
 * all-args constructor takes only these nine fields, in declaration order, so reordering them
 * changes every caller's argument order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * 收货策略分页查询对象
 */
@Getter
@Setter
@ApiModel(value = "DgReceiveStrategyPageReqDto", description = "收货策略分页查询对象")
@NoArgsConstructor
@AllArgsConstructor
public class DgReceiveStrategyPageReqDto extends BasePageDto {
    @ApiModelProperty(name = "strategyCode", value = "规则编码")
    private String strategyCode;
    @ApiModelProperty(name = "strategyName", value = "规则名称")
    private String strategyName;
    @ApiModelProperty(name = "strategyStatus", value = "状态,enable-启用,disable-禁用")
    private String strategyStatus;
    /**
     * Date is mutable and the generated getter returns the same instance, so a caller that changes
     * it also changes this object.
     */
    @ApiModelProperty(name = "startTime", value = "有效周期开始时间")
    private Date startTime;
    @ApiModelProperty(name = "endTime", value = "有效周期结束时间")
    private Date endTime;
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Integer strategyDay;
    @ApiModelProperty(name = "channelCode", value = "规则编码")
    private String channelCode;
    @ApiModelProperty(name = "chanelName", value = "规则名称")
    private String channelName;
    @ApiModelProperty(name = "渠道编码 ", value = "渠道编码")
    private List<String> channelCodeList;
}
