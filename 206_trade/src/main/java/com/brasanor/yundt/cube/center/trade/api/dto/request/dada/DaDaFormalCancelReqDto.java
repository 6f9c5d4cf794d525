/*
 * Cancel request for a DaDa order, identified by the third-party order id. The reason is given
 * both as a numeric id and as free text, and neither is checked against the other.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "DaDaFormalCancelReqDto", description = "达达取消订单请求")
public class DaDaFormalCancelReqDto {

    @ApiModelProperty("第三方订单号")
    private String order_id;

    @ApiModelProperty("取消原因id")
    private Integer cancel_reason_id;

    @ApiModelProperty("取消原因")
    private String cancel_reason;
}
