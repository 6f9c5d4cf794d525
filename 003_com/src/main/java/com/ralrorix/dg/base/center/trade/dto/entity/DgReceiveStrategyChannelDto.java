package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 收货策略适用渠道表
 *
 * @description com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyChannelDto
 */

@ApiModel(value = "DgReceiveStrategyChannelDto", description = "收货策略适用渠道传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class DgReceiveStrategyChannelDto extends CanExtensionDto<DgReceiveStrategyChannelDtoExtension> {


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
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

}
