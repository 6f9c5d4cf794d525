/*
 * Gives one reason for rejecting a shipment as a code paired with readable text. Unlike the
 * partner-cancel reason DTO, it has only the default constructor, so both fields are filled
 * through setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DeliveryRejectReasonRespDto", description = "发货单拒单原因dto")
public class DeliveryRejectReasonRespDto extends BaseVo {
    @ApiModelProperty(name = "code", value = "拒单原因编码")
    private String code;

    @ApiModelProperty(name = "reason", value = "拒单原因")
    private String reason;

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
