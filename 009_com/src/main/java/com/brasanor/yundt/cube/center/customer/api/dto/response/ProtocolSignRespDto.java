/*
 * Records one signing of an agreement. It gives the agreement by protocolId, who signed and when,
 * whether they agreed, and the business record the signing belongs to by type and id.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>协议签署</p>
 */
@Data
@ApiModel(value = "ProtocolSignRespDto", description = "协议签署")
public class ProtocolSignRespDto extends BaseRespDto {

    @ApiModelProperty(name = "protocolId", value = "协议信息ID")
    private Long protocolId;

    @ApiModelProperty(name = "signPersonName", value = "签署人信息")
    private String signPersonName;

    /**
     * signUserId is a String, even though the other ids here are Long.
     */
    @ApiModelProperty(name = "signUserId", value = "签署人中心id")
    private String signUserId;

    @ApiModelProperty(name = "signTime", value = "签署时间")
    private Date signTime;

    /**
     * isAgree is a boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(name = "isAgree", value = "是否同意")
    private Boolean isAgree;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "业务ID")
    private Long businessId;
}
