/*
 * Definition of a service agreement, keyed by id. It holds the agreement's type, number, name,
 * version, full text and the time from which it takes effect.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>服务协议</p>
 */
@Data
@ApiModel(value = "ProtocolInfoReqDto", description = "服务协议")
public class ProtocolInfoReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "protocolType", value = "协议类型")
    private String protocolType;

    @ApiModelProperty(name = "protocolNo", value = "协议编号")
    private String protocolNo;

    @ApiModelProperty(name = "protocolName", value = "协议名称")
    private String protocolName;

    /**
     * protocolVersion is free text. If versions are compared as strings, "10" sorts before "9".
     */
    @ApiModelProperty(name = "protocolVersion", value = "协议版本")
    private String protocolVersion;

    @ApiModelProperty(name = "protocolText", value = "协议内容")
    private String protocolText;

    @ApiModelProperty(name = "protocolEffectTime", value = "协议生效时间")
    private Date protocolEffectTime;
}
