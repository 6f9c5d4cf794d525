/*
 * Per-order outcome of a dropship audit: order number, a success flag, an error message, and the
 * resulting status code and name.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DropshipAuditResultRespDto")
public class DropshipAuditResultRespDto {

    @ApiModelProperty(name = "errorMessage")
    private String errorMessage;

    @ApiModelProperty(name = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "orderStatusName")
    private String orderStatusName;

    /**
     * A Boolean, so null is possible besides true and false.
     */
    @ApiModelProperty(name = "success")
    private Boolean success;
}
