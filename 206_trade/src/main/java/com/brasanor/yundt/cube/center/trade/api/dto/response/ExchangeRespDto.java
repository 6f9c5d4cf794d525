/*
 * Exchange record returned to callers, extending BaseRespDto with the identifiers, status and
 * cancellation details of one exchange. It holds plain Strings and a Date behind getters and
 * setters with no checks, so values pass through unchanged and unset fields are null.
 * ExchangeDetailRespDto builds on it by adding item and audit lists.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="ExchangeRespDto",description="换货记录")
public class ExchangeRespDto extends BaseRespDto{

    @ApiModelProperty(name="tradeNo",value="交易流水号")
    private String tradeNo;

    @ApiModelProperty(name="exchangeNo",value="换货流水号")
    private String exchangeNo;

    /**
     * extlExchangeSrc and extlExchangeSerial name an outside trading system and its own order
     * number, kept apart from the internal exchangeNo.
     */
    @ApiModelProperty(name="extlExchangeSrc",value="外部交易系统")
    private String extlExchangeSrc;

    @ApiModelProperty(name="extlExchangeSerial",value="外部退货单号")
    private String extlExchangeSerial;

    @ApiModelProperty(name="exchangeStatus",value="换货状态")
    private String exchangeStatus;

    /**
     * Kept as a free String; the annotation lists 0 for not cancelled and buyer_cancle or
     * seller_cancle for who cancelled, and nothing here enforces those values.
     */
    @ApiModelProperty(name="cancelType",value="0:未取消,buyer_cancle:买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * Date is mutable and the setter stores the reference it is given, so later changes to that
     * Date object show through the getter.
     */
    @ApiModelProperty(name="cancelTime",value="取消完成的时间")
    private Date cancelTime;

    @ApiModelProperty(name="cancelDesc",value="null")
    private String cancelDesc;

    @ApiModelProperty(name="orderTradeNo",value="订单交易号")
    private String orderTradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getExchangeNo() {
        return exchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        this.exchangeNo = exchangeNo;
    }

    public String getExtlExchangeSrc() {
        return extlExchangeSrc;
    }

    public void setExtlExchangeSrc(String extlExchangeSrc) {
        this.extlExchangeSrc = extlExchangeSrc;
    }

    public String getExtlExchangeSerial() {
        return extlExchangeSerial;
    }

    public void setExtlExchangeSerial(String extlExchangeSerial) {
        this.extlExchangeSerial = extlExchangeSerial;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }
}
