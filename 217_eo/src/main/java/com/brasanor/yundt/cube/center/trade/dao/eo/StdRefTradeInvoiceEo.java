/*
 * Holds one row of tr_ref_trade_invoice as a mutable bean, pairing a trade number with an invoice
 * number. Each row holds one pair, so a trade with two invoices takes two rows.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>交易与发票关系</p>
 */
@Table(name = "tr_ref_trade_invoice")
public class StdRefTradeInvoiceEo extends CubeBaseEo {

    /** 交易流水号 */
    @Column(name = "trade_no")
    private String tradeNo;

    /** 发票流水号 */
    @Column(name = "invoice_no")
    private String invoiceNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }
}
