/*
 * Carries one audit decision for the price record named by priceId, as a Lombok bean with
 * generated accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * PriceAuditReqDto
 */
@Data
@ApiModel(value = "PriceAuditReqDto", description = "PriceAuditReqDto")
public class PriceAuditReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "priceId", value = "priceId")
    private Long priceId;

    /**
     * A free-form string with no constraint, so any allowed status values are enforced by whoever
     * reads it.
     */
    @ApiModelProperty(name = "auditStatus", value = "auditStatus")
    private String auditStatus;

    @ApiModelProperty(name = "auditDesc", value = "auditDesc")
    private String auditDesc;
}
