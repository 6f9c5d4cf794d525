/*
 * Confirms or rejects a payment, identified by its trade id, for one customer. It uses plain
 * accessors with no checks.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/***
 *  支付确认Dto对象
 *
 */

@ApiModel(value = "PayConfirmReqDto", description = "支付确认Dto对象")
public class PayConfirmReqDto extends RequestDto{

    @ApiModelProperty(name = "tradeId", value = "支付流水号")
    private String tradeId;

    /**
     * payMark is a boxed Boolean, so it can be true, false or null; unboxing it in a plain if
     * throws NullPointerException when it was never set.
     */
    @ApiModelProperty(name = "payMark", value = "是否支付")
    private Boolean payMark;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public Boolean getPayMark() {
        return payMark;
    }

    public void setPayMark(Boolean payMark) {
        this.payMark = payMark;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
}
