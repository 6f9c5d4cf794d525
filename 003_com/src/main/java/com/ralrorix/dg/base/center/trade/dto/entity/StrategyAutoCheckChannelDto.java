package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 自动审核策略适用渠道表传输对象
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "StrategyAutoCheckChannelDto", description = "自动审核策略适用渠道表传输对象")
public class StrategyAutoCheckChannelDto extends BaseDto {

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
     * 渠道id
     */
    @ApiModelProperty(name = "channelId", value = "渠道id")
    private Long channelId;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    /**
     * 选择适用渠道范围 ALL-全选 PART-部分选择
     */
    @ApiModelProperty(name = "channelSelectType", value = "选择适用渠道范围 ALL-全选 PART-部分选择")
    private String channelSelectType;
}
