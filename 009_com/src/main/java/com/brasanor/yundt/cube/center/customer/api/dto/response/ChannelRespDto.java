/*
 * Response payload describing a channel; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString, and the Swagger annotations document each field for the API schema.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>渠道</p>
 */
@Data
@ApiModel(value = "ChannelRespDto", description = "渠道")
public class ChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "渠道名称")
    private String name;

    @ApiModelProperty(name = "code", value = "渠道编码")
    private String code;

    /**
     * Held apart from code: code is the channel's own code, while this field carries the code used
     * externally, so the two values may differ.
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码(外部)")
    private String channelCode;

    @ApiModelProperty(name = "status", value = "渠道状态")
    private Integer status;

    @ApiModelProperty(name = "type", value = "审批状态（1：审批通过 2：审批不通过）")
    private Integer type;
}
