/*
 * Record of one person signing an agreement. It names the agreement by protocolId, who signed and
 * when, and whether they agreed. It also names the business object the signature belongs to,
 * through the pair businessType and businessId.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>协议签署</p>
 */
@Data
@ApiModel(value = "ProtocolSignReqDto", description = "协议签署")
public class ProtocolSignReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "protocolId", value = "协议信息ID")
    private Long protocolId;

    @ApiModelProperty(name = "signPersonName", value = "签署人信息")
    private String signPersonName;

    /**
     * signUserId is a String, while the other ids in this class are Long.
     */
    @ApiModelProperty(name = "signUserId", value = "签署人中心id")
    private String signUserId;

    @ApiModelProperty(name = "signTime", value = "签署时间")
    private Date signTime;

    /**
     * isAgree is a Boolean wrapper, so it can be null as well as true or false.
     */
    @ApiModelProperty(name = "isAgree", value = "是否同意")
    private Boolean isAgree;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "业务ID")
    private Long businessId;
}
