package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>子订单和付款单关联</p>
 */
@ApiModel(value = "SubOrderPayReqDto", description = "子订单支付请求")
public class SubOrderPayReqDto extends BaseReqDto {

    /**
     * Plain string with no format or length check in this class.
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * The annotation name only shapes the generated API docs; JSON binding follows the closeTime
     * accessors, so clients send the value as closeTime.
     */
    @ApiModelProperty(name = "endTime", value = "订单关闭时间")
    private Date closeTime;

    /**
     * @return the tradeNo
     */
    public String getTradeNo() {
        return tradeNo;
    }

    /**
     * @param tradeNo the tradeNo to set
     */
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * @return the 订单关闭结束时间
     */
    public Date getCloseTime() {
        return closeTime;
    }

    /**
     * @param closeTime the 订单关闭结束时间 to set
     */
    public void setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
    }

}
