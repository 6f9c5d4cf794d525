/*
 * Pairs a reason code with its text for cancelling delivery by a delivery partner. The
 * two-argument constructor builds a filled pair, and the no-argument one leaves both fields null
 * so they can be filled through setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CancelPartnerDeliveryReasonRespDto", description = "取消配送方配送的原因dto")
public class CancelPartnerDeliveryReasonRespDto extends BaseVo {
    @ApiModelProperty(name = "code", value = "原因编码")
    private String code;

    @ApiModelProperty(name = "reason", value = "原因")
    private String reason;

    public CancelPartnerDeliveryReasonRespDto() {
    }

    /**
     * Stores both values as given, and neither is checked for null or blank.
     */
    public CancelPartnerDeliveryReasonRespDto(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
