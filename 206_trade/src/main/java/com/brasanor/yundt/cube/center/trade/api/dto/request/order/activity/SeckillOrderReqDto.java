/*
 * Order request for a flash sale, adding to OrderReqDto a flash sale key and the time allowed for
 * payment.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;

import io.swagger.annotations.ApiModelProperty;

public class SeckillOrderReqDto extends OrderReqDto{

    @ApiModelProperty(name = "seckillKey", value = "秒杀的键")
    private String seckillKey;

    /**
     * Measured in minutes, so a value of 15 gives the buyer fifteen minutes to pay; the field is a
     * boxed Integer and may be null.
     */
    @ApiModelProperty(name = "payOvertime", value = "订单支付有效时间（单位：分钟）")
    private Integer payOvertime;

    public Integer getPayOvertime() {
        return payOvertime;
    }

    public void setPayOvertime(Integer payOvertime) {
        this.payOvertime = payOvertime;
    }

    public String getSeckillKey() {
        return seckillKey;
    }

    public void setSeckillKey(String seckillKey) {
        this.seckillKey = seckillKey;
    }
}
