/*
 * Links a local trade number to a record in an outside system, identified by source and serial and
 * tagged with a type code, as one tr_extl_record row.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Nothing in the class stops several rows from sharing a tradeNo, or an extlSrc and extlSerial
 * pair.
 */
@Table(name = "tr_extl_record")
public class StdExtlRecordEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 记录类型 如: ORDER:订单 PAY:支付 DELIVERY: 发货 EXCHANGE: 换货 RETURN: 退货 REFUND: 退款... 更多扩展 */
    @Column(name = "record_type")
    private String recordType;

    /** 外部记录来源 外部来源系统 */
    @Column(name = "extl_src")
    private String extlSrc;

    /** 外部记录流水号 */
    @Column(name = "extl_serial")
    private String extlSerial;

    /** 关联说明 json结构扩展支持. */
    @Column(name = "extl_detail")
    private String extlDetail;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRecordType() {
        return recordType;
    }

    /**
     * recordType accepts any string; the listed types are open-ended and not checked here.
     */
    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getExtlSrc() {
        return extlSrc;
    }

    public void setExtlSrc(String extlSrc) {
        this.extlSrc = extlSrc;
    }

    public String getExtlSerial() {
        return extlSerial;
    }

    public void setExtlSerial(String extlSerial) {
        this.extlSerial = extlSerial;
    }

    public String getExtlDetail() {
        return extlDetail;
    }

    /**
     * extlDetail is kept as raw JSON text and is not parsed here.
     */
    public void setExtlDetail(String extlDetail) {
        this.extlDetail = extlDetail;
    }
}
