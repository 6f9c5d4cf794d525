/*
 * Holds one tr_exchange row as a mutable bean: @Table names the table and each field's @Column
 * names its column. The getter and setter pairs only read and assign fields, with no validation,
 * defaults or conversion, so each value, null included, goes to its column exactly as set.
 * Anything beyond these mappings comes from the CubeBaseEo superclass.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>换货单</p>
 */
@Table(name = "tr_exchange")
public class StdExchangeEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 换货流水号 */
    @Column(name = "exchange_no")
    private String exchangeNo;

    /** 外部交易系统 */
    @Column(name = "extl_exchange_src")
    private String extlExchangeSrc;

    /** 外部退货单号 */
    @Column(name = "extl_exchange_serial")
    private String extlExchangeSerial;

    /** 换货状态 */
    @Column(name = "exchange_status")
    private String exchangeStatus;

    /** 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消 */
    @Column(name = "cancel_type")
    private String cancelType;

    /** 取消完成的时间 */
    @Column(name = "cancel_time")
    private Date cancelTime;

    /**
     * Mapped to cancel_desc. Nothing in this class links it to cancelType or cancelTime, so the
     * caller must set the three together.
     */
    @Column(name = "cancel_desc")
    private String cancelDesc;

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

    /**
     * Accepts any string, including null; the cancel codes listed on the field are not checked
     * here.
     */
    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating the returned Date changes
     * this entity's cancelTime.
     */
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
}
