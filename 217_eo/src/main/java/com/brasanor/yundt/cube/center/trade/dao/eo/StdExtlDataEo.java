/*
 * Stores a code and content pair for a trade, keyed by tradeNo, as one tr_extl_data row read and
 * written through plain accessors. No check here keeps dataCode unique per trade, so several rows
 * can share the same pair of keys.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>外部数据</p>
 */
@Table(name = "tr_extl_data")
public class StdExtlDataEo extends CubeBaseEo {

    /** 关联交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 数据代号 */
    @Column(name = "data_code")
    private String dataCode;

    /** 数据内容 */
    @Column(name = "data_content")
    private String dataContent;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataContent() {
        return dataContent;
    }

    /**
     * Stores the text unparsed; any format inside it is up to the code that writes and reads it.
     */
    public void setDataContent(String dataContent) {
        this.dataContent = dataContent;
    }
}
