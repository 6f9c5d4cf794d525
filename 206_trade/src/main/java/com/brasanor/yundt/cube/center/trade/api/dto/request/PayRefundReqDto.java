/*
 * Asks for a refund of a payment, naming the trade, the internal payment number and the external
 * payment serial, plus the amount and the app and store involved; Lombok adds the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "PayRefundReqDto", description = "支付退款请求")
public class PayRefundReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "交易号")
    private String tradeNo;

    @ApiModelProperty(name = "payNo", value = "支付流水号")
    private String payNo;

    @ApiModelProperty(name = "extlPaySerial", value = "外部支付流水号")
    private String extlPaySerial;

    /**
     * A BigDecimal amount with no sign check and no upper-bound check here.
     */
    @ApiModelProperty(name = "amount", value = "退款金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "userId", value = "用户id")
    private String userId;

    @ApiModelProperty(name = "appId", value = "应用id")
    private String appId;

    @ApiModelProperty(name = "appName", value = "应用名称")
    private String appName;

    @ApiModelProperty(name = "storeId", value = "商户id")
    private String storeId;
}
