/*
 * Refund notification, carrying the trade number, the refund status and the external refund id as
 * strings.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.flow;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "RefundNotifyDto", description = "退款通知")
public class RefundNotifyDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    private String refundStatus;

    @ApiModelProperty(name = "extlRefundId", value = "外部退款单号")
    private String extlRefundId;

    /**
     * Factory that fills all three fields in one call by assigning them directly, without going
     * through the Lombok setters. Each argument is stored as given, null included, and a new
     * instance is returned every time.
     */
    public static RefundNotifyDto init(String tradeNo, String refundStatus, String extlRefundId) {
        RefundNotifyDto refundNotifyDto = new RefundNotifyDto();
        refundNotifyDto.tradeNo = tradeNo;
        refundNotifyDto.refundStatus = refundStatus;
        refundNotifyDto.extlRefundId = extlRefundId;
        return refundNotifyDto;
    }
}
