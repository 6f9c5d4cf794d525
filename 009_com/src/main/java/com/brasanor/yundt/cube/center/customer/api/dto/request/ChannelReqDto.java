/*
 * Carries the request parameters for maintaining a channel. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, and the Swagger annotations describe each field in the
 * API docs.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>渠道维护表请求参数</p>
 */
@Data
@ApiModel(value = "ChannelReqDto", description = "渠道维护表请求参数")
public class ChannelReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "name", value = "渠道名称")
    @Excel(name = "渠道名称")
    private String name;

    @ApiModelProperty(name = "code", value = "渠道编码")
    @Excel(name = "渠道编码")
    private String code;

    @ApiModelProperty(name = "channelCode", value = "渠道编码(外部)")
    private String channelCode;

    @ApiModelProperty(name = "status", value = "渠道状态")
    private Integer status;

    /**
     * Holds the approval result (1 approved, 2 rejected), which is separate from status.
     */
    @ApiModelProperty(name = "type", value = "审批状态（1：审批通过 2：审批不通过）")
    private Integer type;
}
